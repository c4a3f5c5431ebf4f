/*
 * Shows a native ad banner whose placement id and config name come from layout attributes, and
 * hides itself when the app config disables that name or the id is blank. Construction runs
 * loadIfEnabled, which builds an ATNative loader around one reused ATNativeAdView, requests an ad,
 * and renders at once unless the loader reports it not ready; the load callback renders again.
 * renderAd swaps the previously held NativeAd for the loader's current one and shows adView as the
 * only child. Visibility doubles as state: refresh() resumes a visible banner and reloads a hidden
 * one, and detaching destroys the ad and hides the view.
 */
package com.jalvino.app.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.ui.ads.NativeDemoRender

class AdsBannerView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    /**
     * Placement id read from styleable index 0; when empty, no ad is requested and the view is
     * hidden.
     */
    private var bannerId: String = ""
    /**
     * Key passed to the config extensions to decide whether this banner shows; read from styleable
     * index 1.
     */
    private var bannerName: String = ""
    /**
     * Ad currently attached to adView; it is destroyed before being replaced and on detach.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Created on the first initAds and kept afterwards, so every renderAd reuses the same
     * container.
     */
    private var adView: ATNativeAdView? = null
    /**
     * Replaced on every initAds; renderAd takes its ad from here.
     */
    private var loader: ATNative? = null

    init {
        // Attributes are read by position, id at 0 and name at 1; missing values become empty
        // strings.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppAds);
        this.bannerId = typedArray.getString(0) ?: ""
        this.bannerName = typedArray.getString(1) ?: ""
        typedArray.recycle()
        // Loading starts in the constructor, so when configRsp is still null at inflation the
        // banner stays hidden until refresh().
        loadIfEnabled();
    }

    private fun initAds() {
        this.loader = ATNative(
            this.context,
            this.bannerId,
            object : ATNativeNetworkListener {
                // Fires when a request finishes and renders whatever ad the loader now holds.
                override fun onNativeAdLoaded() {
                    renderAd()
                }

                override fun onNativeAdLoadFail(error: AdError?) {
                    "AdsBannerView initAds onNativeAdLoadFail error:${error}"
                }

            }
        )
        // Kept across re-initialisation, so a later refresh() does not replace the existing
        // container.
        if (this.adView == null) {
            this.adView = ATNativeAdView(this.context)
        }
        this.loader?.makeAdRequest()
    }

    private fun loadIfEnabled() {
        val cfg = NamiuApplication.getApplication().configRsp
        // Missing config or extensions counts as disabled; for example, a null configRsp hides the
        // banner.
        val bannerShow = if (cfg == null || cfg.extensions == null) {
            false
        } else {
            cfg.extensions.getAdsBannerShow(this.bannerName)
        }
        // Both the flag and a non-empty id are required; initAds must come first because loadAds
        // does nothing without a loader.
        if (bannerShow && !TextUtils.isEmpty(this.bannerId)) {
            initAds()
            loadAds()
        } else {
            this.visibility = GONE
        }
    }


    private fun loadAds() {
        "AdsBannerView loadAds bannerId:${bannerId} bannerName:${bannerName}"
        this.loader?.also { l ->
            ATNative.entryAdScenario(this.bannerId, "")
            // Renders now unless the loader reports the ad as not ready yet
            val adStatusInfo = l.checkAdStatus()
            // A null status falls through to renderAd. An ad that is not ready is left to the
            // onNativeAdLoaded callback.
            if (adStatusInfo != null && !adStatusInfo.isReady) {
                return
            }
            renderAd()
        }
    }

    private fun resumeAd() {
        nativeAd?.onResume()
    }


    /**
     * Can run twice for one request, once from loadAds and once from the load callback; each run
     * destroys the ad it held before taking the loader's current one.
     */
    private fun renderAd() {
        if (this.loader == null) {
            return
        }
        // Read before the old ad is destroyed; if it is null, adView is still added and the view
        // is shown empty.
        val newAd = this.loader!!.nativeAd
        if (this.nativeAd != null) {
            this.nativeAd!!.destory()
        }
        // Clears earlier children so adView is the only child.
        removeAllViews()
        addView(
            this.adView,
            FrameLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        )
        this.visibility = VISIBLE
        this.nativeAd = newAd
        if (this.nativeAd != null) {
            this.nativeAd!!.setNativeEventListener(AdsBannerEventListener())
        }
        this.nativeAd?.setDislikeCallbackListener(AdsBannerDislikeListener())
        var nativePrepareInfo: ATNativePrepareInfo? = null
        // Non-express ads get a NativeDemoRender that fills nativePrepareInfo from the ad
        // material; express ads render without a renderer and are prepared with null info.
        if (this.nativeAd != null && !this.nativeAd!!.isNativeExpress()) {
            nativePrepareInfo = ATNativePrepareInfo()
            val render = NativeDemoRender(this.context)
            render.renderNativeAd(this.nativeAd?.adMaterial, nativePrepareInfo)
            this.nativeAd?.renderAdContainer(this.adView, render)
        } else {
            this.nativeAd?.renderAdContainer(this.adView, null)
        }
        this.nativeAd?.prepare(this.adView, nativePrepareInfo)
    }

    /**
     * Pauses the held ad, if any; refresh() resumes it while the view is visible.
     */
    fun pauseAd() {
        nativeAd?.onPause()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the reference lets the next renderAd skip destroying it.
        this.nativeAd?.destory()
        this.nativeAd = null
        // Hidden so that the next refresh() loads a new ad.
        this.visibility = GONE
    }

    /**
     * Example: after a detach the view is GONE, so refresh() checks the config again and builds a
     * new loader; while VISIBLE it only resumes the current ad.
     */
    fun refresh() {
        if (this.visibility == VISIBLE) {
            this.resumeAd()
        } else {
            loadIfEnabled()
        }
    }

    /**
     * Every callback is empty, so ad events are received but not acted on.
     */
    class AdsBannerEventListener : ATNativeEventListener {
        override fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?) {

        }

        override fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo?) {
        }

        override fun onAdVideoStart(view: ATNativeAdView?) {
        }

        override fun onAdVideoEnd(view: ATNativeAdView?) {
        }

        override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {

        }

    }

    class AdsBannerDislikeListener : ATNativeDislikeListener() {
        override fun onAdCloseButtonClick(view: ATNativeAdView?, info: ATAdInfo?) {
        }
    }
}

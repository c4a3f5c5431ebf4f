/*
 * Custom FrameLayout that renders an AnyThink native ad material into an inflated layout and fills
 * the SDK's prepare info with the views it used. renderNativeAd first clears the texts, the image
 * containers and the click list. Then, for the title, description, icon, call-to-action, choice
 * logo and source, it shows each view when the material supplies a value and hides it otherwise.
 * Each visible title, description, icon or CTA view is registered on the prepare info and
 * collected as clickable; that list goes to the SDK and is copied into mClickView, which
 * getClickView exposes. A close view must be set through setCloseView before rendering to be
 * registered.
 */
package com.jalvino.app.ui.ads

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.databinding.NativeAdBinding
import common.DensityUtil
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo

/**
 * Inflation runs in init, so binding is ready as soon as the constructor returns.
 */
class NativeDemoRender(context: Context) : FrameLayout(context) {
    var mCloseView: View? = null
    /**
     * Cleared and refilled on each render; holds the views last registered as clickable.
     */
    var mClickView: MutableList<View> = ArrayList()
    var mDevelopView: View? = null
    var mNetworkFirmId = 0
    private lateinit var binding: NativeAdBinding
    /**
     * Attaches the inflated layout to this view and returns its root.
     */
    fun inflateBinding(): View {
        binding = NativeAdBinding.inflate(LayoutInflater.from(context), this, true)
        return binding.root
    }

    init {
        inflateBinding()
    }

    fun getClickView(): List<View> = mClickView

    fun setCloseView(closeView: ImageView?) {
        mCloseView = closeView
    }

    /**
     * Can be called again on the same instance for a new ad, because the reset steps drop the
     * previous ad's content. The !! on nativeAd throws NullPointerException when the material is
     * null.
     */
    fun renderNativeAd(nativeAd: ATNativeMaterial?, nativePrepareInfo: ATNativePrepareInfo) {
        mClickView.clear()
        val titleView = binding.nativeAdTitle
        val descView = binding.nativeAdDesc
        val ctaView = binding.nativeAdInstallBtn
        val sourceView = binding.nativeAdFrom
        val mediaContainer = binding.nativeAdContentImageArea
        val iconContainer = binding.nativeAdImage
        val logoView = binding.nativeAdLogo
        titleView.text = ""
        descView.text = ""
        ctaView.text = ""
        sourceView.text = ""
        titleView.text = ""
        mediaContainer.removeAllViews()
        iconContainer.removeAllViews()
        logoView.setImageDrawable(null)
        // Clickable views are gathered locally and copied into mClickView only after every view
        // has been prepared.
        val dtClickViewList: MutableList<View> = ArrayList()
        // title
        val title: String? = nativeAd!!.getTitle()
        if (!TextUtils.isEmpty(title)) {
            titleView.text = title
            nativePrepareInfo.setTitleView(titleView)
            dtClickViewList.add(titleView)
            titleView.visibility = VISIBLE
        } else {
            titleView.visibility = GONE
        }

        // description
        val descriptionText: String? = nativeAd.getDescriptionText()
        if (!TextUtils.isEmpty(descriptionText)) {
            descView.text = descriptionText
            nativePrepareInfo.setDescView(descView)
            dtClickViewList.add(descView)
            descView.visibility = VISIBLE
        } else {
            descView.visibility = GONE
        }

        // icon
        val iconImageView = nativeAd.getAdIconView()
        val iconImageUrl = nativeAd.getIconImageUrl()
        iconContainer.removeAllViews()
        // Created on every render, but attached only in the URL branch.
        val atNativeImageView = ATNativeImageView(
            context
        )
        if (iconImageView != null) {
            iconContainer.addView(iconImageView)
            nativePrepareInfo.setIconView(iconImageView)
            dtClickViewList.add(iconImageView)
            iconContainer.visibility = VISIBLE
        } else if (!TextUtils.isEmpty(iconImageUrl)) {
            iconContainer.addView(atNativeImageView)
            atNativeImageView.setImage(iconImageUrl)
            nativePrepareInfo.setIconView(atNativeImageView)
            dtClickViewList.add(atNativeImageView)
            iconContainer.visibility = VISIBLE
        } else {
            iconContainer.visibility = INVISIBLE
        }

        //cta
        val callToActionText: String? = nativeAd.getCallToActionText()
        if (!TextUtils.isEmpty(callToActionText)) {
            ctaView.text = callToActionText
            nativePrepareInfo.setCtaView(ctaView)
            dtClickViewList.add(ctaView)
            ctaView.visibility = VISIBLE
        } else {
            ctaView.visibility = GONE
        }

        // The media view is requested for the container, and the return value is not used.
        nativeAd.getAdMediaView(mediaContainer)

        // Example: a 1280x720 main image on a 1080 px screen at density 3 gives a width of 1080 −
        // 30 = 1050 and a height of 720·1050/1280 = 590. Portrait, square or unknown sizes give
        // 1050·600/1024 = 615.
        val adMediaMh = nativeAd.getMainImageHeight()
        val adMediaMw = nativeAd.getMainImageWidth()
        val screenWidth = context.resources.displayMetrics.widthPixels
        val video_width = screenWidth - DensityUtil.dp2px(context, 10f)
        val video_height: Int
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        if (adMediaMh > 0 && adMediaMw > 0 && adMediaMw > adMediaMh) {
            /**
             * 媒体素材宽大于高：根据媒体素材的宽高比设置媒体区域宽高比，窄边填充
             */
            video_height = adMediaMh * video_width / adMediaMw
            params.width = video_width
            params.height = video_height
        } else {
            /**
             * 媒体素材宽小于高(全屏素材)：
             * 屏宽下约束宽度，然后通过比例计算高度
             */
            video_height = video_width * 600 / 1024
            params.width = LayoutParams.MATCH_PARENT
            params.height = video_height
        }
        // the media area stays hidden; the computed size is not applied
        mediaContainer.removeAllViews()
        mediaContainer.visibility=GONE

        // A choice icon URL wins and is registered as the ad logo view; a bitmap logo is only
        // displayed, not registered.
        val choiceIcon: String? = nativeAd.getAdChoiceIconUrl()
        val adLogoBitmap = nativeAd.getAdLogo()
        if (!TextUtils.isEmpty(choiceIcon)) {
            logoView.setImage(choiceIcon)
            nativePrepareInfo.setAdLogoView(logoView)
            logoView.visibility = VISIBLE
        } else if (adLogoBitmap != null) {
            logoView.setImageBitmap(adLogoBitmap)
            logoView.visibility = VISIBLE
        } else {
            logoView.setImageBitmap(null)
            logoView.visibility = GONE
        }


        //from
        val nativeFrom: String? = nativeAd.getAdFrom()
        if (!TextUtils.isEmpty(nativeFrom)) {
            sourceView.text = nativeFrom
            sourceView.visibility = VISIBLE
        } else {
            sourceView.visibility = GONE
        }
        // Registered even when the source text is empty and the view is hidden.
        nativePrepareInfo.setAdFromView(sourceView)
        // A 40x10 dp box in the bottom-right corner, where the SDK places its choice view.
        val choiceParams = LayoutParams(
            DensityUtil.dp2px(
                context,
                40f
            ), DensityUtil.dp2px(context, 10f)
        )
        choiceParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        nativePrepareInfo.setChoiceViewLayoutParams(choiceParams)

        // Null is passed through when setCloseView was never called.
        nativePrepareInfo.setCloseView(mCloseView)
        nativePrepareInfo.setClickViewList(dtClickViewList)
        mClickView.addAll(dtClickViewList)
        // Only the extended prepare info supports creative clicks. The CTA view is added even when
        // its empty-text branch has set it GONE.
        if (nativePrepareInfo is ATNativePrepareExInfo) {
            val mCreativeList: MutableList<View?> = ArrayList<View?>()
            mCreativeList.add(ctaView)
            nativePrepareInfo.setCreativeClickViewList(mCreativeList)
        }
    }
}

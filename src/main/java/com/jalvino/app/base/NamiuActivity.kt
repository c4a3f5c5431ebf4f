package com.jalvino.app.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.view.CommonEmptyView
import com.jalvino.app.data.AllPayOptions
import com.jalvino.app.data.ChatCallMatchPSH
import com.jalvino.app.data.UserAccount
import com.jalvino.app.data.UploadJsonData
import com.jalvino.app.data.User
import com.jalvino.app.data.UserAccountList
import com.jalvino.app.data.event.NamiuEventAppOverdueSession
import com.jalvino.app.data.event.NamiuEventProfileUserInfoChanged
import com.jalvino.app.data.event.NamiuEventRestartAc
import com.jalvino.app.ui.profile.adapter.BalanceAdapter
import com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity
import com.jalvino.base.ui.BaseActivity
import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.model.HttpImage
import com.jalvino.http.rsp.CommonRsp
import common.DensityUtil
import io.reactivex.disposables.Disposable
import iothread.IoScheduler
import mainthread.MainScheduler
import network.HttpCallback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import statusbar.StatusBarHelper
import utils.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/** The base of the app's screens: on the event bus while they live, with a loading dialog. */
open class NamiuActivity : BaseActivity() {

    private var resumed = false
    private var emptyView: CommonEmptyView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NamiuApplication.getEventBus().register(this)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /** True only between onResume and onPause. */
    fun isActivityResumed(): Boolean {
        return resumed
    }

    override fun onDestroy() {
        NamiuApplication.getEventBus().unregister(this)
        super.onDestroy()
    }

    fun addSubscription(disposable: Disposable) {
        addDisposable(disposable)
    }

    fun showLoading() {
        showLoadingDialog(getString(R.string.namiu_string_loading))
    }

    fun hideLoading() {
        stopProgressDialog()
    }

    fun dpToPx(dp: Float): Int {
        return DensityUtil.dp2px(this, dp)
    }

    /** The screen is laid out under a transparent status bar. */
    fun initImmersive() {
        StatusBarHelper.setTransparentStatusBar(this)
    }

    /** Counts one analytics event of this name. */
    fun logEvent(name: String) {
        NamiuApplication.getInstance().logEvent(name, 1)
    }

    /** True when the answer is a success; otherwise the server's message is shown. */
    fun checkResponse(rsp: CommonRsp<*>?): Boolean {
        if (rsp == null || rsp.code != 0) {
            ToastUtils.showText(rsp?.msg)
            return false
        }
        return true
    }

    /** True when the signed-in user is VIP, which lifts the limits the app puts on others. */
    fun checkVipLimit(): Boolean {
        return NamiuApplication.getInstance().currentUser?.isVip() ?: false
    }

    /** Opens the recharge prompt; source tells where it came from (e.g. 12 a call, 14 a low balance). */
    fun showRechargeDialog(source: Int) {
        NamiuPromptRechargeActivity.start(this, 0L, source)
    }

    /** Reads the coins account (type 1) from the server and hands it to the callback. */
    fun loadCoinsAccount(callback: (UserAccount) -> Unit) {
        addDisposable(NamiuApplication.getInstance().commonService.getUserAccounts()
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribeWith(object : HttpCallback<CommonRsp<UserAccountList>>() {
                override fun onSuccess(rsp: CommonRsp<UserAccountList>) {
                    val coins = rsp.data?.accounts?.firstOrNull { it.type == 1 }
                    if (rsp.code != 0 || coins == null) {
                        return
                    }
                    callback(coins)
                }
            }))
    }

    /** The coin offers into adapter: the shared payOptions when they hold them, else a fresh request. */
    fun loadCoinOffers(adapter: BalanceAdapter) {
        val cached = payOptions
        if (cached?.popup != null) {
            adapter.setCoins(cached.popup)
            return
        }
        addDisposable(NamiuApplication.getInstance().commonService.getAllPayOptions()
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribeWith(object : HttpCallback<CommonRsp<AllPayOptions>>() {
                override fun onSuccess(rsp: CommonRsp<AllPayOptions>) {
                    val options = rsp.data
                    if (rsp.code == 0 && options != null) {
                        payOptions = options
                        adapter.setCoins(options.popup)
                    }
                }
            }))
    }

    /**
     * Sends the own profile as it is with this name and avatar; the answer becomes the current user
     * and the screens showing the profile repaint.
     */
    fun saveProfile(nickname: String, avatarId: Long, onSaved: () -> Unit) {
        val user = NamiuApplication.getInstance().currentUser
        addDisposable(NamiuApplication.getInstance().commonService
            .fillProfile(user.birthday, user.gender, nickname, avatarId)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(whileLoading<CommonLoginData> { data ->
                PrefsHelper.saveMyUserInfo(User(data.user))
                NamiuApplication.getInstance().loadUserInfo()
                NamiuApplication.getEventBus().post(NamiuEventProfileUserInfoChanged())
                onSaved()
            }))
    }

    /**
     * Uploads the picture that the picker returned (its select_result) and hands on the stored
     * image; a picker closed without a choice uploads nothing.
     */
    fun uploadPickedImage(data: Intent?, onUploaded: (HttpImage) -> Unit) {
        val file = File(data?.getStringArrayListExtra("select_result")?.firstOrNull() ?: return)
        addDisposable(NamiuApplication.getInstance().commonService
            .uploadImage(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())))
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(whileLoading<UploadJsonData> { onUploaded(it.img) }))
    }

    /** A request's callback that shows loading while it runs, hands on a code 0 answer's data and tells any other. */
    private fun <T> whileLoading(onOk: (T) -> Unit) = object : HttpCallback<CommonRsp<T>>() {
        override fun onStart() {
            super.onStart()
            showLoading()
        }

        override fun onSuccess(rsp: CommonRsp<T>) {
            if (rsp.code == 0) {
                onOk(rsp.data)
            } else {
                ToastUtils.showText(rsp.msg)
            }
        }

        override fun onFailure(msg: String) {
            ToastUtils.showText(msg)
        }

        override fun onEnd() {
            super.onEnd()
            hideLoading()
        }
    }

    /** The Parcelable extra of this name, read the way the running SDK supports. */
    protected fun <T : Parcelable> parcelable(name: String): T? {
        return if (Build.VERSION.SDK_INT >= 33) {
            @Suppress("UNCHECKED_CAST")
            intent.getParcelableExtra(name, Parcelable::class.java) as? T
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            intent.getParcelableExtra<Parcelable>(name) as? T
        }
    }

    /** Runs again each time a screen that needs it returns to the front. */
    open fun refresh() {
    }

    /** Runs once the screen's views are set up. */
    open fun afterInitView() {
    }

    /**
     * The empty view (icon and message) fills the container, above its other children; one view
     * is kept and moved to the container of the latest call.
     */
    fun showEmptyView(containerView: ViewGroup, iconRes: Int, message: String) {
        var emptyView = this.emptyView
        if (emptyView == null) {
            emptyView = CommonEmptyView(this)
            this.emptyView = emptyView
        }
        val parent = emptyView.parent
        if (parent !== containerView) {
            (parent as? ViewGroup)?.removeView(emptyView)
            containerView.addView(
                emptyView, containerView.childCount,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        emptyView.setEmptyType(iconRes).setMessage(message).setButton(null, null).visibility = View.VISIBLE
    }

    fun showEmptyView(@IdRes containerId: Int, iconRes: Int, message: String) {
        showEmptyView(findViewById<ViewGroup>(containerId), iconRes, message)
    }

    /** A load found something: the empty view leaves its container, kept for the next showEmptyView. */
    fun onLoadFinished() {
        emptyView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(overdueSession: NamiuEventAppOverdueSession?) {
    }

    /**
     * The screen in front brings the screen the event names (a call screen left behind it) back to
     * the front; a screen that keeps its place during a call overrides this.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: NamiuEventRestartAc) {
        if (resumed && event.activityClass != javaClass) {
            startActivity(Intent(this, event.activityClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    /** A match the server found, for the screens that match. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: ChatCallMatchPSH) {
    }

    companion object {
        /** The pay options last fetched, shared by the screens that offer them. */
        var payOptions: AllPayOptions? = null
    }
}

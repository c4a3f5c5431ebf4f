/*
 * Renders the signed-in user's profile screen: avatar, name, code, VIP state, balance, a
 * no-disturb switch and entry points to other screens and support. Values come from
 * NamiuApplication's current user and config, and redraws go through refreshUserInfoInner, which
 * ends in refreshBalanceInner. Redraws happen on resume and on EventBus events. The balance
 * prefers the account loaded by fetchAccounts and otherwise uses the user's own balance. The
 * no-disturb switch is flipped before the server replies. DisturbCallback then stores the mode and
 * redraws, so the switch ends up matching the user's stored flag. Each Rx subscription is handed
 * to addDisposable.
 */
package com.jalvino.app.ui.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.base.TimeUtils
import com.jalvino.app.data.DisturbResp
import com.jalvino.app.data.UserAccount
import com.jalvino.app.data.UserAccountList
import com.jalvino.app.data.event.NamiuEventGetVipRecharge
import com.jalvino.app.data.event.NamiuEventProfileUserInfoChanged
import com.jalvino.app.data.event.NamiuEventUserPicsUpdate
import app.databinding.ProfileFragmentBinding
import com.jalvino.app.ui.ads.NamiuAdsVideoActivity
import app.ui.helpers.UiUtils
import com.jalvino.app.ui.profile.NamiuBalanceActivity
import com.jalvino.app.ui.profile.NamiuEditProfileActivity
import com.jalvino.app.ui.profile.NamiuGetVipActivity
import com.jalvino.app.ui.profile.NamiuSettingActivity
import com.jalvino.app.ui.profile.dialog.CustomServiceDialog
import com.jalvino.base.ui.view.IosSwitchView
import com.jalvino.http.rsp.CommonRsp
import net.aihelp.config.ConversationConfig
import net.aihelp.config.FaqConfig
import net.aihelp.config.UserConfig
import net.aihelp.config.enums.ConversationIntent
import net.aihelp.config.enums.ShowConversationMoment
import net.aihelp.init.AIHelpSupport
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.HttpCallback
import image.ImageLoader
import statusbar.StatusBarHelper
import com.jalvino.app.ui.profile.dialog.ConfirmDialog

class ProfileFragment : BindingFragment<ProfileFragmentBinding>() {

    /**
     * Rebuilt on every switch-on attempt; kept in a field so the listeners can dismiss it.
     */
    private var disturbDialog: ConfirmDialog? = null
    /**
     * Holds at most one service dialog; showServiceDialog dismisses the old one before creating
     * another.
     */
    private var serviceDialog : CustomServiceDialog? = null

    /**
     * Account whose amount is shown instead of currentUser.balance; stays null until fetchAccounts
     * finds a type 1 entry.
     */
    private var balanceAccount : UserAccount? = null
    /**
     * Holds the first type 3 account from the same fetch.
     */
    private var secondAccount : UserAccount? = null

    /**
     * Runs from DisturbCallback.onEnd to close the progress dialog once the no-disturb request
     * ends.
     */
    private fun finishDisturbRequestInner() {
        stopProgressDialog()
    }

    /**
     * Mode 1 turns no-disturb on and 0 turns it off. The switch is set first so the tap shows at
     * once. If the request fails or returns a non-zero code, refreshUserInfoInner puts the switch
     * back from currentUser.isNoDisturb, which only changes on success.
     */
    private fun setDisturbModeRemote(mode: Int) {
        binding!!.disturbSwitch.setOpened(mode == 1)
        // Work runs on the io scheduler, and results are delivered on the main thread because the
        // callback touches views.
        val disposable = NamiuApplication.instance.commonService.updateNoDisturb(mode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribeWith(DisturbCallback(mode, this))
        addDisposable(disposable)
    }

    fun setBalanceAccount(account: UserAccount?) {
        this.balanceAccount = account
    }

    fun setSecondAccount(account: UserAccount?) {
        this.secondAccount = account
    }

    /**
     * Replaces both cached accounts from the server and redraws the balance. A non-zero code or a
     * null list leaves the previous values in place.
     */
    private fun fetchAccounts() {
        val disposable = NamiuApplication.instance.commonService.getUserAccounts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : HttpCallback<CommonRsp<UserAccountList>>() {
                override fun onSuccess(t: CommonRsp<UserAccountList>) {
                    if (t.code == 0) {
                        val list = t.data?.accounts
                        if (list != null) {
                            // firstOrNull takes the first match when types repeat and returns null
                            // when none match. A null here makes the balance fall back to the
                            // user's own value.
                            setBalanceAccount(list.firstOrNull {it.type == 1})
                            setSecondAccount(list.firstOrNull {it.type == 3})
                            refreshBalanceInner()
                        }
                    }
                }
            })
        addDisposable(disposable)
    }

    /**
     * Opens the AIHelp bot conversation with the human-support button always visible, then sends
     * the user's code as the id and the nickname as the name.
     */
    private fun openHelpCenterInner() {
        val conversationConfig = ConversationConfig.Builder()
            .setConversationIntent(ConversationIntent.BOT_SUPPORT)
            .setAlwaysShowHumanSupportButtonInBotPage(true)
            .build()

        val faqConfig = FaqConfig.Builder()
            .setShowConversationMoment(ShowConversationMoment.ALWAYS)
            .setConversationConfig(conversationConfig)
            .build()

        AIHelpSupport.showConversation(conversationConfig)
        val userConfig = UserConfig.Builder()
            .setUserId("${NamiuApplication.instance.currentUser.ucode}")
            .setUserName(NamiuApplication.instance.currentUser.nick_name)
            .build()

        AIHelpSupport.updateUserInfo(userConfig)
    }

    /**
     * Turning the switch on asks first. Confirm sends mode 1. Cancel sets the switch back to off
     * locally, with no request.
     */
    private fun showDisturbDialogInner() {
        disturbDialog = ConfirmDialog(activity)
        disturbDialog?.setMessage(getString(R.string.namiu_string_disturb_mode_desc))
        disturbDialog?.setConfirmText(getString(R.string.namiu_string_ok))
        disturbDialog?.setOnConfirmClickListener {
            disturbDialog?.dismiss()
            setDisturbModeRemote(1)
        }
        disturbDialog?.setOnCancelClickListener {
            binding!!.disturbSwitch.setOpened(false)
            disturbDialog?.dismiss()
        }
        disturbDialog?.show()
    }

    private fun showServiceDialog() {
        if (serviceDialog != null) {
            serviceDialog?.dismiss()
            serviceDialog = null
        }

        val dialog = CustomServiceDialog(context)
        serviceDialog = dialog
        // Each action cancels the dialog before running, so the dialog is gone when the next
        // screen opens.
        dialog.setOnCloseClickListener { dialog.cancel() }
        dialog.setOnWhatsappClickListener {
            dialog.cancel()
            shareAccountInfoInner()
        }
        dialog.setOnHelpClickListener {
            dialog.cancel()
            openHelpCenterInner()
        }
        dialog.show()
    }

    /**
     * Builds one line with the app name, version, user code, nickname, VIP flag, brand and
     * language. It opens that line as the message text of a view intent addressed to the
     * configured contact number.
     */
    private fun shareAccountInfoInner() {
        val building = StringBuilder()
        val clientInfo = NamiuApplication.application.clientInfo
        building.append(getString(R.string.app_name))
        building.append(" Version:" + clientInfo.version + " ")
        val user = NamiuApplication.application.currentUser
        building.append("ID:" + user.ucode + "  ")
        building.append("NAME:" + user.nick_name + "  ")
        building.append("VIP:" + user.isVip + "  ")
        building.append("Brand:" + clientInfo.brand + "  ")
        building.append("Lang:" + clientInfo.lang + "  ")
        val rsp = NamiuApplication.application.configRsp
        val phoneNumber = rsp?.extensions?.contact_number
        // Uri.encode escapes the spaces and colons in the text so the whole line stays a single
        // query value.
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=$phoneNumber&text=${Uri.encode(building.toString())}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * Redraws every profile view from the current user. This is also how a refused no-disturb
     * change gets undone.
     */
    private fun refreshUserInfoInner() {
        val user = NamiuApplication.instance.currentUser
        ImageLoader.loadAvatar(user.avatar_url, binding!!.headView, dpToPx(80f), dpToPx(80f))
        binding!!.name.text = user.nick_name
        binding!!.ucodeView.text = getString(R.string.namiu_string_ucode_str, user.ucode)
        if (user.isVip) { //如果已经是vip
            binding!!.vipView.visibility = View.VISIBLE
            binding!!.vipExpiredText.text = getString(R.string.namiu_string_vip_expired, TimeUtils.formatDate(user.vipExpireTime))
        } else {
            binding!!.vipView.visibility = View.GONE
            binding!!.vipExpiredText.text = getString(R.string.namiu_string_open_vip)
        }

        binding!!.vipView.visibility = if (user.isVip) View.VISIBLE else View.GONE
        // The switch follows the stored flag, which undoes an earlier optimistic flip whenever the
        // request did not store the new mode.
        binding!!.disturbSwitch.setOpened(user.isNoDisturb)
        refreshBalanceInner()
    }

    private fun refreshBalanceInner() {
        // A present account wins even when its amount is null. In that case the next line turns it
        // into 0f. With no account, a user balance of 12.5 is shown as formatted by formatDecimal.
        var b = if (balanceAccount == null) NamiuApplication.instance.currentUser.balance else balanceAccount?.amount
        b = b ?: 0f

        // Anything above 99999 is capped to the fixed label, so 100000 shows "10W+" while 99999
        // goes through formatDecimal.
        val str = if (b > 99999f) "10W+" else UiUtils.formatDecimal(b)
        binding!!.balanceCount.text = str
    }

    /**
     * Null events are ignored; any other info-change event redraws the whole profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(t: NamiuEventProfileUserInfoChanged?) {
        if (t == null) {
            return
        }
        refreshUserInfoInner()
    }

    /**
     * Cached values are drawn first. The application is then asked to refresh the user, and the
     * accounts are fetched again. Ad visibility is rechecked because the config may have changed
     * since initView.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfoInner()
        NamiuApplication.application.refreshUserInfo()
        fetchAccounts()
        val rsp = NamiuApplication.application.configRsp
        // The ad entry shows only when the config, its extensions and adsAwardShow are all present
        // and true; otherwise it is hidden.
        if (rsp != null && rsp.extensions != null && rsp.extensions.adsAwardShow) {
            binding!!.adsLayout.visibility = View.VISIBLE
        } else {
            binding!!.adsLayout.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setStatusBarPadding(context, binding!!.root)
    }

    /**
     * Wires the click targets. Both the avatar and the edit view open the edit-profile screen, and
     * handlers that need an activity or context do nothing when it is null.
     */
    override fun initView() {

        binding!!.headView.setOnClickListener {
            activity?.let { NamiuEditProfileActivity.start(it) }
        }
        binding!!.editView.setOnClickListener {
            activity?.let { NamiuEditProfileActivity.start(it) }
        }

        binding!!.settingLayout.setOnClickListener {
            val intent = Intent(getContext(), NamiuSettingActivity::class.java)
            getContext()?.startActivity(intent)
        }


        binding!!.whatsappLayout.setOnClickListener { view: View ->
            showServiceDialog()
        }

        binding!!.vipLayout.setOnClickListener { view: View ->
            NamiuApplication.instance.logEvent("click_on_me_vip", 1)
            NamiuGetVipActivity.start(getContext())
        }

        binding!!.balanceLayout.setOnClickListener {
            NamiuApplication.instance.logEvent("click_on_me_coins", 1)
            val ctx = getContext()
            if (ctx != null) {
                // Uses the same fallback as refreshBalanceInner, so the next screen gets the
                // number shown here. With no account and a null user balance it passes 0f.
                var b = if (balanceAccount == null) NamiuApplication.instance.currentUser.balance else balanceAccount?.amount
                b = b ?: 0f
                NamiuBalanceActivity.start(ctx, b)
            }
        }

        val rsp = NamiuApplication.application.configRsp
        if (rsp != null && rsp.extensions != null && rsp.extensions.adsAwardShow) {
            binding!!.adsLayout.visibility = View.VISIBLE
        } else {
            binding!!.adsLayout.visibility = View.GONE
        }

        // Switching on waits for the confirm dialog before anything is sent, while switching off
        // sends mode 0 at once. Both paths log the shared click event plus one event for the
        // direction.
        binding!!.disturbSwitch.setOnStateChangedListener(object : IosSwitchView.OnStateChangedListener {
            override fun onOpened(view: IosSwitchView) {
                NamiuApplication.instance.logEvent("click_on_disturb_switch", 1)
                NamiuApplication.instance.logEvent("click_on_disturb_switch_on", 1)
                showDisturbDialogInner()
            }

            override fun onClosed(view: IosSwitchView) {
                NamiuApplication.instance.logEvent("click_on_disturb_switch", 1)
                NamiuApplication.instance.logEvent("click_on_disturb_switch_off", 1)
                setDisturbModeRemote(0)
            }
        })

        binding!!.adsLayout.setOnClickListener {
            NamiuAdsVideoActivity.start(requireActivity())
        }

    }

    /**
     * Receives the no-disturb response for one requested mode. On code 0 with data, it copies the
     * mode into currentUser before redrawing. On code 0 with null data, it leaves both the flag
     * and the views alone.
     */
    private class DisturbCallback(private val mode: Int, private val fragment: ProfileFragment) : HttpCallback<CommonRsp<DisturbResp>>() {
        override fun onFailure(error: String) {
            fragment.refreshUserInfoInner()
        }
        override fun onSuccess(t: CommonRsp<DisturbResp>) {
            if (t.code == 0) {
                if (t.data != null) {
                    NamiuApplication.instance.currentUser.setNoDisturb(mode)
                    fragment.refreshUserInfoInner()
                }
            } else {
                fragment.refreshUserInfoInner()
            }
        }

        /**
         * Closes the progress dialog through the fragment once the request ends.
         */
        override fun onEnd() {
            super.onEnd()
            fragment.finishDisturbRequestInner()
        }
    }

    /**
     * New pictures only ask the application to refresh the user; this handler does not redraw any
     * views itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(t: NamiuEventUserPicsUpdate?) {
        NamiuApplication.application.refreshUserInfo()
    }

    /**
     * After a VIP purchase event, redraws so the VIP badge and expiry text reflect the current
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(t: NamiuEventGetVipRecharge?) {
        if (t == null) {
            return
        }
        refreshUserInfoInner()
    }



}

/*
 * Presents the login screen and turns each of its four entry options into a server login whose
 * result is stored the same way. A tap goes through handleLoginOption, which blocks every option
 * until the terms box is checked. Quick login posts the client info directly. Google and Facebook
 * first obtain a provider token, which loginWithThirdParty sends on. The user-name option opens a
 * second screen whose result comes back as a NamiuEventUserLoginSync event. Every successful path
 * saves the user, session and secret to PrefsHelper, notifies NamiuApplication, navigates onward
 * and finishes. onCreate must run initSocialLogin and setupViews before any tap, since they create
 * the Google client, the Facebook callback and the result launcher; loadLoginConfig then shows or
 * hides each button from server config.
 */
package com.jalvino.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import utils.DpConverter
import utils.ToastUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.LoginConfigResp
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventAppOverdueSession
import com.jalvino.app.data.event.NamiuEventUserLoginSync
import app.databinding.LoginActivityBinding
import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.rsp.CommonRsp
import org.greenrobot.eventbus.Subscribe
import iothread.IoScheduler
import network.HttpCallback
import com.jalvino.app.ui.profile.dialog.ConfirmDialog
import mainthread.MainScheduler
import org.greenrobot.eventbus.ThreadMode

class NamiuLoginActivity : NamiuActivity() {
    private lateinit var binding: LoginActivityBinding

    /**
     * Created in initSocialLogin; onActivityResult forwards each result to it so the Facebook SDK
     * can deliver the outcome to the registered FacebookCallback.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Null until initSocialLogin runs; startGoogleLogin does nothing while it is null.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * The dialog opened by showGotItDialog, kept so a newer error dialog can cancel the older one
     * instead of stacking on top of it.
     */
    private var currentDialog: ConfirmDialog? = null

    companion object {
        /**
         * One value per button on the screen; handleLoginOption maps each value to its start
         * method.
         */
        enum class LoginType {
            QuickLogin, FacebookLogin, GoogleLogin, UserLogin
        }
    }

    /**
     * Registered in setupViews during onCreate, since the Activity Result API needs registration
     * before the activity is started; it launches only the Google sign-in intent.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    // 登录失败时的错误处理逻辑
    private fun showLoginError(rsp: CommonRsp<CommonLoginData>) {
        // Code 9040 gets a dialog the user must dismiss; any other failing code shows its message
        // as a toast, and nothing is shown when the message is empty.
        if (rsp.code == 9040) {
            showGotItDialog(rsp.msg)
        } else {
            val msg: String = rsp.msg
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showText(msg)
            }
        }
    }

    private fun startFacebookLogin() {
        // 检查Facebook登录状态
        val fbAccessToken = AccessToken.getCurrentAccessToken()
        // A cached Facebook token that has not expired skips the SDK dialog and is sent straight
        // to the server with login type 6; otherwise the SDK login runs, and its result arrives in
        // the callback registered in initSocialLogin.
        if (fbAccessToken != null && !fbAccessToken.isExpired) {
            loginWithThirdParty(fbAccessToken?.token, 6)
        } else {
            // 触发Facebook登录流程
            LoginManager.getInstance().logInWithReadPermissions(
                this, listOf(
                    "public_profile",
                    "email"
                )
            )
        }
    }

    private fun startGoogleLogin() {
        // If the Google client has not been created, the elvis return leaves without launching
        // anything; the sign-in result is handled by the launcher callback set up in setupViews.
        launcher.launch(googleSignInClient?.signInIntent ?: return)
    }

    private fun handleLoginOption(type: LoginType) {
        // Every option, including opening the user-name page, is refused with a tip toast until
        // the terms checkbox is ticked.
        if (!binding.termsLineView.isChecked) {
            ToastUtils.showTextRes(R.string.namiu_string_login_tips)
            return
        }
        when (type) {
            LoginType.QuickLogin -> {
                doQuickLogin()
            }

            LoginType.GoogleLogin -> {
                startGoogleLogin()
            }

            LoginType.FacebookLogin -> {
                startFacebookLogin()
            }

            LoginType.UserLogin -> {
                openUserLoginPage()
            }
        }
    }

    private fun openUserLoginPage() {
        startActivity(Intent(this, NamiuUserLoginPageActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook's LoginManager returns its result through this callback, so it is handed to
        // callbackManager, which then invokes the FacebookCallback; Google results go through
        // launcher instead.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, which lands in the catch with a
            // toast; an account without an ID token is ignored without any message.
            val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
            // 登录成功逻辑
            if (account != null && !TextUtils.isEmpty(account.idToken)) {
                "LoginActivity  handleSignInResult  ${account.idToken}"
                // The Google ID token is sent to the server as login type 5.
                loginWithThirdParty(account.idToken, 5)
            }
        } catch (e: ApiException) {
            // 登录失败逻辑
            "signInResult:failed code=" + e.statusCode
            Toast.makeText(this, "Login onError", Toast.LENGTH_SHORT).show()
        }
    }

    // 初始化社交登录
    private fun initSocialLogin() {
        // Requesting an ID token with the web client id from resources is what lets
        // account.idToken be filled in handleGoogleSignInResult.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .requestProfile()
                .build()
        // google登录
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Facebook登录
        callbackManager = CallbackManager.Factory.create()
        // On success, a non-empty token is forwarded as login type 6; cancel and error only show a
        // toast.
        LoginManager.getInstance().registerCallback(
            callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    " Facebook success ${result.accessToken.token}"
                    if (!TextUtils.isEmpty(result.accessToken.token)) {
                        loginWithThirdParty(result.accessToken.token, 6)
                    } else {
                        Toast.makeText(
                            this@NamiuLoginActivity,
                            "FB get Token is Empty",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onCancel() {
                    Toast.makeText(this@NamiuLoginActivity, "Login onCancel", Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onError(error: FacebookException) {
                    " Facebook onError ${error.printStackTrace()}"
                    Toast.makeText(this@NamiuLoginActivity, "Login onError", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        )
    }

    // 初始化UI和事件绑定
    private fun setupViews() {
        // Lifts the terms line above the navigation bar by adding its height to the existing
        // bottom margin; this runs once per inflated layout.
        if (DpConverter.hasNavigationBar(this)) {
            val bottomPadding = DpConverter.navigationBarHeight(this)
            (binding.termsLineView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin += bottomPadding
        }
        binding.quickLoginView.setOnClickListener { v: View? ->
            handleLoginOption(
                LoginType.QuickLogin
            )
        }
        binding.facebookLoginView.setOnClickListener { v: View? ->
            handleLoginOption(
                LoginType.FacebookLogin
            )
        }
        binding.googleLoginView.setOnClickListener { v: View? ->
            handleLoginOption(
                LoginType.GoogleLogin
            )
        }
        binding.otherLoginView.setOnClickListener { v: View? ->
            handleLoginOption(
                LoginType.UserLogin
            )
        }
        // Only RESULT_OK results are examined, so a cancelled Google sign-in returns nothing and
        // shows no message.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // 处理结果
                    val task: Task<GoogleSignInAccount> =
                        GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    handleGoogleSignInResult(task)
                }
            }
    }

    // 实现具体的登录方法
    private fun doQuickLogin() {
        // The device id sent is the stored device id with the fixed suffix appended; the whole
        // client info is then serialised to JSON and passed to quickLogin.
        var info = NamiuApplication.application.clientInfo
        info.device_id = info.device_id + "_test_namiu"
        val json = info.toJson()
        // The request runs on the IO scheduler and its callbacks on the main thread, so views and
        // prefs can be touched directly; the subscription is handed to addSubscription.
        val subscription = NamiuApplication.instance.commonService.quickLogin(json).subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get()).subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                override fun onSuccess(resp: CommonRsp<CommonLoginData>) {
                    if (resp.code == 0) {
                        // On code 0, the user, session and secret are saved before loadUserInfo
                        // and onUserLoggedIn run, and then the activity navigates on and finishes;
                        // unlike the third-party path, no Adjust event is tracked here.
                        PrefsHelper.saveMyUserInfo(User(resp.data.user))
                        PrefsHelper.setUserSession(resp.data.session)
                        PrefsHelper.setSecretKey(resp.data.secret)
                        NamiuApplication.instance.loadUserInfo()
                        NamiuApplication.instance.onUserLoggedIn()
                        hideLoading()
                        AppNavigator.navigateAfterLogin(this@NamiuLoginActivity)
                        finish()
                    } else {
                        showLoginError(resp)
                    }
                }

                // showLoading and hideLoading bracket the request through onStart and onEnd; the
                // success path also hides the indicator before navigating.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }

                override fun onFailure(msg: String) {
                    ToastUtils.showText(msg)
                }
            })
        addSubscription(subscription)
    }

    private fun loginWithThirdParty(accessToken: String?, loginType: Int) {
        // A missing token or empty client info JSON ends the attempt without any message to the
        // user.
        if (TextUtils.isEmpty(accessToken)) {
            return
        }
        val json: String = NamiuApplication.application.clientInfo.toJson()
        if (TextUtils.isEmpty(json)) {
            return
        }
        // The first argument is 1 at this call; loginType is 5 from the Google path and 6 from the
        // Facebook paths.
        val subscription =
            NamiuApplication.instance.commonService.thirdPartyLogin(1, loginType, accessToken, json)
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                    override fun onSuccess(resp: CommonRsp<CommonLoginData>) {
                        if (resp.code == 0) {
                            val user = User(resp.data.user)
                            PrefsHelper.saveMyUserInfo(user)
                            PrefsHelper.setUserSession(resp.data.session)
                            PrefsHelper.setSecretKey(resp.data.secret)
                            NamiuApplication.instance.loadUserInfo()
                            NamiuApplication.instance.onUserLoggedIn()
                            hideLoading()
                            // A third-party success also reports an Adjust event tagged with the
                            // new user's uid.
                            trackLoginEvent(user.uid)
                            AppNavigator.navigateAfterLogin(this@NamiuLoginActivity)
                            finish()
                        } else {
                            showLoginError(resp)
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onEnd() {
                        super.onEnd()
                        hideLoading()
                    }

                    override fun onFailure(msg: String) {
                        ToastUtils.showText(msg)
                    }
                })
        addSubscription(subscription)
    }

    // 获取登录配置数据并根据 entries 控制按钮显示
    private fun loadLoginConfig() {
        // The app's own package name selects the config; the request still runs on the IO
        // scheduler even though observeOn is written first, because subscribeOn applies to the
        // whole chain.
        val subscription = NamiuApplication.instance.commonService.getLoginConfig(NamiuApplication.application.packageName)
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribeWith(object : HttpCallback<CommonRsp<LoginConfigResp?>?>() {
                override fun onSuccess(rsp: CommonRsp<LoginConfigResp?>?) {
                    // A null response, a non-zero code or missing login_entries leaves every
                    // button at its layout visibility; otherwise each flag sets its button to
                    // VISIBLE or GONE, so a hidden option cannot be tapped.
                    if (rsp != null && rsp.code == 0) {
                        val resp = rsp.data
                        if (resp != null && resp.login_entries != null) {
                            val entries = resp.login_entries
                            // Facebook 登录入口
                            if (entries.login_facebook) {
                                binding.facebookLoginView.setVisibility(View.VISIBLE)
                            } else {
                                binding.facebookLoginView.setVisibility(View.GONE)
                            }

                            // Google 登录入口
                            if (entries.login_google) {
                                binding.googleLoginView.setVisibility(View.VISIBLE)
                            } else {
                                binding.googleLoginView.setVisibility(View.GONE)
                            }

                            // 快速登录入口
                            if (entries.login_quick) {
                                binding.quickLoginView.setVisibility(View.VISIBLE)
                            } else {
                                binding.quickLoginView.setVisibility(View.GONE)
                            }

                            // 用户名登录入口
                            if (entries.login_user) {
                                binding.otherLoginView.setVisibility(View.VISIBLE)
                            } else {
                                binding.otherLoginView.setVisibility(View.GONE)
                            }
                        }
                    }
                }
            })
        addSubscription(subscription)
    }

    // 跟踪登录事件
    private fun trackLoginEvent(userId: Long) {
        // The event carries the uid as a user_id callback parameter.
        val event =
            AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
        event.addCallbackParameter("user_id", userId.toString())
        Adjust.trackEvent(event)
    }

    // 显示"我知道了"对话框
    private fun showGotItDialog(message: String?) {
        // 取消之前的dialog
        if (currentDialog != null) {
            // Cancelling the earlier dialog first keeps at most one error dialog open when several
            // failures arrive in a row.
            currentDialog!!.cancel()
            currentDialog = null
        }

        // 创建新的dialog
        val dialog: ConfirmDialog =
            ConfirmDialog(
                this
            )
        currentDialog = dialog
        dialog.setMessage(message)
        dialog.setConfirmText(getString(R.string.namiu_string_got_it))
        dialog.setSingleButton()
        // The listener dismisses the captured dialog rather than currentDialog, so it always
        // closes the dialog it belongs to.
        dialog.setOnConfirmClickListener {
            // 只关闭当前dialog
            dialog.dismiss()
        }
        dialog.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginActivityBinding.inflate(
            this.layoutInflater
        )
        setContentView(binding.root)
        // initSocialLogin runs before setupViews so that the Google client and Facebook callback
        // exist before any button can be tapped.
        initSocialLogin()
        setupViews()
        loadLoginConfig() // 加载登录配置数据
    }

    override fun onResume() {
        super.onResume()
        // The application socket is disconnected each time the login screen comes to the
        // foreground.
        NamiuApplication.application.disconnectSocket()
    }

    override fun onDestroy() {
        // The Google client is signed out whenever this screen is destroyed, including after a
        // successful login finishes it.
        super.onDestroy()
        // 清理资源
        googleSignInClient?.signOut()
    }

    /**
     * Receives the response that NamiuUserLoginPageActivity posts for codes 0 and 9040. Code 0
     * runs the same save, track, navigate and finish steps as loginWithThirdParty, and 9040
     * reaches showLoginError, which opens the dialog. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(sync: NamiuEventUserLoginSync?) {
        if (sync == null) {
            return
        }
        if (sync.resp.code == 0) {
            // data is force-unwrapped, so a code 0 response must carry login data.
            val user = User(sync.resp.data!!.user)
            PrefsHelper.saveMyUserInfo(user)
            PrefsHelper.setUserSession(sync.resp.data!!.session)
            PrefsHelper.setSecretKey(sync.resp.data!!.secret)
            NamiuApplication.instance.loadUserInfo()
            NamiuApplication.instance.onUserLoggedIn()
            hideLoading()
            trackLoginEvent(user.uid)
            AppNavigator.navigateAfterLogin(this)
            finish()
        } else {
            showLoginError(sync.resp)
        }
    }

    /**
     * Overrides the base handler with an empty body, so an overdue-session event causes no action
     * on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public override fun onEventMainThread(overdueSession: NamiuEventAppOverdueSession?) {
    }
}

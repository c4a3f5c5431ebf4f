/*
 * Collects a user id and password, sends them to the user login endpoint and hands the response
 * back to NamiuLoginActivity through the event bus instead of storing anything itself. onCreate
 * inflates the binding and then wires the back and login buttons. performLogin validates the
 * fields and builds the request from the client info. For codes 0 and 9040 it posts
 * NamiuEventUserLoginSync and finishes, so the login screen completes the login or shows its
 * dialog.
 */
package com.jalvino.app.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.event.NamiuEventUserLoginSync
import app.databinding.UserLoginPageBinding
import statusbar.StatusBarHelper
import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.rsp.CommonRsp
import utils.ToastUtils
import iothread.IoScheduler
import network.HttpCallback
import mainthread.MainScheduler

class NamiuUserLoginPageActivity : NamiuActivity() {
    private lateinit var binding: UserLoginPageBinding

    private fun initState() {
    }

    private fun setupListeners() {
        // 设置状态栏样式
        StatusBarHelper.setStatusBarStyle(this, true)
        // 返回按钮
        binding.backButton.setOnClickListener { v: View? -> finish() }
        // 登录按钮
        binding.loginButton.setOnClickListener { v: View? -> performLogin() }
    }

    private fun performLogin() {
        val userName = binding.userIdInput.getText().toString().trim()
        // Both fields are checked after trimming; the id is sent trimmed, the password as typed.
        if (TextUtils.isEmpty(userName.trim())) {
            ToastUtils.showText(getString(R.string.namiu_string_login_other_id))
            return
        }
        val pwd = binding.passwordInput.getText().toString()
        if (TextUtils.isEmpty(pwd.trim())) {
            ToastUtils.showText(getString(R.string.namiu_string_login_other_pwd))
            return
        }
        // An empty client info JSON stops the login without any message.
        val json: String = NamiuApplication.instance.clientInfo.toJson()
        if (TextUtils.isEmpty(json)) {
            return
        }
        // The id gets a leading plus sign: typing 123 sends +123, while the password is passed
        // unchanged.
        val subscription =
            NamiuApplication.instance.commonService.userLogin("+$userName", pwd, json)
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                    override fun onSuccess(resp: CommonRsp<CommonLoginData>) {
                        hideLoading()
                        // Codes 0 and 9040 are not handled here: the posted event lets
                        // NamiuLoginActivity save the session or open its dialog, and this page
                        // closes in both cases. Any other code shows its message as a toast.
                        if (resp.code == 0 || resp.code == 9040) { // 9040允许弹出错误信息
                            NamiuApplication.eventBus.post(NamiuEventUserLoginSync(resp))
                            finish()
                        } else {
                            val msg: String = resp.msg
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showText(msg)
                            }
                        }
                    }

                    // The loading indicator is shown on start and hidden in onEnd as well as at
                    // the top of onSuccess.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserLoginPageBinding.inflate(
            this.getLayoutInflater()
        )
        setContentView(binding.getRoot())
        initState()
        setupListeners()
    }
}

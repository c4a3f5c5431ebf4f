/*
 * Runs a profile-completion flow with two steps: a gender fragment, then an avatar upload
 * fragment. Each one replaces the other in main_container and is pushed on the back stack. The
 * public fields avatarImage, nickname, bio and gender hold the answers that submitProfile sends.
 * On a zero response code the returned user is saved and reloaded, this activity finishes and the
 * main screen opens; otherwise the server message is toasted.
 */
package com.jalvino.app.ui.login

import android.os.Bundle
import android.text.TextUtils
import avatar.AvatarUploadFragment
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.User
import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.model.HttpImage
import com.jalvino.http.rsp.CommonRsp
import iothread.IoScheduler
import mainthread.MainScheduler
import network.HttpCallback
import utils.ToastUtils

open class NamiuFillProfileActivity : NamiuActivity() {
    var avatarImage: HttpImage? = null

    var nickname: String = ""

    var bio: String = ""

    var gender: FillGenderFragment.Companion.Gender =
        FillGenderFragment.Companion.Gender.NONE

    private var basicInfoFragment: FillGenderFragment? = null

    private var avatarFragment: AvatarUploadFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.jalvino.app.R.layout.namiu_layout_activity_fillprofile)
        // Only on first creation: after recreation the fragment manager restores the existing back
        // stack, so starting again would stack a duplicate step.
        if (savedInstanceState == null) {
            startFlow()
        }
    }

    private fun showBasicInfoFragment() {
        this.basicInfoFragment = FillGenderFragment()

        supportFragmentManager.beginTransaction().run {
            val fragment = basicInfoFragment!!
            // Every step, the first included, goes on the back stack, so the entry count equals
            // the step number that onBackPressed relies on.
            addToBackStack(null)
            replace(com.jalvino.app.R.id.main_container, fragment)
            commit()
        }
    }


    private fun startFlow() {
        showBasicInfoFragment()
    }


    fun showAvatarUploadFragment() {
        this.avatarFragment = AvatarUploadFragment()
        supportFragmentManager.beginTransaction().run {
            val fragment = avatarFragment!!
            addToBackStack(null)
            replace(R.id.main_container, fragment)
            commit()
        }
    }

    override fun onBackPressed() {
        // With two entries, as on the avatar step, back pops to the gender step; with one entry,
        // back opens the login screen instead of emptying the container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            AppNavigator.openActivity(this, NamiuLoginActivity::class.java)
        }
    }

    fun submitProfile() {
        addSubscription(
            NamiuApplication.getInstance()
                .commonService
                .fillProfile(
                    bio, gender.ordinal, nickname, avatarImage?.id ?: 0L
                )
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    public override fun onEnd() {
                        super.onEnd()
                        hideLoading()
                    }

                    public override fun onSuccess(resp: CommonRsp<CommonLoginData>) {
                        if (resp.code == 0) {
                            PrefsHelper.saveMyUserInfo(User(resp.data.user))

                            NamiuApplication.getApplication().loadUserInfo()
                            hideLoading()
                            finish()
                            // The activity finishes before the main screen opens, so back from
                            // there does not return to this flow.
                            AppNavigator.openMain(this@NamiuFillProfileActivity)
                        } else {
                            val msg = resp.msg
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showText(msg)
                            }
                        }
                    }

                    // onFailure toasts its message in every case, whereas a non-zero response code
                    // toasts only a non-empty message.
                    public override fun onFailure(msg: String) {
                        ToastUtils.showText(msg)
                    }
                }))
    }
}

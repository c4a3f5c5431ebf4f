/*
 * Handles the unfollow response for a MeetAnchorFragment card. On success it stores the server's
 * follow flag, redraws the icon, refreshes the app's user info and logs "cne_follow" when the host
 * is a NamiuActivity. When the request ends it closes the progress view and the confirmation
 * dialog.
 */
package com.jalvino.app.ui.home.fragment

import com.jalvino.app.NamiuApplication
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.FollowResp
import com.jalvino.app.data.User
import com.jalvino.http.rsp.CommonRsp
import com.jalvino.app.ui.profile.dialog.ConfirmDialog
import network.HttpCallback

class UnfollowCallback(
    private val user: User,
    private val fragment: MeetAnchorFragment,
    private val confirmDialog: ConfirmDialog,
) :
    HttpCallback<CommonRsp<FollowResp>>() {
    override fun onSuccess(rsp: CommonRsp<FollowResp>) {
        if (rsp.code == 0 && rsp.data != null) {
            user.setFollowed(rsp.data.follow)
            fragment.updateFollowIcon(user)

            NamiuApplication.getApplication().refreshUserInfo()
            // The event is logged only when the hosting activity is a NamiuActivity.
            if (fragment.requireActivity() is NamiuActivity) {
                (fragment.requireActivity() as NamiuActivity).logEvent(
                    "cne_follow")

            }
        }
    }

    /**
     * Runs once the request ends, closing both the progress view and the confirmation dialog.
     */
    override fun onEnd() {
        super.onEnd()
        fragment.stopProgressDialog()
        confirmDialog.dismiss()

    }

    override fun onFailure(errorMsg: String) {}
}

/*
 * Handles the follow response for a MeetAnchorFragment card, updating the shared User and its icon
 * on success and closing the progress dialog once the request ends.
 */
package com.jalvino.app.ui.home.fragment

import com.jalvino.app.NamiuApplication
import com.jalvino.app.data.FollowResp
import com.jalvino.app.data.User
import com.jalvino.http.rsp.CommonRsp
import network.HttpCallback

class FollowCallback(val user: User, val fragment: MeetAnchorFragment) :
    HttpCallback<CommonRsp<FollowResp>>() {
    override fun onSuccess(rsp: CommonRsp<FollowResp>) {
        // Takes the follow flag from the server response rather than assuming it, then refreshes
        // the app's user info.
        if (rsp.code == 0 && rsp.data != null) {
            user.setFollowed(rsp.data.follow)
            fragment.updateFollowIcon(user)

            NamiuApplication.getApplication().refreshUserInfo()
        }

    }

    override fun onEnd() {
        super.onEnd()
        fragment.stopProgressDialog()

    }
}

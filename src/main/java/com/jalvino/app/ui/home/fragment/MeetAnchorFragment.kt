/*
 * Shows a single user card built from a User passed as JSON in the fragment arguments, with
 * buttons for follow, profile, chat and messages. Follow goes straight to the network, while
 * unfollow asks for confirmation first. The same User instance is captured by every click listener
 * and handed to FollowCallback or UnfollowCallback. Those callbacks rewrite its follow flag and
 * call updateFollowIcon, so later clicks see the new state.
 */
package com.jalvino.app.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventCardAnchorAutoRefresh
import app.databinding.MeetAnchorFragmentBinding
import com.jalvino.app.ui.profile.dialog.ConfirmDialog
import image.ImageLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.ChatCallFormatter

class MeetAnchorFragment : BindingFragment<MeetAnchorFragmentBinding>() {


    companion object {
        /**
         * The user is stored as a JSON string under "meet_user" and the type under "meet_type";
         * initView reads both back.
         */
        fun newInstance(user: User, type: Int): MeetAnchorFragment {
            val fragment = MeetAnchorFragment()
            val bundle = Bundle()
            bundle.putString("meet_user", ChatCallFormatter.toJson(user))
            bundle.putInt("meet_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * An already followed user gets a confirmation dialog; otherwise a loading view is shown and
     * FollowCallback later updates the icon and stops the progress dialog.
     */
    private fun onFollowClicked(user: User) {

        if (user.isFollowed) {
            showUnfollowDialog(user)
        } else {
            showLoading()
            addDisposable(
                NamiuApplication.getInstance().commonService.follow(user.uid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(FollowCallback(user, this)))
        }
    }

    /**
     * Every listener captures this one User object, so follow state changed by a callback is seen
     * by the next click.
     */
    private fun bindActions(user: User) {
        binding.followButton.setOnClickListener { onFollowClicked(user) }
        binding.profileButton.setOnClickListener {
            AppNavigator.openUserProfile(requireActivity(), user.uid)
        }
        binding.chatButton.setOnClickListener {
            AppNavigator.openUserChat(requireActivity(), user, 2)
        }
        binding.messageButton.setOnClickListener {
            AppNavigator.openChat(requireActivity(), user.uid)
        }

    }

    /**
     * A null user leaves the card unbound. The avatar is requested at 280 × 400 dp converted to
     * pixels, and the online status is set only when present.
     */
    private fun bindUser(user: User?) {
        user?.apply {
            binding.nickNameText.setText(this.nick_name)
            //加载用户头像
            ImageLoader.load(this.avatar_url,
                binding.avatar,
                dpToPx(280f),
                dpToPx(400f))
            onlineStatus?.apply {
                binding.onlineStatus.status = this
            }
            this@MeetAnchorFragment.updateFollowIcon(this)


            binding.chatPriceText.text = this.chatPrice.toString()
        }


    }


    /**
     * The dialog is passed on to unfollow so that UnfollowCallback can dismiss it after the
     * request ends.
     */
    private fun showUnfollowDialog(user: User) {
        val ConfirmDialog = ConfirmDialog(requireActivity())
        ConfirmDialog.setMessage(getString(R.string.namiu_string_confirm_unfollow))
        ConfirmDialog.setConfirmText(getString(R.string.namiu_string_ok))
        ConfirmDialog.setOnConfirmClickListener { _ ->
            this@MeetAnchorFragment.unfollow(
                user,
                ConfirmDialog)
        }
        ConfirmDialog.show()
    }

    /**
     * Shows loading and sends the unfollow request; UnfollowCallback updates the state and closes
     * both the progress view and the dialog.
     */
    private fun unfollow(user: User, confirmDialog: ConfirmDialog) {
        showLoading()
        addDisposable(NamiuApplication.getInstance().commonService.unfollow(user.uid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(UnfollowCallback(user, this, confirmDialog)))
    }


    @RequiresApi(33)
    override fun initView() {

        val meetUser = this.arguments?.getString("meet_user")


        // Null when there are no arguments; getInt returns 0 for a missing key. Only type 1 hides
        // the badge, so null, 0 or any other value shows it.
        val getInt = this.arguments?.getInt("meet_type")
        if (getInt != null && getInt == 1) {
            binding.typeBadge.visibility = View.GONE
        } else {
            binding.typeBadge.visibility = View.VISIBLE
        }
        StringBuilder().append("MeetAnchorFragment initFragmentLayout user:")
            .append(meetUser)
        // An empty or missing user JSON, or one that parses to null, leaves the card unbound and
        // the buttons without listeners.
        if (!TextUtils.isEmpty(meetUser)) {
            val user: User? = ChatCallFormatter.fromJson(meetUser, User::class.java)
            if (user != null) {
                bindUser(user)
                bindActions(user)
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Public so that the follow and unfollow callbacks can redraw the icon after changing the
     * user's flag.
     */
    fun updateFollowIcon(user: User) {
        if (user.isFollowed) {
            binding.followButton.setImageResource(R.drawable.namiu_drawable_meet_followed_icon)
        } else {
            binding.followButton.setImageResource(R.drawable.namiu_drawable_meet_follow_icon)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventCardAnchorAutoRefresh?) {

    }
}

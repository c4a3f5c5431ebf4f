/*
 * Shows users as cards with avatar, price, nickname, online indicator and country flag, and opens
 * a user's profile when the avatar is tapped. replaceUsers swaps in the whole list and redraws
 * every row. Each row's online status comes from the app's live cache first and from the user's
 * own extended data second.
 */
package com.jalvino.app.ui.call.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemUserBinding
import screen.ScreenUtils
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuRecyclerAdapter
import com.jalvino.app.base.NamiuViewHolder
import com.jalvino.app.data.User
import com.jalvino.app.data.UserCountry
import image.ImageLoader
import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged")
class UserListAdapter(val activity: Activity) : NamiuRecyclerAdapter(activity) {

    private val users = ArrayList<User>()

    private fun onAvatarClick(adapter: UserListAdapter, user: User, view: View) {
        AppNavigator.openUserProfile(adapter.activity, user)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NamiuViewHolder {
        val binding = ItemUserBinding.inflate(getInflater(), parent, false)
        return UserHolder(binding)
    }

    override fun onBindViewHolder(holder: NamiuViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Gives each row its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position
    }

    override fun getItemCount(): Int {
        return users.size
    }

    fun getDataList(): List<User> {
        // Returns the backing list itself, so it reflects later replaceUsers calls.
        return users
    }

    /**
     * A null list leaves the adapter empty.
     */
    fun replaceUsers(list: List<User>?) {
        users.clear()
        if (list != null) {
            users.addAll(list)
        }
        notifyDataSetChanged()
    }

    inner class UserHolder(private val binding: ItemUserBinding) : NamiuViewHolder(binding.root) {

        private var user: User? = null

        /**
         * Half of the screen width minus 24dp; on a 1080px screen where dpToPx(24f) is 72px, this
         * gives 504px.
         */
        private val avatarSize = (ScreenUtils.getScreenWidth() - dpToPx(24f)) / 2

        private var position = 0

        override fun bind(position: Int) {

            this.position = position
            val user = users[position]
            this.user = user
            binding.price.text = user.chatPrice.toString()
            binding.minUnint.visibility = View.VISIBLE
            binding.unitView.setImageResource(R.drawable.namiu_drawable_app_unit_icon)

            ImageLoader.load(user.avatar_url, binding.headView, avatarSize, dpToPx(267f))
            binding.nickname.text = user.nick_name

            var onlineStatus = NamiuApplication.getInstance().getOnlineStatus(user.uid)
            if (onlineStatus == null) {
                onlineStatus = user.extend.online_status
            }
            // When both are null, the online indicator is hidden.
            if (onlineStatus != null) {
                // Writes the resolved status back onto the User object, so a value from the cache
                // replaces the one the user carried.
                user.onlineStatus = onlineStatus
                if (onlineStatus.isOn_call || onlineStatus.isOnline) {
                    binding.onlineView.visibility = View.VISIBLE
                    binding.onlineView.setStatus(onlineStatus)
                } else {
                    binding.onlineView.visibility = View.GONE
                }
            } else {
                binding.onlineView.visibility = View.GONE
            }
            // The flag is hidden first, so a user without a country never shows a flag left over
            // from an earlier bind of this holder.
            binding.countryLayout.visibility = View.GONE
            val country: UserCountry? = user.country
            if (country != null) {
                binding.countryLayout.visibility = View.VISIBLE
                ImageLoader.load(country.icon, binding.countryView, dpToPx(16f), dpToPx(16f))
            }
            // The listener captures the user bound here, so a tap opens the profile of the user
            // this row was last bound to.
            binding.headLay.setOnClickListener { view -> onAvatarClick(this@UserListAdapter, user, view) }
        }
    }

}

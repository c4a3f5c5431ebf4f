/*
 * Lists users as cards in a RecyclerView. Each card shows the avatar, nickname, chat price, online
 * badge and country flag, along with a call button that behaves according to the vip mode flag.
 * setUsers replaces the backing list and addUsers appends to it, and both refresh every row.
 * setVipMode also rebinds all rows, so the call button background and its click action follow the
 * new mode. Each holder reads its user from the adapter's list by position, and tapping a card
 * passes the position and the user to the adapter's bind listener.
 */
package com.jalvino.app.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jalvino.app.NamiuApplication
import com.jalvino.app.AppNavigator
import com.jalvino.app.R
import com.jalvino.app.base.NamiuRecyclerAdapter
import com.jalvino.app.base.NamiuViewHolder
import com.jalvino.app.data.User
import app.databinding.ListItemAnchorBinding
import com.jalvino.app.ui.profile.GetMemberShipDialogActivity
import image.ImageLoader
import screen.ScreenUtils

class AnchorAdapter(context: Activity, vipMode: Boolean): NamiuRecyclerAdapter(context) {
    private var users: ArrayList<User> = ArrayList<User>()

    private var vipMode: Boolean = vipMode

    override fun onBindViewHolder(holder: NamiuViewHolder,position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return users.size
    }
    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder is only ever
        // reused for the same position.
        return position
    }

    /**
     * A null list adds nothing, but the rows are still refreshed.
     */
    fun addUsers(u: List<User>?){
        if (u != null) {
            users.addAll(u)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    fun getUsers(): List<User> {
        return users
    }

    fun isVipMode(): Boolean {
        return vipMode
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NamiuViewHolder {
        val binding:ListItemAnchorBinding = ListItemAnchorBinding.inflate(getInflater(), parent, false)
        return AnchorViewHolder(binding)
    }

    fun setVipMode(simple: Boolean) {
        vipMode = simple
        notifyDataSetChanged()
    }

    /**
     * The list is cleared before anything is added, so a null argument leaves it empty.
     */
    fun setUsers(u: List<User>?){
        users.clear()
        if (u != null) {
            users.addAll(u)
        }
        "AnchorAdaptger setRefreshData ${users.size}"
        notifyDataSetChanged()
    }

    inner class AnchorViewHolder(private val binding: ListItemAnchorBinding) : NamiuViewHolder(binding.root), View.OnClickListener {
        private var position: Int = 0

        private var user: User? = null

        /**
         * Avatar load width is half of the screen width minus 24dp. For example, on a 1080px
         * screen where 24dp is 72px, this gives (1080 - 72) / 2 = 504px.
         */
        private val imageSize =  (ScreenUtils.getScreenWidth() - dpToPx(24f)) / 2
        init {
            setClickListener(this)
        }

        /**
         * In vip mode the button opens a chat with the user. Otherwise it opens the membership
         * dialog with fixed arguments.
         */
        fun onCallClick(adapter: AnchorAdapter, u: User, v: View){
            if(adapter.isVipMode()){
                AppNavigator.openUserChat(adapter.context as Activity, u, 1)
            }else{
                GetMemberShipDialogActivity.start(adapter.context as Activity, 11, 3)
            }
        }

        override fun bind(pos: Int) {
            this.position = pos
            val adapter = this@AnchorAdapter
            val user = adapter.users[pos]
            this.user = user

            binding.price.text = user.chatPrice.toString()
            binding.minUnit.visibility = View.VISIBLE
            binding.unitView.setImageResource(R.drawable.namiu_drawable_app_unit_icon)

            ImageLoader.load(user.avatar_url, binding.headView, imageSize, adapter.dpToPx(267f))

            binding.nickname.text = user.nick_name

            if(adapter.isVipMode()) {
                binding.oncallView.setBackgroundResource(R.drawable.namiu_drawable_call_bg)
            }else{
                binding.oncallView.setBackgroundResource(R.drawable.namiu_drawable_vip_call_bg)
            }

            // The application's cached status is preferred and the user's extend status is the
            // fallback. The chosen status is written back onto the user, and the badge shows only
            // when the user is online or on a call.
            var status = NamiuApplication.getInstance().getOnlineStatus(user.uid)
            if(status == null) status = user.extend.online_status
            // Visibility is reset first because the same holder can be bound again, and it must
            // not keep a badge from an earlier bind.
            binding.onlineView.visibility = View.GONE
            if(status != null){
                user.onlineStatus = status
                if (status.isOn_call || status.isOnline) {
                    binding.onlineView.visibility = View.VISIBLE
                    binding.onlineView.setStatus(status)
                }else{
                    binding.onlineView.visibility = View.GONE
                }
            }

            // The country row is hidden unless the user has a country. When one is present, its
            // icon loads at 16dp square.
            binding.countryLayout.visibility = View.GONE
            val country = user.country
            if(country != null){
                binding.countryLayout.visibility = View.VISIBLE
                ImageLoader.load(country.icon, binding.countryView, adapter.dpToPx(16f), adapter.dpToPx(16f))
            }

            binding.oncallLayout.setOnClickListener { v: View -> onCallClick(adapter, user, v) }
        }


        override fun onClick(v: View) {
            // The whole list is refreshed before the listener runs. user is null only when bind
            // has not run yet, and in that case the listener is skipped.
            notifyDataSetChanged()

            user?.let { bindListener.invoke(position, it) }
        }
    }

}

/*
 * Shows profile visitors as half-width cards. A VIP viewer sees every card in full; any other
 * viewer sees only the first card unblurred. setVisitors replaces the list, and addVisitors
 * appends to it, refreshing only when something was added. Each UserVisitorViewHolder hides the
 * card when the visitor has no user, picks a clear or blurred avatar, then fills in price,
 * nickname, online icon and country. Online state comes first from the application-wide cache and
 * otherwise from the user's extend data. Tapping the card reports the user through bindListener;
 * tapping the action view opens a chat.
 */
package com.jalvino.app.ui.profile.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.UserVisitorItemBinding
import screen.ScreenUtils
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuRecyclerAdapter
import com.jalvino.app.base.NamiuViewHolder
import com.jalvino.app.data.OnlineStatus
import com.jalvino.app.data.User
import com.jalvino.app.data.UserVisitor
import image.ImageLoader
import java.util.ArrayList

class UserVisitorAdapter(context: Context) : NamiuRecyclerAdapter(context) {
    private val visitors = ArrayList<UserVisitor>()

    override fun onBindViewHolder(holder: NamiuViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return visitors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): NamiuViewHolder {
        val binding = UserVisitorItemBinding.inflate(getInflater(), parent, false)
        return UserVisitorViewHolder(binding)
    }

    fun setVisitors(visitors: List<UserVisitor>?) {
        this.visitors.clear()
        if (visitors != null && !visitors.isEmpty()) {
            this.visitors.addAll(visitors)
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike setVisitors, null or empty input changes nothing and triggers no refresh.
     */
    fun addVisitors(visitors: List<UserVisitor>?) {
        if (visitors != null && !visitors.isEmpty()) {
            this.visitors.addAll(visitors)
            notifyDataSetChanged()
        }
    }

    inner class UserVisitorViewHolder(private val binding: UserVisitorItemBinding) :
        NamiuViewHolder(
            binding.root
        ), View.OnClickListener {
        /**
         * Integer result of (screen width − 24dp) / 2. For example, a 1080px screen at density 3
         * gives (1080 − 72) / 2 = 504px. It is computed once per holder.
         */
        private val itemWidth: Int = (ScreenUtils.getScreenWidth() - dpToPx(24f)) / 2
        private var user: User? = null
        private var position = 0

        init {
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            val visitor = visitors[position]
            // With no user, the card turns INVISIBLE and keeps its space. The user is cleared so
            // onClick ignores taps, and the return skips every field below.
            val visitorUser = visitor.user ?: run {
                user = null
                binding.root.visibility = View.INVISIBLE
                return
            }
            // A recycled holder may have been hidden by the branch above, so visibility is
            // restored on every bind.
            binding.root.visibility = View.VISIBLE
            user = visitorUser
            // Non-VIP users only see the first visitor unblurred
            if (NamiuApplication.getApplication().getCurrentUser().isVip || position == 0) {
                binding.infoLayout.visibility = View.VISIBLE
                ImageLoader.load(
                    visitorUser.avatar_url,
                    binding.avatarView,
                    itemWidth,
                    dpToPx(233f)
                )
                binding.actionView.visibility =
                    View.VISIBLE
            } else {
                binding.infoLayout.visibility = View.GONE
                // For blurred cards, the blur is built into the URL at the same size the image is
                // then loaded at. The info and chat action views are hidden.
                val url = ImageLoader.getQiNiuUrlWidthBlur(
                    visitorUser.avatar_url,
                    itemWidth,
                    dpToPx(233f)
                )
                ImageLoader.load(url, binding.avatarView, itemWidth, dpToPx(233f))
                binding.actionView.visibility = View.GONE
            }
            binding.priceView.text = visitorUser.chatPrice.toString()
            binding.priceLayout.visibility = View.VISIBLE
            binding.unitIconView.setImageResource(R.drawable.namiu_drawable_app_unit_icon)
            binding.nicknameView.text = visitorUser.nick_name
            // A cached status overrides the user's own data. When falling back, the extend status
            // is also written into visitorUser.onlineStatus. With neither, the icon is cleared so
            // a recycled row does not show a stale state.
            val cachedStatus = NamiuApplication.getInstance().getOnlineStatus(visitorUser.uid)
            if (cachedStatus == null) {
                val onlineStatus = visitorUser.extend.online_status
                if (onlineStatus != null) {
                    visitorUser.onlineStatus = onlineStatus
                    setOnlineIcon(binding.onlineView, onlineStatus)
                } else {
                    binding.onlineView.setImageDrawable(null)
                }
            } else {
                setOnlineIcon(binding.onlineView, cachedStatus)
            }
            // Reset before the country check so a recycled holder does not keep the previous
            // visitor's country.
            binding.countryLayout.visibility =
                View.GONE
            val country = visitorUser.country
            if (country != null) {
                binding.countryLayout.visibility = View.VISIBLE
                ImageLoader.load(
                    country.icon,
                    binding.countryIconView,
                    dpToPx(16f),
                    dpToPx(16f)
                )
                binding.countryNameView.text = country.name
            }
            // Set on every bind so the lambda captures this visitor. It casts context to Activity,
            // so the adapter must be built with an Activity for this tap.
            binding.actionView.setOnClickListener { AppNavigator.openUserChat(context as Activity, visitorUser, 1) }
        }

        /**
         * Uses the user saved at bind; nothing is reported when that bind found no user.
         */
        override fun onClick(v: View) {
            val visitorUser = user ?: return
            bindListener.invoke(position, visitorUser)
        }

        /**
         * On-call is checked first, so the busy icon wins even when isOnline is also true.
         */
        private fun setOnlineIcon(icon: ImageView, status: OnlineStatus) {
            if (status.isOn_call) {
                icon.setImageResource(R.drawable.namiu_drawable_adapter_busy_icon)
            } else if (status.isOnline) {
                icon.setImageResource(R.drawable.namiu_drawable_adapter_online_icon)
            } else {
                icon.setImageResource(R.drawable.namiu_drawable_adapter_offline_icon)
            }
        }
    }
}

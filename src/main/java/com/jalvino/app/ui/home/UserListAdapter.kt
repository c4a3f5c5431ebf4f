/*
 * Lists users in rows with avatar, nickname, chat price, country, a gender/age badge and an online
 * status icon. setUsers replaces the local list and addUsers appends to it; both redraw every row.
 * Tapping the click area opens the user's profile through AppNavigator. Tapping the row itself or
 * its "more" view goes to the inherited bindListener.
 */
package com.jalvino.app.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.databinding.ListItemUserBinding as ItemUserBinding
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuRecyclerAdapter
import com.jalvino.app.base.NamiuViewHolder
import com.jalvino.app.data.User
import com.jalvino.app.data.UserCountry
import image.ImageLoader

class UserListAdapter(context: Activity) : NamiuRecyclerAdapter(context) {
    private val users = ArrayList<User>()

    override fun onBindViewHolder(holder: NamiuViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    /**
     * A null list appends nothing but still triggers a full redraw.
     */
    fun addUsers(users: List<User>?) {
        if (users != null)
            this.users.addAll(users)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NamiuViewHolder {
        val binding = ItemUserBinding.inflate(getInflater(), parent, false)
        return UserViewHolder(binding)
    }

    /**
     * A null list leaves the adapter empty.
     */
    fun setUsers(users: List<User>?) {
        this.users.clear()
        if (users != null)
            this.users.addAll(users)

        notifyDataSetChanged()
    }

    inner class UserViewHolder(private val binding: ItemUserBinding) :
        NamiuViewHolder(binding.getRoot()), View.OnClickListener {
        lateinit var mData: User
        private var position: Int = 0

        init {
            // Registered once per holder, not on every bind.
            this.setClickListener(this)
        }

        private fun openUserDetail(v: View) {
            AppNavigator.openUserProfile(context, mData)
        }

        override fun bind(position: Int) {
            this.position = position
            // mData is replaced on every bind, so clicks always refer to the user most recently
            // bound here.
            this.mData = users.get(position)
            // The avatar is requested at 100dp square, converted to pixels by dpToPx.
            ImageLoader.load(
                mData.getAvatar_url(),
                binding.avatarView,
                dpToPx(100f),
                dpToPx(100f)
            )
            binding.nickNameView.setText(mData.getNick_name())
            binding.chatPriceView.setText(mData.getChatPrice().toString())
            // Without a country, the whole country layout is hidden, not just the icon and name.
            val country: UserCountry? = mData.getCountry()
            if (null != country) {
                binding.countryLayout.visibility = View.VISIBLE
                ImageLoader.load(
                    country.getIcon(),
                    binding.countryIcon,
                    dpToPx(16f),
                    dpToPx(16f)
                )
                binding.countryName.setText(country.getName())
            } else {
                binding.countryLayout.visibility = View.GONE
            }

            binding.genderAgeView.setLabel(mData.getAge().toString())
            // Any user for whom isMale is false gets the female background and icon.
            if (mData.isMale) {
                binding.genderAgeView.setBackgroundResource(R.drawable.namiu_dra_gradient_gender_male)
                binding.genderAgeView.setIcon(R.drawable.namiu_drawable_ic_gender_male_white)
            } else {
                binding.genderAgeView.setBackgroundResource(R.drawable.namiu_dra_gradient_gender_female)
                binding.genderAgeView.setIcon(R.drawable.namiu_drawable_ic_gender_female_white)
            }
            // Reset before the check because recycled holders may still show it from an earlier
            // last row.
            binding.moreView.visibility = View.GONE

            // The last item offers "more" to users without VIP.
            if (position == itemCount - 1 && !NamiuApplication.application.currentUser.isVip) {
                binding.moreView.visibility = View.VISIBLE
            }
            // moreView goes to onClick (bindListener), while clickArea opens the profile instead.
            binding.moreView.setOnClickListener(this)
            binding.clickArea.setOnClickListener { v -> openUserDetail(v) }
            // On-call takes precedence over online. With no status, the icon is cleared.
            binding.onlineStatusView.setImageDrawable(null)
            mData.getOnlineStatus()?.let {
                if (it.isOn_call) {
                    binding.onlineStatusView.setImageResource(R.drawable.namiu_drawable_adapter_busy_icon)
                } else {
                    if (it.isOnline) {
                        binding.onlineStatusView.setImageResource(R.drawable.namiu_drawable_adapter_online_icon)
                    } else {
                        binding.onlineStatusView.setImageResource(R.drawable.namiu_drawable_adapter_offline_icon)
                    }
                }
            }

        }

        override fun onClick(v: View) {
            // Rebinds every row before the listener gets the position and mData from this holder's
            // last bind.
            notifyDataSetChanged()
            bindListener.invoke(position, mData)
        }
    }
}

/*
 * Lists blocked users, each row showing an avatar, display name, gender badge, age and country,
 * plus an unblock button. The adapter owns the users list: setUsers replaces it, addUsers appends
 * a page and removeUser drops one entry, and each change ends in a full refresh.
 * BlockUserViewHolder reads users[position] on bind and sends unblock taps to the
 * OnUserClickListener given through setListener, passing the bound position and user. Taps on the
 * row itself go through the base adapter's item click path.
 */
package com.jalvino.app.ui.profile.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvino.app.R
import com.jalvino.app.data.User
import com.jalvino.base.BaseApplication

import app.databinding.ItemBlockedUserBinding

import app.ui.helpers.UiUtils

import image.ImageLoader

import recycler.BaseListAdapter
import recycler.RecyclerHolderBase

import common.DensityUtil
import utils.ToastUtils

class BlockListUserAdapter(
    private var context: Context
) : BaseListAdapter() {
    /**
     * Shared by the adapter methods and every holder. Indexes here match adapter positions because
     * every change ends in notifyDataSetChanged.
     */
    private var users = ArrayList<User>()
    private var listener: OnUserClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolderBase {
        val b = ItemBlockedUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return BlockUserViewHolder(b)
    }

    override fun onBindViewHolder(holder: RecyclerHolderBase, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    /**
     * Appends, for paging. A null or empty page is ignored without a refresh, while setUsers given
     * the same input clears the list and does refresh.
     */
    fun addUsers(data: List<User>?) {
        if (data != null && data.isNotEmpty()) {
            users.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * The position must be a current index, or ArrayList.removeAt throws
     * IndexOutOfBoundsException. Later rows shift down by one.
     */
    fun removeUser(position: Int) {
        users.removeAt(position)
        notifyDataSetChanged()
    }

    fun setUsers(data: List<User>?) {
        users.clear()
        if (data != null && data.isNotEmpty()) {
            users.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun setListener(value: OnUserClickListener) {
        listener = value
    }

    interface OnUserClickListener {
        /**
         * Called when a user item is clicked.
         *
         * @param position The position of the clicked user in the list.
         * @param user     The User object associated with the clicked item.
         */
        fun onUserClick(position: Int, user: User)
    }

    inner class BlockUserViewHolder : RecyclerHolderBase, View.OnClickListener{
        private val binding: ItemBlockedUserBinding
        /**
         * Captured at bind time and used by both click paths.
         */
        private var position = 0
        lateinit var user: User

        constructor(binding: ItemBlockedUserBinding) : super(binding.root) {
            this.binding = binding
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            user = users[position]

            ImageLoader.loadAvatar(
                user.avatar_url,
                binding.userHead,
                dpToPx(48f),
                dpToPx(48f)
            )


            binding.name.text = ToastUtils.getDisplayText(user.nick_name)

            // Each bind replaces the previous lambda, so it always reports this holder's latest
            // position and user. Nothing happens until setListener has been called.
            binding.unblock.setOnClickListener { view ->
                if (listener != null) {
                    listener?.onUserClick(position, user)
                }
            }

            // Only gender 1 is treated as male. Every other value gets the female icon and the
            // pink-to-red gradient.
            if (user.gender == 1){
                binding.genderImage.setImageResource(R.drawable.namiu_drawable_ic_gender_male_white)
                val gradientDrawable = UiUtils.createGradientFromResIds(
                    GradientDrawable.Orientation.BL_TR,
                    intArrayOf(R.color.namiu_color_3AEBFF, R.color.namiu_color_00CCFF),
                    DensityUtil.dp2px(
                        BaseApplication.getAppContext(),
                        10f
                    )
                )

                binding.genderLayout.setBackground(gradientDrawable)
            }else{
                binding.genderImage.setImageResource(R.drawable.namiu_drawable_ic_gender_female_white)
                val gradientDrawable = UiUtils.createGradientFromResIds(
                    GradientDrawable.Orientation.BL_TR,
                    intArrayOf(R.color.namiu_color_FF53B4, R.color.namiu_color_FF4D4D),
                    DensityUtil.dp2px(
                        BaseApplication.getAppContext(),
                        10f
                    )
                )

                binding.genderLayout.setBackground(gradientDrawable)
            }
            // Age is shown as its plain number string.
            binding.textAge.text = user.extend.profile.age.toString()
            val countryRegion = user.extend.profile.country_region
            // The flag and country name are set when a region is present and cleared otherwise.
            if(countryRegion != null) {
                ImageLoader.load(countryRegion.icon, binding.countryImage, dpToPx(48f), dpToPx(48f))
                binding.textCountry.text = countryRegion.name
            } else {
                // Clearing is needed because holders are reused. Without it, a row for a user with
                // no region would keep the previous user's flag and name.
                binding.countryImage.setImageDrawable(null)
                binding.textCountry.text = ""
            }
        }

        override fun onClick(view: View) {
            removeItem(adapterPosition)
            notifyDataSetChanged()
            itemClickListener?.onItemClick(position, user)
        }
    }
}

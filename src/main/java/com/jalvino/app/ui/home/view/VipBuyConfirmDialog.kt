/*
 * Shows a VIP purchase confirmation whose texts depend on whether the current user is already VIP,
 * with both button actions supplied by the caller.
 */
package com.jalvino.app.ui.home.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import app.databinding.VipConfirmDialogBinding as DialogVipBuyConfirmBinding
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.TimeUtils
import com.jalvino.base.dlg.FcCommonDlg

class VipBuyConfirmDialog(activity: Context) : FcCommonDlg(activity) {

    private val binding: DialogVipBuyConfirmBinding

    init {
        binding = DialogVipBuyConfirmBinding.inflate(LayoutInflater.from(activity))
        bindContent()
    }


    /**
     * VIP status is read once, at construction, so a dialog built before a purchase keeps its
     * earlier wording. For a VIP user the description carries TimeUtils.gapDays of the expiry
     * time, converted to a string. Other users get fixed buy-now texts.
     */
    private fun bindContent() {
        setContentView(binding.root)
        if (NamiuApplication.app.currentUser.isVip()) {
            binding.title.text = context.getString(R.string.namiu_string_confirm_buy)
            binding.toBuy.text = context.getString(R.string.namiu_string_buy_continue)
            val colorStateList = ColorStateList.valueOf(-0xb28e)
            val time: Long = NamiuApplication.app.currentUser.getVipExpireTime()
            val gapDays: String = TimeUtils.gapDays(time).toString()
            val desc: String = context.getString(R.string.namiu_string_vip_confirm_desc2, gapDays)
            binding.desc.text = desc
        } else {
            binding.title.text = context.getString(R.string.namiu_string_vip_confirm_title)
            binding.toBuy.text = context.getString(R.string.namiu_string_buy_now)
            val desc: String = context.getString(R.string.namiu_string_vip_confirm_desc)
            binding.desc.text = desc
        }
    }

    /**
     * Neither listener setter dismisses the dialog, so the caller's listener must do that if it is
     * needed.
     */
    fun setConfirmClickListener(listener: View.OnClickListener) {
        binding.toBuy.setOnClickListener(listener)
    }

    fun setCancelClickListener(listener: View.OnClickListener) {
        binding.later.setOnClickListener(listener)
    }
}

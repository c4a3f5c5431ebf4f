/*
 * Shows a coupon dialog that highlights the diamond amount in its text, animates its icon in, and
 * sends a claim request for the coupon each time the dialog appears. The show and dismiss
 * listeners keep a process-wide shown flag that other code reads through isShown. Dismissal also
 * posts an experience-card event on the app event bus. When the claim request ends,
 * MatchingFragment.fetchCoupon is called with an empty callback.
 */
package com.jalvino.app.ui.home.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import app.databinding.DialogCouponBinding
import common.DensityUtil
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.Coupon
import com.jalvino.app.data.CouponResp
import com.jalvino.app.data.event.NamiuEventExperienceCard
import com.jalvino.app.ui.home.fragment.MatchingFragment
import com.jalvino.base.dlg.FcCommonDlg
import com.jalvino.http.rsp.CommonRsp
import iothread.IoScheduler
import network.HttpCallback
import mainthread.MainScheduler

class CouponDialog(private val activity: NamiuActivity, private val coupon: Coupon) : FcCommonDlg(activity) {

    private val binding: DialogCouponBinding

    init {
        binding = DialogCouponBinding.inflate(LayoutInflater.from(activity))
        initViews()
    }

    private fun initViews() {
        setContentView(binding.root)
        initWindow()
        binding.closeView.setOnClickListener { v: View? -> onCloseClick(v) }
        binding.titleView.paint.setFakeBoldText(true)
        var str: String = context.getString(R.string.namiu_string_experience_desc, coupon.diamond_amount)
        val mainColor: Int = -0xb28e
        val mainColorStateList = ColorStateList.valueOf(mainColor)
        val style = SpannableStringBuilder(str)
        val diamondAmount: String = context.getString(R.string.namiu_string_number_format, coupon.diamond_amount)
        // enlarge and colour the diamond amount inside the description
        val start: Int = str.indexOf(diamondAmount)
        val end = start + diamondAmount.length
        val px: Int = DensityUtil.dp2px(context, 24f)
        val textSpan = TextAppearanceSpan(null, Typeface.NORMAL, px, mainColorStateList, null)
        style.setSpan(textSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.descView.text = style
        setOnDismissListener { dialog: DialogInterface? -> onDismissed(dialog) }
        setOnShowListener { dialog: DialogInterface? -> onShown(dialog) }
        // The icon starts hidden at double size. playEnterAnimation, posted 500 ms later, fades it
        // in and shrinks it to normal size over 300 ms.
        binding.iconView.setAlpha(0f)
        binding.iconView.setScaleX(2f)
        binding.iconView.setScaleY(2f)
        binding.iconView.postDelayed({ playEnterAnimation() }, 500)
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    private fun onDismissed(dialog: DialogInterface?) {
        shown = false
        NamiuApplication.getEventBus().post(NamiuEventExperienceCard())
    }

    private fun onShown(dialog: DialogInterface?) {
        shown = true
        claimCoupon()
    }

    private fun playEnterAnimation() {
        binding.iconView.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .start()
    }

    /**
     * The request runs on the IO scheduler and its callbacks run on the main thread. The response
     * body is ignored, and onEnd makes its fetchCoupon call before the base onEnd handling.
     */
    @SuppressLint("CheckResult")
    private fun claimCoupon() {
        NamiuApplication.getInstance().commonService
            .claim(coupon.id)
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribeWith(object : HttpCallback<CommonRsp<CouponResp?>?>() {
                override fun onSuccess(rsp: CommonRsp<CouponResp?>?) {
                }

                override fun onEnd() {
                    MatchingFragment.fetchCoupon { }
                    super.onEnd()
                }
            })
    }

    companion object {
        /**
         * All instances share this flag, so it reflects whichever CouponDialog was shown or
         * dismissed last.
         */
        private var shown: Boolean = false
        val isShown: Boolean
            get() = shown
    }
}

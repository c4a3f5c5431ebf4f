/*
 * Shows a horizontal row of tappable text items in a popup above an anchor view. Callers add items
 * with addItem and then call showAt. Each item after the first gets a divider in front of it. A
 * click runs that item's callback and then dismisses the popup. The itemCount counter, raised once
 * per addItem call, sets the horizontal offset in showAt, so all items should be added before
 * showing.
 */
package com.jalvino.app.ui.chat.dlg

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.jalvino.app.R
import app.databinding.CommonPopupBinding
import common.DensityUtil

class CommonPopup(context: Context) : PopupWindow(context) {
    private var context: Context
    private val binding: CommonPopupBinding

    private var itemCount = 0

    init {
        this.context = context
        binding = CommonPopupBinding.inflate(LayoutInflater.from(context))
        this.contentView = binding.root
        animationStyle = R.style.common_popup

        // A background drawable is set together with the focusable and outside-touchable flags so
        // that touches outside the popup can close it.
        this.setBackgroundDrawable(ColorDrawable())
        this.isFocusable = true
        this.isOutsideTouchable = true
        isTouchable = true
        // Outside touches are consumed and dismiss the popup. Every other event returns false, so
        // the popup's own views still receive it.
        this.setTouchInterceptor { v, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                true
            } else {
                false
            }
        }
    }

    // 1px wide translucent white separator between items
    private fun addDivider() {
        val divider = View(context)
        divider.setBackgroundColor(0x1AFFFFFF)

        binding.popupLinear.addView(
            divider,
            ViewGroup.LayoutParams(1, dpToPx(15f))
        )
    }

    fun addItem(text: String, onClick: () -> Unit) {
        // childCount also counts dividers, so any earlier item leads to a divider and the first
        // item gets none. Three items give the order item, divider, item, divider, item.
        if( binding.popupLinear.childCount > 0) {
            addDivider()
        }
        // Counts text items only, not dividers, and showAt reads it to centre the row.
        itemCount ++

        val tv = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            setOnClickListener {
                onClick()
                dismiss()
            }
            this.text = text
            setText(text)
            // showAt assumes each item is 50dp wide when it works out the horizontal offset.
            minWidth = dpToPx(50f)
            setPaddingRelative(dpToPx(12f), 0, dpToPx(12f), 0)
        }

        binding.popupLinear.addView(
            tv,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    private fun dpToPx(dp: Float): Int {
        return DensityUtil.dp2px(context, dp)
    }

    fun showAt(view: View) {
        // x offset example: width=200, 2 items at 100px each gives (200-200)/2 =
        // 0px. The negative y lifts the popup above the anchor by its height plus 33dp.
        showAsDropDown(
            view,
            (view.width - itemCount * dpToPx(50f))/2,
            -(view.height + dpToPx(33f))
        )
    }
}

/*
 * Shows a badge for an OnlineStatus using a layout inflated into this LinearLayout. setStatus and
 * setStatusWithBack style the badge in two different ways, and both check isOn_call before
 * isOnline, so a busy user shows as busy even if marked online. setStatus hides the whole view for
 * offline users, while setStatusWithBack keeps it visible and hides only the icon. The status
 * property stores the last value and forwards non-null values to setStatus.
 */
package com.jalvino.app.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.OnlineStatusViewBinding
import com.jalvino.app.R
import com.jalvino.app.data.OnlineStatus

class OnlineStatusView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true in the property initializer, so the children exist before
     * any method can run.
     */
    private val statusBinding = OnlineStatusViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The view is made visible and the background reset first, so a previous offline or busy call
     * leaves nothing behind before the branch below applies.
     */
    fun setStatus(status: OnlineStatus) {
        visibility = VISIBLE
        statusBinding.rootLayout.setBackgroundResource(R.color.transparent)
        if (status.isOn_call) {
            statusBinding.rootLayout.setBackgroundResource(R.drawable.namiu_dra_corners14dp_black40p)
            statusBinding.onlineIcon.setImageResource(R.drawable.namiu_drawable_adapter_busy_icon)
            statusBinding.onlineText.text = context.getString(R.string.namiu_string_busy)
        } else if (status.isOnline) {
            statusBinding.rootLayout.setBackgroundResource(R.drawable.namiu_dra_corners14dp_black40p)
            statusBinding.onlineIcon.setImageResource(R.drawable.namiu_drawable_adapter_online_icon)
            statusBinding.onlineText.text = context.getString(R.string.namiu_string_online)
        } else {
            // The icon and text are still updated while hidden, so the badge is ready if
            // visibility is later restored by hand; the white text color is set only on this path.
            visibility = GONE
            statusBinding.onlineIcon.setImageResource(R.drawable.namiu_drawable_adapter_offline_icon)
            statusBinding.onlineText.text = context.getString(R.string.namiu_string_off_line)
            statusBinding.onlineText.setTextColor(Color.WHITE)
        }
    }

    /**
     * The property form of setStatus; the last status set this way is kept.
     */
    var status: OnlineStatus? = null
        /**
         * A null value is stored but leaves the badge as it was.
         */
        @JvmName("assignStatus") set(value) {
            field = value
            if (value != null) setStatus(value)
        }

    /**
     * Visibility of this view is not changed here, and the offline path leaves the background from
     * the previous call in place.
     */
    fun setStatusWithBack(status: OnlineStatus) {
        statusBinding.onlineIcon.visibility = VISIBLE
        if (status.isOn_call) {
            statusBinding.onlineText.text = context.getString(R.string.namiu_string_busy)
            statusBinding.rootLayout.setBackgroundResource(R.drawable.namiu_dra_corners13dp_ffa900)
        } else if (status.isOnline) {
            statusBinding.onlineText.text = context.getString(R.string.namiu_string_online)
            statusBinding.rootLayout.setBackgroundResource(R.drawable.namiu_dra_corners14dp_0dcccc)
        } else {
            statusBinding.onlineIcon.visibility = GONE
            statusBinding.onlineText.text = context.getString(R.string.namiu_string_off_line)
        }
    }
}

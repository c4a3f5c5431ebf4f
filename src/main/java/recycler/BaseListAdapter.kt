package recycler

import androidx.recyclerview.widget.RecyclerView
import com.jalvino.base.BaseApplication
import common.DensityUtil

/**
 * The base of the lists whose rows report taps to one item click listener. The subclasses hold
 * their items; a row's holder binds itself in onBindViewHolder.
 */
abstract class BaseListAdapter : RecyclerView.Adapter<RecyclerHolderBase>() {

    var itemClickListener: RecyclerHolderBase.OnItemClickListener<Any>? = null

    private var selectedPosition = -1

    /** True when itemCount is 0 or below. */
    val isEmpty: Boolean
        get() = itemCount <= 0

    override fun onBindViewHolder(holder: RecyclerHolderBase, position: Int) {
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /** Takes the row at the position out of the list on screen. */
    fun removeItem(position: Int) {
        notifyItemRemoved(position)
    }

    protected fun dpToPx(dp: Float): Int {
        return DensityUtil.dp2px(BaseApplication.getAppContext(), dp)
    }
}

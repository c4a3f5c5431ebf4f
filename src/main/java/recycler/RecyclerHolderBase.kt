package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a BaseListAdapter row, bound by position. */
abstract class RecyclerHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** A tap on a row, with its position and item. */
    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, item: T)
    }

    fun setClickListener(clickListener: View.OnClickListener) {
        itemView.setOnClickListener(clickListener)
    }

    abstract fun bind(position: Int)
}

package com.jalvino.app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The holder of a NamiuRecyclerAdapter row: bound by position, and handed the adapter's bind
 * listener before every bind, which it calls with (position, item) when its row is tapped.
 */
abstract class NamiuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var listener: (Int, Any) -> Unit = { _, _ -> }

    val bindListener: (Int, Any) -> Unit
        get() = listener

    fun setBindListener(bindListener: (Int, Any) -> Unit) {
        listener = bindListener
    }

    fun setClickListener(clickListener: View.OnClickListener) {
        itemView.setOnClickListener(clickListener)
    }

    abstract fun bind(position: Int)
}

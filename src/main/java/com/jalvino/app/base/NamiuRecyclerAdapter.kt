/*
 * Base RecyclerView adapter that holds a shared LayoutInflater and helpers for dp conversion and
 * colours. Binding is left to the view holders. Each onBindViewHolder passes the adapter's current
 * bind listener to the holder before asking it to bind the position. A holder reused for another
 * item therefore always gets the latest listener set through setBindListener.
 */
package com.jalvino.app.base

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvino.base.BaseApplication
import common.DensityUtil

/**
 * 作用: Adapter的基类
 */

abstract class NamiuRecyclerAdapter(protected val context: Context) :
    RecyclerView.Adapter<NamiuViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Defaults to a no-op, so holders always receive a callable listener even if none was set.
     */
    private var bindListener: ((Int, Any) -> Unit) = { _, _ -> }

    val isEmpty: Boolean
        get() = itemCount <= 0

    protected fun getInflater(): LayoutInflater {
        return inflater
    }

    protected fun dpToPx(dp: Float): Int {
        return DensityUtil.dp2px(BaseApplication.getAppContext(), dp)
    }

    protected fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun setBindListener(bindListener: (Int, Any) -> Unit) {
        this.bindListener = bindListener
    }

    override fun onBindViewHolder(holder: NamiuViewHolder, position: Int) {
        holder.setBindListener(bindListener)
        holder.bind(position)
    }
}

/*
 * A frame view that inflates its layout into itself and opens the match screen through
 * NamiuMatchFragmentActivity.start whenever any part of it is tapped. Its only constructors take
 * an AttributeSet, so it is built from XML layouts.
 */
package com.jalvino.app.ui.call.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ViewStartMatchBinding
import com.jalvino.app.ui.home.NamiuMatchFragmentActivity

class StartMatchView : FrameLayout {

    /**
     * Attaching to the root makes the inflated layout a child of this view, so nothing else has to
     * add it.
     */
    private val binding = ViewStartMatchBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    init {
        // The listener sits on the whole frame, so a tap on any child without its own listener
        // also opens the match screen.
        setOnClickListener {
            openMatchActivity(context, it)
        }
    }

    private fun openMatchActivity(context: Context, view: View) {
        NamiuMatchFragmentActivity.start(context)
    }


    private val animationViews by lazy {
        listOf(
            binding.animationView1, binding.animationView2, binding.animationView3
        )
    }

    private val callbacks = HashMap<Int, Runnable>()
    private val names = ArrayList<String>()

    private var loopTime = 120 + (Math.random() * 120).toInt()


    companion object {
    }
}

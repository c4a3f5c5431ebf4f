package com.jalvino.app.ui.home.view

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpaceItemDecoration(
    private var context: Context?,
    private var dpSpacing: Float,
    private var spanCount: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // This works only under StaggeredGridLayoutManager, because any other layout params make
        // this cast throw.
        val lp = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
        val index = lp.getSpanIndex()

        val spacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpSpacing,
            context!!.getResources().getDisplayMetrics()
        ).toInt()
        // Span 0 gets a right half-gap, every other span a left one, and spans before the last a
        // right one too, so two adjacent columns add up to the full spacing. For example, 8dp at
        // density 2 gives 16px, or 8px per side.
        if (index % spanCount == 0) {
            outRect.right = spacingPx / 2
        } else {
            outRect.left = spacingPx / 2
            if (index % spanCount != spanCount - 1) {
                outRect.right = spacingPx / 2
            }
        }
        outRect.bottom = spacingPx
    }
}

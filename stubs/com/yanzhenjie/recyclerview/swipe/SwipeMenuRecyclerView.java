/*
 * Stand-in for SwipeRecyclerView 1.1.x (com.yanzhenjie:recyclerview-swipe; the served builds need
 * the old support library): the app only lays this view out (TransactionsBinding) and calls none of
 * its swipe-menu members, so it is an AndroidX RecyclerView without swipe menus.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

package com.jalvino.app.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The A–Z side bar beside the region list. */
class SortSlideBar(context: Context, attrs: AttributeSet?) : View(context, attrs)

package com.jalvino.app.ui.lottery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The floating entry of the lottery and first-charge activity on the main screen. */
class LotteryFloatView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

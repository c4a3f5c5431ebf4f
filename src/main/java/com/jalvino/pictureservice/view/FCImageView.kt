package com.jalvino.pictureservice.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that the image loader fills from a url. */
open class FCImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)

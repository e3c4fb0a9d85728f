package com.pellatec.metry.views

import android.content.Context
import android.widget.ImageView

/**
 * A grid cell of figuresActivity: a square image view of `size` pixels a side.
 */
class MyImageView(context: Context, private val size: Int) : ImageView(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size, size)
    }
}

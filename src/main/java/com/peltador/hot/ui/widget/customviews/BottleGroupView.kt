package com.peltador.hot.ui.widget.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.peltador.hot.databinding.ViewBottleBinding

/**
 * The bottle that drops in on the pick-bottle screen.
 */
class BottleGroupView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    val binding = ViewBottleBinding.inflate(LayoutInflater.from(context), this, true)
}

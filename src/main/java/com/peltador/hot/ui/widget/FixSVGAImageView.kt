package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

/**
 * The SVGA view of the discover banners.
 */
class FixSVGAImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : SVGAImageView(context, attributeSet, defStyle)

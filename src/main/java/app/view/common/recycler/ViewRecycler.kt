package app.view.common.recycler

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Lets go of what a screen's views hold when the screen goes: image loads and their bitmaps. */
object ViewRecycler {
    fun recycle(view: View) {
        when (view) {
            is ImageView -> {
                Glide.with(view).clear(view)
                view.setImageDrawable(null)
            }
            is ViewGroup -> for (i in 0 until view.childCount) recycle(view.getChildAt(i))
        }
    }
}

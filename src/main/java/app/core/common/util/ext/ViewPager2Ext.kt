package app.core.common.util.ext

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.doOnEnd
import androidx.viewpager2.widget.ViewPager2

/**
 * Scrolls to the page [index] over [scrollTimeMills] by a fake drag, so the length of the scroll
 * can be chosen (setCurrentItem's smooth scroll has a fixed speed).
 */
fun ViewPager2.scrollToPage(index: Int, scrollTimeMills: Long = 500L) {
    val pages = index - currentItem
    val distance = width * pages
    if (pages == 0 || distance == 0 || isFakeDragging) {
        setCurrentItem(index, false)
        return
    }
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        duration = scrollTimeMills
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            val value = it.animatedValue as Int
            fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        doOnEnd {
            endFakeDrag()
            if (currentItem != index) setCurrentItem(index, false)
        }
        beginFakeDrag()
        start()
    }
}

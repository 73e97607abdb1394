package app.core.common.ui.tab

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.DslTabLayoutConfig

/**
 * The app's tab look: the selected tab is marked selected, and with boldSelected its text is
 * bold as well.
 */
class TabLayoutConfig(tabLayout: DslTabLayout, private val boldSelected: Boolean) : DslTabLayoutConfig(tabLayout) {

    override fun onSelectItemView(itemView: View, index: Int, select: Boolean) {
        super.onSelectItemView(itemView, index, select)
        if (boldSelected) {
            textOf(itemView)?.typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    private fun textOf(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textOf(view.getChildAt(it)) }
        else -> null
    }
}

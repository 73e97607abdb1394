/*
 * Lays out text tabs in a grid of four columns, with each row a horizontal LinearLayout stacked in
 * this vertical layout, and draws a rounded bar under the selected tab's text. setUpAllTabs builds
 * the tabs and enough rows. expand or collapse then fills the rows, either with every tab plus a
 * search icon or with the first seven plus a "more" cell that stands for the rest. Tab clicks go
 * through onClick to selectTab, which recolors text, moves the indicator through updateIndicator
 * and reports to the TabListener. Rows are only filled once onSizeChanged has given the view a
 * width.
 */
package com.peltador.hot.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ResourceUtils
import app.ui.ext.isRtlLayout
import com.peltador.hot.R
import kotlin.LazyThreadSafetyMode
import kotlin.math.ceil

class MultiLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Callbacks for the owner; the index passed to onTabSelected is a position among the cells now
     * shown, not in the full tab list.
     */
    interface TabListener {
        fun onTabSelected(tabIndex: Int)

        fun onSearchClick()

        fun onMoreClick()
    }

    var onClickListener: TabListener? = null

    private var tabWidth = 0
    private var tabHeight = 0

    private var selectedTab: TextView? = null // 当前选中的Tab
    private var viewWidth = 0
    private var expanded = false // 当前是否处于展开状态

    /**
     * Cells now placed in rows, in order; after the real tabs it may end with the search ImageView
     * or the more tab.
     */
    private val visibleTabs: MutableList<View> = mutableListOf()
    private val allTabs: MutableList<TextView> = mutableListOf()
    private val rows: MutableList<LinearLayout> = mutableListOf()

    private val mMoreTab: TextView by lazy(LazyThreadSafetyMode.NONE) { createMoreTab() }
    private val mSearchTab: ImageView by lazy(LazyThreadSafetyMode.NONE) { createSearchTab() }

    /**
     * Replaces the tab set. Tabs take tabWidth and tabHeight as they stand now, so sizes from
     * onSizeChanged apply only if it ran first. The row count leaves room for one trailing cell: 7
     * tabs give ceil(8/4) = 2 rows, 8 tabs give ceil(9/4) = 3. Nothing is shown until expand or
     * collapse runs.
     */
    fun setUpAllTabs(tabList: List<String>) {
        rows.forEach {
            it.removeAllViews()
        }
        allTabs.clear()
        rows.clear()
        allTabs.addAll(tabList.map { createTab(it) })

        // one extra slot for the trailing search/more tab
        val rowCount = ceil((tabList.size + 1.0f) / COLUMN_COUNT).toInt()
        rows.addAll(Array(rowCount) { createRow() })
    }

    override fun onClick(v: View?) {
        if (v is TextView) {
            // The more tab is a TextView with its own click listener, so a click routed here, as
            // from setCurrentItem, is handed to that listener.
            if (v !in allTabs) {
                v.performClick()
                return
            }
            // Reports the position among visible cells, so the same tab can get a different index
            // when expanded and when collapsed.
            onClickListener?.onTabSelected(visibleTabs.indexOf(v))
            val index = allTabs.indexOf(v)
            selectTab(allTabs[index])
            // A tab past the first seven has no cell when collapsed, so its label is put on the
            // more tab.
            if (index >= TAB_SHOW_COUNT) {
                mMoreTab.text = allTabs[index].text
            }
            if (expanded) {
                collapse()
            }
        }
    }

    /**
     * The indicator rect starts at the origin; translating by indicatorX and indicatorY places it,
     * and save/restore keeps the shift out of later drawing.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return
        canvas.save()
        canvas.translate(indicatorX, indicatorY)
        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, indicatorPaint)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        // Four equal columns: a 1080 px wide view gives 270 px tabs. Tabs and rows created before
        // this keep the sizes they were built with.
        tabWidth = w / COLUMN_COUNT
        tabHeight = ResourceUtils.dpToPx(50f)
    }

    /**
     * Positions count in visibleTabs. Picking the search cell does nothing in onClick because it
     * is not a TextView, while the more cell expands the grid.
     */
    fun setCurrentItem(position: Int) {
        if (position in 0 until visibleTabs.size) {
            val tab = visibleTabs[position]
            onClick(tab)
        }
    }

    private fun setExpanded(expand: Boolean) {
        expanded = expand
        // Before the first size pass the flag is stored but the rows stay empty.
        if (viewWidth == 0) return // 尚未初始化宽度，不执行后续逻辑
        // Detaches rows from this layout and tabs from their rows, so each view can be added again
        // below without already having a parent.
        removeAllViews()
        if (allTabs.isEmpty()) return // allTabs 为空则不处理
        for (row in rows) {
            row.removeAllViews()
        }
        visibleTabs.clear()
        if (expand) {
            visibleTabs.addAll(allTabs)
            visibleTabs.add(mSearchTab)
        } else {
            // With more than 7 tabs, show the first 7 plus "more". With 7 or fewer, show all of
            // them plus search.
            val size = if (allTabs.size > 7) 7 else allTabs.size
            val subTabs = allTabs.subList(0, size)
            visibleTabs.addAll(subTabs)
            if (allTabs.size <= 7) {
                visibleTabs.add(mSearchTab)
            } else {
                mMoreTab.text = allTabs[7].text
                visibleTabs.add(mMoreTab)
            }
        }

        // Cell i goes to row i / 4, and a row is attached when its first cell arrives; 10 tabs
        // expanded give 11 cells, which fill rows 0 to 2, so three rows are attached.
        visibleTabs.forEachIndexed { index, tab ->
            val row = rows[index / COLUMN_COUNT]
            if (index % COLUMN_COUNT == 0) {
                addView(row)
            }
            row.addView(tab)
        }

        requestLayout()
    }

    /**
     * Its own listener replaces the one createTab set, so clicks go to onMoreClick and expand
     * instead of onClick.
     */
    private fun createMoreTab() = createTab(context.getString(R.string.more)).apply {
        setOnClickListener {
            onClickListener?.onMoreClick()
            expand()
        }
        ResourceUtils.getDrawable(R.mipmap.ic_tab_back)?.let {
            setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
            val bounds = Rect()
            val label = text.toString()
            paint.getTextBounds(label, 0, label.length, bounds)
            // Centers the label plus the right icon: a 270 px cell, 60 px of text and a 24 px icon
            // give (270 - 60) / 2 - 24 = 81 px on each side.
            val padding = (layoutParams.width - bounds.width()) / 2 - it.intrinsicWidth
            setPadding(padding, 0, padding, 0)
            setTextColor(normalColor)
            // The marquee repeats without end, and it needs a single line and the selected state
            // before it scrolls.
            marqueeRepeatLimit = -1
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSingleLine = true
            isSelected = true
        }
    }

    private fun createSearchTab() = ImageView(context).apply {
        layoutParams = LayoutParams(tabWidth, tabHeight)
        setImageResource(R.mipmap.ic_tab_search)
        scaleType = ImageView.ScaleType.CENTER
        setOnClickListener {
            onClickListener?.onSearchClick()
        }
    }

    /**
     * Reapplies the saved selection, since rebuilding the rows can move the selected tab into or
     * out of view.
     */
    fun expand() {
        setExpanded(true)
        selectedTab?.let { selectTab(it) }
    }

    fun collapse() {
        setExpanded(false)
        selectedTab?.let { selectTab(it) }
    }

    private val selectedColor = ResourceUtils.getColor(R.color.primary)
    private val normalColor = ResourceUtils.getColor(R.color.text_color)
    /**
     * A tab with a parent sits in a row and gets its own indicator; a tab without one is hidden
     * behind the more tab, which is colored and marked instead.
     */
    private fun selectTab(tab: TextView) {
        selectedTab?.setTextColor(normalColor)
        tab.setTextColor(selectedColor)
        selectedTab = tab
        if (tab.parent != null) {
            mMoreTab.setTextColor(normalColor)
            val row = tab.parent as LinearLayout
            val rowIndex = row.indexOfChild(tab)
            updateIndicator(tab, rowIndex)
        } else {
            showMoreIndicator()
        }
    }

    private fun createTab(text: String) = TextView(context).apply {
        this.text = text
        this.textSize = TAB_TEXT_SIZE
        this.maxLines = 1
        this.gravity = Gravity.CENTER
        this.ellipsize = TextUtils.TruncateAt.END
        this.layoutParams = LayoutParams(tabWidth, tabHeight)
        setTextColor(normalColor)
        setOnClickListener(this@MultiLayout)
    }

    private fun createRow() = LinearLayout(context).apply {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, tabHeight)
        this.orientation = HORIZONTAL
    }

    private var indicatorRect = RectF(0f, 0f, 0f, 0f)
    private var cornerRadius = 24f
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun initIndicator() {
        indicatorRect = RectF(0f, 0f, 0f, 0f)
        indicatorPaint.color = selectedColor
        indicatorPaint.style = Paint.Style.FILL_AND_STROKE
    }

    private var indicatorX = 0f
    private var indicatorY = 0f

    /**
     * selectedColor is declared above this block, so it is already set when initIndicator reads
     * it.
     */
    init {
        orientation = VERTICAL
        setWillNotDraw(false)
        initIndicator()
    }

    /**
     * Builds a bar as wide as the label text and 5 dp high, centered in its column at the bottom
     * of its row. With 270 px tabs, 100 px of text and column 1, x = 270 + 85 = 355; in
     * right-to-left layouts column 1 is drawn in column 2. y is the row's index in this layout
     * plus one, times tabHeight, minus the bar height.
     */
    private fun updateIndicator(view: TextView, columnIndex: Int) {
        val padding = ResourceUtils.dpToPx(5f).toFloat()
        val rect = Rect()
        val text = view.text.toString()
        view.paint.getTextBounds(text, 0, text.length, rect)
        val width = rect.width().toFloat()
        indicatorRect.set(0f, 0f, width, padding)
        val index = if (isRtlLayout()) COLUMN_COUNT - columnIndex - 1 else columnIndex
        val tabTextXPosition = tabWidth * index + (tabWidth - width) / 2
        // A detached view leaves the indicator where it was.
        if (view.parent == null) return
        val rowIndex = indexOfChild(view.parent as View) + 1
        val tabTextYPosition = rowIndex * tabHeight - padding
        indicatorX = tabTextXPosition
        indicatorY = tabTextYPosition
        invalidate()
    }

    /**
     * The more tab always sits in the last column of the last collapsed row.
     */
    private fun showMoreIndicator() {
        mMoreTab.setTextColor(selectedColor)
        updateIndicator(mMoreTab, COLUMN_COUNT - 1)
    }

    companion object {
        /**
         * Matches the literal 7 that setExpanded uses as the collapsed cutoff.
         */
        private const val TAB_SHOW_COUNT = 7
        private const val COLUMN_COUNT = 4
        private const val TAB_TEXT_SIZE = 16f
    }
}

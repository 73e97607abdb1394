/*
 * A bottom sheet that shows a vertical list of tappable text rows and dividers, all built in code.
 * The host sets viewProcessor before showing the sheet. When onViewCreated runs, it calls process,
 * and that callback adds rows through the chainable build methods, each of which appends to the
 * binding's container. Tapping a row runs its listener, if there is one, and then dismisses the
 * sheet. The build methods read the lateinit binding, so they only work from onViewCreated onward;
 * called earlier, they throw.
 */
package com.peltador.hot.ui.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogBottomSelectBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSelectDialog :
    BottomSheetDialogFragment() {
    lateinit var bottomSelectDialogBinding: DialogBottomSelectBinding
    /**
     * Shared by every row that createItemView adds. The -1 is MATCH_PARENT, so rows span the width
     * at a fixed height. Because this one instance is reused, the margins set in onCreate apply to
     * all rows, and changing it later changes them all.
     */
    private var _56dpLayoutParams = LinearLayout.LayoutParams(-1, ResourceUtils.dp(56.0f))
    /**
     * Params for thin divider rows, which get the same start and end margins as text rows once
     * onCreate runs.
     */
    var _0_5dpLayoutParams = LinearLayout.LayoutParams(-1, ResourceUtils.dp(0.5f))
    /**
     * Params for the spacer; onCreate gives these no margins, so the gap spans the full width.
     */
    var _6dpLayoutParams = LinearLayout.LayoutParams(-1, ResourceUtils.dp(6.0f))
    var _wrapLayoutParams = LinearLayout.LayoutParams(-1, -2)
    /**
     * If this stays null, onViewCreated does nothing and the sheet shows an empty container.
     */
    var viewProcessor: ViewProcessor? = null

    // Called once the dialog's view has been created
    interface ViewProcessor {
        fun process(bottomSelectDialog: BottomSelectDialog)
    }

    /**
     * Swallows IllegalStateException, so a failed dismissal never reaches the caller.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog itself is created, or it does not take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottom_select_dialog)
        // Every row and thin divider gets the same start and end margin. For example, 8 dp on each
        // side of a 360 dp wide container leaves rows 344 dp wide.
        val margin = ResourceUtils.dp(8.0f)
        _56dpLayoutParams.setMarginStart(margin)
        _56dpLayoutParams.setMarginEnd(margin)
        _0_5dpLayoutParams.setMarginStart(margin)
        _0_5dpLayoutParams.setMarginEnd(margin)
        _wrapLayoutParams.setMarginStart(margin)
        _wrapLayoutParams.setMarginEnd(margin)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here, before onViewCreated hands control to viewProcessor,
        // because every build method adds into its container.
        bottomSelectDialogBinding =
            DialogBottomSelectBinding.inflate(layoutInflater, container, false)
        return bottomSelectDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the binding exists, which is what lets the processor call the build
        // methods.
        viewProcessor?.process(this)
    }

    /**
     * An IllegalStateException from the fragment transaction, such as one raised after the host's
     * state was saved, is caught and not rethrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            if (isAdded) {
            }
        }
    }

    /**
     * Default row: bold 18 sp text in T1 on the themed item background. It returns this so calls
     * can chain.
     */
    fun buildItem(str: String, listener: View.OnClickListener?): BottomSelectDialog {
        val itemView = createItemView(str, listener)
        itemView.paint.isFakeBoldText = true
        itemView.setTextColor(ResourceUtils.toColor(R.color.T1))
        itemView.textSize = 18f
        itemView.setBackgroundResource(R.drawable.bg_theme_bottom_select_dialog_item)
        return this
    }

    /**
     * Same as the default row, but textColor is converted the way R.color.T1 is, and background
     * goes to setBackgroundResource, so both take resource ids.
     */
    fun buildItem(
        str: String,
        listener: View.OnClickListener?,
        textColor: Int,
        background: Int
    ): BottomSelectDialog {
        val itemView = createItemView(str, listener)
        itemView.paint.isFakeBoldText = true
        itemView.setTextColor(ResourceUtils.toColor(textColor))
        itemView.textSize = 18f
        itemView.setBackgroundResource(background)
        return this
    }

    /**
     * Cancel row: medium sans-serif in T5 instead of fake bold, plus its own layout params with an
     * extra 8 dp bottom margin.
     */
    fun buildCancelItem(text: String, listener: View.OnClickListener?): BottomSelectDialog {
        val itemView = createItemView(text, listener)
        itemView.setTextColor(ResourceUtils.toColor(R.color.T5))
        itemView.textSize = 18f
        itemView.setBackgroundResource(R.drawable.bg_theme_bottom_select_dialog_item)
        itemView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourceUtils.dp(56.0f))
        val margin = ResourceUtils.dp(8.0f)
        layoutParams.setMarginStart(margin)
        layoutParams.setMarginEnd(margin)
        layoutParams.bottomMargin = margin
        // This replaces the shared params that createItemView attached, so the bottom margin does
        // not spread to other rows.
        itemView.layoutParams = layoutParams
        return this
    }

    /**
     * Builds a separate dialog with an empty arguments Bundle; nothing from this instance,
     * including viewProcessor, is carried over.
     */
    fun newInstance(): BottomSelectDialog {
        val fragment = BottomSelectDialog()
        fragment.arguments = Bundle()
        return fragment
    }

    /**
     * Creates a centred TextView, appends it to the container with the shared 56 dp params, and
     * returns it so the caller can style it.
     */
    private fun createItemView(text: String, listener: View.OnClickListener?): TextView {
        val itemView = TextView(this.activity)
        itemView.text = text
        itemView.gravity = Gravity.CENTER
        // The caller's listener runs first and then the sheet closes; with a null listener, the
        // row only closes the sheet.
        itemView.setOnClickListener { view ->
            listener?.onClick(view)
            try {
                dismissAllowingStateLoss()
            } catch (e: IllegalStateException) {
            }
        }
        // Resolves the theme's selectableItemBackground into a drawable for touch feedback; this
        // is skipped when no activity is attached. The buildItem methods and buildCancelItem later
        // call setBackgroundResource, which replaces it.
        val outValue = TypedValue()
        this.activity?.run {
            this.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
            val attrs = this.obtainStyledAttributes(
                outValue.resourceId,
                intArrayOf(android.R.attr.selectableItemBackground)
            )
            val selectableItemBackground = attrs.getDrawable(0)
            itemView.background = selectableItemBackground
        }
        bottomSelectDialogBinding.container.addView(itemView, _56dpLayoutParams)
        return itemView
    }

    /**
     * Thin divider in a fixed colour, using the 0.5 dp params with side margins.
     */
    fun build0_5DividerItem(): BottomSelectDialog {
        val divider = View(this.activity)
        divider.setBackgroundColor(Color.parseColor("#FFE6E6E6"))
        bottomSelectDialogBinding.container.addView(divider, _0_5dpLayoutParams)
        return this
    }

    /**
     * Blank 6 dp gap with no background.
     */
    fun build6dpDividerItem(): BottomSelectDialog {
        bottomSelectDialogBinding.container.addView(View(this.activity), _6dpLayoutParams)
        return this
    }
}

/*
 * Title bar that inflates its layout into itself and sets its background, title, and back and menu
 * icons from XML attributes. A back tap defaults to calling onNavigateUp on a hosting Activity.
 * Assigning onBackClick or onMenuClick replaces that icon's click listener.
 */
package com.peltador.hot.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.peltador.hot.R
import com.peltador.hot.databinding.ViewNavTitleBarBinding

class NavTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached on inflation, so the bar's child views sit directly inside this view.
     */
    private val binding: ViewNavTitleBarBinding =
        ViewNavTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var navBgColor = 0
    private var navTitle = ""
    private var showBackIcon = true
    private var showMenuIcon = false

    /**
     * The setter installs a listener that calls the assigned lambda, so even setting null replaces
     * the default navigate-up listener with one that does nothing.
     */
    var onBackClick: (() -> Unit)? = null
        set(value) {
            binding.ivBack.setOnClickListener {
                value?.invoke()
            }
            field = value
        }
    var onMenuClick: (() -> Unit)? = null
        set(value) {
            binding.ivMenu.setOnClickListener {
                value?.invoke()
            }
            field = value
        }

    init {
        handleAttribute(attrs)
    }

    /**
     * Without attributes, as when built from code, none of these defaults or the navigate-up
     * listener are applied and the layout's own values stay.
     */
    private fun handleAttribute(attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavTitleBar)
        navBgColor = typedArray.getColor(
            R.styleable.NavTitleBar_ntb_bg,
            0
        )
        navTitle = typedArray.getString(R.styleable.NavTitleBar_ntb_title) ?: ""
        showBackIcon = typedArray.getBoolean(R.styleable.NavTitleBar_ntb_showBackIcon, true)
        showMenuIcon = typedArray.getBoolean(R.styleable.NavTitleBar_ntb_showMenuIcon, false)
        val menuIcon = typedArray.getResourceId(
            R.styleable.NavTitleBar_ntb_menuIcon,
            R.mipmap.ic_load_empty
        )
        val backIcon = typedArray.getResourceId(
            R.styleable.NavTitleBar_ntb_backIcon,
            R.drawable.ic_arrow_back
        )
        // The TypedArray goes back to the pool here and must not be read afterwards.
        typedArray.recycle()
        binding.clRoot.setBackgroundColor(navBgColor)
        binding.tvTitle.text = navTitle
        binding.ivBack.isVisible = showBackIcon
        binding.ivMenu.isVisible = showMenuIcon
        binding.ivMenu.setImageResource(menuIcon)
        binding.ivBack.setImageResource(backIcon)
        // Acts only when the context is an Activity; otherwise a tap does nothing.
        binding.ivBack.setOnClickListener {
            (context as? Activity)?.onNavigateUp()
        }
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    fun setMenuIcon() {

    }
}

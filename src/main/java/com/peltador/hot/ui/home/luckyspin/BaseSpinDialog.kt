/*
 * Base for centered spin popups that bind their layout through data binding, close on the back
 * view, and on the confirm view close and then run onContinueClick. The binding exists only from
 * onCreate until onDismiss, which clears it and runs the caller's callback before the popup's own
 * dismissal.
 */
package com.peltador.hot.ui.home.luckyspin

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.lxj.xpopup.core.CenterPopupView

abstract class BaseSpinDialog<B : ViewDataBinding>(
    context: Context,
    @LayoutRes private val layoutId: Int,
    private val onDismiss: () -> Unit
) : CenterPopupView(context) {

    private var mDataBinding: B? = null
    /**
     * Throws if read before onCreate has bound the layout or after onDismiss has cleared it.
     */
    val dataBinding: B get() = mDataBinding!!

    override fun getImplLayoutId() = layoutId
    override fun getMaxWidth() = ScreenUtils.dialogMaxWidth()

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<B>(popupImplView) ?: return
        mDataBinding = binding
        binding.root.apply {
            findViewById<View>(R.id.iv_back)?.setOnClickListener { dismiss() }
            findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                dismiss()
                onContinueClick()
            }
        }
    }

    override fun onDismiss() {
        mDataBinding = null
        onDismiss.invoke()
        super.onDismiss()
    }

    /** 子类可覆盖，点击确认按钮的回调 */
    open fun onContinueClick() {}
}

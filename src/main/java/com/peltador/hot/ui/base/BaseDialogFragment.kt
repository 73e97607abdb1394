/*
 * Serves as the base for dialog fragments that use data binding and fill the whole screen.
 * DialogFragment's own onCreateView inflates the layout id given to the constructor, and the
 * result is bound so subclasses reach their views through dataBinding. onStart stretches the
 * dialog window to full size over a transparent background. The navigation helpers act only when
 * the host MainActivity's controller is at the expected destination. purchaseProduct hands the
 * purchase to MainActivity and closes the dialog on success.
 */
package com.peltador.hot.ui.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.peltador.hot.App
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.SharedViewModel

abstract class BaseDialogFragment<T : ViewDataBinding>(@LayoutRes layoutId: Int) : DialogFragment(layoutId), View.OnClickListener {
    private var _dataBinding: T? = null

    //通过Lazy实现SharedViewModel全局使用
    val sharedViewModel: SharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The store owner is the App instance, so every dialog shares one SharedViewModel. It is
        // created on first access, which must happen while the fragment is attached because
        // requireActivity throws otherwise.
        ViewModelProvider(
            requireActivity().applicationContext as App,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[SharedViewModel::class.java]
    }

    /**
     * Reading this before onCreateView has assigned the binding throws.
     */
    val dataBinding: T
        get() = _dataBinding!!

    /**
     * This is null while the fragment is detached, and a host activity of another type makes the
     * cast throw.
     */
    val mainActivity get() = activity as MainActivity?

    fun navigateUp(destination: Int) {
        // 检查当前导航目的地ID是否与目标相同
        val canNavigate = mainActivity?.controller?.let { controller ->
            controller.currentDestination?.id == destination
        } ?: false

        // The pop happens only while the current destination is the given id, so a repeated tap
        // after the first pop does nothing. A missing activity or controller counts as false.
        if (canNavigate) {
            mainActivity?.controller?.navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // super returns the view inflated from the constructor's layout id; a layout id of 0 gives
        // null, and the !! then throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _dataBinding = DataBindingUtil.bind<T>(view)!!
        // This lets LiveData used in the layout update the views while the fragment is active.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog, the method returns before touching any window.
        val window: Window? = dialog?.window ?: return
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The transparent background lets the layout draw its own backdrop over the full-screen
        // size set above.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }


    // 购买成功回调
    fun purchaseProduct(iabSkuEntity: IabSkuEntity, onPurchaseSuccess: () -> Unit = {}) {
        // A failed purchase leaves the dialog open. On success the callback runs first, and then
        // the dialog is dismissed in a way that does not throw if state has already been saved.
        mainActivity?.purchaseProduct(iabSkuEntity, onPurchaseSuccessListener = { success ->
            if (success) {
                onPurchaseSuccess()
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * 安全跳转
     */
    fun safeNavigation(destination: Int, directions: NavDirections) {
        val canNavigate = (mainActivity?.controller?.let { controller ->
            controller.currentDestination?.id == destination
        })

        // canNavigate is a nullable Boolean, so comparing it with true treats a missing activity
        // or controller as a reason not to navigate.
        if (canNavigate == true) {
            mainActivity?.controller?.navigate(directions)
        }
    }
}

/*
 * Base class for data-bound fragments. It inflates the constructor's layout into a binding tied to
 * the view lifecycle, adds status-bar padding, starts the IM login and calls the host activity's
 * hackBack on each view creation. It dismisses the keyboard and any recorded popup when the view
 * goes. Navigation helpers go through MainActivity's controller and only act when the current
 * destination equals the id the caller expects, so a repeated tap after navigating is ignored.
 * Report and permission flows build XPopup dialogs and report outcomes by toast.
 */
package com.peltador.hot.base

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.peltador.hot.App
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.PurchaseViewModel
import com.peltador.hot.ui.SharedViewModel
import com.peltador.hot.ui.dialog.PermissionTipDialog
import com.peltador.hot.ui.dialog.ReportDialog
import com.peltador.hot.util.extensions.appViewModels
import com.peltador.hot.util.extensions.releaseFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.live.message.IMKit
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.peltador.hot.util.AppLogger
import app.util.AccountManager
import app.util.WindowInsetsUtils
import app.ui.ext.showFragmentToast as showToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment(),
    View.OnClickListener {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: T
        private set
    val sharedViewModel: SharedViewModel by appViewModels()
    val purchaseViewModel: PurchaseViewModel by appViewModels()

    private var permissionAction: (() -> Unit)? = null
    /**
     * A popup stored here is dismissed and forgotten in onDestroyView, so it does not outlive the
     * fragment's view.
     */
    var currentShowPopup: BasePopupView? = null

    fun getMainActivity(): MainActivity? = activity as? MainActivity

    /**
     * The JvmName avoids a JVM signature clash between this property's getter and
     * getMainActivity().
     */
    val mainActivity: MainActivity?
        @JvmName("mainActivityOrNull") get() = getMainActivity()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Using the view lifecycle makes bound LiveData stop updating when the view is destroyed,
        // even if the fragment instance stays on the back stack.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onDestroy() {
        AppLogger.d("onDestroy    -> ${javaClass.simpleName}_${hashCode()}")
        releaseFragment()
        super.onDestroy()
    }

    override fun onDestroyView() {
        AppLogger.d("onDestroyView -> ${javaClass.simpleName}_${hashCode()}")
        // Keyboard hiding and popup dismissal run only while an activity window exists; with no
        // activity the popup reference is kept.
        activity?.window?.let {
            KeyboardUtils.hideSoftInput(it)
            currentShowPopup?.dismiss()
            currentShowPopup = null
        }
        permissionAction = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        AppLogger.d("onPause       -> ${javaClass.simpleName}_${hashCode()}")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.d("onResume      -> ${javaClass.simpleName}_${hashCode()}")
    }

    override fun onStart() {
        super.onStart()
        AppLogger.d("onStart       -> ${javaClass.simpleName}_${hashCode()}")
    }

    override fun onStop() {
        super.onStop()
        AppLogger.d("onStop        -> ${javaClass.simpleName}_${hashCode()}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only layouts that contain a view with id root get status-bar padding; other layouts are
        // left as they are.
        dataBinding.root.findViewById<View?>(R.id.root)?.run {
            WindowInsetsUtils.applyStatusBarPadding(this)
        }
        // Runs on every view creation, including when returning to this fragment from the back
        // stack.
        sharedViewModel.loginIM()
        getMainActivity()?.hackBack(null)
        AppLogger.d("onViewCreated -> ${javaClass.simpleName}_${hashCode()}")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only iv_back is handled here; subclasses that handle other ids can call super for
            // the back button.
            R.id.iv_back -> getMainActivity()?.controller?.navigateUp()
        }
    }

    /**
     * Avoids stacking duplicates. With back stack A, B and current B, calling with previousId A
     * and destination B pops back to A. If the entry below is anything else, it navigates forward
     * with the default animations.
     */
    fun backOrNavigation(previousId: Int, destination: Int, directions: NavDirections) {
        val controller = getMainActivity()?.controller ?: return
        val previousDestinationId = controller.previousBackStackEntry?.destination?.id
        if (previousDestinationId != previousId) safeNavigation(destination, directions)
        else navigateUp(destination)
    }

    /**
     * Pops only if the current destination still equals destination, so a stale call does nothing.
     */
    fun navigateUp(destination: Int) {
        val destinationResId = getMainActivity()?.controller?.currentDestination?.id == destination
        if (destinationResId) getMainActivity()?.controller?.navigateUp()
    }

    fun safeNavigation(
        destination: Int,
        directions: NavDirections,
        isLeft2Right: Boolean = true,
        isBottom2Top: Boolean = false,
        isShowAnimation: Boolean = true,
        isPopUpToInclusive: Boolean = false,
    ) {
        val controller = getMainActivity()?.controller ?: return
        val currentId = controller.currentDestination?.id ?: return
        // A mismatch means navigation already happened or the caller is not on top, so the call is
        // dropped.
        if (currentId != destination) return
        // Without animation, the action's own NavOptions from the graph apply unchanged.
        if (!isShowAnimation) {
            controller.navigate(directions)
            return
        }

        val actionResId = directions.actionId
        // Reads the action declared on the current node so its animations and popUpTo flag can be
        // reused.
        val currentAction = controller.graph.findNode(currentId)?.getAction(actionResId)
        val navOptions = currentAction?.navOptions

        // Direction flags win, and left-to-right beats bottom-to-top. For example, isLeft2Right
        // false and isBottom2Top true gives enter slide_in_bottom, exit and popEnter slide_out,
        // and popExit slide_out_top. Only with both false are the action's animations used,
        // falling back to the defaults.
        val enterAnim = if (isLeft2Right) R.anim.slide_in_right else
            if (isBottom2Top) R.anim.slide_in_bottom else
                getAnimation(isShowAnimation, navOptions?.enterAnim, R.anim.slide_in_top)
        val exitAnim = if (isLeft2Right || isBottom2Top) R.anim.slide_out else
            getAnimation(isShowAnimation, navOptions?.exitAnim, R.anim.slide_out)
        val popEnter = if (isLeft2Right || isBottom2Top) R.anim.slide_out else
            getAnimation(isShowAnimation, navOptions?.popEnterAnim, R.anim.slide_out)
        val popExit = if (isLeft2Right) R.anim.slide_out_left else
            if (isBottom2Top) R.anim.slide_out_top else
                getAnimation(isShowAnimation, navOptions?.popExitAnim, R.anim.slide_out_bottom)

        // Single-top reuses the destination if it is already on top instead of pushing another
        // copy.
        val options = NavOptions.Builder()
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnter)
            .setPopExitAnim(popExit)
            .setLaunchSingleTop(true)

        // Inclusive popUpTo removes the current screen from the back stack; it applies if either
        // the action declares it or the caller asks.
        if (navOptions?.isPopUpToInclusive() == true || isPopUpToInclusive) {
            options.setPopUpTo(destination, true)
        }

        controller.navigate(directions, options.build())
    }

    // Falls back to defaultId when the action defines no animation (null or -1)
    private fun getAnimation(isShowAnimation: Boolean, animationId: Int?, defaultId: Int): Int =
        if (!isShowAnimation) -1 else if (animationId == null || animationId == -1) defaultId else animationId

    /**
     * The listener blocks the user in IM at once, before the report result is known. The report
     * flow is collected only while the fragment is at least started. A thrown error shows
     * network_error, and a failed response shows its msg or a fallback. Only success records the
     * user in AccountManager and calls onReportSuccess.
     */
    fun showReportDialog(anchorInfo: AnchorInfo, onReportSuccess: () -> Unit = {}) {
        val ctx = context ?: return
        val listener: (String, Int, String) -> Unit = { userId, reasonId, content ->
            IMKit.blockUsers(listOf(userId))
            lifecycleScope.launchWhenStarted {
                sharedViewModel.reportAnchor(userId, reasonId, content)
                    .catch { showToast(R.string.network_error) }
                    .collect {
                        if (!it.isSuccess) {
                            showToast(it.msg ?: getString(R.string.net_work_error))
                        } else {
                            showToast(R.string.report_success)
                            AccountManager.reportUser(userId)
                            onReportSuccess()
                        }
                    }
            }
        }
        val builder = XPopup.Builder(ctx)
        builder.asCustom(ReportDialog(ctx, anchorInfo.userId, anchorInfo.avatar, listener))
            .show()
    }

    fun showPermissionDialog() {
        // Returns silently when not hosted by MainActivity or not attached to a context.
        val activity = getMainActivity() ?: return
        val ctx: Context = context ?: return
        val builder = XPopup.Builder(ctx)
        builder.dismissOnTouchOutside(true)
            .asCustom(PermissionTipDialog(activity))
            .show()
    }

    /**
     * If every permission is already granted, action runs synchronously with no request. Otherwise
     * it runs only when all are granted, and a partial grant does nothing. A denial shows a toast,
     * and permanent denial also opens the permission tip dialog.
     */
    private fun requirePermissions(permissions: Array<String>, action: () -> Unit) {
        if (XXPermissions.isGranted(App.instance, permissions)) {
            action.invoke()
            return
        }
        XXPermissions.with(this).permission(permissions).request(
            object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    if (all) action.invoke()
                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    super.onDenied(permissions, never)
                    showToast(R.string.no_permessions)
                    if (never) showPermissionDialog()
                }
            },
        )
    }

    fun requireRecordAudio(action: () -> Unit) = requirePermissions(
        arrayOf(Manifest.permission.RECORD_AUDIO),
        action,
    )

    fun requireCamera(action: () -> Unit) = requirePermissions(
        arrayOf(Manifest.permission.CAMERA),
        action,
    )

    fun requireReadStorage(action: () -> Unit) = requirePermissions(
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        action,
    )

    /**
     * action runs only when both camera and microphone are granted.
     */
    fun requireCameraAndAudio(action: () -> Unit) = requirePermissions(
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
        action,
    )

    /**
     * Loading state lives in the shared view model rather than in this fragment.
     */
    fun showLoading(show: Boolean) = sharedViewModel.setLoading(show)
}

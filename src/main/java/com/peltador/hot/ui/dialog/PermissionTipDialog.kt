/*
 * Shows a centered popup that lists camera, audio and storage permissions, each with its own
 * request button, plus an allow-all button. On creation it records in preferences that the popup
 * was shown and fills the list. A request result either refreshes the rows or, after a full grant
 * of the three-permission request, closes the popup. If the caller supplies an allow-all callback,
 * that button hands off to it instead of requesting anything. The activity is held weakly and
 * cleared on dismiss, after which requests do nothing.
 */
package com.peltador.hot.ui.dialog

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.gift.dialogs.PermissionItem
import app.preferences.ext.Prefs
import app.util.ResourceUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogPermissionBinding
import com.peltador.hot.databinding.ItemPermissionStatusBinding
import com.peltador.hot.ui.base.BaseListAdapter
import com.peltador.hot.ui.base.BaseRecycleViewHolder
import com.lxj.xpopup.core.CenterPopupView
import java.lang.ref.WeakReference

class PermissionTipDialog(
    activity: AppCompatActivity,
    private val onAllowAllClick: (() -> Unit)? = null
) : CenterPopupView(activity) {

    /**
     * Held weakly so the popup does not keep the activity alive; requestPermissions reads it again
     * on each call.
     */
    private val weakActivity = WeakReference(activity)
    private val permissionAdapter = PermissionAdapter()

    override fun getImplLayoutId(): Int = R.layout.dialog_permission
    override fun getMaxWidth(): Int {
        return ResourceUtils.instance.screenWidth
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogPermissionBinding>(popupImplView)
            ?: return

        // 记录已经显示过权限弹窗
        Prefs.hasShowPermissionDialog = true

        permissionAdapter.submitData(createPermissionStatusList())
        binding.rvList.setAdapter(permissionAdapter)

        binding.btnAllowAll.setOnClickListener {
            // With a callback supplied, the caller handles the requests and the popup closes
            // itself.
            if (onAllowAllClick != null) {
                onAllowAllClick()
                smartDismiss()
            } else {
                requestPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
    }

    override fun onDismiss() {
        // Cleared before the base dismissal, so any later call to requestPermissions returns at
        // once.
        weakActivity.clear()
        super.onDismiss()
    }

    private fun createPermissionStatusList() = listOf(
        PermissionItem(
            R.string.common_camera_permission,
            R.mipmap.ic_permission_camera,
            Manifest.permission.CAMERA
        ),
        PermissionItem(
            R.string.common_record_audio_permission,
            R.mipmap.ic_permission_audio,
            Manifest.permission.RECORD_AUDIO
        ),
        PermissionItem(
            R.string.common_storage_permission,
            R.mipmap.ic_permission_storage,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )

    private fun requestPermissions(vararg permissions: String) {
        val activity = weakActivity.get() ?: return
        val request = XXPermissions.with(activity)
        request.permission(permissions)
        request.request(object : OnPermissionCallback {
            override fun onGranted(granted: List<String>, all: Boolean) {
                // Only a full grant of several requested permissions closes the dialog
                if (!all || permissions.size <= 1) {
                    // Example: tapping only the camera row requests one permission, so even when
                    // it is granted the list is rebuilt and the popup stays open.
                    permissionAdapter.submitData(createPermissionStatusList())
                } else {
                    dismiss()
                }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                super.onDenied(permissions, never)
                // never is true when the denial is permanent, so the user is sent to the app's
                // permission settings screen instead.
                if (never) {
                    XXPermissions.startPermissionActivity(activity)
                }
            }
        })
    }

    private inner class PermissionAdapter : BaseListAdapter<PermissionItem, ItemPermissionStatusBinding>() {

        override fun getItemLayout(viewType: Int): Int = R.layout.item_permission_status

        override fun bindData(
            holder: BaseRecycleViewHolder<ItemPermissionStatusBinding>,
            position: Int,
            data: PermissionItem,
            payloads: List<Any>?
        ) {
            with(holder.viewDataBinding) {
                ivLabel.setImageResource(data.iconResId)
                tvLabel.setText(data.titleResId)
                // A granted permission disables its request icon, so only missing permissions can
                // be tapped.
                ivRequest.isEnabled = !data.granted
                ivRequest.setOnClickListener {
                    requestPermissions(data.permission)
                }
            }
        }

        /**
         * Treating every item as different makes a resubmitted list rebind all rows, so the rows
         * show each item's current granted state.
         */
        override fun areItemsTheSame(oldItem: PermissionItem, newItem: PermissionItem) = false
        override fun areContentsTheSame(oldItem: PermissionItem, newItem: PermissionItem) = false
    }
}

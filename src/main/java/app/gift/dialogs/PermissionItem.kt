/*
 * Pairs a permission with its title and icon and records whether it is granted.
 */
package app.gift.dialogs

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.nav.directions.AppContextHolder

/**
 * granted is checked once, at construction; a later change in the permission shows up only if
 * granted is reassigned.
 */
internal class PermissionItem(var titleResId: Int,var iconResId: Int,var permission: String) {

    // 权限是否授权
    var granted: Boolean = checkPermission(AppContextHolder.context)

    /**
     * 检查权限的方法
     */
    private fun checkPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}

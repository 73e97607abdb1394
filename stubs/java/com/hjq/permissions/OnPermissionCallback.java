// Stand-in for XXPermissions (com.hjq.permissions), which no served registry has: hears the answer
// to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions were granted; all is true when every requested permission was. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions were refused; never is true when the system will no longer ask for them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

/*
 * Applies a class-loader workaround for restored state, but only on listed Realme models running
 * API 28 or 29. On those devices it sets the app's class loader on the saved-state Bundle. It then
 * does the same for every nested Bundle stored under the androidx saved-state registry key. On
 * every other device, or when there is no saved state, it does nothing.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.DeviceUtils

object RealmeCompat {
    @JvmField
    val realmeModels: List<String> = listOf("realme U1", "realme 7i", "realme C15 Qualcomm Edition")
    @JvmField
    val rmxModels: List<String> = listOf(
        "RMX1831", "RMX1833", "RMX2103", "RMX2104", "RMX2193", "RMX2195"
    )

    val isAffectedDevice: Boolean
        get() {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P &&
                Build.VERSION.SDK_INT != Build.VERSION_CODES.Q
            ) {
                // api 28 + api 29
                return false
            }
            // Matching is exact and case-sensitive, against either the marketing names or the RMX
            // model codes.
            val model = DeviceUtils.getModel()
            return realmeModels.contains(model) || rmxModels.contains(model)
        }

    /**
     * 修复 Realme 设备 Android P/Q 上的 Bundle 反序列化错误：
     * 为已保存状态中的各个 Bundle 设置类加载器
     */
    fun fixBundleClassLoader(context: Context, savedInstanceState: Bundle?) {
        if (savedInstanceState == null || !isAffectedDevice) {
            return
        }
        // The outer Bundle gets the loader before its nested registry Bundle is read.
        savedInstanceState.classLoader = context.javaClass.classLoader
        val zoom =
            savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        if (zoom != null) {
            val keys = zoom.keySet()
            if (keys == null) {
                return
            }
            for (key in keys) {
                val v = zoom[key]
                // Only values that are Bundles receive the loader. Any other value type under the
                // registry key is left as it is.
                if (v !is Bundle) {
                    continue
                }
                v.classLoader = context.javaClass.classLoader
            }
        }
    }
}

/*
 * Carries the anchorId navigation argument between a Bundle and a typed data class, and rejects a
 * missing or null value.
 */
package com.peltador.hot.ui.home.anchor

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnchorDetailFragmentArgs(
    val anchorId: String
) : NavArgs{

    // 将数据打包到 Bundle
    fun toBundle() = Bundle().apply {
        putString("anchorId", anchorId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnchorDetailFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read back.
            bundle.classLoader = AnchorDetailFragmentArgs::class.java.classLoader

            // 获取 anchorId (String 类型，必须存在)
            if (!bundle.containsKey("anchorId")) {
                throw IllegalArgumentException("Required argument \"anchorId\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but holds null also fails, so the result always has a non-null
            // anchorId.
            val anchorId = bundle.getString("anchorId") ?: throw IllegalArgumentException(
                    "Argument \"anchorId\" is marked as non-null but was passed a null value."
                )



            return AnchorDetailFragmentArgs(anchorId)
        }
    }
}

/*
 * Carries TextEditFragment's single integer navigation argument under the key edit_type.
 * fromBundle reads the argument and toBundle writes it.
 */
package com.peltador.hot.ui.home.mine

import android.os.Bundle
import androidx.navigation.NavArgs

data class TextEditFragmentArgs(val editType: Int) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TextEditFragmentArgs {
            bundle.classLoader = TextEditFragmentArgs::class.java.classLoader
            // A bundle without the key throws instead of defaulting, because the argument has no
            // default value.
            if (bundle.containsKey("edit_type")) {
                val editType: Int = bundle.getInt("edit_type")
                return TextEditFragmentArgs(editType)
            } else {
                throw IllegalArgumentException("Required argument \"edit_type\" is missing and does not have an android:defaultValue")
            }
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("edit_type", this.editType)
        return bundle
    }
}

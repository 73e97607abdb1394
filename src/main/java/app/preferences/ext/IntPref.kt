/*
 * A property delegate that reads and writes an Int in Prefs under key, returning defaultValue (0
 * unless given) while it is unset.
 */
package app.preferences.ext

import kotlin.reflect.KProperty

class IntPref(val key: String, private val defaultValue: Int = 0) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int =
        Prefs.getInt(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) =
        Prefs.put(key, value)
}

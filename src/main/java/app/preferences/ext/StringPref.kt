/*
 * A property delegate that reads and writes a String in Prefs under key, returning defaultValue
 * (empty unless given) while the key is unset.
 */
package app.preferences.ext

import kotlin.reflect.KProperty

class StringPref(val key: String, private val defaultValue: String = "") {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String =
        Prefs.getString(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) =
        Prefs.put(key, value)
}

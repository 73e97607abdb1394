/*
 * A property delegate that reads and writes a Boolean in Prefs under key, returning defaultValue
 * (false unless given) while the key is unset.
 */
package app.preferences.ext

import kotlin.reflect.KProperty

class BooleanPref(val key: String, private val defaultValue: Boolean = false) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        Prefs.getBoolean(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        Prefs.put(key, value)
    }
}

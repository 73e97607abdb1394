/*
 * A property delegate that reads and writes a Long in Prefs under key, returning defaultValue (0
 * unless given) while it is unset.
 */
package app.preferences.ext

import kotlin.reflect.KProperty

class LongPref(val key: String, private val defaultValue: Long = 0) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Long =
        Prefs.getLong(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) =
        Prefs.put(key, value)
}

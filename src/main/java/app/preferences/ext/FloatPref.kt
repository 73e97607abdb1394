/*
 * A property delegate that reads and writes a Float in Prefs under key, returning the required
 * defaultValue while the key is unset.
 */
package app.preferences.ext

import kotlin.reflect.KProperty

class FloatPref(private val key: String, private val defaultValue: Float) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Float =
        Prefs.getFloat(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
        Prefs.put(key, value)
    }
}

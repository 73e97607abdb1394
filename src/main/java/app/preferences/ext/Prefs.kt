package app.preferences.ext

import android.content.Context
import android.content.SharedPreferences

/**
 * init must run before any read or write; until then the lateinit preferences throws.
 */
object Prefs {

    lateinit var preferences: SharedPreferences

    /**
     * Types not listed, including null, are dropped without a write; a Set keeps only its String
     * elements.
     */
    fun <T> put(key: String, obj: T) {
        when (obj) {
            is Boolean -> preferences.edit().putBoolean(key, obj).apply()
            is Int -> preferences.edit().putInt(key, obj).apply()
            is Long -> preferences.edit().putLong(key, obj).apply()
            is Float -> preferences.edit().putFloat(key, obj).apply()
            is String -> preferences.edit().putString(key, obj).apply()
            is Set<*> -> preferences.edit().putStringSet(key, obj.filterIsInstance<String>().toSet()).apply()
        }
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return preferences.getFloat(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        return preferences.getString(key, defaultValue) ?: ""
    }

    fun init(context: Context) {
        // One private file per app, named after the package.
        preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

}

package com.seldavik.quotationpro.data.datastore

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Small key/value store (sync cursors, the session) in the SharedPreferences file [PREFERENCES_NAME].
 */
@Singleton
class CacheManager @Inject constructor(@ApplicationContext context: Context) {

    @PublishedApi
    internal val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The stored value, or [defaultValue] when the key is absent or holds another type. */
    @Suppress("RedundantSuspendModifier")
    suspend inline fun <reified T> readValue(key: String, defaultValue: T): T =
        preferences.all[key] as? T ?: defaultValue

    /** Stores a Long, Int, Boolean, Float or String; null removes the key. */
    suspend fun <T> storeValue(key: String, value: T?): Unit = withContext(Dispatchers.IO) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("Cannot store ${value!!::class.java.name} under $key")
        }
        editor.commit()
        Unit
    }

    companion object {
        const val PREFERENCES_NAME = "cache_manager"
    }
}

package com.zalmeno.clinixcustomer.utilities

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored session and settings, in one private preferences file. A missing string reads
 * as "" and a missing long as 0.
 */
object SharedPrefHelper {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("clinix_prefs", Context.MODE_PRIVATE)

    fun readString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    fun writeString(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    fun readLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    fun writeLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    fun clearAll(context: Context) {
        prefs(context).edit().clear().apply()
    }
}

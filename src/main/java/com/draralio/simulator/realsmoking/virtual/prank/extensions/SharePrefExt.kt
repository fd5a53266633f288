/*
 * Stores single boolean or int values through Editor.apply, which updates memory at once and
 * writes to disk asynchronously.
 */
package com.draralio.simulator.realsmoking.virtual.prank.extensions

import android.content.SharedPreferences

public inline fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    this.edit().putBoolean(key, value).apply()
}

public inline fun SharedPreferences.saveInt(key: String, value: Int) {
    this.edit().putInt(key, value).apply()
}

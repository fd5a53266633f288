package com.draralio.simulator.realsmoking.virtual.prank.ui.prefrence

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

/**
 * Wraps the "VAPE" preferences file; the one editor is created in init and reused by every setter,
 * so all writes go through it.
 */
class PrefrentStore(context: Activity) {
    val sharedPreferences: SharedPreferences
    val editor: SharedPreferences.Editor

    val splashKey = "plash"
    val soundKey = "sound"
    val vibrateKey = "vibrate"
    val musicKey = "music"
    val screenSplashKey = "screen_plash"
    val postVapeSelectedKey = "post_vape_selected"
    val postGunSelectedKey = "post_gun_selected"

    init {
        sharedPreferences = context.getSharedPreferences("VAPE", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
    }

    /**
     * Every boolean flag reads as true until it has been written, so a fresh install starts with
     * music, splash, sound and vibration on.
     */
    fun isMusicEnabled(): Boolean {
        return sharedPreferences.getBoolean(musicKey, true)
    }

    fun isSplashEnabled(): Boolean {
        return sharedPreferences.getBoolean(splashKey, true)
    }

    /**
     * Selected indices read as 0 until a value has been stored under the key.
     */
    fun getGunSelected(): Int {
        return sharedPreferences.getInt(postGunSelectedKey, 0)
    }

    fun getVapeSelected(): Int {
        return sharedPreferences.getInt(postVapeSelectedKey, 0)
    }

    fun isSoundEnabled(): Boolean {
        return sharedPreferences.getBoolean(soundKey, true)
    }

    fun isVibrateEnabled(): Boolean {
        return sharedPreferences.getBoolean(vibrateKey, true)
    }

    fun setMusicEnabled(value: Boolean) {
        editor.putBoolean(musicKey, value)
        editor.apply()
        editor.commit()
    }

    fun setSplashEnabled(value: Boolean) {
        editor.putBoolean(splashKey, value)
        editor.apply()
        editor.commit()
    }

    fun setSoundEnabled(value: Boolean) {
        editor.putBoolean(soundKey, value)
        editor.apply()
        editor.commit()
    }

    fun setVibrateEnabled(value: Boolean) {
        editor.putBoolean(vibrateKey, value)
        editor.apply()
        editor.commit()
    }
}

/*
 * Stores user settings in a private SharedPreferences file named "VAPE", opened once per instance
 * together with a single editor that every setter reuses. Boolean getters default to true and the
 * selected-index getters default to 0, so a fresh install reads as all switches on with the first
 * vape and gun chosen. The four enable setters save with both apply and commit, while the gyro,
 * sensor and invert setters use apply only. The gun screen's properties are thin aliases over the
 * same keys, and load builds Hawk once per process.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.prefrence

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.orhanobut.hawk.Hawk

class PrefrentStore(private val context: Activity) {
    val sharedPreferences: SharedPreferences
    val editor: SharedPreferences.Editor

    /**
     * Key names as written to the file; renaming one makes values already saved under the old name
     * unreachable.
     */
    val splashKey = "plash"
    val soundKey = "sound"
    val vibrateKey = "vibrate"
    val musicKey = "music"
    val screenSplashKey = "screen_plash"
    val postVapeSelectedKey = "post_vape_selected"
    val postGunSelectedKey = "post_gun_selected"
    val gyroKey = "gyro"
    val sensorKey = "sensor"
    val invertKey = "invert"

    init {
        sharedPreferences = context.getSharedPreferences("VAPE", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
    }

    /**
     * An unset key returns true, so music, splash, sound and vibrate all start enabled.
     */
    fun isMusicEnabled(): Boolean {
        return sharedPreferences.getBoolean(musicKey, true)
    }

    fun isSplashEnabled(): Boolean {
        return sharedPreferences.getBoolean(splashKey, true)
    }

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

    /**
     * commit runs on the calling thread, so calling this from the main thread blocks it until the
     * write returns; the splash, sound and vibrate setters do the same.
     */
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

    /**
     * apply only: the value is visible to readers at once and is written to disk in the
     * background.
     */
    fun setGyro(value: Boolean) {
        editor.putBoolean(gyroKey, value)
        editor.apply()
    }

    fun setSensor(value: Boolean) {
        editor.putBoolean(sensorKey, value)
        editor.apply()
    }

    fun setInvert(value: Boolean) {
        editor.putBoolean(invertKey, value)
        editor.apply()
    }

    /**
     * The gun screen's switches: sound and vibration share their keys with the vape screen, the
     * flash switch is the "plash" key and the second switch is the music key.
     */
    var soundOn: Boolean
        get() = isSoundEnabled()
        set(value) = setSoundEnabled(value)

    var vibrationOn: Boolean
        get() = isVibrateEnabled()
        set(value) = setVibrateEnabled(value)

    var flashOn: Boolean
        get() = isSplashEnabled()
        set(value) = setSplashEnabled(value)

    var notificationOn: Boolean
        get() = isMusicEnabled()
        set(value) = setMusicEnabled(value)

    /**
     * Builds Hawk, which keeps the chosen vape and gun, once per process.
     */
    fun load() {
        // The application context is passed so Hawk keeps no reference to this Activity.
        if (!Hawk.isBuilt()) Hawk.init(context.applicationContext).build()
    }
}

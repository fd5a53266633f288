/*
 * Backs MySharePref with one private SharedPreferences file named SHARE_PREF, opened once in the
 * constructor. Each setter writes one key, and each getter reads that same key with a fixed
 * default, so values outlive the process. The language is stored as a Gson JSON string. Every
 * other value is a boolean or int written through the saveBoolean and saveInt extensions. Because
 * the preferences reference is nullable, every access goes through ?. and falls back to the
 * getter's default.
 */
package com.draralio.simulator.realsmoking.virtual.prank.share_pref

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.draralio.simulator.realsmoking.virtual.prank.extensions.saveBoolean
import com.draralio.simulator.realsmoking.virtual.prank.extensions.saveInt
import com.draralio.simulator.realsmoking.virtual.prank.model.LanguageModel

class MySharePrefImpl(context: Context) : MySharePref {

    /**
     * Key names for the stored values. SHARE_PREF and the granted-permission and rated keys are
     * public so other code can refer to them; the rest are private to this class.
     */
    companion object {
        const val SHARE_PREF = "SHARE_PREF"
        private const val SHARE_PREF_CURRENT_LANGUAGE = "SHARE_PREF_CURRENT_LANGUAGE"
        private const val SHARE_PREF_FROM_SPLASH = "SHARE_PREF_FROM_SPLASH"
        const val SHARE_PREF_GRANTED_PERMISSION = "SHARE_PREF_GRANTED_PERMISSION"
        const val SHARE_PREF_RATED = "SHARE_PREF_RATED"
        private const val SHARE_PREF_PERMISSION_OPENED = "SHARE_PREF_PERMISSION_OPENED"
        private const val SHARE_PREF_CAMERA = "SHARE_PREF_CAMERA"
        private const val SHARE_PREF_MICRO = "SHARE_PREF_MICRO"

        private const val SHARE_PREF_POSITION_BODYVAPE = "SHARE_PREF_POSITION_BODYVAPE"
        private const val SHARE_PREF_POSITION_HEADVAPE = "SHARE_PREF_POSITION_HEADVAPE"
        private const val SHARE_PREF_POSITION_JUICE = "SHARE_PREF_POSITION_JUICE"

        private const val SHARE_PREF_RES_BODY_VAPE = "SHARE_PREF_RES_BODY_VAPE"
        private const val SHARE_PREF_RES_HEAD_VAPE = "SHARE_PREF_RES_HEAD_VAPE"
        private const val SHARE_PREF_RES_JUICE = "SHARE_PREF_RES_JUICE"

        private const val SHARE_PREF_POSITION_BACKGROUND = "SHARE_PREF_POSITION_BACKGROUND"
        private const val SHARE_PREF_RES_BACKGROUND = "SHARE_PREF_RES_BACKGROUND"

        private const val SHARE_PREF_IS_CHANGE_THEME_VAPE = "SHARE_PREF_IS_CHANGE_THEME_VAPE"
        private const val SHARE_PREF_IS_CHANGE_THEME_GUN = "SHARE_PREF_IS_CHANGE_THEME_GUN"

        private const val SHARE_PREF_OPEN_FIRST_APP =
            "SHARE_PREF_OPEN_FIRST_APP"

    }

    /**
     * Nullable, so every member guards with ?.; if it were null, setters would write nothing and
     * getters would return their defaults.
     */
    private val preferences: SharedPreferences? =
        context.getSharedPreferences(SHARE_PREF, Context.MODE_PRIVATE)

    /**
     * Reads the JSON string and parses it with Gson. When the key is absent the string is null and
     * fromJson returns null. Any parse exception is swallowed, so the result is null in that case
     * too.
     */
    override fun getCurrentLanguage(): LanguageModel? {
        var languageModel: LanguageModel? = null
        try {
            val gson = Gson()
            val json = preferences?.getString(SHARE_PREF_CURRENT_LANGUAGE, null)
            languageModel = gson.fromJson(json, LanguageModel::class.java)
        } catch (exception: Exception) {
            // A malformed stored value is treated as no language set
        }
        return languageModel
    }

    /**
     * Serializes with Gson and stores the string. Passing null stores the text "null", which
     * getCurrentLanguage parses back to null, so null round-trips.
     */
    override fun setCurrentLanguage(languageModel: LanguageModel?) {
        preferences?.let { pref ->
            val gson = Gson()
            val json = gson.toJson(languageModel)
            pref.edit().putString(SHARE_PREF_CURRENT_LANGUAGE, json).apply()
        }
    }

    override fun setFromSplash(value: Boolean) {
        preferences?.saveBoolean(SHARE_PREF_FROM_SPLASH, value)
    }

    override fun isFromSplash(): Boolean {
        return preferences?.getBoolean(SHARE_PREF_FROM_SPLASH, false) ?: false
    }

    /**
     * Reads the key that markPermissionPassed sets to true; it is false if that key was never
     * written.
     */
    override fun isPermissionGranted(): Boolean {
        return preferences?.getBoolean(SHARE_PREF_GRANTED_PERMISSION, false) ?: false
    }

    override fun markPermissionPassed() {
        preferences?.saveBoolean(SHARE_PREF_GRANTED_PERMISSION, true)
    }

    override fun markPermissionOpened() {
        preferences?.saveBoolean(SHARE_PREF_PERMISSION_OPENED, true)
    }

    override fun setCamera(value: Boolean) {
        preferences?.saveBoolean(SHARE_PREF_CAMERA, value)
    }

    override fun setMicro(value: Boolean) {
        preferences?.saveBoolean(SHARE_PREF_MICRO, value)
    }

    /**
     * Reads SHARE_PREF_RATED with a default of false; no member of this class writes that key.
     */
    override fun isRated(): Boolean {
        return preferences?.getBoolean(SHARE_PREF_RATED, false) ?: false
    }

    override fun setChangeThemeVape(value: Boolean) {
        preferences?.saveBoolean(SHARE_PREF_IS_CHANGE_THEME_VAPE, value)
    }

    override fun setChangeThemeGun(value: Boolean) {
        preferences?.saveBoolean(SHARE_PREF_IS_CHANGE_THEME_GUN, value)
    }

    override fun isChangeThemeVape(): Boolean {
        return preferences?.getBoolean(SHARE_PREF_IS_CHANGE_THEME_VAPE, false) ?: false
    }

    override fun isChangeThemeGun(): Boolean {
        return preferences?.getBoolean(SHARE_PREF_IS_CHANGE_THEME_GUN, false) ?: false
    }

    override fun setBodyVapePosition(value: Int) {
        preferences?.saveInt(SHARE_PREF_POSITION_BODYVAPE, value)
    }

    /**
     * Position getters default to 0 when nothing was stored, so an unset selection reads as
     * position 0.
     */
    override fun getBodyVapePosition(): Int {
        return preferences?.getInt(SHARE_PREF_POSITION_BODYVAPE, 0) ?: 0
    }

    override fun setHeadVapePosition(value: Int) {
        preferences?.saveInt(SHARE_PREF_POSITION_HEADVAPE, value)
    }

    override fun getHeadVapePosition(): Int {
        return preferences?.getInt(SHARE_PREF_POSITION_HEADVAPE, 0) ?: 0
    }

    override fun setJuicePosition(value: Int) {
        preferences?.saveInt(SHARE_PREF_POSITION_JUICE, value)
    }

    override fun getJuicePosition(): Int {
        return preferences?.getInt(SHARE_PREF_POSITION_JUICE, 0) ?: 0
    }

    override fun setBodyVapeRes(value: Int) {
        preferences?.saveInt(SHARE_PREF_RES_BODY_VAPE, value)
    }

    /**
     * Resource getters default to -1 instead of 0. On a fresh install this returns -1 while
     * getBodyVapePosition returns 0, so an unwritten resource is told apart from a stored 0.
     */
    override fun getBodyVapeRes(): Int {
        return preferences?.getInt(SHARE_PREF_RES_BODY_VAPE, -1) ?: -1
    }

    override fun setHeadVapeRes(value: Int) {
        preferences?.saveInt(SHARE_PREF_RES_HEAD_VAPE, value)
    }

    override fun getHeadVapeRes(): Int {
        return preferences?.getInt(SHARE_PREF_RES_HEAD_VAPE, -1) ?: -1
    }

    override fun setJuiceRes(value: Int) {
        preferences?.saveInt(SHARE_PREF_RES_JUICE, value)
    }

    override fun setBackgroundPosition(value: Int) {
        preferences?.saveInt(SHARE_PREF_POSITION_BACKGROUND, value)
    }

    override fun getBackgroundPosition(): Int {
        return preferences?.getInt(SHARE_PREF_POSITION_BACKGROUND, 0) ?: 0
    }

    override fun setBackgroundRes(value: Int) {
        preferences?.saveInt(SHARE_PREF_RES_BACKGROUND, value)
    }

    override fun getBackgroundRes(): Int {
        return preferences?.getInt(SHARE_PREF_RES_BACKGROUND, -1) ?: -1
    }

    /**
     * Writes false to SHARE_PREF_OPEN_FIRST_APP rather than removing the key.
     */
    override fun clearOpenFirstApp() {
        preferences?.saveBoolean(SHARE_PREF_OPEN_FIRST_APP, false)
    }

}

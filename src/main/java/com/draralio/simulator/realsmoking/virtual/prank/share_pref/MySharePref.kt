/*
 * Declares the app's persisted settings as getter and setter pairs. They cover the chosen
 * language, splash and permission flags, and theme switches. They also cover positions and
 * resource ids for the vape body, head, juice and background. A value written through a setter is
 * read back later through the matching getter.
 */
package com.draralio.simulator.realsmoking.virtual.prank.share_pref

import com.draralio.simulator.realsmoking.virtual.prank.model.LanguageModel

interface MySharePref {

    /**
     * Returns null when no language has been stored or the stored value cannot be read back.
     */
    fun getCurrentLanguage(): LanguageModel?

    fun setCurrentLanguage(languageModel: LanguageModel?)

    fun setFromSplash(value: Boolean)

    fun isFromSplash(): Boolean

    fun isPermissionGranted(): Boolean

    fun markPermissionPassed()

    fun markPermissionOpened()

    fun setCamera(value: Boolean)

    fun setMicro(value: Boolean)

    fun isRated(): Boolean

    fun setChangeThemeVape(value: Boolean)

    fun setChangeThemeGun(value: Boolean)

    fun isChangeThemeVape(): Boolean

    fun isChangeThemeGun(): Boolean

    fun setBodyVapePosition(value: Int)

    fun getBodyVapePosition(): Int

    fun setHeadVapePosition(value: Int)

    fun getHeadVapePosition(): Int

    fun setJuicePosition(value: Int)

    fun getJuicePosition(): Int

    fun setBodyVapeRes(value: Int)

    fun getBodyVapeRes(): Int

    fun setHeadVapeRes(value: Int)

    fun getHeadVapeRes(): Int

    fun setJuiceRes(value: Int)


    fun setBackgroundPosition(value: Int)

    fun getBackgroundPosition(): Int

    fun setBackgroundRes(value: Int)

    fun getBackgroundRes(): Int

    fun clearOpenFirstApp()

}

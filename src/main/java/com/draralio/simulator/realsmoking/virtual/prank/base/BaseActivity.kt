/*
 * Base class for the app's screens. The constructor takes a binding factory, and the final
 * onCreate sets up an immersive edge-to-edge window, uses the lazy binding as the content view,
 * records one percent of the screen width, and then calls initData, initView and initListener in
 * that order. Before any of that, attachBaseContext applies the saved language and falls back to
 * English. onResume and onPause start and stop the background sound through Common, depending on
 * the music setting and isNotChooseModelScreen. showBackDialog builds a full-screen exit dialog
 * whose native ad is cached in AdsConfig so that later dialogs can reuse it.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftDialogBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogBackToHomeBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.onClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.extensions.showImmersiveDialog
import com.draralio.simulator.realsmoking.virtual.prank.share_pref.MySharePref
import com.draralio.simulator.realsmoking.virtual.prank.share_pref.MySharePrefImpl
import com.draralio.simulator.realsmoking.virtual.prank.ui.ChooseModelActivity
import com.draralio.simulator.realsmoking.virtual.prank.ui.prefrence.PrefrentStore
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import java.util.Locale

abstract class BaseActivity<B : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> B
) : AppCompatActivity(), BaseView {

    /**
     * One percent of the screen width in pixels, set in onCreate. It stays 0 until then, so any
     * width derived from it needs onCreate to have run.
     */
    var widthPercent = 0f

    /**
     * Inflated from the constructor's factory on first access, which is normally setContentView in
     * onCreate.
     */
    val binding: B by lazy { bindingFactory.invoke(layoutInflater) }
    val sharePref: MySharePref by lazy { MySharePrefImpl(this) }
    val store: PrefrentStore by lazy { PrefrentStore(this) }
    protected abstract fun initData()
    protected abstract fun initView()
    protected abstract fun initListener()


    /**
     * By default, only ChooseModelActivity is kept from playing background sound in onResume;
     * subclasses may override this.
     */
    protected open fun isNotChooseModelScreen(): Boolean {
        return this !is ChooseModelActivity
    }

    /**
     * Holds the most recent back dialog; each showBackDialog call replaces it, so cancel and
     * dismiss act on the newest one.
     */
    var backDialog: AlertDialog? = null

    /**
     * Inflates a new ad layout into frAds after clearing any earlier ad view, switches the dialog
     * to the ad background and lets Admob fill the view from nativeAd.
     */
    private fun showNativeAd(binding: DialogBackToHomeBinding, nativeAd: NativeAd) {
        val adViewBinding =
            AdsNativeBotHorizontalMediaLeftDialogBinding.inflate(layoutInflater)
        binding.root.setBackgroundResource(R.drawable.bg_dialog_native_ad_inter)
        binding.layoutNative.show()
        binding.frAds.run {
            removeAllViews()
            addView(adViewBinding.adView)
        }
        Admob.getInstance().populateNativeAdView(nativeAd, adViewBinding.adView)
    }

    /**
     * Cancel cancels the dialog and reports onFinish(true) to isDismiss; Continue dismisses it and
     * finishes this activity. Call this only after onCreate, because the dialog width comes from
     * widthPercent.
     */
    protected fun showBackDialog(isDismiss: ICallBackCheck) {
        DialogBackToHomeBinding.inflate(LayoutInflater.from(this)).run {
            backDialog = AlertDialog.Builder(this@BaseActivity, R.style.FullScreenDialog)
                .create()

            backDialog?.showImmersiveDialog(root,false)

            // The native area is hidden and the no-ad background used unless there is a network,
            // the ConsentHelper check passes, AdMob is ready and nativeBackEnabled is set.
            if (!hasNetworkConnection() || !ConsentHelper.getInstance(this@BaseActivity)
                    .canRequestAds() || !AdsConfig.isAdmobReady() || !AdsConfig.nativeBackEnabled
            ) {
                layoutNative.hide()
                root.setBackgroundResource(R.drawable.bg_dialog_native_ad_no_ad)
            } else {
                layoutNative.show()
                // A cached ad is shown at once, and let then returns Unit rather than null, so the
                // load below runs only when no ad is cached.
                AdsConfig.backHomeNativeAd?.let { nativeAd ->
                    showNativeAd(this, nativeAd)
                }
                    ?: Admob.getInstance().loadNativeAd(this@BaseActivity,
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                // Caches the loaded ad so the next back dialog shows it without
                                // loading.
                                AdsConfig.backHomeNativeAd = nativeAd
                                showNativeAd(this@run, nativeAd)
                            }

                            // Clears the cache so the next dialog requests a new ad instead of
                            // reusing this one.
                            override fun b() {
                                AdsConfig.backHomeNativeAd = null
                            }

                            // On failure the ad frame is emptied and the no-ad background is
                            // restored, while layoutNative stays shown.
                            override fun onAdFailed() {
                                frAds.removeAllViews()
                                root.setBackgroundResource(
                                    R.drawable.bg_dialog_native_ad_no_ad
                                )
                            }
                        }, getString(R.string.native_back_home))
            }

            root.layoutParams.run {
                // About 98.9% of the screen width: at 1080 px, widthPercent is 10.8, and 10.8 ×
                // 98.889 ≈ 1068.0, so the width becomes 1068.
                width = (widthPercent * 98.889f).toInt()
            }

            tvCancel.onClick {
                backDialog?.cancel()
                isDismiss.onFinish(true)
            }


            tvContinue.onClick {
                backDialog?.dismiss()
                finish()
            }
        }
    }

    fun startIntent(intent: Intent, isFinish: Boolean = false) {
        startActivity(intent)
        if (isFinish) finish()
    }

    /**
     * nameActivity must be a fully qualified class name; the package comes from this activity's
     * context.
     */
    fun startActivityByName(nameActivity: String, finish: Boolean = false) {
        val intent = Intent().apply {
            setComponent(ComponentName(this@BaseActivity, nameActivity))
        }
        startIntent(intent, finish)
    }

    /**
     * Final, so every screen gets the same locale: the saved language's locale when one is
     * present, and English when none is saved or applying it throws. Locale.setDefault is changed
     * only on the success path.
     */
    final override fun attachBaseContext(newBase: Context) {

        var context = newBase
        val sharedPrefs = MySharePrefImpl(newBase)
        val language = sharedPrefs.getCurrentLanguage()
        if (language != null) {
            try {
                val myLocale = language.locale
                Locale.setDefault(myLocale)
                val conf = Configuration(context.resources.configuration)
                conf.setLocale(myLocale)
                context = context.createConfigurationContext(conf)
            } catch (e: Exception) {
                e.printStackTrace()
                val myLocale = Locale.ENGLISH
                val conf = Configuration(context.resources.configuration)
                conf.setLocale(myLocale)
                context = context.createConfigurationContext(conf)
            }
        } else {
            val myLocale = Locale.ENGLISH
            val conf = Configuration(context.resources.configuration)
            conf.setLocale(myLocale)
            context = context.createConfigurationContext(conf)
        }

        super.attachBaseContext(context)
    }

    /**
     * Returns true only if some network whose type name contains WIFI or MOBILE reports connected;
     * other types are ignored, and an empty list gives false.
     */
    fun hasNetworkConnection(): Boolean {
        var hasConnectedWifi = false
        var hasConnectedMobile = false

        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = cm.allNetworkInfo
        for (info in ni) {
            if (info.typeName.contains("WIFI"))
                if (info.isConnected)
                    hasConnectedWifi = true
            if (info.typeName.contains("MOBILE"))
                if (info.isConnected)
                    hasConnectedMobile = true
        }
        return hasConnectedWifi || hasConnectedMobile
    }

    /**
     * Final, so subclasses put their setup in the three hooks, which run only after the content
     * view is set and widthPercent is known.
     */
    @Suppress("DEPRECATION")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draw edge to edge with a hidden, sticky-immersive navigation bar
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            navigationBarColor = Color.parseColor("#01ffffff")
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }

        setContentView(binding.root)

        widthPercent = resources.displayMetrics.widthPixels / 100f


        initData()
        initView()
        initListener()
    }

    /**
     * Reapplies onCreate's window setup on every focus change, keeping the same flags and colours
     * while the screen is shown.
     */
    @Suppress("DEPRECATION")
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            navigationBarColor = Color.parseColor("#01ffffff")
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * Final with plain delegation, so subclasses cannot change touch dispatch.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops the sound started in onResume whenever the screen leaves the foreground.
        Common.stopRawSound(this)
    }

    override fun onResume() {
        super.onResume()
        // Starts the sound on every resume while music is enabled, except where
        // isNotChooseModelScreen returns false.
        if (store.isMusicEnabled() && isNotChooseModelScreen()) {
            Common.playRawSound(R.raw.moi, applicationContext)
        }
    }
}

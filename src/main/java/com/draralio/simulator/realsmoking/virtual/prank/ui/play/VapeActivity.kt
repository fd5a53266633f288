/*
 * Runs the vape play screen, where smokeLevel is the top padding of the juice container in pixels:
 * SmokeTickRunnable raises it by one every 100 ms, and the add-juice and fill-up loops lower it by
 * one every 20 ms. When the level reaches the container height, fullState turns true, and its
 * observer plays a smoke animation and opens the fill-up dialog, whose button drains the level to
 * zero. The smoke animation listeners start and stop sound, vibration and the flash and splash
 * loops. Adding juice, filling up, opening the theme chooser and going back each try an ad first
 * and run anyway when its checks fail.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.callback.RewardCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.orhanobut.hawk.Hawk
import com.draralio.simulator.realsmoking.virtual.prank.NMHApp
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityVapeBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftDialogBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogFillUpBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogsettingsBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.gone
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hasCameraAndAudioPermission
import com.draralio.simulator.realsmoking.virtual.prank.extensions.invisible
import com.draralio.simulator.realsmoking.virtual.prank.extensions.onSafeClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.showImmersiveDialog
import com.draralio.simulator.realsmoking.virtual.prank.extensions.visible
import com.draralio.simulator.realsmoking.virtual.prank.model.Background
import com.draralio.simulator.realsmoking.virtual.prank.model.Vape
import com.draralio.simulator.realsmoking.virtual.prank.ui.permission.DismissDispatcher
import com.draralio.simulator.realsmoking.virtual.prank.ui.permission.PermissionSheet
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.draralio.simulator.realsmoking.virtual.prank.utils.InitData
import kotlin.random.Random

/**
 * Suppresses the lint warning that setOnTouchListener on vapeContainer raises.
 */
@SuppressLint("ClickableViewAccessibility")
class VapeActivity : BaseActivity<ActivityVapeBinding>(ActivityVapeBinding::inflate) {


    /**
     * initialValue is the level smokeLevel and targetLevel start from, and the value initView
     * resets both to.
     */
    companion object {
        private const val initialValue = 0

    }

    /**
     * Created in initView with a check callback that shows the banner row again once the sheet
     * reports back.
     */
    var permissionSheet: PermissionSheet? = null
    /**
     * Set true only by onUserEarnedReward, and cleared on the failed, closed and no-ad paths.
     */
    private var rewardGranted = false

    /**
     * Holds the type last sent to the theme chooser: 0 from btnChosseItem, 1 from btnHeaderVape, 2
     * from btnChangeVape and 3 from btnJuice.
     */
    private var selectedIndex = -1
    /**
     * Splits the juice container height into equal units by integer division, so a 505 px
     * container gives 50 px units.
     */
    val segmentCount = 10
    /**
     * Toggled by btnFullScreen. It is true while vapeContainer is scaled to 1.3 and the controls
     * to 0.
     */
    private var zoomed = false
    /**
     * Pixels of top padding on juiceContainer, observed in onStart. SmokeTickRunnable raises it
     * and the drain loops lower it, and any value at or above the container height counts as full.
     */
    val smokeLevel = MutableLiveData(initialValue)
    /**
     * Raised by the smokeLevel observer at full height. Its own observer plays the smoke and,
     * outside a fill, sets it back to false.
     */
    private val fullState = MutableLiveData(false)
    /**
     * Main-looper handler made in initView. SmokeTickRunnable reposts itself on it every 100 ms,
     * and the fullState observer removes bigCloudRunnable from it.
     */
    var smokeHandler: Handler? = null
    /**
     * onPause and onDestroy remove it from smokeHandler only when both are non-null.
     */
    var smokeTick: SmokeTickRunnable? = null
    var smokeRunnable: Runnable? = null
    /**
     * Both fields are replaced on each add-juice or fill-up. The runnable lowers smokeLevel by one
     * every 20 ms until it reaches that action's floor.
     */
    private var actionHandler: Handler? = null
    private var actionRunnable: Runnable? = null
    /**
     * Sets the floor of the drain loops in units of segmentCount, because a loop stops at height /
     * segmentCount * juiceUnits. actionAddJuice subtracts 2, actionFillUp sets 0, and
     * SmokeTickRunnable aims one unit above it.
     */
    var juiceUnits = 0
    /**
     * Set in initView only when the saved list entry is a Vape. tintLottie reads it with !!, so it
     * must be set before any smoke plays.
     */
    var selectedVape: Vape? = null
    /**
     * Created at each lottieSmoke start while splash is enabled. The runnable calls
     * Common.toggleFlash every 100 ms until the animation ends, the fill dialog opens, or the
     * screen pauses or is destroyed.
     */
    var flashHandler: Handler? = null
    var flashRunnable: Runnable? = null
    /**
     * True from the first full state until the fill-up drain stops. While it is set, further full
     * states still play smoke but neither reset fullState nor show the dialog again.
     */
    private var filling = false
    /**
     * Lives like the flash loop, but posts a new SmokeStartRunnable(this, 1) to the UI thread
     * every 100 ms, the first one after 20 ms.
     */
    var splashHandler: Handler? = null
    var splashRunnable: Runnable? = null
    /**
     * Built in initView with argument 0. The fullState observer removes it from smokeHandler when
     * a fill starts.
     */
    var bigCloudRunnable: SmokeStartRunnable? = null
    /**
     * Restored after lottieSmoke ends, on restart and before the fill dialog shows. It starts as
     * the background at index 5 and changes when the chooser returns a pick.
     */
    var backgroundRes = 0
    var showingBackground = true
    /**
     * Filled with two smoke sounds in initView. lottieSmoke's start picks one at random, and
     * nextInt would throw on an empty list.
     */
    private val soundIds = ArrayList<Int>()
    /**
     * True while a drain loop still reposts. The loop's stop and the smokeLevel observer at levels
     * of 1 or below clear it.
     */
    var actionRunning = false
    /**
     * SmokeTickRunnable compares smokeLevel with this value plus 40 to switch to the soft smoke
     * animation.
     */
    val targetLevel = MutableLiveData(initialValue)
    /**
     * Cleared when the container is full or when the tick passes targetLevel plus 40. While it is
     * true, lottieSmoke's start plays no smoke sound.
     */
    var puffPending = false
    /**
     * Stops a second settings dialog from opening. onRestart clears it.
     */
    var settingsOpen = false
    /**
     * Created once in initView and reused for every full state.
     */
    private var fillDialog: AlertDialog? = null




    override fun initData() {
    }


    override fun initListener() {
        // Goes through onBackPressedDispatcher, so the callback from initView decides between the
        // back interstitial and finish.
        binding.btnBack.onSafeClick {
            if (store.isSoundEnabled()) {
                Common.playSoundOnce(R.raw.tap, this)
            }
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnSetting.onSafeClick {
            if (!settingsOpen) {
                settingsOpen = true
                if (store.isSoundEnabled()) {
                    Common.playSoundOnce(R.raw.tap, this)
                }
                val dialogBinding = DialogsettingsBinding.inflate(LayoutInflater.from(this))
                val dialog = AlertDialog.Builder(
                    this, R.style.SheetDialog
                )
                    .create()
                dialog.showImmersiveDialog(dialogBinding.root, true)
                // A binding root inflated without a parent has no layout params, so these writes
                // rely on the params it has after showImmersiveDialog. The height of 111.11
                // against a width of 83.33 is about 4/3 of the width.
                dialogBinding.root.layoutParams.width = (widthPercent * 83.33f).toInt()
                dialogBinding.root.layoutParams.height = (widthPercent * 111.11f).toInt()
                // The stored values are loaded before the listeners below are attached, so loading
                // them triggers no SettingSwitchListener call.
                dialogBinding.switchThree.isChecked = store.isSoundEnabled()
                dialogBinding.switchFour.isChecked = store.isVibrateEnabled()
                dialogBinding.switchTwo.isChecked = store.isMusicEnabled()
                dialogBinding.switchOne.isChecked = store.isSplashEnabled()
                dialogBinding.btnClose.onSafeClick {
                    dialog.dismiss()
                }
                // Switch names don't follow the settings: switchOne shows flash (the splash key),
                // switchTwo music, switchThree sound and switchFour vibration. Keep each index
                // paired with the setting its switch was loaded from.
                dialogBinding.switchOne.setOnCheckedChangeListener(SettingSwitchListener(this, 0))
                dialogBinding.switchThree.setOnCheckedChangeListener(SettingSwitchListener(this, 1))
                dialogBinding.switchFour.setOnCheckedChangeListener(SettingSwitchListener(this, 2))
                dialogBinding.switchTwo.setOnCheckedChangeListener(SettingSwitchListener(this, 3))
                dialog.setOnDismissListener(DismissDispatcher(this, 1))
            }
        }
        binding.btnChosseItem.onSafeClick {
            if (store.isSoundEnabled()) {
                Common.playSoundOnce(R.raw.tap, this)
            }
            selectedIndex = 0
            showInterSelectOther(this, 0)
        }
        binding.btnAddsmoke.onSafeClick {
            // rewarded ad at most once every 30 seconds
            if (hasNetworkConnection() && AdsConfig.rewardPlayEnabled && System.currentTimeMillis() - AdsConfig.lastRewardTime > 30000L && ConsentHelper.getInstance(this).canRequestAds()) {
                // Stops the current sound before the rewarded ad takes the screen.
                Common.stopSound(this)
                // Both onUserEarnedReward() and onAdFailedToShow() add juice. Only
                // onUserEarnedReward() stamps lastRewardTime, which re-arms the 30 second gate
                // above, and reloads the reward_play ad.
                Admob.getInstance().showRewardedAd(this, object : RewardCallback {
                    override fun onUserEarnedReward() {
                        rewardGranted = true
                        AdsConfig.rewardAdRequested = false
                        AdsConfig.lastRewardTime = System.currentTimeMillis()
                        val moduleId = getString(R.string.reward_play)
                        AdsConfig.loadAdWithId(this@VapeActivity, moduleId)
                        actionAddJuice()
                    }

                    override fun onAdFailedToShow() {
                        rewardGranted = false
                        actionAddJuice()
                    }

                    override fun onAdClosed() {
                        if (rewardGranted) {
                            rewardGranted = false
                        }
                    }
                })
            } else {
                // Without network, the flag, consent, or 30 s since the last reward, juice is
                // added at once with no ad.
                rewardGranted = false
                actionAddJuice()
            }
        }
        binding.btnHeaderVape.onSafeClick {
            if (store.isSoundEnabled()) {
                Common.playSoundOnce(R.raw.tap, this)
            }
            selectedIndex = 1
            showInterSelectOther(this, 1)
        }
        binding.btnChangeVape.onSafeClick {
            if (store.isSoundEnabled()) {
                Common.playSoundOnce(R.raw.tap, this)
            }
            selectedIndex = 2
            showInterSelectOther(this, 2)
        }
        binding.btnJuice.onSafeClick {
            if (store.isSoundEnabled()) {
                Common.playSoundOnce(R.raw.tap, this)
            }
            selectedIndex = 3
            showInterSelectOther(this, 3)
        }
        binding.btnFullScreen.onSafeClick {
            if (store.isSoundEnabled()) {
                Common.playSoundOnce(R.raw.tap, this)
            }
            // zoomed flips first and then every control animates. The zoom-out calls pass 1.3f and
            // 0.0f, which animateScale ignores when zoomIn is false.
            if (zoomed) {
                zoomed = false
                animateScale(binding.vapeContainer, false, 1.3f, 600)
                animateScale(binding.btnBack, false, 0.0f, 300)
                animateScale(binding.btnJuice, false, 0.0f, 300)
                animateScale(binding.btnAddsmoke, false, 0.0f, 300)
                animateScale(binding.btnChangeVape, false, 0.0f, 300)
                animateScale(binding.btnHeaderVape, false, 0.0f, 300)
                animateScale(binding.tvTitle, false, 0.0f, 300)
                animateScale(binding.btnSetting, false, 0.0f, 300)
                animateScale(binding.btnChosseItem, false, 0.0f, 300)
                if (NMHApp.idle) binding.tvTapToPlay.visible()
            } else {
                zoomed = true
                animateScale(binding.vapeContainer, true, 1.3f, 600)
                animateScale(binding.btnBack, true, 0.0f, 300)
                animateScale(binding.btnJuice, true, 0.0f, 300)
                animateScale(binding.btnAddsmoke, true, 0.0f, 300)
                animateScale(binding.btnChangeVape, true, 0.0f, 300)
                animateScale(binding.btnHeaderVape, true, 0.0f, 300)
                animateScale(binding.tvTitle, true, 0.0f, 300)
                animateScale(binding.btnSetting, true, 0.0f, 300)
                animateScale(binding.btnChosseItem, true, 0.0f, 300)
                if (NMHApp.idle) binding.tvTapToPlay.invisible()
            }
        }
        // Disabling vapeContainer during smoke blocks these touches, because a View calls its
        // OnTouchListener only while enabled.
        binding.vapeContainer.setOnTouchListener(PlayTouchListener(this, 1))
        // Handles the full smoke animation: sound, vibration, flash and splash start together
        // here, and onAnimationEnd stops the loops and device effects.
        binding.lottieSmoke.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.btnSetting.isEnabled = true
                binding.btnChosseItem.isEnabled = true
                binding.btnFullScreen.isEnabled = true
                // With two entries in soundIds, Random.nextInt(2) picks smoke_1 or smoke_2, and
                // PlaybackCompletionListener is attached to the player just started.
                if (store.isSoundEnabled() && !puffPending) {
                    Common.playStoppableSound(soundIds[Random.nextInt(soundIds.size)], this@VapeActivity)
                    Common.soundPlayer?.setOnCompletionListener(PlaybackCompletionListener(this@VapeActivity))
                }
                if (store.isVibrateEnabled()) {
                    Common.vibratePattern()
                }
                // Both this loop and the splash loop below depend on isSplashEnabled. This one
                // first runs after 100 ms and reposts every 100 ms, so Common.toggleFlash runs
                // about ten times a second until removed.
                if (store.isSplashEnabled()) {
                    val handler = Handler(Looper.getMainLooper())
                    flashHandler = handler
                    val runnable: Runnable = object : Runnable {
                        override fun run() {
                            Common.toggleFlash()
                            flashHandler?.postDelayed(this, 100)
                        }
                    }
                    flashRunnable = runnable
                    handler.postDelayed(runnable, 100)
                }
                // The vape stays unclickable until onAnimationEnd enables it again.
                binding.vapeContainer.isEnabled = false
                if (store.isSplashEnabled()) {
                    val handler = Handler(Looper.getMainLooper())
                    splashHandler = handler
                    val runnable: Runnable = object : Runnable {
                        override fun run() {
                            // The handler runs on the main looper, so runOnUiThread executes the
                            // new SmokeStartRunnable at once rather than queuing it.
                            runOnUiThread(
                                SmokeStartRunnable(
                                    this@VapeActivity, 1
                                )
                            )
                            splashHandler?.postDelayed(this, 100)
                        }
                    }
                    splashRunnable = runnable
                    handler.postDelayed(runnable, 20)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.vapeContainer.isEnabled = true
                binding.lottieSmoke.visibility = View.GONE
                // A safe call skips its argument when the handler is null, so the !! on each
                // runnable is evaluated only after that loop was created. Each handler is set
                // together with its runnable.
                flashHandler?.removeCallbacks(flashRunnable!!)
                splashHandler?.removeCallbacks(splashRunnable!!)
                Common.flashOff()
                Common.cancelVibration()
                binding.layoutBackground.setBackgroundResource(backgroundRes)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // This listener starts no sound, flash or splash loops, so its end only restores controls
        // and stops vibration.
        binding.lottieSmoke2.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.btnSetting.isEnabled = true
                binding.btnChosseItem.isEnabled = true
                binding.btnFullScreen.isEnabled = true
                if (store.isVibrateEnabled()) {
                    Common.vibratePattern()
                }
                binding.vapeContainer.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.vapeContainer.isEnabled = true
                binding.lottieSmoke2.visibility = View.GONE
                Common.cancelVibration()
                binding.btnSetting.isEnabled = true
                binding.btnChosseItem.isEnabled = true
                binding.btnFullScreen.isEnabled = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Sets up back handling, the permission sheet, ads, sounds, the saved vape, the fill dialog
     * and the tap hint. The smoke paths later use smokeHandler, bigCloudRunnable, soundIds and
     * selectedVape from here.
     */
    override fun initView() {
        // On the ad path finish() is called from onNextAction(), otherwise immediately.
        // onInterstitialShow() clears the used backListInterstitial, starts a reload and stamps
        // lastAdShownTime for the interval check.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // All six checks must hold for the ad path. If any fails, the screen finishes at
                // once.
                if (hasNetworkConnection() && AdsConfig.isAdmobReady() && ConsentHelper.getInstance(this@VapeActivity).canRequestAds() && AdsConfig.isAdIntervalElapsed() && AdsConfig.backListInterstitial != null && AdsConfig.interBackListEnabled) {
                    Common.stopSound(this@VapeActivity)
                    Admob.getInstance().showInterstitialAd(this@VapeActivity,
                        AdsConfig.backListInterstitial,
                        object : AdCallback() {
                            override fun onNextAction() {
                                finish()
                            }

                            override fun onInterstitialShow() {
                                AdsConfig.backListInterstitial = null
                                AdsConfig.loadInterBackList(this@VapeActivity)
                                AdsConfig.lastAdShownTime = System.currentTimeMillis()
                            }
                        })
                } else {
                    finish()
                }
            }
        })
        permissionSheet = PermissionSheet(this).apply {
            checkCallback = object : ICallBackCheck {
                // allGranted is not read. Only the banner flags and Admob readiness decide whether
                // the row shows.
                override fun onFinish(allGranted: Boolean) {
                    if ((AdsConfig.nativeItem2Enabled || AdsConfig.bannerAllEnabled) && AdsConfig.isAdmobReady()) {
                        binding.rlBanner.visible()
                    }
                }
            }
        }

        // ===================== ADS =====================
        if (!AdsConfig.rewardAdRequested && AdsConfig.rewardPlayEnabled) {
            // Preloads only while rewardAdRequested is false. onUserEarnedReward() in the add-juice
            // flow sets it false again and reloads.
            AdsConfig.loadAdWithId(this, getString(R.string.reward_play))
        }
        // Requests both interstitials that the back and chooser paths later check for null.
        AdsConfig.loadInterSelectOther(this)
        AdsConfig.loadInterBackList(this)

        if (hasNetworkConnection() && AdsConfig.isAdmobReady() && ConsentHelper.getInstance(this).canRequestAds()) {
            // The minimum interval in seconds, converted to Int, is written to both c and d.
            val interval = AdsConfig.minIntervalSeconds.toInt()
            BannerPlugin.Config().apply {
                c = interval
                d = interval
                // nativeItem2Enabled wins with a collapsible bottom banner. Otherwise
                // bannerAllEnabled gives an adaptive banner, and with neither flag the
                // container is hidden.
                if (AdsConfig.nativeItem2Enabled) {
                    binding.rlBanner.visible()
                    adUnitId = getString(R.string.banner_id)
                    bannerType = BannerPlugin.BannerType.CollapsibleBottom
                    // Inside apply, this is the Config being built, so loadBanner receives it with
                    // its unit id and type already set.
                    Admob.getInstance().loadBanner(
                        this@VapeActivity, findViewById<ViewGroup>(R.id.banner_using_lib),
                        findViewById<ViewGroup>(R.id.banner_shimmer_using_lib), this
                    )
                } else {
                    if (AdsConfig.bannerAllEnabled) {
                        binding.rlBanner.visible()
                        adUnitId = getString(R.string.adaptive_banner_id)
                        bannerType = BannerPlugin.BannerType.Adaptive
                        Admob.getInstance().loadBanner(
                            this@VapeActivity,
                            findViewById<ViewGroup>(R.id.banner_using_lib),
                            findViewById<ViewGroup>(R.id.banner_shimmer_using_lib),
                            this
                        )
                    } else {
                        binding.rlBanner.gone()
                    }
                }
            }
        } else {
            binding.rlBanner.gone()
        }

        // ================= SET UP =====================
        soundIds.add(R.raw.smoke_1)
        soundIds.add(R.raw.smoke_2)
        // The fullState observer uses bigCloudRunnable!! with this handler, so both must exist
        // before the first full state.
        smokeHandler = Handler(Looper.getMainLooper())
        bigCloudRunnable = SmokeStartRunnable(this, 0)
        // store.getVapeSelected() must be within InitData.getVapeList(). A saved "VAPE" entry overrides the
        // list entry, and if reading or casting it throws, the list entry is kept.
        val vape = InitData.getVapeList()[store.getVapeSelected()]
        // List entries can be of other types. selectedVape stays null unless this one is a Vape.
        if (vape is Vape) {
            val vape = try {
                Hawk.get("VAPE", vape) as Vape
            } catch (e: Exception) {
                e.printStackTrace()
                vape
            }
            selectedVape = vape
        }
        Common.initHardware(this)
        // Needs at least six backgrounds in the list.
        backgroundRes = InitData.getBackgrounds()[5].imageResId
        targetLevel.setValue(initialValue)
        smokeLevel.setValue(initialValue)
        fullState.setValue(false)
        // The dialog is shown and dismissed right away below, so its content is attached and its
        // width set before the fullState observer shows it.
        fillDialog = AlertDialog.Builder(this, R.style.SheetDialog).create()
        val dialogViewBinding = DialogFillUpBinding.inflate(LayoutInflater.from(this))

        // When all four checks pass, the dialog uses the cached allNativeAd if there is one,
        // otherwise it loads a new native ad. If any check fails, the native area is hidden and
        // the root takes the plain background.
        if (hasNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds() && AdsConfig.isAdmobReady() && AdsConfig.nativeWarningEnabled) {
            dialogViewBinding.layoutNative.visible()
            AdsConfig.allNativeAd?.let {
                showNativeAd(dialogViewBinding, it)
            } ?: run {
                Admob.getInstance().loadNativeAd(this@VapeActivity,
                    object : NativeCallback() {
                        // On failure the frame is emptied and the button gets bg_full_dialog,
                        // while showNativeAd gives it bg_dialog.
                        override fun onAdFailed() {
                            dialogViewBinding.firstFrame.removeAllViews()
                            dialogViewBinding.btnFillUp.setBackgroundResource(R.drawable.bg_full_dialog)
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            showNativeAd(dialogViewBinding, nativeAd)
                        }
                    },
                    getString(R.string.native_dialog))
            }
        } else {
            dialogViewBinding.layoutNative.gone()
            dialogViewBinding.root.setBackgroundResource(R.drawable.bg_full_dialog)
        }
        fillDialog?.showImmersiveDialog(dialogViewBinding.root, false)
        // Set between show and dismiss, while the root still has the layout params it got from
        // showImmersiveDialog.
        dialogViewBinding.root.layoutParams.width = (widthPercent * 98.889f).toInt()
        fillDialog?.dismiss()
        // Uses the same interstitial slot and interval as the theme chooser. On either path
        // actionFillUp starts the drain and closes the dialog.
        dialogViewBinding.btnFillUp.onSafeClick {
            if (hasNetworkConnection() && ConsentHelper.getInstance(this@VapeActivity).canRequestAds() && AdsConfig.isAdIntervalElapsed() && AdsConfig.selectOtherInterstitial != null && AdsConfig.interSelectOtherEnabled) {
                Common.stopSound(this@VapeActivity)
                Admob.getInstance().showInterstitialAd(this@VapeActivity,
                    AdsConfig.selectOtherInterstitial,
                    object : AdCallback() {
                        override fun onNextAction() {
                            // actionFillUp runs from onNextAction() on the ad path, otherwise
                            // directly.
                            actionFillUp()
                        }

                        override fun onInterstitialShow() {
                            AdsConfig.selectOtherInterstitial = null
                            AdsConfig.lastAdShownTime = System.currentTimeMillis()
                            AdsConfig.loadInterSelectOther(this@VapeActivity)
                        }
                    })
            } else {
                actionFillUp()
            }
        }
        // Both smoke animations start hidden. The fullState observer and SmokeTickRunnable make
        // one visible before playing it.
        binding.lottieSmoke.visibility = View.GONE
        binding.lottieSmoke2.visibility = View.GONE
        val selectedValue = store.getVapeSelected()
        binding.tapZone.visibility = View.VISIBLE
        binding.hintView.visibility = View.GONE
        val item = InitData.getVapeList()[selectedValue]
        if (item is Vape) {
            // puffCount and batteryLevel are used as drawable resource ids for the vape and
            // battery images.
            binding.vapeImage.setImageResource(item.puffCount)
            binding.batteryImage.setImageResource(item.batteryLevel)
        }
        // In idle mode the hint pulses forever: scaleX runs from 0.7 to 1.3 and scaleY from 0.7 to
        // 1.1, each reversing every 700 ms, so one full pulse takes 1.4 s.
        if (NMHApp.idle) {
            binding.tvTapToPlay.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(
                binding.tvTapToPlay, "scaleX", 0.7f, 1.3f
            ).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 700
                start()
            }
            ObjectAnimator.ofFloat(
                binding.tvTapToPlay, "scaleY", 0.7f, 1.1f
            ).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 700
                start()
            }

        } else {
            binding.tvTapToPlay.gone()
        }

    }

    /**
     * showingBackground is set back to true on any result code. When the chooser was left with its tick, the
     * stored picks show: background, vape head and body (-1 means none was picked).
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            showingBackground = true
            // All three reads happen only when isChangeThemeVape() is true. Otherwise the screen
            // keeps its current look.
            if (sharePref.isChangeThemeVape()) {
                sharePref.getBackgroundRes().takeIf { it != -1 }?.let {
                    backgroundRes = it
                    binding.layoutBackground.setBackgroundResource(it)
                }
                sharePref.getHeadVapeRes().takeIf { it != -1 }?.let { binding.headVape.setImageResource(it) }
                sharePref.getBodyVapeRes().takeIf { it != -1 }?.let { binding.vapeImage.setImageResource(it) }
            }
        }

    /**
     * The result comes back through startForResult. As a property, it is registered while the
     * activity is constructed, before it starts, as registerForActivityResult requires.
     */
    private fun openChooseTheme(action: Int) {
        val intent = Intent(this, ChooseThemeVapeActivity::class.java)
        intent.putExtra("TYPE_THEME_VAPE", action)
        startForResult.launch(intent)
    }

    /**
     * The picker opens from onNextAction() on the ad path, otherwise directly.
     * onInterstitialShow() drops the used interstitial, stamps lastAdShownTime and reloads.
     */
    private fun showInterSelectOther(activity: VapeActivity, type: Int) {
        // All six checks must hold, including isAdmobReady.
        if (activity.hasNetworkConnection() && ConsentHelper.getInstance(activity).canRequestAds() && AdsConfig.isAdIntervalElapsed() && AdsConfig.selectOtherInterstitial != null && AdsConfig.interSelectOtherEnabled && AdsConfig.isAdmobReady()) {
            Common.stopSound(activity)
            Admob.getInstance().showInterstitialAd(activity, AdsConfig.selectOtherInterstitial, object : AdCallback() {
                override fun onNextAction() {
                    activity.openChooseTheme(type)
                }

                override fun onInterstitialShow() {
                    AdsConfig.selectOtherInterstitial = null
                    AdsConfig.lastAdShownTime = System.currentTimeMillis()
                    AdsConfig.loadInterSelectOther(activity)
                }
            })
        } else {
            activity.openChooseTheme(type)
        }
    }

    /**
     * Stops sound, vibration and flash, and removes the flash, splash and tick callbacks so they
     * stop firing after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        Common.stopSound(this)
        Common.cancelVibration()
        Common.flashOff()
        flashHandler?.removeCallbacks(flashRunnable!!)
        splashHandler?.removeCallbacks(splashRunnable!!)
        if (smokeTick != null && smokeHandler != null) smokeHandler!!.removeCallbacks(smokeTick!!)
    }

    /**
     * Applies the same stops as onDestroy, so a paused screen keeps no flash, splash or tick loop
     * posted and no sound playing.
     */
    override fun onPause() {
        super.onPause()
        Common.cancelVibration()
        flashHandler?.removeCallbacks(flashRunnable!!)
        splashHandler?.removeCallbacks(splashRunnable!!)
        if (smokeTick != null && smokeHandler != null) smokeHandler!!.removeCallbacks(smokeTick!!)
        Common.flashOff()
        Common.stopSound(this)
    }

    /**
     * Clears settingsOpen and enables the three buttons again, then puts backgroundRes back on the
     * layout.
     */
    override fun onRestart() {
        super.onRestart()
        settingsOpen = false
        binding.btnSetting.isEnabled = true
        binding.btnChosseItem.isEnabled = true
        binding.btnFullScreen.isEnabled = true
        binding.layoutBackground.setBackgroundResource(backgroundRes)
    }

    /**
     * When camera and audio permission are both granted, the sheet is dismissed and dropped, so
     * later resumes skip it. While it is still showing, its native ad is loaded again.
     */
    override fun onResume() {
        super.onResume()
        permissionSheet?.apply {
            refreshPermissionStates()
            if (context.hasCameraAndAudioPermission()) {
                dismiss()
                permissionSheet = null
            } else if (isShowing) {
                loadNativeAd()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // The observers stay registered until destroy, so those of an earlier start go first.
        fullState.removeObservers(this)
        smokeLevel.removeObservers(this)
        // A false value is ignored. On true, lottieSmoke2 plays when SmokeTickRunnable has set
        // Common.vibrationEnabled, otherwise lottieSmoke plays. In both cases smokeTick is removed
        // so the level stops rising.
        fullState.observe(this) {
            if (it) {
                puffPending = false
                if (Common.vibrationEnabled) {
                    Common.stopSound(this)
                    tintLottie(binding.lottieSmoke2)
                    binding.lottieSmoke2.visibility = View.VISIBLE
                    binding.lottieSmoke2.playAnimation()
                    binding.vapeContainer.isEnabled = false
                    if (smokeHandler != null) {
                        smokeHandler!!.removeCallbacks(smokeTick!!)
                    }
                } else {
                    Common.stopSound(this)
                    binding.lottieSmoke.visibility = View.VISIBLE
                    tintLottie(binding.lottieSmoke)
                    binding.lottieSmoke.playAnimation()
                    binding.vapeContainer.isEnabled = false
                    if (smokeHandler != null) {
                        smokeHandler!!.removeCallbacks(smokeTick!!)
                    }
                }
                // Only the first full state of a fill opens the dialog, because filling blocks
                // repeats until actionFillUp's drain stops. Setting fullState to false here runs
                // this observer again with false, which does nothing.
                if (!filling) {
                    filling = true
                    fullState.setValue(false)
                    smokeHandler?.removeCallbacks(bigCloudRunnable!!)
                    val dialog = fillDialog
                    if (dialog != null && !dialog.isShowing) {
                        // The background, flash, vibration and both loops are reset first, so none
                        // of them run behind the dialog.
                        binding.layoutBackground.setBackgroundResource(backgroundRes)
                        Common.flashOff()
                        Common.cancelVibration()
                        flashRunnable?.let { flashHandler?.removeCallbacks(it) }
                        splashRunnable?.let { splashHandler?.removeCallbacks(it) }
                        dialog.show()
                    }
                }
                splashHandler?.removeCallbacks(splashRunnable!!)
                flashHandler?.removeCallbacks(flashRunnable!!)
            }
        }
        smokeLevel.observe(this) {
            // The height != 0 check keeps the initial level of 0 from counting as full before the
            // container is laid out. For example, with a height of 500, any level of 500 or more
            // is full.
            if (it >= binding.juiceContainer.height && binding.juiceContainer.height != 0) {
                fullState.setValue(true)
                if (smokeHandler != null) {
                    smokeHandler!!.removeCallbacks(smokeTick!!)
                }
            }
            Log.d("2tdp", "onStart: $it")
            // This also runs for the initial 0. actionRunnable!! is evaluated only when
            // actionHandler exists. It enables the vape again, clears actionRunning and fullState,
            // and gives back btnSetting, which actionFillUp disables.
            if (it <= 1) {
                actionHandler?.removeCallbacks(actionRunnable!!)
                binding.vapeContainer.isEnabled = true
                actionRunning = false
                fullState.setValue(false)
                binding.btnSetting.isEnabled = true
            }
            // A top padding equal to the level pushes the container's content down by that many
            // pixels.
            binding.juiceContainer.setPadding(0, it, 0, 0)
        }
    }

    /**
     * Lowers juiceUnits by 2, then drains smokeLevel by one every 20 ms until it drops below 1 or
     * reaches height / segmentCount * juiceUnits, with the division done first. Example: a height
     * of 500 gives 50 px units, juiceUnits 5 becomes 3, and a level of 400 drains to 150 in 250
     * steps, about 5 s.
     */
    private fun actionAddJuice() {
        juiceUnits -= 2
        if (store.isSoundEnabled()) {
            Common.playSoundOnce(R.raw.tap, this)
        }
        actionRunnable = object : Runnable {
            override fun run() {
                if (smokeLevel.value!! < 1 || smokeLevel.value!! <= (binding.juiceContainer.height / segmentCount * juiceUnits)) {
                    actionRunning = false
                    return
                }
                smokeLevel.setValue(smokeLevel.value?.minus(1))
                // The runnable reposts before setting actionRunning, so actionRunning is true
                // while another step is queued.
                actionHandler!!.postDelayed(this, 20)
                actionRunning = true
            }
        }
        actionHandler = Handler(Looper.getMainLooper())
        actionHandler!!.postDelayed(actionRunnable!!, 20)
    }

    /**
     * With juiceUnits at 0 the floor is 0, so the level drains to zero: from 500 that takes 500
     * steps, about 10 s. Only this loop clears filling when it stops, which lets the next full
     * state open the dialog.
     */
    private fun actionFillUp() {
        juiceUnits = 0
        if (store.isSoundEnabled()) {
            Common.playSoundOnce(R.raw.tap, this)
        }
        actionRunnable = object : Runnable {
            override fun run() {
                if (smokeLevel.value!! < 1 || smokeLevel.value!! <= (binding.juiceContainer.height / segmentCount * juiceUnits)) {
                    actionRunning = false
                    filling = false
                    return
                }
                smokeLevel.setValue(smokeLevel.value?.minus(1))
                actionHandler!!.postDelayed(this, 20)
                actionRunning = true
            }
        }
        binding.btnSetting.isEnabled = false
        actionHandler = Handler(Looper.getMainLooper())
        actionHandler!!.postDelayed(actionRunnable!!, 20)
        // The dialog closes at once while the drain keeps running behind it.
        fillDialog?.dismiss()
    }

    /**
     * Animates scaleX and scaleY together over the given duration in ms: to scale when zoomIn is
     * true, otherwise back to 1. An ofFloat call with one value starts from the current scale, so
     * a toggle in mid-animation continues from where the view is.
     */
    fun animateScale(view: View, zoomIn: Boolean, scale: Float, duration: Long) {
        if (zoomIn) {
            val sx = ObjectAnimator.ofFloat(view, "scaleX", scale)
            val sy = ObjectAnimator.ofFloat(view, "scaleY", scale)
            sx.duration = duration
            sy.duration = duration
            sy.start()
            sx.start()
        } else {
            val sx = ObjectAnimator.ofFloat(view, "scaleX", 1f)
            val sy = ObjectAnimator.ofFloat(view, "scaleY", 1f)
            sx.duration = duration
            sy.duration = duration
            sy.start()
            sx.start()
        }
    }

    /**
     * Takes the default color of selectedVape's liquidLevel color list. KeyPath("**") matches
     * every layer, so the whole animation takes that color filter. Both selectedVape and the color
     * list must be non-null.
     */
    fun tintLottie(lottie: LottieAnimationView) {
        val csl = ContextCompat.getColorStateList(this, selectedVape!!.liquidLevel)
        val filter = SimpleColorFilter(csl!!.defaultColor)
        val keyPath = KeyPath("**")
        val callback = LottieValueCallback<ColorFilter>(filter)
        lottie.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
        lottie.colorFilter =
            PorterDuffColorFilter(getColor(selectedVape!!.liquidLevel), PorterDuff.Mode.CLEAR)
    }

    /**
     * Gives the button bg_dialog, shows the native area, replaces whatever firstFrame holds with a
     * newly inflated ad view, and fills that view from nativeAd. It serves both the cached ad and
     * a newly loaded one.
     */
    private fun showNativeAd(
        bindingDialog: DialogFillUpBinding,
        nativeAd: NativeAd,
    ) {
        val binding = AdsNativeBotHorizontalMediaLeftDialogBinding.inflate(layoutInflater)
        bindingDialog.btnFillUp.setBackgroundResource(R.drawable.bg_dialog)
        bindingDialog.layoutNative.visible()
        bindingDialog.firstFrame.removeAllViews()
        bindingDialog.firstFrame.addView(binding.adView)
        Admob.getInstance().populateNativeAdView(nativeAd, binding.adView)
    }
}

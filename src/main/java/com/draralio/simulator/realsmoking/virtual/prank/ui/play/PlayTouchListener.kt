/*
 * Routes each touch by kind and works directly on the owner activity's fields, so it shares state
 * with FlashHideRunnable and SmokeStartRunnable. For kinds 0 and 1, a missing camera or audio
 * permission turns every touch into a request for the permission sheet and banner instead of play.
 * On the gun screen, ACTION_DOWN fires according to mode, with isReloading gating repeat shots. On
 * the vape screen, ACTION_DOWN starts the sound and the tap and big-cloud timers and sets
 * puffPending. ACTION_UP cancels those timers and plays the short smoke animation unless the
 * longer one has already taken over.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.draralio.simulator.realsmoking.virtual.prank.NMHApp
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.extensions.blinkView
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hasCameraAndAudioPermission
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hideView
import com.draralio.simulator.realsmoking.virtual.prank.extensions.showView
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.vungle.ads.internal.ui.view.MRAIDAdWidget

// Touch handler shared by the gun screen (0), the vape screen (1) and the MRAID ad widget.
class PlayTouchListener(private val owner: Any, private val kind: Int) : View.OnTouchListener {
    /**
     * Kinds 0 and 1 always return true so the view keeps getting the gesture through ACTION_UP;
     * any other kind returns whatever MRAIDAdWidget.forwardTouch returns.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                (owner as PlayGunActivity).apply {
                    // Without the permissions nothing is fired or played, but the touch is still
                    // consumed.
                    if (!hasCameraAndAudioPermission()) {
                        val sheet = permissionSheet
                        // The sheet is shown only when it exists and is not already up, so
                        // repeated touches do not reopen it.
                        if (sheet != null && sheet.isShowing.not()) {
                            sheet.showFullScreen()
                            showView(binding.rlBanner)
                        }
                    } else {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // isBlocked tracks the finger: it is cleared on every press and
                                // set again on release.
                                isBlocked = false
                                // isReloading blocks a second ACTION_DOWN from starting
                                // another shot until FlashHideRunnable kind 2 clears it, 400 ms
                                // later.
                                if (!isReloading) {
                                    isReloading = true
                                    when (mode) {
                                        modeSingle -> {
                                            Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null)
                                            // Each shot costs one round; for example, ammo 1
                                            // becomes 0 and shows "x0", and the next press goes to
                                            // the warning dialog instead.
                                            if (ammo > 0) {
                                                ammo--
                                                binding.tvAmmo.text = "x$ammo"
                                                YoYo.with(Techniques.Bounce).duration(400).playOn(binding.ivItem)
                                                binding.flash.apply {
                                                    // AnimationDrawable.start has no effect while the
                                                    // animation is running, so stopping first makes
                                                    // every shot replay the flash frames from the first
                                                    // frame.
                                                    blinkView(this)
                                                    (drawable as AnimationDrawable).stop()
                                                    (drawable as AnimationDrawable).start()
                                                }
                                                // Sound and vibration each follow their own stored
                                                // setting.
                                                if (store.isSoundEnabled()) playSound()
                                                if (store.isVibrateEnabled()) Common.vibrateLong()
                                                if (hasFlash()) {
                                                    if (mode == modeSingle) Common.flashOn()
                                                    else Common.toggleFlash()
                                                }
                                                // Kind 2 clears isReloading and turns off flash, sound
                                                // and vibration once the 400 ms bounce is over.
                                                Handler(Looper.getMainLooper()).postDelayed(
                                                    FlashHideRunnable(
                                                        this,
                                                        2
                                                    ), 400
                                                )
                                            } else {
                                                // With no ammo left, isReloading is cleared at once so
                                                // the next touch is handled again.
                                                isReloading = false
                                                showWarningDialog()
                                            }
                                        }

                                        // Neither of these branches clears isReloading here, so
                                        // later presses are ignored until other code clears it.
                                        modeBrush -> autoFire()
                                        modeAuto -> fire()
                                    }
                                }
                            }
                            // Release only sets isBlocked; it does not cancel a pending shot or
                            // the kind 2 cleanup.
                            MotionEvent.ACTION_UP -> isBlocked = true
                        }
                    }
                }
                true
            }
            1 -> {
                (owner as VapeActivity).apply {
                    if (!hasCameraAndAudioPermission()) {
                        val sheet = permissionSheet
                        if (sheet != null && sheet.isShowing.not()) {
                            sheet.showFullScreen()
                            showView(binding.rlBanner)
                        }
                    } else {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // The navigation buttons are disabled on every press, even when
                                // actionRunning skips the rest, and ACTION_UP enables them again.
                                binding.btnBack.isEnabled = false
                                binding.btnChangeVape.isEnabled = false
                                binding.btnSetting.isEnabled = false
                                // While actionRunning is true, a press starts no sound, timers or
                                // puff.
                                if (!actionRunning) {
                                    // bigCloudRunnable runs only if the press lasts 10 s (10 * 1000
                                    // ms), because ACTION_UP removes it.
                                    smokeHandler?.postDelayed(bigCloudRunnable!!, (10 * 1000).toLong())
                                    // The fog sound plays only while the finger is down, because
                                    // ACTION_UP stops it.
                                    if (store.isSoundEnabled()) Common.playStoppableSound(
                                        R.raw.fog,
                                        this
                                    )
                                    // puffPending marks that this press has started; ACTION_UP
                                    // checks it before starting the smoke animation.
                                    puffPending = true
                                    // A new TapRunnable is stored on each press, so the removal on
                                    // release targets the one from this press.
                                    smokeRunnable = TapRunnable(this)
                                    smokeHandler!!.postDelayed(smokeRunnable!!, 10)
                                    hideView(binding.tvTapToPlay)
                                    // Marks the app as not idle once a puff begins.
                                    NMHApp.idle = false
                                }
                            }
                            MotionEvent.ACTION_UP -> {
                                Log.d("2tdp", "onCreate: 1")
                                smokeHandler?.removeCallbacks(bigCloudRunnable!!)
                                binding.btnBack.isEnabled = true
                                binding.btnChangeVape.isEnabled = true
                                binding.btnSetting.isEnabled = true
                                // Ends the fog sound started on press.
                                Common.stopSound(this)
                                // Pending splash and flash callbacks are dropped so they cannot
                                // change the background after release.
                                splashHandler?.removeCallbacks(splashRunnable!!)
                                flashHandler?.removeCallbacks(flashRunnable!!)
                                // juiceUnits grows by one on every release, whether or not a puff
                                // was started.
                                juiceUnits++
                                if (!actionRunning && !Common.vibrationEnabled && puffPending) {
                                    Log.d("2tdp", "onCreate: 2")
                                    puffPending = false
                                    Log.e("2tdp", "onCreate: start animation")
                                    Common.stopSound(this)
                                    // The animation is set, tinted, shown and played in that
                                    // order, and btnSmoke stays disabled until other code enables
                                    // it.
                                    binding.lottieSmoke.setAnimation(R.raw.smoke)
                                    tintLottie(binding.lottieSmoke)
                                    binding.lottieSmoke.visibility = View.VISIBLE
                                    binding.lottieSmoke.playAnimation()
                                    binding.btnSmoke.isEnabled = false
                                }
                                // puffPending is cleared on every release, so a later release
                                // without a fresh press cannot start the animation.
                                puffPending = false
                                // Cancels the tap runnable if it has not run within its 10 ms
                                // delay.
                                smokeHandler?.removeCallbacks(smokeRunnable!!)
                                // Copies the current smokeLevel into targetLevel when the finger
                                // lifts.
                                targetLevel.setValue(smokeLevel.value)
                                Log.e("2tdp", "onCreate: limit: ${targetLevel.value}")
                            }
                        }
                    }
                }
                true
            }
            else -> MRAIDAdWidget.forwardTouch(owner as MRAIDAdWidget.OnViewTouchListener, v, event)
        }
    }
}

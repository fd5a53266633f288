/*
 * Kind 0 plays the second smoke animation, tinted with the selected vape's liquid color. It also
 * starts the flavor sound, unless a click player already exists. It then sets the flags and
 * cancels the tap runnable, which stops PlayTouchListener from also starting the short smoke on
 * release. Any other kind flips the background each time it runs and keeps showingBackground in
 * step.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.draralio.simulator.realsmoking.virtual.prank.utils.PlayerResetListener

// Kind 0 plays the tinted second smoke animation with its sound; other kinds toggle the background.
class SmokeStartRunnable(private val activity: VapeActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // PlayTouchListener checks this flag on ACTION_UP and skips the short smoke while
                // it is true.
                Common.vibrationEnabled = true
                activity.binding.lottieSmoke2.apply {
                    // The vape's liquidLevel is used as a color resource id.
                    val colorRes = activity.selectedVape!!.liquidLevel
                    Log.e("AAAAAAAAAAAAAAAAAAA", "playMusic2: s\u1eb7c kh\u00f3i")
                    setAnimation(R.raw.smoke2)
                    val colorStateList = ContextCompat.getColorStateList(activity, colorRes)
                    // Only the default color of the color state list is used for the tint.
                    val filter = SimpleColorFilter(colorStateList!!.defaultColor)
                    // The Lottie key path "**" matches every layer, so the filter tints the whole
                    // animation.
                    val keyPath = KeyPath("**")
                    val callback = LottieValueCallback<ColorFilter>(filter)
                    addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
                    val color = activity.resources.getColor(colorRes)
                    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.CLEAR)
                    visibility = View.VISIBLE
                    playAnimation()
                    // A new flavor player is created only when none exists, so a sound already in
                    // progress is not restarted.
                    if (Common.clickPlayer == null) {
                        Common.clickPlayer = MediaPlayer.create(activity, R.raw.flavor)
                        Common.clickPlayer?.start()
                        Common.clickPlayer?.setOnCompletionListener(PlayerResetListener(2))
                    }
                    // Clearing puffPending and removing smokeRunnable ends the pending short-puff
                    // path for this press.
                    activity.puffPending = false
                    activity.smokeHandler?.removeCallbacks(activity.smokeRunnable!!)
                }
            }

            else -> {
                activity.apply {
                    // Each run flips between the splash drawable and backgroundRes, using showingBackground to
                    // track which one is showing.
                    if (showingBackground) {
                        try {
                            binding.layoutBackground.setBackgroundResource(R.drawable.splash)
                        } catch (e: Exception) {
                            binding.layoutBackground.setBackgroundResource(R.drawable.splash)
                        }
                        // The flag records which drawable is now showing, so the next run switches
                        // to the other one.
                        showingBackground = false
                    } else {
                        binding.layoutBackground.setBackgroundResource(backgroundRes)
                        showingBackground = true
                    }
                }
            }
        }
    }

}

/*
 * Holds media players, the vibrator and the camera torch in static fields, so any screen can start
 * or stop the same sound or light. initHardware, which setSound also calls, must run first: until
 * then vibrator is null and the vibration helpers do nothing, and flashOn throws on the null
 * camera manager. playRawSound releases any earlier raw player before creating the next, so at
 * most one player is held in rawSoundPlayer. torchOn records the last torch state set, and
 * toggleFlash switches on that flag rather than asking the camera.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils

import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Vibrator
import android.util.Log
import com.draralio.simulator.realsmoking.virtual.prank.R

object Common {
    @JvmField
    var soundPlayer: MediaPlayer? = null
    @JvmField
    var secondaryPlayer: MediaPlayer? = null
    var rawSoundPlayer: MediaPlayer? = null

    var vibrator: Vibrator? = null
    @JvmField
    var clickPlayer: MediaPlayer? = null
    @JvmField
    var vibrationEnabled = false
    var torchCameraId: String? = null
    var cameraManager: CameraManager? = null
    var torchOn = false

    fun initHardware(context: Context) {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        torchCameraId = null
        try {
            // An empty camera list leaves torchCameraId null; an exception while listing is logged
            // and not rethrown.
            if (cameraManager?.cameraIdList != null && cameraManager!!.cameraIdList.isNotEmpty()) {
                torchCameraId = cameraManager!!.cameraIdList[0]
            }
        } catch (e: Exception) {
            Log.d("ddddd", "error", e)
        }
    }


    fun vibrateLong() {
        // Off 0 ms, on 50 ms, off 100000 ms; repeat index 0 loops the pattern until
        // cancelVibration is called.
        val pattern = longArrayOf(0, 50, 100000)
        vibrator?.vibrate(pattern, 0)
    }

    fun vibratePattern() {
        // Three 100 ms pulses separated by 200 ms pauses, a 700 ms cycle that repeats from index 0
        // until cancelled.
        val pattern = longArrayOf(0, 100, 200, 100, 200, 100)
        vibrator?.vibrate(pattern, 0)
    }

    @JvmStatic
    fun cancelVibration() {
        vibrator?.cancel()
    }


    fun playStoppableSound(soundResId: Int, context: Context) {
        // Differs from playSoundOnce only in the third PlaySoundTask argument, 1 instead of 0.
        PlaySoundTask(context, soundResId, 1).run()
    }

    fun playSoundOnce(soundResId: Int, context: Context) {
        PlaySoundTask(context, soundResId, 0).run()
    }

    fun playRawSound(resId: Int, context: Context) {
        // Releasing the previous player first keeps two raw sounds from overlapping through this
        // field.
        stopRawSound(context)
        // MediaPlayer.create returns null when the resource cannot be prepared; the ?. calls below
        // then do nothing.
        rawSoundPlayer = MediaPlayer.create(context, resId)
        rawSoundPlayer?.start()

        rawSoundPlayer?.setOnCompletionListener(RawSoundLoopListener(resId, context))
    }

    /**
     * Restarts the background music, the sound BaseActivity plays on resume.
     */
    fun playBackgroundSound(context: Context) {
        playRawSound(R.raw.moi, context)
    }

    /**
     * Refreshes the vibrator and camera handles the sound and torch helpers use.
     */
    fun setSound(context: Context) {
        initHardware(context)
    }

    fun stopRawSound(context: Context) {
        // Setting the field to null after release makes repeated stop calls do nothing.
        if (rawSoundPlayer != null) {
            rawSoundPlayer?.stop()
            rawSoundPlayer?.reset()
            rawSoundPlayer?.release()
            rawSoundPlayer = null
        }
    }

    /**
     * Only soundPlayer is released; secondaryPlayer and clickPlayer are left as they are.
     */
    fun stopSound(context: Context) {
        if (soundPlayer != null) {
            soundPlayer?.stop()
            soundPlayer?.reset()
            soundPlayer?.release()
            soundPlayer = null
        }
    }

    /**
     * Exceptions that escape flashOn, such as the NullPointerException from a null camera manager,
     * end up in this catch.
     */
    fun toggleFlash() {

        try {
            if (!torchOn) {
                flashOn()
            } else {
                flashOff()
            }
        } catch (ex: Exception) {
            Log.e("flashing", "" + ex)
        }
    }

    fun flashOff() {
        try {
            if (cameraManager != null) {
                try {
                    cameraManager!!.setTorchMode(torchCameraId!!, false)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
                // This runs even after CameraAccessException was caught, so torchOn becomes false
                // either way; a null torchCameraId throws past this line to the outer catch.
                torchOn = false
            }
        } catch (e: Exception) {
            Log.e("AAA", "flash off error   $e")
        }
    }


    fun flashOn() {
        try {
            // Reads the first camera id again on each call, replacing the id initHardware stored.
            torchCameraId = cameraManager!!.cameraIdList[0]
            cameraManager!!.setTorchMode(torchCameraId!!, true)
            torchOn = true
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            Log.e("AAA", " flash error on$e")
        }
    }

    /**
     * Reads KEY_CHARACTER from the preferences file named after the package, returning 0 when
     * nothing is saved.
     */
    fun getCharacter(context: Context): Int {
        val prefs: SharedPreferences =
            context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        return prefs.getInt("KEY_CHARACTER", 0)
    }
}

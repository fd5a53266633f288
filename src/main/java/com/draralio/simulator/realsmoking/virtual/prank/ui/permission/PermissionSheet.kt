/*
 * Shows a bottom sheet that walks the user through granting the microphone permission and then the
 * camera permission, with a native ad below. refreshPermissionStates paints both buttons white
 * with black text, then paints only the first missing permission orange with white text and sets
 * the prompt message; the click handlers read that text color back to decide what a tap does. Each
 * Dexter request re-runs refreshPermissionStates when it is granted or denied, so the highlight
 * moves on to the next missing permission. Any dismissal reports to checkCallback, and
 * loadNativeAd runs once, from init.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.permission

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.NMHApp
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck
import com.draralio.simulator.realsmoking.virtual.prank.callback.StatusResultSwitch
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.BottomSheetDialogPermissionBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.gone
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hasPermissions
import com.draralio.simulator.realsmoking.virtual.prank.extensions.openAppSettings
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setDebouncedClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.visible
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig

class PermissionSheet(private val activity: Context) : BottomSheetDialog(activity, R.style.BottomSheetDialog) {
    private lateinit var binding: BottomSheetDialogPermissionBinding
    /**
     * Set by the caller; it receives onFinish(true) on every dismissal, whatever the permission
     * outcome. If it is still null, nothing is reported.
     */
    var checkCallback: ICallBackCheck? = null
    init {
        binding = BottomSheetDialogPermissionBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        setCancelable(true)

        // Width in pixels is screenWidthUnit times 100, truncated by toInt. For example, 10.8
        // becomes 1080. This relies on setContentView having already given the root its
        // layoutParams.
        binding.root.layoutParams.width = (NMHApp.screenWidthUnit * 100).toInt()

        // The sheet opens fully expanded, and with skipCollapsed and a zero peek height it never
        // rests in a collapsed state between expanded and hidden.
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            peekHeight = 0
        }
        binding.switchView.apply {
            // Any change reported by the switch is overridden by setting it back to checked, so
            // the switch always stays on.
            onResult = object : StatusResultSwitch {
                override fun onStatusChanged(checked: Boolean) {
                    binding.switchView.checked = true
                }
            }
            checked = true
        }

        // This must run before any click, because both click handlers decide what to do from the
        // text colors it sets.
        refreshPermissionStates()
        loadNativeAd()

        // Only the next missing permission is highlighted with white text
        binding.tvRecord.setDebouncedClick {
            // Black text means the button is not the highlighted next step. Then a tap only shows
            // a centered toast if the permission is already granted. For example, camera is black
            // while the microphone is still missing, so tapping it does nothing.
            val isInactive= binding.tvRecord.currentTextColor==Color.BLACK
            if (isInactive) {
                if (context.hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
                    val message = context.getString(R.string.permissions_have_been_granted)
                    val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            } else {
                // White text means this is the next missing permission. The extra check skips the
                // request if it was granted after the last refresh.
                if (!context.hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
                    Dexter.withContext(context)
                        .withPermission(Manifest.permission.RECORD_AUDIO)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                refreshPermissionStates()
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                                refreshPermissionStates()
                                // A permanently denied permission no longer shows the system
                                // dialog, so the user is sent to the app settings screen instead.
                                if (response!!.isPermanentlyDenied) {
                                    context.openAppSettings()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permission: PermissionRequest?,
                                token: PermissionToken?
                            ) {
                                // No rationale UI is shown. The request simply continues to the
                                // system dialog.
                                token!!.continuePermissionRequest()
                            }
                        }).check()
                }
            }
        }

        // Mirrors the microphone handler for the camera. The camera only turns white once the
        // microphone is granted, so the camera can only be requested second.
        binding.tvCamera.setDebouncedClick {
            val isInactive= binding.tvCamera.currentTextColor==Color.BLACK
            if (isInactive) {
                if (context.hasPermissions(arrayOf(Manifest.permission.CAMERA))) {
                    val message = context.getString(R.string.permissions_have_been_granted)
                    val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            } else {
                if (!context.hasPermissions(arrayOf(Manifest.permission.CAMERA))) {
                    Dexter.withContext(context)
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                refreshPermissionStates()
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                                refreshPermissionStates()
                                if (response!!.isPermanentlyDenied) {
                                    context.openAppSettings()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permission: PermissionRequest?,
                                token: PermissionToken?
                            ) {
                                token!!.continuePermissionRequest()
                            }
                        }).check()
                }
            }
        }

        binding.ivExit.setDebouncedClick{
            dismiss()
        }

        // Fires for every dismissal path: the exit icon, back, an outside tap or dragging the
        // sheet away.
        setOnDismissListener {
            checkCallback?.onFinish(true)
        }

    }


    /**
     * The window flags are applied after show() so they act on the window that is showing. The
     * immersive sticky flags hide the navigation bar, which reappears only briefly after a swipe.
     */
    fun showFullScreen() {
        show()
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            navigationBarColor = Color.WHITE
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * The first block resets both buttons. Then only one branch can highlight. For example, with
     * the microphone granted and the camera missing, tvCamera turns orange and the message reads
     * txt_allow, a space, then txt_camera. With both granted, both buttons stay black and
     * tvMessage keeps its previous text.
     */
    fun refreshPermissionStates() {
        binding.tvRecord.apply {
            setBackgroundResource(R.drawable.bg_btn_per_white)
            setTextColor(Color.BLACK)
        }

        binding.tvCamera.apply {
            setBackgroundResource(R.drawable.bg_btn_per_white)
            setTextColor(Color.BLACK)
        }

        if (!context.hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
            binding.tvMessage.text = context.getString(
                R.string.txt_allow) + " "+ context.getString(
                R.string.txt_microphone
            )
            binding.tvRecord.setBackgroundResource(R.drawable.bg_btn_per_orange)
            binding.tvRecord.setTextColor(Color.WHITE)
        } else if (!context.hasPermissions(arrayOf(Manifest.permission.CAMERA))) {
            binding.tvMessage.text = context.getString(
                R.string.txt_allow) + " "+context.getString(
                R.string.txt_camera
            )
            binding.tvCamera.setBackgroundResource(R.drawable.bg_btn_per_orange)
            binding.tvCamera.setTextColor(Color.WHITE)
        }


    }

    /**
     * Any exception thrown while setting up the request hides the ad area rather than leaving an
     * empty space.
     */
    fun loadNativeAd() {
        try {
            val adsId = context.getString(R.string.native_ads_01)
            // The ad area is used only when the network is connected, nativePermissionInappEnabled
            // is set and the ConsentHelper check passes. Otherwise it is hidden.
            if (AdsConfig.isNetworkConnected(context) && AdsConfig.nativePermissionInappEnabled && ConsentHelper.getInstance(
                    context
                )
                    .canRequestAds()
            ) {
                binding.rlNative.visible()
                Admob.getInstance().loadNativeAd(context, object : NativeCallback() {

                    override fun onAdFailed() {
                        // Only the container is cleared on failure. rlNative, already made visible
                        // before the load, stays visible.
                        binding.nativeContainer.removeAllViews()
                    }

                    override fun b() {

                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        // The layout is inflated with the dialog's own layoutInflater, then its
                        // texts are forced to black so they show on the sheet.
                        val adBinding =
                            AdsNativeBotHorizontalMediaLeftBinding.inflate(layoutInflater)
                        // The media background depends on AdsConfig.isAdmobReady(): the black and
                        // red gradient when it is true, the green one otherwise.
                        if (AdsConfig.isAdmobReady()) {
                            adBinding.mediaContainer.setBackgroundResource(R.drawable.bg_gradient_black_red)
                        } else adBinding.mediaContainer.setBackgroundResource(R.drawable.bg_gradient_green)
                        adBinding.adAdvertiser.setTextColor(Color.BLACK)
                        adBinding.adHeadLine.setTextColor(Color.BLACK)
                        adBinding.bodyText.setTextColor(Color.BLACK)
                        binding.rlNative.visible()
                        // Clearing before adding keeps at most one ad view in the container if
                        // this callback runs more than once.
                        binding.nativeContainer.removeAllViews()
                        binding.nativeContainer.addView(adBinding.root)
                        // The ad's assets are bound only after the view is attached to the
                        // container.
                        Admob.getInstance().populateNativeAdView(nativeAd, adBinding.rootView)
                    }
                }, adsId)
            } else {
                binding.rlNative.gone()
            }
        } catch (e: Exception) {
            binding.rlNative.gone()
            e.printStackTrace()
        }
    }
}

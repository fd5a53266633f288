/*
 * Lets the user grant camera and microphone access with two switches, save each result, and then
 * move on to ChooseModelActivity. Before launching the single shared launcher, each switch writes
 * which permission it asked for into pendingPermission. The launcher callback reads that field to
 * choose which preference to update. onResume re-reads both grants to set the switches and the
 * button label, and the callback calls it so the screen shows the result at once. initData decides
 * whether the native ad slot appears, and loadNativePermission either reuses a cached ad or loads
 * one, then hands it to populateNativeAd.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.permission

import android.Manifest
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityPermissionBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotFullAdsBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hasPermissions
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setOnSafeClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.ui.ChooseModelActivity
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig

class PermissionActivity : BaseActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate) {
    /**
     * Holds "camera" or "record" while a request is open; any other value, including the initial
     * one, makes the callback update no preference.
     */
    var pendingPermission: String = ""

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Refreshes the switches and button text as soon as the dialog closes, before the
        // preference is written.
        onResume()
        when (pendingPermission) {
            "camera" -> {
                sharePref.setCamera(hasPermissions(arrayOf(Manifest.permission.CAMERA)))
            }

            "record" -> {
                sharePref.setMicro(hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO)))

            }
        }
    }

    override fun initView() {
        sharePref.markPermissionOpened()
        AdsConfig.loadNativeHome(this)
    }

    override fun initListener() {
        binding.switchRecord.onClick = {
            if (!hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
                // A request is made only when audio access is missing; otherwise this handler does
                // nothing.
                pendingPermission = "record"
                permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
            }
        }

        binding.switchCamera.onClick = {
            if (!hasPermissions(arrayOf(Manifest.permission.CAMERA))) {
                pendingPermission = "camera"
                permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }
        }

        binding.tvGo.setOnSafeClick {
            // Marks the screen as passed whether or not either permission was granted.
            sharePref.markPermissionPassed()
            startIntent(Intent(this, ChooseModelActivity::class.java), true)
        }
    }

    override fun initData() {
        // The ad slot is shown only when interBackEnabled and isAdmobReady() are both true; every
        // other case hides it.
        if (AdsConfig.interBackEnabled) {
            if (AdsConfig.isAdmobReady()) {
                loadNativePermission(getString(R.string.native_permission))
            } else {
                binding.layoutNative.hide()
            }
        } else {
            binding.layoutNative.hide()
        }
    }

    override fun isNotChooseModelScreen(): Boolean = false

    fun loadNativePermission(id: String) {
        // Needs network, ad consent and Admob readiness all at once; if any one fails, the slot is
        // hidden.
        if (hasNetworkConnection() && ConsentHelper.getInstance(this)
                .canRequestAds() && AdsConfig.isAdmobReady()
        ) {
            binding.layoutNative.show()
            // A cached ad in AdsConfig.nativeAd is reused, so no new load request is made.
            if (AdsConfig.nativeAd != null) {
                populateNativeAd(AdsConfig.nativeAd!!)
            } else {
                Admob.getInstance()
                    .loadNativeAd(this, object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            populateNativeAd(nativeAd)
                        }

                        override fun onAdFailed() {
                            // On failure the container is emptied, but layoutNative stays visible.
                            binding.frNativeAds.removeAllViews()
                        }
                    }, id)
            }

        } else {
            binding.layoutNative.hide()
        }
    }

    fun populateNativeAd(nativeAd: NativeAd) {
        val adBinding = AdsNativeBotFullAdsBinding.inflate(layoutInflater)
        binding.layoutNative.show()
        // Clearing first keeps a single ad view in the container even if this runs more than once.
        binding.frNativeAds.removeAllViews()
        binding.frNativeAds.addView(adBinding.root)
        Admob.getInstance().populateNativeAdView(nativeAd, adBinding.rootView)
    }

    override fun onResume() {
        super.onResume()
        val cameraGranted = hasPermissions(arrayOf(Manifest.permission.CAMERA))
        val micGranted = hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))
        // The label is text_not_use only when both are denied; one grant is enough for text_allow.
        binding.tvGo.text = getString(if (!cameraGranted && !micGranted) R.string.text_not_use else R.string.text_allow)
        binding.switchCamera.setChecked(cameraGranted)
        binding.switchRecord.setChecked(micGranted)
    }
}

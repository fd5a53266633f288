/*
 * Runs a four-page onboarding pager whose action button moves to the next page and, on the last
 * page, opens the permission or main screen depending on a stored flag. initData fills the
 * injected adapter with the page models. initView puts a shimmer placeholder in the ad frame,
 * configures the pager and registers a page callback that sets the texts and requests a native ad
 * for each page. initListener wires the button. Interstitials can sit between pages: the
 * navigation step is passed in as a lambda and runs when the ad flow ends, or at once when no ad
 * can be requested. Ad state shared across screens, such as the cached intro interstitial, lives
 * in AdsConfig.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityOnBoardingBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeTopFullAdsBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.NativeButtonBotLoadingBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.NativeTopFullAsdLoadingBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setOnSafeClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.model.OnBoardingModel
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.PagerOnBoardingAdapter
import com.draralio.simulator.realsmoking.virtual.prank.ui.main.MainActivity
import com.draralio.simulator.realsmoking.virtual.prank.ui.permission.PermissionActivity
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.DepthPageTransformer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills pageAdapter during onCreate, so the adapter must not be touched before injection has
 * happened.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity<ActivityOnBoardingBinding>() {
    /**
     * These helpers take the activity as a parameter and reach its binding and network check
     * through it instead of through this.
     */
    companion object {
        // Loads the native ad for the given onboarding page into the ad frame
        private fun loadNativeForPage(activity: OnboardingActivity, position: Int) {
            // The page index picks the ad unit, and any index outside 0..3 falls back to the first
            // unit, so position 5 would load native_intro1.
            val adUnitId = when (position) {
                0 -> activity.getString(R.string.native_intro1)
                1 -> activity.getString(R.string.native_intro2)
                2 -> activity.getString(R.string.native_intro3)
                3 -> activity.getString(R.string.native_intro4)
                else -> activity.getString(R.string.native_intro1)
            }
            // Without a network or consent, both the ad area and vTrans are hidden and no request
            // is sent. When a page's flag is off instead, the page callback hides the ad area but
            // shows vTrans.
            if (!activity.hasNetworkConnection() || !ConsentHelper.getInstance(activity).canRequestAds()) {
                activity.binding.layoutNative.hide()
                activity.binding.vTrans.hide()
                return
            }

            // The frame keeps whatever it already holds, first the shimmer and later the previous
            // page's ad, until a new ad replaces it.
            activity.binding.layoutNative.show()
            activity.binding.vTrans.hide()
            Admob.getInstance().loadNativeAd(activity, object : NativeCallback() {

                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    // An ad that comes after the user has left its page is not shown.
                    if (activity.binding.viewPager.currentItem != position) return
                    // The layout choice mirrors initView: the bottom layout when Admob is not
                    // ready, the full top layout otherwise. Both roots are cast to NativeAdView
                    // below, so either layout whose root is a different view would throw there.
                    val bindingAD: ViewBinding = if (!AdsConfig.isAdmobReady()) AdsNativeBotBinding.inflate(activity.layoutInflater) else AdsNativeTopFullAdsBinding.inflate(activity.layoutInflater)
                    activity.binding.layoutNative.show()
                    activity.binding.vTrans.hide()

                    // The frame is cleared first so that it holds only one ad view at a time.
                    activity.binding.adFrame.removeAllViews()
                    activity.binding.adFrame.addView(bindingAD.root)

                    val adView = bindingAD.root as NativeAdView
                    Admob.getInstance().populateNativeAdView(nativeAd, adView)
                }

                // On failure the frame is emptied, but layoutNative keeps the visibility it was
                // given before the request.
                override fun onAdFailed() {
                    activity.binding.adFrame.removeAllViews()
                }
            }, adUnitId)
        }

        // Shows the loaded intro interstitial if possible, then runs the action
        private fun showInterIntro(activity: OnboardingActivity, action: () -> Unit, closeOnDismiss: Boolean) {
            // If any one of the three checks fails, the action runs immediately, so page
            // navigation never waits on an ad that cannot be shown.
            if (!activity.hasNetworkConnection() || !ConsentHelper.getInstance(activity).canRequestAds() || AdsConfig.introInterstitial == null) {
                action.invoke()
                return
            }

            // The action runs from onNextAction, which the library calls once it has finished its
            // interstitial flow.
            Admob.getInstance().showInterstitialAd(activity, AdsConfig.introInterstitial, object : AdCallback() {
                override fun onNextAction() {
                    action.invoke()
                }

                // With closeOnDismiss true, the cached ad is dropped and a new one requested as
                // soon as this one shows, so a later tap can use it. Pages 0 and 1 pass true. Page
                // 2 passes false, which leaves the cached reference as it is.
                override fun onInterstitialShow() {
                    if (closeOnDismiss) {
                        AdsConfig.introInterstitial = null
                        AdsConfig.loadInterIntro(activity)
                    }
                }
            })
        }
    }

    @Inject
    lateinit var pageAdapter: PagerOnBoardingAdapter

    override fun isNotChooseModelScreen(): Boolean = false

    override fun initData() {
        // The list order defines pages 0 to 3, and both the page callback and the button listener
        // branch on those numbers, so adding a page means extending both of them as well.
        pageAdapter.items = arrayListOf(
            OnBoardingModel(
                getString(R.string.str_title_onboarding_1),
                getString(R.string.str_quote_onboarding_1),
                R.drawable.onboard_1
            ),
            OnBoardingModel(
                getString(R.string.str_title_onboarding_2),
                getString(R.string.str_quote_onboarding_2),
                R.drawable.onboard_2
            ),
            OnBoardingModel(
                getString(R.string.str_title_onboarding_3),
                getString(R.string.str_quote_onboarding_3),
                R.drawable.onboard_3
            ),
            OnBoardingModel(
                getString(R.string.str_title_onboarding_4),
                getString(R.string.str_quote_onboarding_4),
                R.drawable.onboard_4
            )
        )
        // The whole list is replaced, so a full data-set refresh is issued rather than item-level
        // notifications.
        pageAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        binding.tvAction.setOnSafeClick {
            // The button reads the pager's current item rather than keeping its own counter, so
            // its branch always matches the page that is shown.
            val currentPage = binding.viewPager.currentItem
            if (currentPage == 0) {
                // For example, on page 0 with Admob ready and interIntro1Enabled on, a tap shows
                // the cached interstitial and moves to page 1 afterwards. With either check off,
                // it moves to page 1 directly.
                if (AdsConfig.isAdmobReady() && AdsConfig.interIntro1Enabled) {
                    showInterIntro(this, { binding.viewPager.setCurrentItem(1) }, closeOnDismiss = true)
                } else {
                    binding.viewPager.setCurrentItem(1)
                }
            } else if (currentPage == 1) {
                if (AdsConfig.isAdmobReady() && AdsConfig.interIntro2Enabled) {
                    showInterIntro(this, { binding.viewPager.setCurrentItem(2) }, closeOnDismiss = true)
                } else {
                    binding.viewPager.setCurrentItem(2)
                }
            } else if (currentPage == 2) {
                if (AdsConfig.isAdmobReady() && AdsConfig.interIntro3Enabled) {
                    showInterIntro(this, { binding.viewPager.setCurrentItem(3) }, closeOnDismiss = false)
                } else {
                    binding.viewPager.setCurrentItem(3)
                }
            } else if (currentPage == 3) {
                // The destination is chosen from the permission flag at the moment the lambda
                // runs, not when it is created.
                val onStartTapped = {
                    if (!sharePref.isPermissionGranted()) {
                        startActivityByName(PermissionActivity::class.java.name, finish = true)
                    } else {
                        startActivityByName(MainActivity::class.java.name, finish = true)
                    }
                }
                // The same network and consent checks as the other ads apply, plus isAdmobReady
                // and interIntroEnabled. Otherwise navigation happens immediately.
                if (hasNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds() && AdsConfig.isAdmobReady() && AdsConfig.interIntroEnabled) {
                    // Unlike pages 0 to 2, this branch does not use the cached introInterstitial.
                    // It loads with the inter_native_permission unit, and navigation waits for the
                    // onNextAction callback.
                    Admob.getInstance().loadInterstitial(this, getString(R.string.inter_native_permission), object : AdCallback() {
                        override fun onNextAction() {
                            onStartTapped()
                        }
                    })
                } else {
                    onStartTapped()
                }
            }
        }
    }

    override fun initView() {
        // When Admob is not ready, only the bottom shimmer is shown and nothing is preloaded. When
        // it is ready, the top shimmer is shown, the intro interstitial is preloaded, the button
        // is recoloured and one native ad for the next screen is preloaded.
        if (!AdsConfig.isAdmobReady()) {
            val nativeBinding = NativeButtonBotLoadingBinding.bind(layoutInflater.inflate(R.layout.native_button_bot_loading, null, false))
            binding.adFrame.removeAllViews()
            binding.adFrame.addView(nativeBinding.shimmerLayout)
        } else {
            val nativeBinding = NativeTopFullAsdLoadingBinding.bind(layoutInflater.inflate(R.layout.native_top_full_asd_loading, null, false))
            binding.adFrame.removeAllViews()
            binding.adFrame.addView(nativeBinding.shimmerLayout)

            AdsConfig.loadInterIntro(this)
            binding.tvAction.setTextColor(ContextCompat.getColor(this, R.color.main_color_1_2))
            // The two permission checks below are complementary. One preloads the native ad for
            // the permission screen and the other the one for the home screen, matching where
            // onStartTapped will go.
            if (!sharePref.isPermissionGranted()) {
                AdsConfig.loadNativePermission(this)
            }

            if (sharePref.isPermissionGranted()) {
                AdsConfig.loadNativeHome(this)
            }
        }

        binding.viewPager.apply {
            setPageTransformer(DepthPageTransformer())
            // Swiping is allowed only when Admob is not ready. With ads active, the user can
            // change pages only through the button, which passes the interstitial checks.
            isUserInputEnabled = !AdsConfig.isAdmobReady()
            // A limit of 4 covers all four pages, so every page stays created while the user moves
            // between them.
            offscreenPageLimit = 4
            adapter = pageAdapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            binding.tvAction.text = getString(R.string.str_next)
                            binding.nextButtonText.text = getString(R.string.str_title_onboarding_1)
                            binding.descriptionText.text = getString(R.string.str_quote_onboarding_1)

                            // Pages 0 and 2 load a native ad whenever their flag is on, while
                            // pages 1 and 3 also require isAdmobReady. Whenever no ad is loaded,
                            // the ad area is hidden and vTrans is shown.
                            if (AdsConfig.nativeItem1Enabled) {
                                loadNativeForPage(this@OnboardingActivity, 0)
                            } else {
                                binding.layoutNative.hide()
                                binding.vTrans.show()
                            }
                        }

                        1 -> {
                            binding.tvAction.text = getString(R.string.str_next)
                            binding.nextButtonText.text = getString(R.string.str_title_onboarding_2)
                            binding.descriptionText.text = getString(R.string.str_quote_onboarding_2)

                            if (AdsConfig.nativeIntro2Enabled) {
                                if (AdsConfig.isAdmobReady()) {
                                    loadNativeForPage(this@OnboardingActivity, 1)
                                } else {
                                    binding.layoutNative.hide()
                                    binding.vTrans.show()
                                }
                            } else {
                                binding.layoutNative.hide()
                                binding.vTrans.show()
                            }
                        }

                        2 -> {
                            binding.tvAction.text = getString(R.string.str_next)
                            binding.nextButtonText.text = getString(R.string.str_title_onboarding_3)
                            binding.descriptionText.text = getString(R.string.str_quote_onboarding_3)

                            if (AdsConfig.nativeIntro3Enabled) {
                                loadNativeForPage(this@OnboardingActivity, 2)
                            } else {
                                binding.layoutNative.hide()
                                binding.vTrans.show()
                            }
                        }

                        3 -> {
                            // Only the last page switches the label to the start text, which
                            // matches the listener's page-3 branch that leaves onboarding.
                            binding.tvAction.text = getString(R.string.str_start)
                            binding.nextButtonText.text = getString(R.string.str_title_onboarding_4)
                            binding.descriptionText.text = getString(R.string.str_quote_onboarding_4)

                            if (AdsConfig.nativeIntro4Enabled) {
                                if (AdsConfig.isAdmobReady()) {
                                    loadNativeForPage(this@OnboardingActivity, 3)
                                } else {
                                    binding.layoutNative.hide()
                                    binding.vTrans.show()
                                }
                            } else {
                                binding.layoutNative.hide()
                                binding.vTrans.show()
                            }
                        }
                    }
                }
            })
        }

        // The dots indicator is linked to the pager only when Admob is not ready, the same case in
        // which swiping is enabled.
        if (!AdsConfig.isAdmobReady()) binding.dotsIndicator.apply {
            setViewPager2(binding.viewPager)
        }

    }
}

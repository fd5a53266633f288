/*
 * Shows a list of five languages with a native ad slot and saves the chosen language before moving
 * on. initData fills the adapter with fixed language models and, unless sharePref.isFromSplash()
 * is true, pre-checks the saved language. initView picks a loading placeholder and an ad source
 * from two flags: the splash flag and AdsConfig.isAdmobReady(). It also wires the adapter's tap
 * callback, which records the tapped model in selectedLanguage and may swap in a different native
 * ad. The confirm button writes selectedLanguage to preferences and opens onboarding or
 * MainActivity. Every placeholder or ad goes through contentFrame, which is cleared before each
 * insert, so only one shows at a time.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui

import android.view.Gravity
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityLanguageBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeTopFullAdsBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.NativeBotHorizontalMediaLeftLoadingBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.NativeButtonBotLoadingBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.NativeTopFullAsdLoadingBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hideView
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setInvisible
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setSafeClickListener
import com.draralio.simulator.realsmoking.virtual.prank.extensions.showView
import com.draralio.simulator.realsmoking.virtual.prank.model.LanguageModel
import com.draralio.simulator.realsmoking.virtual.prank.share_pref.MySharePrefImpl
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.LanguageAdapter
import com.draralio.simulator.realsmoking.virtual.prank.ui.main.MainActivity
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LanguageActivity :
    Hilt_LanguageActivity<ActivityLanguageBinding>() {

    /**
     * Hilt injects this field, so it must not be read before the activity's onCreate has run.
     */
    @Inject
    lateinit var langAdapter: LanguageAdapter

    /**
     * Holds the language to save when the confirm button is pressed. It is set by a list tap, or
     * by the saved preference on the non-splash path; it stays null when neither has happened.
     */
    private var selectedLanguage: LanguageModel? = null

    override fun initData() {
        // Replaces default back handling with a plain finish. The back arrow in initListener
        // routes through the same dispatcher, so both paths end here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // Ids must stay unique and fixed because saved choices are matched by id, not by
        // list position. Hindi is listed last but has id DEFAULT_INDEX (0); the others use 1 to 4.
        val listLanguage = listOf(
            LanguageModel(
                DEFAULT_INDEX + 1,
                "French",
                "Français",
                "file:///android_asset/icon_language/ic_french.webp",
                Locale.FRANCE
            ),
            LanguageModel(
                DEFAULT_INDEX + 2,
                "English",
                "English",
                "file:///android_asset/icon_language/ic_english.webp",
                Locale.ENGLISH
            ),
            LanguageModel(
                DEFAULT_INDEX + 3,
                "Portuguese",
                "Português",
                "file:///android_asset/icon_language/ic_portuguese.webp",
                Locale("pt", "PT")
            ),
            LanguageModel(
                DEFAULT_INDEX + 4,
                "Spanish",
                "Español",
                "file:///android_asset/icon_language/ic_spanish.webp",
                Locale("es", "ES")
            ),
            LanguageModel(
                DEFAULT_INDEX,
                "Hindi",
                "हिन्दी",
                "file:///android_asset/icon_language/ic_hindi.webp",
                Locale("hi", "IN")
            ),
        ).toMutableList()
        // From splash, no item is pre-checked, so each model keeps the isChecked it was built
        // with. Otherwise an item is checked only when its id equals the saved language's id; a
        // null saved language leaves every item unchecked.
        if (!MySharePrefImpl(this).isFromSplash()) {
            listLanguage.forEach {
                it.isChecked =
                    MySharePrefImpl(this).getCurrentLanguage()?.let { lang ->
                        lang.id == it.id
                    } ?: false
            }
        }
        langAdapter.items = listLanguage
        // True only when the loop above checked an item. For example, saved id 2 checks English
        // and gives true; coming from splash gives false.
        val shouldApplySelection = listLanguage.any {
            it.isChecked
        }
        langAdapter.userTapped = shouldApplySelection
        // The whole list was replaced, so every row is redrawn.
        langAdapter.notifyDataSetChanged()
    }

    override fun initListener() {

        // Goes through the dispatcher rather than calling finish directly, so the callback
        // registered in initData stays the single back behaviour.
        binding.imvBack.setSafeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.imvSelected.setSafeClickListener {

            // This is reached from splash before any tap, or when the saved language read in
            // initView was null.
            if (selectedLanguage == null) {
                // show toast
                Toast.makeText(this, getString(R.string.you_need_pick_a_language), Toast.LENGTH_SHORT)
                    .apply {
                        // Centres the toast on screen instead of using its default position.
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                return@setSafeClickListener
            } else {
                // The null case has already returned above, so the non-null assertion holds here.
                sharePref.setCurrentLanguage(selectedLanguage!!)
            }

            // The splash flag decides the next screen: onboarding on first launch, otherwise
            // MainActivity.
            if (sharePref.isFromSplash()) {
                startActivityByName(OnboardingActivity::class.java.name, true)
            } else {
                startActivityByName(MainActivity::class.java.name, false)
                // Clears this activity and those beneath it in the task, so back from MainActivity
                // cannot return to this picker.
                finishAffinity()
            }
        }
    }

    override fun isNotChooseModelScreen(): Boolean = false

    override fun initView() {
        // There are three branches. Admob ready and from splash uses the top full-size
        // placeholder. Not from splash uses the horizontal placeholder and the all-screens ad.
        // From splash without Admob ready uses the bottom button placeholder.
        if (AdsConfig.isAdmobReady() && sharePref.isFromSplash()) {

            // The placeholder is shown while the ad loads. An onAdFailed callback later empties
            // contentFrame again.
            binding.contentFrame.removeAllViews()
            binding.contentFrame.addView(
                NativeTopFullAsdLoadingBinding.bind(
                    layoutInflater.inflate(
                        R.layout.native_top_full_asd_loading,
                        null,
                        false
                    )
                ).root
            )

            // Invisible rather than gone, so the back arrow still takes its layout space on the
            // first-launch screen.
            setInvisible(binding.imvBack)

            showNativeLanguage()
        } else {

            if (!sharePref.isFromSplash()) {

                binding.contentFrame.removeAllViews()
                binding.contentFrame.addView(
                    NativeBotHorizontalMediaLeftLoadingBinding.bind(
                        layoutInflater.inflate(
                            R.layout.native_bot_horizontal_media_left_loading,
                            null,
                            false
                        )
                    ).root
                )

                // Starts with the saved language, so confirming without a tap keeps the current
                // choice.
                selectedLanguage = sharePref.getCurrentLanguage()

                showView(binding.imvBack)

                // The ad slot is shown only when there is a network, consent allows ad requests
                // and the remote flag for this placement is on.
                if (hasNetworkConnection()
                    && ConsentHelper.getInstance(this).canRequestAds()
                    && AdsConfig.nativeLanguageSettingEnabled
                ) {
                    showView(binding.layoutNative)
                    // Reuses a shared cached ad when one exists. This callback does not write a
                    // freshly loaded ad back to the cache.
                    val ad = AdsConfig.allNativeAd
                    if (ad != null) {
                        inflateNativeAdHorizontal(ad)
                    } else {
                        Admob.getInstance()
                            .loadNativeAd(
                                this,
                                object : NativeCallback() {
                                    // Removes the placeholder but leaves layoutNative visible, so
                                    // the slot stays empty.
                                    override fun onAdFailed() {
                                        binding.contentFrame.removeAllViews()
                                    }

                                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                        inflateNativeAdHorizontal(nativeAd)
                                    }
                                },
                                getString(R.string.native_all)
                            )
                    }
                } else {
                    hideView(binding.layoutNative)
                }
            } else {

                binding.contentFrame.removeAllViews()
                binding.contentFrame.addView(
                    NativeButtonBotLoadingBinding.bind(
                        layoutInflater.inflate(
                            R.layout.native_button_bot_loading,
                            null,
                            false
                        )
                    ).root
                )

                setInvisible(binding.imvBack)

                showNativeLanguage()
            }
        }

        langAdapter.apply {
            // Runs on each item tap, so the selection ad can be requested on every tap until one
            // is cached.
            callback = object : ICallBackItem {
                override fun onItemResult(position: Int, value: Any?) {
                    if (hasNetworkConnection() && ConsentHelper.getInstance(this@LanguageActivity)
                            .canRequestAds() && AdsConfig.nativeLanguageSelectEnabled
                    ) {
                        showView(binding.layoutNative)
                        // Once a selection ad has loaded, it is cached at 240. Later taps then
                        // reuse it instead of loading again.
                        val ad = AdsConfig.languageSelectNativeAd
                        if (ad != null) {
                            inflateNativeAd(ad)
                        } else {
                            Admob.getInstance()
                                .loadNativeAd(
                                    this@LanguageActivity,
                                    object : NativeCallback() {
                                        override fun onAdFailed() {
                                            binding.contentFrame.removeAllViews()
                                        }

                                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                            // Caches the ad in AdsConfig so later taps in this
                                            // screen or another instance skip the load.
                                            AdsConfig.languageSelectNativeAd = nativeAd
                                            inflateNativeAd(nativeAd)
                                        }
                                    },
                                    getString(R.string.native_next_ger)
                                )
                        }
                    } else {
                        hideView(binding.layoutNative)
                    }

                    // The adapter must pass a LanguageModel here, or the cast throws.
                    selectedLanguage = value as LanguageModel
                }
            }
        }
        // The list is laid out top to bottom in a single column, not reversed.
        binding.languageList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.languageList.adapter = langAdapter
    }

    /**
     * Shows an ad in the full-size or bottom layout and replaces whatever contentFrame held, such
     * as the placeholder or an earlier ad.
     */
    private fun inflateNativeAd(nativeAd: NativeAd) {
        // The layout follows the Admob-ready flag: a bottom layout when not ready, a top full-size
        // layout when ready.
        val adBinding = if (AdsConfig.isAdmobReady().not()) {
            AdsNativeBotBinding.inflate(layoutInflater)
        } else {
            AdsNativeTopFullAdsBinding.inflate(layoutInflater)
        }

        showView(binding.layoutNative)
        binding.contentFrame.removeAllViews()
        binding.contentFrame.addView(adBinding.root)
        // Both layouts' root views must be NativeAdView, or this cast fails.
        Admob.getInstance().populateNativeAdView(nativeAd, (adBinding.root as NativeAdView))
    }

    /**
     * Horizontal variant used only on the non-splash path. Only its media container background
     * changes with the Admob-ready flag.
     */
    private fun inflateNativeAdHorizontal(nativeAd: NativeAd) {
        val adBinding = AdsNativeBotHorizontalMediaLeftBinding.inflate(layoutInflater)

        if (AdsConfig.isAdmobReady()) {
            adBinding.mediaContainer.setBackgroundResource(R.drawable.native_ad_item_top_white_bg)
        } else {
            adBinding.mediaContainer.setBackgroundResource(R.drawable.native_ad_item_full_red_border_bg)
        }

        showView(binding.layoutNative)

        binding.contentFrame.removeAllViews()
        binding.contentFrame.addView(adBinding.root)

        // Passes the binding's rootView, not root, as the NativeAdView to fill.
        Admob.getInstance().populateNativeAdView(nativeAd, (adBinding.rootView))
    }

    /**
     * Ad flow for the splash path, gated on the nativeLanguageEnabled flag.
     */
    private fun showNativeLanguage() {
        if (hasNetworkConnection()
            && ConsentHelper.getInstance(this).canRequestAds()
            && AdsConfig.nativeLanguageEnabled
        ) {
            showView(binding.layoutNative)
            // Uses the preloaded language ad if present. A freshly loaded ad is shown but not
            // stored back into languageNativeAd.
            val ad = AdsConfig.languageNativeAd
            if (ad != null) {
                inflateNativeAd(ad)
            } else {
                Admob.getInstance()
                    .loadNativeAd(
                        this,
                        object : NativeCallback() {
                            // Clears the loading placeholder so no skeleton stays on screen when
                            // the load fails.
                            override fun onAdFailed() {
                                binding.contentFrame.removeAllViews()
                            }

                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                inflateNativeAd(nativeAd)
                            }
                        },
                        getString(R.string.native_language)
                    )
            }
        } else {
            hideView(binding.layoutNative)
        }
    }

    companion object {
        /**
         * The id given to Hindi; the other languages use offsets 1 to 4 from it.
         */
        private const val DEFAULT_INDEX = 0
    }
}

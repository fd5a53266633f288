/*
 * Runs the gun play screen: it loads the saved gun and its flash colour, builds the gun and
 * background pickers, and attaches a touch listener to the item view. fire() and autoFire() share
 * ammo, isReloading and the mode chosen by setMode(), and each posts a FlashHideRunnable 150 ms
 * after its shot. autoFire() counts shots in shotCount and stops a burst after three. When ammo
 * runs out, a warning dialog offers a refill through resetAmmo(), while the bullet button doubles
 * the ammo that is left. Interstitials, a banner and native ads are each gated on network, consent
 * and flags in AdsConfig.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.callback.RewardCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.orhanobut.hawk.Hawk
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityPlayGunBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftDialogBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogWarningLandBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogsettingsBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hasCameraAndAudioPermission
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setImageRes
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setOnClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.showImmersiveDialog
import com.draralio.simulator.realsmoking.virtual.prank.model.Background
import com.draralio.simulator.realsmoking.virtual.prank.model.Gun
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterBackground
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterGun
import com.draralio.simulator.realsmoking.virtual.prank.ui.permission.PermissionSheet
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.draralio.simulator.realsmoking.virtual.prank.utils.InitData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class PlayGunActivity : Hilt_PlayGunActivity<ActivityPlayGunBinding>() {

  init {
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
  }

  /**
   * Created in initView(). onResume() dismisses it and sets it to null once camera and audio
   * permission are held, after which btnAuto skips it and switches mode directly.
   */
  var permissionSheet: PermissionSheet? = null

  override fun initData() {}

  companion object {
    const val BASE_VALUE = 0

    /**
     * Stops any playing sound before showing. When the ad shows, it clears the used interstitial,
     * stamps lastAdShownTime and requests the next one. If any of the six checks fails, nothing
     * happens and the caller's own work has already run.
     */
    fun showInterSelectOther(activity: PlayGunActivity) {
      if (activity.hasNetworkConnection() && ConsentHelper.getInstance(activity).canRequestAds() && AdsConfig.isAdIntervalElapsed() && AdsConfig.selectOtherInterstitial != null && AdsConfig.interSelectOtherEnabled && AdsConfig.isAdmobReady()) {
        Common.stopSound(activity)
        Admob.getInstance().showInterstitialAd(activity, AdsConfig.selectOtherInterstitial, object : AdCallback() {
          override fun onInterstitialShow() {
            AdsConfig.selectOtherInterstitial = null
            AdsConfig.lastAdShownTime = System.currentTimeMillis()
            AdsConfig.loadInterSelectOther(activity)
          }
        })
      }
    }

    /**
     * Refills to gun.ammo, the gun's full count, and drops any doubled amount earned from
     * rewards.
     */
    fun resetAmmo(activity: PlayGunActivity) {
      // Every path in this class that ends firing or refills ammo clears isReloading, and this one
      // does too.
      activity.isReloading = false
      activity.ammo = activity.gun.ammo
      activity.binding.tvAmmo.text = "x" + activity.ammo
    }
  }

  /**
   * Most buttons play the click sound first when store.soundOn is set. btnBullet and btnSetting
   * play it later, inside grantReward() and showSettingDialog().
   */
  override fun initListener() {
    // Goes through the dispatcher, so the callback registered in initView() handles back,
    // including its possible interstitial.
    binding.btnBack.setOnClick { if (store.soundOn) Common.playSoundOnce(R.raw.click_sound, this)
      onBackPressedDispatcher.onBackPressed()}

    binding.btnAuto.setOnClick {
      // Auto mode needs camera and audio permission. Without it, the sheet opens full screen only
      // if it is not already showing, and the banner stays hidden until the sheet's onFinish may
      // show it again.
      if (!hasCameraAndAudioPermission()) {
        permissionSheet?.takeIf { !it.isShowing }?.let {
          it.showFullScreen()
          binding.rlBanner.hide()
        }
      } else {
        if (store.soundOn) Common.playSoundOnce(R.raw.click_sound, this)
        setMode(modeAuto)
      }
    }
    binding.btnSingle.setOnClick { if (store.soundOn) Common.playSoundOnce(R.raw.click_sound, this)
      setMode(modeSingle) }
    binding.btnBrush.setOnClick { if (store.soundOn) Common.playSoundOnce(R.raw.click_sound, this)
      setMode(modeBrush) }
    binding.btnChosseItem.setOnClick {
      if (store.soundOn) Common.playSoundOnce(R.raw.click_sound, this)
      // Toggles the background list. Every press also slides the bullet list out if it is marked
      // shown.
      if (itemBgShown) {
        itemBgShown = false
        binding.rcvItemBg.setEnabled(false)
        animateRecycler(binding.rcvItemBg, true)
      } else {
        itemBgShown = true
        binding.rcvItemBg.setEnabled(true)
        animateRecycler(binding.rcvItemBg, false)
      }
      if (bulletListShown) {
        bulletListShown = false
        binding.rcvItemBullet.setEnabled(false)
        animateRecycler(binding.rcvItemBullet, true)
      }
    }
    // The reward ad is tried only when online, consented, rewardPlayEnabled is set and more than 30
    // 000 ms have passed since lastRewardTime. Otherwise the reward is granted at once. Both
    // onUserEarnedReward() and onAdFailedToShow() grant it.
    binding.btnBullet.setOnClick {
      // User reward
      if (hasNetworkConnection() && AdsConfig.rewardPlayEnabled &&
        System.currentTimeMillis() - AdsConfig.lastRewardTime > 30_000 &&
        ConsentHelper.getInstance(this).canRequestAds()){
        Common.stopSound(this)
        Admob.getInstance().showRewardedAd(this, object : RewardCallback{
          // Marks the rewarded ad as not requested, requests another and restarts the 30 s window
          // before granting.
          override fun onUserEarnedReward() {
            AdsConfig.rewardAdRequested = false
            AdsConfig.loadAdWithId(this@PlayGunActivity, getString(R.string.reward_play))
            AdsConfig.lastRewardTime = System.currentTimeMillis()
            grantReward()
          }
          override fun onAdFailedToShow() = grantReward()
          // Closing the ad changes nothing by itself; only the two callbacks above change ammo.
          override fun onAdClosed() {}
        })
      } else grantReward()
    }
    binding.btnGun.setOnClick {
      if (store.soundOn) Common.playSoundOnce(R.raw.click_sound, this)
      // The gun list and the mode row take turns: opening the gun list slides the mode row out,
      // and closing it slides the row back in, both to the right.
      if (gunListShown) {
        gunListShown = false
        binding.rcvItemGun.setEnabled(false)
        animateView(binding.rcvItemGun, true)
        binding.lnMode.setEnabled(true)
        animateView(binding.lnMode, false)
      } else {
        gunListShown = true
        binding.rcvItemGun.setEnabled(true)
        animateView(binding.rcvItemGun, false)
        binding.lnMode.setEnabled(false)
        animateView(binding.lnMode, true)
      }
    }
    binding.btnSetting.setOnClick { showSettingDialog() }
    // Hiding scales the controls to 0 over 300 ms, slides the open lists out and enlarges itemView
    // to 1.3 over 555 ms. Showing returns all of them to 1 and slides the background, bullet and
    // mode lists back in.
    binding.btnFullScreen.setOnClick {
      if (store.soundOn) Common.playSoundOnce(R.raw.click_sound, this)
      if (uiHidden) {
        uiHidden = false
        animateScale(binding.itemView, false, 1.3f, 555)
        animateScale(binding.btnBack, false, 0f, 300)
        animateScale(binding.btnGun, false, 0f, 300)
        animateScale(binding.btnBullet, false, 0f, 300)
        animateScale(binding.tvTitle, false, 0f, 300)
        animateScale(binding.btnSetting, false, 0f, 300)
        animateScale(binding.btnChosseItem, false, 0f, 300)
        // Only lists that are not VISIBLE are slid in, so a list that is already on screen does
        // not replay its slide.
        if (binding.rcvItemBg.visibility != View.VISIBLE) animateRecycler(binding.rcvItemBg, false)
        if (binding.rcvItemBullet.visibility != View.VISIBLE) animateRecycler(binding.rcvItemBullet, false)
        if (binding.lnMode.visibility != View.VISIBLE) animateView(binding.lnMode, false)
      } else {
        uiHidden = true
        animateScale(binding.itemView, true, 1.3f, 555)
        animateScale(binding.btnBack, true, 0f, 300)
        animateScale(binding.btnGun, true, 0f, 300)
        animateScale(binding.btnBullet, true, 0f, 300)
        animateScale(binding.btnChosseItem, true, 0f, 300)
        animateScale(binding.btnSetting, true, 0f, 300)
        animateScale(binding.tvTitle, true, 0f, 300)
        if (binding.rcvItemBg.visibility == View.VISIBLE) animateRecycler(binding.rcvItemBg, true)
        if (binding.rcvItemBullet.visibility == View.VISIBLE) animateRecycler(binding.rcvItemBullet, true)
        if (binding.rcvItemGun.visibility == View.VISIBLE) animateView(binding.rcvItemGun, true)
        if (binding.lnMode.visibility == View.VISIBLE) animateView(binding.lnMode, true)
      }
    }
  }

  override fun initView() {
    // Back finishes the activity either from onNextAction() after the interstitial or at once when
    // any ad condition fails.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // Uses the same gates as showInterSelectOther(), but for the back-list slot. The next
        // back-list interstitial is requested as soon as this one shows.
        if (hasNetworkConnection() &&  AdsConfig.isAdmobReady() && ConsentHelper.getInstance(this@PlayGunActivity).canRequestAds() &&AdsConfig.isAdIntervalElapsed() && AdsConfig.backListInterstitial != null && AdsConfig.interBackListEnabled){
          Common.stopSound(this@PlayGunActivity)
          Admob.getInstance().showInterstitialAd(this@PlayGunActivity, AdsConfig.backListInterstitial, object : AdCallback() {
            override fun onInterstitialShow() {
              AdsConfig.backListInterstitial = null
              AdsConfig.loadInterBackList(this@PlayGunActivity)
              AdsConfig.lastAdShownTime = System.currentTimeMillis()
            }
            override fun onNextAction() {
              finish()
            }
          })
        } else {
          finish()
        }
      }
    })

    // onFinish ignores allGranted. It only restores the banner that btnAuto hid, under the same
    // banner flags used below.
    permissionSheet = PermissionSheet(this).apply {
      checkCallback = object : ICallBackCheck {
        override fun onFinish(allGranted: Boolean) {
          if ((AdsConfig.collapsibleBannerEnabled || AdsConfig.bannerAllEnabled) && AdsConfig.isAdmobReady()) {
            binding.rlBanner.show()
          }
        }
      }
    }

    // The rewarded ad is skipped while rewardAdRequested is set. Both interstitial slots are
    // requested each time the view is built.
    if (!AdsConfig.rewardAdRequested && AdsConfig.rewardPlayEnabled) AdsConfig.loadAdWithId(this, getString(R.string.reward_play))
    AdsConfig.loadInterSelectOther(this)
    AdsConfig.loadInterBackList(this)

    // Both banner intervals come from minIntervalSeconds truncated to Int. The banner is
    // collapsible when collapsibleBannerEnabled is set, adaptive when only bannerAllEnabled is set,
    // and hidden otherwise.
    if (hasNetworkConnection() && AdsConfig.isAdmobReady() && ConsentHelper.getInstance(this).canRequestAds()){
      // For example, minIntervalSeconds 30.9 gives 30 for both c and d.
      val duration = AdsConfig.minIntervalSeconds.toInt()
      val config = BannerPlugin.Config().apply {
        c = duration
        d = duration
      }
      if (AdsConfig.collapsibleBannerEnabled){
        binding.rlBanner.show()
        config.adUnitId = getString(R.string.banner_collapsible)
        config.bannerType = BannerPlugin.BannerType.CollapsibleBottom
        Admob.getInstance().loadBanner(
          this,
          findViewById(R.id.shimmer_container_banner),
          findViewById(R.id.flBanner),
          config
        )
      } else if (AdsConfig.bannerAllEnabled){
        binding.rlBanner.show()
        config.adUnitId = getString(R.string.banner_all)
        config.bannerType = BannerPlugin.BannerType.Adaptive
        Admob.getInstance().loadBanner(
          this,
          findViewById(R.id.shimmer_container_banner),
          findViewById(R.id.flBanner),
          config
        )
      } else binding.rlBanner.hide()
    } else binding.rlBanner.hide()
    Common.initHardware(this)
    // Starts from index 5 of InitData.getBackgrounds(), the same position that adapterBackground
    // preselects below.
    backgroundRes = InitData.getBackgrounds()[5].imageResId
    // store.getGunSelected() indexes InitData.getGuns(). A Gun saved under the Hawk key GUN
    // replaces that entry, and any read error falls back to the entry. The entry must be a Gun, or
    // gun is still uninitialized when gun.ammo is read below.
    val indexGun = store.getGunSelected()
    val gunTemp = InitData.getGuns()[indexGun]
    if (gunTemp is Gun) {
      gun = try {
        Hawk.get("GUN", gunTemp)
      } catch (e: Exception) {
        e.printStackTrace()
        gunTemp
      }
    }
    // Flash colours repeat every five guns: indexGun 7 gives 7 % 5 = 2, the red flash.
    binding.flash.setImageResource(
      when((indexGun % 5)){
        0 -> R.drawable.flash_pink
        1 -> R.drawable.flash_blue
        2 -> R.drawable.flash_red
        3 -> R.drawable.flash_yellow
        4 -> R.drawable.flash_black
        else -> R.drawable.flash_pink
      }
    )
    // Ticks the box for the current mode, which is modeSingle on a new activity.
    setMode(mode)
    // Starts at the gun's full count. grantReward() may double it later, and resetAmmo() restores
    // the full count.
    ammo = gun.ammo

    // Show count soot times
    binding.tvAmmo.text = "x${ammo}"
    binding.ivItem.setImageRes(gun.imgSrc)
    binding.itemView.setOnTouchListener(PlayTouchListener(this, 0))

    binding.rcvItemGun.adapter = gunAdapter
    binding.rcvItemGun.layoutManager = LinearLayoutManager(
      this,
      LinearLayoutManager.VERTICAL,
      false
    )
    // Ten gun images. selectedIndex reuses indexGun, the same index that chose the entry from
    // InitData.getGuns().
    val allItemGuns = arrayListOf<Any>(
      R.drawable.green_gun,
      R.drawable.blue_gun,
      R.drawable.red_gun,
      R.drawable.gold_gun,
      R.drawable.silver_gun,
      R.drawable.gold_silver_gun,
      R.drawable.pink_gun,
      R.drawable.pink_blue_gun,
      R.drawable.blue_gold_gun,
      R.drawable.red_silver_gun
    )


    gunAdapter.items = allItemGuns
    gunAdapter.selectedIndex = indexGun
    gunAdapter.notifyDataSetChanged()
    gunAdapter.itemListener = object : ICallBackItem {
      override fun onItemResult(position: Int, item: Any?) {
        // Only the displayed image changes. gun, its ammo and the flash colour stay as loaded.
        val imgSrc = item as Int
        if (store.soundOn) Common.playSoundOnce(R.raw.bullet_sound, this@PlayGunActivity)
        binding.ivItem.setImageRes(imgSrc)
        showInterSelectOther(this@PlayGunActivity)
      }
    }


    binding.rcvItemBg.adapter = adapterBackground
    binding.rcvItemBg.layoutManager = LinearLayoutManager(
      this,
      LinearLayoutManager.VERTICAL,
      false
    )
    val allbackground = ArrayList<Any>()
    allbackground.add(Background(R.drawable.guns_1, R.drawable.mat));
    allbackground.add(Background(R.drawable.guns_4, R.drawable.wood));
    allbackground.add(Background(R.drawable.guns_5, R.drawable.paper));
    allbackground.add(Background(R.drawable.guns_6, R.drawable.kungfu));
    allbackground.add(Background(R.drawable.guns_7, R.drawable.mat));
    allbackground.add(Background(R.drawable.guns_8, R.drawable.wood));
    allbackground.add(Background(R.drawable.guns_9, R.drawable.paper));
    allbackground.add(Background(R.drawable.guns_10, R.drawable.kungfu));
    allbackground.add(Background(R.drawable.guns_11, R.drawable.mat));
    allbackground.add(Background(R.drawable.guns_2, R.drawable.wood));
    allbackground.add(Background(R.drawable.guns_3, R.drawable.paper));

    // Eleven entries, so selectedPosition 5 marks the sixth one.
    adapterBackground.items = allbackground
    adapterBackground.selectedPosition = 5
    adapterBackground.notifyDataSetChanged()
    // Writes imageResId both to the view and to backgroundRes, so onResume() reapplies the last
    // choice.
    adapterBackground.itemCallback = object : ICallBackItem{
      override fun onItemResult(position: Int, item: Any?) {
        val background = item as Background
        if (store.soundOn) Common.playSoundOnce(R.raw.bullet_sound, this@PlayGunActivity)
        binding.background.setBackgroundResource(background.imageResId)
        backgroundRes = background.imageResId
        showInterSelectOther(this@PlayGunActivity)
      }
    }
  }

  /**
   * Assigns a left slide animation and switches visibility at once through hide() or show().
   * animateView() does the same with right-side slides for any ViewGroup.
   */
  private fun animateRecycler(recyclerView: RecyclerView, hide:Boolean) {
    if (hide){
      val slideOut = AnimationUtils.loadAnimation(this, R.anim
        .slide_out_left)
      recyclerView.animation = slideOut
      recyclerView.hide()
    } else {
      val slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
      recyclerView.animation = slideIn
      recyclerView.show()
    }
  }

  private fun animateView(view: ViewGroup, hide:Boolean) {
    if (hide){
      val slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_right)
      view.animation = slideOut
      view.hide()
    } else {
      val slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
      view.animation = slideIn
      view.show()
    }
  }


  /**
   * Doubles what is left, not the full count: 7 left becomes 14, and 0 stays 0, so an empty gun
   * gains nothing.
   */
  private fun grantReward() {
    if (store.soundOn) Common.playSoundOnce(R.raw.click_sound, this)
    isReloading = false
    ammo *= 2
    binding.tvAmmo.text = "x$ammo"
  }

  /**
   * Animates scaleX and scaleY together over duration ms. With isZoomIn they go to scale;
   * otherwise they return to 1 and scale is not used.
   */
  private fun animateScale(view: View, isZoomIn: Boolean, scale: Float, duration: Long) {
    if (isZoomIn) {
      // Phóng to khi uiHidden = true
      val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale)
      val scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale)
      scaleX.duration = duration
      scaleY.duration = duration
      scaleY.start()
      scaleX.start()
    } else {
      // Thu nhỏ lại
      val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f)
      val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f)
      scaleX.duration = duration
      scaleY.duration = duration
      scaleY.start()
      scaleX.start()
    }
  }

  /**
   * Every assignment in this class sets it to false: in each stop path of fire() and autoFire(),
   * and in grantReward() and resetAmmo().
   */
  var isReloading        = false
  /**
   * Shots left, shown in tvAmmo as "x" followed by the count. Each shot takes one, and a shot at 0
   * or below opens the warning dialog instead.
   */
  var ammo       = 0
  /**
   * Shots in the current auto burst. autoFire() resets it after three shots and also when ammo
   * runs out.
   */
  private var shotCount  = 0
  /**
   * Drawable applied to binding.background on every onResume(). It is set in initView() and by the
   * background picker.
   */
  var backgroundRes      = 0

  /**
   * Mode codes checked in setMode(), fire() and autoFire(). Only modeSingle turns the torch on at
   * each shot; the other modes toggle it.
   */
  val modeSingle = 1
  val modeBrush  = 2
  val modeAuto   = 3

  lateinit var gun : Gun
  var uiHidden           = false
  /**
   * Blocks a second settings dialog until the dismiss listener clears it.
   */
  var settingOpen        = false
  var mode     = modeSingle
    private set

  var warningClosed       = true
  /**
   * While true, fire() only clears isReloading and returns. autoFire() does not check it.
   */
  var isBlocked           = true

  @Inject lateinit var adapterBackground: AdapterBackground
  @Inject lateinit var gunAdapter: AdapterGun

  /**
   * All three start true, so the first tap on btnChosseItem or btnGun slides its list out.
   */
  private var itemBgShown  = true
  private var gunListShown = true
  private var bulletListShown = true

  private val noSelection = -1

  /**
   * Stores the mode and ticks exactly one of the three boxes. Any other value still changes mode
   * but leaves the boxes as they were.
   */
  private fun setMode(newMode: Int) {
    mode = newMode
    val unchecked = R.drawable.ic_checkbox_un
    val checked = R.drawable.ic_checkbox_sl
    if (newMode == modeSingle) {
      binding.checkAuto.setImageRes(unchecked)
      binding.checkSingle.setImageRes(checked)
      binding.checkBrush.setImageRes(unchecked)
    } else if (newMode == modeBrush) {
      binding.checkAuto.setImageRes(unchecked)
      binding.checkSingle.setImageRes(unchecked)
      binding.checkBrush.setImageRes(checked)
    } else if (newMode == modeAuto) {
      binding.checkAuto.setImageRes(checked)
      binding.checkSingle.setImageRes(unchecked)
      binding.checkBrush.setImageRes(unchecked)
    }
  }

  /**
   * Calling stop() then start() restarts the flash animation from its first frame. The casts
   * require the flash_* drawables chosen in initView() to be AnimationDrawables.
   */
  fun fire() {
    if (isBlocked) { isReloading = false; return }
    if (ammo <= 0) { isReloading = false; showWarningDialog(); return }
    ammo--
    binding.tvAmmo.text = "x$ammo"
    YoYo.with(Techniques.Bounce).duration(400).playOn(binding.ivItem)
    binding.flash.show()
    (binding.flash.drawable as AnimationDrawable).stop()
    (binding.flash.drawable as AnimationDrawable).start()
    if (store.soundOn) playSound()
    if (store.vibrationOn) Common.vibrateLong()
    if (hasFlash()) {
      if (mode == modeSingle) Common.flashOn() else Common.toggleFlash()
    }
    // After 150 ms FlashHideRunnable kind 1 hides the flash overlay, switches the torch off and
    // fires again, until the finger is lifted. Single mode turns the torch on and other modes
    // toggle it, but flashOff always ends it there.
    Handler(Looper.getMainLooper()).postDelayed(FlashHideRunnable(this, 1), 150)
  }

  /**
   * Fires one burst shot. Calls one to three fire and raise shotCount to 3; the fourth call sees
   * 3, resets it to 0 and returns, so a burst spends at most three rounds. Running out of ammo
   * also ends the burst and opens the warning dialog.
   */
  fun autoFire() {
    if (shotCount == 3) { isReloading = false; Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null); shotCount = 0; return }
    if (ammo <= 0) { isReloading = false; showWarningDialog(); shotCount = 0; return }
    shotCount++
    ammo--
    binding.tvAmmo.text = "x$ammo"
    YoYo.with(Techniques.Bounce).duration(400).playOn(binding.ivItem)
    binding.flash.show()
    (binding.flash.drawable as AnimationDrawable).stop()
    (binding.flash.drawable as AnimationDrawable).start()
    if (store.soundOn) playSound()
    if (store.vibrationOn) Common.vibrateLong()
    if (hasFlash()) {
      if (mode == modeSingle) Common.flashOn() else Common.toggleFlash()
    }
    Handler(Looper.getMainLooper()).postDelayed(FlashHideRunnable(this, 0), 150)
  }

  /**
   * The torch is used only when the device has a camera flash and the flash switch in settings is
   * on.
   */
  fun hasFlash(): Boolean {
    return applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
      && store.flashOn
  }

  /**
   * Builds a new ExoPlayer for each shot, so rapid shots play over each other. Each player stops
   * and releases itself when it reaches STATE_ENDED.
   */
  fun playSound() {
    val uri = RawResourceDataSource.buildRawResourceUri(R.raw.gun_effect)
    val player = ExoPlayer.Builder(this).build()
    val mediaItem = MediaItem.fromUri(uri)
    player.setMediaItems(Collections.singletonList(mediaItem))
    player.prepare()
    player.playWhenReady = true
    player.addListener(object : Player.Listener {
      override fun onLoadingChanged(isLoading: Boolean) {}
      override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
          player.stop()
          player.release()
        }
      }
    })
  }

  /**
   * Replaces whatever is in firstFrame with a newly inflated ad layout and fills it. The reload
   * button gets the background used when a native ad is present.
   */
  private fun populateWarningNative(warningBinding: DialogWarningLandBinding, ad: NativeAd) {
    val adBinding = AdsNativeBotHorizontalMediaLeftDialogBinding.inflate(layoutInflater)
    warningBinding.btnReload.setBackgroundResource(R.drawable.ads_four_fm_lgao)
    warningBinding.layoutNative.show()
    warningBinding.firstFrame.removeAllViews()
    warningBinding.firstFrame.addView(adBinding.adView)
    Admob.getInstance().populateNativeAdView(ad, adBinding.adView)
  }

  /**
   * warningClosed is false while the dialog is open and is reset on dismiss, so repeated empty
   * shots open only one dialog.
   */
  fun showWarningDialog() {
    if (warningClosed) {
      warningClosed = false
      // This local binding hides the activity's binding for the rest of the block, so binding here
      // means the dialog's views.
      val binding = DialogWarningLandBinding.inflate(LayoutInflater.from(this))
      val dialog = AlertDialog.Builder(this, R.style.SheetDialog).create()
      dialog.showImmersiveDialog(binding.root, false)
      // True without network, and also when consent, ads or nativeWarningEnabled are off.
      val noNativeAd = !hasNetworkConnection() || !ConsentHelper.getInstance(this).canRequestAds() || !AdsConfig.isAdmobReady() || !AdsConfig.nativeWarningEnabled
      if (noNativeAd) {
        binding.layoutNative.hide()
        binding.root.setBackgroundResource(R.drawable.ads_three_lgao)
      } else {
        binding.layoutNative.show()
        // A cached AdsConfig.allNativeAd is used first; otherwise native_warning is loaded. If
        // that load fails, the frame is emptied and the button gets the no-ad background while
        // layoutNative stays shown.
        val ad = AdsConfig.allNativeAd
        if (ad != null) populateWarningNative(binding, ad)
        else {
          Admob.getInstance().loadNativeAd(this,object : NativeCallback(){
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
              populateWarningNative(binding, nativeAd)
            }
            override fun onAdFailed() {
              binding.firstFrame.removeAllViews()
              binding.btnReload.setBackgroundResource(R.drawable.ads_three_lgao)
            }
          }, getString(R.string.native_warning))

        }
      }
      // Width is 98.889 times widthPercent: for example, 10.8 gives 1068.
      binding.root.getLayoutParams().width = (widthPercent * 98.889f).toInt()
      // Ammo is refilled and the dialog dismissed either after onNextAction() or directly when no
      // interstitial can be shown.
      binding.btnReload.setOnClick {
        // Uses the same checks as showInterSelectOther(), except isAdmobReady().
        if (hasNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds() && AdsConfig.isAdIntervalElapsed() && AdsConfig.selectOtherInterstitial != null && AdsConfig.interSelectOtherEnabled){
          Common.stopSound(this)
          Admob.getInstance().showInterstitialAd(this, AdsConfig.selectOtherInterstitial, object : AdCallback() {
            override fun onInterstitialShow() {
              AdsConfig.selectOtherInterstitial = null
              AdsConfig.lastAdShownTime = System.currentTimeMillis()
              AdsConfig.loadInterSelectOther(this@PlayGunActivity)
            }
            override fun onNextAction() {
              resetAmmo(this@PlayGunActivity)
              dialog.dismiss()
            }
          })
        } else {
          resetAmmo(this)
          dialog.dismiss()
        }

      }
      dialog.setOnDismissListener {
        warningClosed = true
      }
    }
  }


  /**
   * Each switch writes its store flag as soon as it changes, and fire() and hasFlash() read those
   * flags on every shot. switchOne maps to flashOn, switchTwo to notificationOn, switchThree to
   * soundOn and switchFour to vibrationOn.
   */
  private fun showSettingDialog() {
    if (settingOpen) return
    settingOpen = true
    if (store.soundOn) Common.playSoundOnce(R.raw.click_sound, this)
    val binding = DialogsettingsBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this, R.style.SheetDialog).create()
    dialog.showImmersiveDialog(binding.root, false)
    // Both sizes are truncated products of widthPercent: with 10.8, the width is 899 and the
    // height 1199.
    binding.root.layoutParams.width = (widthPercent * 83.33f).toInt()
    binding.root.layoutParams.height = (widthPercent * 111.11f).toInt()
    binding.switchThree.isChecked = store.soundOn
    binding.switchFour.isChecked = store.vibrationOn
    binding.switchTwo.isChecked = store.notificationOn
    binding.switchOne.isChecked = store.flashOn
    binding.btnClose.setOnClick { dialog.dismiss() }
    binding.switchOne.setOnCheckedChangeListener { buttonView, isChecked -> store.flashOn = isChecked }
    binding.switchThree.setOnCheckedChangeListener { buttonView, isChecked ->
      store.soundOn = isChecked
    }
    binding.switchFour.setOnCheckedChangeListener { buttonView, isChecked ->
      store.vibrationOn = isChecked
    }
    binding.switchTwo.setOnCheckedChangeListener { buttonView, isChecked ->
      store.notificationOn = isChecked
    }

    dialog.setOnDismissListener {
      settingOpen = false
    }
    dialog.show()

  }


  /**
   * Once camera and audio permission are present, the sheet is dismissed and dropped. If
   * permission is still missing and the sheet is open, its native ad is loaded again. The
   * background is reapplied from backgroundRes on every resume.
   */
  override fun onResume() {
    super.onResume()
    permissionSheet?.let {
      it.refreshPermissionStates()
      if (it.context.hasCameraAndAudioPermission()) {
        it.dismiss()
        permissionSheet = null
      } else if (it.isShowing) {
        it.loadNativeAd()
      }
    }
    binding.background.setBackgroundResource(backgroundRes)
  }
}

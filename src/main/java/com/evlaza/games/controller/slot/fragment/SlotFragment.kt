/*
 * Runs a three-reel lucky-slot screen whose reels are RecyclerViews filled from a LuckySlotInfo
 * loaded through SlotViewModel. The stored info is replaced with a patched copy after each spin,
 * count refresh, ad reward or logout, and the UI is then redrawn from it. A spin follows a fixed
 * order: the server result arrives, the reels smooth-scroll to the result symbols, and the third
 * reel going idle shows the reward dialog. Dismissing that dialog returns to idle. mSlotState ties
 * these steps together and blocks new spins, closing and back navigation while reels are moving.
 */
package com.evlaza.games.controller.slot.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.evlaza.common.helper.RandomUtils
import com.evlaza.common.helper.rx.Action
import com.evlaza.common.helper.rx.AppSchedulers
import com.evlaza.common.helper.rx.RewardCallback
import com.evlaza.common.screen.ScreenUtils
import com.evlaza.common.screen.ToastUtils
import com.evlaza.common.time.DateTimeUtils
import com.evlaza.common.utils.net.ErrorCodes
import com.evlaza.common.widget.broadcast_view.BroadcastAcquireListener
import com.evlaza.common.widget.broadcast_view.BroadcastItem
import com.evlaza.common.widget.broadcast_view.BroadcastTextItem
import com.evlaza.common.widget.extra.LoginSuccessEvent
import com.evlaza.common.widget.extra.LogoutEvent
import com.evlaza.common.widget.extra.SlotSpinEvent
import com.evlaza.games.app.App
import com.evlaza.games.app.di.NetworkModule
import com.evlaza.games.base.BaseViewModelFragment
import com.evlaza.games.controller.slot.adapter.BroadcastAdapter
import com.evlaza.games.controller.slot.adapter.SlotAdapter
import com.evlaza.games.controller.slot.viewmodel.SlotViewModel
import com.evlaza.games.databinding.FragmentSlotBinding
import com.evlaza.games.utils.ResourceUtils
import com.evlaza.games.widget.ad.AdLifecycleObserver
import com.evlaza.games.widget.ad.AdRewardHelper
import com.evlaza.games.widget.ad.AdRewardRepository
import com.evlaza.games.widget.analytics.AnalyticsLogger
import com.evlaza.model.R
import com.evlaza.model.slot.types.LuckySlotInfo
import com.evlaza.model.slot.types.Slot
import com.evlaza.model.slot.types.SlotResult

import com.assemble.battle.cn.R as AppR

import timber.log.Timber

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Routed fragment; login and logout arrive as EventBus events on the main thread through the bus
 * returned by getBus.
 */
@Route(path = "/slot/fragment")
class SlotFragment : BaseViewModelFragment<SlotViewModel, FragmentSlotBinding>() {
  @Inject
  lateinit var mBus: EventBus
  @Inject
  lateinit var mAdRewardRepository: AdRewardRepository
  /**
   * Created in bindViews and registered as a lifecycle observer; it is set to null in unbindViews,
   * so every ad call goes through a safe call.
   */
  private var mAdLifecycleObserver: AdLifecycleObserver? = null
  private var mVibrator: Vibrator? = null

  /**
   * Seconds between free spin refills: 30 when NetworkModule.MOCK_ENABLED is true, otherwise 10 *
   * 60 = 600. It is the progress maximum for the refill bar and the countdown started after each
   * spin.
   */
  private val mSlotAddInterval = when (NetworkModule.MOCK_ENABLED) { true -> 30
    else -> 10 * 60
  }
  /**
   * Defaults only; loadSlotInfo overwrites both with userUsedCountMax and userLeftCountMax from
   * the server.
   */
  private var mSlotMaxCount: Int = 50
  private var mSlotLimitCount: Int = 15

  private var mLuckySlotInfo: LuckySlotInfo? = null
  /**
   * 0 is idle, 1 is spinning (set in startSlot), and 2 is reward shown (set when the last reel
   * stops). It returns to 0 on dialog dismiss, spin error or logout.
   */
  private var mSlotState: Int = 0
  private var mCountdownDisposable: Disposable? = null
  /**
   * Kept so the scroll listener can open the reward dialog after the animation, long after the
   * spin request has completed.
   */
  private var mSlotResult: SlotResult? = null
  /**
   * Records whether the latest spin used the jackpot reels; it selects the reel length in
   * showSlotResult and is passed to the reward dialog.
   */
  private var mSlotJackpot: Boolean = false
  private var mValueAnimator: ValueAnimator? = null

  override fun getLayoutRes(): Int {
    return AppR.layout.fragment_slot
  }

  override fun bindViewModel() {
    super.bindViewModel()
    mDataBinding.viewmodel = mViewModel
  }


  override fun bindViews(view: View) {
    // Vibrator is fetched once here and cancelled when the reels stop, on logout and in
    // unbindViews, because the spin pattern repeats forever.
    mAdLifecycleObserver = AdLifecycleObserver(mActivity, mAdRewardRepository).also(this::addLifecycleObserver)
    mVibrator = mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    listenOnClick(mDataBinding.close, {
      // Closing is ignored while the reels spin, so the reward for a started spin is not skipped.
      if (mSlotState != 1) {
        mActivity.finish()
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
      }
    })
    listenOnClick(mDataBinding.startSlot, {
      onStartSlot()
    })
    mDataBinding.tips.movementMethod = ScrollingMovementMethod.getInstance()
    // Only slot3 is watched because it gets the longest scroll (8000 ms), so its idle state marks
    // the end of the whole spin.
    mDataBinding.slot3.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Requiring state 1 and a stored result keeps idle events from initial positioning or user
        // drags from opening the dialog.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && mSlotState == 1
            && mSlotResult != null) {
          mSlotState = 2
          showSlotReward(mSlotResult!!)
          mVibrator?.cancel()
          stopSlotAnim()
        }
      }
    })
    initBroadcast()
    loadSlotInfo()
  }

  /**
   * Linear search by id() for the first matching symbol index in the reel's adapter data; it
   * returns -1 when the symbol is absent.
   */
  private fun getSlotSelected(slots: List<Slot>, slot: Slot): Int {
    for (i in slots.indices) {
      if (slots[i].id() == slot.id()) {
        return i
      }
    }
    return -1
  }

  @SuppressLint("StringFormatMatches")
  private fun initBroadcast() {
    val adapter = BroadcastAdapter(mActivity, R.style.slot_broadcast)
    mDataBinding.broadcast.setItemSpace(ScreenUtils.dpToPx(20))
    mDataBinding.broadcast.setSpeed(2)
    mDataBinding.broadcast.setAdapter(adapter)
    // The marquee pulls a new fake winner line each time it needs one.
    mDataBinding.broadcast.setAcquireListener(object : BroadcastAcquireListener<BroadcastItem> {
      override fun acquire(): BroadcastItem {
        // The username comes from a string resource looked up by name, with a suffix index drawn
        // by RandomUtils.nextIntBelow(797).
        val name = getString(ResourceUtils.getResId("random_username_" + RandomUtils.nextIntBelow(797)))
        // A draw above 10 uses the normal-win text and any other draw uses the jackpot text. The
        // amount is nextIntInRange(1, 101) / 100f, so a draw of 57 prints "0.57".
        val value = when (RandomUtils.nextIntBelow(100) > 10) {
          true -> getString(AppR.string.slot_broadcast_normal, name, App.getInstance().userName,
              (RandomUtils.nextIntInRange(1, 101) / 100f).toString())
          else -> getString(AppR.string.slot_broadcast_jackpot, name, App.getInstance().userName,
              (RandomUtils.nextIntInRange(1, 101) / 100f).toString())
        }
        return BroadcastTextItem(0, value)
      }
    })
  }

  /**
   * Idempotent: a reel that already has an adapter is left alone, so reloading info after login
   * does not attach a second snap helper.
   */
  private fun initSlot(recyclerView: RecyclerView) {
    if (recyclerView.adapter == null) {
      val slotAdapter = SlotAdapter()
      recyclerView.adapter = slotAdapter
      GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(recyclerView)
      showSlotIcon(recyclerView)
    }
  }

  private fun initValueAnimator() {
    // Sixteen swings between 0 and 45 degrees. Spread over 4500 ms with a decelerating
    // interpolator, the swings start fast and slow toward the end.
    mValueAnimator =
        ValueAnimator.ofFloat(0f, 45f, 0f, 45f, 0f, 45f, 0f, 45f, 0f, 45f, 0f, 45f, 0f, 45f,
            0f, 45f, 0f, 45f, 0f, 45f, 0f, 45f, 0f, 45f, 0f, 45f, 0f, 45f, 0f, 45f, 0f, 45f)
    mValueAnimator?.addUpdateListener { animation ->
      val value = animation.animatedValue as Float
      // The two indicators mirror each other: at value 45 the start indicator sits at 135 and the
      // end indicator at 45. stopSlotAnim resets them to 180 and 0.
      mDataBinding.startIndicator.rotation = 180 - value
      mDataBinding.endIndicator.rotation = value
    }
    mValueAnimator?.interpolator = DecelerateInterpolator()
    mValueAnimator?.duration = 4500
  }

  private fun loadSlotInfo() {
    // The first successful load builds the reels and then starts the refill countdown through
    // refreshSlotCount. A failed load closes the whole activity.
    addDisposable(mViewModel.getSlotInfo().subscribe({ luckySlotInfo ->
      mLuckySlotInfo = luckySlotInfo
      mSlotMaxCount = luckySlotInfo.userUsedCountMax()
      mSlotLimitCount = luckySlotInfo.userLeftCountMax()
      initSlot(mDataBinding.slot1)
      initSlot(mDataBinding.slot2)
      initSlot(mDataBinding.slot3)
      showSlotInfo()
      // Jackpot styling requires a logged-in user here, while the refresh paths check only
      // canSpinJackpot.
      when (App.getInstance().isLogin() && mLuckySlotInfo!!.canSpinJackpot()) {
        true -> showSlotJackpot()
        else -> showNormalSlot()
      }
      // The marquee starts only if visible now; otherwise onSupportVisible starts it once the info
      // is present.
      if (isSupportVisible) {
        mDataBinding.broadcast.start()
      }
      refreshSlotCount()
    }, {
      AppSchedulers.ERROR_CONSUMER.accept(it)
      mActivity.finish()
    }))
  }

  private fun onStartSlot() {
    // Spin priority is: remaining spins first, then a rewarded ad while used count is below
    // mSlotMaxCount, then a limit toast. Nothing happens unless idle, info is loaded and used plus
    // left is positive.
    if (!App.getInstance().isSlotAvailable) {
      return
    }
    if (mSlotState == 0 && mLuckySlotInfo != null &&
        (mLuckySlotInfo!!.userUsedCount() + mLuckySlotInfo!!.userLeftCount()) > 0) {
      if (mLuckySlotInfo!!.userLeftCount() > 0) {
        startSlot()
      } else if (mLuckySlotInfo!!.userUsedCount() < mSlotMaxCount) {
        showRewardAd()
      } else {
        ToastUtils.showErrorRes(AppR.string.slot_toast)
      }
    }
  }

  private fun refreshSlotCount() {
    // Logged-out users get no server counts and no refill countdown.
    if (!App.getInstance().isLogin) {
      return
    }
    // showSlotCountdown returns early while mCountdownDisposable is undisposed, so the old
    // countdown is handed to removeDisposable and the bar is cleared before a new one is
    // requested.
    removeDisposable(mCountdownDisposable)
    mDataBinding.slotProgress.progress = 0f
    mDataBinding.slotCountdown.visibility = View.GONE
    addDisposable(mViewModel.refreshSlotCount()
        .subscribe({
          mLuckySlotInfo = mLuckySlotInfo!!.patchSlotInfo(it)
          showSlotInfo()
          when (mLuckySlotInfo!!.canSpinJackpot()) {
            true -> showSlotJackpot()
            else -> showNormalSlot()
          }
          // The server supplies the remaining seconds, so the refill bar resumes mid-interval
          // rather than restarting at full length.
          showSlotCountdown(it.secondsToRefresh())
        }, AppSchedulers.ERROR_CONSUMER))
  }

  /**
   * Normal theme: switches the backgrounds, tints and frame animation, then swaps reel contents
   * only if they currently show jackpot symbols.
   */
  private fun showNormalSlot() {
    mDataBinding.slotBg.setBackgroundResource(AppR.drawable.ic_slot_bg)
    mDataBinding.startSlot.setBackgroundResource(AppR.drawable.ic_slot_start)
    mDataBinding.jackpotSpin.setTextColor(Color.parseColor("#FFF369"))
    mDataBinding.progressBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#FFF449"))
    mDataBinding.slotAnim.setBackgroundResource(AppR.drawable.slot_normal_frame_anim)
    showSlotIcon(mDataBinding.slot1)
    showSlotIcon(mDataBinding.slot2)
    showSlotIcon(mDataBinding.slot3)
  }

  private fun showRewardAd() {
    AnalyticsLogger.logEvent("custom_slot_free_ad")
    // Login is checked both when the ad finishes and when the grant response arrives, so a logout
    // in between keeps the new counts from being patched into the info.
    mAdLifecycleObserver?.showRewardVideoAd("extra_game_chances",
        "slot_video_button",
        Consumer {
          if (!it.isError
              && App.getInstance().isLogin) {
            // Each watched ad asks the server for 5 more spins, and the returned counts are merged
            // with patchSlotInfo.
            addDisposable(mViewModel.watchAdIncreaseSlotCount(5)
                .subscribe({
                  if (App.getInstance().isLogin) {
                    mLuckySlotInfo = mLuckySlotInfo!!.patchSlotInfo(it)
                    showSlotInfo()
                    when (mLuckySlotInfo!!.canSpinJackpot()) {
                      true -> showSlotJackpot()
                      else -> showNormalSlot()
                    }
                  }
                }, AppSchedulers.ERROR_CONSUMER))
          }
        })
  }

  private fun showSlotCountdown(secondsLeft: Int) {
    // Zero means a refill is due now, so counts are fetched again at once instead of showing a
    // countdown.
    if (secondsLeft == 0) {
      refreshSlotCount()
      return
    }
    // A countdown runs only while remaining spins are below mSlotLimitCount and used plus left is
    // below mSlotMaxCount. Otherwise, and for negative seconds, the bar is hidden.
    if (secondsLeft > 0
        && mLuckySlotInfo!!.userLeftCount() < mSlotLimitCount
        && mLuckySlotInfo!!.userUsedCount() + mLuckySlotInfo!!.userLeftCount() < mSlotMaxCount) {
      // A countdown already in progress is kept, so calling this after every spin does not reset
      // the timer.
      if (mCountdownDisposable != null && !mCountdownDisposable!!.isDisposed) {
        return
      }
      mDataBinding.slotProgress.max = mSlotAddInterval
      // Example: interval 600 and secondsLeft 150 give offset 450. Ticks 0..150 (secondsLeft + 1
      // emissions) move the bar from 450 to 600 while the text counts 150 down to 0.
      val offset = (mSlotAddInterval - secondsLeft).toFloat()
      mDataBinding.slotProgress.progress = offset
      mCountdownDisposable = Observable
          .interval(0, 1, TimeUnit.SECONDS)
          .take(secondsLeft + 1.toLong())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            mDataBinding.slotProgress.progress = offset + it
            mDataBinding.slotCountdown.visibility = View.VISIBLE
            mDataBinding.slotCountdown.text = mActivity.getString(AppR.string.slot_countdown_formatter, DateTimeUtils.formatDuration(secondsLeft - it))
            // The last tick asks the server for the refilled count, which starts the next
            // countdown.
            if (it == secondsLeft.toLong()) {
              refreshSlotCount()
            }
          }, AppSchedulers.ERROR_CONSUMER_QUIET)
      addDisposable(mCountdownDisposable!!)
    } else {
      removeDisposable(mCountdownDisposable)
      mDataBinding.slotProgress.progress = 0f
      mDataBinding.slotCountdown.visibility = View.GONE
    }
  }

  // The reel's tag remembers whether it currently shows the jackpot symbols.
  private fun showSlotIcon(recyclerView: RecyclerView) {
    // Example: 8 symbols scroll the reel by 86 * 7 - 26 = 576 dp after it resets to the top. The
    // scroll is posted so it runs after the new data is laid out. The offset is applied only when
    // the symbol set actually changes.
    val adapter = recyclerView.adapter as SlotAdapter
    if (mLuckySlotInfo!!.canSpinJackpot()) {
      if ((recyclerView.tag == null || recyclerView.tag == false)) {
        adapter.replaceData(mLuckySlotInfo!!.slotJackpot())
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        recyclerView.post {
          recyclerView.scrollBy(0, ScreenUtils.dpToPx(86) * (mLuckySlotInfo!!.slotJackpot().size - 1) - ScreenUtils.dpToPx(26))
        }
      }
      recyclerView.tag = true
    } else {
      if ((recyclerView.tag == null || recyclerView.tag == true)) {
        adapter.replaceData(mLuckySlotInfo!!.slotNormal())
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        recyclerView.post {
          recyclerView.scrollBy(0, ScreenUtils.dpToPx(86) * (mLuckySlotInfo!!.slotNormal().size - 1) - ScreenUtils.dpToPx(26))
        }
      }
      recyclerView.tag = false
    }
  }

  private fun showSlotInfo() {
    mDataBinding.progressBar.max = mLuckySlotInfo!!.jackpotTargetProgress()
    mDataBinding.leftCount.text = mLuckySlotInfo!!.userLeftCount().toString()
    mDataBinding.progressBar.progress = Math.min(mLuckySlotInfo!!.userUsedCount(), mLuckySlotInfo!!.jackpotTargetProgress())
    when (App.getInstance().isLogin && mLuckySlotInfo!!.userLeftCount() == 0 && mLuckySlotInfo!!.userUsedCount() < mSlotMaxCount) {
      true -> {
        mDataBinding.slotOption.setCompoundDrawablesWithIntrinsicBounds(AppR.drawable.ic_slot_ad, 0, 0, 0)
        mDataBinding.slotOption.setText(AppR.string.slot_free_ad)
      }
      else -> {
        mDataBinding.slotOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        mDataBinding.slotOption.setText(AppR.string.slot_start)
      }
    }
    when (mDataBinding.progressBar.progress == mLuckySlotInfo!!.jackpotTargetProgress()
        && mLuckySlotInfo!!.userUsedCount() >= (mLuckySlotInfo!!.jackpotTargetProgress() + 1)) {
      true -> mDataBinding.jackpotSpin.setText(AppR.string.slot_jackpot_again)
      else -> mDataBinding.jackpotSpin.setText(AppR.string.slot_jackpot_spin)
    }
  }

  private fun showSlotInterstitialAd() {
    if (AdRewardHelper.shouldShowSlotAd()) {
      mAdLifecycleObserver?.showInterstitialAd("slot_played_times") { }
    }
  }

  private fun showSlotJackpot() {
    mDataBinding.slotBg.setBackgroundResource(AppR.drawable.ic_slot_bg_jackpot)
    mDataBinding.startSlot.setBackgroundResource(AppR.drawable.ic_slot_start_jackpot)
    mDataBinding.jackpotSpin.setTextColor(Color.parseColor("#010000"))
    mDataBinding.progressBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#11FFF7"))
    mDataBinding.slotAnim.setBackgroundResource(AppR.drawable.slot_jackpot_frame_anim)
    showSlotIcon(mDataBinding.slot1)
    showSlotIcon(mDataBinding.slot2)
    showSlotIcon(mDataBinding.slot3)
  }

  private fun showSlotResult(slotResult: SlotResult) {
    mSlotResult = slotResult
    val reelSize: Int
    // The reel length is read before the info is patched, so it matches the symbols the reels
    // currently hold.
    if (mSlotJackpot) {
      reelSize = mLuckySlotInfo!!.slotJackpot().size
    } else {
      reelSize = mLuckySlotInfo!!.slotNormal().size
    }
    mLuckySlotInfo = mLuckySlotInfo!!.patchSlotInfo(slotResult)
    showSlotInfo()
    // Passing the full interval starts a refill countdown only if none is already running.
    showSlotCountdown(mSlotAddInterval)
    val position1 = getSlotSelected((mDataBinding.slot1.adapter as SlotAdapter).data, slotResult.symbols()[0])
    val position2 = getSlotSelected((mDataBinding.slot2.adapter as SlotAdapter).data, slotResult.symbols()[1])
    val position3 = getSlotSelected((mDataBinding.slot3.adapter as SlotAdapter).data, slotResult.symbols()[2])
    Timber.d("showSlotResult %s   %s   %s", position1, position2, position3)
    if (position1 >= 0 && position2 >= 0 && position3 >= 0) {
      startSlotAnim()
      // Each reel adds whole laps before the target: with 8 symbols and target index 3, the reels
      // aim at 83, 163 and 243. The reels stop one after another at 4, 6 and 8 seconds.
      smoothScroll(mDataBinding.slot1, position1 + reelSize * 10, 4000)
      smoothScroll(mDataBinding.slot2, position2 + reelSize * 20, 6000)
      smoothScroll(mDataBinding.slot3, position3 + reelSize * 30, 8000)
      // Both branches repeat the same pulse pattern from index 0 until cancelled. On API 26 and
      // above, amplitudes alternate between 20 and 0.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        mVibrator?.vibrate(VibrationEffect.createWaveform(
            longArrayOf(100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 150, 100,
                150, 100, 150, 100, 150, 100, 150, 100, 200, 100, 200,
                100, 300, 100, 300, 100, 500, 100, 800, 100, 1000),
            intArrayOf(20, 0, 20, 0, 20, 0, 20, 0, 20, 0, 20, 0, 20,
                0, 20, 0, 20, 0, 20, 0, 20, 0, 20, 0, 20, 0, 20, 0,
                20, 0, 20, 0, 20, 0), 0
        ))
      } else {
        mVibrator?.vibrate(longArrayOf(100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 150, 100,
            150, 100, 150, 100, 150, 100, 150, 100, 200, 100, 200,
            100, 300, 100, 300, 100, 500, 100, 800, 100, 1000), 0)
      }
    }
  }

  private fun showSlotReward(slotResult: SlotResult) {
    Timber.d("show slot reward")
    // The dialog receives the spin type and resultValue as route extras and is shown by this
    // fragment.
    val rewardDialog = ARouter.getInstance()
        .build("/slot/reward_dialog")
        .withBoolean("jackpot_slot", mSlotJackpot)
        .withInt("result_value", slotResult.resultValue())
        .navigation() as SlotRewardDialog
    rewardDialog.setAdAction(object : RewardCallback<Int> {
      // The dialog supplies the Int passed to the reward video call.
      override fun call(t: Int) {
        mAdLifecycleObserver?.showRewardVideoAd("lucky_slot",
            "slot_reward_dialog_video_button", t, AdLifecycleObserver.rewardConsumer())
      }
    })
    rewardDialog.setOnDismissCallback(object : Action {
      override fun call() {
        // Dismissal is the only success path back to idle, and it restyles the reels in case the
        // spin changed jackpot eligibility.
        mSlotState = 0
        when (mLuckySlotInfo!!.canSpinJackpot()) {
          true -> showSlotJackpot()
          else -> showNormalSlot()
        }
        showSlotInterstitialAd()
      }
    })
    showDialog(rewardDialog)
  }

  private fun smoothScroll(recyclerView: RecyclerView, position: Int, duration: Int) {
    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    recyclerView.post {
      // Spreads the given duration over the distance to the target item.
      val scroller = object : LinearSmoothScroller(recyclerView.context) {
        // Example: position 83 at 3 px per dp is 83 * 258 = 21414 px; a 10707 px step with
        // duration 4000 takes 2000 ms. The target must be above 0, otherwise the full duration is
        // returned.
        override fun calculateTimeForScrolling(dx: Int): Int {
          val distance = position * ScreenUtils.dpToPx(86)
          return if (distance > 0) (duration.toLong() * dx / distance).toInt() else duration
        }
      }
      scroller.targetPosition = position
      recyclerView.layoutManager?.startSmoothScroll(scroller)
    }
  }

  private fun startSlot() {
    // The state is set before the request, so taps, close and back are blocked while it is in
    // flight. Each error branch resets it to 0.
    mSlotState = 1
    if (mLuckySlotInfo!!.canSpinJackpot()) {
      AnalyticsLogger.logEvent("custom_slot_jackpot")
      addDisposable(mViewModel.startJackpotLuckySlotSpin()
          .subscribe({
            mSlotJackpot = true
            showSlotResult(it)
            mBus.post(SlotSpinEvent())
          }, {
            when (ErrorCodes.extractErrorCode(it)) {
              // This error code triggers a count refresh instead of the generic error handler.
              23702 -> refreshSlotCount()
              else -> AppSchedulers.ERROR_CONSUMER.accept(it)
            }
            mSlotState = 0
          }))
    } else {
      AnalyticsLogger.logEvent("custom_slot_start")
      addDisposable(mViewModel.startNormalLuckySlotSpin()
          .subscribe({
            mSlotJackpot = false
            showSlotResult(it)
            mBus.post(SlotSpinEvent())
          }, {
            AppSchedulers.ERROR_CONSUMER.accept(it)
            mSlotState = 0
          }))
    }
  }

  private fun startSlotAnim() {
    // The frame animation only runs if the current background is an AnimationDrawable, as set by
    // the normal or jackpot theme.
    if (mDataBinding.slotAnim.background is AnimationDrawable) {
      val animationDrawable =
          mDataBinding.slotAnim.background as AnimationDrawable
      animationDrawable.start()
    }
    // The animator is created lazily once and then reused for every spin.
    if (mValueAnimator == null) {
      initValueAnimator()
    }
    mValueAnimator?.start()
  }

  private fun stopSlotAnim() {
    if (mDataBinding.slotAnim.background is AnimationDrawable) {
      val animationDrawable =
          mDataBinding.slotAnim.background as AnimationDrawable
      animationDrawable.stop()
    }
    // end() jumps the animator to its final value; the explicit rotations that follow restore the
    // resting pose in any case.
    mValueAnimator?.end()
    mDataBinding.startIndicator.rotation = 180f
    mDataBinding.endIndicator.rotation = 0f
  }

  override fun getBus(): EventBus? {
    return mBus
  }

  /**
   * Always returns true, so back is consumed even while spinning, when it does nothing.
   */
  override fun onBackPressedSupport(): Boolean {
    if (mSlotState != 1) {
      mActivity.finish()
      mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    return true
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLoginSuccessEvent(ignore: LoginSuccessEvent) {
    // Reloading after login rebuilds counts, theme and countdown for the new user.
    loadSlotInfo()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLogoutEvent(ignore: LogoutEvent) {
    removeDisposable(mCountdownDisposable)
    // The info is kept but patched for logout. The counters and the refill UI are cleared by hand
    // because refreshSlotCount skips logged-out users.
    mLuckySlotInfo = mLuckySlotInfo?.patchLogout()
    mDataBinding.slotProgress.progress = 0f
    mDataBinding.leftCount.text = 0.toString()
    mDataBinding.progressBar.progress = 0
    mDataBinding.jackpotSpin.setText(AppR.string.slot_jackpot_spin)
    mDataBinding.slotCountdown.visibility = View.GONE
    mDataBinding.slotOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    mDataBinding.slotOption.setText(AppR.string.slot_start)
    // A spin in progress is abandoned: animation, vibration and reel scrolling stop and the state
    // returns to idle without any reward dialog.
    stopSlotAnim()
    mVibrator?.cancel()
    mSlotState = 0
    mDataBinding.slot1.stopScroll()
    mDataBinding.slot2.stopScroll()
    mDataBinding.slot3.stopScroll()
    showNormalSlot()
  }

  override fun onSupportInvisible() {
    super.onSupportInvisible()
    mDataBinding.broadcast.stop()
  }

  override fun onSupportVisible() {
    super.onSupportVisible()
    // Starting is skipped until the first load succeeds, which starts the marquee itself.
    if (mLuckySlotInfo != null) {
      mDataBinding.broadcast.start()
    }
  }

  override fun unbindViews() {
    super.unbindViews()
    mAdLifecycleObserver = null
    // The vibration pattern repeats until cancelled, so it is stopped here along with the marquee
    // and indicator animation.
    mVibrator?.cancel()
    mDataBinding.broadcast.release()
    stopSlotAnim()
  }
}

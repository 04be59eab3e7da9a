/*
 * Exposes the lucky-slot calls of SlotApi as Observables that deliver results on the Android main
 * thread. For a logged-in user, slot info comes from the API. Otherwise it is parsed from the
 * bundled lucky_slot.json asset with the injected Gson. Count refresh, both spins and the ad-based
 * count increase go straight through. The injected EventBus is registered on construction and
 * returned from getBus.
 */
package com.evlaza.games.controller.slot.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlaza.common.helper.file.FileProviderUtils
import com.evlaza.common.base.BaseViewModel
import com.evlaza.games.app.App
import com.evlaza.model.slot.SlotApi
import com.evlaza.model.slot.types.LuckySlotInfo
import com.evlaza.model.slot.types.SlotLeftResult
import com.evlaza.model.slot.types.SlotResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SlotViewModel @Inject constructor(
		private val mBus: EventBus,
		private val mSlotApi: SlotApi,
		private val mGson: Gson
) : BaseViewModel() {

	init {
		registerEventBus()
	}

	override fun getBus(): EventBus? {
		return mBus
	}

	fun getSlotInfo(): Observable<LuckySlotInfo> {
		// Login is checked when getSlotInfo is called, not on subscription, so a kept Observable
		// stays on the source chosen then.
		return if (App.getInstance().isLogin()) {
			mSlotApi.luckySlotInfo.observeOn(AndroidSchedulers.mainThread())
		} else {
			// Fall back to bundled asset data when user is not logged in
			Observable.fromCallable {
				val json = FileProviderUtils.readAssetText("lucky_slot.json")
				// The anonymous TypeToken subclass carries the target type to Gson at runtime.
				val type = object : TypeToken<LuckySlotInfo>() {}.type
				mGson.fromJson(json, type) as LuckySlotInfo
			}
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
		}
	}

	fun refreshSlotCount(): Observable<SlotLeftResult> {
		// Only the delivery thread is set here; the request runs wherever SlotApi's Observable
		// runs it.
		return mSlotApi.refreshSlotLeftCount().observeOn(AndroidSchedulers.mainThread())
	}

	fun startJackpotLuckySlotSpin(): Observable<SlotResult> {
		return mSlotApi.jackpotLuckySlotSpin().observeOn(AndroidSchedulers.mainThread())
	}

	fun startNormalLuckySlotSpin(): Observable<SlotResult> {
		return mSlotApi.normalLuckySlotSpin().observeOn(AndroidSchedulers.mainThread())
	}

	fun watchAdIncreaseSlotCount(num: Int): Observable<SlotLeftResult> {
		return mSlotApi.watchAdIncreaseSlotCount(num).observeOn(AndroidSchedulers.mainThread())
	}
}

/*
 * Writes the supplied EventBus directly into a RateUsDialog's mBus field, nothing else.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import org.greenrobot.eventbus.EventBus;

public final class RateUsDialogBusSetter {
	public static void setBus(RateUsDialog target, EventBus bus) {
		target.mBus = bus;
	}
}

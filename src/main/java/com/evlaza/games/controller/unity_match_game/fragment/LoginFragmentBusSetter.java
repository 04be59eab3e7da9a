/*
 * Assigns the given EventBus straight into a LoginFragment's mBus field.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import org.greenrobot.eventbus.EventBus;

public final class LoginFragmentBusSetter {
	public static void setBus(LoginFragment target, EventBus bus) {
		target.mBus = bus;
	}
}

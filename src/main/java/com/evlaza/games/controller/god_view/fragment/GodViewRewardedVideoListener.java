/*
 * Rewarded video listener for the debug screen's test, holding the fragment that created it and
 * adding no overrides.
 */
package com.evlaza.games.controller.god_view.fragment;

import sdk.ads.listener.RewardedAdListener;

class GodViewRewardedVideoListener extends RewardedAdListener {

    final GodViewFragment fragment;

    GodViewRewardedVideoListener(GodViewFragment fragment) {
        this.fragment = fragment;
    }
}

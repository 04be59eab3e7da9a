/*
 * Callback given to AdFacade.showFullVideo by the debug screen's interstitial test; it keeps the
 * fragment that created it, and all four callbacks do nothing.
 */
package com.evlaza.games.controller.god_view.fragment;

import ad.mediation.callback.FullVideoCallback;

class GodViewInterstitialListener implements FullVideoCallback {

    final GodViewFragment fragment;

    GodViewInterstitialListener(GodViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked(String adUnitId, String network) {

    }

    @Override
    public void onAdShown(String adUnitId, String network) {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onAdClosed() {

    }
}

package com.evlaza.games.controller.god_view.fragment;

import d.g.a.c_2;

class GodViewInterstitialListener implements c_2 {

    final GodViewFragment fragment;

    GodViewInterstitialListener(GodViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String adUnitId, String message) {

    }

    @Override
    public void b(String adUnitId, String message) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}

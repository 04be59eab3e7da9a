package com.evlaza.games.controller.god_view.fragment;

import d.g.a.e_2;

class GodViewRewardedVideoListener extends e_2 {

    final GodViewFragment fragment;

    GodViewRewardedVideoListener(GodViewFragment fragment) {
        this.fragment = fragment;
    }
}

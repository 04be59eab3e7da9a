/*
 * Hosts the debug screen under the "/god_view/activity" route. onCreate looks for an existing
 * GodViewFragment and, only when none is found, creates one through the "/god_view/fragment" route
 * and loads it into the content root, so a recreated activity adds no second copy. getBus hands
 * the injected EventBus to the base class.
 */
package com.evlaza.games.controller.god_view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.games.base.BaseActivity;
import com.evlaza.games.controller.god_view.fragment.GodViewFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/god_view/activity")
public class GodViewActivity extends BaseActivity {

    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GodViewFragment fragment = findFragment(GodViewFragment.class);
        if (fragment == null) {
            fragment = (GodViewFragment) ARouter.getInstance().build("/god_view/fragment").navigation();
            loadRootFragment(android.R.id.content,  fragment);
        }
    }
}

/*
 * Hosts the slot screen: it returns the injected EventBus from getBus and loads the slot fragment,
 * obtained by ARouter path, into the content view.
 */
package com.evlaza.games.controller.slot;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.games.base.BaseActivity;
import com.evlaza.games.controller.slot.fragment.SlotFragment;
import com.evlaza.pangle.AdFacade;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/slot/activity")
public class SlotActivity extends BaseActivity {

    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the fragment, so a new one is created and
        // loaded only when none is found.
        SlotFragment fragment = findFragment(SlotFragment.class);
        if (fragment == null) {
            fragment = (SlotFragment) ARouter.getInstance().build("/slot/fragment").navigation();
            loadRootFragment(android.R.id.content, fragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the ad layer about each resume, after the base class has handled its own.
        AdFacade.onActivityResume(this, false);
    }
}

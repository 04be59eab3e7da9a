/*
 * Hosts a web page screen. The route parameters arrive in the annotated fields, and onCreate
 * applies the optional full-screen setup and adds a WebViewFragment built with the same six
 * parameters. Every finish posts the page url on the injected EventBus. A CloseReportEvent
 * received on the main thread closes the screen through that same finish path, and onDestroy
 * detaches the keyboard resizer that full-screen mode attached.
 */
package com.evlaza.games.controller.web_view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.evlaza.common.helper.SoftKeyboardResizer;
import com.evlaza.common.helper.system.StatusBarUtils;
import com.evlaza.common.widget.extra.CloseReportEvent;
import com.evlaza.games.base.BaseActivity;
import com.evlaza.games.controller.web_view.fragment.WebViewFragment;
import com.evlaza.games.utils.w.LabelHolder;
import com.evlaza.pangle.AdFacade;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/web_view/activity")
public class WebViewActivity extends BaseActivity {


    /**
     * Filled from the "url" extra, passed on to the fragment, and wrapped in a LabelHolder when
     * the screen finishes.
     */
    @Autowired
    String url;

    @Autowired(name = "screen_mode")
    String screenMode;

    @Autowired(name = "status_bar_color")
    String statusBarColor;

    @Autowired(name = "back_icon_color")
    String backIconColor;

    @Autowired(name = "light_mode")
    boolean lightMode;

    @Autowired(name = "refresh_enable")
    boolean refreshEnable;

    @Inject
    EventBus mBus;

    /**
     * Non-null only for a screen opened with screen_mode "full_screen"; onDestroy detaches the
     * resizer and then clears this field.
     */
    private SoftKeyboardResizer mAndroidBug5497Workaround;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);

        // Full screen: transparent status bar plus the keyboard resize workaround
        if (TextUtils.equals(screenMode, "full_screen")) {
            StatusBarUtils.setColor(this, Color.TRANSPARENT, null);
            mAndroidBug5497Workaround = SoftKeyboardResizer.attach(this);
        }

        // When the activity is recreated from saved state, the earlier fragment may already be
        // attached. A new one is added only when none is found, which keeps two web views from
        // stacking in R.id.content.
        WebViewFragment webViewFragment = findFragment(WebViewFragment.class);

        if (webViewFragment == null) {
            // The fragment receives the same six keys the activity read, so both ends use one set
            // of names; for example, screen_mode "full_screen" reaches the fragment unchanged.
            loadRootFragment(R.id.content,
                    (WebViewFragment) ARouter.getInstance().build("/web_view/fragment")
                            .withString("url", url)
                            .withString("screen_mode", screenMode)
                            .withString("status_bar_color", statusBarColor)
                            .withString("back_icon_color", backIconColor)
                            .withBoolean("light_mode", lightMode)
                            .withBoolean("refresh_enable", refreshEnable)
                            .navigation());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdFacade.onActivityResume(this, false);
    }

    @Override
    public void finish() {
        // Posted before super.finish so subscribers learn which url closed. This runs for every
        // finish, including the one from onCloseReportEvent, and it needs mBus to be injected
        // already.
        mBus.post(new LabelHolder(url));
        super.finish();
    }

    /**
     * Delivered on the main thread whichever thread posted the event, so finish runs where the
     * activity lifecycle expects it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseReportEvent(CloseReportEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null unless the screen opened in full-screen mode; setting it to null after detach drops
        // the reference to the resizer.
        if (mAndroidBug5497Workaround != null) {
            mAndroidBug5497Workaround.detach();
            mAndroidBug5497Workaround = null;
        }
    }
}

/*
 * Supplies EventBus with a prebuilt index of subscriber classes and the methods each one uses to
 * receive events. Registration can then take handler names, event types and thread modes from this
 * index. The static block fills one shared map once at class load, and getSubscriberInfo only
 * reads it afterwards.
 */
package com.evlaza.games;

import com.evlaza.common.utils.net.ErrcodeEvent;
import com.evlaza.common.utils.net.NetworkErrorEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.extra.CashAutoRefreshEvent;
import com.evlaza.common.widget.extra.CloseReportEvent;
import com.evlaza.common.widget.extra.LoginSuccessEvent;
import com.evlaza.common.widget.extra.LogoutEvent;
import com.evlaza.common.widget.extra.UpdateSelfInfoEvent;
import com.evlaza.games.base.BaseActivity;
import com.evlaza.games.controller.slot.fragment.SlotFragment;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.event.PushTokenEvent;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.utils.event.RefreshJoyEvent;
import com.evlaza.games.utils.w.LabelHolder;
import com.evlaza.games.utils.w.NamedFlag;
import com.evlaza.games.utils.event.RemoteConfigActiveEvent;
import com.evlaza.games.utils.event.BranchDataEvent;
import com.evlaza.model.base.types.WebEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** EventBus subscriber index mapping each subscriber class to its event handler methods. */
public class EventSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class, one entry per class. putIndex replaces an earlier entry for the
     * same class.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {

        // The true argument lets EventBus keep searching superclasses for more indexed handlers.
        // Entries given without a ThreadMode use EventBus's default of POSTING. The trailing 0,
        // true in the last entry sets priority 0 and marks it sticky, so the most recent event of
        // that type is delivered when the view model registers.
        putIndex(new SimpleSubscriberInfo(UnityMatchGameViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshJoyEvent", RefreshJoyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCashAutoRefreshEvent", CashAutoRefreshEvent.class),
            new SubscriberMethodInfo("onUpdateSelfInfoEvent", UpdateSelfInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPushTokenEvent", PushTokenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWebEvent", WebEvent.class),
            new SubscriberMethodInfo("onBranchDataEvent", BranchDataEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Two of these handlers are sticky, so an event posted before this activity registers is
        // still delivered to it on registration.
        putIndex(new SimpleSubscriberInfo(UnityMatchGameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBranchLinkEvent", NamedFlag.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onInterstitialEvent", LabelHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRemoteConfigActiveEvent", RemoteConfigActiveEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // All four handlers run on the main thread. With superclass checking on, these entries are
        // found for registered subclasses as well.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoNetworkEvent", NetworkErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTokenErrorEvent", TokenErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccountBannedEvent", ErrcodeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCustomPushContent", CustomPushContent.class, ThreadMode.MAIN),
        }));

        // Only one handler is indexed for this class.
        putIndex(new SimpleSubscriberInfo(WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCloseReportEvent", CloseReportEvent.class, ThreadMode.MAIN),
        }));

        // Login and logout handlers, both on the main thread, the same pair the view model and
        // activity above also declare.
        putIndex(new SimpleSubscriberInfo(SlotFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Takes the key from the info itself, so the class passed to SimpleSubscriberInfo is the one
     * getSubscriberInfo matches.
     */
    private static void putIndex(SubscriberInfo info) {
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup matches the exact class only. A class without an entry yields null, and
        // EventBus then finds that class's handlers by reflection instead.
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

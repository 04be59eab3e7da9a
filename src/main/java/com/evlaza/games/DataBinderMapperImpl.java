/*
 * Maps Android data-binding requests for this module's layouts to their generated binding classes.
 * A layout resource id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that number. It then checks the root
 * view's tag against the layout's expected tag string before building the binding. The reverse
 * tables turn a tag string back into a resource id (getLayoutId) and a numeric binding-property id
 * into its name (convertBrIdToString). collectDependencies hands back the mappers of dependent
 * modules so their layouts can be resolved as well.
 */
package com.evlaza.games;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.games.databinding.ActivitySplashBindingImpl;
import com.evlaza.games.databinding.ActivityUnityMatchGameBindingImpl;
import com.evlaza.games.databinding.ActivityUpgradeBindingImpl;
import com.evlaza.games.databinding.ContentViewBindingImpl;
import com.evlaza.games.databinding.DialogComplianceBindingImpl;
import com.evlaza.games.databinding.DialogLoginBindingImpl;
import com.evlaza.games.databinding.DialogLuckyBagBindingImpl;
import com.evlaza.games.databinding.DialogLuckyBagRuleBindingImpl;
import com.evlaza.games.databinding.DialogRateUsBindingImpl;
import com.evlaza.games.databinding.DialogReceiveRewardBindingImpl;
import com.evlaza.games.databinding.DialogRewardBindingImpl;
import com.evlaza.games.databinding.DialogSlotRewardBindingImpl;
import com.evlaza.games.databinding.DialogSortRewardBindingImpl;
import com.evlaza.games.databinding.DialogSpecialRewardBindingImpl;
import com.evlaza.games.databinding.FragmentGodViewBindingImpl;
import com.evlaza.games.databinding.FragmentLoginBindingImpl;
import com.evlaza.games.databinding.FragmentSlotBindingImpl;
import com.evlaza.games.databinding.FragmentWebViewBindingImpl;
import com.evlaza.games.databinding.UiCrossInstallAppBindingImpl;
import com.evlaza.games.databinding.UiOrganicProbabilityDescBindingImpl;
import com.evlaza.games.databinding.UiRewardCollectBindingImpl;
import com.evlaza.games.databinding.UiSlotItemBindingImpl;
import com.evlaza.games.databinding.UiUnityRewardProgressBindingImpl;
import com.evlaza.games.databinding.UiWebViewLoadErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an unknown
   * key and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYUNITYMATCHGAME = 2;

  private static final int LAYOUT_ACTIVITYUPGRADE = 3;

  private static final int LAYOUT_CONTENTVIEW = 4;

  private static final int LAYOUT_DIALOGCOMPLIANCE = 5;

  private static final int LAYOUT_DIALOGLOGIN = 6;

  private static final int LAYOUT_DIALOGLUCKYBAG = 7;

  private static final int LAYOUT_DIALOGLUCKYBAGRULE = 8;

  private static final int LAYOUT_DIALOGRATEUS = 9;

  private static final int LAYOUT_DIALOGRECEIVEREWARD = 10;

  private static final int LAYOUT_DIALOGREWARD = 11;

  private static final int LAYOUT_DIALOGSLOTREWARD = 12;

  private static final int LAYOUT_DIALOGSORTREWARD = 13;

  private static final int LAYOUT_DIALOGSPECIALREWARD = 14;

  private static final int LAYOUT_FRAGMENTGODVIEW = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTSLOT = 17;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 18;

  private static final int LAYOUT_UICROSSINSTALLAPP = 19;

  private static final int LAYOUT_UIORGANICPROBABILITYDESC = 20;

  private static final int LAYOUT_UIREWARDCOLLECT = 21;

  private static final int LAYOUT_UISLOTITEM = 22;

  private static final int LAYOUT_UIUNITYREWARDPROGRESS = 23;

  private static final int LAYOUT_UIWEBVIEWLOADERROR = 24;

  /**
   * Keyed by layout resource id, valued by the LAYOUT_* numbers; sized for the 24 layouts
   * registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // The table, the LayoutIds map and the switch in getDataBinder list the same 24 layouts. A
    // layout added to only one of them is either never bound or falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.activity_unity_match_game, LAYOUT_ACTIVITYUNITYMATCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.content_view, LAYOUT_CONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.dialog_compliance, LAYOUT_DIALOGCOMPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.dialog_lucky_bag, LAYOUT_DIALOGLUCKYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.dialog_lucky_bag_rule, LAYOUT_DIALOGLUCKYBAGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.dialog_receive_reward, LAYOUT_DIALOGRECEIVEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.dialog_slot_reward, LAYOUT_DIALOGSLOTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.dialog_sort_reward, LAYOUT_DIALOGSORTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.dialog_special_reward, LAYOUT_DIALOGSPECIALREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.fragment_god_view, LAYOUT_FRAGMENTGODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.fragment_slot, LAYOUT_FRAGMENTSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.ui_cross_install_app, LAYOUT_UICROSSINSTALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.ui_organic_probability_desc, LAYOUT_UIORGANICPROBABILITYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.ui_reward_collect, LAYOUT_UIREWARDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.ui_slot_item, LAYOUT_UISLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.ui_unity_reward_progress, LAYOUT_UIUNITYREWARDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.assemble.battle.cn.R.layout.ui_web_view_load_error, LAYOUT_UIWEBVIEWLOADERROR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The list is built anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the data-binding library's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of a dependent module, so bindings for its layouts resolve through this mapper's
    // dependency list.
    result.add(new com.evlaza.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The id is the key in BrNames, 0 to 10. SparseArray.get returns null for any other id, so
    // callers receive null rather than an exception.
    String localizedName = BrNames.brNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_login gives 6 (LAYOUT_DIALOGLOGIN). A resource id missing from
    // the table gives 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never checked.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same key LayoutIds stores for that layout.
      // The tag therefore confirms that the view really came from the layout named by layoutId.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          // A view carrying a tag, but the wrong one for this layout, is an error rather than a
          // null result. The message includes the tag actually received.
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITYMATCHGAME: {
          if("layout/activity_unity_match_game_0".equals(tag)) {
            return new ActivityUnityMatchGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unity_match_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEW: {
          if("layout/content_view_0".equals(tag)) {
            return new ContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLIANCE: {
          if("layout/dialog_compliance_0".equals(tag)) {
            return new DialogComplianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compliance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKYBAG: {
          if("layout/dialog_lucky_bag_0".equals(tag)) {
            return new DialogLuckyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKYBAGRULE: {
          if("layout/dialog_lucky_bag_rule_0".equals(tag)) {
            return new DialogLuckyBagRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_bag_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEUS: {
          if("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVEREWARD: {
          if("layout/dialog_receive_reward_0".equals(tag)) {
            return new DialogReceiveRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSLOTREWARD: {
          if("layout/dialog_slot_reward_0".equals(tag)) {
            return new DialogSlotRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slot_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORTREWARD: {
          if("layout/dialog_sort_reward_0".equals(tag)) {
            return new DialogSortRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPECIALREWARD: {
          if("layout/dialog_special_reward_0".equals(tag)) {
            return new DialogSpecialRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_special_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGODVIEW: {
          if("layout/fragment_god_view_0".equals(tag)) {
            return new FragmentGodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_god_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLOT: {
          if("layout/fragment_slot_0".equals(tag)) {
            return new FragmentSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UICROSSINSTALLAPP: {
          if("layout/ui_cross_install_app_0".equals(tag)) {
            return new UiCrossInstallAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_cross_install_app is invalid. Received: " + tag);
        }
        case  LAYOUT_UIORGANICPROBABILITYDESC: {
          if("layout/ui_organic_probability_desc_0".equals(tag)) {
            return new UiOrganicProbabilityDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_organic_probability_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_UIREWARDCOLLECT: {
          if("layout/ui_reward_collect_0".equals(tag)) {
            return new UiRewardCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_reward_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_UISLOTITEM: {
          if("layout/ui_slot_item_0".equals(tag)) {
            return new UiSlotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_slot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIUNITYREWARDPROGRESS: {
          if("layout/ui_unity_reward_progress_0".equals(tag)) {
            return new UiUnityRewardProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_unity_reward_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_UIWEBVIEWLOADERROR: {
          if("layout/ui_web_view_load_error_0".equals(tag)) {
            return new UiWebViewLoadErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_web_view_load_error is invalid. Received: " + tag);
        }
      }
    }
    // Returned for resource ids this module does not know, so a caller consulting several mappers
    // can try the next one.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 and never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Unknown tags also give 0, the same value as null, so 0 means "no layout" to the caller.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty root array returns null before any lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, only the first root's tag is checked, and only for layouts
    // in this module. A missing tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. None of the 24 layouts produces a binding from an
    // array of roots.
    return null;
  }

  /**
   * Lazily initialised holder: the table is built only when convertBrIdToString first touches
   * BrNames.
   */
  private static class BrNames {
    /**
     * Eleven entries, keyed 0 to 10. Key 0 is "_all" and the rest are bindable property names.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(11);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "avatar_url");
      brNames.put(2, "birthday");
      brNames.put(3, "city");
      brNames.put(4, "country");
      brNames.put(5, "gender");
      brNames.put(6, "id");
      brNames.put(7, "province");
      brNames.put(8, "uid");
      brNames.put(9, "username");
      brNames.put(10, "viewmodel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: tag string to layout resource id. Holding it in
   * its own class delays filling the map until getLayoutId first needs it.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(24);

    static {
      // Keys must be spelled exactly as the tag literals in getDataBinder, or getLayoutId and
      // getDataBinder disagree about a layout.
      layoutIds.put("layout/activity_splash_0", com.assemble.battle.cn.R.layout.activity_splash);
      layoutIds.put("layout/activity_unity_match_game_0", com.assemble.battle.cn.R.layout.activity_unity_match_game);
      layoutIds.put("layout/activity_upgrade_0", com.assemble.battle.cn.R.layout.activity_upgrade);
      layoutIds.put("layout/content_view_0", com.assemble.battle.cn.R.layout.content_view);
      layoutIds.put("layout/dialog_compliance_0", com.assemble.battle.cn.R.layout.dialog_compliance);
      layoutIds.put("layout/dialog_login_0", com.assemble.battle.cn.R.layout.dialog_login);
      layoutIds.put("layout/dialog_lucky_bag_0", com.assemble.battle.cn.R.layout.dialog_lucky_bag);
      layoutIds.put("layout/dialog_lucky_bag_rule_0", com.assemble.battle.cn.R.layout.dialog_lucky_bag_rule);
      layoutIds.put("layout/dialog_rate_us_0", com.assemble.battle.cn.R.layout.dialog_rate_us);
      layoutIds.put("layout/dialog_receive_reward_0", com.assemble.battle.cn.R.layout.dialog_receive_reward);
      layoutIds.put("layout/dialog_reward_0", com.assemble.battle.cn.R.layout.dialog_reward);
      layoutIds.put("layout/dialog_slot_reward_0", com.assemble.battle.cn.R.layout.dialog_slot_reward);
      layoutIds.put("layout/dialog_sort_reward_0", com.assemble.battle.cn.R.layout.dialog_sort_reward);
      layoutIds.put("layout/dialog_special_reward_0", com.assemble.battle.cn.R.layout.dialog_special_reward);
      layoutIds.put("layout/fragment_god_view_0", com.assemble.battle.cn.R.layout.fragment_god_view);
      layoutIds.put("layout/fragment_login_0", com.assemble.battle.cn.R.layout.fragment_login);
      layoutIds.put("layout/fragment_slot_0", com.assemble.battle.cn.R.layout.fragment_slot);
      layoutIds.put("layout/fragment_web_view_0", com.assemble.battle.cn.R.layout.fragment_web_view);
      layoutIds.put("layout/ui_cross_install_app_0", com.assemble.battle.cn.R.layout.ui_cross_install_app);
      layoutIds.put("layout/ui_organic_probability_desc_0", com.assemble.battle.cn.R.layout.ui_organic_probability_desc);
      layoutIds.put("layout/ui_reward_collect_0", com.assemble.battle.cn.R.layout.ui_reward_collect);
      layoutIds.put("layout/ui_slot_item_0", com.assemble.battle.cn.R.layout.ui_slot_item);
      layoutIds.put("layout/ui_unity_reward_progress_0", com.assemble.battle.cn.R.layout.ui_unity_reward_progress);
      // Last of the 24 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIds.put("layout/ui_web_view_load_error_0", com.assemble.battle.cn.R.layout.ui_web_view_load_error);
    }
  }
}

/*
 * Fills a routed RewardDialogFragment's fields from its arguments Bundle when ARouter calls inject
 * on it, reading each field under the key of the same name, except mSource, which reads "source".
 * Absent keys give the Bundle defaults of null, 0 or false, which bindViews treats as unset. The
 * fragment must already carry arguments, since every read goes through getArguments().
 */
package com.evlaza.games.base;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RewardDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RewardDialogFragment substitute = (RewardDialogFragment)target;
    substitute.mSource = substitute.getArguments().getString("source");
    // source is the only required key, yet a missing one is just logged and injection goes on with
    // mSource left null.
    if (null == substitute.mSource) {
      Log.e("ARouter::", "The field '" + "mSource" + "' is null, in class '" + RewardDialogFragment.class.getName() + "!");
    }
    substitute.content = substitute.getArguments().getString("content");
    substitute.content_color = substitute.getArguments().getInt("content_color");
    substitute.description = substitute.getArguments().getString("description");
    substitute.icon = substitute.getArguments().getParcelable("icon");
    substitute.button_drawable_start = substitute.getArguments().getInt("button_drawable_start");
    substitute.button_text = substitute.getArguments().getString("button_text");
    substitute.sub_button = substitute.getArguments().getString("sub_button");
    substitute.hide_joy_radio = substitute.getArguments().getBoolean("hide_joy_radio");
    substitute.hide_anim = substitute.getArguments().getBoolean("hide_anim");
    substitute.hide_close = substitute.getArguments().getBoolean("hide_close");
    substitute.initiative_cancel = substitute.getArguments().getBoolean("initiative_cancel");
  }
}

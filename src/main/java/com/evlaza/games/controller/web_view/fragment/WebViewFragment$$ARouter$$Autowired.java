/*
 * inject copies the fragment's argument Bundle into its six route fields. It calls getArguments()
 * with no null check, so the fragment must be created with arguments, as WebViewActivity's route
 * build does.
 */
package com.evlaza.games.controller.web_view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewFragment substitute = (WebViewFragment)target;
    substitute.url = substitute.getArguments().getString("url");
    substitute.screenMode = substitute.getArguments().getString("screen_mode");
    substitute.statusBarColor = substitute.getArguments().getString("status_bar_color");
    substitute.backIconColor = substitute.getArguments().getString("back_icon_color");
    // Bundle.getBoolean yields false for a missing key, unlike the activity side, which keeps the
    // field's prior value.
    substitute.lightMode = substitute.getArguments().getBoolean("light_mode");
    substitute.refreshEnable = substitute.getArguments().getBoolean("refresh_enable");
  }
}

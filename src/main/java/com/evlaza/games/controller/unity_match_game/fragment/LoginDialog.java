/*
 * Routed dialog that shows login buttons above a user-agreement line with two tappable links. It
 * is sized 320dp wide with content height, and a touch outside or back dismisses it. bindViews
 * turns the agreement text into links before it wires the buttons.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.games.databinding.DialogLoginBinding;
import com.evlaza.games.utils.DeepLinkRouter;
import com.evlaza.games.widget.analytics.AnalyticsLogger;

@Route(path = "/unity_match_game/login_dialog")
public class LoginDialog extends BaseDialogFragment<NoViewModel, DialogLoginBinding> {
  @Override
  protected int getLayoutRes() {
    return R.layout.dialog_login;
  }

  @Override
  protected int getWidth() {
    // A fixed 320dp converted to pixels for the screen density, so the width does not follow the
    // screen size.
    return ScreenUtils.dpToPx(320);
  }

  @Override
  protected int getHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  @Override
  protected boolean isCanceledOnTouchOutside() {
    return true;
  }

  @Override
  protected boolean isCanceledOnBackPressed() {
    return true;
  }

  @Override
  protected void firebaseStatisticImpression() {
    AnalyticsLogger.logEventWithContentType("custom_dialog_impressions",
        "login_dialog");
  }

  private void setUserAgreement() {
    // Link matches this resource string inside the agreement text, so the string must appear
    // verbatim in the TextView's text or no link is applied.
    Link terms = new Link(getString(R.string.login_privacy_policy_hint_user));
    terms.setTextColor(Color.parseColor("#36f8ff"));
    terms.setUnderlined(false);
    terms.setBold(true);
    terms.setOnClickListener(clickedText -> {
      // greenChannel skips ARouter interceptors for this navigation; the web view gets its page
      // through the "url" extra.
      ARouter.getInstance()
          .build("/web_view/activity")
          .greenChannel()
          .withString("url", "https://static-app.example/terms/tos.html")
          .navigation();
    });

    Link privacy = new Link(getString(R.string.login_privacy_policy_hint_policy));
    privacy.setTextColor(Color.parseColor("#36f8ff"));
    privacy.setUnderlined(false);
    privacy.setBold(true);
    privacy.setOnClickListener(clickedText -> {
      DeepLinkRouter.route("assemble://privacy_policy");
    });

    // Both links are styled alike and only take effect once build() runs on the TextView.
    LinkBuilder linkBuilder = LinkBuilder.on(mDataBinding.userAgreement);
    linkBuilder.addLink(terms);
    linkBuilder.addLink(privacy);
    linkBuilder.build();
  }

  @Override
  protected void bindViews(View view) {
    setUserAgreement();
    listenOnClick(mDataBinding.dialogFacebookLogin, v -> {
    });

    listenOnClick(mDataBinding.dialogGoogleLogin, v -> {
    });
  }

  @Override
  protected void unbindViews() {

  }
}

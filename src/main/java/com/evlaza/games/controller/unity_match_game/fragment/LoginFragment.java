/*
 * Login screen fragment that shares the game's view model. bindViews loads the gift animation,
 * turns the agreement text into links and wires the help, guest login and other login buttons.
 * Guest login goes through the hosting UnityMatchGameActivity, which is handed pop as a callback
 * so the fragment removes itself once login completes. Back press pops when a user is logged in
 * and otherwise finishes the whole activity, and transitions fade in both directions.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.games.app.App;
import com.evlaza.games.base.BaseViewModelFragment;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.databinding.FragmentLoginBinding;
import com.evlaza.games.utils.DeepLinkRouter;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/unity_match_game/login_fragment")
public class LoginFragment extends BaseViewModelFragment<UnityMatchGameViewModel, FragmentLoginBinding> {
  @Inject
  EventBus mBus;

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_login;
  }

  @Override
  protected EventBus getBus() {
    return mBus;
  }

  @Override
  protected void bindViewModel() {
    super.bindViewModel();
    mDataBinding.setViewmodel(mViewModel);
  }

  private void adaptViewByRegion() {
    mDataBinding.giftLottie.setAnimation("lottie/gift_box.json");
  }

  private void guestLogin() {
    // In any other host the tap does nothing; pop is passed so the fragment leaves the stack only
    // when the activity calls back.
    if (mActivity instanceof UnityMatchGameActivity) {
      ((UnityMatchGameActivity) mActivity).loginWithGuest(this::pop);
    }
  }

  private void setUserAgreement() {
    Link terms = new Link(getString(R.string.login_privacy_policy_hint_user));
    terms.setTextColor(Color.parseColor("#36f8ff"));
    terms.setUnderlined(false);
    terms.setBold(true);
    // Opens the terms page in the routed web view, skipping ARouter interceptors through
    // greenChannel.
    terms.setOnClickListener(clickedText -> {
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

    LinkBuilder linkBuilder = LinkBuilder.on(mDataBinding.userAgreement);
    linkBuilder.addLink(terms);
    linkBuilder.addLink(privacy);
    linkBuilder.build();
  }

  @Override
  protected void bindViews(View view) {
    adaptViewByRegion();
    setUserAgreement();

    listenOnClick(mDataBinding.help, v -> {
      DeepLinkRouter.route("assemble://customer_service?direct_feedback=true");
    });

    listenOnClick(mDataBinding.guestLogin, v -> {
      guestLogin();
    });

    listenOnClick(mDataBinding.facebookLogin, v -> {
    });

    listenOnClick(mDataBinding.googleLogin, v -> {
    });
  }

  @Override
  public boolean onBackPressedSupport() {
    // Returns true in both branches, so the back press is always consumed here; with no logged-in
    // user the activity is closed instead of leaving this screen.
    if (App.getInstance().isLogin()) {
      pop();
    } else {
      mActivity.finish();
    }
    return true;
  }

  @Override public FragmentAnimator onCreateFragmentAnimator() {
    // The enter, exit, pop-enter and pop-exit animations, in that order, are all fades.
    return new FragmentAnimator(
        com.evlaza.model.R.anim.fade_in,
        com.evlaza.model.R.anim.fade_out,
        com.evlaza.model.R.anim.fade_in,
        com.evlaza.model.R.anim.fade_out);
  }
}

/*
 * Guards ARouter navigation behind login. Every route except the match game activity goes through
 * only when the app reports a logged-in user. Otherwise the navigation is interrupted and that
 * activity is opened instead, flagged as coming from this interceptor.
 */
package com.evlaza.games.utils.arouter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.games.app.App;
import com.evlaza.model.R;

import timber.log.Timber;

@Interceptor(name = "Login Interceptor", priority = 1)
public class LoginInterceptor implements IInterceptor {

  private Context context;

  @Override
  public void init(Context context) {
    // Kept only to build the fade animation options when redirecting.
    this.context = context;
  }

  @Override
  public void process(Postcard postcard, InterceptorCallback callback) {
    Timber.d("LoginInterceptor process path : %s, group : %s", postcard.getPath(), postcard.getGroup());
    // The redirect target is exempt, otherwise navigating to it would be intercepted again.
    if (!TextUtils.equals(postcard.getPath(), "/unity_match_game/activity")) {
      if (!App.getInstance().isLogin()) {
        callback.onInterrupt(new RuntimeException("not login"));
        // greenChannel makes the redirect skip interceptors, and the interrupt above has already
        // ended the original request.
        ARouter.getInstance()
            .build("/unity_match_game/activity")
            .withBoolean("login_interceptor", true)
            .greenChannel()
            .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.base_hold))
            .navigation();
      } else {
        callback.onContinue(postcard);
      }
    } else {
      callback.onContinue(postcard);
    }
  }
}

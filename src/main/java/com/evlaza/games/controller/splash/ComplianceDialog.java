/*
 * A dialog that cannot be cancelled, reached at the route /splash/compliance_dialog, that shows
 * the user-agreement and privacy links and reports the user's choice through a callback. bindViews
 * turns two string resources inside the userAgreement text into clickable links. Each link opens
 * the web view route with a fixed URL. bindViews then wires the agree and disagree buttons. The
 * caller sets the callback with setAgreeAction. Agree passes 1 and disagree passes 0, and in both
 * cases the dialog then dismisses itself.
 */
package com.evlaza.games.controller.splash;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.common.helper.rx.RewardCallback;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.games.databinding.DialogComplianceBinding;

@Route(path = "/splash/compliance_dialog")
public class ComplianceDialog extends BaseDialogFragment<NoViewModel, DialogComplianceBinding> {

    /**
     * Receives 1 on agree or 0 on disagree. If it is null, either button only dismisses the
     * dialog. unbindViews clears it.
     */
    private RewardCallback<Integer> mAgreeAction;

    /**
     * Both back press and outside taps are refused, so the only way out of the dialog is one of
     * the two buttons.
     */
    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getWidth() {
        // Uses a fixed width of 320 dp converted to pixels, while the height wraps its content.
        return ScreenUtils.dpToPx(320);
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_compliance;
    }

    /**
     * 设置用户协议Url
     */
    private void setUserAgreement() {
        // LinkBuilder styles occurrences of this resource string inside the userAgreement text.
        // The clickable part is therefore the text of the string, not a separate view.
        Link terms = new Link(getString(R.string.login_privacy_policy_hint_user));
        terms.setTextColor(Color.parseColor("#FF2D84ED"));
        terms.setBold(true);
        terms.setUnderlined(true);
        terms.setOnClickListener(clickedText -> {
            // Opens the web view route with the terms URL, skipping ARouter interceptors through
            // the green channel.
            ARouter.getInstance()
                .build("/web_view/activity")
                .greenChannel()
                .withString("url", "https://static-app.example/terms/game/tos.html")
                .navigation();
        });

        //设置隐私政策Url
        Link privacy = new Link(getString(R.string.login_privacy_policy_hint_policy));
        privacy.setTextColor(Color.parseColor("#FF2D84ED"));
        privacy.setBold(true);
        privacy.setUnderlined(true);
        privacy.setOnClickListener(clickedText -> {
            // Follows the same route pattern as the terms link, but passes the privacy URL.
            ARouter.getInstance()
                .build("/web_view/activity")
                .greenChannel()
                .withString("url", "https://static-app.example/terms/game/privacy.html")
                .navigation();
        });
        // Applies both links to the same TextView in a single build call.
        LinkBuilder.on(mDataBinding.userAgreement)
            .addLink(terms)
            .addLink(privacy)
            .build();
    }

    @Override
    protected void bindViews(View parentView) {
        setUserAgreement();
        listenOnClick(mDataBinding.btnAgree, view -> {
            // The callback runs before safeDismiss, so the caller learns the choice before the
            // dialog goes away.
            if (mAgreeAction != null) {
                mAgreeAction.call(1);
            }
            safeDismiss();
        });
        listenOnClick(mDataBinding.btnDisagree, view -> {
            if (mAgreeAction != null) {
                mAgreeAction.call(0);
            }
            safeDismiss();
        });
    }

    public void setAgreeAction(RewardCallback<Integer> agreeAction) {
        mAgreeAction = agreeAction;
    }

    @Override
    protected void unbindViews() {
        // Drops the callback on unbind, so the dialog no longer holds a reference to the caller.
        mAgreeAction = null;
    }

}

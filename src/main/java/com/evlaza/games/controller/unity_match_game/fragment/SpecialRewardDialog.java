/*
 * Shows a full-screen dialog with the routed reward amount, an open button that runs the collect
 * action and then dismisses, and a close button that only dismisses. A timer makes the close
 * button visible three seconds after the views are bound.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.assemble.battle.cn.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.helper.rx.Action;
import com.evlaza.common.helper.rx.AppSchedulers;
import com.evlaza.games.databinding.DialogSpecialRewardBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/unity_match_game/special_reward_dialog")
public class SpecialRewardDialog extends BaseDialogFragment<NoViewModel, DialogSpecialRewardBinding> {

    @Autowired(name = "reward_amount", required = true)
    String rewardAmount;
    private Action mCollectAction;

    public SpecialRewardDialog() {

    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_special_reward;
    }

    @Override
    protected void bindViews(View rootView) {
        // The amount is shown as given with no formatting, and a null shows an empty text.
        mDataBinding.rewardAmount.setText(rewardAmount);

        listenOnClick(mDataBinding.open, v -> {
            if (mCollectAction != null) {
                // The collect action is optional, and the dialog dismisses either way.
                mCollectAction.call();
            }
            safeDismiss();
        });

        listenOnClick(mDataBinding.close, v -> safeDismiss());

        // the close button shows up after three seconds
        addDisposable(Observable.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(next -> mDataBinding.close.setVisibility(View.VISIBLE), AppSchedulers.ERROR_CONSUMER));
    }

    public void setCollectAction(Action collectAction) {
        mCollectAction = collectAction;
    }

    @Override
    protected void unbindViews() {
        // Cleared on unbind so the dialog stops holding the caller's action.
        mCollectAction = null;
    }

}

/*
 * A startup screen that puts a one-time compliance consent, an optional phone-state permission
 * request and an optional splash ad before routing to the match game screen and finishing.
 * bindView shows ComplianceDialog until the user has agreed once, which is recorded in the
 * compliance_check preference. Agreeing sets firstIn and continues, while disagreeing finishes the
 * activity. Below Android Q, checkPermissionAndRouter asks for READ_PHONE_STATE on at most two
 * launches. Every permission outcome ends in handleRouter, which skips the ad on the consent
 * launch and otherwise shows it only when SplashAdGate allows.
 */
package com.evlaza.games.controller.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.evlaza.common.pref.DevicePreferences;
import com.evlaza.games.app.App;
import com.evlaza.games.base.BaseViewModelActivity;
import com.evlaza.games.databinding.ActivitySplashBinding;
import com.evlaza.games.utils.SplashAdGate;
import com.evlaza.model.R;
import com.evlaza.provider.SplashProvider;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
@Route(path = "/splash/activity")
public class SplashActivity extends BaseViewModelActivity<SplashViewModel, ActivitySplashBinding> {

    @Inject EventBus mBus;
    @Inject Gson mGson;

    /**
     * True only when consent was given during this launch. handleRouter then notifies App and
     * skips the splash ad.
     */
    boolean firstIn = false;

    @Override
    protected boolean adaptFullScreen() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return com.assemble.battle.cn.R.layout.activity_splash;
    }

    @Override
    protected void bindView() {
        boolean hadCheckComplianceClick = DevicePreferences.getBoolean("compliance_check", false);
        if (!hadCheckComplianceClick) {
            // For a fragment route, ARouter navigation returns the fragment instance, which is
            // cast here so the callback can be attached before showing.
            ComplianceDialog complianceDialog = (ComplianceDialog) ARouter.getInstance().build("/splash/compliance_dialog")
                .navigation();
            complianceDialog.setAgreeAction(agreeStatus -> {
                if (agreeStatus == 1) {
                    // The consent flag is saved before routing, so later launches take the else
                    // branch and skip the dialog.
                    DevicePreferences.putBoolean("compliance_check", true);
                    firstIn = true;
                    checkPermissionAndRouter();
                }
                else {
                    // Disagreeing closes the splash without routing anywhere.
                    finish();
                }
            });
            showDialog(complianceDialog);
        }
        else {
            checkPermissionAndRouter();
        }
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    void checkPermissionAndRouter() {
        // From Android Q upward, the permission step is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handleRouter();
        }
        else {
            // The counter is kept across launches. At 0 it becomes 1 and the permission is
            // requested, and at 1 it becomes 2 and it is requested again. From the third launch
            // on, the counter reads 2 and routing goes on directly.
            int cnt = DevicePreferences.getInt("user_request_phone_permission", 0);
            if (cnt < 2) {
                ++cnt;
                DevicePreferences.putInt("user_request_phone_permission", cnt);
                // If the permission is already held, readPhoneState runs at once. Otherwise the
                // result comes back through onRequestPermissionsResult.
                SplashActivityPermissionsDispatcher.requestReadPhoneStatePermissionWithCheck(this);
            }
            else {
                handleRouter();
            }
        }
    }

    /**
     * 启动跳转
     */
    private void handleRouter() {
        if (firstIn) {
            // On the launch where consent was just given, App is told about it and the ad is not
            // shown.
            App.getInstance()
                .onComplianceAgreed();
            goToMainDirectly();
        }
        else {
            if (SplashAdGate.isSplashAdEnabled()) {
                // Whatever result the ad callback reports, the flow moves on to the main route.
                SplashProvider.show(this, mDataBinding.splashContainer, 3000, null, adResult -> {
                    goToMainDirectly();
                });
            }
            else {
                goToMainDirectly();
            }
        }
    }

    private void goToMainDirectly() {
        // The green channel bypasses ARouter interceptors. The splash finishes only when onArrival
        // fires, that is, after navigation has reached its target.
        ARouter.getInstance()
            .build( "/unity_match_game/activity")
            .withTransition(R.anim.fade_in, R.anim.fade_out)
            .greenChannel()
            .navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }
            });
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 888 runs the phone-state permission check again.
        if (requestCode == 888) {
            SplashActivityPermissionsDispatcher.requestReadPhoneStatePermissionWithCheck(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which chooses readPhoneState or one of the two
        // denial handlers.
        SplashActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onBackPressedSupport() {
        // disable back press
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Granted, denied and never-ask-again all continue to handleRouter, so the user can proceed
     * without the permission.
     */
    @NeedsPermission({ Manifest.permission.READ_PHONE_STATE })
    void readPhoneState() {
        handleRouter();
    }

    @OnPermissionDenied({ Manifest.permission.READ_PHONE_STATE })
    void showDeniedForReadPhoneState() {
        handleRouter();
    }

    @OnNeverAskAgain({ Manifest.permission.READ_PHONE_STATE })
    void showNeverAskForReadPhoneState() {
        handleRouter();
    }
}

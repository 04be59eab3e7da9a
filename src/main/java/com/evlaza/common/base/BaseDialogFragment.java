/*
 * Base dialog fragment with an optional activity-scoped ViewModel, a data binding, throttled click
 * subscriptions, a one-time impression hook and a one-shot dismiss callback. onCreate sets the
 * no-title style and builds the ViewModel only when a subclass both supplies a factory and enables
 * injection. onCreateDialog sets how the dialog may be canceled, and onStart restyles the window
 * each time it starts. onDestroyView unbinds and disposes the click subscriptions.
 * showAllowingStateLoss and safeDismiss add or remove the dialog with state loss allowed.
 */
package com.evlaza.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.helper.ViewModelClassResolver;
import com.evlaza.common.helper.rx.Action;

import dagger.android.support.AndroidSupportInjection;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 带有 ViewModel 和 DataBinding 的弹窗
 *
 * @param <V> ViewModel
 * @param <D> ViewDataBinding
 */
public abstract class BaseDialogFragment<V extends ViewModel, D extends ViewDataBinding>
    extends DialogFragment {
  /**
   * Applied to the window's dim in each onStart.
   */
  private static final float DEFAULT_DIM_AMOUNT = 0.6f;

  /**
   * ViewModel
   */
  protected V mViewModel;

  protected D mDataBinding;

  /**
   * Cleared before it runs, so one callback fires at most once even if onDismiss is called again.
   */
  private Action mDismissCallback;

  /**
   * Created lazily by addDisposable and disposed and nulled in onDestroyView.
   */
  private CompositeDisposable mCompositeDisposable;

  /**
   * 曝光只统计一次
   */
  private boolean mImpressionLogged;

  /**
   * Disposing runs each click subscription's cancellable, which clears that view's listener.
   */
  private void clearDisposable() {
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.dispose();
    }
    mCompositeDisposable = null;
  }

  /**
   * A disposed CompositeDisposable would dispose anything added at once, so a fresh one is built
   * after clearDisposable.
   */
  protected void addDisposable(Disposable disposable) {
    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
      mCompositeDisposable = new CompositeDisposable();
    }
    mCompositeDisposable.add(disposable);
  }

  /**
   * Same as the fragment base but with a 250 ms window: clicks at 0, 100 and 300 ms reach consumer
   * at 0 and 300. An exception from consumer is logged and ends the subscription.
   */
  protected <T extends View> void listenOnClick(T view, Consumer<T> consumer) {
    addDisposable(Observable.create((ObservableOnSubscribe<T>) emitter -> {
      view.setOnClickListener(v -> emitter.onNext(view));
      emitter.setCancellable(() -> view.setOnClickListener(null));
    })
        .throttleFirst(250, TimeUnit.MILLISECONDS)
        .onTerminateDetach()
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer, throwable -> {
          Timber.e(throwable, "listen click error");
        }));
  }

  /**
   * 初始化注入
   *
   * @param context {@link Context}
   */
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // ARouter fields are always filled; Dagger injection below runs only when needToInject returns
    // true.
    ARouter.getInstance().inject(this);
    //注入Dagger2自动生成的Injector
    if (needToInject()) {
      AndroidSupportInjection.inject(this);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style must be set before onCreateDialog builds the dialog; theme 0 keeps the default
    // dialog theme.
    setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    // Both a factory and needToInject are required; with the defaults mViewModel stays null and
    // bindViewModel is never called.
    if (getViewModelFactory() != null && needToInject()) {
      //根据范型参数解析ViewModel的Class对象 (具体的Class)
      Class modelClass = ViewModelClassResolver.resolveViewModelClass(this);
      if (modelClass != null) {
        // Scoped to the host activity, so it is shared with that activity and its other fragments.
        mViewModel = (V) ViewModelProviders.of(requireActivity(), getViewModelFactory())
            .get(modelClass);
      }
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Outside touches follow isCanceledOnTouchOutside. The key listener after it consumes the back
    // key when isCanceledOnBackPressed is false: back then returns true and the dialog stays,
    // while any other key returns false and is handled as usual.
    dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
    // 返回键是否可关闭弹窗
    dialog.setOnKeyListener((dialogInterface, keyCode, event) ->
        keyCode == KeyEvent.KEYCODE_BACK && !isCanceledOnBackPressed());
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // getLayoutRes must be a data binding layout, otherwise the binding is null and getRoot below
    // throws.
    mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);

    if (mViewModel != null) {
      bindViewModel();
    }

    return mDataBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindViews(view);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, so the transparent background, the size and the dim are applied again
    // each time the dialog returns.
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      Window window = dialog.getWindow();
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setLayout(getWidth(), getHeight());
      WindowManager.LayoutParams params = window.getAttributes();
      params.dimAmount = DEFAULT_DIM_AMOUNT;
      window.setAttributes(params);
    }

    // The flag lives only in this instance and is not saved, so a recreated dialog logs its
    // impression again.
    if (!mImpressionLogged) {
      mImpressionLogged = true;
      firebaseStatisticImpression();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Subclasses release view references before clearDisposable removes the click listeners.
    unbindViews();
    clearDisposable();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    if (mDismissCallback != null) {
      // Copy and clear before calling, so a callback that sets a new callback during call keeps
      // the new one for the next dismiss.
      Action dismissCallback = mDismissCallback;
      mDismissCallback = null;
      dismissCallback.call();
    }
  }

  @LayoutRes
  protected abstract int getLayoutRes();

  /**
   * @return 弹窗宽度，可为 {@link ViewGroup.LayoutParams#MATCH_PARENT} 或 {@link ViewGroup.LayoutParams#WRAP_CONTENT}
   */
  protected abstract int getWidth();

  /**
   * @return 弹窗高度，可为 {@link ViewGroup.LayoutParams#MATCH_PARENT} 或 {@link ViewGroup.LayoutParams#WRAP_CONTENT}
   */
  protected abstract int getHeight();

  protected abstract void bindViews(View view);

  /**
   * Called from onDestroyView after super.
   */
  protected abstract void unbindViews();

  /**
   * 绑定 ViewModel 和 View 进行消息交流
   */
  protected void bindViewModel() {
  }

  /**
   * 弹窗第一次显示时统计曝光，需要统计的弹窗复写
   */
  protected void firebaseStatisticImpression() {
  }

  /**
   * Default true lets the back key cancel the dialog; false makes the key listener consume it.
   */
  protected boolean isCanceledOnBackPressed() {
    return true;
  }

  protected boolean isCanceledOnTouchOutside() {
    return true;
  }

  /**
   * Only used when needToInject is true as well.
   */
  protected ViewModelFactory getViewModelFactory() {
    return null;
  }

  /**
   * Default false, which disables both Dagger injection and ViewModel creation.
   */
  protected boolean needToInject() {
    return false;
  }

  /**
   * 弹窗关闭后回调
   */
  public void setOnDismissCallback(Action dismissCallback) {
    // Replaces any earlier callback; passing null removes it.
    mDismissCallback = dismissCallback;
  }

  /**
   * 允许状态丢失的关闭，Activity 保存状态后也不会崩溃
   */
  public void safeDismiss() {
    // Does nothing when the dialog is not attached.
    if (isAdded()) {
      dismissAllowingStateLoss();
    }
  }

  /**
   * 允许状态丢失的显示，Activity 保存状态后也不会崩溃
   */
  public void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
    // Skips when this dialog is already added or the manager is destroyed, so repeated calls add
    // it at most once.
    if (isAdded() || manager.isDestroyed()) {
      return;
    }
    // commitAllowingStateLoss does not throw after the activity has saved its state.
    manager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss();
  }
}

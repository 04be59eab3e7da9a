/*
 * Base for bottom-sheet dialog fragments that pair a data-binding layout with an optional
 * ViewModel. Injection happens in onAttach, the ViewModel is looked up in onCreate, the binding is
 * inflated in onCreateView and views are wired in bindViews. onStart then sizes the sheet and
 * configures its BottomSheetBehavior from the overridable getters. Subscriptions share one
 * CompositeDisposable, which onDestroyView disposes along with the dismiss callback, after
 * unbindViews.
 */
package com.evlaza.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evlaza.common.helper.ViewModelClassResolver;
import com.evlaza.common.helper.rx.Action;
import com.evlaza.common.di.provider.ViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class BaseBottomSheetDialog<V extends ViewModel, D extends ViewDataBinding>
    extends BottomSheetDialogFragment {
  /**
   * Default window dim behind the sheet, where 0 means no dim and 1 fully dark; subclasses change
   * it through getDimAmount.
   */
  private static final float DEFAULT_DIM_AMOUNT = 0.6f;

  /**
   * ViewModel
   */
  protected V mViewModel;

  protected D mDataBinding;

  /**
   * Set only in onStart when the sheet view is found, so getBehavior returns null before the first
   * start.
   */
  private BottomSheetBehavior<FrameLayout> mBehavior;

  private Action mDismissCallback;

  /**
   * Created lazily by addDisposable and reset to null by clearDisposable.
   */
  private CompositeDisposable mCompositeDisposable;

  private void clearDisposable() {
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.dispose();
    }
    mCompositeDisposable = null;
  }

  /**
   * A fresh container replaces a cleared or disposed one, because adding to a disposed
   * CompositeDisposable would dispose the new subscription at once.
   */
  protected void addDisposable(Disposable disposable) {
    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
      mCompositeDisposable = new CompositeDisposable();
    }
    mCompositeDisposable.add(disposable);
  }

  public BottomSheetBehavior<FrameLayout> getBehavior() {
    return mBehavior;
  }

  /**
   * throttleFirst passes the first click and drops others for 250 ms: taps at 0, 100 and 300 ms
   * deliver only the first and third. Disposing clears the listener through setCancellable; an
   * exception from the consumer is logged and ends the stream.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    // ARouter fields are filled before Dagger injection and before onCreate runs.
    ARouter.getInstance().inject(this);
    //注入Dagger2自动生成的Injector
    if (needToInject()) {
      AndroidSupportInjection.inject(this);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style is fully qualified because R in this file refers to the Material library's
    // resources.
    setStyle(DialogFragment.STYLE_NO_TITLE, com.evlaza.common.R.style.BottomSheetDialogTheme);
    setRetainInstance(true);
    // getViewModelFactory and needToInject default to null and false, so a subclass must override
    // both to get a ViewModel; otherwise mViewModel stays null and bindViewModel is skipped.
    if (getViewModelFactory() != null && needToInject()) {
      //根据范型参数解析ViewModel的Class对象 (具体的Class)
      Class modelClass = ViewModelClassResolver.resolveViewModelClass(this);
      //检查是不是null
      if (modelClass != null) {
        // The default true scopes the ViewModel to the host activity, sharing one instance with
        // anything else asking for that class there; false scopes it to this dialog.
        if (shareViewModel()) {
          mViewModel = (V) ViewModelProviders.of(getActivity(), getViewModelFactory())
              .get(modelClass);
        } else {
          mViewModel = (V) ViewModelProviders.of(this, getViewModelFactory()).get(modelClass);
        }
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);

    if (mViewModel != null) {
      bindViewModel();
    }

    return mDataBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindViews(view);
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbindViews();
    clearDisposable();
    // The callback does not outlive the view; set it again before reusing this instance.
    mDismissCallback = null;
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    if (mDismissCallback != null) {
      mDismissCallback.call();
    }
  }

  @Override
  public void onStart() {
    // Runs on every start, so height, peek height and state are reapplied each time, returning the
    // sheet to getBehaviorState.
    super.onStart();
    Dialog dialog = getDialog();
    Window window = dialog.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();

    params.dimAmount = getDimAmount();
    window.setAttributes(params);
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    // design_bottom_sheet is the Material dialog's container for the content; if it is absent, the
    // behavior is not configured.
    FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate()
        .findViewById(R.id.design_bottom_sheet);
    if (bottomSheet != null) {
      CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
      clp.height = getHeight();
      mBehavior = BottomSheetBehavior.from(bottomSheet);
      mBehavior.setPeekHeight(getPeekHeight());
      mBehavior.setHideable(isHideAble());
      mBehavior.setSkipCollapsed(isSkipCollapsed());
      mBehavior.setState(getBehaviorState());
    }

  }

  protected boolean isSkipCollapsed() {
    return false;
  }

  protected boolean isHideAble() {
    return true;
  }

  protected float getDimAmount() {
    return DEFAULT_DIM_AMOUNT;
  }

  @LayoutRes
  protected abstract int getLayoutRes();

  protected int getBehaviorState() {
    return BottomSheetBehavior.STATE_COLLAPSED;
  }

  protected abstract void bindViews(View view);

  protected abstract int getPeekHeight();

  protected abstract int getHeight();

  protected void bindViewModel() {
  }

  protected abstract void unbindViews();

  protected ViewModelFactory getViewModelFactory() {
    return null;
  }

  protected boolean needToInject() {
    return false;
  }

  protected boolean shareViewModel() {
    return true;
  }

  /**
   * CompositeDisposable.remove also disposes the removed item; nothing happens when the container
   * is null or disposed.
   */
  protected void removeDisposable(Disposable disposable) {
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.remove(disposable);
    }
  }

  public void setDismissCallback(Action dismissCallback) {
    mDismissCallback = dismissCallback;
  }



  @Override
  public void show(FragmentManager manager, String tag) {
    // Any exception from super.show is printed and dropped, so the caller sees no error and the
    // dialog is not shown.
    try {
      super.show(manager, tag);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

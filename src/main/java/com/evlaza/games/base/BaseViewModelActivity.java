/*
 * Base Activity that creates a ViewModel, inflates a data-binding layout and throttles click
 * listeners, holding their RxJava subscriptions until the Activity is destroyed. onCreate resolves
 * the ViewModel class, then sets the layout, then calls bindViewModel only when both a ViewModel
 * and a binding exist, and always ends with bindView. Each listenOnClick call wraps a view's click
 * listener in an Observable and adds the subscription to one shared CompositeDisposable. onDestroy
 * disposes that container, which also detaches every listener it registered.
 */
package com.evlaza.games.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.helper.ViewModelClassResolver;
import com.evlaza.games.app.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

/**
 * 带有ViewModel和自定义 databinding 的Activity
 */
public abstract class BaseViewModelActivity<V extends BaseViewModel, D extends ViewDataBinding> extends BaseActivity {

  protected V mViewModel;
  protected D mDataBinding;
  /**
   * Created lazily by addDisposable and set back to null when the Activity is destroyed.
   */
  private CompositeDisposable mCompositeDisposable;

  /**
   * Disposing the container disposes every subscription in it, and each click subscription's
   * cancel action removes its view's click listener.
   */
  private void clearDisposable() {
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.dispose();
    }
    mCompositeDisposable = null;
  }

  protected void addDisposable(Disposable disposable) {
    // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
    // created instead of reusing it.
    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
      mCompositeDisposable = new CompositeDisposable();
    }
    mCompositeDisposable.add(disposable);
  }

  protected abstract void bindView();

  /**
   *  绑定 ViewModel 和 View 进行消息交流
   */
  protected void bindViewModel() {

  }

  /**
   * throttleFirst lets the first click through and drops any further clicks within 500 ms, so a
   * double tap 200 ms apart invokes the consumer once. Errors from the consumer are logged, not
   * rethrown.
   */
  protected <T extends View> void listenOnClick(T view, Consumer<T> consumer) {
    addDisposable(Observable.<T>create(emitter -> {
      view.setOnClickListener(v -> emitter.onNext(view));
      // Runs when the subscription is disposed, so the view no longer holds a listener that emits
      // into a dead stream.
      emitter.setCancellable(() -> view.setOnClickListener(null));
    }).throttleFirst(500L, TimeUnit.MILLISECONDS)
        .share()
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer, throwable -> Timber.e(throwable, "listen click error")));
  }

  /**
   * 监听点击事件事件间隔
   */
  protected <T extends View> void listenOnClick(T view, int milliseconds, Consumer<T> consumer) {
    addDisposable(Observable.<T>create(emitter -> {
      view.setOnClickListener(v -> emitter.onNext(view));
      emitter.setCancellable(() -> view.setOnClickListener(null));
    }).throttleFirst(milliseconds, TimeUnit.MILLISECONDS)
        .share()
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer, throwable -> Timber.e(throwable, "listen click error")));
  }

  /**
   * All views share one listener and one throttle window, so a tap on one view followed by a tap
   * on another 300 ms later delivers only the first.
   */
  protected void listenOnClick(Consumer<View> consumer, View... views) {
    addDisposable(Observable.<View>create(emitter -> {
      View.OnClickListener listener = emitter::onNext;
      for (View view : views) {
        view.setOnClickListener(listener);
      }
      emitter.setCancellable(() -> {
        for (View view : views) {
          view.setOnClickListener(null);
        }
      });
    }).throttleFirst(500L, TimeUnit.MILLISECONDS)
        .share()
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer, throwable -> Timber.e(throwable, "listen click error")));
  }

  /**
   * CompositeDisposable.remove also disposes the removed subscription, which detaches its
   * listener. The call does nothing when either side is null or already disposed.
   */
  protected void removeDisposable(Disposable subscription) {
    if (subscription != null && !subscription.isDisposed() && mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.remove(subscription);
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A null result leaves mViewModel null, and the ViewModel is built with the app-wide factory.
    Class viewModelClass = ViewModelClassResolver.resolveViewModelClass(this);
    if (viewModelClass != null) {
      mViewModel = (V) ViewModelProviders.of(this, App.getInstance().getViewModelFactory())
          .get(viewModelClass);
    }
    // A layout id of 0 skips setContentView and leaves mDataBinding null, so subclasses must cope
    // with a null binding.
    if (getLayoutId() != 0) {
      mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }
    // 绑定 ViewModel 与 View
    if (mViewModel != null && mDataBinding != null) {
      // Both fields must already be set here, which is why this runs after the ViewModel lookup
      // and the layout step.
      bindViewModel();
    }
    // Runs even when the ViewModel or binding is null.
    bindView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // super.onDestroy runs first, then every click subscription is disposed.
    clearDisposable();
  }

  @LayoutRes
  protected abstract int getLayoutId();
}

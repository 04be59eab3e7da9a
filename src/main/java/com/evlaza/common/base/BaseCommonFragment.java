/*
 * Base fragment that ties a Fragmentation SupportFragmentDelegate, a ViewModel shared with the
 * host activity, a data binding, throttled click subscriptions and an EventBus registration to the
 * fragment lifecycle. onAttach fills ARouter and Dagger fields. onCreate resolves the ViewModel
 * from the subclass's type argument and registers on the bus. onCreateView inflates the binding
 * and calls bindViewModel, and onViewCreated then hands the root to bindViews. onDestroyView
 * unbinds and disposes the click subscriptions, and onDestroy leaves the bus and removes the
 * lifecycle observers; the ISupportFragment overrides forward to mDelegate.
 */
package com.evlaza.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.helper.ViewModelClassResolver;

import dagger.android.support.AndroidSupportInjection;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 带有 ViewModel 和 DataBinding 的 Fragment，由 Fragmentation 管理
 *
 * @param <V> ViewModel
 * @param <D> ViewDataBinding
 */
public abstract class BaseCommonFragment<V extends ViewModel, D extends ViewDataBinding> extends Fragment
    implements ISupportFragment {

  /**
   * Most lifecycle overrides pass their call on to it after super, but onDestroyView and onDestroy
   * call it before super; onCreateView and onViewCreated do not call it at all.
   */
  final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

  /**
   * Set in onAttach from the delegate and used as the ViewModel scope in onCreate, so it is null
   * before onAttach.
   */
  protected FragmentActivity mActivity;

  /**
   * ViewModel
   */
  protected V mViewModel;

  /**
   * Assigned in onCreateView; null before the view exists, and replaced each time a new view is
   * created.
   */
  protected D mDataBinding;

  /**
   * Created lazily by addDisposable and disposed and nulled in onDestroyView, so each view gets
   * its own container.
   */
  private CompositeDisposable mCompositeDisposable;

  /**
   * Kept only so onDestroy can remove the observers again; null until the first
   * addLifecycleObserver call and after onDestroy.
   */
  private List<LifecycleObserver> mLifecycleObservers;

  /**
   * Disposing runs each click subscription's cancellable, which clears that view's click listener.
   */
  private void clearDisposable() {
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.dispose();
    }
    mCompositeDisposable = null;
  }

  /**
   * A new container is needed after clearDisposable or dispose, because a disposed
   * CompositeDisposable disposes anything added to it at once.
   */
  protected void addDisposable(Disposable disposable) {
    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
      mCompositeDisposable = new CompositeDisposable();
    }
    mCompositeDisposable.add(disposable);
  }

  /**
   * CompositeDisposable.remove also disposes the removed subscription; nothing happens when no
   * container exists yet or it is already disposed.
   */
  protected void removeDisposable(Disposable disposable) {
    if (disposable != null && mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.remove(disposable);
    }
  }

  /**
   * throttleFirst passes the first click and drops the rest of its 500 ms window: clicks at 0, 200
   * and 600 ms reach consumer at 0 and 600. The subscription lives in the disposable container, so
   * it ends in onDestroyView; an exception from consumer is logged and ends the subscription, so
   * later clicks on that view are not delivered.
   */
  protected <T extends View> void listenOnClick(T view, Consumer<T> consumer) {
    addDisposable(Observable.create((ObservableOnSubscribe<T>) emitter -> {
      // Each click emits the view itself, so consumer receives the typed view rather than the
      // listener's View argument.
      view.setOnClickListener(v -> emitter.onNext(view));
      // On dispose the listener is cleared, so the view no longer holds the emitter or consumer.
      emitter.setCancellable(() -> view.setOnClickListener(null));
    })
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .onTerminateDetach()
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer, throwable -> {
          Timber.e(throwable, "listen click error");
        }));
  }

  /**
   * 添加生命周期观察者，Fragment 销毁时移除
   */
  @MainThread
  public void addLifecycleObserver(LifecycleObserver lifecycleObserver) {
    // Created on first use; onDestroy sets it back to null.
    if (mLifecycleObservers == null) {
      mLifecycleObservers = new ArrayList<>();
    }
    // The observer is added to the fragment's own lifecycle and remembered so onDestroy can remove
    // it.
    getLifecycle().addObserver(lifecycleObserver);
    mLifecycleObservers.add(lifecycleObserver);
  }

  /**
   * 初始化注入
   *
   * @param context {@link Context}
   */
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The context must be an Activity, or this cast throws ClassCastException.
    mDelegate.onAttach((Activity) context);
    // Read back from the delegate after its onAttach.
    mActivity = mDelegate.getActivity();
    // ARouter's @Autowired fields are filled here, before the Dagger injection below.
    ARouter.getInstance().inject(this);
    //注入Dagger2自动生成的Injector
    AndroidSupportInjection.inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDelegate.onCreate(savedInstanceState);
    // Without a factory from the subclass (the default returns null) mViewModel stays null and
    // bindViewModel is never called.
    if (getViewModelFactory() != null) {
      //根据范型参数解析ViewModel的Class对象 (具体的Class)
      Class modelClass = ViewModelClassResolver.resolveViewModelClass(this);
      // The resolver may return null, in which case no ViewModel is created.
      if (modelClass != null) {
        // 与宿主 Activity 共用 ViewModel
        mViewModel = (V) ViewModelProviders.of(mActivity, getViewModelFactory()).get(modelClass);
      }
    }

    // A null bus skips registration; the isRegistered check avoids the EventBusException that a
    // second register of the same object throws.
    EventBus bus = getBus();
    if (bus != null && !bus.isRegistered(this)) {
      try {
        bus.register(this);
      } catch (EventBusException e) {
        // no @Subscribe method: nothing to receive
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager adds the root itself; getLayoutRes must
    // be a data binding layout, otherwise the binding is null and getRoot below throws.
    mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);

    // Runs before bindViews, so the binding exists but the subclass has not yet bound its views.
    if (mViewModel != null) {
      bindViewModel();
    }

    return mDataBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // bindViews receives the same root view that onCreateView returned.
    bindViews(view);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The delegate gets the saved state again here, after the activity's own onCreate.
    mDelegate.onActivityCreated(savedInstanceState);
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // The delegate supplies the transition animation, so the animator set through
    // setFragmentAnimator decides how this fragment enters and leaves.
    return mDelegate.onCreateAnimation(transit, enter, nextAnim);
  }

  @Override
  public void onResume() {
    super.onResume();
    mDelegate.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    mDelegate.onPause();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Hidden changes and, below, user visibility hints reach the delegate, which derives
    // isSupportVisible and the onSupportVisible and onSupportInvisible calls from them.
    mDelegate.onHiddenChanged(hidden);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    mDelegate.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public void onDestroyView() {
    // Unlike the other callbacks, the delegate is called before super here.
    mDelegate.onDestroyView();
    super.onDestroyView();
    // Subclasses release view references first; clearDisposable then removes the click listeners
    // of the destroyed view tree.
    unbindViews();
    clearDisposable();
  }

  @Override
  public void onDestroy() {
    mDelegate.onDestroy();
    super.onDestroy();
    // Only unregisters when onCreate actually registered this fragment, so a bus without
    // @Subscribe methods on this class is left alone.
    EventBus bus = getBus();
    if (bus != null && bus.isRegistered(this)) {
      bus.unregister(this);
    }

    // Observers are removed one by one and the list dropped, so a later addLifecycleObserver
    // starts a new list.
    if (mLifecycleObservers != null && mLifecycleObservers.size() > 0) {
      for (LifecycleObserver observer : mLifecycleObservers) {
        getLifecycle().removeObserver(observer);
      }
      mLifecycleObservers = null;
    }
  }

  /**
   * Must be a data binding layout; see onCreateView.
   */
  @LayoutRes
  protected abstract int getLayoutRes();

  /**
   * Called from onViewCreated with the binding's root view.
   */
  protected abstract void bindViews(View view);

  /**
   * 绑定 ViewModel 和 View 进行消息交流
   */
  protected void bindViewModel() {
  }

  /**
   * Called from onDestroyView after super, before the click subscriptions are disposed.
   */
  protected abstract void unbindViews();

  /**
   * Returning a factory turns on ViewModel creation in onCreate; the ViewModel is scoped to the
   * host activity.
   */
  protected ViewModelProvider.Factory getViewModelFactory() {
    return null;
  }

  /**
   * May return null to keep the fragment off the bus.
   */
  protected abstract EventBus getBus();

  // ---------------------------- Fragmentation ----------------------------

  @Override
  public SupportFragmentDelegate getSupportDelegate() {
    // The Fragmentation methods below forward to the same delegate, which holds all of the support
    // state.
    return mDelegate;
  }

  /**
   * Perform some extra transactions.
   */
  @Override
  public ExtraTransaction extraTransaction() {
    return mDelegate.extraTransaction();
  }

  @Override
  public void enqueueAction(Runnable runnable) {
    mDelegate.enqueueAction(runnable);
  }

  @Override
  public void post(Runnable runnable) {
    mDelegate.post(runnable);
  }

  @Override
  public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
    mDelegate.onEnterAnimationEnd(savedInstanceState);
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    mDelegate.onLazyInitView(savedInstanceState);
  }

  @Override
  public void onSupportVisible() {
    mDelegate.onSupportVisible();
  }

  @Override
  public void onSupportInvisible() {
    mDelegate.onSupportInvisible();
  }

  @Override
  public final boolean isSupportVisible() {
    return mDelegate.isSupportVisible();
  }

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    return mDelegate.onCreateFragmentAnimator();
  }

  @Override
  public FragmentAnimator getFragmentAnimator() {
    return mDelegate.getFragmentAnimator();
  }

  @Override
  public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
    mDelegate.setFragmentAnimator(fragmentAnimator);
  }

  @Override
  public void setFragmentResult(int resultCode, Bundle bundle) {
    mDelegate.setFragmentResult(resultCode, bundle);
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    mDelegate.onFragmentResult(requestCode, resultCode, data);
  }

  @Override
  public void onNewBundle(Bundle args) {
    mDelegate.onNewBundle(args);
  }

  @Override
  public void putNewBundle(Bundle newBundle) {
    mDelegate.putNewBundle(newBundle);
  }

  @Override
  public boolean onBackPressedSupport() {
    return mDelegate.onBackPressedSupport();
  }

  public void pop() {
    mDelegate.pop();
  }
}

package com.evlaza.common.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the app's view models: owns the Rx subscriptions and the event bus registration, both
 * released in {@link #onCleared()}.
 */
public abstract class BaseViewModel extends ViewModel {

  private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  protected abstract EventBus getBus();

  /**
   * Registers this model on the bus; a model without @Subscribe methods is left unregistered.
   */
  protected void registerEventBus() {
    EventBus bus = getBus();
    if (bus != null && !bus.isRegistered(this)) {
      try {
        bus.register(this);
      } catch (EventBusException e) {
        // no @Subscribe method: nothing to receive
      }
    }
  }

  protected void addDisposable(Disposable disposable) {
    mCompositeDisposable.add(disposable);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    mCompositeDisposable.clear();
    EventBus bus = getBus();
    if (bus != null && bus.isRegistered(this)) {
      bus.unregister(this);
    }
  }
}

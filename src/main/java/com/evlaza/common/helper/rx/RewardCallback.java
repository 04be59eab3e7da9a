package com.evlaza.common.helper.rx;

/**
 * A callback that hands over one value: a reward amount, a choice, a result.
 *
 * @param <T> the value's type
 */
public interface RewardCallback<T> {
  void call(T t);
}

/*
 * Tests NetworkBoundResource with a BehaviorProcessor as the cache and a given Flowable as the
 * network call. The resource helper wires them together: the cache emits its seed, shouldFetch
 * asks for the network only when the cached string is empty, and a saved result is pushed back
 * into the cache. The emitted helper subscribes, waits for a count of values and renders each one
 * as status, data and an optional message.
 */
package com.evlaza.model.base;

import static org.junit.Assert.assertEquals;

import io.reactivex.Flowable;
import io.reactivex.observers.TestObserver;
import io.reactivex.processors.BehaviorProcessor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Cached data first, then the network's, saved to the cache; a failed fetch keeps the cached data. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NetworkBoundResourceTest {

  /** The statuses and data the resource emits, with a cache holding {@code cached}. */
  private static List<String> emitted(int count, String cached, boolean forceRefresh, Flowable<String> call) {
    TestObserver<Resource<String>> observer = resource(cached, forceRefresh, call).getAsObservable().test();
    // awaitCount waits for count values or its timeout, and the dispose that follows stops the
    // subscription, so values arriving later are not collected.
    observer.awaitCount(count);
    List<String> seen = new ArrayList<>();
    for (Resource<String> r : observer.values()) {
      seen.add(r.status + " " + r.data + (r.message == null ? "" : " " + r.message));
    }
    observer.dispose();
    return seen;
  }

  private static NetworkBoundResource<String, String> resource(String cached, boolean forceRefresh,
      Flowable<String> call) {
    // createDefault makes the cache emit cached at once to each subscriber, followed by every
    // value that is saved into it.
    BehaviorProcessor<String> db = BehaviorProcessor.createDefault(cached);
    return new NetworkBoundResource<String, String>(forceRefresh) {
      @Override
      public void saveCallResult(String item) {
        db.onNext(item);
      }

      @Override
      public boolean shouldFetch(String data) {
        return data.isEmpty();
      }

      @Override
      public Flowable<String> loadFromDb() {
        return db;
      }

      @Override
      public Flowable<String> createCall() {
        return call;
      }
    };
  }

  @Test
  public void cacheThenNetwork() {
    // With an empty cache, the first LOADING has no data, the second carries the empty cached
    // string, and SUCCESS carries the fetched value after saveCallResult pushes it into the cache.
    assertEquals(List.of("LOADING null", "LOADING ", "SUCCESS fresh"), emitted(3, "", false, Flowable.just("fresh")));
    // A failed call gives ERROR with the empty cached data and the exception's message, which is
    // why two spaces appear in the expected text.
    assertEquals(List.of("LOADING null", "LOADING ", "ERROR  offline"),
        emitted(3, "", false, Flowable.error(new IOException("offline"))));
    // With kept cached and no forced refresh, shouldFetch returns false, so no call is made; with
    // forceRefresh, the fetch runs anyway and LOADING carries the cached value.
    assertEquals(List.of("LOADING null", "SUCCESS kept"), emitted(2, "kept", false, Flowable.just("fresh")));
    assertEquals(List.of("LOADING null", "LOADING kept", "SUCCESS fresh"), emitted(3, "kept", true, Flowable.just("fresh")));
  }

  @Test
  public void aResourceSubscribedAgainAfterADisposeLoadsAgain() {
    NetworkBoundResource<String, String> resource = resource("kept", false, Flowable.just("fresh"));
    // The first subscription is cut off after two values. A new subscription to the same resource
    // is then expected to produce at least four values, the fourth still holding kept, since this
    // cache never triggers a fetch.
    resource.getAsObservable().test().awaitCount(2).dispose();
    TestObserver<Resource<String>> again = resource.getAsObservable().test();
    again.awaitCount(4).assertNoErrors();
    again.dispose();
    assertEquals("kept", again.values().get(3).data);
  }
}

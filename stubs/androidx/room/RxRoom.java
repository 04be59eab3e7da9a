// Stand-in for room-rxjava2 (androidx.room:room-rxjava2, not served by the registry): only the
// members that room-compiler 2.2.5's generated DAO code calls for the app's Flowable and Maybe
// query return types. room-compiler enables RxJava2 return types when this class is on the classpath.
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
  /** The item a table-change stream emits: once on subscription and once for each change. */
  public static final Object NOTHING = new Object();

  private RxRoom() {
  }

  /**
   * Runs {@code callable} on the database's executor when subscribed and again each time one of
   * {@code tableNames} changes, emitting each result; a null result (no row) emits nothing.
   */
  public static <T> Flowable<T> createFlowable(final RoomDatabase database,
      final boolean inTransaction, final String[] tableNames, final Callable<T> callable) {
    Scheduler scheduler = Schedulers.from(inTransaction
        ? database.getTransactionExecutor() : database.getQueryExecutor());
    final Maybe<T> query = Maybe.fromCallable(callable);
    return tableChanges(database, tableNames)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .flatMapMaybe(change -> query);
  }

  /**
   * The library exposes this stream publicly as createFlowable(RoomDatabase, String...); this stub
   * keeps it private, so only the Callable overload can reach it.
   */
  private static Flowable<Object> tableChanges(final RoomDatabase database,
      final String[] tableNames) {
    return Flowable.create(emitter -> {
      final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          if (!emitter.isCancelled()) {
            emitter.onNext(NOTHING);
          }
        }
      };
      if (emitter.isCancelled()) {
        return;
      }
      database.getInvalidationTracker().addObserver(observer);
      emitter.setDisposable(Disposables.fromAction(
          () -> database.getInvalidationTracker().removeObserver(observer)));
      emitter.onNext(NOTHING);
    }, BackpressureStrategy.LATEST);
  }
}

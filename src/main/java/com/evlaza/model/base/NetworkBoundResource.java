/*
 * Loads a value from the local database, uses the first database value to decide whether to also
 * run a network call, and reports each step as a Resource on one replaying subject. Subscribing
 * through getAsObservable starts loadData. Network items only go to saveCallResult, so they reach
 * observers only if loadFromDb emits again afterwards. Database and network subscriptions share
 * one composite, which is cleared when the observer disposes.
 */
package com.evlaza.model.base;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.evlaza.common.helper.rx.AppSchedulers;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import timber.log.Timber;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NetworkBoundResource<ResultType, RequestType> {

    // Called to save the result of the API response into the database
    @WorkerThread
    public abstract void saveCallResult(RequestType item);

    // Called with the data in the database to decide whether to fetch
    // potentially updated data from the network.
    @WorkerThread
    public abstract boolean shouldFetch(ResultType data);

    // Called to get the cached data from the database.
    @MainThread
    public abstract Flowable<ResultType> loadFromDb();

    // Called to create the API call.
    @WorkerThread
    public abstract Flowable<RequestType> createCall();

    /**
     * Replays all past emissions to each new subscriber, so a late observer also sees earlier
     * loading states; toSerialized keeps onNext calls from the database and network callbacks from
     * overlapping.
     */
    private Subject<Resource<ResultType>> mSubject = ReplaySubject.<Resource<ResultType>>create().toSerialized();

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private boolean mForceRefresh;

    /**
     * Flipped to false by the first database value and never reset, so later values, even under a
     * new subscription, go straight out as success without another fetch decision.
     */
    private AtomicBoolean mLocalFirst = new AtomicBoolean(true);

    @MainThread
    public NetworkBoundResource() {
        this(false);
    }

    @MainThread
    public NetworkBoundResource(boolean forceRefresh) {
        this.mForceRefresh = forceRefresh;
    }


    private void loadData() {
        mSubject.onNext(Resource.loading(null));
        mCompositeDisposable.add(loadFromDb()
                .subscribeOn(Schedulers.io())
                .subscribe(dbValue -> {
                    // Example: if the first value v has shouldFetch false and mForceRefresh is
                    // false, this emits success(v); if either is true, it emits loading(v) and
                    // starts the call.
                    if (mLocalFirst.getAndSet(false)) {
                        if (shouldFetch(dbValue)) {
                            mSubject.onNext(Resource.loading(dbValue));
                            fetchFromNetwork(dbValue);
                        } else if (mForceRefresh) {
                            mSubject.onNext(Resource.loading(dbValue));
                            fetchFromNetwork(dbValue);
                        } else {
                            mSubject.onNext(Resource.success(dbValue));
                        }
                    } else {
                        mSubject.onNext(Resource.success(dbValue));
                    }
                }, throwable -> {
                    Timber.e(throwable, "NetworkBoundResource load from db error");
                    mSubject.onNext(Resource.error(throwable, null));
                }));
    }

    private void fetchFromNetwork(final ResultType dbValue) {
        mCompositeDisposable.add(createCall()
                .doOnNext(this::saveCallResult)
                .subscribe(AppSchedulers.emptyConsumer(), throwable -> {
                    Timber.e(throwable, "NetworkBoundResource fetch from network");
                    // A failed call keeps the last database value in the error, so observers can
                    // still show it.
                    mSubject.onNext(Resource.error(throwable, dbValue));
                }));
    }

    @MainThread
    public Observable<Resource<ResultType>> getAsObservable() {
        return mSubject
                .onTerminateDetach()
                .doOnSubscribe(ignore -> loadData())
                .doOnDispose(() -> {
                    mCompositeDisposable.dispose();
                    mCompositeDisposable = new CompositeDisposable();
                });
    }
}

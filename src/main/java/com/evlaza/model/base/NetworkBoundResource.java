package com.evlaza.model.base;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.evlaza.common.helper.rx.AppSchedulers;

import e.a.e0.c_2;
import e.a.e0.e_2;
import e.a.l;
import e.a.x.b;

import h.a.a_2;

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
    public abstract e.a.e_2<ResultType> loadFromDb();

    // Called to create the API call.
    @WorkerThread
    public abstract e.a.e_2<RequestType> createCall();

    private e_2<Resource<ResultType>> mSubject = c_2.<Resource<ResultType>>b0().Z();

    private b mCompositeDisposable = new b();

    private boolean mForceRefresh;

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
        mCompositeDisposable.b(loadFromDb()
                .v(e.a.d0.a_2.c())
                .r(dbValue -> {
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
                    a_2.c(throwable, "NetworkBoundResource load from db error");
                    mSubject.onNext(Resource.error(throwable, null));
                }));
    }

    private void fetchFromNetwork(final ResultType dbValue) {
        mCompositeDisposable.b(createCall()
                .d(this::saveCallResult)
                .r(AppSchedulers.mainThread(), throwable -> {
                    a_2.c(throwable, "NetworkBoundResource fetch from network");
                    mSubject.onNext(Resource.error(throwable, dbValue));
                }));
    }

    @MainThread
    public l<Resource<ResultType>> getAsObservable() {
        return mSubject
                .L()
                .p(ignore -> loadData())
                .l(() -> {
                    mCompositeDisposable.dispose();
                    mCompositeDisposable = null;
                });
    }
}

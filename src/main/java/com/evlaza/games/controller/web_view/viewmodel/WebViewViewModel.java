/*
 * Compresses local image files off the main thread and returns them as file Uris on the main
 * thread. The constructor stores the injected event bus, context and other dependencies, then
 * registers with the bus, and getBus hands that same bus to the base class.
 */
package com.evlaza.games.controller.web_view.viewmodel;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.user_info.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class WebViewViewModel extends BaseViewModel {
    private final EventBus mBus;
    private final UserRepository mUserRepository;
    private final Context mContext;
    private final Gson mGson;

    @Inject
    public WebViewViewModel(
            EventBus bus,
            UserRepository repository,
            Context context,
            Gson gson
    ) {
        mBus = bus;
        mUserRepository = repository;
        mContext = context;
        mGson = gson;

        // 订阅事件
        registerEventBus();
    }

    /**
     * 压缩图片
     *
     * @return 压缩后的Uri
     */
    public Flowable<List<Uri>> compressImage(List<String> pathList) {
        // The chain is cold, so nothing runs until a subscriber arrives, and each subscriber
        // compresses again. A null list fails at once, because just rejects null.
        return Flowable.just(pathList)
                .observeOn(Schedulers.io())
                .map(paths -> {
                    Luban.Builder builder = Luban.with(mContext);
                    // Luban leaves files under 100 KB uncompressed.
                    builder.ignoreBy(100);
                    builder.load(paths);
                    // get compresses synchronously on the io thread. An IOException thrown here
                    // ends the stream through onError.
                    return builder.get();
                })
                .map(files -> {
                    List<Uri> uriList = new ArrayList<>(files.size());
                    for (File file : files) {
                        uriList.add(Uri.fromFile(file));
                    }
                    return uriList;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}

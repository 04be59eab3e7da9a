package com.evlaza.games.controller.web_view.viewmodel;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.user_info.UserRepository;

import e.a.e_2;
import e.a.w.c.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.f_2;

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
    public e_2<List<Uri>> compressImage(List<String> pathList) {
        return e_2.i(pathList)
                .k(e.a.d0.a_2.c())
                .j(paths -> {
                    f_2.a_2 builder = f_2.h(mContext);
                    builder.j(100);
                    builder.n(paths);
                    return builder.i();
                })
                .j(files -> {
                    List<Uri> uriList = new ArrayList<>(files.size());
                    for (File file : files) {
                        uriList.add(Uri.fromFile(file));
                    }
                    return uriList;
                })
                .k(a_2.a());
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}

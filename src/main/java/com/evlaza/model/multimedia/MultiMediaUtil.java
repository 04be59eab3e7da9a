package com.evlaza.model.multimedia;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evlaza.model.multimedia.types.MediaUrl;

import e.a.l;
import e.a.y.e_2;

import h.a.a_2;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public final class MultiMediaUtil {
    private MultiMediaUtil() {
    }

    private static l<MediaUrl> compressAndUploadImage(Context context,
            String realFilePath,
            e_2<MultipartBody.Part, l<MediaUrl>> uploadFunction) throws Exception {
        if (TextUtils.isEmpty(realFilePath)) {
            return l.r(new RuntimeException("File does not exist"));
        } else {
            return uploadFunction.apply(getPart(context, realFilePath));
        }
    }

    @NonNull
    private static MultipartBody.Part getPart(Context context, String realFilePath) {
        File file = new File(realFilePath);
        try {
            Luban.Builder builder = Luban.with(context);
            builder.load(file);
            builder.j(50);
            file = builder.get().get(0);
        } catch (IOException e) {
            a_2.c(e, "compress image error");
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("pic", file.getName(), requestFile);
    }

    public static e_2<String, l<MediaUrl>> uploadHeadImg(MultiMediaApi multiMediaApi, Context context){
        return filePath -> compressAndUploadImage(context, filePath, multiMediaApi::uploadHeadingImg);
    }
}

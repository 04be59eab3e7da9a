/*
 * Compresses a local image with Luban and uploads it as a multipart part named "pic".
 * uploadHeadImg returns an RxJava Function so a stream of file paths can be mapped into upload
 * calls. Each path goes through compressAndUploadImage, which builds the part with getPart and
 * passes it to MultiMediaApi.uploadHeadImg.
 */
package com.evlaza.model.multimedia;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evlaza.model.multimedia.types.MediaUrl;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public final class MultiMediaUtil {
    private MultiMediaUtil() {
    }

    private static Observable<MediaUrl> compressAndUploadImage(Context context,
            String realFilePath,
            Function<MultipartBody.Part, Observable<MediaUrl>> uploadFunction) throws Exception {
        // TextUtils.isEmpty is true for null as well as "", so both cases become an error
        // Observable and nothing is uploaded.
        if (TextUtils.isEmpty(realFilePath)) {
            return Observable.error(new RuntimeException("File does not exist"));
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
            builder.ignoreBy(50);
            // Only one file was loaded, so the first result is its compressed copy. If Luban
            // throws IOException, file still points at the original and the upload goes ahead
            // uncompressed.
            file = builder.get().get(0);
        } catch (IOException e) {
            Timber.e(e, "compress image error");
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("pic", file.getName(), requestFile);
    }

    public static Function<String, Observable<MediaUrl>> uploadHeadImg(MultiMediaApi multiMediaApi, Context context){
        return filePath -> compressAndUploadImage(context, filePath, multiMediaApi::uploadHeadImg);
    }
}

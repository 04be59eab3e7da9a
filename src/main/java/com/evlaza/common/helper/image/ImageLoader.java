package com.evlaza.common.helper.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evlaza.common.helper.OssImageUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads network images into Fresco's {@link SimpleDraweeView}.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Loads the image at the url; the null / 0 arguments keep what the view's hierarchy (its XML)
     * already sets.
     *
     * @param view         the target view
     * @param url          the image; empty shows the placeholder
     * @param placeholder  shown while loading
     * @param failure      shown when loading fails
     * @param scaleType    how the image is scaled into the view
     * @param listener     told about the load
     * @param width        with height: decode (and for OSS images, fetch) at this size, in px
     * @param height       see width
     * @param cornerRadius rounds the corners by this many px
     */
    public static void loadImage(SimpleDraweeView view,
                                 @Nullable String url,
                                 @Nullable Drawable placeholder,
                                 @Nullable Drawable failure,
                                 @Nullable ScalingUtils.ScaleType scaleType,
                                 @Nullable ControllerListener<ImageInfo> listener,
                                 int width,
                                 int height,
                                 int cornerRadius) {
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        if (placeholder != null) {
            hierarchy.setPlaceholderImage(placeholder);
        }
        if (failure != null) {
            hierarchy.setFailureImage(failure);
        }
        if (scaleType != null) {
            hierarchy.setActualImageScaleType(scaleType);
        }
        if (cornerRadius > 0) {
            hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(cornerRadius));
        }

        if (TextUtils.isEmpty(url)) {
            view.setController(null);
            return;
        }

        boolean resize = width > 0 && height > 0;
        String source = resize ? OssImageUtils.buildOssUrl(url, height, width) : OssImageUtils.toWebpUrl(url);
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(source));
        if (resize) {
            request.setResizeOptions(ResizeOptions.forDimensions(width, height));
        }

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(view.getController())
                .setControllerListener(listener)
                .setAutoPlayAnimations(true)
                .build();
        view.setController(controller);
    }
}

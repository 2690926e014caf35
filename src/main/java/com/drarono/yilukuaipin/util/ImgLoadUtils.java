/*
 * Glide helpers load any model Glide accepts (URL, resource id, file and the like) into an
 * ImageView as a circle, a plain rectangle or a rectangle with rounded corners. Each method builds
 * its own RequestOptions and caches all versions on disk. Placeholder and error images differ by
 * method. compress_parameter builds a query-string suffix that asks an image server for a resized
 * copy.
 */
package com.drarono.yilukuaipin.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.drarono.yilukuaipin.R;

public class ImgLoadUtils {
    /**
     * 加载圆形图片
     * @param context 环境
     * @param object 资源
     * @param imageView 显示控件
     */
    public static void loadImageCircleCrop(Context context, Object object, ImageView imageView){
        // The app launcher icon is both placeholder and error image, and the new image cross-fades
        // in over 800 ms.
        Glide.with(context).load(object).transition(new DrawableTransitionOptions().crossFade(800))
                .apply(new RequestOptions()
                        .centerCrop()
                        .error(R.mipmap.ic_launcher)
                        .placeholder(R.mipmap.ic_launcher)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    public static void loadImageRect(Context context, Object object, ImageView imageView) {
        Glide.with(context).load(object).transition(new DrawableTransitionOptions().crossFade(800))
                .apply(new RequestOptions().error(R.color.white)
                        .placeholder(R.color.white)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(imageView);
    }
    /**
     * 加载圆角
     *
     * @param context 上下文
     * @param object 资源
     * @param imageView 显示控件
     */
    public static void loadImageRectRounded(Context context,Object object,  int radius,ImageView imageView) {
        // The radius is handed to GlideRoundTransform, which is the only transformation set here.
        // No placeholder or error image is set.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideRoundTransform(context, radius))//设置圆角px
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        Glide.with(context).load(object).apply(requestOptions).into(imageView);
    }

    /**
     * 加载圆角
     *
     * @param context 上下文
     * @param object 资源
     * @param imageView 显示控件
     */
    public static void loadImageRectRounded2(Context context,Object object,  int radius,ImageView imageView) {
        // Same as the method above, plus dontAnimate, so the image appears without Glide's default
        // transition.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideRoundTransform(context, radius))//设置圆角px
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .dontAnimate()
                ;
        Glide.with(context).load(object).apply(requestOptions).into(imageView);
    }
    /**
     * 加载圆角
     *
     * @param context 上下文
     * @param object 资源
     * @param imageView 显示控件
     */
    public static void loadImageRectRounded2(Context context,Object object,  int radius,int restore,ImageView imageView) {
        // bitmapTransform starts a new RequestOptions with the rounding transformation, and
        // restore is the drawable id shown when loading fails.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new GlideRoundTransform(context,radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(restore)
                .skipMemoryCache(false)
                .dontAnimate();
        Glide.with(context).load(object).apply(requestOptions).into(imageView);
    }


    public static String compress_parameter(int width, int height) {
        // For example, width 200 and height 100 give
        // "?x-oss-process=image/resize,m_mfit,w_200,h_100". The suffix starts with '?', so it can
        // be appended only to a URL that has no query string.
        return "?x-oss-process=image/resize,m_mfit,w_" + width + ",h_" + height;
    }
}

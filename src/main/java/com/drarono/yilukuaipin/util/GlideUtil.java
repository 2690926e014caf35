/*
 * Loads image URLs into ImageViews through Glide, with center-cropping and a few fixed
 * RequestOptions presets. The display methods differ only in which preset they apply: placeholder
 * and error images, whether the default fade is turned off, and how memory and disk caching are
 * used. getImagePath instead blocks while Glide downloads an image into its disk cache, and
 * returns that file's path.
 */
package com.drarono.yilukuaipin.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.drarono.yilukuaipin.R;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class GlideUtil {
    /**
     * 显示图片
     */
    public static void displayImage(Context applicationContext, String thumbUrl, ImageView image) {
        // Glide ties the request to the lifecycle of the Context passed in, whatever the parameter
        // name says.
        Glide.with(applicationContext)
                .load(thumbUrl)
                .apply(gildeOptionsNoAnimation()).into(image);
    }

    public static void displayImageError(Context applicationContext, String thumbUrl, ImageView image, int placeholder, int error) {
        Glide.with(applicationContext)
                .load(thumbUrl)
                .apply(gildeOptions(placeholder, error)).into(image);
    }
    public static void displayImageErrorAnimation(Context applicationContext, String thumbUrl, ImageView image, int placeholder, int error) {
        Glide.with(applicationContext)
                .load(thumbUrl)
                .apply(gildeOptionsAnimation(placeholder, error)).into(image);
    }
    /**
     * 显示图片
     */
    public static void displayImageCache(Context applicationContext, String thumbUrl, ImageView image) {
        Glide.with(applicationContext)
                .load(thumbUrl)
                .apply(gildeOptionsNoAnimationYesCache()).into(image);
    }



    /**
     * The same loading image serves as both placeholder and error image, and DiskCacheStrategy.ALL
     * keeps both the original data and the transformed result on disk.
     */
    public static RequestOptions gildeOptionsNoAnimation() {
        return new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.load_wait_item)//占位图
                .error(R.mipmap.load_wait_item).skipMemoryCache(false).dontAnimate()//不显示图片加载的过度动画
                .diskCacheStrategy(DiskCacheStrategy.ALL)//启用缓存
                ;
    }

    public static RequestOptions gildeOptions(int placeholder, int error) {
        // With the disk cache off, a load is served only from memory or fetched again. fallback
        // shows the error drawable when the URL is null, instead of trying a load.
        return new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)//占位图
                .error(error).skipMemoryCache(false).dontAnimate()//不显示图片加载的过度动画
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不启用缓存
                .fallback(error)
                ;
    }
    public static RequestOptions gildeOptionsAnimation(int placeholder, int error) {
        // The memory cache is skipped here but the disk cache is not, and since dontAnimate is not
        // called, Glide's default transition applies.
        return new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)//占位图
                .error(error).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//启用缓存
                .fallback(error)
                ;
    }
    public static RequestOptions gildeOptionsNoAnimationYesCache(){
        // No placeholder or error drawable is set, unlike the other presets.
        return new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true).dontAnimate()//不显示图片加载的过度动画
                .diskCacheStrategy(DiskCacheStrategy.ALL)//启用缓存
                ;
    }
    //获取图片缓存文件的路径
    public static String getImagePath(String imagePath, Activity activity) {
        // The file is fetched at the 500 by 500 size given here, and future.get() blocks until the
        // download ends. Glide does not allow that wait on the main thread, so this must be called
        // from a background thread. The method returns null if the wait is interrupted or the load
        // fails.
        FutureTarget<File> future = Glide.with(activity)
                .load(imagePath)
                .downloadOnly(500, 500);
        String result = null;
        try {
            File cacheFile = future.get();
            result = cacheFile.getAbsolutePath();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return result;
    }
}

/*
 * Glide bitmap transformation that rounds the corners with TransformationUtils.roundedCorners. The
 * radius is part of its identity, so Glide's caches keep different radii apart: the disk cache
 * key, equals and hashCode all combine the fixed ID with the radius.
 */
package com.drarono.yilukuaipin.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds an image's corners by the given radius in pixels.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.drarono.yilukuaipin.util.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight go unused, so only the radius shapes the result.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius is added as four big-endian bytes, so radius 8 and radius 16 give different
        // disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal transforms have the same radius and so get equal hashes, as equals requires.
        return ID.hashCode() * 31 + radius;
    }
}

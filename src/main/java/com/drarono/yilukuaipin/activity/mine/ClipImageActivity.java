package com.drarono.yilukuaipin.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.util.FileUtils;
import com.drarono.yilukuaipin.util.MyToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops a picked image to the square in its middle for an avatar. The image comes as the "path"
 * extra or as the intent's data Uri; 确定 writes the square as a JPEG into the cache and finishes
 * with RESULT_OK and that file's Uri as data. Going back leaves RESULT_CANCELED.
 */
public class ClipImageActivity extends BaseActivity {
    /**
     * Side of the saved avatar in pixels; a smaller square is saved as it is.
     */
    private static final int MAX_SIDE = 400;

    ImageView clipIv;
    Bitmap clipped;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        TextView titleTv = findViewById(R.id.titleTv);
        titleTv.setText("裁剪图片");
        clipIv = findViewById(R.id.clipIv);
        Bitmap source = decode();
        if (source == null) {
            MyToastUtil.showToast("图片读取失败");
            finish();
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        clipped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        clipIv.setImageBitmap(clipped);
        findViewById(R.id.sureTv).setOnClickListener(v -> save());
    }

    /**
     * Reads the image at about twice the saved size at most, so a large photo is not loaded whole.
     */
    private Bitmap decode() {
        String path = getIntent().getStringExtra("path");
        Uri uri = getIntent().getData();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, uri, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE * 2) {
            options.inSampleSize *= 2;
        }
        return decode(path, uri, options);
    }

    private Bitmap decode(String path, Uri uri, BitmapFactory.Options options) {
        if (path != null) {
            return BitmapFactory.decodeFile(path, options);
        }
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private void save() {
        Bitmap out = clipped.getWidth() > MAX_SIDE ? Bitmap.createScaledBitmap(clipped, MAX_SIDE, MAX_SIDE, true) : clipped;
        File file = new File(FileUtils.checkDirPath(getCacheDir().getPath() + "/clip/"), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            MyToastUtil.showToast("图片保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}

/*
 * Builds one page of the QR dialog's pager from its arguments. The "url" string is encoded into a
 * 50 by 50 QR bitmap with the launcher icon as its logo and shown in qrCodeIv2. Glide loads the
 * drawable id under "imgList" into qrCodeIv as the page background.
 */
package com.drarono.yilukuaipin.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.drarono.yilukuaipin.R;

public class NewQrCodeDialogFrag extends Fragment {
    @BindView(R.id.qrCodeIv2)
    ImageView qrCodeIv2;
    @BindView(R.id.qrCodeIv)
    ImageView qrCodeIv;

    public static NewQrCodeDialogFrag newInstance(Bundle bundle) {
        NewQrCodeDialogFrag fragment = new NewQrCodeDialogFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qr_code_dialog3, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills qrCodeIv and qrCodeIv2 through NewQrCodeDialogFrag_ViewBinding, and both must be
        // set before the lines below use them.
        ButterKnife.bind(this, view);
        int resId = getArguments().getInt("imgList");
        String url = getArguments().getString("url");
        Bitmap mBitmap = CodeUtils.createImage(url, 50, 50, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        qrCodeIv2.setImageBitmap(mBitmap);
        // With no memory cache and no animation, each background loads fresh, appears at once and
        // is cropped to fill the view.
        Glide.with(getActivity()).load(resId)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop()
                .into(qrCodeIv);

    }
}

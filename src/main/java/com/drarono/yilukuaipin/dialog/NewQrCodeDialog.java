/*
 * Shows a centered dialog that pages through five background images and marks the current page
 * with a row of dots. Each page is a NewQrCodeDialogFrag that draws the same "qrStr" text.
 * initArguments reads the arguments and onCreateView binds the views. initData then fills imgList,
 * builds one dot and one page per image, and wires the pager. The page listener and the dots share
 * cardPisition. The save button captures rlCutImg as a bitmap, and the cancel button dismisses the
 * dialog.
 */
package com.drarono.yilukuaipin.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.adapter.FragmentPageAdapter;
import com.drarono.yilukuaipin.base.BaseDialogFragment;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.util.ImgUtil;

import java.util.ArrayList;
import java.util.List;

public class NewQrCodeDialog extends BaseDialogFragment {
    @BindView(R.id.saveTv)
    RoundTextView saveTv;
    @BindView(R.id.cancelIv)
    RoundTextView cancelIv;
    @BindView(R.id.view_pager_qrcode)
    ViewPager viewPagerQrcode;
    @BindView(R.id.rl_cut_img)
    RelativeLayout rlCutImg;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private IClickListener mClickListener;
    private ArrayList<Integer> imgList;
    /**
     * Index of the enabled dot. It starts at 0 to match the first page shown, and onPageSelected
     * keeps it equal to the selected page.
     */
    private int cardPisition = 0;
    Unbinder unbinder;
    String qrStr = "";
    String explainText = "";
    int type = 0;
    private Bitmap mBitmap;
    private Bitmap mBitmap2;
    public void setClickListener(IClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface IClickListener {
        void clickCancel();

        void clickSubmit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.CENTER);
        // The width comes from the base-class field mWidth, and the height wraps the content.
        mWindow.setLayout(mWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.qr_code_dialog2;
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }



    @Override
    public void initArguments() {
        // getArguments() must be non-null here. Missing keys fall back to an empty string or 0.
        qrStr = getArguments().getString("qrStr", "");
        explainText = getArguments().getString("explainText", "");
        type = getArguments().getInt("type", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty BitmapDrawable has no bitmap to draw, so it replaces the window's default
        // background.
        getDialog().getWindow().setBackgroundDrawable(new BitmapDrawable());
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick({R.id.saveTv, R.id.cancelIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.saveTv:
                //保存图片
                mBitmap2 = ImgUtil.getViewBitmap(rlCutImg);
                ImgUtil.saveImageToGallery(mActivity, mBitmap2);
                break;
            case R.id.cancelIv:
                dismiss();
                break;
        }
    }

    @Override
    protected void initData() {
        // imgList must be filled before addPoint runs, since addPoint makes one dot per entry.
        // Five images give dots 0 to 4.
        imgList = new ArrayList<>();
        imgList.add(R.drawable.qr_code_bg1);
        imgList.add(R.drawable.qr_code_bg2);
        imgList.add(R.drawable.qr_code_bg3);
        imgList.add(R.drawable.qr_code_bg4);
        imgList.add(R.drawable.qr_code_bg5);
        addPoint();

        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            Bundle bundle = new Bundle();
            // NewQrCodeDialogFrag reads the keys "imgList" and "url", and every page gets the same
            // QR text.
            bundle.putInt("imgList", imgList.get(i));
            bundle.putString("url", qrStr);
            list.add(NewQrCodeDialogFrag.newInstance(bundle));
        }
        FragmentPageAdapter adapter = new FragmentPageAdapter(getChildFragmentManager(), list);
        viewPagerQrcode.setAdapter(adapter);
        // A limit equal to the page count (5) keeps every page fragment alive, so swiping does not
        // rebuild a page's QR bitmap.
        viewPagerQrcode.setOffscreenPageLimit(imgList.size());
        // Lights dot 0 because the pager starts on page 0. This relies on addPoint having run
        // first.
        llContainer.getChildAt(0).setEnabled(true);
        viewPagerQrcode.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: moving from page 0 to 2 disables child 0, enables child 2 and sets
                // cardPisition to 2. Dot and page indices line up because both come from imgList.
                llContainer.getChildAt(cardPisition).setEnabled(false);
                llContainer.getChildAt(position).setEnabled(true);
                cardPisition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private int dip2px(int dip) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * Adds one disabled 20 by 20 pixel dot per image, with a 20 pixel left margin on every dot
     * except the first. The sizes are raw pixels.
     */
    private void addPoint() {
        for (int i = 0; i < imgList.size(); i++) {
            View view = new View(getActivity());
            view.setBackgroundResource(R.drawable.point_selector);
            view.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            if (i != 0)
                params.leftMargin = 20;
            llContainer.addView(view, params);
        }
    }

}

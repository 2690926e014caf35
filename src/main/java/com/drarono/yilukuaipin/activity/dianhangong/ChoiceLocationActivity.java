/*
 * Lets the user pick a city and search for addresses within it, then returns the chosen place to
 * the caller. initData reads the starting city and a mode flag from the intent, starts loading the
 * area tree with getArea, and watches the search box. Each non-empty edit sends an asynchronous
 * Inputtips query limited to the city shown in cityTv, and onGetInputtips fills the list with the
 * results. Tapping a tip finishes with result code 1 and the tip's name and coordinates. The city
 * picker is built from lists that getAreaSuccess fills from the server's area JSON.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ICommonApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChoiceLocationActivity extends BaseActivity implements Inputtips.InputtipsListener {

    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * One adapter instance is reused for every tip result; onGetInputtips replaces its data.
     */
    ListAdapter listAdapter = new ListAdapter();

    private OptionsPickerView city_pickerView;

    /**
     * The three lists run in parallel by index. options1Items[i] is a province, options2Items[i]
     * is its city list, and options3Items[i] holds the district lists of those cities.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_location;
    }

    @Override
    protected void initData() {

        // city seeds cityTv and therefore also the search scope. Flag 1 only changes the search
        // hint.
        String city= getIntent().getExtras().getString("city","");
        int flag= getIntent().getExtras().getInt("flag",0);//1：选择用户的家庭地址
        if(flag==1){
            searchEdit.setHint("请输入您的家庭住址");

        }
        cityTv.setText(StringUtil.getString(city));
        // Area data loads at start so the picker is usually ready when the city row is tapped.
        getArea();


        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));


        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Holds the search text despite its name. It is trimmed, so whitespace-only input
                // hides the list instead of sending a query.
                String city = s.toString().trim();
                if (TextUtils.isEmpty(city)) {
                    recyclerView.setVisibility(View.GONE);
                } else {

                    // The second argument limits tips to the city currently shown, so picking a
                    // new city changes later search results.
                    InputtipsQuery inputquery = new InputtipsQuery(city, cityTv.getText().toString());
                    Inputtips inputTips = new Inputtips(mActivity, inputquery);
                    inputTips.setInputtipsListener(ChoiceLocationActivity.this);
                    inputTips.requestInputtipsAsyn();

                }
            }
        });

    }

    public class ListAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

        public ListAdapter() {
            super(R.layout.poi_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, Tip item) {

            helper.setText(R.id.itemTv, item.getName()).setText(R.id.itemAddress, item.getAddress());
        }
    }

    @OnClick({R.id.cacelLayout, R.id.choiceCityLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cacelLayout:

                onBackPressed();

                break;
            case R.id.choiceCityLayout:
                // If the area tree has not loaded yet, this tap only retries the request; the user
                // must tap again to see the picker.
                if(options1Items.size()==0){
                    getArea();
                    return;
                }
                // An existing picker that is hidden is reused. When none exists, or the current
                // one is showing, a new one is built from the current lists.
                if (city_pickerView != null && !city_pickerView.isShowing()) {
                    city_pickerView.show();
                } else {
                    city_pickerView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        // Only the city label at options2Items[options1][option2] is used. For
                        // example, options (0, 2) sets cityTv to the third city of the first
                        // province.
                        String opt2Tx =options2Items.get(options1).get(option2).getLabel();
                        cityTv.setText(opt2Tx);

                    });
                    //把集合放在pickerview中
                    city_pickerView.setPicker(options1Items, options2Items);
                    city_pickerView.show();
                }
                break;
        }
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int i) {

        // Called by Inputtips with the latest results; the list is made visible and refilled.
        recyclerView.setVisibility(View.VISIBLE);
        listAdapter.setNewInstance(tipList);
        recyclerView.setAdapter(listAdapter);

        // The listener is reset on every result, so it reads the tipList of the latest callback;
        // position indexes that list directly.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (tipList.get(position).getPoint() == null) return;
            Intent intent = new Intent();

            intent.putExtra("address",tipList.get(position).getName());
            // Coordinates are sent as strings built by concatenating with an empty string, so the
            // caller reads them with getStringExtra.
            intent.putExtra("lng",""+tipList.get(position).getPoint().getLongitude());
            intent.putExtra("lat",""+tipList.get(position).getPoint().getLatitude());

            // The result code is 1, so callers must check for 1.
            setResult(1,intent);

            finish();

        });

    }

    public void getArea() {

        HttpUtil.getInstance().createService(ICommonApiService.class)
                .getArea("area")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable ->{if(!isFinishing())showLoadingDialog();})
                .subscribe(receive -> {
                    if(isFinishing())return;
                    hideLoadingDialog();
                    // Success means error_no equals "200"; any other code shows error_msg as a
                    // toast. result is turned back into JSON and parsed again into the bean type.
                    if (receive.error_no.equals("200")) {
                        getAreaSuccess(new Gson().toJson(receive.result ));
                    } else {
                        MyToastUtil.showToast(receive.error_msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isFinishing())return;
                        AppUtil.showException(throwable);
                        hideLoadingDialog();
                    }
                });

    }

    public void getAreaSuccess(String json) {
        // Any exception during parsing is caught and ignored, leaving the lists with whatever
        // entries were added before it.
        try {
            // TypeToken supplies the generic list type Gson needs to build OpenCarAreaBean
            // elements.
            ArrayList<OpenCarAreaBean> listAreaBean = new Gson().fromJson(json,new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());

            ArrayList<String> province = new ArrayList<>();
            ArrayList<List<String>> city_list = new ArrayList<>();//城市列表
            for (int i = 0; i < listAreaBean.size(); i++) {//遍历省份
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> areaList = new ArrayList<>();//镇列表

                province.add(listAreaBean.get(i).getLabel());//添加省份
                options1Items.add(listAreaBean.get(i));
                List<OpenCarAreaBean.ChildrenBeanX> city = listAreaBean.get(i).getChildren();

                // Cities with null children are skipped, so areaList can be shorter than the city
                // list. A province with three cities, one lacking children, adds two district
                // lists.
                if (listAreaBean.get(i).getChildren() != null && listAreaBean.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < listAreaBean.get(i).getChildren().size(); j++) {//遍历该省份的所有城市
                        if (listAreaBean.get(i).getChildren().get(j).getChildren() != null) {
                            areaList.add(listAreaBean.get(i).getChildren().get(j).getChildren());
                        }
                    }

                }

                // city is added even when null or empty, which keeps options2Items aligned with
                // options1Items by index.
                options2Items.add(city);
                options3Items.add(areaList);

            }

        } catch (Exception e) {
        }

    }
}

/*
 * Collects a contact name, phone number, province/city/county and street address for a product,
 * then hands them to the presenter as a ZuoTongKuanSendBean. On start it reads the product id and
 * name from the intent extras and asks the presenter to load areas. getAreaSuccess turns a JSON
 * area tree into three index-aligned picker lists. The city picker writes names and codes into
 * shared fields. The address field opens ChoiceLocationActivity, whose location and coordinates
 * come back through onActivityResult. Submit validates all inputs and sends the bean, and
 * successSubmit shows a toast and closes the screen.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.dianhangong.ChoiceLocationActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.javabean.send.ZuoTongKuanSendBean;
import com.drarono.yilukuaipin.presenter.ZuoTongKuanActivityPresenter;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.view.MyClearEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ZuoTongkuanActivity extends BaseActivity {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.productNameTv)
    TextView productNameTv;
    @BindView(R.id.contact_userEdit)
    MyClearEditText contactUserEdit;
    @BindView(R.id.contact_phoneEdit)
    MyClearEditText contactPhoneEdit;
    @BindView(R.id.choiceCityTv)
    TextView choiceCityTv;
    @BindView(R.id.choiceCityLayout)
    RelativeLayout choiceCityLayout;
    @BindView(R.id.addressEdit)
    MyClearEditText addressEdit;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    /**
     * Product id from the intent, sent as product_id on submit.
     */
    String id;
    String product_name;
    ZuoTongKuanActivityPresenter presenter;
    /**
     * Created on the first valid submit and reused afterwards; every field it carries is
     * overwritten on each submit.
     */
    ZuoTongKuanSendBean sendBean;

    private OptionsPickerView city_pickerView;
    /**
     * The three lists are index-aligned: options2Items.get(i) holds the cities of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the counties of that province's
     * j-th city. The picker callback indexes all three with the same selection numbers.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();//省集合
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();//对应市集合合集
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();//对应县集合合集
    /**
     * Set only by the picker callback. An empty province_code is what submit treats as no area
     * chosen, and an empty city_name blocks opening the location search.
     */
    public String province_name,city_name,province_code ,city_code;//省、市
    private String area_name, area_code;

    /**
     * lng and lat are filled only in onActivityResult; they stay null if no location was picked,
     * and submit sends them either way.
     */
    private String lng;
    private String lat;//纬度

    @Override
    protected void initData() {
        // getExtras() is not null-checked, so the activity must be started with extras; a missing
        // key defaults to an empty string.
        id = getIntent().getExtras().getString("id", "");
        product_name = getIntent().getExtras().getString("product_name", "");
        titleTv.setText("做同款");
        productNameTv.setText( product_name);
        // The cast relies on mPresenter being the instance returned by createPresenter.
        presenter = (ZuoTongKuanActivityPresenter) mPresenter;
        // Starts the area load. The picker is filled from whatever the three lists hold when it is
        // built.
        presenter.getArea();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zuo_tongkuan;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ZuoTongKuanActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.title_finishTv, R.id.choiceCityLayout, R.id.addressEdit, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                this.onBackPressed();
                break;
            case R.id.choiceCityLayout:
                // A picker that has been built and is not visible is shown again; in every other
                // case a new picker is built from the current lists.
                if (city_pickerView != null && !city_pickerView.isShowing()) {
                    city_pickerView.show();
                } else {
                    // The callback gets the selected indexes; for example (2, 0, 5) reads province
                    // 2, that province's city 0 and that city's county 5, then stores both the
                    // label and the value of each.
                    city_pickerView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        province_name = options1Items.get(options1).getLabel();
                        city_name = options2Items.get(options1).get(option2).getLabel();
                        area_name = options3Items.get(options1).get(option2).get(options3).getLabel();
                        choiceCityTv.setText(province_name + " " + city_name + "  " + area_name);
                        choiceCityTv.setTextColor(Color.parseColor("#000000"));
                        province_code= options1Items.get(options1).getValue();
                        city_code= options2Items.get(options1).get(option2).getValue();
                        area_code= options3Items.get(options1).get(option2).get(options3).getValue();
                    });
                    city_pickerView.setPicker(options1Items, options2Items, options3Items);
                    city_pickerView.show();
                }

                break;
            case R.id.addressEdit:
                // A city must be chosen first, because ChoiceLocationActivity receives the city
                // name in the bundle under "city".
                if (TextUtils.isEmpty(city_name)) {
                    MyToastUtil.showToast("请选择地址");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("city", city_name);
                // The request code 10086 must match the check in onActivityResult, or the picked
                // location is ignored.
                jumpToActivityForResult(ChoiceLocationActivity.class, bundle, 10086);
                break;
            case R.id.submitTv:
                // Checks run in a fixed order: contact, phone, area, address. The first failure
                // shows a toast and returns without building or sending anything.
                String contact_user= contactUserEdit.getText().toString().trim();
                if (contact_user.isEmpty()) {
                    MyToastUtil.showToast("请输入联系人");
                    return;
                }
                String contact_phone= contactPhoneEdit.getText().toString().trim();
                if (contact_phone.isEmpty()) {
                    MyToastUtil.showToast("请输入联系电话");
                    return;
                }
                // province_code is set together with the city and county codes, so its presence
                // stands in for the whole area selection.
                if(TextUtils.isEmpty(province_code)) {
                    MyToastUtil.showToast("请选择送达地址");
                    return;
                }
                String address= addressEdit.getText().toString().trim();
                if (address.isEmpty()) {
                    MyToastUtil.showToast("请输入具体地址");
                    return;
                }

                if (sendBean== null){
                    sendBean= new ZuoTongKuanSendBean();
                }

                sendBean.product_id=id;
                sendBean.contact_user=contact_user;
                sendBean.contact_phone=contact_phone;
                sendBean.province_code=province_code;
                sendBean.province_name=province_name;
                sendBean.county_name=area_name;
                sendBean.county_code=area_code;
                sendBean.lng=lng;
                sendBean.lat=lat;
                sendBean.city_code=city_code;
                sendBean.city_name=city_name;
                sendBean.address=address;

                // The filled bean is handed to the presenter, which performs the order request.
                presenter.preferred_order_add(sendBean);
                break;

        }
    }

    /**
     * Parses the response as a JSON array of OpenCarAreaBean. For each province it appends the
     * province to options1Items, its children list as is (possibly null) to options2Items, and a
     * list of each city's county lists, empty for a city without one, to options3Items. The lists are only appended to,
     * never cleared.
     */
    public void getAreaSuccess( String response) {
        // Any exception during parsing or traversal is swallowed, which leaves the lists with
        // whatever entries were added before the failure.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<OpenCarAreaBean>>() {}.getType();
            ArrayList<OpenCarAreaBean> provinces = gson.fromJson(response, type);
            ArrayList<String> citys = new ArrayList<>();
            ArrayList<String> areas = new ArrayList<>();
            for (int i = 0; i < provinces.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> cityValue = new ArrayList<>();
                String label = provinces.get(i).getLabel();
                options1Items.add(provinces.get(i));
                List<OpenCarAreaBean.ChildrenBeanX> cities = provinces.get(i).getChildren();
                if (provinces.get(i).getChildren() != null && provinces.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < provinces.get(i).getChildren().size(); j++) {
                        if (provinces.get(i).getChildren().get(j).getChildren() != null) {
                            cityValue.add(provinces.get(i).getChildren().get(j).getChildren());
                        } else {
                            cityValue.add(new ArrayList<>());
                        }
                    }
                }
                options2Items.add(cities);
                options3Items.add(cityValue);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows a success toast and finishes the activity.
     */
    public void successSubmit() {
        MyToastUtil.showToast("提交成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 10086 with result code 1 are used. data must then carry
        // "address", "lng" and "lat": the address replaces the field's text, and the coordinates
        // are stored for the next submit.
        if (requestCode == 10086 && resultCode == 1) {
            String location = data.getStringExtra("address");
            String lng = data.getStringExtra("lng");
            String lat = data.getStringExtra("lat");
            this.lng = lng;
            this.lat = lat;
            addressEdit.setText(location);
        }

    }
}

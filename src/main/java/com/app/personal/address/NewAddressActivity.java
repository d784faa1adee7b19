/*
 * Lets the user create a shipping address, or edit one passed in through the intent, then submits
 * it to the server and hands the saved address back to the caller with RESULT_OK. initView fills
 * the form from the incoming bean when isHaveAddress is true and wires the click listener. The
 * province, city and district live in three fields, set either from that bean or from the wheel
 * picker's selection. Saving runs checkAddressFormat, which stops at the first failing rule, and
 * only then addAddress. Going back compares the form against its starting state and shows a
 * confirm dialog, fed transferActionHandler, when something changed.
 */
package com.app.personal.address;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityNewaddressBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import com.data.DataUtils;
import com.data.bean.AddressInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ViewUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 新增收货地址
 */
public class NewAddressActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityNewaddressBinding mBinding;
    /**
     * Selected region parts, null for a new address until the picker's onSelected fires; they also
     * set the picker's starting position and are what gets sent on save.
     */
    private String                    mProvince;
    private String                    mCity;
    private String                    mDistrict;
    /**
     * 地址选择器
     */
    private CityPickerView            mCityPicker;
    /**
     * 地址选择器配置
     */
    private CityConfig                mCityConfig;
    /**
     * Read from the isHaveAddress extra; when true, initView reads the data extra's fields
     * directly, so that extra must hold the bean to edit.
     */
    private boolean                   mIsHaveAddress = false;
    /**
     * Address being edited, or null when creating; whether it is null decides the id sent on save
     * and which change check the back button uses.
     */
    private AddressInfoBean           mDataBean;

    @Override
    public void initView() {
        mBinding = ActivityNewaddressBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);

        // 获取是否有数据传入，如果有则解析数据
        Intent intent   = getIntent();
        mIsHaveAddress = intent.getBooleanExtra("isHaveAddress", false);
        mDataBean = (AddressInfoBean) getIntent().getSerializableExtra("data");
        if(mIsHaveAddress) {
            mBinding.titleView.title.setText("编辑地址");
            mBinding.editUsername.setText(mDataBean.getName());
            mBinding.editUsername.setSelection(mBinding.editUsername.getText().length());
            mBinding.editPhone.setText(mDataBean.getPhone());
            // The area field shows the three parts joined with no separator, e.g. 浙江省 + 杭州市 + 滨江区
            // gives 浙江省杭州市滨江区.
            mBinding.editArea.setText(mDataBean.getProvince() + mDataBean.getCity() + mDataBean.getDistrict());
            mBinding.editDetail.setText(mDataBean.getDetail());
            mBinding.userdefault.setChecked(mDataBean.getEnabledefault());
            mProvince  = mDataBean.getProvince();
            mCity      = mDataBean.getCity();
            mDistrict  = mDataBean.getDistrict();
        }
        else {
            mDataBean = null;
            mBinding.titleView.title.setText("添加新地址");
            // A new address starts marked as default only when getDefaltAddressInfo returns null.
            mBinding.userdefault.setChecked(DataUtils.getDefaltAddressInfo() == null);
        }

        // Called after the region fields are set, so the picker's first config starts on the
        // edited address.
        initCityPicker();

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.editArea.setOnClickListener(this);
        mBinding.titleView.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            if (mDataBean != null) {
                // TextUtils.equals compares character content, so a String and an Editable with
                // the same text count as equal; the default checkbox is not part of this check, so
                // changing only it exits without the prompt.
                if(TextUtils.equals(mDataBean.getName(), mBinding.editUsername.getText())
                && TextUtils.equals(mDataBean.getPhone(), mBinding.editPhone.getText())
                && TextUtils.equals(mDataBean.getProvince(), mProvince)
                && TextUtils.equals(mDataBean.getCity(), mCity)
                && TextUtils.equals(mDataBean.getDistrict(), mDistrict)
                && TextUtils.equals(mDataBean.getDetail(), mBinding.editDetail.getText())) {
                    // 无信息改动
                }
                else {
                    // The dialog is given transferActionHandler; a CONFIRM_EXCIT message to that
                    // handler is what finishes the activity here, since this branch returns
                    // without calling finish.
                    new DialogAddressIsConfirmBack(NewAddressActivity.this, R.style.MyDialogStyle,
                            transferActionHandler).show();
                    return;
                }
            } else {
                // For a new address only name, phone and detail count as input; a picked area
                // alone does not trigger the prompt.
                if(TextUtils.isEmpty(mBinding.editUsername.getText().toString())
                        && TextUtils.isEmpty(mBinding.editPhone.getText().toString())
                        && TextUtils.isEmpty(mBinding.editDetail.getText().toString())) {
                    // 无信息改动
                }
                else {
                    new DialogAddressIsConfirmBack(NewAddressActivity.this, R.style.MyDialogStyle,
                            transferActionHandler).show();
                    return;
                }
            }
            finish();
        } else if (i == R.id.edit_area) {
            KeyboardUtils.hideSoftInput(this);
            // The config is rebuilt before every show so the wheels start at the last selection
            // rather than the one from initCityPicker.
            mCityPicker.setConfig(getCityPickerConfig());
            mCityPicker.showCityPicker();
        } else if (i == R.id.btn_save) {
            if (checkAddressFormat()) {
                addAddress(mBinding.editUsername.getText().toString(),
                        mBinding.editPhone.getText().toString(),
                        mProvince, mCity, mDistrict,
                        mBinding.editDetail.getText().toString(),
                        mBinding.userdefault.isChecked());
            }
        }
    }

    public static final int CONFIRM_EXCIT     = 0;
    /**
     * Handles messages for this screen; only CONFIRM_EXCIT (0) is acted on, and it finishes the
     * activity.
     */
    Handler                 transferActionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONFIRM_EXCIT:
                    NewAddressActivity.this.finish();
                    break;
            }
        }
    };

    /**
     * 初始化城市选择器
     */
    private void initCityPicker() {
        mCityPicker = new CityPickerView();
        mCityPicker.init(this);

        mCityPicker.setConfig(getCityPickerConfig());
        mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Each bean's toString() becomes the stored region name, and these strings are
                // what addAddress sends.
                mBinding.editArea.setText(province.toString() + city.toString() + district.toString());
                mProvince = province.toString();
                mCity = city.toString();
                mDistrict = district.toString();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 获取城市选择器配置
     */
    private CityConfig getCityPickerConfig() {
        // The wheels start at the current region, falling back to 浙江省, 杭州市 and 滨江区 for any part
        // that is empty.
        return new CityConfig.Builder().title("选择城市")//标题
                .titleTextSize(18)//标题文字大小
                .titleTextColor("#0b0b0b")//标题文字颜色
                .titleBackgroundColor("#FFFFFF")//标题栏背景色
                .confirTextColor("#23bbf3")//确认按钮文字颜色
                .confirmText("确定")//确认按钮文字
                .confirmTextSize(16)//确认按钮文字大小
                .cancelTextColor("#23bbf3")//取消按钮文字颜色
                .cancelText("取消")//取消按钮文字
                .cancelTextSize(16)//取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示省市区三级
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(7)//显示item的数量
                .province(TextUtils.isEmpty(mProvince) ? "浙江省" : mProvince)//默认显示的省份
                .city(TextUtils.isEmpty(mCity) ? "杭州市" : mCity)//默认显示省份下面的城市
                .district(TextUtils.isEmpty(mDistrict) ? "滨江区" : mDistrict)//默认显示省市下面的区县数据
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .drawShadows(true)//滚轮显示模糊效果
                .setLineColor("#03a9f4")//中间横线的颜色
                .setLineHeigh(5)//中间横线的高度
                .setShowGAT(true)//显示港澳台数据
                .build();
    }

    /**
     * 效验地址格式
     */
    private boolean checkAddressFormat() {
        // Rules run in order; the first failure shows its message in a DialogAddressInformation
        // and returns false.
        boolean bool = true;

        // 校验收货人姓名
        String name     = mBinding.editUsername.getText().toString();
        // Name must be one or more Latin letters or CJK ideographs from the two ranges; spaces,
        // digits and punctuation fail, e.g. 张三 passes and 张 三 does not.
        String patternx = "^([A-Za-z]|[\\u4E00-\\u9FA5]|[\\u3400-\\u4DBF])+$";
        bool = Pattern.compile(patternx).matcher(name).matches();
        if (!bool) {
            new DialogAddressInformation(NewAddressActivity.this,
                    R.style.MyDialogStyle, "请输入正确的收货人姓名").show();
            return false;
        }
        // Runs after the pattern check, so a one-character name such as 张 reaches this message.
        if (mBinding.editUsername.getText().toString().length() < 2) {
            new DialogAddressInformation(NewAddressActivity.this,
                    R.style.MyDialogStyle, "请输入正确的收货人姓名长度至少是两位").show();
            return false;
        }

        // 校验手机号
        if (mBinding.editPhone.getText().toString().length() < 7) {
            new DialogAddressInformation(NewAddressActivity.this,
                    R.style.MyDialogStyle, "请输入正确的联系电话").show();
            return false;
        }
        // Accepts a landline of 0 plus 2 or 3 digits, an optional dash or whitespace, then 7 or 8
        // digits, e.g. 0571-88888888, or an 11-digit mobile whose second digit is 3 to 9, e.g.
        // 13812345678.
        String patterns = "^(0\\d{2,3}[-]?\\d{7,8}|0\\d{2,3}\\s?\\d{7,8}|1[3-9]\\d{9})$";
        bool = Pattern.compile(patterns).matcher(mBinding.editPhone.getText()).matches();
        if (!bool) {
            new DialogAddressInformation(NewAddressActivity.this,
                    R.style.MyDialogStyle, "请输入正确的联系电话").show();
            return false;
        }

        // 校验省市区
        if(TextUtils.isEmpty(mBinding.editArea.getText().toString())) {
            new DialogAddressInformation(NewAddressActivity.this,
                    R.style.MyDialogStyle, "请选择所在地区").show();
            return false;
        }

        // 校验地址详情：长度须在 4 到 24 之间，且不能是纯数字
        if (mBinding.editDetail.getText().toString().length() < 4
                || mBinding.editDetail.getText().toString().length() >= 25) {
            // Detail length must be 4 to 24 characters, e.g. 3 or 25 characters fail.
            new DialogAddressInformation(NewAddressActivity.this,
                    R.style.MyDialogStyle, "请输入正确详细地址").show();
            return false;
        }
        // Only text that parses as an integer is rejected, so a signed value like "-1234" counts as
        // numeric too. The caught exception is the accepting path.
        try {
            new BigInteger(mBinding.editDetail.getText().toString());
            new DialogAddressInformation(NewAddressActivity.this,
                    R.style.MyDialogStyle, "请输入正确详细地址").show();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * 添加收货地址
     */
    private void addAddress(String username, String phone, String province,
                            String city, String district, String detail, boolean isdefault) {
        // Every callback below dismisses this loading dialog.
        showLoadDialog();

        Map map = new HashMap<>();
        // An empty id means create; editing sends the bean's ID as text, e.g. ID 12 becomes "12".
        map.put("id", (mDataBean != null ? "" + mDataBean.getID() : ""));
        map.put("name", username);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("detail", detail);
        // The checkbox is sent as the string 1 or 0.
        map.put("enabledefault", (isdefault ? "1" : "0"));

        // The TypeToken keeps the generic type so Gson can parse the reply as
        // HttpResult<AddressInfoBean>.
        Type type = new TypeToken<HttpResult<AddressInfoBean>>() {}.getType();
        new MCHttp<AddressInfoBean>(type, HttpConstant.API_SHOP_ADDRESS_ADD, map, "添加用户收货地址", true) {
            @Override
            protected void _onSuccess(AddressInfoBean data, String msg, String json) {
                dismissLoadDialog();
                Intent intent = new Intent();
                // The caller receives the address returned by the server, not the form values, in
                // the data extra.
                intent.putExtra("data", data);
                NewAddressActivity.this.setResult(RESULT_OK, intent);
                NewAddressActivity.this.finish();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }
}

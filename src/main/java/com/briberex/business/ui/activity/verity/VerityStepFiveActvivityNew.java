/*
 * Bank-account step of the verification form in which most values are picked rather than typed.
 * The bank comes from a fixed list in a `MenuDialog`. The branch is chosen in
 * `SearchKeyWordsActivity`, which returns a display name and a code. The region code comes from a
 * three-level province/city/area picker built from the `province.json` asset. On Next the fields
 * are validated and written into the saved verification info, then `VerityStepOneActvivity` opens.
 * No request is sent from this screen.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.briberex.business.R;
import com.briberex.business.api.data.CheckResultBean;
import com.briberex.business.api.data.CitysListBean;
import com.briberex.business.base.BaseDialog;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.CheckBankCard;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.MenuDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 第五步
 */

public class VerityStepFiveActvivityNew extends MyBaseActivity {

    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.et_code)
    TextView tvCode;
    @BindView(R.id.et_bank)
    TextView tvBank;
    @BindView(R.id.tv_type)
    TextView tv_type;

    private Intent intent;
    /**
     * Filled by `initBankList` in `initData` before the click listener that reads it is attached.
     */
    private ArrayList<String> bankList;
    /**
     * `provinces`, `citys` and `areas` hold the picker's display names. `cityBeans` and
     * `areaBeans` hold the matching beans with the same [province][city][area] indexes, so a
     * picked index maps straight to a code.
     */
    private List<String> provinces = new ArrayList<>();
    private List<List<String>> citys = new ArrayList<>();
    private List<List<List<String>>> areas = new ArrayList<>();
    private List<List<CitysListBean.ProvinceBean.CityBean>> cityBeans = new ArrayList<>();
    private List<List<List<CitysListBean.ProvinceBean.CityBean.AreaBean>>> areaBeans = new ArrayList<>();
    /**
     * Last code picked in the region picker; the city's code, or the area's code when the area has
     * one.
     */
    private String areaCode = "";
    /**
     * Parsed once; a non-null value means the five lists above are already built and must not be
     * filled again.
     */
    private CitysListBean citysListBean;
    /**
     * Branch code from the search screen. It is saved as `bank_name`, while the shown branch name
     * goes to `bank_name_u`.
     */
    String bankCode;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stepfive_new;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("结算银行账户");
    }

    @Override
    protected void initData() {
        intent = getIntent();

        if (LoginUtils.getVerityInfo() != null) {
            CheckResultBean bean = LoginUtils.getVerityInfo();
            // The holder-name hint depends on enterprise type. For "1" the name must match the
            // business licence's merchant name; for every other value it must match the ID card
            // name.
            if (bean.type_of_enterprise.equals("1")) {
                tv_type.setText("开户人名称(与营业执照上的“商户名称”一致)");
            } else {
                tv_type.setText("开户人名称(与身份证姓名一致)");
            }
            etName.setText(bean.account_bank);
            etAccount.setText(bean.account_number);
            etUserName.setText(bean.account_name);
            tvCode.setText(bean.bank_address_code);
            // The stored `bank_name` holds the code and `bank_name_u` holds the text to show, so
            // both are restored separately.
            bankCode = bean.bank_name;
            tvBank.setText(bean.bank_name_u);
        }
        // One intent is reused for every branch search; putting "type" again just overwrites the
        // same extra.
        Intent intent = new Intent(this, SearchKeyWordsActivity.class);
        tvBank.setOnClickListener(v -> {
            intent.putExtra("type", "2");
            startActivityForResult(intent, new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    // A cancelled search leaves both the shown branch and `bankCode` unchanged.
                    if (resultCode == RESULT_OK) {
                        tvBank.setText(data.getStringExtra("name"));
                        bankCode = data.getStringExtra("code");
                    }
                }
            });
        });

        initBankList();
        etName.setOnClickListener(v -> {
            showBottomShit(bankList);
        });
        tvCode.setOnClickListener(v -> {
            getDistrictBean();
        });
        btNext.setOnClickListener(v -> {
            // Validation reads the shown texts, so the picked bank, region code and branch name
            // must all be present.
            if (TextUtils.isEmpty(etName.getText().toString().trim()) ||
                    TextUtils.isEmpty(etAccount.getText().toString().trim()) ||
                    TextUtils.isEmpty(etUserName.getText().toString().trim()) ||
                    TextUtils.isEmpty(tvCode.getText().toString().trim()) ||
                    TextUtils.isEmpty(tvBank.getText().toString().trim()))
                toast("请填写完整信息");
            else {
                if (!CheckBankCard.checkBankCard(etAccount.getText().toString().trim())) {
                    toast("请输入有效银行卡！");
                    return;
                }
                // Bank fields are kept only by updating the saved verification info; the later
                // step reads them from there.
                if (LoginUtils.getVerityInfo() != null) {
                    CheckResultBean temp = LoginUtils.getVerityInfo();
                    temp.account_bank = etName.getText().toString().trim();// 开户银行
                    temp.account_number = etAccount.getText().toString().trim();// 银行卡号
                    temp.account_name = etUserName.getText().toString().trim();// 开户姓名
                    temp.bank_address_code = tvCode.getText().toString().trim();// 省市编码
                    temp.bank_name = bankCode;// 开户支行
                    temp.bank_name_u = tvBank.getText().toString().trim();
                    LoginUtils.setVerityInfo(temp);
                }
                // This screen is not finished, so it stays on the back stack under the next step.
                startActivity(VerityStepOneActvivity.class);
            }
        });
    }

    /**
     * The bank names are plain display strings that go straight into `account_bank`; no codes go
     * with them.
     */
    private void initBankList() {
        bankList = new ArrayList<>();
        bankList.add("工商银行");
        bankList.add("交通银行");
        bankList.add("招商银行");
        bankList.add("民生银行");
        bankList.add("中信银行");
        bankList.add("浦发银行");
        bankList.add("兴业银行");
        bankList.add("光大银行");
        bankList.add("广发银行");
        bankList.add("平安银行");
        bankList.add("北京银行");
        bankList.add("华夏银行");
        bankList.add("农业银行");
        bankList.add("建设银行");
        bankList.add("邮政储蓄银行");
        bankList.add("中国银行");
        bankList.add("宁波银行");
        bankList.add("其他银行");
    }

    /**
     * Picking an entry sets the bank text and closes the dialog; cancelling closes it without
     * changing the text.
     */
    private void showBottomShit(ArrayList<String> data) {
        new MenuDialog.Builder(this)
                .setCancelable(true)
                .setList(data)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        etName.setText(data);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 加载省市区数据并显示地区选择
     */
    private void getDistrictBean() {
        // The asset is read and parsed only on the first tap; later taps reuse the built lists.
        if (citysListBean != null)
            showCityChoose();
        else {
            String cityStr = getJson("province.json");
            // If the read produced no text, this yields null, so no lists are built, no picker
            // opens, and the next tap tries again.
            citysListBean = new Gson().fromJson(cityStr, CitysListBean.class);
            if (citysListBean != null) {
                // For each province, one list of city names and beans is built, and per city one
                // list of area names and beans, keeping all five lists aligned by index.
                for (int i = 0; i < citysListBean.getProvince().size(); i++) {
                    provinces.add(citysListBean.getProvince().get(i).getArea_name());
                    List<String> cityName = new ArrayList<>();
                    List<CitysListBean.ProvinceBean.CityBean> city = new ArrayList<>();
                    List<List<String>> districtName = new ArrayList<>();
                    List<List<CitysListBean.ProvinceBean.CityBean.AreaBean>> district = new ArrayList<>();
                    for (int j = 0; j < citysListBean.getProvince().get(i).getCity().size(); j++) {
                        cityName.add(citysListBean.getProvince().get(i).getCity().get(j).getArea_name());
                        city.add(citysListBean.getProvince().get(i).getCity().get(j));
                        List<String> areaNames = new ArrayList<>();
                        List<CitysListBean.ProvinceBean.CityBean.AreaBean> cityArea = new ArrayList<>();
                        if (citysListBean.getProvince().get(i).getCity().get(j).getArea() != null) {
                            for (int k = 0; k < citysListBean.getProvince().get(i).getCity().get(j).getArea().size(); k++) {
                                areaNames.add(citysListBean.getProvince().get(i).getCity().get(j).getArea().get(k).getArea_name());
                                cityArea.add(citysListBean.getProvince().get(i).getCity().get(j).getArea().get(k));
                            }
                        } else {
                            areaNames.add("");
                            cityArea.add(new CitysListBean.ProvinceBean.CityBean.AreaBean());
                        }
                        districtName.add(areaNames);
                        district.add(cityArea);
                    }
                    areas.add(districtName);
                    citys.add(cityName);
                    cityBeans.add(city);
                    areaBeans.add(district);
                }
                showCityChoose();
            }
        }
    }

    /**
     * Lines are joined without separators, which JSON tolerates. On an `IOException` the text read
     * so far is returned, possibly empty.
     */
    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 显示选择城市
     */
    private void showCityChoose() {
        // The picker is rebuilt on every open and starts at the first province, city and area.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Starts from the city code and takes the area code when the picked area has a
            // code.
            areaCode = cityBeans.get(options1).get(options2).getArea_code();
            // If a city's area list came back empty rather than null, this check skips the area
            // lookup and keeps the city code. For example, an area with an empty code also leaves
            // the city code in place.
            if (areas.get(options1).get(options2).size() != 0)
                if (!TextUtils.isEmpty(areaBeans.get(options1).get(options2).get(options3).getArea_code())) {
                    areaCode = areaBeans.get(options1).get(options2).get(options3).getArea_code();
                }
            tvCode.setText(areaCode);
        })
                .setLineSpacingMultiplier(2.5f)
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("地区选择")
                .setSubCalSize(16)
                .setTitleSize(16)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xFF5091FC)
                .setCancelColor(0xFF5091FC)
                .setTitleBgColor(0xFFF4F6F9)
                .setBgColor(Color.WHITE)
                .setContentTextSize(16)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
        // Only names go to the picker; codes are looked up by the returned indexes in the bean
        // lists.
        pvOptions.setPicker(provinces, citys, areas);
        pvOptions.show();
    }
}

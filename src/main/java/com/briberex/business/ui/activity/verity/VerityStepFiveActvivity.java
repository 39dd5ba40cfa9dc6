/*
 * Last bank-account step of a merchant verification form that submits the whole application to the
 * server. `initData` pre-fills the five bank fields from the saved verification info when it
 * exists. On Next it checks that every field is filled and that the card number passes
 * `CheckBankCard`. It then builds a `CheckResultBean` from the earlier steps' intent extras plus
 * these fields and sends it with `ApiService.commitResult`. The reply's `is_cert` decides whether
 * the user's state becomes "I" (waiting) or "F" (rejected), and which screen opens next.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.CheckResultBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.api.data.VerityBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.CheckBankCard;
import com.briberex.business.util.LoginUtils;

import okhttp3.Call;

/**
 * description: 第五步
 */

public class VerityStepFiveActvivity extends MyBaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_bank)
    EditText etBank;

    /**
     * Set in `initData` and read only inside the Next click handler, so the extras come from the
     * intent that started this screen.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stepfive;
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

        // Pre-fill happens only when a saved application exists; otherwise the fields start empty.
        if (LoginUtils.getVerityInfo() != null) {
            CheckResultBean bean = LoginUtils.getVerityInfo();
            etName.setText(bean.account_bank);
            etAccount.setText(bean.account_number);
            etUserName.setText(bean.account_name);
            etCode.setText(bean.bank_address_code);
            etBank.setText(bean.bank_name);
        }

        btNext.setOnClickListener(v -> {
            // Each of the five inputs is trimmed before checking, so whitespace-only entries count
            // as empty.
            if (TextUtils.isEmpty(etName.getText().toString().trim()) ||
                    TextUtils.isEmpty(etAccount.getText().toString().trim()) ||
                    TextUtils.isEmpty(etUserName.getText().toString().trim()) ||
                    TextUtils.isEmpty(etCode.getText().toString().trim()) ||
                    TextUtils.isEmpty(etBank.getText().toString().trim()))
                toast("请输入完整信息");
            else {
                // The card check runs before the waiting dialog appears, so a bad number leaves no
                // dialog to hide.
                if (!CheckBankCard.checkBankCard(etAccount.getText().toString().trim())) {
                    toast("请输入有效银行卡！");
                    return;
                }
                // The dialog is hidden in both the error and the response callbacks.
                showWaitingDialogWithTitle("提交中...");
                CheckResultBean bean = new CheckResultBean();
                // Each extra comes from the earlier steps' intent; a key that was never put yields
                // null in the bean.
                bean.type_of_enterprise = intent.getStringExtra("shopType");// 企业类型
                bean.industry = intent.getStringExtra("instustrytype");// 签约类型
                bean.label = intent.getStringExtra("labId");// 行业标签
                bean.contact_email = intent.getStringExtra("eMail");// 邮箱
                bean.contact_id_number = intent.getStringExtra("adIDCard");// 身份证号
                bean.contact_name = intent.getStringExtra("adName");// 联系人姓名
                bean.mobile_phone = intent.getStringExtra("phone");// 手机号
                bean.openid = intent.getStringExtra("weixin");// 微信号
                bean.card_period_begin = intent.getStringExtra("startTime");// 有效期起始
                bean.card_period_end = intent.getStringExtra("endTime");// 有效期截止时间
                bean.portrait_photo = intent.getStringExtra("idHead");// 二代身份证正面正地址
                bean.picture_of_national_emblem = intent.getStringExtra("idFornt");// 二代身份证国徽位置
                bean.portrait_photo_url = intent.getStringExtra("idHeadUrl");
                bean.picture_of_national_emblem_url = intent.getStringExtra("idForntUrl");
                bean.id_card_name = intent.getStringExtra("farenName");// 法人姓名
                bean.id_card_number = intent.getStringExtra("fareIdCard");// 法人身份证号
                bean.store_photo = intent.getStringExtra("picShopDoor");// 门店口照片
                bean.in_store_photo = intent.getStringExtra("picShopEnv");// 门店环境照片
                bean.store_photo_url = intent.getStringExtra("picShopDoorUrl");
                bean.in_store_photo_url = intent.getStringExtra("picShopEnvUrl");
                bean.shop_name = intent.getStringExtra("shopName");// 店铺名称
                bean.shop_address = intent.getStringExtra("shopLocation");// 店铺地址
                bean.latitude = intent.getStringExtra("lat");// 纬度
                bean.longitude = intent.getStringExtra("lon");// 经度
                bean.business_license_info = intent.getStringExtra("yinyePic");// 营业执照
                bean.business_license_info_url = intent.getStringExtra("yinyePicUrl");
                bean.license_number = intent.getStringExtra("regCode");// 统一社会信用代码
                bean.merchant_name = intent.getStringExtra("shanghunanme");// 商户名称
                bean.legal_person = intent.getStringExtra("legalPerson");// 法人姓名
                // The five bank fields use the same trimmed text that passed validation.
                bean.account_bank = etName.getText().toString().trim();// 开户银行
                bean.account_number = etAccount.getText().toString().trim();// 银行卡号
                bean.account_name = etUserName.getText().toString().trim();// 开户姓名
                bean.bank_address_code = etCode.getText().toString().trim();// 省市编码
                bean.bank_name = etBank.getText().toString().trim();// 开户支行

                // When a saved application exists, it is replaced by this freshly built bean,
                // including the extras, before the request is sent. With nothing saved, nothing is
                // stored here.
                if (LoginUtils.getVerityInfo()!=null){
                    LoginUtils.getVerityInfo();
                    bean.account_bank = etName.getText().toString().trim();// 开户银行
                    bean.account_number = etAccount.getText().toString().trim();// 银行卡号
                    bean.account_name = etUserName.getText().toString().trim();// 开户姓名
                    bean.bank_address_code = etCode.getText().toString().trim();// 省市编码
                    bean.bank_name = etBank.getText().toString().trim();// 开户支行
                    LoginUtils.setVerityInfo(bean);
                }

                // The submit runs asynchronously, and only the callbacks below decide navigation.
                // The Next button stays enabled behind the dialog.
                ApiService.commitResult(bean, new MyHttpCallBack<HttpData<VerityBean>>() {
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // On a network failure the user stays on this screen with the entered data
                        // and can press Next again.
                        hideWaitingTitleDialog();
                        toastNetError();
                    }

                    @Override
                    public void onResponse(HttpData<VerityBean> response, int id) {
                        hideWaitingTitleDialog();
                        // A null response only closes the dialog; no state is saved and no screen
                        // opens.
                        if (response != null) {
                            toast(response.getMessage());
                            // Only an exact "I" counts as under review; any other value, including
                            // null, takes the rejection branch.
                            if ("I".equals(response.getData().is_cert)) {
                                // 审核中，更新用户审核状态，并跳转等待审核结果页面
                                UserInfoBean info = LoginUtils.getUserInfo();
                                info.setIs_cert("I");
                                LoginUtils.setUserInfo(info);
                                // This local intent shadows the field; the screen finishes right
                                // after starting the next one.
                                Intent intent = new Intent(getApplicationContext(), WaitForCheckActvivity.class);
                                intent.putExtra("isClose", true);
                                startActivity(intent);
                                finish();
                            } else {
                                // 审核被拒，更新用户审核状态，并跳转查看审核未通过页面
                                UserInfoBean info = LoginUtils.getUserInfo();
                                // The rejection branch records "F" locally regardless of which
                                // non-"I" value the server sent.
                                info.setIs_cert("F");
                                LoginUtils.setUserInfo(info);
                                Intent intent = new Intent(getApplicationContext(), CheckFailActvivity.class);
                                intent.putExtra("isClose", true);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
            }
        });
    }
}

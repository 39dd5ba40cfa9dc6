/*
 * Collects a merchant's licence picture, optional legal-person ID pictures and contact details,
 * then submits them and opens WeChat payment with the data the server returns. Each picture is
 * uploaded as soon as it is picked and cropped. The upload callbacks store the returned URLs in
 * shared fields, and the submit button reads those fields. The radio group switches between type
 * "E", which requires both ID sides, and type "M", which does not. The screen closes only when
 * event type 100 arrives through onMainEvent, which marks the cached user and shop info as blue V
 * "Y".
 */
package com.briberex.business.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.LanVuploadBean;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.ShopInfoBean;
import com.briberex.business.api.data.UploadImageBean;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.api.data.WeiPayBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.RegexUtils;
import com.briberex.business.widget.RoundCornerImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class LanVerityUploadActivity extends MyBaseActivity {

    /**
     * The three picture fields stay empty until an upload response stores the server URL, and
     * submit treats an empty value as "not uploaded yet". type starts as "E", which agrees with
     * rb1 being checked in initData.
     */
    private String qiyePic = "", idHead = "", idFront = "", type = "E";

    /**
     * The previews pair up with the pickers: cir with the licence picker frameLayout, cir1 with
     * ic_head and cir2 with ic_fornt. Each preview shows the local cropped file, not the returned
     * URL.
     */
    @BindView(R.id.civ)
    RoundCornerImageView cir;
    @BindView(R.id.civ1)
    RoundCornerImageView cir1;
    @BindView(R.id.civ2)
    RoundCornerImageView cir2;
    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.tv_id)
    TextView tv_id;
    /**
     * tv1, iv1 and iv2 are the hint views over the three pickers. Each is set INVISIBLE once its
     * picture uploads and is never shown again.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ll_faren)
    LinearLayout ll_faren;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.fllayout)
    FrameLayout frameLayout;
    @BindView(R.id.ic_head)
    FrameLayout ic_head;
    @BindView(R.id.ic_fornt)
    FrameLayout ic_fornt;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.cb_box)
    CheckBox cb_box;
    @BindView(R.id.bt_button)
    Button button;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.et_yunyinname)
    EditText et_yunyinname;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv1)
    ImageView iv1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lanvupload;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("请填写资料");
    }

    @Override
    protected void initData() {
        // This opts the screen into the base class's event delivery, which onMainEvent depends on
        // to react to event type 100.
        isRegisterEventBus = true;
        // The radio listener is registered below, so this call does not run the switch. The
        // starting state relies on the field default "E" and on the layout's own visibility for
        // ll_faren and tv_id.
        rb1.setChecked(true);

        // This listener only swaps the button background. The actual gate is isChecked() inside
        // the button's onClick, so the outcome does not depend on this listener having run.
        cb_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    button.setBackgroundResource(R.mipmap.rest);
                } else {
                    button.setBackgroundResource(R.mipmap.essa);
                }
            }
        });
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only rb1 and rb2 are handled; any other id leaves type and the visibility
                // unchanged. Hiding ll_faren for "M" does not clear idHead or idFront.
                switch (i) {
                    case R.id.rb1:
                        type = "E";
                        ll_faren.setVisibility(View.VISIBLE);
                        tv_id.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb2:
                        type = "M";
                        ll_faren.setVisibility(View.GONE);
                        tv_id.setVisibility(View.GONE);
                        break;
                }
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order: agreement, licence, both ID sides (only for "E"),
                // four non-empty fields, phone format, then email format. The first failure shows
                // its toast and returns, so only one message appears per tap.
                if (cb_box.isChecked()) {
                    if (TextUtils.isEmpty(qiyePic)) {
                        toast("请上传企业营业执照");
                        return;
                    }
                    if (type.equals("E")) {
                        if (TextUtils.isEmpty(idHead)) {
                            toast("请上传法人代表身份证头像面");
                            return;
                        }
                        if (TextUtils.isEmpty(idFront)) {
                            toast("请上传法人代表身份证国徽面");
                            return;
                        }
                    }
                    // Each field is trimmed before the check, so input made only of spaces counts
                    // as empty. The trimmed text is read again for every later check and for the
                    // bean.
                    if (TextUtils.isEmpty(etName.getText().toString().trim()) || TextUtils.isEmpty(et_yunyinname.getText().toString().trim())
                            || TextUtils.isEmpty(et_phone.getText().toString().trim()) || TextUtils.isEmpty(et_email.getText().toString().trim())) {
                        toast("请输入完整信息");
                        return;
                    }
                    if (!RegexUtils.isMobileSimple(et_phone.getText().toString().trim())) {
                        toast("请输入有效手机号!");
                        return;
                    }
                    if (!RegexUtils.isEmail(et_email.getText().toString().trim())) {
                        toast("请输入有效的邮箱号！");
                        return;
                    }
                    // The waiting dialog appears only after every check has passed, and both
                    // network callbacks hide it.
                    showWaitingDialogWithTitle("提交中...");
                    LanVuploadBean bean = new LanVuploadBean();
                    bean.type = type;
                    bean.license_pic = qiyePic;
                    // pay_type is always "APP", whatever the type.
                    bean.pay_type = "APP";
                    // For "M", empty strings are sent even if ID pictures were uploaded earlier.
                    // For example, a user uploads both sides under rb1, switches to rb2 and
                    // submits; id_card_copy and id_card_national go out as "".
                    if (type.equals("E")) {
                        bean.id_card_copy = idHead;
                        bean.id_card_national = idFront;
                    } else {
                        bean.id_card_copy = "";
                        bean.id_card_national = "";
                    }
                    bean.merchant_name = etName.getText().toString().trim();
                    bean.legal_person = et_yunyinname.getText().toString().trim();
                    bean.legal_phone = et_phone.getText().toString().trim();
                    bean.legal_email = et_email.getText().toString().trim();
                    // The submit reply carries a WeiPayBean, and its fields become the WeChat
                    // PayReq.
                    ApiService.lanVUpload(bean, new MyHttpCallBack<HttpData<WeiPayBean>>() {
                        @Override
                        public void myError(Call call, Exception e, int id) {
                            hideWaitingTitleDialog();
                            toastNetError();
                        }

                        @Override
                        public void onResponse(HttpData<WeiPayBean> response, int id) {
                            hideWaitingTitleDialog();
                            hideWaitingTitleDialog();
                            // If the response or its data is null, the dialog is hidden and
                            // nothing else happens, with no toast.
                            if (response != null && response.getData() != null) {
                                //判断是否安装微信客户端
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
                                // This first API instance is used only to ask whether WeChat is
                                // installed. The payment itself goes through the second instance
                                // created below.
                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                boolean isWXAppInstalled = msgApi.isWXAppInstalled();
                                if (isWXAppInstalled) //微信支付
                                {
                                    WeiPayBean payRequestBean = response.getData();
                                    IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                    // appId, partnerId, prepayId, nonceStr and sign are copied
                                    // unchanged from the server data, while packageValue is a
                                    // fixed literal. PayReq takes the timestamp as a String, so it
                                    // is built by concatenation; a timestamp of 12345 becomes
                                    // "12345".
                                    PayReq req = new PayReq();  //依据订单的数据生成支付请求
                                    req.appId = payRequestBean.getAppid();
                                    req.partnerId = payRequestBean.getPartnerid();
                                    req.prepayId = payRequestBean.getPrepayid();
                                    req.nonceStr = payRequestBean.getNoncestr();
                                    req.timeStamp = "" + payRequestBean.getTimestamp();
                                    req.packageValue = "Sign=WXPay";
                                    req.sign = payRequestBean.getSign();
                                    // sendReq only hands the request to WeChat. No payment result
                                    // comes back to this callback, so the screen stays open until
                                    // onMainEvent finishes it.
                                    api.sendReq(req); //调起微信支付
                                } else {
                                    toast("未安装微信客户端!");
                                }
                            }
                        }
                    });
                } else {
                    toast("请同意我们的协议!");
                }
            }
        });
        // The three picker listeners are the same except for four things: the part name sent to
        // the server, the field that stores the URL, the hint that is hidden and the preview that
        // is filled. This one handles the licence, under "license_pic".
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery for images only, with single selection, cropping on and
                // compression off. Request code 188 is shared by all three pickers, and results
                // reach the listener passed here rather than onActivityResult.
                PictureSelector.create(LanVerityUploadActivity.this).openGallery(PictureMimeType.ofImage()).circleDimmedLayer(false).enableCrop(true)
                        .setRequestedOrientation(128).loadCacheResourcesCallback(GlideCacheEngine.
                        createCacheEngine()).selectionMode(1).compress(false).loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener() {
                            @Override
                            public void onResult(List list) {
                                showWaitingDialogWithTitle("上传中...");
                                // Single selection means only the first entry is read. getCutPath
                                // is the cropped file because cropping is enabled, and that same
                                // file is both uploaded and previewed.
                                LocalMedia lm = (LocalMedia) list.get(0);
                                File file = new File(lm.getCutPath());
                                ApiService.LanVerityUploadPic("license_pic", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        toastNetError();
                                        hideWaitingTitleDialog();
                                    }

                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> response, int id) {
                                        hideWaitingTitleDialog();
                                        // qiyePic is set only when a response arrives; on error it
                                        // keeps its previous value. A new upload replaces any URL
                                        // stored earlier.
                                        if (response != null) {
                                            toast(response.getMessage());
                                            qiyePic = response.getData().getUrl();
                                            tv1.setVisibility(View.INVISIBLE);
                                            ImageLoader.loadImage(cir, lm.getCutPath());
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        // This picker handles the ID head side. It sends "id_card_copy" and fills idHead, iv1 and
        // cir1.
        ic_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(LanVerityUploadActivity.this).openGallery(PictureMimeType.ofImage()).circleDimmedLayer(false).enableCrop(true)
                        .setRequestedOrientation(128).loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .selectionMode(1).compress(false).loadImageEngine(GlideEngine.createGlideEngine()).forResult(188, new OnResultCallbackListener() {
                    @Override
                    public void onResult(List list) {
                        showWaitingDialogWithTitle("上传中...");
                        LocalMedia lm = (LocalMedia) list.get(0);
                        File file = new File(lm.getCutPath());
                        // The part name "id_card_copy" matches the bean field this URL is later
                        // sent in.
                        ApiService.LanVerityUploadPic("id_card_copy", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                            @Override
                            public void myError(Call call, Exception e, int id) {
                                toastNetError();
                                hideWaitingTitleDialog();
                            }

                            @Override
                            public void onResponse(HttpData<UploadImageBean> response, int id) {
                                hideWaitingTitleDialog();
                                if (response != null) {
                                    toast(response.getMessage());
                                    // idHead keeps its value even after the user switches to "M".
                                    idHead = response.getData().getUrl();
                                    iv1.setVisibility(View.INVISIBLE);
                                    ImageLoader.loadImage(cir1, lm.getCutPath());
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        // This picker handles the national-emblem side. It sends "id_card_national" and fills
        // idFront, iv2 and cir2.
        ic_fornt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(LanVerityUploadActivity.this).openGallery(PictureMimeType.ofImage()).circleDimmedLayer(false).enableCrop(true)
                        .setRequestedOrientation(128).loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .selectionMode(1).compress(false).loadImageEngine(GlideEngine.createGlideEngine()).forResult(188, new OnResultCallbackListener() {
                    @Override
                    public void onResult(List list) {
                        showWaitingDialogWithTitle("上传中...");
                        LocalMedia lm = (LocalMedia) list.get(0);
                        File file = new File(lm.getCutPath());
                        ApiService.LanVerityUploadPic("id_card_national", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                            @Override
                            public void myError(Call call, Exception e, int id) {
                                toastNetError();
                                hideWaitingTitleDialog();
                            }

                            @Override
                            public void onResponse(HttpData<UploadImageBean> response, int id) {
                                hideWaitingTitleDialog();
                                if (response != null) {
                                    toast(response.getMessage());
                                    // idFront stays empty until this point, so submitting as "E"
                                    // before this response arrives fails the ID check.
                                    idFront = response.getData().getUrl();
                                    iv2.setVisibility(View.INVISIBLE);
                                    ImageLoader.loadImage(cir2, lm.getCutPath());
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    @Override
    public void onMainEvent(MessageEvent messageEvent) {
        super.onMainEvent(messageEvent);
        // Only type 100 is handled here, and all other types get only the base handling. For type
        // 100, blue V is set to "Y" on both the cached user info and the shop info, both are saved
        // back through LoginUtils, and the screen closes.
        switch (messageEvent.getType()) {
            case 100:
                UserInfoBean userinfo = LoginUtils.getUserInfo();
                userinfo.setBlueV("Y");
                ShopInfoBean shopinfo = LoginUtils.getShopInfo();
                shopinfo.setBlueV("Y");
                LoginUtils.setUserInfo(userinfo);
                LoginUtils.setShopInfo(shopinfo);
                finish();
                break;
        }
    }

    /**
     * This adds nothing beyond the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Collects a merchant's business licence photo, shop name, registration number and legal person,
 * then opens VerityStepFiveActvivityNew with those values plus the extras received from the
 * earlier steps. initData pre-fills the form from the verification info held by LoginUtils.
 * Tapping fl_pic picks and crops one gallery image and uploads it, storing the returned key and
 * URL in yinyePic and yinyePicUrl. bt_next proceeds only once an upload key exists and the three
 * text fields are non-blank, and it writes the entered values back into the saved verification
 * info before moving on.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.CheckResultBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.UploadImageBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.RoundCornerImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class VerityStepFourActvivity extends MyBaseActivity {

    @BindView(R.id.bt_next)
    Button btNext;

    @BindView(R.id.fl_pic)
    FrameLayout flPic;
    @BindView(R.id.et_shopname)
    EditText etShopname;
    @BindView(R.id.et_regcode)
    EditText etRegcode;
    @BindView(R.id.et_legal_person)
    EditText etLegalPerson;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.riv1)
    RoundCornerImageView riv1;
    /**
     * Server key of the uploaded licence image; empty means no usable upload, which blocks
     * bt_next. It is set from the saved info or a successful upload and cleared by a failed one.
     */
    String yinyePic = "";
    /**
     * Display URL paired with yinyePic; it is forwarded to the next step but bt_next does not
     * check it.
     */
    String yinyePicUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stepfour;
    }

    @Override
    protected void initView() {
        setTitle("资质信息");
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initData() {
        // When no verification info is saved, nothing is pre-filled and the fields stay as the
        // layout defines them.
        if (LoginUtils.getVerityInfo() != null) {
            CheckResultBean verityInfo = LoginUtils.getVerityInfo();
            // The saved image is reused only when its key is non-empty. It is shown from the URL
            // while the key is kept for submission, and tv1 is hidden once an image is present.
            if (verityInfo.business_license_info != null && !verityInfo.business_license_info.equals("")) {
                ImageLoader.loadImage(riv1, verityInfo.business_license_info_url);
                yinyePic = verityInfo.business_license_info;
                yinyePicUrl = verityInfo.business_license_info_url;
                tv1.setVisibility(View.INVISIBLE);
            }
            // The text fields are filled whether or not a licence image was saved.
            etShopname.setText(verityInfo.merchant_name);
            etRegcode.setText(verityInfo.license_number);
            etLegalPerson.setText(verityInfo.legal_person);
        }
    }

    @OnClick({R.id.fl_pic, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // Checks run in order: the image first, then the three fields after trimming. An
                // entry of only spaces, such as "   ", trims to "" and is rejected as incomplete.
                if (TextUtils.isEmpty(yinyePic)) {
                    toast("请上传营业执照");
                } else if (TextUtils.isEmpty(etShopname.getText().toString().trim()) || TextUtils.isEmpty(etRegcode.getText().toString().trim()) || TextUtils.isEmpty(etLegalPerson.getText().toString().trim())) {
                    toast("请输入完整信息");
                } else {
                    // Each extra from the earlier steps is copied under the same key so the next
                    // screen receives the whole accumulated form. A key missing from the incoming
                    // intent is forwarded as null.
                    Intent intent = new Intent(getApplicationContext(), VerityStepFiveActvivityNew.class);
                    intent.putExtra("shopType", getIntent().getStringExtra("shopType"));
                    intent.putExtra("instustrytype", getIntent().getStringExtra("instustrytype"));
                    intent.putExtra("labId", getIntent().getStringExtra("labId"));
                    intent.putExtra("adName", getIntent().getStringExtra("adName"));
                    intent.putExtra("adIDCard", getIntent().getStringExtra("adIDCard"));
                    intent.putExtra("weixin", getIntent().getStringExtra("weixin"));
                    intent.putExtra("phone", getIntent().getStringExtra("phone"));
                    intent.putExtra("eMail", getIntent().getStringExtra("eMail"));

                    intent.putExtra("idHead", getIntent().getStringExtra("idHead"));
                    intent.putExtra("idFornt", getIntent().getStringExtra("idFornt"));
                    intent.putExtra("idHeadUrl", getIntent().getStringExtra("idHeadUrl"));
                    intent.putExtra("idForntUrl", getIntent().getStringExtra("idForntUrl"));

                    intent.putExtra("farenName", getIntent().getStringExtra("farenName"));
                    intent.putExtra("fareIdCard", getIntent().getStringExtra("fareIdCard"));
                    intent.putExtra("startTime", getIntent().getStringExtra("startTime"));
                    intent.putExtra("endTime", getIntent().getStringExtra("endTime"));
                    intent.putExtra("picShopDoor", getIntent().getStringExtra("picShopDoor"));
                    intent.putExtra("picShopEnv", getIntent().getStringExtra("picShopEnv"));

                    intent.putExtra("picShopDoorUrl", getIntent().getStringExtra("picShopDoorUrl"));
                    intent.putExtra("picShopEnvUrl", getIntent().getStringExtra("picShopEnvUrl"));
                    intent.putExtra("shopName", getIntent().getStringExtra("shopName"));
                    intent.putExtra("shopLocation", getIntent().getStringExtra("shopLocation"));
                    intent.putExtra("lat", getIntent().getStringExtra("lat"));
                    intent.putExtra("lon", getIntent().getStringExtra("lon"));
                    // This step's own values are added last, trimmed the same way as in the checks
                    // above.
                    intent.putExtra("yinyePic", yinyePic);
                    intent.putExtra("yinyePicUrl", yinyePicUrl);
                    intent.putExtra("shanghunanme", etShopname.getText().toString().trim());
                    intent.putExtra("regCode", etRegcode.getText().toString().trim());
                    intent.putExtra("legalPerson", etLegalPerson.getText().toString().trim());
                    // Writing back into the saved info lets a later visit to this screen pre-fill
                    // what was entered. If no info is saved, only the intent carries the values.
                    if (LoginUtils.getVerityInfo() != null) {
                        CheckResultBean verityInfo = LoginUtils.getVerityInfo();
                        verityInfo.business_license_info = yinyePic;
                        verityInfo.business_license_info_url = yinyePicUrl;
                        verityInfo.merchant_name = etShopname.getText().toString().trim();
                        verityInfo.license_number = etRegcode.getText().toString().trim();
                        verityInfo.legal_person = etLegalPerson.getText().toString().trim();
                        LoginUtils.setVerityInfo(verityInfo);
                    }

                    startActivity(intent);
                }
                break;
            case R.id.fl_pic:
                // Opens the gallery for a single image with cropping on and compression off, so
                // the cut path read in onResult points to the cropped file.
                PictureSelector.create(VerityStepFourActvivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .circleDimmedLayer(false)
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 设置缓存
                        .enableCrop(true)  //开启裁剪
                        .selectionMode(1)//单张
                        .compress(false)//裁剪后不压缩
                        .isDragFrame(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener() {
                            // Runs after the user confirms a selection; with selectionMode(1) only
                            // the first entry is read.
                            @Override
                            public void onResult(List result) {
                                showWaitingDialogWithTitle("上传中...");
                                LocalMedia localMedia = (LocalMedia) result.get(0);
                                // getCutPath is used because cropping is enabled, so the uploaded
                                // file is the cropped copy.
                                File file = new File(localMedia.getCutPath());
                                // Uploads under the field name business_license_info with the
                                // file's own name. The waiting dialog shown above is hidden in
                                // both callbacks.
                                ApiService.verityUploadPic("business_license_info", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        toastNetError();
                                        hideWaitingTitleDialog();
                                    }

                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> response, int id) {
                                        hideWaitingTitleDialog();
                                        // A null response only hides the dialog and leaves the
                                        // previous key, URL and preview unchanged.
                                        if (response != null) {
                                            // Success needs both a non-empty key and a non-empty
                                            // URL; if either is missing, the upload counts as a
                                            // failure.
                                            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getKey()) && !TextUtils.isEmpty(response.getData().getUrl())) {
                                                toast(response.getMessage());
                                                yinyePic = response.getData().getKey();
                                                yinyePicUrl = response.getData().getUrl();
                                                tv1.setVisibility(View.INVISIBLE);
                                                // The preview is loaded from the local cropped file
                                                // rather than from the returned URL.
                                                ImageLoader.loadImage(riv1, localMedia.getCutPath());
                                            } else {
                                                // On failure the key and URL are cleared and tv1 is
                                                // shown again, so bt_next refuses to continue until
                                                // a new upload succeeds, even though the cropped
                                                // image still appears.
                                                yinyePic = "";
                                                yinyePicUrl = "";
                                                tv1.setVisibility(View.VISIBLE);
                                                ImageLoader.loadImage(riv1, localMedia.getCutPath());
                                                toast("上传失败,请重新选择");
                                                toast(response.getMessage());
                                            }
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }
}

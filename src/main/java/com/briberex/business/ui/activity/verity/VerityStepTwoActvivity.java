/*
 * Collects the second step of a merchant onboarding form: a business licence image, both sides of
 * an identity card with its validity dates, two shop photos, the shop name and a location picked
 * on a map. initData pre-fills every field from the bean held by LoginUtils, so coming back to
 * this screen shows what was entered before. Each image slot opens a single-image picker with
 * cropping, uploads the cropped file under a fixed field name, and keeps the server's key and URL
 * in a pair of string fields. The next button checks the fields in a fixed order, writes them into
 * the saved bean and opens the following step, whose intent carries no extras.
 */
package com.briberex.business.ui.activity.verity;

import android.Manifest;
import android.app.Dialog;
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
import com.briberex.business.base.BaseDialog;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.RegexUtils;
import com.briberex.business.widget.DateDialog;
import com.briberex.business.widget.MenuDialog;
import com.briberex.business.widget.MessageDialog;
import com.briberex.business.widget.RoundCornerImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Form state lives in the bound views and in the key/URL string pairs below. A non-empty key is
 * what marks an image as uploaded. The URLs are only copied into the saved bean and used to redraw
 * previews in initData.
 */
public class VerityStepTwoActvivity extends MyBaseActivity {

    /**
     * Views are injected by ButterKnife from activity_steptwo. Each image slot pairs a clickable
     * FrameLayout with a RoundCornerImageView preview and a TextView hint. The hint becomes
     * INVISIBLE once the slot holds a key.
     */
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * Business licence slot, opened from fl_pic and backed by yinyePic and yinyePicUrl.
     */
    @BindView(R.id.riv1)
    RoundCornerImageView riv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.fl_pic)
    FrameLayout flPic;
    @BindView(R.id.et_shopnames)
    EditText etShopnames;
    @BindView(R.id.et_regcode)
    EditText etRegcode;
    @BindView(R.id.et_legal_person)
    EditText etLegalPerson;
    /**
     * Slot opened from fl_uploadfront. It uploads under "portrait_photo" into picHead and
     * picHeadUrl.
     */
    @BindView(R.id.riv2)
    RoundCornerImageView riv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.fl_uploadfront)
    FrameLayout flUploadfront;
    /**
     * Slot opened from fl_backcard. It uploads under "picture_of_national_emblem" into picFront
     * and picFrontUrl.
     */
    @BindView(R.id.riv3)
    RoundCornerImageView riv3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.fl_backcard)
    FrameLayout flBackcard;
    @BindView(R.id.et_frname)
    EditText etFrname;
    @BindView(R.id.et_fridcard)
    EditText etFridcard;
    @BindView(R.id.et_shopname)
    EditText etShopname;
    /**
     * Slot opened from fl_shopenv2. It uploads under "in_store_photo" into picShopEnv and
     * picShopEnvUrl.
     */
    @BindView(R.id.riv5)
    RoundCornerImageView riv5;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.fl_shopenv2)
    FrameLayout flShopenv2;
    /**
     * Slot opened from fl_shopenv1. It uploads under "store_photo" into picShopDoor and
     * picShopDoorUrl.
     */
    @BindView(R.id.riv4)
    RoundCornerImageView riv4;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.fl_shopenv1)
    FrameLayout flShopenv1;
    /**
     * Declared as a TextView despite its prefix. Its text is set only by the map result or the
     * saved bean, and tapping it starts the location permission flow.
     */
    @BindView(R.id.et_shoplocation)
    TextView etShoplocation;
    /**
     * Holds the card start date as yyyy-MM-dd text built in the date callback.
     */
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    /**
     * Holds either a yyyy-MM-dd end date or the literal long-term label set in showBottomShit.
     */
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    /**
     * Key and display URL for the store_photo upload. An empty key means no successful upload, and
     * the next button then refuses to continue.
     */
    private String picShopDoor = "", picShopDoorUrl = "";
    /**
     * Key and display URL for the in_store_photo upload. They follow the same empty-means-missing
     * rule as the store front pair.
     */
    private String picShopEnv = "", picShopEnvUrl = "";
    //营业执照
    String yinyePic = "", yinyePicUrl = "";
    //身份证国徽面
    String picFront = "", picFrontUrl = "";
    //身份证头像面
    String picHead = "", picHeadUrl = "";
    /**
     * Stay null until the saved bean or a map result supplies them. They are copied into the bean,
     * but the next button never checks them.
     */
    private String lat, lon;

    /**
     * Gives the base activity the id of the title bar view that setTitle below writes into.
     */
    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_steptwo;
    }

    @Override
    protected void initView() {
        // Title text meaning "apply to join", shown in the bar returned by getTitleId.
        setTitle("申请入驻");
    }

    /**
     * Restores a previous pass through this screen. With no saved bean, every field keeps its
     * empty initial value.
     */
    @Override
    protected void initData() {
        // LoginUtils.getVerityInfo() is called again on the next line, and the two calls are
        // assumed to return the same bean.
        if (LoginUtils.getVerityInfo() != null) {
            CheckResultBean bean = LoginUtils.getVerityInfo();
            // An image slot is restored only when its key is non-empty. An empty key leaves the
            // hint visible and the key field empty, so validation still demands an upload.
            if (bean.business_license_info != null && !bean.business_license_info.equals("")) {
                // The preview loads from the stored server URL, because this screen keeps no local
                // file path from an earlier visit.
                ImageLoader.loadImage(riv1, bean.business_license_info_url);
                yinyePic = bean.business_license_info;
                yinyePicUrl = bean.business_license_info_url;
                tv1.setVisibility(View.INVISIBLE);
            }
            // Text fields are copied without a check, so whatever the bean holds, including empty
            // values, replaces the current text.
            etShopnames.setText(bean.merchant_name);
            etRegcode.setText(bean.license_number);
            etLegalPerson.setText(bean.legal_person);
            if (bean.portrait_photo != null && !bean.portrait_photo.equals("")) {
                ImageLoader.loadImage(riv2, bean.portrait_photo_url);
                picHead = bean.portrait_photo;
                picHeadUrl = bean.portrait_photo_url;
                tv2.setVisibility(View.INVISIBLE);
            }
            if (bean.picture_of_national_emblem != null && !bean.picture_of_national_emblem.equals("")) {
                ImageLoader.loadImage(riv3, bean.picture_of_national_emblem_url);
                picFront = bean.picture_of_national_emblem;
                picFrontUrl = bean.picture_of_national_emblem_url;
                tv3.setVisibility(View.INVISIBLE);
            }
            etFrname.setText(bean.id_card_name);
            etFridcard.setText(bean.id_card_number);
            // Dates come back as the exact text that was saved. That includes the long-term label
            // when that menu option was chosen earlier.
            tvStarttime.setText(bean.card_period_begin);
            tvEndtime.setText(bean.card_period_end);
            if (bean.store_photo != null && !bean.store_photo.equals("")) {
                ImageLoader.loadImage(riv4, bean.store_photo_url);
                picShopDoor = bean.store_photo;
                picShopDoorUrl = bean.store_photo_url;
                tv4.setVisibility(View.INVISIBLE);
            }
            if (bean.in_store_photo != null && !bean.in_store_photo.equals("")) {
                ImageLoader.loadImage(riv5, bean.in_store_photo_url);
                picShopEnv = bean.in_store_photo;
                picShopEnvUrl = bean.in_store_photo_url;
                tv5.setVisibility(View.INVISIBLE);
            }
            etShopname.setText(bean.shop_name);
            etShoplocation.setText(bean.shop_address);
            // Coordinates are restored alongside the address text, so an unchanged location still
            // reaches the bean on the next save.
            lat = bean.latitude;
            lon = bean.longitude;
        }
    }

    /**
     * A single ButterKnife click handler serves every tappable view listed here. The location
     * dialog also calls it directly to retry the permission request.
     */
    @OnClick({R.id.fl_pic, R.id.fl_uploadfront, R.id.fl_backcard, R.id.bt_next, R.id.et_shoplocation, R.id.fl_shopenv1, R.id.fl_shopenv2, R.id.tv_endtime, R.id.tv_starttime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_endtime:
                // The end date goes through a two-option menu first, so the user can choose either
                // a date or permanent validity.
                showBottomShit();
                break;
            case R.id.tv_starttime:
                // The start date has no long-term option and opens the date picker directly with a
                // preset initial date.
                new DateDialog.Builder(this)
                        .setTitle("请选择日期")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setDate("20001231")
                        .setListener(new DateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // The padding turns 0 + "" into "0" before the month is appended.
                                // Month 3 and day 12 therefore become "03" and "12", while values
                                // of 10 or more are used as is.
                                String month1 = month < 10 ? 0 + "" + month : month + "";
                                String day1 = day < 10 ? 0 + "" + day : day + "";
                                tvStarttime.setText(year + "-" + month1 + "-" + day1);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();


                break;
            // Opening the map needs fine location permission first. The map screen's result fills
            // both the address text and lat/lon.
            case R.id.et_shoplocation:

                // SoulPermission checks the permission and asks for it only if it is missing. The
                // outcome arrives in exactly one of the two listener methods.
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                        new CheckRequestPermissionListener() {
                            @Override
                            public void onPermissionOk(Permission permission) {
                                // The base activity's startActivityForResult variant takes a
                                // callback, so the map result is handled inline instead of in
                                // onActivityResult.
                                startActivityForResult(MapActivity.class, new ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Intent data) {
                                        // A cancelled map screen or a missing intent changes
                                        // nothing. On success, the "location", "lat" and "lon"
                                        // extras overwrite the current values.
                                        if (resultCode == RESULT_OK && data != null) {
                                            etShoplocation.setText(data.getStringExtra("location"));
                                            lat = data.getStringExtra("lat");
                                            lon = data.getStringExtra("lon");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onPermissionDenied(Permission permission) {
                                // shouldRationale separates a plain refusal from one where the
                                // system will no longer prompt. Only the first case offers to ask
                                // again.
                                if (permission.shouldRationale()) {
                                    new MessageDialog.Builder(VerityStepTwoActvivity.this)
                                            .setTitle("提示")
                                            .setMessage("拒绝后您将不能使用此功能")
                                            .setConfirm("授予")                            // 确定按钮文本
                                            .setCancel(null)
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(Dialog dialog) {
                                                    dialog.dismiss();
                                                    // Calling onViewClicked with the location view runs
                                                    // the whole permission check again. That re-shows
                                                    // the system prompt and, if granted, opens the map.
                                                    onViewClicked(etShoplocation);
                                                }

                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    dialog.dismiss();

                                                }
                                            })
                                            .setAnimStyle(R.style.ScaleAnimStyle)
                                            .show();
                                } else {
                                    // In this branch the system prompt cannot be shown, so the
                                    // only route is the app's settings page. Nothing here checks
                                    // again when the user returns.
                                    new MessageDialog.Builder(VerityStepTwoActvivity.this)
                                            .setTitle("提示")
                                            .setMessage("请前往设置中心开启定位权限")
                                            .setConfirm("前往")                            // 确定按钮文本
                                            .setCancel(null)
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(Dialog dialog) {
                                                    dialog.dismiss();
                                                    SoulPermission.getInstance().goPermissionSettings();
                                                }

                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setAnimStyle(R.style.ScaleAnimStyle)
                                            .show();
                                }
                            }
                        });


                break;
            // Business licence image. The other image cases repeat this flow with a different
            // upload field, fields and views.
            case R.id.fl_pic:
                // Opens a single-image gallery pick with cropping on and compression off. The
                // result therefore arrives as one LocalMedia whose cut path points to the cropped
                // file.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())                         // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .circleDimmedLayer(false)                                    // 是否圆形裁剪
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .enableCrop(true)                                           // 是否裁剪
                        .selectionMode(PictureConfig.SINGLE)                        // 多选 or 单选.MULTIPLE : SINGLE
                        .compress(false)                                             // 是否压缩
                        .isDragFrame(true)                                          // 是否可拖动裁剪框(固定)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The waiting dialog covers the whole upload and is hidden in both
                                // the error and response callbacks.
                                showWaitingDialogWithTitle("上传中...");
                                // Single selection mode means only the first element is used.
                                // getCutPath is the cropped file because enableCrop is true.
                                LocalMedia localMedia1 = result.get(0);
                                File file = new File(localMedia1.getCutPath());
                                // Uploads under "business_license_info", the same name initData
                                // and the saved bean use for this key.
                                ApiService.verityUploadPic("business_license_info", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        toastNetError();
                                        hideWaitingTitleDialog();
                                    }

                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> response, int id) {
                                        hideWaitingTitleDialog();
                                        // A null response also leaves the current key and URL as
                                        // they were. The dialog is already hidden at this point.
                                        if (response == null) return;
                                        // Success requires data plus both a key and a URL. If
                                        // either is missing, both fields are cleared, so the next
                                        // button will ask for this image again.
                                        if (response.getData() == null || TextUtils.isEmpty(response.getData().getKey()) || TextUtils.isEmpty(response.getData().getUrl())) {
                                            yinyePic = "";
                                            yinyePicUrl = "";
                                            tv1.setVisibility(View.VISIBLE);
                                            // After a failed upload, the preview still shows the
                                            // local crop while the hint is made visible again on
                                            // top of it.
                                            ImageLoader.loadImage(riv1, localMedia1.getCutPath());
                                            toast("上传失败,请重新选择");
                                            toast(response.getMessage());
                                            return;
                                        }
                                        // On success, the preview is drawn from the local cropped
                                        // file rather than the returned URL, which avoids a
                                        // download.
                                        toast(response.getMessage());
                                        yinyePic = response.getData().getKey();
                                        yinyePicUrl = response.getData().getUrl();
                                        tv1.setVisibility(View.INVISIBLE);
                                        ImageLoader.loadImage(riv1, localMedia1.getCutPath());
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            // Card slot for the emblem side. It writes picFront, picFrontUrl, riv3 and tv3.
            case R.id.fl_backcard:

                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())                         // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .circleDimmedLayer(false)                                    // 是否圆形裁剪
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .enableCrop(true)                                           // 是否裁剪
                        .selectionMode(PictureConfig.SINGLE)                        // 多选 or 单选.MULTIPLE : SINGLE
                        .compress(false)                                             // 是否压缩
                        .isDragFrame(true)                                          // 是否可拖动裁剪框(固定)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                showWaitingDialogWithTitle("上传中...");
                                LocalMedia localMedia1 = result.get(0);
                                File file = new File(localMedia1.getCutPath());
                                // Field name "picture_of_national_emblem" matches the bean field
                                // that initData reads for riv3.
                                ApiService.verityUploadPic("picture_of_national_emblem", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        toastNetError();
                                        // Network failure keeps any earlier picFront key.
                                        hideWaitingTitleDialog();
                                    }

                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> response, int id) {
                                        hideWaitingTitleDialog();
                                        if (response == null) return;
                                        // On a missing key or URL, the key pair is cleared and
                                        // riv3 goes back to the R.mipmap.baoo image instead of the
                                        // local crop. Unlike the licence case, the server message
                                        // is not shown.
                                        if (response.getData() == null || TextUtils.isEmpty(response.getData().getKey()) || TextUtils.isEmpty(response.getData().getUrl())) {
                                            picFront = "";
                                            picFrontUrl = "";
                                            tv3.setVisibility(View.VISIBLE);
                                            ImageLoader.loadImage(riv3, R.mipmap.baoo);
                                            toast("上传失败,请重新选择");
                                            return;
                                        }
                                        toast(response.getMessage());
                                        picFront = response.getData().getKey();
                                        picFrontUrl = response.getData().getUrl();
                                        tv3.setVisibility(View.INVISIBLE);
                                        ImageLoader.loadImage(riv3, localMedia1.getCutPath());
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            // Card slot for the portrait side. It writes picHead, picHeadUrl, riv2 and tv2, even
            // though the view is named fl_uploadfront.
            case R.id.fl_uploadfront:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())                         // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .circleDimmedLayer(false)                                    // 是否圆形裁剪
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .enableCrop(true)                                           // 是否裁剪
                        .selectionMode(PictureConfig.SINGLE)                        // 多选 or 单选.MULTIPLE : SINGLE
                        .compress(false)                                             // 是否压缩
                        .isDragFrame(true)                                          // 是否可拖动裁剪框(固定)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                showWaitingDialogWithTitle("上传中...");
                                LocalMedia localMedia1 = result.get(0);
                                File file = new File(localMedia1.getCutPath());
                                // Field name "portrait_photo" matches the bean field that initData
                                // reads for riv2.
                                ApiService.verityUploadPic("portrait_photo", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        toastNetError();
                                        hideWaitingTitleDialog();
                                    }

                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> response, int id) {
                                        hideWaitingTitleDialog();
                                        if (response == null) return;
                                        // A failed upload clears picHead and picHeadUrl and resets
                                        // riv2 to R.mipmap.baoo, so the portrait check on the next
                                        // button fails again.
                                        if (response.getData() == null || TextUtils.isEmpty(response.getData().getKey()) || TextUtils.isEmpty(response.getData().getUrl())) {
                                            picHead = "";
                                            picHeadUrl = "";
                                            tv2.setVisibility(View.VISIBLE);
                                            ImageLoader.loadImage(riv2, R.mipmap.baoo);

                                            toast("上传失败,请重新选择");
                                            return;
                                        }
                                        toast(response.getMessage());
                                        picHead = response.getData().getKey();
                                        picHeadUrl = response.getData().getUrl();
                                        tv2.setVisibility(View.INVISIBLE);
                                        ImageLoader.loadImage(riv2, localMedia1.getCutPath());
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });

                break;
            // Shop front photo: fl_shopenv1 uploads as "store_photo" into picShopDoor and its URL,
            // shown in riv4 and tv4.
            case R.id.fl_shopenv1:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())                         // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .circleDimmedLayer(false)                                    // 是否圆形裁剪
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .enableCrop(true)                                           // 是否裁剪
                        .selectionMode(PictureConfig.SINGLE)                        // 多选 or 单选.MULTIPLE : SINGLE
                        .compress(false)                                             // 是否压缩
                        .isDragFrame(true)                                          // 是否可拖动裁剪框(固定)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                showWaitingDialogWithTitle("上传中...");
                                LocalMedia localMedia1 = result.get(0);
                                File file = new File(localMedia1.getCutPath());
                                ApiService.verityUploadPic("store_photo", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        toastNetError();
                                        hideWaitingTitleDialog();
                                    }

                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> response, int id) {
                                        hideWaitingTitleDialog();
                                        if (response == null) return;
                                        // A failed upload clears the store_photo key pair but
                                        // keeps the local crop in riv4 with the hint shown again.
                                        if (response.getData() == null || TextUtils.isEmpty(response.getData().getKey()) || TextUtils.isEmpty(response.getData().getUrl())) {
                                            picShopDoor = "";
                                            picShopDoorUrl = "";
                                            tv4.setVisibility(View.VISIBLE);
                                            ImageLoader.loadImage(riv4, localMedia1.getCutPath());
                                            toast("上传失败,请重新选择");
                                            return;
                                        }
                                        toast(response.getMessage());
                                        picShopDoor = response.getData().getKey();
                                        picShopDoorUrl = response.getData().getUrl();
                                        tv4.setVisibility(View.INVISIBLE);
                                        ImageLoader.loadImage(riv4, localMedia1.getCutPath());

                                    }
                                });

                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            // In-store photo: fl_shopenv2 uploads as "in_store_photo" into picShopEnv and its URL,
            // shown in riv5 and tv5. The builder calls come in a different order but use the same
            // settings.
            case R.id.fl_shopenv2:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())                         // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .circleDimmedLayer(false)                                    // 是否圆形裁剪
                        .enableCrop(true)                                           // 是否裁剪
                        .selectionMode(PictureConfig.SINGLE)                        // 多选 or 单选.MULTIPLE : SINGLE
                        .compress(false)                                             // 是否压缩
                        .isDragFrame(true)                                          // 是否可拖动裁剪框(固定)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                showWaitingDialogWithTitle("上传中...");
                                LocalMedia localMedia1 = result.get(0);
                                File file = new File(localMedia1.getCutPath());
                                ApiService.verityUploadPic("in_store_photo", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        toastNetError();
                                        hideWaitingTitleDialog();
                                    }

                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> response, int id) {
                                        hideWaitingTitleDialog();
                                        if (response == null) return;
                                        // A failure here clears the pair, keeps the local crop and
                                        // shows both the generic failure toast and the server
                                        // message.
                                        if (response.getData() == null || TextUtils.isEmpty(response.getData().getKey()) || TextUtils.isEmpty(response.getData().getUrl())) {
                                            picShopEnv = "";
                                            picShopEnvUrl = "";
                                            tv5.setVisibility(View.VISIBLE);
                                            ImageLoader.loadImage(riv5, localMedia1.getCutPath());
                                            toast("上传失败,请重新选择");
                                            toast(response.getMessage());
                                            return;
                                        }
                                        toast(response.getMessage());
                                        picShopEnv = response.getData().getKey();
                                        picShopEnvUrl = response.getData().getUrl();
                                        tv5.setVisibility(View.INVISIBLE);
                                        ImageLoader.loadImage(riv5, localMedia1.getCutPath());

                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            // Checks run in screen order, and the first failure shows one toast and returns. The
            // bean is written and the next screen opened only after every check passes.
            case R.id.bt_next:


                // Images are checked by key only. The URL fields are never checked.
                if (TextUtils.isEmpty(yinyePic)) {
                    toast("请上传营业执照");
                    return;
                }

                // Text is trimmed before the emptiness test, so input made only of spaces counts
                // as empty.
                if (TextUtils.isEmpty(etShopnames.getText().toString().trim()) || TextUtils.isEmpty(etRegcode.getText().toString().trim())
                        || TextUtils.isEmpty(etLegalPerson.getText().toString().trim())) {
                    toast("请输入完整信息");
                    return;
                }

                if (TextUtils.isEmpty(picHead)) {
                    toast("请上传身份证头像面");
                    return;
                }
                if (TextUtils.isEmpty(picFront)) {
                    toast("请上传身份证国徽面");
                    return;
                }
                if (TextUtils.isEmpty(etFrname.getText().toString().trim()) || TextUtils.isEmpty(etFridcard.getText().toString().trim())) {
                    toast("请输入完整信息");
                    return;
                }
                // The number passes if either the 15-character or the 18-character RegexUtils
                // check accepts it.
                if (!RegexUtils.isIDCard15(etFridcard.getText().toString().trim())
                        && !RegexUtils.isIDCard18(etFridcard.getText().toString().trim())) {
                    toast("请输入有效身份证号码！");
                    return;
                }

                // Both dates are checked only for being non-empty. The code never compares the
                // start date with the end date, and the long-term label is accepted as an end
                // date.
                if (TextUtils.isEmpty(tvStarttime.getText().toString().trim())) {
                    toast("请选择身份证开始日期");
                    return;
                }
                if (TextUtils.isEmpty(tvEndtime.getText().toString().trim())) {
                    toast("请选择身份证结束日期");
                    return;
                }
                if (TextUtils.isEmpty(picShopDoor)) {
                    toast("请上传店铺门面图");
                    return;
                }
                if (TextUtils.isEmpty(picShopEnv)) {
                    toast("请上传店内环境图");
                    return;
                }
                if (TextUtils.isEmpty(etShopname.getText().toString().trim())) {
                    toast("请输入完整信息");
                    return;
                }
                // Only the address text is checked. A location whose lat/lon are null still passes
                // and is saved as null.
                if (TextUtils.isEmpty(etShoplocation.getText().toString().trim())) {
                    toast("请选择店铺位置");
                    return;
                }
                // The intent carries no extras. The next step gets this screen's data only through
                // the bean saved with LoginUtils.setVerityInfo.
                Intent intent = new Intent(getApplicationContext(), VerityStepFiveActvivityNew.class);
                CheckResultBean bean;
                // The saved bean is reused when present, so fields not set on this screen keep
                // their earlier values instead of being dropped.
                if (LoginUtils.getVerityInfo() != null) {
                    bean = LoginUtils.getVerityInfo();
                } else {
                    bean = new CheckResultBean();
                }
                // These three values come from the intent that started this activity.
                // getStringExtra returns null for any key the caller did not put, and that null
                // overwrites the bean field.
                bean.type_of_enterprise = getIntent().getStringExtra("shopType");
                bean.industry = getIntent().getStringExtra("instustrytype");
                bean.label = getIntent().getStringExtra("labId");
                bean.business_license_info = yinyePic;
                bean.business_license_info_url = yinyePicUrl;
                bean.merchant_name = etShopnames.getText().toString().trim();
                bean.license_number = etRegcode.getText().toString().trim();
                bean.legal_person = etLegalPerson.getText().toString().trim();
                // Trimmed text and both halves of every key/URL pair are copied, so initData can
                // redraw previews from the URLs next time.
                bean.portrait_photo_url = picHeadUrl;
                bean.picture_of_national_emblem_url = picFrontUrl;
                bean.portrait_photo = picHead;
                bean.picture_of_national_emblem = picFront;
                bean.id_card_name = etFrname.getText().toString().trim();
                bean.id_card_number = etFridcard.getText().toString().trim();
                bean.card_period_begin = tvStarttime.getText().toString().trim();
                bean.card_period_end = tvEndtime.getText().toString().trim();
                bean.store_photo = picShopDoor;
                bean.in_store_photo = picShopEnv;
                bean.store_photo_url = picShopDoorUrl;
                bean.in_store_photo_url = picShopEnvUrl;
                bean.shop_name = etShopname.getText().toString().trim();
                bean.shop_address = etShoplocation.getText().toString().trim();
                bean.latitude = lat;
                bean.longitude = lon;
                // The bean is saved before the next activity starts, so the data is already in
                // LoginUtils when that screen runs.
                LoginUtils.setVerityInfo(bean);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a two-item menu for the card end date. Position 0 opens a date picker, and any other
     * position stores the long-term label.
     */
    private void showBottomShit() {

        // The menu positions follow the order of insertion: index 0 picks a date, index 1 means
        // valid long term.
        List<String> list = new ArrayList<String>();
        list.add("选择日期");
        list.add("长期有效");

        new MenuDialog.Builder(this)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        // The menu is dismissed before the date dialog opens, so only one dialog
                        // is on screen at a time.
                        if (position == 0) {
                            dialog.dismiss();
                            new DateDialog.Builder(VerityStepTwoActvivity.this)
                                    .setTitle("请选择日期")
                                    .setConfirm("确定")
                                    .setCancel("取消")
                                    .setDate("20201231")
                                    .setListener(new DateDialog.OnListener() {
                                        @Override
                                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                            // Same zero padding as the start date. Month 9 becomes
                                            // "09", and the result is written to tvEndtime.
                                            String month1 = month < 10 ? 0 + "" + month : month + "";
                                            String day1 = day < 10 ? 0 + "" + day : day + "";
                                            tvEndtime.setText(year + "-" + month1 + "-" + day1);
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {

                                        }
                                    })
                                    .show();
                        } else {
                            dialog.dismiss();
                            // The literal label becomes the end-date text. It satisfies the next
                            // button's non-empty check and is saved as card_period_end unchanged.
                            tvEndtime.setText("长期有效");
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Cancelling the menu only closes it and leaves the current end date as it
                        // was.
                        dialog.dismiss();
                    }
                })
                .show();
    }
}

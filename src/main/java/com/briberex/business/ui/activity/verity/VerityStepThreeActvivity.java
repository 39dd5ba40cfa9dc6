/*
 * Collects the shop part of a multi-step verification: a storefront photo, an in-store photo, a
 * shop name, and a location picked on a map with its coordinates. initData pre-fills these from
 * the bean returned by LoginUtils.getVerityInfo when there is one. Each photo tile opens a cropped
 * single-image gallery pick, uploads the crop, and keeps the key and URL returned by the server in
 * paired fields. The next button checks the four inputs in order. It then writes this step's
 * values back into the same bean and starts VerityStepFourActvivity with every extra received from
 * earlier steps plus this step's values.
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
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.LoginUtils;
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
import java.util.List;

import okhttp3.Call;

public class VerityStepThreeActvivity extends MyBaseActivity {
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.fl_shopenv1)
    FrameLayout flShopenv1;
    @BindView(R.id.fl_shopenv2)
    FrameLayout flShopenv2;
    @BindView(R.id.et_shopname)
    EditText etShopname;
    @BindView(R.id.et_shoplocation)
    TextView etShoplocation;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.riv1)
    RoundCornerImageView riv1;
    @BindView(R.id.riv2)
    RoundCornerImageView riv2;
    /**
     * Server key of the storefront photo; empty means nothing is uploaded yet, which blocks the
     * next step. It is paired with picShopDoorUrl, and a failed upload clears both together.
     */
    private String picShopDoor = "";
    private String picShopDoorUrl = "";
    /**
     * Same key and URL pairing for the in-store photo, with the same rule that empty blocks the
     * next step.
     */
    private String picShopEnv = "";
    private String picShopEnvUrl = "";
    /**
     * Coordinates are kept as strings and come either from the saved bean or from the map screen.
     * They are passed on unchanged and stay null if neither source sets them.
     */
    private String lat;
    private String lon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stepthree;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("商铺信息");

    }

    /**
     * Restores a previous pass through this step. Each photo is restored only when its key is
     * non-empty, and its hint text is then hidden with INVISIBLE, so the tile keeps its layout
     * size. Name, address and coordinates are copied from the bean without any check.
     */
    @Override
    protected void initData() {
        // With no saved verification info, every field keeps its initial value and the form starts
        // empty.
        if (LoginUtils.getVerityInfo() != null){
            CheckResultBean checkResultBean = LoginUtils.getVerityInfo();
            //初始化数据如果已经验证完成一遍
            if (checkResultBean.store_photo != null && !checkResultBean.store_photo.equals("")){
                ImageLoader.loadImage(riv1, checkResultBean.store_photo_url);
                picShopDoor = checkResultBean.store_photo;
                picShopDoorUrl = checkResultBean.store_photo_url;
                tv1.setVisibility(View.INVISIBLE);
            }
            if (checkResultBean.in_store_photo != null && !checkResultBean.in_store_photo.equals("")){
                ImageLoader.loadImage(riv2, checkResultBean.in_store_photo_url);
                picShopEnv = checkResultBean.in_store_photo;
                picShopEnvUrl = checkResultBean.in_store_photo_url;
                tv2.setVisibility(View.INVISIBLE);
            }
            etShopname.setText(checkResultBean.shop_name);
            etShoplocation.setText(checkResultBean.shop_address);
            lat = checkResultBean.latitude;
            lon = checkResultBean.longitude;

        }

    }


    /**
     * One handler serves the four clickable views bound in the binding class, and it branches on
     * the clicked view's id.
     */
    @OnClick({R.id.fl_shopenv1, R.id.fl_shopenv2, R.id.bt_next, R.id.et_shoplocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // Checks run in a fixed order and only the first failure is reported; for example,
                // with both photos missing, only the storefront prompt appears. Name and location
                // are trimmed, so input made only of whitespace counts as empty.
                if (TextUtils.isEmpty(picShopDoor)){
                    toast("请上传店铺门面图");
                }else if (TextUtils.isEmpty(picShopEnv)){
                    toast("请上传店内环境图");
                }else if (TextUtils.isEmpty(etShopname.getText().toString().trim())){
                    toast("请输入完整信息");
                }else if (TextUtils.isEmpty(etShoplocation.getText().toString().trim())){
                    toast("请选择店铺位置");
                }else {
                    Intent intent = new Intent(getApplicationContext(),VerityStepFourActvivity.class);
                    // Values from earlier steps are copied through under the same keys. A key
                    // missing from this activity's intent is forwarded as null, so the next step
                    // receives everything collected so far.
                    intent.putExtra("shopType",getIntent().getStringExtra("shopType"));
                    intent.putExtra("instustrytype",getIntent().getStringExtra("instustrytype"));
                    intent.putExtra("labId",getIntent().getStringExtra("labId"));
                    intent.putExtra("adName",getIntent().getStringExtra("adName"));
                    intent.putExtra("adIDCard",getIntent().getStringExtra("adIDCard"));
                    intent.putExtra("weixin",getIntent().getStringExtra("weixin"));
                    intent.putExtra("phone",getIntent().getStringExtra("phone"));
                    intent.putExtra("eMail",getIntent().getStringExtra("eMail"));
                    intent.putExtra("idHead",getIntent().getStringExtra("idHead"));
                    intent.putExtra("idFornt",getIntent().getStringExtra("idFornt"));
                    intent.putExtra("idHeadUrl",getIntent().getStringExtra("idHeadUrl"));
                    intent.putExtra("idForntUrl",getIntent().getStringExtra("idForntUrl"));
                    intent.putExtra("farenName",getIntent().getStringExtra("farenName"));
                    intent.putExtra("fareIdCard",getIntent().getStringExtra("fareIdCard"));
                    intent.putExtra("startTime",getIntent().getStringExtra("startTime"));
                    intent.putExtra("endTime",getIntent().getStringExtra("endTime"));

                    // This step's own values. Each photo is sent both as its server key and as its
                    // URL.
                    intent.putExtra("picShopDoor",picShopDoor);
                    intent.putExtra("picShopEnv",picShopEnv);
                    intent.putExtra("picShopDoorUrl",picShopDoorUrl);
                    intent.putExtra("picShopEnvUrl",picShopEnvUrl);
                    intent.putExtra("shopName",etShopname.getText().toString().trim());
                    intent.putExtra("shopLocation",etShoplocation.getText().toString().trim());
                    intent.putExtra("lat",lat);
                    intent.putExtra("lon",lon);


                    // The saved bean gets the same values, so coming back to this screen later
                    // pre-fills them through initData. Nothing is written when no bean exists.
                    if (LoginUtils.getVerityInfo() != null){
                        CheckResultBean checkResultBean = LoginUtils.getVerityInfo();
                        checkResultBean.store_photo = picShopDoor;
                        checkResultBean.in_store_photo = picShopEnv;
                        checkResultBean.store_photo_url = picShopDoorUrl;
                        checkResultBean.in_store_photo_url = picShopEnvUrl;
                        checkResultBean.shop_name = etShopname.getText().toString().trim();
                        checkResultBean.shop_address = etShoplocation.getText().toString().trim();
                        checkResultBean.latitude = lat;
                        checkResultBean.longitude = lon;
                        LoginUtils.setVerityInfo(checkResultBean);
                    }


                    // This activity is not finished here, so going back from the next step returns
                    // to the filled form.
                    startActivity(intent);
                }


                break;
            case R.id.fl_shopenv1:
                //门面图片
                PictureSelector
                        .create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .circleDimmedLayer(false)
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .enableCrop(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(false)
                        .isDragFrame(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // A waiting dialog covers the upload, and both the error path and
                                // the response path hide it.
                                showWaitingDialogWithTitle("上传中...");
                                // SINGLE selection mode makes the first entry the only pick.
                                // getCutPath is read because cropping is enabled.
                                LocalMedia localMedia = result.get(0);
                                File file = new File(localMedia.getCutPath());
                                // The store_photo field name tells the server which slot this file
                                // fills; the file name sent is the last segment of the crop path.
                                ApiService.verityUploadPic("store_photo", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int i) {
                                        toastNetError();
                                        hideWaitingTitleDialog();
                                    }

                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> uploadImageBeanHttpData, int i) {
                                        hideWaitingTitleDialog();
                                        // A null response body leaves the previous key, URL and
                                        // image unchanged.
                                        if (uploadImageBeanHttpData != null){
                                            // An upload counts as successful only when data, key
                                            // and URL are all present. Otherwise both fields are
                                            // cleared, so the next button rejects the step, and
                                            // the hint reappears while the cropped image stays in
                                            // the tile.
                                            if (uploadImageBeanHttpData.getData() == null
                                                    || TextUtils.isEmpty(uploadImageBeanHttpData.getData().getKey())
                                                    || TextUtils.isEmpty(uploadImageBeanHttpData.getData().getUrl())){
                                                //上传失败
                                                picShopDoor = "";
                                                picShopDoorUrl = "";
                                                tv1.setVisibility(View.VISIBLE);
                                                ImageLoader.loadImage(riv1,localMedia.getCutPath());
                                                toast("上传失败,请重新选择");
                                            }else{
                                                toast(uploadImageBeanHttpData.getMessage());
                                                // The key is what the next step and the saved bean
                                                // receive. The URL is what initData loads into this
                                                // tile on a later visit.
                                                picShopDoor = uploadImageBeanHttpData.getData().getKey();
                                                picShopDoorUrl = uploadImageBeanHttpData.getData().getUrl();
                                                tv1.setVisibility(View.INVISIBLE);
                                                ImageLoader.loadImage(riv1,localMedia.getCutPath());
                                            }
                                        }
                                    }
                                });
                            }

                            // Cancelling the picker changes nothing, so any earlier photo and its
                            // key stay in place.
                            @Override
                            public void onCancel() {

                            }
                        });


                break;
            case R.id.fl_shopenv2:
                //店内图片
                PictureSelector
                        .create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .circleDimmedLayer(false)
                        .enableCrop(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(false)
                        .isDragFrame(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                showWaitingDialogWithTitle("上传中...");
                                LocalMedia localMedia = result.get(0);
                                File file = new File(localMedia.getCutPath());
                                ApiService.verityUploadPic("in_store_photo", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int i) {
                                        toastNetError();
                                        hideWaitingTitleDialog();
                                    }

                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> uploadImageBeanHttpData, int i) {
                                        hideWaitingTitleDialog();
                                        if (uploadImageBeanHttpData != null){
                                            // Same success rule as for the storefront: data, key
                                            // and URL must all be present, or both picShopEnv
                                            // fields are cleared and the step stays blocked.
                                            if (uploadImageBeanHttpData.getData() == null
                                                    || TextUtils.isEmpty(uploadImageBeanHttpData.getData().getKey())
                                                    || TextUtils.isEmpty(uploadImageBeanHttpData.getData().getUrl())){
                                                //上传失败
                                                picShopEnv = "";
                                                picShopEnvUrl = "";
                                                tv2.setVisibility(View.VISIBLE);
                                                ImageLoader.loadImage(riv2,localMedia.getCutPath());
                                                toast("上传失败,请重新选择");
                                                toast(uploadImageBeanHttpData.getMessage());
                                            }else {
                                                toast(uploadImageBeanHttpData.getMessage());
                                                picShopEnv = uploadImageBeanHttpData.getData().getKey();
                                                picShopEnvUrl = uploadImageBeanHttpData.getData().getUrl();
                                                tv2.setVisibility(View.INVISIBLE);
                                                ImageLoader.loadImage(riv2,localMedia.getCutPath());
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
            case R.id.et_shoplocation:
                // MapActivity opens only after fine location permission is granted; otherwise one
                // of the two dialogs below explains the denial.
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION, new CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionOk(Permission permission) {
                        // 有权限的时候
                        startActivityForResult(MapActivity.class, new ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                // Text, lat and lon are replaced together only on RESULT_OK with
                                // data. A cancelled map screen leaves the earlier location and
                                // coordinates as they were.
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
                        //  执行具体 申请权限被拒绝 的代码
                        if (permission.shouldRationale()) {
                            new MessageDialog.Builder(VerityStepThreeActvivity.this)
                                    .setTitle("提示")
                                    .setMessage("拒绝后您将不能使用此功能")
                                    // 确定按钮文本
                                    .setConfirm("授予")
                                    .setCancel(null)
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            dialog.dismiss();
                                            // Confirming calls this handler again with the
                                            // location view, which re-runs the permission request
                                            // and, if granted, opens the map.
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

                            // 禁止提示执行代码，直接被拒绝了权限没弹窗，
                            new MessageDialog.Builder(VerityStepThreeActvivity.this)
                                    .setTitle("提示")
                                    .setMessage("请前往设置中心开启定位权限")
                                    // 确定按钮文本
                                    .setConfirm("前往")
                                    .setCancel(null)
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            dialog.dismiss();
                                            // Once the system prompt can no longer appear, the
                                            // permission can only be granted from the app's
                                            // settings page.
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
        }
    }
}

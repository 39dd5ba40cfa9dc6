/*
 * Second step of the shop-info flow: it collects a storefront photo, an interior photo, a shop
 * name, a phone number and a location picked on a map, then passes them to
 * CompleteShopInfoThreeActivity. Each photo tile opens a single-image gallery with cropping and
 * uploads the cropped file. The returned URL is then registered through addCoverPic, and only when
 * both calls succeed is it stored in picShopDoorUrl or picShopEnvUrl. The location field asks for
 * fine-location permission before opening MapActivity, whose result fills the field and the lat
 * and lon strings. The next button checks the five inputs in a fixed order before starting the
 * next screen.
 */
package com.briberex.business.ui.activity.shopinfo;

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
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.UploadImageBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.verity.MapActivity;
import com.briberex.business.util.GlideEngine;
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

/**
 * 商铺信息第二页
 */
public class CompleteShopInfoTwoActivity extends MyBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_completetwo;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    /**
     * Nothing is loaded up front; all state on this screen comes from user actions.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitle("商铺信息");
    }

    /**
     * Stays empty until both the upload and the addCoverPic call for that tile succeed. The next
     * button treats an empty value as "not uploaded".
     */
    private String picShopDoorUrl = "";
    private String picShopEnvUrl = "";
    /**
     * Set only by a successful MapActivity result and empty strings until then. The next button
     * checks the location text but not these two values.
     */
    private String lat="";
    private String lon="";

    /**
     * One handler serves all four clickable ids. The rationale dialog also calls it again with
     * etShoplocation to repeat the location flow.
     */
    @OnClick({R.id.bt_next, R.id.fl_shopenv1, R.id.fl_shopenv2,R.id.et_shoplocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // The checks stop at the first missing value, so each tap shows one toast. For
                // example, with both photos uploaded but an empty name, only the name toast
                // appears and the phone is not checked yet.
                if (TextUtils.isEmpty(picShopDoorUrl)) {
                    toast("请上传店铺门面图");
                    return;
                }
                if (TextUtils.isEmpty(picShopEnvUrl)) {
                    toast("请上传店内环境图");
                    return;
                }
                // Because of trim, input that is only spaces counts as empty.
                if (TextUtils.isEmpty(etShopname.getText().toString().trim())) {
                    toast("请输入店铺名称");
                    return;
                }
                if(TextUtils.isEmpty(et_shopphone.getText().toString().trim())){
                    toast("请输入店铺电话");
                    return;
                }
                if (TextUtils.isEmpty(etShoplocation.getText().toString().trim())) {
                    toast("请选择店铺位置");
                    return;
                }

                // Each photo URL goes in under two keys with the same value: picShopDoor and
                // picShopDoorUrl, and picShopEnv and picShopEnvUrl. The text values are trimmed
                // here just as they were in the checks.
                Intent intent = new Intent(getApplicationContext(), CompleteShopInfoThreeActivity.class);
                intent.putExtra("picShopDoor", picShopDoorUrl);
                intent.putExtra("picShopEnv", picShopEnvUrl);
                intent.putExtra("picShopDoorUrl", picShopDoorUrl);
                intent.putExtra("picShopEnvUrl", picShopEnvUrl);
                intent.putExtra("shopName", etShopname.getText().toString().trim());
                intent.putExtra("shopLocation", etShoplocation.getText().toString().trim());
                intent.putExtra("shopPhone", et_shopphone.getText().toString().trim());
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                startActivity(intent);
                break;

            // The first tile fills picShopDoorUrl, riv1 and tv1. The second tile below runs the
            // same flow for picShopEnvUrl, riv2 and tv2.
            case R.id.fl_shopenv1:
                // Picks one image with cropping on and compression off, so the file uploaded and
                // previewed is the crop output at getCutPath.
                PictureSelector.create(CompleteShopInfoTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .circleDimmedLayer(false)
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .enableCrop(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(false)
                        .isDragFrame(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener() {
                            @Override
                            public void onResult(List list) {
                                showWaitingDialogWithTitle("上传中...");
                                // With single selection the list holds the chosen item. Its
                                // cropped path, not the original file, is what gets uploaded and
                                // shown.
                                LocalMedia localMedia = (LocalMedia) list.get(0);
                                File file = new File(localMedia.getCutPath());
                                ApiService.uploadPic("file", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int i) {
                                        toastNetError();
                                        hideWaitingTitleDialog();
                                    }
                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> uploadImageBeanHttpData, int i) {
                                        // A null response just closes the dialog. A response with
                                        // no data or an empty URL clears picShopDoorUrl, keeps tv1
                                        // visible, still previews the local crop in riv1 and asks
                                        // the user to choose again.
                                        if (uploadImageBeanHttpData != null) {
                                            if (uploadImageBeanHttpData.getData() == null || TextUtils.isEmpty(uploadImageBeanHttpData.getData().getUrl())) {
                                                picShopDoorUrl = "";
                                                hideWaitingTitleDialog();
                                                tv1.setVisibility(View.VISIBLE);
                                                ImageLoader.loadImage(riv1, localMedia.getCutPath());
                                                toast("上传失败,请重新选择");
                                                return;
                                            }
                                            String url = uploadImageBeanHttpData.getData().getUrl();
                                            // The upload alone does not mark the photo as done.
                                            // The returned URL is also sent through addCoverPic
                                            // with an empty first argument, and the field is set
                                            // only in that call's success branch.
                                            ApiService.addCoverPic("", url, new MyHttpCallBack<HttpData<Void>>() {
                                                @Override
                                                public void myError(Call call, Exception e, int i) {
                                                    toastNetError();
                                                    hideWaitingTitleDialog();
                                                }
                                                @Override
                                                public void onResponse(HttpData<Void> voidHttpData, int i) {
                                                    // The dialog is closed before the null check, so it
                                                    // is dismissed even when the response is null and
                                                    // nothing is stored.
                                                    hideWaitingTitleDialog();
                                                    if (voidHttpData != null) {
                                                        toast("上传成功");
                                                        picShopDoorUrl = url;
                                                        // INVISIBLE hides tv1 but keeps its space in the
                                                        // layout, unlike GONE.
                                                        tv1.setVisibility(View.INVISIBLE);
                                                        ImageLoader.loadImage(riv1, localMedia.getCutPath());
                                                    }
                                                }
                                            });
                                        } else {
                                            hideWaitingTitleDialog();
                                        }
                                    }

                                });

                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;

            case R.id.fl_shopenv2:
                PictureSelector.create(CompleteShopInfoTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .circleDimmedLayer(false)
                        .enableCrop(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(false)
                        .isDragFrame(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener() {
                            @Override
                            public void onResult(List list) {
                                showWaitingDialogWithTitle("上传中...");
                                LocalMedia localMedia = (LocalMedia) list.get(0);
                                File file = new File(localMedia.getCutPath());
                                ApiService.uploadPic("file", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int i) {
                                        toastNetError();
                                        hideWaitingTitleDialog();
                                    }

                                    @Override
                                    public void onResponse(HttpData<UploadImageBean> uploadImageBeanHttpData, int i) {
                                        // Same branches as the first tile, applied to
                                        // picShopEnvUrl, tv2 and riv2.
                                        if (uploadImageBeanHttpData != null) {
                                            if (uploadImageBeanHttpData.getData() == null||TextUtils.isEmpty(uploadImageBeanHttpData.getData().getUrl())) {
                                                picShopEnvUrl = "";
                                                hideWaitingTitleDialog();
                                                tv2.setVisibility(View.VISIBLE);
                                                ImageLoader.loadImage(riv2, localMedia.getCutPath());
                                                toast("上传失败,请重新选择");
                                                return;
                                            }
                                            String url = uploadImageBeanHttpData.getData().getUrl();
                                            // As with the first tile, picShopEnvUrl is set only
                                            // after this second call succeeds.
                                            ApiService.addCoverPic("", url, new MyHttpCallBack<HttpData<Void>>() {
                                                @Override
                                                public void myError(Call call, Exception e, int i) {
                                                    toastNetError();
                                                    hideWaitingTitleDialog();
                                                }

                                                @Override
                                                public void onResponse(HttpData<Void> voidHttpData, int i) {
                                                    hideWaitingTitleDialog();
                                                    if (voidHttpData != null) {
                                                        toast("上传成功");
                                                        picShopEnvUrl = url;
                                                        tv2.setVisibility(View.INVISIBLE);
                                                        ImageLoader.loadImage(riv2, localMedia.getCutPath());
                                                    }
                                                }
                                            });
                                        } else {
                                            hideWaitingTitleDialog();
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
                // Checks fine-location permission and requests it only if it is missing.
                // onPermissionOk runs whether it was already granted or has just been granted.
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION, new CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionOk(Permission permission) {
                        // Uses the base activity's callback form, so MapActivity's result is
                        // handled right here rather than in an onActivityResult override.
                        startActivityForResult(MapActivity.class, new MyBaseActivity.ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                // A cancelled pick or a missing intent leaves the previous text
                                // and coordinates as they were. getStringExtra returns null for a
                                // key that is absent, so lat or lon can become null if the result
                                // lacks them.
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
                        // shouldRationale() means the permission was denied but can still be asked
                        // again. Choosing "授予" here requests the permission again and opens
                        // MapActivity once it is granted.
                        if (permission.shouldRationale()) {
                            new MessageDialog.Builder(CompleteShopInfoTwoActivity.this)
                                    // 标题可以不用填写
                                    .setTitle("提示")
                                    // 内容必须要填写
                                    .setMessage("拒绝后您将不能使用此功能")
                                    // 确定按钮文本
                                    .setConfirm("授予")
                                    // 设置 null 表示不显示取消按钮
                                    .setCancel(null)
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            dialog.dismiss();
                                            // Running the click handler again starts a new
                                            // permission request. As long as the user keeps
                                            // denying and rationale is still allowed, this dialog
                                            // keeps coming back.
                                            onViewClicked(etShoplocation);
                                        }

                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    // 设置动画
                                    .setAnimStyle(R.style.ScaleAnimStyle)
                                    .show();
                        } else {
                            // Without rationale the permission cannot be asked for again from
                            // here, so this dialog sends the user to the app's permission settings
                            // instead.
                            new MessageDialog.Builder(CompleteShopInfoTwoActivity.this)
                                    // 标题可以不用填写
                                    .setTitle("提示")
                                    // 内容必须要填写
                                    .setMessage("请前往设置中心开启定位权限")
                                    // 确定按钮文本
                                    .setConfirm("前往")
                                    // 设置 null 表示不显示取消按钮
                                    .setCancel(null)
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            dialog.dismiss();
                                            // Nothing here re-checks the permission when the user
                                            // comes back from settings; they have to tap the
                                            // location field again.
                                            SoulPermission.getInstance().goPermissionSettings();
                                        }
                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    // 设置动画
                                    .setAnimStyle(R.style.ScaleAnimStyle)
                                    .show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * riv1 and riv2 show the cropped previews, and tv1 and tv2 are shown or hidden according to
     * the upload results.
     */
    @BindView(R.id.riv1)
    RoundCornerImageView riv1;
    @BindView(R.id.riv2)
    RoundCornerImageView riv2;
    @BindView(R.id.fl_shopenv1)
    FrameLayout flShopenv1;
    @BindView(R.id.fl_shopenv2)
    FrameLayout flShopenv2;
    @BindView(R.id.et_shopname)
    EditText etShopname;
    /**
     * Declared as a TextView. Its text is set only from the MapActivity result, and tapping it
     * starts that flow.
     */
    @BindView(R.id.et_shoplocation)
    TextView etShoplocation;
    @BindView(R.id.et_shopphone)
    EditText et_shopphone;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
}

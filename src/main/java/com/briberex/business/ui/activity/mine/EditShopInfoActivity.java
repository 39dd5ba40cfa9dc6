/*
 * Lets a shop owner edit the shop's name, location, avatar and opening and closing times, then
 * submits them all in one request. initView fills the views from the shop info held by LoginUtils.
 * Each tappable view in onViewClicked opens a picker: a name screen, a map after a location
 * permission check, a cropping gallery, or a time dialog. The picker's result is written back to a
 * view or to the pic, lat and lon fields. onRightClick reads those views and fields, sends them to
 * ApiService.editShopInfo, and on a response copies the same values into the stored user and shop
 * beans before posting an event and finishing.
 */
package com.briberex.business.ui.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.ShopInfoBean;
import com.briberex.business.api.data.UploadImageBean;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.BaseDialog;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.verity.MapActivity;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.oss.ImageUploadCallBack;
import com.briberex.business.util.oss.OSSUploadUtil;
import com.briberex.business.widget.MessageDialog;
import com.briberex.business.widget.TimeDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe：店铺
 */
public class EditShopInfoActivity extends MyBaseActivity {
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.iv_changephoto)
    CircleImageView iv_changephoto;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    /**
     * pic holds the avatar URL sent on submit: it starts as the stored shop avatar and is replaced
     * only by a URL returned from an upload. lat and lon are set only by the map result, so they
     * stay null until a location is picked.
     */
    private String pic, lat, lon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editshopinfo;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        // Without stored shop info the views keep their layout defaults and pic stays null.
        if (LoginUtils.getShopInfo() != null) {
            ShopInfoBean shopInfoBean = LoginUtils.getShopInfo();
            pic = shopInfoBean.getAvatar();
            tvShopname.setText(shopInfoBean.getName());
            tvLocation.setText(shopInfoBean.getLocation());
            tv_starttime.setText(shopInfoBean.getOpen_time());
            tv_endtime.setText(shopInfoBean.getClose_time());
            ImageLoader.loadImage(iv_changephoto, LoginUtils.getShopInfo().getAvatar());
        }
    }

    @Override
    protected void initData() {
        setTitle("编辑资料");
        // Taps on this right title reach onRightClick below, which submits the form.
        setRightTitle("完成");
    }

    @Override
    public void onRightClick(View view) {
        showWaitingDialogWithTitle("提交中...");
        // Every value is read at tap time, so the text the pickers last wrote into the views is
        // what gets sent; the trailing argument is always an empty string.
        ApiService.editShopInfo(pic, tv_endtime.getText().toString(), lat, tvLocation.getText().toString(), lon, tvShopname.getText().toString(), tv_starttime.getText().toString(), "", new MyHttpCallBack<HttpData<Void>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                // The waiting dialog is hidden on both paths, so it never stays up after a request
                // ends.
                hideWaitingTitleDialog();
                toastNetError();
            }

            @Override
            public void onResponse(HttpData<Void> response, int id) {
                hideWaitingTitleDialog();
                // A null response only hides the dialog: nothing is stored, no event is posted and
                // the screen stays open.
                if (response != null) {
                    toast(response.getMessage());
                    ShopInfoBean shopInfo = LoginUtils.getShopInfo();
                    UserInfoBean userInfo = LoginUtils.getUserInfo();
                    //改变内存里的值 然后刷新ui
                    userInfo.setAvatar(pic);
                    userInfo.setLocation(tvLocation.getText().toString());
                    userInfo.setName(tvShopname.getText().toString());
                    // When no shop info is stored only the user bean is updated, and that bean
                    // takes no open or close times.
                    if (shopInfo != null) {
                        shopInfo.setAvatar(pic);
                        shopInfo.setLocation(tvLocation.getText().toString());
                        shopInfo.setName(tvShopname.getText().toString());
                        shopInfo.setOpen_time(tv_starttime.getText().toString());
                        shopInfo.setClose_time(tv_endtime.getText().toString());
                        LoginUtils.setShopInfo(shopInfo);
                    }
                    // The beans are stored before event 14 is posted. A subscriber that reads
                    // them while handling the event therefore sees the edited values.
                    LoginUtils.setUserInfo(userInfo);
                    EventBus.getDefault().post(new MessageEvent(14));
                    // Finishing only after the post means the previous screen is shown again with
                    // the new values already stored.
                    finish();
                }
            }
        });
    }

    /**
     * One handler serves all six bound views; the view id picks the action.
     */
    @OnClick({R.id.tv_shopname, R.id.tv_location, R.id.tv_pic, R.id.iv_changephoto,R.id.tv_starttime,R.id.tv_endtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shopname:
                //跳转输入店铺名字页面
                startActivityForResult(EditShopNameActivity.class, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // data is null when the name screen returns without a result, and the
                        // current name is then left as it is.
                        if (data != null) {
                            tvShopname.setText(data.getStringExtra("shopName"));
                        }
                    }
                });
                break;
            case R.id.tv_location:
                //跳转去设置地址
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION, new CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionOk(Permission permission) {
                        //跳转地图
                        startActivityForResult(MapActivity.class, new ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                // The location text, lat and lon are replaced together, so all
                                // three always come from the same map pick.
                                if (data != null) {
                                    tvLocation.setText(data.getStringExtra("location"));
                                    lat = data.getStringExtra("lat");
                                    lon = data.getStringExtra("lon");
                                }
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied(Permission permission) {
                        // Captured here because inside the dialog's listener this would refer to
                        // the dialog listener, not to the permission listener.
                        final CheckRequestPermissionListener listener = this;
                        // In the rationale case, confirming requests the permission again with
                        // this same listener.
                        if (permission.shouldRationale()) {
                            new MessageDialog.Builder(EditShopInfoActivity.this)
                                    .setTitle("提示")
                                    .setMessage("拒绝后您将不能使用此功能")
                                    .setConfirm("授予")
                                    .setCancel(null)
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            dialog.dismiss();
                                            SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION, listener);
                                        }

                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).setAnimStyle(R.style.ScaleAnimStyle)
                                    .show();
                        } else {
                            // Without a rationale the request is not retried; the user is offered
                            // the system settings page instead.
                            new MessageDialog.Builder(EditShopInfoActivity.this)
                                    .setTitle("提示")
                                    .setMessage("请前往设置中心开启定位权限")
                                    .setConfirm("前往")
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
                                    }).setAnimStyle(R.style.ScaleAnimStyle)
                                    .show();
                        }
                    }
                });
                break;
            case R.id.tv_pic:
                startActivity(EditHeaderPicActivity.class);
                break;
            case R.id.iv_changephoto:
                // Single-image pick with a circular crop and compression off, so the cropped file
                // is uploaded at the size the cropper produced.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .circleDimmedLayer(true)
                        .enableCrop(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .setRequestedOrientation(128)
                        .compress(false)
                        .isDragFrame(true)//能否拖动
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                //上传头像
                                showWaitingDialogWithTitle("上传中...");
                                // uploadImg reads the cropped path, so it depends on enableCrop
                                // above. Its callbacks hide the waiting dialog shown on the line
                                // before.
                                uploadImg(result);

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.tv_starttime:
                new TimeDialog.Builder(this).setTitle(getString(R.string.time_title)).setConfirm("确定").setCancel("取消")
                        .setListener(new TimeDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                                // Each part is zero-padded to two digits. For example, hour 9,
                                // minute 5, second 0 gives 09:05:00, while values of 10 and above
                                // are used as they are.
                                String hourStr = hour < 10 ? "0" + hour + "" : hour + "";
                                String minuteStr = minute < 10 ? "0" + minute + "" : minute + "";
                                String secondStr = second < 10 ? "0" + second + "" : second + "";
                                tv_starttime.setText(hourStr + ":" + minuteStr + ":" + secondStr);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();

                break;
            case R.id.tv_endtime:
                new TimeDialog.Builder(this).setTitle(getString(R.string.time_title)).setConfirm("确定").setCancel("取消")
                        .setListener(new TimeDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                                // Same padding as the start time, so both times reach the server
                                // in the same HH:mm:ss form.
                                String hourStr = hour < 10 ? "0" + hour + "" : hour + "";
                                String minuteStr = minute < 10 ? "0" + minute + "" : minute + "";
                                String secondStr = second < 10 ? "0" + second + "" : second + "";
                                tv_endtime.setText(hourStr + ":" + minuteStr + ":" + secondStr);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result is passed straight to the superclass; nothing is handled here.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 图片上传阿里云
     */
    private void uploadImgOss(List<LocalMedia> mediaList) {
        // Only the first item's cropped path is uploaded. On success the view and pic take the
        // returned URL; on failure pic keeps its old value and no message is shown.
        LocalMedia media = mediaList.get(0);
        new OSSUploadUtil(this, new ImageUploadCallBack() {
            @Override
            public void onSuccess(String url) {
                hideWaitingTitleDialog();
                ImageLoader.loadImage(iv_changephoto, url);
                pic = url;
            }

            @Override
            public void onFail() {
                hideWaitingTitleDialog();
            }
        }).asyncPutObjectFromLocalFile(media.getCutPath());
    }

    /**
     * 图片上传
     */
    private void uploadImg(List<LocalMedia> mediaList) {
        // Only the first item is uploaded, which matches the picker's single-selection mode.
        LocalMedia media = mediaList.get(0);
        File file = new File(media.getCutPath());
        // The file is sent under the form field name "file", with its own file name.
        ApiService.uploadPic("file", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                // After a network error pic keeps its previous value, so a later submit sends the
                // old avatar.
                toastNetError();
                hideWaitingTitleDialog();
            }

            @Override
            public void onResponse(HttpData<UploadImageBean> response, int id) {
                hideWaitingTitleDialog();
                if (response != null) {
                    toast(response.getMessage());
                    // The preview shows the local cropped file, while pic takes the server URL
                    // that is sent on submit.
                    ImageLoader.loadImage(iv_changephoto, file.getPath());
                    pic = response.getData().getUrl();
                }
            }
        });
    }

}

/*
 * Lets the user fill in a hotel-room product and post it to the server. Each of four picker slots
 * opens the gallery with its own request code. onActivityResult shows the pick and, for images,
 * starts uploadImageFile at once, which stores the returned URL in one field per slot. A video in
 * slot 2 is only kept as a local path plus a saved cover frame. The commit button validates with
 * checkEmpty, then either posts directly through commit or first chains getSign, upload and
 * onPublishComplete, which sets videoUrl and then calls commit. Facility flags live in
 * paramsBeans, the same list handed to the facility picker fragment and read back by index in
 * commit.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BaseBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.UploadImageBean;
import com.briberex.business.api.data.publish.HotelParamsBean;
import com.briberex.business.api.data.publish.PostAddGoodsParamsBean;
import com.briberex.business.api.data.publish.PostHotelParamsBean;
import com.briberex.business.api.data.publish.VideoSignBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.BitmapUtil;
import com.briberex.business.util.DataUtil;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.VideoUploadUtil;
import com.briberex.business.videoupload.TXUGCPublishTypeDef;
import com.briberex.business.widget.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import lombok.SneakyThrows;

/**
 * Implements the video publish listener so that VideoUploadUtil.uploadVideo, given this activity,
 * reports its result back through onPublishComplete.
 */
public class EditHotelInfoActivity extends MyBaseActivity implements TXUGCPublishTypeDef.ITXVideoPublishListener {
    @BindView(R.id.ll_hotel_params)
    LinearLayout llHotelParams;                 //选择房间设施
    @BindView(R.id.ll_img1)
    LinearLayout llImg1;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.fl_img1)
    FrameLayout flImg1;
    @BindView(R.id.ll_img2)
    LinearLayout llImg2;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.fl_img2)
    FrameLayout flImg2;
    @BindView(R.id.ll_img3)
    LinearLayout llImg3;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.fl_img3)
    FrameLayout flImg3;
    @BindView(R.id.ll_img4)
    LinearLayout llImg4;
    @BindView(R.id.iv_img4)
    ImageView ivImg4;
    @BindView(R.id.fl_img4)
    FrameLayout flImg4;
    @BindView(R.id.tv_commit)
    TextView tvCommit;          //提交完成
    @BindView(R.id.et_old_price)
    EditText etOldPrice;        //原价
    @BindView(R.id.et_now_price)
    EditText etNowPrice;        //现价
    @BindView(R.id.tv_discount)
    TextView tvDiscount;        //折扣
    @BindView(R.id.et_area)
    EditText etArea;            //房间面积
    @BindView(R.id.et_beds)
    EditText etBeds;            //几张床
    @BindView(R.id.et_bed_width)
    EditText etBedWidth;        //床的规格
    @BindView(R.id.et_person)
    EditText etPerson;          //入住人数限制
    @BindView(R.id.et_intro)
    EditText etIntro;           //房间介绍
    @BindView(R.id.et_name)
    EditText etName;            //商品名称
    @BindView(R.id.et_count)
    EditText etCount;           //库存

    /**
     * Sent as the discount in commit; nothing in this class reassigns it, so the post carries
     * "1.0".
     */
    private String discount = "1.0";    //折扣
    private List<String> discountBeans = new ArrayList<>();
    /**
     * One bean per facility, in the same order as paramsNames and pics; commit reads isChoose by
     * fixed index 0 to 15, so reordering either array changes which Y/N flag each facility sets.
     */
    private ArrayList<HotelParamsBean> paramsBeans = new ArrayList<>();    //房间设施的显示
    /**
     * Must stay the same length as pics, since initData indexes both with the same i; a shorter
     * pics would throw ArrayIndexOutOfBoundsException.
     */
    private String[] paramsNames = {"阳台", "窗户", "卫生间", "智能门锁", "电吹风", "洗衣机", "电视",
            "空调", "洗浴用品", "一次性用品", "热水", "沙发", "WiFi", "停车场", "电梯", "早餐"};
    private int[] pics = {R.mipmap.ic_balcony, R.mipmap.ic_window, R.mipmap.ic_bathroom, R.mipmap.ic_smartlock,
            R.mipmap.ic_hairdryer, R.mipmap.ic_washing, R.mipmap.ic_tv, R.mipmap.ic_air_conditioning,
            R.mipmap.ic_bathing, R.mipmap.ic_onetime, R.mipmap.ic_hotwater, R.mipmap.ic_sofa,
            R.mipmap.ic_wifi, R.mipmap.ic_park, R.mipmap.ic_elevator, R.mipmap.ic_breakfast};//图片id

    /**
     * Used as gallery request codes; onActivityResult picks the slot by them, and any code other
     * than 1001 to 1003 is handled as slot 4.
     */
    private final static int CHOOSE_IMG_1 = 1001;       //主图
    private final static int CHOOSE_IMG_2 = 1002;       //图片或视频
    private final static int CHOOSE_IMG_3 = 1003;       //商品图片
    private final static int CHOOSE_IMG_4 = 1004;       //商品图片

    /**
     * Replaced with a new instance each time the facility picker is opened.
     */
    private AddHotelParamsFragment hotelParamsFragment;

    /**
     * =========================要提交的参数
     */
    private String thumbnail = "";//主图,这个不为空
    /**
     * Uploaded URLs per slot; empty means nothing uploaded yet or the last upload failed. They are
     * set only when the upload response arrives, not when the picture is picked.
     */
    private String imageUrl2 = "";//图集2
    /**
     * Remote URL of the uploaded video; cleared whenever slot 2 gets a new pick, so the next
     * commit uploads the new video instead of reusing the old one.
     */
    private String videoUrl = "";//视频
    private String imageUrl3 = "";//图集3
    private String imageUrl4 = "";//图集4

    /**
     * 视频
     */
    private String mSignature = ""; //视频上传需要签名
    /**
     * Non-empty selects the video route in the commit click handler and alone satisfies the slot-2
     * check in checkEmpty.
     */
    private String videoPath = "";//视频
    /**
     * File path of the saved video frame, passed as the cover with the video upload.
     */
    private String mCoverPath = "";//视频的第一帧

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_hotel_goods_info;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        initEvent();
    }

    @Override
    protected void initData() {
        // Builds the 16 facility beans, all unselected, from the parallel name and icon arrays;
        // the discount list is cleared first so it is not doubled.
        setTitle("编辑产品");
        discountBeans.clear();
        discountBeans.addAll(DataUtil.initDiscountBeans());
        for (int i = 0; i < paramsNames.length; i++) {
            HotelParamsBean bean = new HotelParamsBean();
            bean.setName(paramsNames[i]);
            bean.setChoose(false);
            bean.setPic(pics[i]);
            paramsBeans.add(bean);
        }

    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    /**
     * Back never closes the screen directly; only the dialog's confirm button calls finish, and
     * cancel just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        showBackMsg();
    }

    private void showBackMsg() {
        new MessageDialog.Builder(this)
                .setTitle("")
                .setMessage("是否要退出商品编辑？")
                .setTitleSize()
                .setConfirm("确定")
                .setCancel("取消")
                .setTextColor(R.id.tv_dialog_message_cancel, getResources().getColor(R.color.corner_colors))
                .setTextColor(R.id.tv_dialog_message_message, getResources().getColor(R.color.s))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle)
                .show();
    }

    private void initEvent() {
        llHotelParams.setOnClickListener(v -> {        //房间设施
            showChooseParams();
        });
        tvCommit.setOnClickListener(view -> {        //完成
            // After validation there are three routes: no video posts at once; a video without a
            // remote URL goes through getSign, which leads to upload and then onPublishComplete
            // and commit; a video already uploaded posts reusing videoUrl. The waiting dialog
            // shown here is hidden by commit's callbacks or by the failure paths.
            if (checkEmpty()) {
                showWaitingDialog();
                if (videoPath.isEmpty()) {//没有选择视频
                    commit();
                } else {//有视频，先上传视频
                    if (videoUrl.isEmpty()) {//视频链接为空，需要上传
                        getSign();
                    } else {//不为空，直接提交
                        commit();
                    }
                }
            }
        });
        // Each slot passes its own constant, which chooseImg uses as the request code.
        flImg1.setOnClickListener(v -> chooseImg(CHOOSE_IMG_1));
        flImg2.setOnClickListener(v -> chooseImg(CHOOSE_IMG_2));
        flImg3.setOnClickListener(v -> chooseImg(CHOOSE_IMG_3));
        flImg4.setOnClickListener(v -> chooseImg(CHOOSE_IMG_4));

    }

    /**
     * Checks in a fixed order and stops at the first gap, showing one toast. Slot 2 passes with
     * either a local video or an uploaded image, and slots 3 and 4 need at least one uploaded
     * image between them. A text field counts as empty when it is blank after trim, so "  " fails.
     */
    private boolean checkEmpty() {
        if (thumbnail.isEmpty()) {
            ToastUtils.show("请先上传主图");
            return false;
        }
        if (videoPath.isEmpty() && imageUrl2.isEmpty()) {
            ToastUtils.show("请上传图片或视频");
            return false;
        }
        if (imageUrl3.isEmpty() && imageUrl4.isEmpty()) {
            ToastUtils.show("请上传商品图片");
            return false;
        }
        if (etName.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写产品名称");
            return false;
        }
        if (etOldPrice.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写商品原价");
            return false;
        }
        if (etNowPrice.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写商品现价");
            return false;
        }
        if (etArea.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写房间面积");
            return false;
        }
        if (etBeds.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写房间床数");
            return false;
        }
        if (etBedWidth.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写床的规格");
            return false;
        }
        if (etPerson.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写适住人数");
            return false;
        }
        if (etCount.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写库存");
            return false;
        }
        if (etIntro.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写房屋介绍");
            return false;
        }
        return true;
    }

    /**
     * Opens a single-choice gallery without crop or compression; only slot 2 allows video as well
     * as images. The flag comes back as requestCode in onActivityResult.
     */
    private void chooseImg(int flag) {
        int mimeType = PictureMimeType.ofImage();
        if (flag == CHOOSE_IMG_2) {     //可以选择视频
            mimeType = PictureMimeType.ofAll();
        }
        PictureSelector.create(this)
                .openGallery(mimeType)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .enableCrop(false)
                .selectionMode(1)       //单选
                .compress(false)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(flag);
    }

    /**
     * Builds the post body from uploaded URLs, form text and facility flags, serialises it with
     * Gson and sends it. The image order is slot 2 (only when there is no video URL), then slot 3,
     * then slot 4. For example, a video plus slot 3 gives video=[videoUrl] and images=[imageUrl3].
     */
    private void commit() {
        PostAddGoodsParamsBean bean = new PostAddGoodsParamsBean();
        bean.setThumbnail(thumbnail);
        if (!videoUrl.isEmpty()) {
            List<String> videos = new ArrayList<>();
            videos.add(videoUrl);
            bean.setVideo(videos);
        }
        List<String> img = new ArrayList<>();
        if (videoUrl.isEmpty() && !imageUrl2.isEmpty()) {
            img.add(imageUrl2);
        }
        if (!imageUrl3.isEmpty()) {
            img.add(imageUrl3);
        }
        if (!imageUrl4.isEmpty()) {
            img.add(imageUrl4);
        }
        bean.setImages(img);
        // Name and prices are sent as typed, untrimmed, unlike the intro below.
        bean.setName(etName.getText().toString());
        bean.setMarket_price(etOldPrice.getText().toString());
        bean.setPrice(etNowPrice.getText().toString());
        bean.setDiscount(discount);

        // Hotel-specific fields go into a nested object attached with setHotel.
        PostHotelParamsBean hotelBean = new PostHotelParamsBean();
        hotelBean.setArea(etArea.getText().toString());
        hotelBean.setBeds(etBeds.getText().toString());
        hotelBean.setWidth(etBedWidth.getText().toString());
        hotelBean.setPeoples(etPerson.getText().toString());
        hotelBean.setStock(etCount.getText().toString());

        // Index n maps to the nth name in paramsNames (0 balcony, 1 window, up to 15 breakfast);
        // each facility sends "Y" when chosen, else "N".
        if (paramsBeans.get(0).isChoose()) {
            hotelBean.setBalcony("Y");
        } else {
            hotelBean.setBalcony("N");
        }
        if (paramsBeans.get(1).isChoose()) {
            hotelBean.setWindow("Y");
        } else {
            hotelBean.setWindow("N");
        }
        if (paramsBeans.get(2).isChoose()) {
            hotelBean.setBathroom("Y");
        } else {
            hotelBean.setBathroom("N");
        }
        if (paramsBeans.get(3).isChoose()) {
            hotelBean.setSmartlock("Y");
        } else {
            hotelBean.setSmartlock("N");
        }
        if (paramsBeans.get(4).isChoose()) {
            hotelBean.setHairdryer("Y");
        } else {
            hotelBean.setHairdryer("N");
        }
        if (paramsBeans.get(5).isChoose()) {
            hotelBean.setWashing("Y");
        } else {
            hotelBean.setWashing("N");
        }
        if (paramsBeans.get(6).isChoose()) {
            hotelBean.setTelevison("Y");
        } else {
            hotelBean.setTelevison("N");
        }
        if (paramsBeans.get(7).isChoose()) {
            hotelBean.setAir_conditioning("Y");
        } else {
            hotelBean.setAir_conditioning("N");
        }
        if (paramsBeans.get(8).isChoose()) {
            hotelBean.setBathing("Y");
        } else {
            hotelBean.setBathing("N");
        }
        if (paramsBeans.get(9).isChoose()) {
            hotelBean.setOnetime("Y");
        } else {
            hotelBean.setOnetime("N");
        }
        if (paramsBeans.get(10).isChoose()) {
            hotelBean.setHotwater("Y");
        } else {
            hotelBean.setHotwater("N");
        }
        if (paramsBeans.get(11).isChoose()) {
            hotelBean.setSofa("Y");
        } else {
            hotelBean.setSofa("N");
        }
        if (paramsBeans.get(12).isChoose()) {
            hotelBean.setWifi("Y");
        } else {
            hotelBean.setWifi("N");
        }
        if (paramsBeans.get(13).isChoose()) {
            hotelBean.setParking("Y");
        } else {
            hotelBean.setParking("N");
        }
        if (paramsBeans.get(14).isChoose()) {
            hotelBean.setElevator("Y");
        } else {
            hotelBean.setElevator("N");
        }
        if (paramsBeans.get(15).isChoose()) {
            hotelBean.setBreakfast("Y");
        } else {
            hotelBean.setBreakfast("N");
        }
        hotelBean.setIntro(etIntro.getText().toString().trim());
        bean.setHotel(hotelBean);


        // On success, other screens are told through the EventBus event "add_goods_success" and
        // this screen closes. On error only the waiting dialog is hidden, so the form stays filled
        // for another try.
        ApiService.addGoods(new Gson().toJson(bean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> response, int id) {
                hideWaitingDialog();
                ToastUtils.show("商品发布成功");
                EventBus.getDefault().post(new MessageEvent("add_goods_success"));
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                hideWaitingDialog();
            }
        });
    }

    /**
     * SneakyThrows lets checked exceptions from the body escape without a throws clause. Only
     * RESULT_OK is handled, and only the first item is used because the picker is single-choice.
     * For image slots the preview and the upload start together, and the slot's URL field stays
     * unchanged until the server replies.
     */
    @Override
    @SneakyThrows
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = result.get(0);
            if (requestCode == CHOOSE_IMG_1) {
                llImg1.setVisibility(View.GONE);
                ivImg1.setVisibility(View.VISIBLE);
                uploadImageFile(1, new File(media.getRealPath()));
                Glide.with(this).load(media.getRealPath()).into(ivImg1);
            } else if (requestCode == CHOOSE_IMG_2) {
                llImg2.setVisibility(View.GONE);
                ivImg2.setVisibility(View.VISIBLE);
                // A video is not uploaded here. Its path and a cover frame are kept, and videoUrl
                // is cleared so the next commit uploads it.
                if (media.getMimeType().contains("video")) {
                    videoPath = media.getRealPath();
                    videoUrl = "";
                    // A frame of the video is shown as the preview and saved to a file to serve as
                    // the cover. The retriever is released after the frame is taken.
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(this, Uri.parse(media.getRealPath()));
                    Bitmap bitmap = mmr.getFrameAtTime();
                    ivImg2.setImageBitmap(bitmap);
                    mCoverPath = BitmapUtil.saveBitmap(bitmap, this);
                    mmr.release();

                } else {
                    // Picking an image for slot 2 drops any earlier video, so checkEmpty and
                    // commit use the image instead.
                    videoPath = "";
                    videoUrl = "";
                    uploadImageFile(2, new File(media.getRealPath()));
                    Glide.with(this).load(media.getRealPath()).into(ivImg2);
                }
            } else if (requestCode == CHOOSE_IMG_3) {
                llImg3.setVisibility(View.GONE);
                ivImg3.setVisibility(View.VISIBLE);
                uploadImageFile(3, new File(media.getRealPath()));
                Glide.with(this).load(media.getRealPath()).into(ivImg3);
            } else {    //CHOOSE_IMG_4
                llImg4.setVisibility(View.GONE);
                ivImg4.setVisibility(View.VISIBLE);
                uploadImageFile(4, new File(media.getRealPath()));
                Glide.with(this).load(media.getRealPath()).into(ivImg4);
            }


        }
    }


    /**
     * 获取视频签名
     */
    private void getSign() {
        // Sends an empty JSON body. A reply with data stores the signature and starts the upload
        // right away, and a failure hides the waiting dialog and shows a toast.
        JSONObject object = new JSONObject();
        ApiService.getVideoUploadSign(object, new MyHttpCallBack<HttpData<VideoSignBean>>() {
            @Override
            public void onResponse(HttpData<VideoSignBean> response, int id) {
                if (response != null) {
                    if (response.getData() != null) {
                        mSignature = response.getData().getSign();
                        upload();
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                hideWaitingDialog();
                ToastUtils.show("视频上传失败");
            }
        });
    }

    /**
     * 上传视频
     */
    private void upload() {
        // Passes this activity as the listener, so the outcome arrives in onPublishComplete.
        VideoUploadUtil.uploadVideo(mSignature, videoPath, mCoverPath, this);
    }

    /**
     * 上传图片
     */
    private void uploadImageFile(int what, File file) {
        // what selects the slot: 1 for the main image, 2 and 3 for their own slots, and any other
        // value for slot 4. Success stores the returned URL. Failure clears that slot's URL, so
        // checkEmpty blocks the post until a new pick uploads.
        ApiService.uploadGoodsCover("file", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
            @Override
            public void onResponse(HttpData<UploadImageBean> response, int id) {
                if (response != null && response.getData() != null) {
                    if (what == 1) {
                        thumbnail = response.getData().getUrl();
                    } else if (what == 2) {
                        imageUrl2 = response.getData().getUrl();
                    } else if (what == 3) {
                        imageUrl3 = response.getData().getUrl();
                    } else {
                        imageUrl4 = response.getData().getUrl();
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                if (what == 1) {
                    thumbnail = "";
                } else if (what == 2) {
                    imageUrl2 = "";
                } else if (what == 3) {
                    imageUrl3 = "";
                } else {
                    imageUrl4 = "";
                }
                ToastUtils.show("图片上传失败");
            }
        });
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
        // retCode 0 means success. The URL is kept before commit runs, so if the post fails,
        // pressing commit again posts without uploading the video again. Other codes hide the
        // waiting dialog and show the returned message.
        if (txPublishResult.retCode == 0) {
            videoUrl = txPublishResult.videoURL;
            commit();
        } else {
            hideWaitingDialog();
            ToastUtils.show(txPublishResult.descMsg);
        }
    }

    private void showChooseParams() {
        // A new fragment is made each time but receives the same paramsBeans list, which commit
        // later reads for the facility flags.
        hotelParamsFragment = AddHotelParamsFragment.newInstance();
        hotelParamsFragment.setData(paramsBeans);
        hotelParamsFragment.show(getSupportFragmentManager(), "hotelParams");
    }


}

/*
 * Builds and submits a clothing product listing: a main image, a slot that holds either a video or
 * an image, two product images, name, prices, discount, shipping, after-sale options, attribute
 * text, and size/colour specs. Picked images upload as soon as they are chosen, and the returned
 * URLs are kept in fields. A picked video is only uploaded on submit, after a signature is
 * fetched. Detail images delivered by an event are also uploaded on submit. The submit tap runs
 * checkEmpty, then either getSign → upload → onPublishComplete, or uploadDetailImageFile; each
 * path ends in commit, which posts one JSON body and closes the host activity on success.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.briberex.business.api.data.publish.ClothesAddSpecBean;
import com.briberex.business.api.data.publish.ClothesAddSpecChildBean;
import com.briberex.business.api.data.publish.GoodsDetailBean;
import com.briberex.business.api.data.publish.PostAddGoodsParamsBean;
import com.briberex.business.api.data.publish.PostClothesParamsBean;
import com.briberex.business.api.data.publish.VideoSignBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.listener.ChooseClothesParamsListener;
import com.briberex.business.util.BitmapUtil;
import com.briberex.business.util.DataUtil;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.VideoUploadUtil;
import com.briberex.business.videoupload.TXUGCPublishTypeDef;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EditClothesInfoFragment extends MyBaseLazyFragment implements ChooseClothesParamsListener, TXUGCPublishTypeDef.ITXVideoPublishListener{

    /**
     * Created fresh on every tap of tvParams in showAddSpecifications, so it holds no state
     * between openings beyond the lists handed to it.
     */
    private AddClothesSpecificationsFragment specificationsFragment;

    /**
     * Request codes given to the picker through forResult and matched again in onActivityResult;
     * uploadImageFile uses the slot numbers 1 to 4 instead.
     */
    private static final int CHOOSE_IMG_1 = 1001;
    private static final int CHOOSE_IMG_2 = 1002;
    private static final int CHOOSE_IMG_3 = 1003;
    private static final int CHOOSE_IMG_4 = 1004;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_old_price)
    EditText etOldPrice;
    @BindView(R.id.et_now_price)
    EditText etNowPrice;
    @BindView(R.id.et_ship_fee)
    EditText etShipFee;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.cb_seven)
    CheckBox cbSeven;
    @BindView(R.id.cb_refund)
    CheckBox cbRefund;
    @BindView(R.id.cb_hour_48)
    CheckBox cbHour48;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.ll_img1)
    LinearLayout llImg1;
    @BindView(R.id.fl_img1)
    FrameLayout flImg1;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.ll_img2)
    LinearLayout llImg2;
    @BindView(R.id.fl_img2)
    FrameLayout flImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.ll_img3)
    LinearLayout llImg3;
    @BindView(R.id.fl_img3)
    FrameLayout flImg3;
    @BindView(R.id.iv_img4)
    ImageView ivImg4;
    @BindView(R.id.ll_img4)
    LinearLayout llImg4;
    @BindView(R.id.fl_img4)
    FrameLayout flImg4;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    /**
     * The two lists are paired by index: discountBeans holds the labels shown in the picker and
     * discounts holds the values sent in commit. Both are filled in initData.
     */
    private List<String> discountBeans = new ArrayList<>();
    private List<String> discounts = new ArrayList<>();
    /**
     * Sent unchanged by commit if the discount picker is never confirmed.
     */
    private String discount = "1.0";
    @BindView(R.id.tv_params)
    TextView tvParams;
    @BindView(R.id.rb_ship_fee)
    RadioButton rbShipFee;
    @BindView(R.id.rb_ship_free)
    RadioButton rbShipFree;
    @BindView(R.id.rg_ship)
    RadioGroup rgShip;

    /**
     * Shared with the specifications dialog through setChoosedData and read by checkEmpty and
     * commit; each entry is one size with child rows for colour, price, stock and an optional
     * image.
     */
    private ArrayList<ClothesAddSpecBean> clothesParams = new ArrayList<>();
    private ArrayList<String> colors = new ArrayList<>();
    private ArrayList<String> sizes = new ArrayList<>();
    @BindView(R.id.tv_choosed_params)
    TextView tvChoosedParams;
    /**
     * When true, commit sends postage "0.00" and ignores whatever is typed in etShipFee.
     */
    private boolean isShipFree = true;//是否包邮
    /**
     * Index of the last confirmed discount, used to preselect that row when the picker is
     * reopened.
     */
    private int option = 0;

    //商品封面
    private String thumbnail = "";
    //商品视频/图片
    private String imageUrl2 = "";
    //视频地址
    private String videoUrl = "";
    //商品图片
    private String imageUrl3 = "";
    //商品图片
    private String imageUrl4 = "";

    @BindView(R.id.et_size)
    EditText etSize;
    @BindView(R.id.et_pattern)
    EditText etPattern;
    @BindView(R.id.et_material)
    EditText etMaterial;
    @BindView(R.id.et_style)
    EditText etStyle;
    @BindView(R.id.et_season)
    EditText etSeason;
    @BindView(R.id.et_color)
    EditText etColor;
    @BindView(R.id.et_brand)
    EditText etBrand;

    /**
     * Filled by getSign just before upload runs, and used only for the video upload.
     */
    private String mSignature = "";//腾讯云视频上传凭证
    /**
     * A non-empty videoPath with an empty videoUrl means a video is chosen but not yet uploaded;
     * the submit handler checks exactly this pair.
     */
    private String videoPath = "";
    private String mCoverPath = "";//视频封面地址

    /**
     * Filled only by uploadDetailImageFile; selectList holds the local files that event messages
     * deliver.
     */
    private List<String> details = new ArrayList<>();//商品详情图片地址
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Both arguments are read back in initData and getGoodsDetail, so a fragment built without
     * this factory has no arguments to read.
     */
    public static EditClothesInfoFragment newInstance(boolean isEdit, String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putString("goodsId", goodsId);
        EditClothesInfoFragment fragment = new EditClothesInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Enables the base class's event-bus flag; onMainEvent below depends on receiving the
        // detail-image message.
        isRegisterEventBus = true;
        return R.layout.fragment_edit_clothes_goods_info;
    }

    @Override
    protected void onFragmentFirstVisible() {

        // initData runs before initEvent, so the discount lists are filled before the discount
        // picker can be opened.
        initData();

        initEvent();

    }

    private void initData() {

        // Relies on the arguments bundle set by newInstance being present.
        if (getArguments().getBoolean("isEdit")) {
            //编辑商品时获取商品详情
            getGoodsDetail();
        }

        // Clearing first keeps the lists from holding duplicate entries if this runs again.
        discountBeans.clear();
        discounts.clear();
        discountBeans.addAll(DataUtil.initDiscountBeans());
        discounts.addAll(DataUtil.initDiscounts());

    }

    private void getGoodsDetail() {

        JSONObject params = new JSONObject();

        try {

            params.put("goods_id", getArguments().getString("goodsId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiService.goodsDetail(params.toString(), new MyHttpCallBack<HttpData<GoodsDetailBean>>() {
            @Override
            public void onResponse(HttpData<GoodsDetailBean> response, int id) {

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    private void initEvent() {

        // The branches pick the first step that is still pending. For example, with a video chosen
        // but not uploaded, the chain starts at getSign. Once onPublishComplete has stored
        // videoUrl, a later tap skips straight to the detail upload, or to commit when there are
        // no detail images.
        tvCommit.setOnClickListener(v -> {
            if(checkEmpty()){

                // Whichever callback ends the chain hides this dialog, on success or on failure.
                showWaitingDialogWithTitle("上传中");

                if (videoPath.isEmpty()) {

                    if (selectList.isEmpty()) {

                        commit();

                    } else {

                        uploadDetailImageFile();

                    }

                } else {

                    if (videoUrl.isEmpty()) {

                        getSign();

                    } else if (selectList.isEmpty()) {

                        commit();

                    } else {

                        uploadDetailImageFile();

                    }

                }
            }

        });

        // Any attempt to uncheck this box puts the check back, and commit always writes this box's
        // text first in the after-sale string.
        cbSeven.setOnCheckedChangeListener((compoundButton, b) -> {

            if (!b) {

                cbSeven.setChecked(true);

            }

        });

        tvDiscount.setOnClickListener(v -> {

            // The confirm callback stores the index for preselection and the matching value from
            // discounts, and shows the matching label from discountBeans.
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v1) -> {

                option = options1;
                discount = discounts.get(options1);
                tvDiscount.setText(discountBeans.get(options1));

            }).setLineSpacingMultiplier(2.5f)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setCancelColor(Color.parseColor("#333333"))
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setContentTextSize(16)
                    .build();

            optionsPickerView.setPicker(discountBeans);
            optionsPickerView.setSelectOptions(option);

            optionsPickerView.show();

        });

        //添加商品主图
        flImg1.setOnClickListener(v -> chooseImg(CHOOSE_IMG_1));

        //添加视频/图片
        flImg2.setOnClickListener(v -> chooseImg(CHOOSE_IMG_2));

        //添加商品图片
        flImg3.setOnClickListener(v -> chooseImg(CHOOSE_IMG_3));

        //添加商品图片
        flImg4.setOnClickListener(v -> chooseImg(CHOOSE_IMG_4));

        //添加规格
        tvParams.setOnClickListener(v -> showAddSpecifications());

        // Set before the listener is attached, so this starting state does not trigger the
        // listener; isShipFree already starts as true.
        rbShipFree.setChecked(true);
        rgShip.setOnCheckedChangeListener((radioGroup, i) -> {

            // Reads the group's checked id rather than the callback argument; a checked id
            // matching neither button leaves isShipFree unchanged.
            switch (radioGroup.getCheckedRadioButtonId()){

                case R.id.rb_ship_fee:
                    isShipFree = false;
                    break;

                case R.id.rb_ship_free:
                    isShipFree = true;
                    break;

                default:
                    break;
            }

        });

    }

    /**
     * Returns false at the first rule that fails and shows one toast for it. The image rules test
     * the uploaded URLs, so an image whose upload has not answered yet still counts as missing.
     * Slot 2 is also satisfied by a local video path.
     */
    private boolean checkEmpty() {

        if (thumbnail.isEmpty()) {

            ToastUtils.show("请先上传主图");
            return false;

        } else if (videoPath.isEmpty() && imageUrl2.isEmpty()) {

            ToastUtils.show("请上传图片或视频");
            return false;

        } else if (imageUrl3.isEmpty() && imageUrl4.isEmpty()){

            ToastUtils.show("请上传商品图片");
            return false;

        } else if (etName.getText().toString().trim().isEmpty()){

            ToastUtils.show("请填写产品名称");

            return false;

        }else if (etOldPrice.getText().toString().trim().isEmpty()){

            ToastUtils.show("请填写商品原价");

            return false;

        }else if (etNowPrice.getText().toString().trim().isEmpty()){

            ToastUtils.show("请填写商品现价");

            return false;

        } else if (clothesParams.isEmpty()) {

            ToastUtils.show("请填写商品规格");

            return false;

        } else {

            // Every size must be non-blank, and every colour row under it must have a non-blank
            // colour, price and stock; a size with no colour rows passes.
            for(int j = 0; j < clothesParams.size(); j++){

                if (clothesParams.get(j).getSize() == null || clothesParams.get(j).getSize().trim().isEmpty()) {

                    ToastUtils.show("请输入商品尺码规格");

                    return false;

                } else {

                    for(int i = 0; i < clothesParams.get(j).getChildBeans().size(); i++){


                        if (clothesParams.get(j).getChildBeans().get(i).getColor() == null ||
                                clothesParams.get(j).getChildBeans().get(i).getColor().trim().isEmpty()){

                            ToastUtils.show("请输入商品颜色规格");

                            return false;

                        }else if (clothesParams.get(j).getChildBeans().get(i).getPrice() == null ||
                                clothesParams.get(j).getChildBeans().get(i).getPrice().trim().isEmpty()){

                            ToastUtils.show("请输入商品价格");

                            return false;

                        }else if (clothesParams.get(j).getChildBeans().get(i).getCount() == null ||
                                clothesParams.get(j).getChildBeans().get(i).getCount().trim().isEmpty()){

                            ToastUtils.show("请输入商品库存");

                            return false;

                        }

                    }

                }

            }

            return true;

        }

    }

    /**
     * Turns the fields and the current widget text into one PostAddGoodsParamsBean and sends it as
     * JSON. It runs only after every required upload in the submit chain has finished.
     */
    private void commit() {

        PostAddGoodsParamsBean paramsBean = new PostAddGoodsParamsBean();

        paramsBean.setThumbnail(thumbnail);

        // The video list is set only when a video URL exists, so a listing with only images leaves
        // that property unset.
        if (!videoUrl.isEmpty()) {

            List<String> videos = new ArrayList<>();
            videos.add(videoUrl);
            paramsBean.setVideo(videos);

        }

        List<String> images = new ArrayList<>();
        // The slot-2 image is sent only when there is no video URL. If the user picks an image and
        // then a video for slot 2, the old imageUrl2 is still stored but is dropped here because
        // videoUrl is set.
        if (videoUrl.isEmpty()) {

            if (!imageUrl2.isEmpty())
                images.add(imageUrl2);

        }

        if (!imageUrl3.isEmpty())
            images.add(imageUrl3);

        if (!imageUrl4.isEmpty())
            images.add(imageUrl4);

        paramsBean.setImages(images);

        paramsBean.setName(etName.getText().toString());

        paramsBean.setMarket_price(etOldPrice.getText().toString());

        paramsBean.setPrice(etNowPrice.getText().toString());

        paramsBean.setDiscount(discount);

        PostClothesParamsBean paramsBean1 = new PostClothesParamsBean();

        // Free shipping sends "0.00"; otherwise the raw shipping-fee text is sent as typed.
        if (isShipFree) {
            paramsBean1.setPostage("0.00");
        } else {
            paramsBean1.setPostage(etShipFee.getText().toString());
        }

        // With only the fixed box, the string is that box's text; with both optional boxes
        // checked, it becomes three texts joined by commas.
        StringBuilder builder = new StringBuilder();
        builder.append(cbSeven.getText().toString().trim());

        if (cbRefund.isChecked()) {

            builder.append(",");
            builder.append(cbRefund.getText().toString().trim());

        }

        if (cbHour48.isChecked()) {

            builder.append(",");
            builder.append(cbHour48.getText().toString().trim());

        }

        //售后服务
        paramsBean1.setAfter_sale(builder.toString());

        paramsBean1.setSize(etSize.getText().toString());

        paramsBean1.setPattern(etPattern.getText().toString());

        paramsBean1.setMaterial(etMaterial.getText().toString());

        paramsBean1.setStyle(etStyle.getText().toString());

        paramsBean1.setSeason(etSeason.getText().toString());

        paramsBean1.setColor(etColor.getText().toString());

        paramsBean1.setBrand(etBrand.getText().toString());

        paramsBean.setClothing(paramsBean1);

        //商品页详情图片
        paramsBean.setDetails(details);

        List<PostAddGoodsParamsBean.ClothesSpecsBean> specsBeans = new ArrayList<>();

        // Flattens the nested specs into one row per size and colour pair; two sizes with three
        // colours each give six rows.
        for(int i = 0; i < clothesParams.size(); i++){

            for(int j = 0; j < clothesParams.get(i).getChildBeans().size(); j++){

                PostAddGoodsParamsBean.ClothesSpecsBean specsBean = new PostAddGoodsParamsBean.ClothesSpecsBean();
                specsBean.setSpec_size_val(clothesParams.get(i).getSize());
                specsBean.setSpec_color_val(clothesParams.get(i).getChildBeans().get(j).getColor());
                // A colour row without its own image uses the main image URL instead.
                if(clothesParams.get(i).getChildBeans().get(j).getImgUrl() != null && !clothesParams.get(i).getChildBeans().get(j).getImgUrl().isEmpty()){

                    specsBean.setImage(clothesParams.get(i).getChildBeans().get(j).getImgUrl());

                }else {

                    specsBean.setImage(thumbnail);

                }
                specsBean.setPrice(clothesParams.get(i).getChildBeans().get(j).getPrice());
                specsBean.setStock(clothesParams.get(i).getChildBeans().get(j).getCount());

                specsBeans.add(specsBean);

            }

        }

        paramsBean.setSpecs(specsBeans);

        Gson gson = new Gson();
        String s = gson.toJson(paramsBean);

        // On success, posts "add_goods_success" to the event bus and finishes the host activity.
        ApiService.addGoods(s, new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> response, int id) {
                hideWaitingTitleDialog();
                ToastUtils.show("商品发布成功");
                EventBus.getDefault().post(new MessageEvent("add_goods_success"));
                getActivity().finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                hideWaitingTitleDialog();
                ToastUtils.show("上传失败");
            }
        });

    }

    private void showAddSpecifications() {

        // Passes the current price text to the new dialog, along with this fragment as listener
        // and the shared size, colour and spec lists.
        specificationsFragment = AddClothesSpecificationsFragment.newInstance(etNowPrice.getText().toString());
        specificationsFragment.setChoosedData(this, sizes, colors, clothesParams);
        specificationsFragment.show(getChildFragmentManager(), "specifications");

    }

    /**
     * 1001 主图
     * 1002 视频/图片
     * 1003/1004 商品图片
     * @param fileType
     */
    private void chooseImg(int fileType) {

        // Only slot 2 allows videos; every other slot opens an images-only gallery.
        int mimeType = PictureMimeType.ofImage();

        if (fileType == CHOOSE_IMG_2)
            mimeType = PictureMimeType.ofAll();

        // Single selection without cropping or compression; the slot's request code returns in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(mimeType)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .enableCrop(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(fileType);

    }

    /**
     * Lets checked exceptions thrown in the body, such as those from reading video metadata,
     * escape without a throws clause.
     */
    @SneakyThrows
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks are ignored and leave the slot as it was.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == CHOOSE_IMG_1) {
                //选择主图
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);

                // Single-selection mode is used, so the first item is the chosen file.
                LocalMedia localMedia = localMedias.get(0);

                llImg1.setVisibility(View.GONE);
                ivImg1.setVisibility(View.VISIBLE);

                // The upload starts now, but thumbnail is only set when the server answers, so
                // submitting too soon fails the main-image check.
                File file = new File(localMedia.getRealPath());

                uploadImageFile(1, file);

                Glide.with(this).load(localMedia.getRealPath()).into(ivImg1);

            } else if (requestCode == CHOOSE_IMG_2) {
                //选择视频/图片
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);

                LocalMedia localMedia = localMedias.get(0);

                llImg2.setVisibility(View.GONE);
                ivImg2.setVisibility(View.VISIBLE);

                String mimeType = localMedia.getMimeType();

                // A video is not uploaded here. Its first frame becomes the preview and is saved
                // as a file for use as the cover in the later video upload.
                if (mimeType.contains("video")) {

                    videoPath = localMedia.getRealPath();
                    // Clearing the old URL forces a fresh video upload on the next submit.
                    videoUrl = "";

                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(getContext(), Uri.parse(localMedia.getRealPath()));
                    Bitmap bitmap = mmr.getFrameAtTime();
                    ivImg2.setImageBitmap(bitmap);

                    mCoverPath = BitmapUtil.saveBitmap(bitmap, getActivity());

                    mmr.release();

                } else {

                    // Choosing an image clears both video fields, so submit will not upload or
                    // send a previous video.
                    videoPath = "";
                    videoUrl = "";

                    File file = new File(localMedia.getRealPath());

                    uploadImageFile(2, file);

                    Glide.with(this).load(localMedia.getRealPath()).into(ivImg2);

                }

            } else if (requestCode == CHOOSE_IMG_3) {
                //商品图片
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);

                LocalMedia localMedia = localMedias.get(0);

                llImg3.setVisibility(View.GONE);
                ivImg3.setVisibility(View.VISIBLE);

                File file = new File(localMedia.getRealPath());

                uploadImageFile(3, file);

                Glide.with(this).load(localMedia.getRealPath()).into(ivImg3);

            } else {

                //商品图片
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);

                // This else branch handles slot 4 and any other request code that reaches it.
                LocalMedia localMedia = localMedias.get(0);

                llImg4.setVisibility(View.GONE);
                ivImg4.setVisibility(View.VISIBLE);

                File file = new File(localMedia.getRealPath());

                uploadImageFile(4, file);

                Glide.with(this).load(localMedia.getRealPath()).into(ivImg4);

            }

        }

    }

    /**
     * 获取视频上传签名
     */
    private void getSign() {

        // The signature request is sent with an empty JSON body.
        JSONObject params = new JSONObject();
        ApiService.getVideoUploadSign(params, new MyHttpCallBack<HttpData<VideoSignBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                hideWaitingTitleDialog();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onResponse(HttpData<VideoSignBean> response, int id) {

                // A missing payload ends the chain here, so upload never runs without a signature.
                if (response == null || response.getData() == null) {
                    hideWaitingTitleDialog();
                    ToastUtils.show("上传失败");
                    return;
                }

                mSignature = response.getData().getSign();

                // upload then reports back through onPublishComplete, which carries the chain on.
                upload();

            }
        });

    }

    private void upload() {

        // Passes this fragment as the listener, so progress and completion come back to the
        // callbacks below.
        VideoUploadUtil.uploadVideo(mSignature, videoPath, mCoverPath, this);

    }

    /**
     * 上传商品图片
     */
    private void uploadImageFile(int i, File file) {

        // The slot number chooses which URL field the response fills: 1 the main image, 2 the
        // video/image slot, 3 and 4 the product images.
        final int imageIndex = i;
        ApiService.uploadGoodsCover("file", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
            @Override
            public void onResponse(HttpData<UploadImageBean> response, int id) {

                // A response without data leaves the field as it was, so checkEmpty keeps blocking
                // submit for that slot.
                if (response != null && response.getData() != null) {

                if (imageIndex == 1) {
                    thumbnail = response.getData().getUrl();
                } else if (imageIndex == 2) {
                    imageUrl2 = response.getData().getUrl();
                } else if (imageIndex == 3) {
                    imageUrl3 = response.getData().getUrl();
                } else {
                    imageUrl4 = response.getData().getUrl();
                }
                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {
                ToastUtils.show("上传失败");
            }
        });

    }

    /**
     * 上传详情图片
     */
    private void uploadDetailImageFile() {

        //先清空
        details.clear();

        // The uploads run side by side. Each success adds its URL, and commit fires when the count
        // reaches the size of selectList. URLs are stored in the order the answers arrive, not the
        // order they were selected.
        for(int i = 0; i < selectList.size(); i++) {

            // Uploads the file at each item's cut path, named after the item's file name.
            ApiService.uploadGoodsCover("file", selectList.get(i).getFileName(), new File(selectList.get(i).getCutPath()), new MyHttpCallBack<HttpData<UploadImageBean>>() {
                @Override
                public void onResponse(HttpData<UploadImageBean> response, int id) {

                    if (response != null && response.getData() != null) {

                        details.add(response.getData().getUrl());

                        if (details.size() == selectList.size()) {
                            commit();
                        }

                    } else {
                        ToastUtils.show("上传失败");
                        hideWaitingTitleDialog();
                    }

                }

                @Override
                public void myError(Call call, Exception e, int id) {
                    ToastUtils.show("上传失败");
                    hideWaitingTitleDialog();
                }
            });

        }

    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {

        // A return code of 0 counts as success; the stored URL also lets a later submit skip the
        // video upload.
        if (result.retCode == 0) {
            videoUrl = result.videoURL;

            if (selectList.isEmpty()) {

                commit();

            } else {

                uploadDetailImageFile();

            }

        } else {
            hideWaitingTitleDialog();
            // On failure the message shown comes from the upload result itself.
            ToastUtils.show(result.descMsg);
        }

    }

    /**
     * Builds a summary line from the parameter list: sizes come from every entry, but colours only
     * from the first entry's rows.
     */
    @Override
    public void choosesClothesParams(ArrayList<ClothesAddSpecBean> clothesParams) {
        //取得所有尺码/颜色
        StringBuilder sizes = new StringBuilder();
        StringBuilder colors = new StringBuilder();

        if (!clothesParams.isEmpty()) {

            for (int i = 0; i < clothesParams.size(); i++) {

                sizes.append(clothesParams.get(i).getSize());
                sizes.append("/");

            }

            for (int i = 0; i < clothesParams.get(0).getChildBeans().size(); i++) {

                colors.append(clothesParams.get(0).getChildBeans().get(i).getColor());
                colors.append("/");

            }

            tvChoosedParams.setVisibility(View.VISIBLE);
            // The substring drops the trailing slash; sizes S and M give "S/M/", which is shown as
            // "S/M".
            tvChoosedParams.setText("已添加规格:" + sizes.substring(0, sizes.length() - 1) + "    " + colors.substring(0, colors.length() - 1));

        } else {

            tvChoosedParams.setVisibility(View.GONE);

        }

    }

    @Override
    public void onMainEvent(MessageEvent event) {
        super.onMainEvent(event);

        //获取商品详情图片
        if ("add_goods_detail_image".equals(event.getMessage())) {

            // Replaces the list rather than appending, so each message carries the full set of
            // detail images.
            selectList.clear();
            selectList.addAll(event.getGoodsDetailImgs());

        }

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

}

/*
 * Runs a form for publishing a food group-buy product, with optional video, and posts it to the
 * server as JSON. Up to four media slots upload their picked files as soon as they are chosen, and
 * the returned URLs are kept in fields. Package rows live in addGoods, and rule groups live in
 * rules; both are shared with their RecyclerView adapters, which edit them. On submit, checkEmpty
 * validates the form first. If a video is waiting, the flow then fetches a signature, uploads the
 * video, and continues in onPublishComplete; otherwise it goes straight to commit. The commit step
 * builds a PostAddGoodsParamsBean from all fields and announces success over EventBus.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.briberex.business.api.data.publish.FoodsParamsChildBean;
import com.briberex.business.api.data.publish.FoodsParamsGroupBean;
import com.briberex.business.api.data.publish.PostAddGoodsParamsBean;
import com.briberex.business.api.data.publish.VideoSignBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.adapter.publish.EditFoodGoodsAda;
import com.briberex.business.ui.adapter.publish.FoodRuleAda;
import com.briberex.business.util.BitmapUtil;
import com.briberex.business.util.DataUtil;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.TimeUtil;
import com.briberex.business.util.VideoUploadUtil;
import com.briberex.business.videoupload.TXUGCPublishTypeDef;
import com.briberex.business.widget.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EditFoodInfoActivity extends MyBaseActivity implements TXUGCPublishTypeDef.ITXVideoPublishListener {

    /**
     * Request code for the main-image slot; its uploaded URL lands in thumbnail, which checkEmpty
     * requires before anything else.
     */
    private static final int CHOOSE_IMG_1 = 1001;

    /**
     * Request code for the second slot, the only one whose gallery shows videos as well as images
     * (see chooseImg).
     */
    private static final int CHOOSE_IMG_2 = 1002;

    /**
     * Request codes 3 and 4 fill imageUrl3 and imageUrl4; checkEmpty needs at least one of the
     * two.
     */
    private static final int CHOOSE_IMG_3 = 1003;

    private static final int CHOOSE_IMG_4 = 1004;

    @BindView(R.id.fl_img1)
    FrameLayout flImg1;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.ll_img1)
    LinearLayout llImg1;

    @BindView(R.id.fl_img2)
    FrameLayout flImg2;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.ll_img2)
    LinearLayout llImg2;

    @BindView(R.id.fl_img3)
    FrameLayout flImg3;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.ll_img3)
    LinearLayout llImg3;

    @BindView(R.id.fl_img4)
    FrameLayout flImg4;
    @BindView(R.id.iv_img4)
    ImageView ivImg4;
    @BindView(R.id.ll_img4)
    LinearLayout llImg4;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_old_price)
    EditText etOldPrice;
    @BindView(R.id.et_now_price)
    EditText etNowPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    @BindView(R.id.recycler_food)
    RecyclerView recyclerFood;
    @BindView(R.id.tv_add_food_goods)
    TextView tvAddFoodGoods;

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Backing list for the package rows, shared with foodGoodsAda; checkEmpty and commit read each
     * row's name, num and price from these objects.
     */
    private List<PostAddGoodsParamsBean.FoodsPackage> addGoods = new ArrayList<>();
    private EditFoodGoodsAda foodGoodsAda;
    private FoodRuleAda ada;
    /**
     * Rule groups built in initData and shared with ada. The commit step maps them by position (0
     * to 4), so that order is part of the contract.
     */
    private ArrayList<FoodsParamsGroupBean> rules = new ArrayList<>();
    private List<String> discountBeans = new ArrayList<>();

    /**
     * Sent as the discount in commit; it starts at "1.0" and no code here changes it.
     */
    private String discount = "1.0";
    /**
     * Server URLs filled asynchronously by uploadImageFile; an empty string means that slot has no
     * uploaded file yet.
     */
    private String thumbnail = "";
    private String imageUrl2 = "";
    /**
     * URL of the uploaded video, set in onPublishComplete. While it is non-empty, submit skips
     * re-uploading, and commit puts it in the video list instead of imageUrl2.
     */
    private String videoUrl = "";
    private String imageUrl3 = "";
    private String imageUrl4 = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_food_goods_info;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        // Both adapters get the live lists, so later add() calls on addGoods and rules are what
        // the adapters show after replaceData.
        foodGoodsAda = new EditFoodGoodsAda(R.layout.item_add_food_goods, addGoods);
        ada = new FoodRuleAda(R.layout.item_food_other_rule_group, rules);
        // Both lists are made non-focusable so they do not pull focus from the text fields around
        // them.
        recycler.setFocusable(false);
        recyclerFood.setFocusable(false);
        recyclerFood.setLayoutManager(new LinearLayoutManager(this));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(ada);
        recyclerFood.setAdapter(foodGoodsAda);
        // Listeners are wired here, once the bound views and adapters exist.
        initEvent();
    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        showBackMsg();
    }

    private void showBackMsg() {
        new MessageDialog.Builder(this)
                .setTitle("")
                .setMessage("是否要退出商品编辑？")
                .setTitleSize()
                .setConfirm("确定").setCancel("取消")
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
                }).setAnimStyle(R.style.ScaleAnimStyle).show();
    }

    @Override
    protected void initData() {
        setTitle("编辑产品");
        discountBeans.clear();
        discountBeans.addAll(DataUtil.initDiscountBeans());
        // Seeds one empty package so the form opens with a single row to fill in.
        addGoods.add(new PostAddGoodsParamsBean.FoodsPackage());
        foodGoodsAda.replaceData(addGoods);
        // Builds the five rule groups in a fixed order that commit depends on: booking, headcount,
        // audience, extra services, tips. Each inner loop adds a child only for the cases it
        // lists, so loop bounds above the case count add nothing.
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    FoodsParamsGroupBean foodsParamsGroupBean1 = new FoodsParamsGroupBean();
                    foodsParamsGroupBean1.setName("预约信息:");
                    // Single-check groups are meant to yield one chosen name; commit stores the
                    // last checked child it finds.
                    foodsParamsGroupBean1.setSingleCheck(true);
                    ArrayList<FoodsParamsChildBean> bookBeans = new ArrayList<>();
                    for (int i1 = 0; i1 < 2; i1++) {
                        FoodsParamsChildBean bookBean = new FoodsParamsChildBean();
                        switch (i1) {
                            case 0:
                                bookBean.setName("无需预约");
                                bookBean.setCheck(false);
                                bookBeans.add(bookBean);
                                break;
                            case 1:
                                bookBean.setCheck(false);
                                bookBean.setName("需要提前预约");
                                bookBeans.add(bookBean);
                                break;
                        }
                    }
                    foodsParamsGroupBean1.setChildBeans(bookBeans);
                    rules.add(foodsParamsGroupBean1);
                    break;
                case 1:
                    FoodsParamsGroupBean foodsParamsGroupBean2 = new FoodsParamsGroupBean();
                    foodsParamsGroupBean2.setName("适用人数:");
                    foodsParamsGroupBean2.setSingleCheck(true);
                    ArrayList<FoodsParamsChildBean> canUseBeans = new ArrayList<>();
                    for (int i1 = 0; i1 < 5; i1++) {
                        FoodsParamsChildBean canUseBean = new FoodsParamsChildBean();
                        switch (i1) {
                            case 0:
                                canUseBean.setName("每张团购券最多1人使用");
                                canUseBean.setCheck(false);
                                canUseBeans.add(canUseBean);
                                break;
                            case 1:
                                canUseBean.setCheck(false);
                                canUseBean.setName("每张团购券可供1-3人使用");
                                canUseBeans.add(canUseBean);
                                break;
                            case 2:
                                canUseBean.setCheck(false);
                                canUseBean.setName("每张团购券可供3-5人使用");
                                canUseBeans.add(canUseBean);
                                break;
                            case 3:
                                canUseBean.setCheck(false);
                                canUseBean.setName("每张团购券可供5-10人使用");
                                canUseBeans.add(canUseBean);
                                break;
                            case 4:
                                canUseBean.setCheck(false);
                                canUseBean.setName("每张团购券可供10人以上使用");
                                canUseBeans.add(canUseBean);
                                break;
                        }
                    }
                    foodsParamsGroupBean2.setChildBeans(canUseBeans);
                    rules.add(foodsParamsGroupBean2);
                    break;
                case 2:
                    FoodsParamsGroupBean foodsParamsGroupBean3 = new FoodsParamsGroupBean();
                    foodsParamsGroupBean3.setName("适用群体:");
                    foodsParamsGroupBean3.setSingleCheck(true);
                    ArrayList<FoodsParamsChildBean> groupBeans = new ArrayList<>();
                    // This loop runs five times but lists cases 0 to 3 only, so this group gets
                    // four children.
                    for (int i1 = 0; i1 < 5; i1++) {
                        FoodsParamsChildBean groupBean = new FoodsParamsChildBean();
                        switch (i1) {
                            case 0:
                                groupBean.setName("不限年龄");
                                groupBean.setCheck(false);
                                groupBeans.add(groupBean);
                                break;
                            case 1:
                                groupBean.setCheck(false);
                                groupBean.setName("0-6岁");
                                groupBeans.add(groupBean);
                                break;
                            case 2:
                                groupBean.setCheck(false);
                                groupBean.setName("6-12岁");
                                groupBeans.add(groupBean);
                                break;
                            case 3:
                                groupBean.setCheck(false);
                                groupBean.setName("12岁以上");
                                groupBeans.add(groupBean);
                                break;
                        }
                    }
                    foodsParamsGroupBean3.setChildBeans(groupBeans);
                    rules.add(foodsParamsGroupBean3);
                    break;
                case 3:
                    FoodsParamsGroupBean foodsParamsGroupBean4 = new FoodsParamsGroupBean();
                    foodsParamsGroupBean4.setName("其他服务:");
                    // Multi-check group: commit joins every checked name here into one
                    // newline-separated string.
                    foodsParamsGroupBean4.setSingleCheck(false);
                    ArrayList<FoodsParamsChildBean> serviceBeans = new ArrayList<>();
                    for (int i1 = 0; i1 < 5; i1++) {
                        FoodsParamsChildBean serviceBean = new FoodsParamsChildBean();
                        switch (i1) {
                            case 0:
                                serviceBean.setName("商家提供免费WIFI");
                                serviceBean.setCheck(false);
                                serviceBeans.add(serviceBean);
                                break;
                            case 1:
                                serviceBean.setCheck(false);
                                serviceBean.setName("提供免费停车位");
                                serviceBeans.add(serviceBean);
                                break;
                            case 2:
                                serviceBean.setCheck(false);
                                serviceBean.setName("提供餐巾纸");
                                serviceBeans.add(serviceBean);
                                break;
                        }
                    }
                    foodsParamsGroupBean4.setChildBeans(serviceBeans);
                    rules.add(foodsParamsGroupBean4);
                    break;
                case 4:
                    FoodsParamsGroupBean foodsParamsGroupBean5 = new FoodsParamsGroupBean();
                    ArrayList<FoodsParamsChildBean> ruleBeans = new ArrayList<>();
                    foodsParamsGroupBean5.setName("温馨提示:");
                    foodsParamsGroupBean5.setSingleCheck(false);
                    for (int i1 = 0; i1 < 5; i1++) {
                        FoodsParamsChildBean ruleBean = new FoodsParamsChildBean();
                        switch (i1) {
                            case 0:
                                ruleBean.setName("团购用户不同时享受其他优惠");
                                ruleBean.setCheck(false);
                                ruleBeans.add(ruleBean);
                                break;
                            case 1:
                                ruleBean.setCheck(false);
                                ruleBean.setName("不可自带酒水饮料");
                                ruleBeans.add(ruleBean);
                                break;
                            case 2:
                                ruleBean.setCheck(false);
                                ruleBean.setName("如部分商品因时令或其他不可因素导致无法提供，商家会用等价商品替换，具体事宜请于商家协商");
                                ruleBeans.add(ruleBean);
                                break;
                        }
                    }
                    foodsParamsGroupBean5.setChildBeans(ruleBeans);
                    rules.add(foodsParamsGroupBean5);
                    break;
            }
        }
        // All children start unchecked, so commit sends no value for a group until the user ticks
        // something in it.
        ada.replaceData(rules);
    }

    private void initEvent() {
        // Each slot opens the picker with its own request code; onActivityResult uses that code to
        // route the result.
        flImg1.setOnClickListener(view -> chooseImg(CHOOSE_IMG_1));
        flImg2.setOnClickListener(view -> chooseImg(CHOOSE_IMG_2));
        flImg3.setOnClickListener(view -> chooseImg(CHOOSE_IMG_3));
        flImg4.setOnClickListener(view -> chooseImg(CHOOSE_IMG_4));
        // Adds a blank row; checkEmpty ignores fully blank rows, so unused extra rows do not block
        // submit.
        tvAddFoodGoods.setOnClickListener(view -> {
            addGoods.add(new PostAddGoodsParamsBean.FoodsPackage());
            foodGoodsAda.replaceData(addGoods);
        });
        // Submit chain. With no video, or with a video already uploaded on an earlier attempt
        // (videoUrl set), it goes straight to commit. With a new video it goes through getSign,
        // upload and onPublishComplete first. The waiting dialog opened here is hidden by
        // whichever step ends the chain.
        tvCommit.setOnClickListener(view -> {
            if (checkEmpty()) {
                showWaitingDialogWithTitle("上传中");
                if (videoPath.isEmpty()) {
                    commit();
                } else {
                    if (videoUrl.isEmpty()) {
                        getSign();
                    } else {
                        commit();
                    }
                }
            }
        });
        tvStartDate.setOnClickListener(view -> {
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                // Checks the picked start date against the current end date text; a negative
                // difference rejects the choice with a toast and keeps the old start date.
                long endTime = TimeUtil.dateDiff(TimeUtil.getTime(date), tvEndDate.getText().toString(), "yyyy-MM-dd");
                if (endTime < 0) {
                    ToastUtils.show("开始时间不能大于结束时间");
                } else {
                    tvStartDate.setText(TimeUtil.getTime(date));
                }
            }).setLineSpacingMultiplier(2.5F)
                    .setSubmitText("完成")
                    .setCancelText("取消")
                    .setTitleText("")
                    .setSubCalSize(16)
                    .setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setCancelColor(Color.parseColor("#333333"))
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setContentTextSize(16)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", null, null, null).build();
            // Opens the picker at the date currently shown, parsed with TimeUtil.DATE_FORMAT_DATE.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getStringToDate(tvStartDate.getText().toString(), TimeUtil.DATE_FORMAT_DATE));
            pvTime.setDate(calendar);
            pvTime.show();
        });

        tvEndDate.setOnClickListener(view -> {
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                // Same check as the start picker but with the arguments reversed: the stored start
                // date first, the picked end date second.
                long endTime = TimeUtil.dateDiff(tvStartDate.getText().toString(), TimeUtil.getTime(date), "yyyy-MM-dd");
                if (endTime < 0) {
                    ToastUtils.show("结束时间不能小于开始时间");
                } else {
                    tvEndDate.setText(TimeUtil.getTime(date));
                }
            }).setLineSpacingMultiplier(2.5F)
                    .setSubmitText("完成")
                    .setCancelText("取消")
                    .setTitleText("")
                    .setSubCalSize(16)
                    .setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setCancelColor(Color.parseColor("#333333"))
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setContentTextSize(16)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", null, null, null).build();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getStringToDate(tvEndDate.getText().toString(), TimeUtil.DATE_FORMAT_DATE));
            pvTime.setDate(calendar);
            pvTime.show();
        });

        tvStartTime.setOnClickListener(view -> {
            // The time is written without zero padding: 9:05 becomes "9:5". The "H:m" pattern
            // below reads that form back when the picker reopens.
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> tvStartTime.setText(date.getHours() + ":" + date.getMinutes())).setLineSpacingMultiplier(2.5F)
                    .setSubmitText("完成")
                    .setCancelText("取消")
                    .setTitleText("")
                    .setSubCalSize(16)
                    .setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setCancelColor(Color.parseColor("#333333"))
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setContentTextSize(16)
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒").build();
            Calendar calendar = Calendar.getInstance();
            // Seeds the wheel from the label text, so the picker reopens at the last chosen time.
            calendar.setTimeInMillis(TimeUtil.getStringToDate(tvStartTime.getText().toString(), new SimpleDateFormat("H:m")));
            pvTime.setDate(calendar);
            pvTime.show();
        });

        tvEndTime.setOnClickListener(view -> {
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> tvEndTime.setText(date.getHours() + ":" + date.getMinutes())).setLineSpacingMultiplier(2.5F)
                    .setSubmitText("完成")
                    .setCancelText("取消")
                    .setTitleText("")
                    .setSubCalSize(16)
                    .setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setCancelColor(Color.parseColor("#333333"))
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setContentTextSize(16)
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒").build();
            Calendar calendar = Calendar.getInstance();
            // Parses the end-time label the same way as the start time, "H:m", to seed the wheel.
            calendar.setTimeInMillis(TimeUtil.getStringToDate(tvEndTime.getText().toString(), new SimpleDateFormat("H:m")));
            pvTime.setDate(calendar);
            pvTime.show();
        });
    }

    /**
     * Returns true only when every check passes. Each failure shows its own toast and stops at the
     * first problem, so the user sees one message at a time. The image checks read upload URLs,
     * not picks, so submitting before an upload finishes fails here.
     */
    private boolean checkEmpty() {
        if (thumbnail.isEmpty()) {
            ToastUtils.show("请先上传主图");
            return false;
        }
        // Slot 2 counts as filled by either a picked, not yet uploaded video (videoPath) or an
        // uploaded image (imageUrl2).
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
        // Keeps each row with at least one non-blank field. Fully blank rows are skipped; partly
        // filled rows must then be complete.
        List<PostAddGoodsParamsBean.FoodsPackage> foodsPackages = new ArrayList<>();
        for (int i = 0; i < addGoods.size(); i++) {
            // A field counts as blank when it is null or only whitespace; "   " is blank, and "0"
            // is not.
            if (!(addGoods.get(i).getName() == null || addGoods.get(i).getName().trim().isEmpty()) || !(addGoods.get(i).getNum() == null || addGoods.get(i).getNum().trim().isEmpty())
                    || !(addGoods.get(i).getPrice() == null || addGoods.get(i).getPrice().trim().isEmpty())) {
                foodsPackages.add(addGoods.get(i));
            }
        }
        // For example, a row with a name and price but no count fails here with the quantity
        // toast.
        for (int i = 0; i < foodsPackages.size(); i++) {
            if (foodsPackages.get(i).getName() == null || foodsPackages.get(i).getName().trim().isEmpty()) {
                ToastUtils.show("请填写产品名称");
                return false;
            }
            if (foodsPackages.get(i).getNum() == null || foodsPackages.get(i).getNum().trim().isEmpty()) {
                ToastUtils.show("请填写产品数量");
                return false;
            }
            if (foodsPackages.get(i).getPrice() == null || foodsPackages.get(i).getPrice().trim().isEmpty()) {
                ToastUtils.show("请填写产品价格");
                return false;
            }
        }
        // Runs after the row checks, so it fires only when every row was blank.
        if (foodsPackages.isEmpty()) {
            ToastUtils.show("请添加套餐");
            return false;
        }
        // Date and time are checked only for non-empty labels; their order is enforced by the date
        // pickers, not here.
        if (tvStartDate.getText().toString().isEmpty() || tvEndDate.getText().toString().isEmpty()) {
            ToastUtils.show("请选择有效期");
            return false;
        }
        if (tvStartTime.getText().toString().isEmpty() || tvEndTime.getText().toString().isEmpty()) {
            ToastUtils.show("请选择使用时间");
            return false;
        }
        return true;
    }

    private void chooseImg(int requestCode) {
        // Images only, except slot 2, which also accepts video.
        int mimeType = PictureMimeType.ofImage();
        if (requestCode == CHOOSE_IMG_2) {
            mimeType = PictureMimeType.ofAll();
        }
        // Single selection with no crop or compression, so onActivityResult receives exactly one
        // original file.
        PictureSelector.create(this)
                .openGallery(mimeType)
                .enableCrop(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The whole body is wrapped so that any Throwable, checked or not, can be rethrown through
        // sneakyThrow without declaring it.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled picker leaves the slot and its stored URL unchanged.
            if (resultCode == RESULT_OK) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Single-selection mode makes the first entry the only one.
                LocalMedia localMedia = result.get(0);
                if (requestCode == CHOOSE_IMG_1) {
                    llImg1.setVisibility(View.GONE);
                    ivImg1.setVisibility(View.VISIBLE);
                    // The upload starts right away while Glide shows the local file, so the
                    // preview can appear before, or without, a server URL.
                    uploadImageFile(1, new File(localMedia.getRealPath()));
                    Glide.with(this).load(localMedia.getRealPath()).into(ivImg1);
                } else if (requestCode == CHOOSE_IMG_2) {
                    llImg2.setVisibility(View.GONE);
                    ivImg2.setVisibility(View.VISIBLE);
                    // The picker's MIME type decides whether slot 2 now holds a video or an image.
                    if (localMedia.getMimeType().contains("video")) {
                        videoPath = localMedia.getRealPath();
                        // Clears any earlier video URL so a newly picked video is uploaded again
                        // instead of the old URL being reused.
                        videoUrl = "";
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(this, Uri.parse(videoPath));
                        // A representative frame becomes both the slot preview and the cover file
                        // saved to mCoverPath for the video upload.
                        Bitmap bitmap = retriever.getFrameAtTime();
                        ivImg2.setImageBitmap(bitmap);
                        mCoverPath = BitmapUtil.saveBitmap(bitmap, this);
                        retriever.release();
                    } else {
                        // Picking an image drops any pending or uploaded video, so submit takes
                        // the no-video path and commit includes imageUrl2.
                        videoPath = "";
                        videoUrl = "";
                        uploadImageFile(2, new File(localMedia.getRealPath()));
                        Glide.with(this).load(localMedia.getRealPath()).into(ivImg2);
                    }
                } else if (requestCode == CHOOSE_IMG_3) {
                    llImg3.setVisibility(View.GONE);
                    ivImg3.setVisibility(View.VISIBLE);
                    uploadImageFile(3, new File(localMedia.getRealPath()));
                    Glide.with(this).load(localMedia.getRealPath()).into(ivImg3);
                } else {
                    llImg4.setVisibility(View.GONE);
                    ivImg4.setVisibility(View.VISIBLE);
                    uploadImageFile(4, new File(localMedia.getRealPath()));
                    Glide.with(this).load(localMedia.getRealPath()).into(ivImg4);
                }
            }
        } catch (Throwable throwable) {
            // The explicit throw lets the compiler see that the method ends here; sneakyThrow
            // itself throws and never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The upload signature from getSign is held here until upload() reads it.
     */
    private String mSignature = "";
    /**
     * The local path of the picked video; non-empty means submit must send a video. The cover
     * frame path sits beside it.
     */
    private String videoPath = "";
    private String mCoverPath = "";

    /**
     * First step of the video chain. A usable response stores the signature and moves on to
     * upload; a null response, null data or a network error ends the chain by hiding the dialog
     * and showing the failure toast.
     */
    private void getSign() {
        ApiService.getVideoUploadSign(new JSONObject(), new MyHttpCallBack<HttpData<VideoSignBean>>() {
            @Override
            public void onResponse(HttpData<VideoSignBean> data, int state) {
                if (data != null && data.getData() != null) {
                    mSignature = data.getData().getSign();
                    upload();
                } else {
                    hideWaitingDialog();
                    ToastUtils.show("视频上传失败");
                }
            }

            @Override
            public void myError(Call call, Exception e, int state) {
                hideWaitingDialog();
                ToastUtils.show("视频上传失败");
            }
        });
    }

    private void upload() {
        // Passes this activity as the listener, so the result arrives in onPublishComplete.
        VideoUploadUtil.uploadVideo(mSignature, videoPath, mCoverPath, this);
    }

    /**
     * The what argument picks which URL field the response fills (1 to 3, anything else meaning
     * slot 4). A failed upload shows a toast and leaves the previous URL in place. A response with
     * null data changes nothing and shows nothing.
     */
    private void uploadImageFile(int what, File file) {
        ApiService.uploadGoodsCover("file", file.getName(),
                file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                    @Override
                    public void onResponse(HttpData<UploadImageBean> data, int state) {
                        if (data != null && data.getData() != null) {
                            switch (what) {
                                case 1:
                                    thumbnail = data.getData().getUrl();
                                    break;
                                case 2:
                                    imageUrl2 = data.getData().getUrl();
                                    break;
                                case 3:
                                    imageUrl3 = data.getData().getUrl();
                                    break;
                                default:
                                    imageUrl4 = data.getData().getUrl();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int state) {
                        ToastUtils.show("上传失败");
                    }
                });
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        if (result.retCode == 0) {
            videoUrl = result.videoURL;
            // Because videoUrl is now set, a later retry after a failed commit skips the video
            // upload.
            commit();
        } else {
            hideWaitingDialog();
            ToastUtils.show(result.descMsg);
        }
    }

    /**
     * Builds the request from the current field values and posts it as JSON. Its callbacks hide
     * the waiting dialog that submit opened, for both success and error.
     */
    private void commit() {
        PostAddGoodsParamsBean postAddGoodsParamsBean = new PostAddGoodsParamsBean();
        postAddGoodsParamsBean.setThumbnail(thumbnail);
        if (!videoUrl.isEmpty()) {
            List<String> videos = new ArrayList<>();
            videos.add(videoUrl);
            postAddGoodsParamsBean.setVideo(videos);
        }
        List<String> images = new ArrayList<>();
        // Slot 2 supplies either the video or the image, never both: imageUrl2 is sent only when
        // no video URL exists.
        if (videoUrl.isEmpty() && !imageUrl2.isEmpty()) {
            images.add(imageUrl2);
        }
        if (!imageUrl3.isEmpty()) {
            images.add(imageUrl3);
        }
        if (!imageUrl4.isEmpty()) {
            images.add(imageUrl4);
        }
        postAddGoodsParamsBean.setImages(images);
        postAddGoodsParamsBean.setName(etName.getText().toString());
        postAddGoodsParamsBean.setMarket_price(etOldPrice.getText().toString());
        postAddGoodsParamsBean.setPrice(etNowPrice.getText().toString());
        postAddGoodsParamsBean.setDiscount(discount);
        List<PostAddGoodsParamsBean.FoodsPackage> foodsPackages = new ArrayList<>();
        for (int i = 0; i < addGoods.size(); i++) {
            // Keeps rows where all three fields are filled. After checkEmpty has passed, this is
            // the same set of rows that check kept.
            if (!(addGoods.get(i).getName() == null || addGoods.get(i).getName().trim().isEmpty()) && !(addGoods.get(i).getNum() == null || addGoods.get(i).getNum().trim().isEmpty())
                    && !(addGoods.get(i).getPrice() == null || addGoods.get(i).getPrice().trim().isEmpty())) {
                foodsPackages.add(addGoods.get(i));
            }
        }
        postAddGoodsParamsBean.setList(foodsPackages);
        PostAddGoodsParamsBean.RulesBean rulesBean = new PostAddGoodsParamsBean.RulesBean();
        rulesBean.setValid_start(tvStartDate.getText().toString());
        rulesBean.setValid_end(tvEndDate.getText().toString());
        rulesBean.setUse_start(tvStartTime.getText().toString());
        rulesBean.setUse_end(tvEndTime.getText().toString());
        // Maps rule groups by their initData position, not by name, so reordering that list
        // changes which field each group fills.
        for (int i = 0; i < rules.size(); i++) {
            if (i == 0) {
                // In a single-check group the last checked child wins; with none checked, the
                // field is left unset.
                for (int j = 0; j < rules.get(i).getChildBeans().size(); j++) {
                    if (rules.get(i).getChildBeans().get(j).isCheck()) {
                        rulesBean.setBook_info(rules.get(i).getChildBeans().get(j).getName());
                    }
                }
            } else if (i == 1) {
                for (int j = 0; j < rules.get(i).getChildBeans().size(); j++) {
                    if (rules.get(i).getChildBeans().get(j).isCheck()) {
                        rulesBean.setGroups(rules.get(i).getChildBeans().get(j).getName());
                    }
                }
            } else if (i == 2) {
                for (int j = 0; j < rules.get(i).getChildBeans().size(); j++) {
                    if (rules.get(i).getChildBeans().get(j).isCheck()) {
                        rulesBean.setPeoples(rules.get(i).getChildBeans().get(j).getName());
                    }
                }
            } else if (i == 3) {
                StringBuilder others = new StringBuilder();
                for (int j = 0; j < rules.get(i).getChildBeans().size(); j++) {
                    if (rules.get(i).getChildBeans().get(j).isCheck()) {
                        others.append(rules.get(i).getChildBeans().get(j).getName()).append("\n");
                    }
                }
                if (others.length() != 0) {
                    // Checked names are joined with newlines and the final one is trimmed; for
                    // example, checked names A and B give "A\nB".
                    rulesBean.setOthers(others.toString().substring(0, others.length() - 1));
                }
            } else if (i == 4) {
                StringBuilder tips = new StringBuilder();
                for (int j = 0; j < rules.get(i).getChildBeans().size(); j++) {
                    if (rules.get(i).getChildBeans().get(j).isCheck()) {
                        tips.append(rules.get(i).getChildBeans().get(j).getName()).append("\n");
                    }
                }
                if (tips.length() != 0) {
                    // Tips are joined the same way as the extra services, with the trailing
                    // newline removed.
                    rulesBean.setTips(tips.toString().substring(0, tips.length() - 1));
                }
            }
        }
        postAddGoodsParamsBean.setRule(rulesBean);
        ApiService.addGoods(new Gson().toJson(postAddGoodsParamsBean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> data, int state) {
                hideWaitingDialog();
                ToastUtils.show("商品发布成功");
                EventBus.getDefault().post(new MessageEvent("add_goods_success"));
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int state) {
                hideWaitingDialog();
                ToastUtils.show("上传失败");
            }
        });
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail, and the original throwable is thrown
        // unchanged. At the call site T is inferred as RuntimeException, so callers need no throws
        // clause.
        throw (T) thrown;
    }
}

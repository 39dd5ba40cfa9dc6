/*
 * Screen where a merchant builds a coupon and submits it. The merchant picks a coupon type (F, R
 * or D), a validity mode (DATE or DAYS), a background (one of three preset images or a cropped
 * gallery image), a holiday flag and the quantities. Text watchers and radio listeners keep a
 * preview title in step with the entered amounts. Submitting runs checkEmpty first. If a preset is
 * chosen, initParams builds the request JSON directly; otherwise uploadBgImg sends the cropped
 * file first and swaps bgImgUrl for the returned URL. commit then posts the JSON. The selection
 * fields couponType, dateType, bgImgUrl, isHoliday, isDefaultImg and localMedia are written by
 * listeners and read only when the request is built.
 */
package com.briberex.business.ui.activity.publish;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BaseBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.UploadImageBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.TimeUtil;
import com.briberex.business.widget.MessageDialog;
import com.briberex.business.widget.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The views are bound by ButterKnife. The selection state lives in plain string fields that the
 * listeners set and initParams reads when the merchant submits.
 */
public class MakeCouponActivity extends MyBaseActivity {

    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_shop_photo)
    CircleImageView ivShopPhoto;
    @BindView(R.id.ll_choose_bg)
    TextView llChooseBg;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.iv_switch)
    SwitchButton ivSwitch;
    @BindView(R.id.rb_mj)
    RadioButton rbMj;
    @BindView(R.id.rb_lj)
    RadioButton rbLj;
    @BindView(R.id.rb_zk)
    RadioButton rbZk;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_date)
    RadioButton rbDate;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.ll_mj)
    LinearLayout llMj;
    @BindView(R.id.ll_lj)
    LinearLayout llLj;
    @BindView(R.id.ll_zk)
    LinearLayout llZk;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.et_valid_days)
    EditText etValidDays;
    @BindView(R.id.et_total_num)
    EditText etTotalNum;
    @BindView(R.id.et_warn_num)
    EditText etWarnNum;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_black_bg)
    ImageView ivBlackBg;
    @BindView(R.id.iv_bg1)
    ImageView ivBg1;
    @BindView(R.id.iv_bg2)
    ImageView ivBg2;
    @BindView(R.id.iv_bg3)
    ImageView ivBg3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_coupon_type)
    TextView tvCouponType;
    @BindView(R.id.et_full_with_amount)
    EditText etFullWithAmount;
    @BindView(R.id.et_full_amount)
    EditText etFullAmount;
    @BindView(R.id.et_discount_with_amount)
    EditText etDiscountWithAmount;
    @BindView(R.id.et_zk)
    EditText etZk;
    @BindView(R.id.et_cut_amount)
    EditText etCutAmount;
    /**
     * Set only in onActivityResult after a gallery pick. uploadBgImg reads its crop path, and it
     * is reached only when isDefaultImg is "N", which is set in the same place, so localMedia is
     * already filled by then.
     */
    private LocalMedia localMedia;
    @BindView(R.id.et_limit_amount)
    EditText etLimitAmount;
    @BindView(R.id.tv_type)
    TextView tvType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_coupon;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    // F 满减券, D 折扣券, R 立减券
    private String couponType = "F";

    @Override
    protected void initData() {
        setTitle("制作卡券");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Fills the header from the logged-in user and shows the first preset in both the preview and
     * its thumbnail. Both dates start as today, so a same-day range passes the pickers' checks.
     * The listeners are registered before the two setChecked calls, so those calls reach the radio
     * group listeners. Those listeners set couponType, dateType, the visible panels and the
     * preview title.
     */
    @Override
    protected void initView() {
        tvShopName.setText(LoginUtils.getUserInfo().getName());
        Glide.with(this).load(LoginUtils.getUserInfo().getAvatar()).into(ivShopPhoto);
        Glide.with(this).load(bgImgUrl).into(ivBg);
        Glide.with(this).load(bgImgUrl).into(ivBg1);
        Glide.with(this).load("https://assets.example/image/default/coupon-bg-2.png").into(ivBg2);
        Glide.with(this).load("https://assets.example/image/default/coupon-bg-3.png").into(ivBg3);
        tvStartDate.setText(TimeUtil.getTime(new Date(System.currentTimeMillis())));
        tvEndDate.setText(TimeUtil.getTime(new Date(System.currentTimeMillis())));
        iniEvent();
        rbMj.setChecked(true);
        rbDate.setChecked(true);
    }

    /**
     * Sends the title bar's back button through onBackPressed, so both ways out show the same
     * confirmation.
     */
    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    /**
     * Does not call super. The screen closes only when the confirm button in showBackMsg calls
     * finish.
     */
    @Override
    public void onBackPressed() {
        showBackMsg();
    }

    /**
     * Asks before leaving. Confirm finishes the activity and discards all input; cancel only
     * dismisses the dialog.
     */
    private void showBackMsg() {
        new MessageDialog.Builder(this)
                .setTitle("")
                .setMessage("是否要退出制作卡片？")
                .setTitleSize()
                // 确定按钮文本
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

    /**
     * "DATE" uses the start and end date fields; "DAYS" uses the valid-days field. checkEmpty and
     * initParams branch on it, and it is sent as valid_type.
     */
    private String dateType = "DATE";
    /**
     * Image shown in the preview and sent as "image". A preset click replaces it, and so does a
     * successful upload, which puts in the server's URL.
     */
    private String bgImgUrl = "https://assets.example/image/default/coupon-bg-1.png";
    /**
     * "Y" or "N", mirrored from the switch and sent as is_holiday.
     */
    private String isHoliday = "Y";
    /**
     * "Y" after a preset is chosen and "N" after a gallery crop. On submit it decides whether the
     * image is uploaded first.
     */
    private String isDefaultImg = "Y";

    /**
     * Registers every listener on the screen. initView calls it once, before the default radio
     * buttons are checked.
     */
    private void iniEvent() {
        // Keeps isHoliday in step with the switch.
        ivSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                isHoliday = "Y";
            } else {
                isHoliday = "N";
            }
        });
        // Starts the switch in the on state, matching the initial "Y" in isHoliday.
        ivSwitch.setChecked(true);

        // Shows only the amount panel for the chosen type and hides the other two. It sets
        // couponType and both type labels, then rebuilds the preview title, because the title
        // format depends on the type.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_mj:
                    llMj.setVisibility(View.VISIBLE);
                    llLj.setVisibility(View.GONE);
                    llZk.setVisibility(View.GONE);
                    couponType = "F";
                    tvType.setText("满减券");
                    tvCouponType.setText("满减券");
                    resetCouponTitle();
                    break;
                case R.id.rb_lj:
                    llMj.setVisibility(View.GONE);
                    llLj.setVisibility(View.VISIBLE);
                    llZk.setVisibility(View.GONE);
                    couponType = "R";
                    tvType.setText("立减券");
                    tvCouponType.setText("立减券");
                    resetCouponTitle();
                    break;
                case R.id.rb_zk:
                    llMj.setVisibility(View.GONE);
                    llLj.setVisibility(View.GONE);
                    llZk.setVisibility(View.VISIBLE);
                    couponType = "D";
                    tvType.setText("折扣券");
                    tvCouponType.setText("折扣券");
                    resetCouponTitle();
                    break;
            }
        });
        // Shows the date range or the valid-days input and sets dateType to match. Values left in
        // the hidden inputs are ignored by checkEmpty and initParams.
        rgTime.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_date:
                    llDate.setVisibility(View.VISIBLE);
                    llDay.setVisibility(View.GONE);
                    dateType = "DATE";
                    break;
                case R.id.rb_day:
                    llDate.setVisibility(View.GONE);
                    llDay.setVisibility(View.VISIBLE);
                    dateType = "DAYS";
                    break;
            }
        });
        llChooseBg.setOnClickListener(view -> {
            chooseBg();
        });
        // The waiting dialog opens before either path. Every outcome of uploadBgImg and commit
        // hides it again, except when initParams throws before the request is sent.
        tvCommit.setOnClickListener(view -> {
            if (!checkEmpty()) {
                ToastUtils.show("请填写完整信息");
                return;
            }
            showWaitingDialogWithTitle("上传中");
            // A preset image is already a remote URL, so no upload is needed.
            if (isDefaultImg.equals("Y")) {
                initParams();
            } else {
                uploadBgImg();
            }
        });

        tvStartDate.setOnClickListener(view -> {
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
                // Compares the picked start date with the current end date. A negative difference
                // is rejected with a toast and the old start date is kept. Equal dates give 0 and
                // are accepted.
                long startDate = TimeUtil.dateDiff(TimeUtil.getTime(date), tvEndDate.getText().toString(), "yyyy-MM-dd");
                if (startDate < 0) {
                    toast("开始时间不能大于结束时间");
                } else {
                    tvStartDate.setText(TimeUtil.getTime(date));
                }
            })
                    .setLineSpacingMultiplier(2.5f)
                    .setSubmitText("完成")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("")//标题文字
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                    .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setContentTextSize(16)//滚轮文字大小
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", null, null, null)
                    .build();
            // Opens the picker at the start date currently shown, parsed back from the text with
            // TimeUtil.DATE_FORMAT_DATE.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getStringToDate(tvStartDate.getText().toString(), TimeUtil.DATE_FORMAT_DATE));
            timePickerView.setDate(calendar);
            timePickerView.show();
        });

        tvEndDate.setOnClickListener(view -> {
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
                // Mirrors the start picker: the shown start date against the picked end date. A
                // negative result keeps the old end date, and equal dates are allowed.
                long endDate = TimeUtil.dateDiff(tvStartDate.getText().toString(), TimeUtil.getTime(date), "yyyy-MM-dd");
                if (endDate < 0) {
                    toast("结束时间不能小于开始时间");
                } else {
                    tvEndDate.setText(TimeUtil.getTime(date));
                }
            })
                    .setLineSpacingMultiplier(2.5f)
                    .setSubmitText("完成")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("")//标题文字
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                    .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setContentTextSize(16)//滚轮文字大小
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", null, null, null)
                    .build();
            // Opens the picker at the end date currently shown.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getStringToDate(tvEndDate.getText().toString(), TimeUtil.DATE_FORMAT_DATE));
            timePickerView.setDate(calendar);
            timePickerView.show();
        });

        // Choosing a preset sets isDefaultImg back to "Y", so a gallery image picked earlier is
        // not uploaded. localMedia keeps its value but is not read on this path.
        ivBg1.setOnClickListener(view -> {
            isDefaultImg = "Y";
            bgImgUrl = "https://assets.example/image/default/coupon-bg-1.png";
            resetBg();
        });

        ivBg2.setOnClickListener(view -> {
            isDefaultImg = "Y";
            bgImgUrl = "https://assets.example/image/default/coupon-bg-2.png";
            resetBg();
        });

        ivBg3.setOnClickListener(view -> {
            isDefaultImg = "Y";
            bgImgUrl = "https://assets.example/image/default/coupon-bg-3.png";
            resetBg();
        });

        // Watchers on the four inputs that feed the preview title. etDiscountWithAmount and
        // etLimitAmount are not watched, because the title does not use them.
        etFullWithAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resetCouponTitle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etFullAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resetCouponTitle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etCutAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resetCouponTitle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etZk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resetCouponTitle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns false if any input needed by the current couponType or dateType is blank after
     * trimming, plus the two quantity fields. Inputs of the other types are not checked. In DATE
     * mode nothing extra is checked, because both date views always hold text. Example: type R
     * with an amount entered, DAYS mode and the valid-days input empty returns false.
     */
    private boolean checkEmpty() {
        if (couponType.equals("F")) {
            if (etFullWithAmount.getText().toString().trim().isEmpty() || etFullAmount.getText().toString().trim().isEmpty()) {
                return false;
            }
        } else if (couponType.equals("D")) {
            if (etDiscountWithAmount.getText().toString().trim().isEmpty() || etZk.getText().toString().trim().isEmpty() || etLimitAmount.getText().toString().isEmpty()) {
                return false;
            }
        } else if (couponType.equals("R")) {
            if (etCutAmount.getText().toString().trim().isEmpty()) {
                return false;
            }
        }
        if (dateType.equals("DAYS")) {
            if (etValidDays.getText().toString().trim().isEmpty()) {
                return false;
            }
        }

        if (etTotalNum.getText().toString().trim().isEmpty()) {
            return false;
        }

        if (etWarnNum.getText().toString().trim().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Uploads the cropped file. On success it replaces bgImgUrl with the returned URL and
     * continues to initParams. A null response or null data is handled like a network error: the
     * dialog closes, a toast appears, and nothing is submitted.
     */
    private void uploadBgImg() {
        File file = new File(localMedia.getCutPath());
        ApiService.uploadGoodsCover("file", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
            @Override
            public void onResponse(HttpData<UploadImageBean> response, int id) {
                if (response == null || response.getData() == null) {
                    hideWaitingTitleDialog();
                    ToastUtils.show("上传失败");
                    return;
                }
                bgImgUrl = response.getData().getUrl();
                initParams();
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                hideWaitingTitleDialog();
                ToastUtils.show("上传失败");
            }
        });
    }

    /**
     * Opens the gallery for images only, with cropping locked to a 4:1 ratio and no compression.
     * The result returns to onActivityResult under request code 188.
     */
    private void chooseBg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(true)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .withAspectRatio(4, 1)
                .selectionMode(1)
                .compress(false)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    /**
     * Builds the preview title from the current type's inputs. An empty input falls back to a
     * sample value. For F, with amount "200" and the discount empty, the title is 满200元立减30. For
     * D, the value is read as an integer: "80" is a multiple of 10 and gives 8折, while "85" is
     * divided as a double and gives 8.5折. The title is sent as "title", and checkEmpty requires
     * these same inputs, so the sample values never reach the server.
     */
    private void resetCouponTitle() {
        switch (couponType) {
            case "F":
                if (etFullWithAmount.getText().toString().isEmpty()) {
                    if (etFullAmount.getText().toString().isEmpty()) {
                        tvTitle.setText("满100元立减30");
                    } else {
                        tvTitle.setText("满100元立减" + etFullAmount.getText().toString());
                    }
                } else {
                    if (etFullAmount.getText().toString().isEmpty()) {
                        tvTitle.setText("满" + etFullWithAmount.getText().toString() + "元立减30");
                    } else {
                        tvTitle.setText("满" + etFullWithAmount.getText().toString() + "元立减" + etFullAmount.getText().toString());
                    }
                }
                break;
            case "D":
                if (etZk.getText().toString().isEmpty()) {
                    tvTitle.setText("购买就有8折优惠");
                } else {
                    if (Integer.parseInt(etZk.getText().toString()) % 10 == 0) {
                        tvTitle.setText("购买就有" + Integer.parseInt(etZk.getText().toString()) / 10 + "折优惠");
                    } else {
                        tvTitle.setText("购买就有" + Double.parseDouble(etZk.getText().toString()) / 10 + "折优惠");
                    }
                }
                break;
            case "R":
                if (etCutAmount.getText().toString().isEmpty()) {
                    tvTitle.setText("下单立减10元");
                } else {
                    tvTitle.setText("下单立减" + etCutAmount.getText().toString() + "元");
                }
                break;
        }
    }

    /**
     * Shows the chosen preset in the preview and hides the dark overlay that onActivityResult
     * turns on for gallery images.
     */
    private void resetBg() {
        Glide.with(this).load(bgImgUrl).into(ivBg);
        ivBlackBg.setVisibility(View.GONE);
    }

    /**
     * Builds the request from the shared state and the inputs. Only the date keys for the current
     * dateType and the amount keys for the current couponType are added. All numeric inputs are
     * sent as their raw text.
     */
    private void initParams() {
        JSONObject object = new JSONObject();
        try {
            object.put("mid", LoginUtils.getUserInfo().getMid());
            object.put("source", "M");
            object.put("image", bgImgUrl);

            object.put("is_default_img", isDefaultImg);
            object.put("is_holiday", isHoliday);
            object.put("type", couponType);
            object.put("valid_type", dateType);
            object.put("title", tvTitle.getText().toString());

            if (dateType.equals("DATE")) {
                object.put("valid_start", tvStartDate.getText().toString());
                object.put("valid_end", tvEndDate.getText().toString());
            } else {
                object.put("valid_days", etValidDays.getText().toString());
            }

            object.put("quota", etTotalNum.getText().toString());
            object.put("warn_count", etWarnNum.getText().toString());

            switch (couponType) {
                case "F":
                    object.put("with_amount", etFullWithAmount.getText().toString());
                    object.put("amount", etFullAmount.getText().toString());
                    break;
                case "D":
                    object.put("with_amount", etDiscountWithAmount.getText().toString());
                    // The discount input is divided by 100 and sent as text; for example "85" is
                    // sent as "0.85". The preview title divides the same input by 10 instead.
                    object.put("discount", "" + ((double) Double.parseDouble(etZk.getText().toString()) / 100));
                    object.put("limit_amount", etLimitAmount.getText().toString());
                    break;
                case "R":
                    object.put("amount", etCutAmount.getText().toString());
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try block as well as after a JSONException, so the request is sent in
        // both cases.
        commit(object);
    }

    /**
     * Sends the coupon and closes the waiting dialog when a response arrives. A null response or
     * null data returns without a message and leaves the screen open. On success it toasts, posts
     * a "make_coupon_success" event for any subscriber, and finishes.
     */
    private void commit(JSONObject object) {
        ApiService.makeCoupon(object, new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> response, int id) {
                hideWaitingTitleDialog();
                if (response == null || response.getData() == null) {
                    return;
                }
                toast("卡券制作成功");
                EventBus.getDefault().post(new MessageEvent("make_coupon_success"));
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                ToastUtils.show("上传失败");
                hideWaitingTitleDialog();
            }
        });
    }

    /**
     * Handles only request code 188 with RESULT_OK. It takes the first selected item, shows the
     * dark overlay and previews the cropped file. It sets isDefaultImg to "N" so the next submit
     * uploads that file first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            localMedia = localMediaList.get(0);
            ivBlackBg.setVisibility(View.VISIBLE);
            Glide.with(this).load(localMedia.getCutPath()).into(ivBg);
            isDefaultImg = "N";
        }
    }
}

/*
 * Builds and edits a single store ad, made of a title, a list of related goods, an optional video
 * and a list of goods shown with that video. The ad is previewed next to the store's name and
 * avatar. Everything turns on vId: while it is null or empty, edits stay local until publishAd
 * posts the whole ad. Once getAdHome has loaded a vid, each edit is posted at once and followed by
 * getAdHome, which reloads the form from the server. Both goods lists keep a blank GoodsBean as
 * their last element, so counts and id loops stop at size - 1. A chosen video passes through
 * selectVideo, onActivityResult, getSign, upload and onPublishComplete, which store the uploaded
 * URLs for publishAd or addVideo.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BaseBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.publish.AdHomeBean;
import com.briberex.business.api.data.publish.AddAdGoodsParamsBean;
import com.briberex.business.api.data.publish.GoodsBean;
import com.briberex.business.api.data.publish.PublishAdParamsBean;
import com.briberex.business.api.data.publish.VideoSignBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.base.BaseDialog;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.listener.GoodsRemoveListener;
import com.briberex.business.ui.activity.publish.ChooseGoodsActivity;
import com.briberex.business.ui.activity.publish.ChooseRoomGoodsActivity;
import com.briberex.business.ui.adapter.publish.PublishAdAddGoodsAdapter;
import com.briberex.business.ui.adapter.publish.PublishAdAddVideoGoodsAdapter;
import com.briberex.business.util.BitmapUtil;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.VideoUploadUtil;
import com.briberex.business.videoupload.TXUGCPublishTypeDef;
import com.briberex.business.widget.CustomRecyclerView;
import com.briberex.business.widget.MessageDialog;
import com.briberex.business.widget.RoundCornerImageView;
import com.briberex.business.widget.SwitchButton;
import com.briberex.business.widget.VIdeoInfoHitDialog;
import com.briberex.business.widget.VerityStateDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.SneakyThrows;

public class PublishAdFragment extends MyBaseLazyFragment implements GoodsRemoveListener, TXUGCPublishTypeDef.ITXVideoPublishListener {

    @BindView(R.id.card_add_first)
    CardView cardAddFirst;
    @BindView(R.id.tv_store_info)
    TextView tvStoreInfo;
    @BindView(R.id.tv_store_info1)
    TextView tvStoreInfo1;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_name1)
    TextView tvStoreName1;
    @BindView(R.id.card_setting)
    CardView cardSetting;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;

    /**
     * Returns a fragment with an empty arguments bundle; no state is passed in, since the form is
     * filled from LoginUtils and getAdHome.
     */
    public static PublishAdFragment newInstance() {
        Bundle bundle = new Bundle();
        PublishAdFragment fragment = new PublishAdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.iv_store_photo)
    RoundCornerImageView ivStorePhoto;
    @BindView(R.id.tv_total_add_count)
    TextView tvTotalAddCount;
    @BindView(R.id.et_ad_title)
    EditText etAdTitle;
    @BindView(R.id.iv_store_photo1)
    RoundCornerImageView ivStorePhoto1;
    @BindView(R.id.gv_add_goods)
    CustomRecyclerView gvAddGoods;
    @BindView(R.id.recycle_add_video_goods)
    CustomRecyclerView recycleAddVideoGoods;
    @BindView(R.id.tv_comp)
    TextView tv_comp;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.video)
    SurfaceView video;
    @BindView(R.id.tv_replace_video)
    TextView tvReplaceVideo;
    @BindView(R.id.tv_del_video)
    TextView tvDelVideo;
    @BindView(R.id.ll_choose_video)
    LinearLayout llChooseVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.switchbutton)
    SwitchButton switchbutton;
    @BindView(R.id.tv_isopen)
    TextView tvIsopen;


    /**
     * Both adapters are built with this fragment, which is the GoodsRemoveListener whose
     * removeGoods and deleteGoods are implemented below.
     */
    private PublishAdAddGoodsAdapter adapter;
    private PublishAdAddVideoGoodsAdapter videoGoodsAdapter;
    /**
     * Copies the title into both preview lines and shows tv_comp, the save-title control, only
     * while the trimmed text is non-empty; it is attached only from getAdHome's callbacks and
     * detached after a title is saved.
     */
    private TextWatcher textWatcher;

    /**
     * Goods tied to the ad, always ending with a blank GoodsBean whose position is the one that
     * opens the goods chooser; for example three entries mean two real goods.
     */
    private List<GoodsBean> chooseGoods = new ArrayList<>();
    /**
     * Goods shown with the video, kept with the same trailing blank entry and sent as brings.
     */
    private List<GoodsBean> videoGoods = new ArrayList<>();
    /**
     * Reused id buffers, cleared and refilled from the lists before each request, leaving out the
     * trailing blank entry.
     */
    private List<String> chooseGoodsIds = new ArrayList<>();
    private List<String> chooseVideoGoodsIds = new ArrayList<>();

    /**
     * Upload signature from getSign, passed to VideoUploadUtil together with videoPath and
     * mCoverPath, the local video file and the frame saved from it.
     */
    private String mSignature;
    private String videoPath;
    private String mCoverPath;
    /**
     * Id of the published ad; empty before any ad exists and set from getAdHome, where it may also
     * become null, hence the checks for both.
     */
    private String vId = "";
    /**
     * Remote video and cover URLs filled by onPublishComplete; they stay empty until an upload
     * succeeds.
     */
    private String videoUrl = "";
    private String coverUrl = "";
    /**
     * The selected gallery video; when null, publishAd and addVideo send no video fields, and
     * deleteVideo clears it before an ad exists.
     */
    private LocalMedia localMedia;
    /**
     * 视频播放器
     */
    private AliPlayer player;
    /**
     * Last state reported by the player's listener; the click handler on flVideo reads it to
     * choose between pause and start.
     */
    private int playerState = 0;
    /**
     * While true, the switch listener skips editIsOpen, so setting the switch back after a failed
     * request is not posted again.
     */
    private boolean revertingOpen;

    @Override
    protected int getLayoutId() {
        // Sets the inherited isRegisterEventBus flag while supplying the layout; MessageEvent
        // objects arrive in onMainEvent below.
        isRegisterEventBus = true;
        return R.layout.fragment_publish_ad;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Pausing on hide keeps the video from playing in an unseen fragment, and the play icon is
        // shown so a tap on flVideo resumes it.
        if (player != null) {
            if (!isVisible) {
                player.pause();
                ivStart.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // initView must run first, since it creates the player and both adapters that initEvent
        // attaches listeners to.
        initView();
        initEvent();
    }

    @Override
    public void onMainEvent(MessageEvent messageEvent) {
        super.onMainEvent(messageEvent);
        // Event type 14 reloads the store name, avatar and location from LoginUtils into the
        // preview.
        if (messageEvent.getType() == 14) {
            tvStoreName.setText(LoginUtils.getUserInfo().getName());
            tvStoreName1.setText(LoginUtils.getUserInfo().getName());
            Glide.with(this).load(LoginUtils.getUserInfo().getAvatar()).into(ivStorePhoto);
            Glide.with(this).load(LoginUtils.getUserInfo().getAvatar()).into(ivStorePhoto1);
            tvStoreInfo.setText(LoginUtils.getUserInfo().getLocation());
        }
        // Removes the deleted product, matched by pid, from both lists; each loop stops before the
        // trailing blank entry and removes only the first match.
        if (messageEvent.getMessage().equals("delete_goods_success")) {
            for (int i = 0; i < chooseGoods.size() - 1; i++) {
                if (chooseGoods.get(i).getPid().equals(messageEvent.getId())) {
                    chooseGoods.remove(i);
                    adapter.replaceData(chooseGoods);
                    break;
                }
            }
            for (int i = 0; i < videoGoods.size() - 1; i++) {
                if (videoGoods.get(i).getPid().equals(messageEvent.getId())) {
                    videoGoods.remove(i);
                    videoGoodsAdapter.replaceData(videoGoods);
                    break;
                }
            }
        }
        // A message of ad_video_pause pauses playback the same way as hiding the fragment does.
        if (messageEvent.getMessage().equals("ad_video_pause")) {
            if (player != null) {
                player.pause();
                ivStart.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        // Shows the cursor on touch; returning false leaves the event to the EditText so focus and
        // typing work as usual, and editAdTitle hides the cursor again after a save.
        etAdTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etAdTitle.setCursorVisible(true);
                }
                return false;
            }
        });
        // The switch starts off, and getAdHome later sets it from the ad's is_open value.
        switchbutton.setChecked(false);
        tvStoreName.setText(LoginUtils.getUserInfo().getName());
        tvStoreName1.setText(LoginUtils.getUserInfo().getName());
        if (!TextUtils.isEmpty(LoginUtils.getUserInfo().getAvatar())) {
            Glide.with(this).load(LoginUtils.getUserInfo().getAvatar()).into(ivStorePhoto);
            Glide.with(this).load(LoginUtils.getUserInfo().getAvatar()).into(ivStorePhoto1);
        }

        adapter = new PublishAdAddGoodsAdapter(this);
        gvAddGoods.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        gvAddGoods.setAdapter(adapter);
        // Seeds the list with only the blank entry, so position 0 opens the chooser until goods
        // are picked.
        chooseGoods.add(new GoodsBean());
        adapter.replaceData(chooseGoods);

        videoGoodsAdapter = new PublishAdAddVideoGoodsAdapter(this);
        recycleAddVideoGoods.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycleAddVideoGoods.setAdapter(videoGoodsAdapter);
        // The video goods list starts the same way, with just its blank entry.
        videoGoods.add(new GoodsBean());
        videoGoodsAdapter.replaceData(videoGoods);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvStoreInfo.setText(s.toString());
                tvStoreInfo1.setText(s.toString());
                if (!s.toString().trim().equals("")) {
                    tv_comp.setVisibility(View.VISIBLE);
                } else {
                    tv_comp.setVisibility(View.GONE);
                }
            }
        };
        // Ad data is loaded only for verified users; without it, vId stays empty and the text
        // watcher is never attached.
        if (LoginUtils.isVerityOk())
            getAdHome();

        // The player is created here, and initEvent, getAdHome and onActivityResult all use this
        // instance until onDestroyView releases it.
        player = AliPlayerFactory.createAliPlayer(getActivity());
        //设置渲染的方式
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // Ties the player's output to the SurfaceView's lifetime: it is attached when the surface
        // exists, redrawn on resize and detached when the surface is destroyed.
        video.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (player != null) {
                    player.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        player.setOnStateChangedListener(newState -> {
            playerState = newState;
            // playback completed: rewind to the start
            if (newState == 6) {
                if (player != null) {
                    player.seekTo(0L);
                }
            }
        });

    }

    private void initEvent() {
        // The label follows the switch in every case, but the change is posted only for a verified
        // user with a published ad, and not during a revert.
        switchbutton.setOnCheckedChangeListener((view, isChecked) -> {
            if (LoginUtils.isVerityOk()) {
                if (vId != null && !vId.isEmpty() && !revertingOpen) {
                    editIsOpen(isChecked);
                }
            }
            if (isChecked) {
                tvIsopen.setText("开启");
            } else {
                tvIsopen.setText("关闭");
            }
        });
        // On completion the cover and play icon come back; together with the rewind in the state
        // listener, the next tap plays from the start.
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                ivStart.setVisibility(View.VISIBLE);
                ivVideo.setVisibility(View.VISIBLE);
            }
        });
        cardSetting.setOnClickListener(v -> {
            if (llSetting.getVisibility() == View.VISIBLE) {
                llSetting.setVisibility(View.GONE);
            } else {
                llSetting.setVisibility(View.VISIBLE);
            }
        });
        tvDelVideo.setOnClickListener(v -> {
            deleteVideo();
        });
        // Replacing a video and choosing the first one both go through the same hint dialog, and
        // dismissing it opens the gallery via selectVideo.
        tvReplaceVideo.setOnClickListener(v -> {
            new VIdeoInfoHitDialog.Builder(getContext())
                    .setListener(new VIdeoInfoHitDialog.OnListener() {
                        @Override
                        public void ondismiss(BaseDialog dialog) {
                            dialog.dismiss();
                            selectVideo();
                        }
                    }).show();

        });
        // Any state other than 3 starts playback, and the cover and play icon are hidden while the
        // video runs.
        flVideo.setOnClickListener(v -> {
            // 3: playing
            if (playerState == 3) {
                player.pause();
                ivStart.setVisibility(View.VISIBLE);
            } else {
                player.start();
                ivStart.setVisibility(View.GONE);
                ivVideo.setVisibility(View.GONE);
            }
        });

        // Only the last position, the blank entry, opens a chooser: industry "8" uses
        // ChooseGoodsActivity and any other value uses ChooseRoomGoodsActivity. The adapter's data
        // goes along as chooseGoods, and the result returns as request 1001.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == chooseGoods.size() - 1) {
                List<GoodsBean> list = adapter.getData();
                if (LoginUtils.getUserInfo().getIndustry().equals("8")) {
                    startActivityForResult(new Intent(getActivity(), ChooseGoodsActivity.class).putExtra("chooseGoods", (Serializable) list), 1001);
                } else {
                    startActivityForResult(new Intent(getActivity(), ChooseRoomGoodsActivity.class).putExtra("chooseGoods", (Serializable) list), 1001);
                }
            }
        });
        // Opens the same chooser as the last list position, with is_add_first set to true; the
        // result also arrives as request 1001.
        cardAddFirst.setOnClickListener(v -> {
            List<GoodsBean> list = adapter.getData();
            if (LoginUtils.getUserInfo().getIndustry().equals("8")) {
                startActivityForResult(new Intent(getActivity(), ChooseGoodsActivity.class).putExtra("chooseGoods", (Serializable) list).putExtra("is_add_first", true), 1001);
            } else {
                startActivityForResult(new Intent(getActivity(), ChooseRoomGoodsActivity.class).putExtra("chooseGoods", (Serializable) list).putExtra("is_add_first", true), 1001);
            }
        });
        // Video goods require the isVerityLanVOk check, and failing it shows dialog type 2; picked
        // goods come back as request 1002.
        videoGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!LoginUtils.isVerityLanVOk()) {
                new VerityStateDialog.Builder(getContext(), 2).show();
                return;
            }
            if (position == videoGoods.size() - 1) {
                List<GoodsBean> list = adapter.getData();
                if (LoginUtils.getUserInfo().getIndustry().equals("8")) {
                    startActivityForResult(new Intent(getActivity(), ChooseGoodsActivity.class).putExtra("chooseGoods", (Serializable) list), 1002);
                } else {
                    startActivityForResult(new Intent(getActivity(), ChooseRoomGoodsActivity.class).putExtra("chooseGoods", (Serializable) list), 1002);
                }
            }
        });
        llChooseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new VIdeoInfoHitDialog.Builder(getContext())
                        .setListener(new VIdeoInfoHitDialog.OnListener() {
                            @Override
                            public void ondismiss(BaseDialog dialog) {
                                dialog.dismiss();
                                selectVideo();
                            }
                        }).show();
            }
        });
        // Publishing needs verification; publishAd then validates the form.
        tvCommit.setOnClickListener(v -> {
            if (!LoginUtils.isVerityOk()) {
                new VerityStateDialog.Builder(getContext(), 1).show();
                return;
            }
            publishAd();
        });
        // The save-title control hides itself when the user is unverified, and it saves only once
        // an ad exists, since the title of a new ad is sent by publishAd.
        tv_comp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtils.isVerityOk()) {
                    tv_comp.setVisibility(View.GONE);
                    new VerityStateDialog.Builder(getContext(), 1).show();
                    return;
                }
                if (LoginUtils.isVerityOk() && vId != null && !vId.isEmpty()) {
                    editAdTitle();
                } else {
                    ToastUtils.show("您还没有发布广告！");
                }
            }
        });
    }

    /**
     * Saves only the title of the existing ad by posting vid and title through the publishAd
     * endpoint, which is also used for publishing, toggling and replacing the video; each caller
     * sets only its own fields.
     */
    private void editAdTitle() {
        if (vId.isEmpty()) {
            ToastUtils.show("请添加完整信息");
            return;
        }
        // The blank check uses the trimmed text, but the untrimmed text is what gets sent.
        if (etAdTitle.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写广告标题");
            return;
        }
        PublishAdParamsBean publishAdParamsBean = new PublishAdParamsBean();
        publishAdParamsBean.setTitle(etAdTitle.getText().toString());
        publishAdParamsBean.setVid(vId);
        Gson gson = new Gson();
        ApiService.publishAd(gson.toJson(publishAdParamsBean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> data, int code) {
                ToastUtils.show("广告标题修改完成");
                tv_comp.setVisibility(View.GONE);
                // After saving, the control and cursor are hidden and the watcher is removed;
                // getAdHome adds it back once the saved title is reloaded.
                tv_comp.clearFocus();
                etAdTitle.setCursorVisible(false);
                etAdTitle.removeTextChangedListener(textWatcher);
                getAdHome();

            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });

    }

    /**
     * Posts only vid and is_open, "Y" for on and "N" for off; success changes nothing on screen,
     * because the switch already shows the new value.
     */
    private void editIsOpen(boolean isChecked) {
        if (vId.isEmpty()) {
            return;
        }
        PublishAdParamsBean publishAdParamsBean = new PublishAdParamsBean();
        if (isChecked) {
            publishAdParamsBean.setIs_open("Y");
        } else {
            publishAdParamsBean.setIs_open("N");
        }
        publishAdParamsBean.setVid(vId);
        Gson gson = new Gson();
        ApiService.publishAd(gson.toJson(publishAdParamsBean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> data, int code) {

            }

            @Override
            public void myError(Call call, Exception e, int i) {
                // On failure the switch and label go back: a failed switch to on sets the switch
                // off and the label to 关闭, with revertingOpen set around setChecked so the
                // listener does not post again.
                ToastUtils.show("设置失败");
                revertingOpen = true;
                switchbutton.setChecked(!isChecked);
                revertingOpen = false;
                tvIsopen.setText(isChecked ? "关闭" : "开启");
            }
        });
    }

    /**
     * Loads the current ad and rebuilds the form from it. The publish button tvCommit is hidden
     * first and shown again only when there is no ad or no data, so it appears only before an ad
     * exists.
     */
    private void getAdHome() {
        ApiService.getAdHome(new JSONObject().toString(), new MyHttpCallBack<HttpData<AdHomeBean>>() {
            @Override
            public void onResponse(HttpData<AdHomeBean> data, int code) {
                tvCommit.setVisibility(View.GONE);
                if (data != null && data.getData() != null) {
                    vId = data.getData().getVid();
                    // With no vid, the form stays as it is for a new ad, and the watcher is
                    // attached so typing updates the preview.
                    if (vId == null || vId.isEmpty()) {
                        tvCommit.setVisibility(View.VISIBLE);
                        etAdTitle.addTextChangedListener(textWatcher);
                        return;
                    }
                    // The server's relations and brings replace the local lists, each followed
                    // again by the blank entry.
                    chooseGoods.clear();
                    chooseGoods.addAll(data.getData().getRelations());
                    chooseGoods.add(new GoodsBean());
                    adapter.replaceData(chooseGoods);
                    videoGoods.clear();
                    videoGoods.addAll(data.getData().getBrings());
                    videoGoods.add(new GoodsBean());
                    videoGoodsAdapter.replaceData(videoGoods);
                    // A non-empty cover means the ad has a video: the cover image is shown and the
                    // player is prepared with the play URL so a tap on flVideo can start it;
                    // otherwise the chooser is shown.
                    if (data.getData().getCover() != null && !data.getData().getCover().isEmpty()) {
                        llChooseVideo.setVisibility(View.GONE);
                        flVideo.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(data.getData().getCover()).into(ivVideo);
                        UrlSource urlSource = new UrlSource();
                        urlSource.setUri(data.getData().getPlayurl());
                        player.setDataSource(urlSource);
                        // Loaded videos use aspect fill, replacing the aspect fit set in initView.
                        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                        player.prepare();
                    } else {
                        llChooseVideo.setVisibility(View.VISIBLE);
                        flVideo.setVisibility(View.GONE);
                    }

                    // Removing the watcher around setText keeps the loaded title from showing the
                    // save control, and removing before adding keeps a single registration, since
                    // a TextView accepts the same watcher more than once.
                    etAdTitle.removeTextChangedListener(textWatcher);
                    etAdTitle.setText(data.getData().getTitle());
                    etAdTitle.addTextChangedListener(textWatcher);
                    tvStoreInfo.setText(data.getData().getTitle());
                    tvStoreInfo1.setText(data.getData().getTitle());
                    // Puts the cursor at the trimmed length; for a title "ab " of length 3 the
                    // cursor goes to 2.
                    if (!data.getData().getTitle().trim().isEmpty())
                        etAdTitle.setSelection(data.getData().getTitle().trim().length());
                    if (data.getData().getIs_open().equals("Y")) {
                        switchbutton.setChecked(true);
                        tvIsopen.setText("开启");
                    } else {
                        switchbutton.setChecked(false);
                        tvIsopen.setText("关闭");
                    }
                    setChooseGoodsCount();
                } else {
                    tvCommit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void myError(Call call, Exception e, int i) {
                // On failure only the watcher is attached, and the form is left as it was.
                etAdTitle.addTextChangedListener(textWatcher);
            }
        });
    }

    private void setChooseGoodsCount() {
        // Leaves out the blank entry: with chooseGoods holding 3 items the text reads 共上传商品2件.
        tvTotalAddCount.setText("共上传商品" + (chooseGoods.size() - 1) + "件");
    }

    /**
     * Publishes a new ad from the local form.
     */
    private void publishAd() {
        if (etAdTitle.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写广告标题");
            return;
        }
        // A size of 1 means only the blank entry is present, so at least one real product is
        // required.
        if (chooseGoods.size() == 1) {
            ToastUtils.show("请先添加商品");
            return;
        }
        showWaitingDialogWithTitle("上传中");
        PublishAdParamsBean publishAdParamsBean = new PublishAdParamsBean();
        publishAdParamsBean.setTitle(etAdTitle.getText().toString());
        chooseGoodsIds.clear();
        for (int i = 0; i < chooseGoods.size() - 1; i++) {
            chooseGoodsIds.add(chooseGoods.get(i).getPid());
        }
        publishAdParamsBean.setRelations(chooseGoodsIds);
        publishAdParamsBean.setType("A");
        // Format, size, duration, URLs and is_open are sent only when a video was chosen.
        if (localMedia != null) {
            publishAdParamsBean.setFormat(localMedia.getMimeType());
            publishAdParamsBean.setHeight(localMedia.getHeight() + "");
            publishAdParamsBean.setWidth(localMedia.getWidth() + "");
            publishAdParamsBean.setDuration(localMedia.getDuration() + "");
            publishAdParamsBean.setCover(coverUrl);
            publishAdParamsBean.setPlayurl(videoUrl);
            publishAdParamsBean.setFirst_frame_url(coverUrl);
            if (switchbutton.isChecked()) {
                publishAdParamsBean.setIs_open("Y");
            } else {
                publishAdParamsBean.setIs_open("N");
            }
            // More than one entry means at least one real product sits beside the blank one;
            // otherwise brings is not set.
            if (videoGoods.size() > 1) {
                chooseVideoGoodsIds.clear();
                for (int i = 0; i < videoGoods.size() - 1; i++) {
                    chooseVideoGoodsIds.add(videoGoods.get(i).getPid());
                }
                publishAdParamsBean.setBrings(chooseVideoGoodsIds);
            }
        }
        Gson gson = new Gson();
        ApiService.publishAd(gson.toJson(publishAdParamsBean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> data, int code) {
                hideWaitingTitleDialog();
                ToastUtils.show("广告发布成功");
                // Reloading after success picks up the new vid, which moves every later edit onto
                // the immediate server path.
                getAdHome();

            }

            @Override
            public void myError(Call call, Exception e, int i) {
                hideWaitingTitleDialog();
            }
        });
    }

    /**
     * Sends the full current id list of one list: the related goods for type "R" and the video
     * goods for any other type, such as "B" from request 1002. The form is reloaded after success
     * and after failure, so the local list matches the server again.
     */
    private void addGoods(String type) {
        AddAdGoodsParamsBean addAdGoodsParamsBean = new AddAdGoodsParamsBean();
        List<String> list = new ArrayList<>();
        addAdGoodsParamsBean.setType(type);
        addAdGoodsParamsBean.setVid(vId);
        if (type.equals("R")) {
            for (int i = 0; i < chooseGoods.size() - 1; i++) {
                list.add(chooseGoods.get(i).getPid());
            }
        } else {
            for (int i = 0; i < videoGoods.size() - 1; i++) {
                list.add(videoGoods.get(i).getPid());
            }

        }
        addAdGoodsParamsBean.setGoods_ids(list);
        Gson gson = new Gson();
        ApiService.addAdGoods(gson.toJson(addAdGoodsParamsBean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> data, int code) {
                ToastUtils.show("添加成功");
                getAdHome();
            }

            @Override
            public void myError(Call call, Exception e, int i) {
                ToastUtils.show("添加失败");
                getAdHome();
            }
        });
    }

    @Override
    public void removeGoods(String type, String goods_id) {
        // A size of 2 is one real product plus the placeholder, so removing it would leave the ad
        // with no goods. Video goods may all be removed, as an ad is published without them.
        if (type.equals("R") && chooseGoods.size() == 2) {
            ToastUtils.show("至少需要添加一个商品");
            return;
        }
        // Nothing is removed until the user confirms in showMsg.
        showMsg(type, goods_id);

    }

    @Override
    public void deleteGoods(String goods_id) {

    }

    /**
     * Removes one product from the published ad by sending type, goods_id and vid; success reloads
     * the form, and failure leaves the lists unchanged.
     */
    private void postRemoveGoods(String type, String goods_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("vid", vId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.removeAdGoods(jsonObject.toString(), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> data, int code) {
                ToastUtils.show("商品移除成功");
                getAdHome();

            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }


    /**
     * Replaces the video of an existing ad, named by vId. Fields are sent only when localMedia is
     * set, and when it is not, only the vid is posted.
     */
    private void addVideo() {
        PublishAdParamsBean publishAdParamsBean = new PublishAdParamsBean();
        publishAdParamsBean.setVid(vId);
        if (localMedia != null) {
            publishAdParamsBean.setFormat(localMedia.getMimeType());
            publishAdParamsBean.setHeight(localMedia.getHeight() + "");
            publishAdParamsBean.setWidth(localMedia.getWidth() + "");
            publishAdParamsBean.setDuration(localMedia.getDuration() + "");
            publishAdParamsBean.setCover(coverUrl);
            publishAdParamsBean.setFirst_frame_url(coverUrl);
            publishAdParamsBean.setPlayurl(videoUrl);
            if (switchbutton.isChecked()) {
                publishAdParamsBean.setIs_open("Y");
            } else {
                publishAdParamsBean.setIs_open("N");
            }
            if (videoGoods.size() > 1) {
                chooseVideoGoodsIds.clear();
                for (int i = 0; i < videoGoods.size() - 1; i++) {
                    chooseVideoGoodsIds.add(videoGoods.get(i).getPid());
                }
                publishAdParamsBean.setBrings(chooseVideoGoodsIds);
            }
        }
        Gson gson = new Gson();
        // Runs only from onPublishComplete when an ad exists, so both callbacks close the waiting
        // dialog opened in onActivityResult; the form is not reloaded here.
        ApiService.publishAd(gson.toJson(publishAdParamsBean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> data, int code) {
                ToastUtils.show("视频替换成功");
                hideWaitingTitleDialog();
            }

            @Override
            public void myError(Call call, Exception e, int i) {
                hideWaitingTitleDialog();
            }
        });
    }

    /**
     * Before an ad exists, the video is only local: dropping localMedia stops publishAd from
     * sending one, and the chooser is shown again. For a published ad, a hidden flVideo means
     * there is nothing to delete; otherwise the server deletion is followed by getAdHome, which
     * shows the chooser when no cover remains.
     */
    private void deleteVideo() {
        if (vId == null || vId.isEmpty()) {
            localMedia = null;
            llChooseVideo.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(View.VISIBLE);
            flVideo.setVisibility(View.GONE);
            return;
        } else if (flVideo.getVisibility() == View.GONE) {
            ToastUtils.show("没有可删除的视频");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vid", vId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showWaitingDialogWithTitle("删除中");
        ApiService.deleteAdVideo(jsonObject.toString(), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> data, int code) {
                hideWaitingTitleDialog();
                ToastUtils.show("视频删除成功");
                getAdHome();
            }

            @Override
            public void myError(Call call, Exception e, int i) {
                hideWaitingTitleDialog();
            }
        });
    }

    /**
     * Asks for confirmation before removing. Before an ad exists, the product is removed locally
     * from the list named by type, "R" for related goods and any other value for video goods, and
     * only the related count is refreshed. Once an ad exists, the removal is posted through
     * postRemoveGoods instead.
     */
    private void showMsg(String type, String goods_id) {
        ((MessageDialog.Builder) ((MessageDialog.Builder) new MessageDialog.Builder(getActivity())
                // 标题可以不用填写
                .setTitle("")
                .setMessage("确定删除该产品吗？")
                .setTitleSize()
                .setConfirm("确定")
                .setCancel("取消")
                .setTextColor(R.id.tv_dialog_message_cancel, getResources().getColor(R.color.corner_colors))
                .setTextColor(R.id.tv_dialog_message_message, getResources().getColor(R.color.s)))
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        if (vId == null || vId.isEmpty()) {
                            if (type.equals("R")) {
                                for (int i = 0; i < chooseGoods.size() - 1; i++) {
                                    if (goods_id.equals(chooseGoods.get(i).getPid())) {
                                        chooseGoods.remove(i);
                                        adapter.replaceData(chooseGoods);
                                        setChooseGoodsCount();
                                        break;
                                    }
                                }
                            } else {
                                for (int i = 0; i < videoGoods.size() - 1; i++) {
                                    if (goods_id.equals(videoGoods.get(i).getPid())) {
                                        videoGoods.remove(i);
                                        videoGoodsAdapter.replaceData(videoGoods);
                                        break;
                                    }
                                }
                            }
                        } else {
                            postRemoveGoods(type, goods_id);
                        }

                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).setAnimStyle(R.style.ScaleAnimStyle))
                .show();
    }

    /**
     * 选择视频
     */
    final void selectVideo() {
        // Unverified users get dialog type 1 instead of the gallery; otherwise the gallery opens
        // for a single video, without crop or compression, and the result returns as request 188.
        if (!LoginUtils.isVerityOk()) {
            new VerityStateDialog.Builder(getContext(), 1).show();
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageSpanCount(3)
                .circleDimmedLayer(false)
                .enableCrop(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }


    @Override
    @SneakyThrows
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled chooser, leave the form untouched.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1001) {
                // The returned list replaces the local one and the blank entry is added back; for
                // a published ad the new list is posted at once with addGoods("R").
                List<GoodsBean> list = (List<GoodsBean>) data.getSerializableExtra("chooseGoods");
                if (list != null) {
                    chooseGoods.clear();
                    chooseGoods.addAll(list);
                    chooseGoods.add(new GoodsBean());
                    adapter.replaceData(chooseGoods);
                    if (vId != null && !vId.isEmpty()) {
                        addGoods("R");
                    }
                    setChooseGoodsCount();
                }
            } else if (requestCode == 1002) {
                // Video goods follow the same steps, posted with addGoods("B") once an ad exists.
                List<GoodsBean> list = (List<GoodsBean>) data.getSerializableExtra("chooseGoods");
                if (list != null) {
                    videoGoods.clear();
                    videoGoods.addAll(list);
                    videoGoods.add(new GoodsBean());
                    videoGoodsAdapter.replaceData(videoGoods);
                    if (vId != null && !vId.isEmpty()) {
                        addGoods("B");
                    }
                }
            } else if (requestCode == 188) {
                // Takes the first selected video, grabs a frame with MediaMetadataRetriever for
                // the preview, and loads the local file into the player so it can be watched
                // before upload.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    localMedia = selectList.get(0);
                    videoPath = selectList.get(0).getRealPath();
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    retr.setDataSource(getContext(), Uri.parse(selectList.get(0).getRealPath()));
                    Bitmap myBitmap = retr.getFrameAtTime();
                    ivVideo.setImageBitmap(myBitmap);
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(selectList.get(0).getRealPath());
                    player.setDataSource(urlSource);
                    //设置渲染的方式
                    player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                    player.prepare();
                    // The frame is saved to a file because the upload takes a cover path along
                    // with the video; the retriever is released only after the frame has been
                    // taken.
                    mCoverPath = BitmapUtil.saveBitmap(myBitmap, getActivity());
                    retr.release();
                    llChooseVideo.setVisibility(View.VISIBLE);
                    ivVideo.setVisibility(View.VISIBLE);
                    llChooseVideo.setVisibility(View.GONE);
                    flVideo.setVisibility(View.VISIBLE);
                    // The waiting dialog opened here stays up through getSign, upload and
                    // onPublishComplete, and each end of that chain closes it.
                    showWaitingDialogWithTitle("上传中");
                    getSign();
                }
            }
        }
    }

    /**
     * Requests an upload signature with an empty body; on success it starts the upload, and on
     * error or missing data it closes the waiting dialog, ending the chain.
     */
    private void getSign() {
        JSONObject jsonObject = new JSONObject();
        ApiService.getVideoUploadSign(jsonObject, new MyHttpCallBack<HttpData<VideoSignBean>>() {
            @Override
            public void myError(Call call, Exception e, int i) {
                hideWaitingTitleDialog();
            }

            @Override
            public void onResponse(HttpData<VideoSignBean> data, int code) {
                if (data != null && data.getData() != null) {
                    mSignature = data.getData().getSign();
                    upload();
                } else {
                    hideWaitingTitleDialog();
                }
            }
        });
    }

    /**
     * Starts the upload with this fragment as the listener, so the result comes back in
     * onPublishComplete.
     */
    private void upload() {
        VideoUploadUtil.uploadVideo(mSignature, videoPath, mCoverPath, this);
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A retCode of 0 means success: the returned URLs are stored and the remote cover replaces
        // the local frame. For a published ad, addVideo posts them and closes the dialog; for a
        // new ad the dialog closes here and the URLs wait for publishAd.
        if (0 == result.retCode) {
            ToastUtils.show("上传成功");
            videoUrl = result.videoURL;
            coverUrl = result.coverURL;
            Glide.with(getActivity()).load(coverUrl).into(ivVideo);
            if (vId != null && !vId.isEmpty()) {
                addVideo();
            }
            if (vId == null || vId.isEmpty()) {
                hideWaitingTitleDialog();
            }
        } else {
            // On failure the upload's own message is shown and the chain ends.
            ToastUtils.show(result.descMsg);
            hideWaitingTitleDialog();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the preview whenever the fragment pauses, and shows the play icon so it can be
        // resumed.
        if (player != null) {
            player.pause();
            ivStart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player belongs to this view and is released together with it.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

    }
}

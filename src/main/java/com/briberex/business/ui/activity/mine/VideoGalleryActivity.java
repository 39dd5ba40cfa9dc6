/*
 * Lists the user's videos in one of two modes chosen by the "tag" intent extra: hom items in a
 * three-column staggered grid, or adv items in a single column. getVideoList fetches both lists
 * and shows the one for the current mode, switching LoadingLayout between content, empty and error
 * states. The title bar's right button toggles a select mode stored in isEdit. In select mode,
 * tapping an item flips its isChecked flag and updates the counted title; otherwise a tap opens
 * VideoPlayActivity. The delete icon sends one delete request per checked item and reloads the
 * list after each successful reply.
 */
package com.briberex.business.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.VideoGalleryBean;
import com.briberex.business.api.data.VideoListBean;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class VideoGalleryActivity extends MyBaseActivity {

    @BindView(R.id.rc_video)
    RecyclerView rcVideo;
    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_add)
    RelativeLayout llAdd;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    private ArrayList<VideoGalleryBean> videoGalleryBeans;
    /**
     * Only the adapter that matches tag is created in initData and the other stays null, so every
     * use of either one sits behind a tag check.
     */
    private QuickThreeAdapter quickThreeAdapter;
    private QuickTwoAdapter quickTwoAdapter;
    private boolean tag;//true 显示 hom 视频, false 显示 adv 广告视频
    /**
     * Number of items ticked in the current select session. It goes up or down with each tap and
     * resets to 0 whenever the right title button is pressed.
     */
    private int selectedCount = 0;
    /**
     * Read by both adapters when binding rows and handling taps. It decides whether a tap ticks an
     * item or plays it.
     */
    private boolean isEdit = false;
    /**
     * Last lists fetched from the server. The isChecked flags live on these items, so redrawing
     * the adapters from them keeps the ticks.
     */
    private List<VideoListBean.AdvBean> adv;
    private List<VideoListBean.HomBean> hom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videogallery;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {

        setTitle("视频库");
        setRightTitle("选择");
        // The loading layout is null-checked before each use throughout this class.
        if (loadingLayout != null) {
            loadingLayout.setEmptyText("暂无视频");
            loadingLayout.setEmptyImage(R.mipmap.videoss);
        }
    }

    @Override
    public void onRightClick(View view) {
        selectedCount = 0;
        // The button's current text serves as the mode state: "选择" means select mode is entered
        // now, and any other text means it is left.
        if (getRightTitle().equals("选择")) {
            isEdit = true;
            ivDelete.setVisibility(View.VISIBLE);
            llAdd.setVisibility(View.VISIBLE);
            setRightTitle("取消");
        } else {
            isEdit = false;
            ivDelete.setVisibility(View.GONE);
            llAdd.setVisibility(View.GONE);
            setRightTitle("取消");
            // Only this later call's text remains, so the button reads "选择" again.
            setRightTitle("选择");
            setTitle("视频库");
            if (tag) {
                if (hom != null) {
                    for (VideoListBean.HomBean homBean : hom) {
                        homBean.isChecked = false;
                    }
                    quickThreeAdapter.replaceData(hom);
                }
            } else {
                if (adv != null) {
                    for (VideoListBean.AdvBean advBean : adv) {
                        advBean.isChecked = false;
                    }
                    quickTwoAdapter.replaceData(adv);
                }
            }
        }
    }


    @Override
    protected void initData() {

        // Defaults to true when the extra is absent, which selects the hom list.
        tag = getIntent().getBooleanExtra("tag", true);
        videoGalleryBeans = new ArrayList<>();
        // Span count is 3 for hom and 1 for adv, so the grid shape follows the same flag as the
        // adapter choice.
        rcVideo.setLayoutManager(new StaggeredGridLayoutManager(tag ? 3 : 1,
                StaggeredGridLayoutManager.VERTICAL));
        rcVideo.setHasFixedSize(true);
        if (tag) {
            quickThreeAdapter = new QuickThreeAdapter();
            rcVideo.setAdapter(quickThreeAdapter);

        } else {
            quickTwoAdapter = new QuickTwoAdapter();
            rcVideo.setAdapter(quickTwoAdapter);
        }
        if (loadingLayout != null) {
            // Retry shows the loading state and refetches through the same path as the first load.
            loadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                    }
                    getVideoList();
                }
            });
        }
        getVideoList();
    }


    private void getVideoList() {
        ApiService.getVideoList(new MyHttpCallBack<HttpData<VideoListBean>>() {
            @Override
            public void onResponse(HttpData<VideoListBean> response, int id) {
                // A missing response or data object is handled as an error, separately from an
                // empty list.
                if (response != null && response.getData() != null && response.getData() != null) {
                    // For the current mode, a null list shows the error state and an empty list
                    // shows the empty state. Only a non-empty list is stored and drawn; for
                    // example, three hom items become the new hom list and fill the grid.
                    if (tag) {
                        if (response.getData().getHom() != null) {
                            if (response.getData().getHom().size() > 0) {
                                if (loadingLayout != null) {
                                    loadingLayout.showContent();
                                }
                                hom = response.getData().getHom();
                                quickThreeAdapter.replaceData(hom);
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }

                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showError();
                            }
                        }

                    } else {
                        if (response.getData().getAdv() != null) {
                            if (response.getData().getAdv().size() > 0) {
                                if (loadingLayout != null) {
                                    loadingLayout.showContent();
                                }
                                adv = response.getData().getAdv();
                                quickTwoAdapter.replaceData(adv);
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }

                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showError();
                            }
                        }

                    }
                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
            }
        });
    }


    @OnClick(R.id.iv_delete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                if (tag) {
                    if (hom != null) {
                        // The ids of checked items are joined into this string only to find out
                        // whether anything is checked. If it stays empty, a toast is shown and no
                        // request is sent.
                        String homB = "";
                        for (VideoListBean.HomBean homBean : hom) {
                            if (homBean.isChecked) {
                                homB += homBean.getContentId();
                            }
                        }
                        if (homB.equals("")) {
                            toast("请选择要删除的视频！");
                            return;
                        }
                        // Sends one delete request for each checked item and clears its flag at
                        // once. Each successful reply refetches the whole list, so three deletions
                        // trigger three reloads.
                        for (VideoListBean.HomBean homBean : hom) {
                            if (homBean.isChecked) {
                                homBean.isChecked = false;
                                ApiService.deleteVideo(homBean.getContentId(), new MyHttpCallBack<HttpData<Void>>() {
                                    @Override
                                    public void onResponse(HttpData<Void> response, int id) {
                                        if (response != null) {
                                            getVideoList();
                                            // Only hom deletions post this event for other
                                            // screens; the adv branch below posts none.
                                            EventBus.getDefault().post(new MessageEvent(5050));
                                        }
                                    }

                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        toastNetError();
                                    }
                                });
                            }
                        }
                        // Redraws right away so the ticks disappear before any delete reply
                        // arrives.
                        quickThreeAdapter.replaceData(hom);
                    }
                } else {
                    if (adv != null) {
                        String advC = "";
                        for (VideoListBean.AdvBean advBean : adv) {
                            if (advBean.isChecked) {
                                advC += advBean.getContentId();
                            }
                        }
                        if (advC.equals("")) {
                            toast("请选择要删除的视频！");
                            return;
                        }
                        // Same flow as the hom branch: one deleteAdv request per checked item,
                        // with a reload after each non-null reply.
                        for (VideoListBean.AdvBean advBean : adv) {
                            if (advBean.isChecked) {
                                advBean.isChecked = false;
                                ApiService.deleteAdv(advBean.getContentId(), new MyHttpCallBack<HttpData<Void>>() {
                                    @Override
                                    public void onResponse(HttpData<Void> response, int id) {
                                        if (response != null) {
                                            getVideoList();

                                        }
                                    }

                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        toastNetError();
                                    }
                                });
                            }
                        }
                        quickTwoAdapter.replaceData(adv);
                    }
                }

                // Select mode ends right away, before any delete reply arrives. The ticked flags
                // are cleared as each delete request is sent.
                isEdit = false;
                ivDelete.setVisibility(View.GONE);
                llAdd.setVisibility(View.GONE);
                setRightTitle("取消");
                setRightTitle("选择");
                setTitle("视频库");
                break;
        }
    }


    /**
     * Binds hom items to the horizontal round-picture row used by the three-column grid. Each row
     * shows the cover, the likes text and a tick image.
     */
    public class QuickThreeAdapter extends BaseQuickAdapter<VideoListBean.HomBean, BaseViewHolder> {
        public QuickThreeAdapter() {
            super(R.layout.item_roundpic_hor);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoListBean.HomBean item) {
            ImageView iv = holder.itemView.findViewById(R.id.iv_lic);
            ImageView cb = (ImageView) holder.itemView.findViewById(R.id.cb_box);

            ImageLoader.loadImage(iv, item.getCover());
            holder.setText(R.id.tv_conten, item.getLikes());
            // After the next check, the tick's visibility follows isChecked alone, whatever the
            // mode.
            if (!isEdit) {
                cb.setVisibility(View.GONE);
            }
            if (item.isChecked) {
                cb.setVisibility(View.VISIBLE);
            } else {
                cb.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (isEdit) {
                        // The tick's current visibility decides the direction. Hidden means check
                        // the item and count up; shown means uncheck it and count down. Ticking
                        // two items and then unticking one gives the title "已选择1个视频".
                        if (cb.getVisibility() == View.GONE) {
                            item.isChecked = true;
                            selectedCount++;
                        } else {
                            item.isChecked = false;
                            cb.setVisibility(View.GONE);
                            selectedCount--;
                        }
                        // Rebinds every row from hom, so each tick again matches its item's flag.
                        quickThreeAdapter.replaceData(hom);
                        setTitle("已选择" + selectedCount + "个视频");
                    } else {
                        // Outside select mode, the item's url and cover are passed to the player
                        // screen.
                        Intent intent = new Intent(getApplicationContext(), VideoPlayActivity.class);
                        intent.putExtra("videoUrl", item.getUrl());
                        intent.putExtra("cover", item.getCover());
                        startActivity(intent);
                    }
                }
            });
        }
    }


    /**
     * Binds adv items to the round-picture row used by the single-column list. Its tick and tap
     * handling mirror QuickThreeAdapter but read and redraw the adv list.
     */
    public class QuickTwoAdapter extends BaseQuickAdapter<VideoListBean.AdvBean, BaseViewHolder> {
        public QuickTwoAdapter() {
            super(R.layout.item_roundpic);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoListBean.AdvBean item) {
            ImageView iv = holder.itemView.findViewById(R.id.iv_lic);
            ImageView cb = (ImageView) holder.itemView.findViewById(R.id.cb_box);

            ImageLoader.loadImage(iv, item.getCover());
            holder.setText(R.id.tv_conten, item.getLikes());
            if (!isEdit) {
                cb.setVisibility(View.GONE);
            }
            if (item.isChecked) {
                cb.setVisibility(View.VISIBLE);
            } else {
                cb.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle rule as the hom adapter. The tick's visibility picks check or
                    // uncheck, and the count in the title follows.
                    if (isEdit) {
                        if (cb.getVisibility() == View.GONE) {
                            item.isChecked = true;
                            selectedCount++;
                        } else {
                            item.isChecked = false;
                            cb.setVisibility(View.GONE);
                            selectedCount--;
                        }
                        quickTwoAdapter.replaceData(adv);
                        setTitle("已选择" + selectedCount + "个视频");
                    } else {
                        Intent intent = new Intent(getApplicationContext(), VideoPlayActivity.class);
                        intent.putExtra("videoUrl", item.getUrl());
                        intent.putExtra("cover", item.getCover());
                        startActivity(intent);
                    }
                }
            });
        }
    }
}

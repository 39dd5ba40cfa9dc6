/*
 * Builds the shop owner's profile tab: shop details, verification state, revenue, fan counts, an
 * open/closed switch and a preview of at most three videos. On first visibility it shows cached
 * shop data from LoginUtils and then starts network loads based on the stored verification state.
 * Those loads feed showInfo, which fills the views and writes shop fields back into LoginUtils.
 * Pull-to-refresh repeats the loads, and event-bus messages of type 14 and 5050 redraw the header
 * or reload the videos. One click handler routes the taps, and several targets open a
 * VerityStateDialog instead while isVerityOk is false.
 */
package com.briberex.business.ui.fragment.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.ShopInfoBean;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.api.data.VideoListBean;
import com.briberex.business.api.data.WechatResulltBean;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.tc.videorecord.TCVideoRecordActivity;
import com.briberex.business.ui.activity.common.PhotoActivity;
import com.briberex.business.ui.activity.message.FansListActivity;
import com.briberex.business.ui.activity.mine.AdvPermissionActivity;
import com.briberex.business.ui.activity.mine.AdviceActivity;
import com.briberex.business.ui.activity.mine.EditShopInfoActivity;
import com.briberex.business.ui.activity.mine.FansTodayAddActivity;
import com.briberex.business.ui.activity.mine.IncomeListActivity;
import com.briberex.business.ui.activity.mine.LanVerityActivity;
import com.briberex.business.ui.activity.mine.MyWalletActivity;
import com.briberex.business.ui.activity.mine.OnLinePermissionActivity;
import com.briberex.business.ui.activity.mine.SettingActivity;
import com.briberex.business.ui.activity.mine.ToufangPermissionActivity;
import com.briberex.business.ui.activity.mine.VideoGalleryActivity;
import com.briberex.business.ui.activity.mine.VideoPermissionActivity;
import com.briberex.business.ui.activity.mine.VideoPlayActivity;
import com.briberex.business.ui.activity.mine.VideoVerityActivity;
import com.briberex.business.ui.activity.verity.CheckFailActvivity;
import com.briberex.business.ui.activity.verity.CheckResultActivity;
import com.briberex.business.ui.activity.verity.ChoseTypeActivity;
import com.briberex.business.ui.activity.verity.PayVerityActvivity;
import com.briberex.business.ui.activity.verity.VeritySuccessActivity;
import com.briberex.business.ui.activity.verity.WaitForCheckActvivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.MMKVUtils;
import com.briberex.business.util.StatusBarUtil;
import com.briberex.business.widget.DcTextViewRunNumber;
import com.briberex.business.widget.ErWeiMaDialog;
import com.briberex.business.widget.SwitchButton;
import com.briberex.business.widget.VerityStateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.Call;

public final class MineNewFragment extends MyBaseLazyFragment {

    public static MineNewFragment newInstance() {
        return new MineNewFragment();
    }

    @BindView(R.id.switchbutton)
    SwitchButton switchbutton;
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_fanss)
    TextView tv_fanss;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_ewm)
    RelativeLayout rlEwm;
    /**
     * Animated figure for yesterday's revenue; showInfo sets its value and restarts the run each
     * time it renders shop data.
     */
    @BindView(R.id.dvr)
    DcTextViewRunNumber numberRunView;
    @BindView(R.id.tv_see)
    TextView tv_see;
    @BindView(R.id.srl)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.lin_tv)
            LinearLayout linTv;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_power1)
    TextView tvPower1;
    @BindView(R.id.tv_power2)
    TextView tvPower2;
    @BindView(R.id.tv_power3)
    TextView tvPower3;
    @BindView(R.id.tv_power4)
    TextView tvPower4;
    @BindView(R.id.tv_vert)
    TextView tv_vert;
    @BindView(R.id.tv_shouyi)
    TextView tvShouyi;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_advance)
    TextView tvAdvance;
    @BindView(R.id.tv_addfans)
    TextView tvAddfans;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.rcVideo)
    RecyclerView rcVideo;

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_sett)
    ImageView iv_sett;

    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_state_vedio)
    TextView tvStateVedio;
    @BindView(R.id.iv_pay)
    ImageView iv_pay;
    @BindView(R.id.tv_verity_shop)
    TextView tvVerityShop;
    @BindView(R.id.tv_state_shop)
    TextView tvStateShop;
    @BindView(R.id.tv_power5)
    TextView tvPower5;
    @BindView(R.id.tv_power6)
    TextView tvPower6;
    @BindView(R.id.tv_power7)
    TextView tvPower7;
    @BindView(R.id.ll_shopvert)
    LinearLayout ll_shopvert;
    @BindView(R.id.ll_videovert)
    LinearLayout ll_videovert;
    @BindView(R.id.ll_mid)
    LinearLayout ll_mid;
    @BindView(R.id.iv_lanv)
    ImageView iv_lanv;
    @BindView(R.id.iv_zhibo)
    ImageView iv_zhibo;
    @BindView(R.id.tv_verity_video)
    TextView tvVerityVideo;
    @BindView(R.id.ll_video_mine)
    LinearLayout llVideoMine;
    @BindView(R.id.ll_video_adv)
    LinearLayout llVideoAdv;

    /**
     * Created in onFragmentFirstVisible just before the first getVideoList call; every
     * getVideoList response writes into it through replaceData.
     */
    private QuickThreeAdapter quickThreeAdapter;
    /**
     * One-element array allocated in onFragmentFirstVisible and reused on every avatar tap to pass
     * the avatar URL as the "img" extra to PhotoActivity.
     */
    private String [] url;
    @Override
    protected int getLayoutId() {
        // The event-bus flag is set as a side effect of asking for the layout id, so onMainEvent
        // can receive messages once the base class acts on it.
        isRegisterEventBus=true;
        return R.layout.fragment_minenewcenter;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every visibility change and ignores isVisible, so the status bar mode is reset
        // both when the tab is shown and when it is hidden.
        StatusBarUtil.darkMode(getActivity(), false);
    }

    
    /**
     * Loads the shop profile and passes any non-null data to showInfo. isReflash is true only from
     * the pull-to-refresh listener, and it decides whether a toast is shown and whether
     * finishRefresh is called. The first-visible call passes false, so that load updates the views
     * silently.
     */
    private void getshopInfo(final boolean isReflash){
       ApiService.getShopInfo(new MyHttpCallBack<HttpData<ShopInfoBean>>() {
                              @Override
                              public void onResponse(HttpData<ShopInfoBean> response, int id) {
                                  if (response != null&&response.getData()!=null) {
                                      ShopInfoBean shopInfoBean = response.getData();
                                      showInfo(shopInfoBean);
                                      // Only a pull-to-refresh call gives feedback. For a shop
                                      // that is not verified, the dialog replaces the success
                                      // toast, and the refresh is finished before the method returns.
                                      if (isReflash){
                                          if (!LoginUtils.isVerityOk()){
                                              swipeRefreshLayout.finishRefresh();
                                              new VerityStateDialog.Builder(getContext(),1).show();
                                              return;
                                          }
                                          ToastUtils.show("刷新成功!");
                                          swipeRefreshLayout.finishRefresh();
                                      }
                                  } else if (isReflash) {
                                      // A response with no data still has to stop the refresh
                                      // spinner, but it shows no toast and leaves the current
                                      // views unchanged.
                                      swipeRefreshLayout.finishRefresh();
                                  }
                              }



                              @Override
                              public void myError(Call call, Exception e, int id) {
                                  // A failed background load (isReflash false) says nothing and
                                  // keeps whatever showInfo last drew from the cache; only a user
                                  // refresh reports the failure.
                                  if (isReflash){
                                      ToastUtils.show("刷新失败!");
                                      swipeRefreshLayout.finishRefresh();
                                  }
                              }
                          });
    }


    /**
     * Renders one ShopInfoBean and then saves its fields into LoginUtils, so later reads of the
     * stored user and shop info see this data. The switch and equals calls dereference shop_cert,
     * is_open and video_cert, so all three must be non-null; onFragmentFirstVisible checks
     * shop_cert before passing cached data in. Badges are only ever set VISIBLE here, so once
     * shown they stay shown while the view exists.
     */
    private void showInfo( ShopInfoBean shopInfoBean) {
        // Only the first banner is drawn; an empty or null list leaves the previous picture in
        // place.
        if (shopInfoBean.getBanners() != null && shopInfoBean.getBanners().size() > 0) {
            ImageLoader.loadImage(iv_pic, shopInfoBean.getBanners().get(0).getUrl());
        }

        // Any shop_cert other than "Y", "N" or "I" (for example "F") falls to the default branch
        // and is shown as a failed review. Each branch replaces the click listener on tvVerityShop
        // that onFragmentFirstVisible set, because setOnClickListener keeps only the latest
        // listener.
        switch (shopInfoBean.getShop_cert()) {
            case "Y":
                //已经认证
                MMKVUtils.removeKey("verityInfo");
                // A verified shop has no use for the verification panel, so the whole middle block
                // is hidden and the cached "verityInfo" key is dropped.
                ll_mid.setVisibility(View.GONE);
                break;
            case "N":
                //未认证
                tvStateShop.setText("未认证");
                tvVerityShop.setText("立即认证");
                tvVerityShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), PayVerityActvivity.class));
                    }
                });
                break;
            case "I":
                //认证中
                tvStateShop.setText("审核中");
                tvVerityShop.setText("正在审核");
                tvVerityShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), WaitForCheckActvivity.class));
                    }
                });
                break;
            default:
                //失败
                tvStateShop.setText("审核失败");
                tvVerityShop.setText("查看原因");
                tvVerityShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), CheckFailActvivity.class));
                    }
                });
                break;

        }
        ImageLoader.loadImage(civ, shopInfoBean.getAvatar());
        title.setText(shopInfoBean.getName());
        tvLocation.setText(shopInfoBean.getLocation());
        tvFans.setText(shopInfoBean.getFans());
        tv_fanss.setText(shopInfoBean.getFans());
        tvAttention.setText(shopInfoBean.getFollows());
        tvAddfans.setText(shopInfoBean.getAdd_fans());
        // The switch shows the server's open flag; only the exact value "Y" counts as open.
        switchbutton.setChecked(shopInfoBean.getIs_open().equals("Y"));
        tvAll.setText(shopInfoBean.getTotla_revenue());
        numberRunView.setShowNum(shopInfoBean.getYesterday_revenue(), 0);
        numberRunView.setRunCount(70);
        numberRunView.startRun();

        // The certification state, industry, blueV, name, location and avatar are copied into the
        // stored user info. getUserInfo must return non-null here, because it is dereferenced
        // without a check.
        String shop_cert = shopInfoBean.getShop_cert();
        UserInfoBean userInfo = LoginUtils.getUserInfo();
        userInfo.setIs_cert(shop_cert);
        userInfo.setIndustry(shopInfoBean.getIndustry());
        userInfo.setBlueV(shopInfoBean.getBlueV());
        userInfo.setName(shopInfoBean.getName());
        userInfo.setLocation(shopInfoBean.getLocation());
        userInfo.setAvatar(shopInfoBean.getAvatar());
        LoginUtils.setUserInfo(userInfo);
        // The whole bean is stored as well; the avatar tap, the edit-profile gate and the type 14
        // event handler all read it back through LoginUtils.getShopInfo.
        LoginUtils.setShopInfo(shopInfoBean);

        // The badge checks run after setUserInfo and setShopInfo, so they are evaluated after the
        // data just received has been stored.
        if (LoginUtils.isVerityOk()){
            iv_pay.setVisibility(View.VISIBLE);
        }
        if (LoginUtils.isVerityLanVOk()) {
            iv_lanv.setVisibility(View.VISIBLE);
        }
        if (shopInfoBean.getVideo_cert().equals("Y")) {
            iv_zhibo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onFragmentFirstVisible() {
        // The array is allocated before any click can reach the avatar case, which writes into
        // url[0].
        url = new String[1];
        if (LoginUtils.getUserInfo()!=null){
            title.setText(LoginUtils.getUserInfo().getName());
        }
        // Verified shops draw the cached profile at once and then refresh it in the background. A
        // shop still in review ("I") only refreshes its stored review result, and other states
        // make no profile request. The video list is loaded in every case further down.
        if (LoginUtils.isVerityOk()) {
            //认证成功
            if (LoginUtils.getShopInfo() != null&&LoginUtils.getShopInfo().getShop_cert()!=null) {
                showInfo(LoginUtils.getShopInfo());
            }
            getshopInfo(false);
        } else {
            //非认证成功
            if (LoginUtils.getVerityString().equals("I")) {
                //认证中
                getWeiChatResult();
            }
        }
        //视频
        rcVideo.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        // Three vertical staggered columns; getVideoList trims the data to three entries, so the
        // grid shows at most one row.
        rcVideo.setHasFixedSize(true);
        rcVideo.setAdapter( quickThreeAdapter = new QuickThreeAdapter() );

        // Sets the verification label from the stored state string, which must be non-null. When
        // showInfo runs later it overwrites both the texts and the click target; the "N" target
        // here is ChoseTypeActivity, while showInfo and jumpCheck use PayVerityActvivity.
        if (LoginUtils.getVerityString().equals("N")) {
            //未认证
            tvStateShop.setText("未认证");
            tvVerityShop.setText("立即认证");
            tvVerityShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ChoseTypeActivity.class));
                }
            });

        }
        else if (LoginUtils.getVerityString().equals("I")) {
            //审核中
            tvStateShop.setText("审核中");
            tvVerityShop.setText("正在审核");
            tvVerityShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remarks holds the sign_url that getWeiChatResult stores. A non-empty value
                    // means a review result exists and opens CheckResultActivity; otherwise the
                    // waiting screen opens.
                    if (!TextUtils.isEmpty(LoginUtils.getUserInfo().getRemarks())) {
                        startActivity(new Intent(getActivity(),CheckResultActivity.class) );
                    } else {
                        startActivity(new Intent(getActivity(), WaitForCheckActvivity.class));
                    }
                }
            });
        }   else if (LoginUtils.getVerityString().equals("F")) {
            //审核失败
            tvStateShop.setText("审核失败");
            tvVerityShop.setText("查看原因");
            tvVerityShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), CheckFailActvivity.class));
                }
            });
        }


        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Verified shops reload the profile and the videos. Only getshopInfo(true) ends
                // the refresh, so the spinner stops when the profile answers, whatever the video
                // request does.
                if (LoginUtils.isVerityOk()) {
                    //认证成功
                    getshopInfo(true);
                    getVideoList();
                } else {
                    //非认证成功
                    if (LoginUtils.getVerityString().equals("I")) {
                        //认证中
                        getWeiChatResult();
                    } else {
                        // No request is made in this state, so the spinner has to be stopped here
                        // or it would keep running.
                        swipeRefreshLayout.finishRefresh();
                    }
                }
            }
        });
        //点击开关
        switchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               boolean check = switchbutton.isChecked();
                // An unverified shop cannot change the switch: it is forced off, a dialog explains
                // why, and nothing is sent.
                if (!LoginUtils.isVerityOk()){
                    switchbutton.setChecked(false);
                    new VerityStateDialog.Builder(getContext(),1).show();
                    return;
                }
                // The checked state read here is the value sent: checked sends "Y" and unchecked
                // sends "N". A successful reply only shows the server message and leaves the
                // switch as the user set it.
                if (switchbutton.isChecked()){
                    //提交服务器true
                    ApiService.shopSwitch("Y", new MyHttpCallBack<HttpData<Void>>() {
                        @Override
                        public void onResponse(HttpData<Void> response, int id) {
                            if (response!=null){
                                ToastUtils.show(response.getMessage());
                            }
                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {
                            // On a network error the switch goes back to off, the state before the
                            // user tried to open the shop.
                            ToastUtils.show("网络错误!");
                            switchbutton.setChecked(false);
                        }
                    });
                }else{
                    //false
                    ApiService.shopSwitch("N", new MyHttpCallBack<HttpData<Void>>() {
                        @Override
                        public void onResponse(HttpData<Void> response, int id) {
                            if (response!=null){
                                ToastUtils.show(response.getMessage());
                            }
                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {
                            // On a network error the switch goes back to on, the state before the
                            // user tried to close the shop.
                            ToastUtils.show("网络错误!");
                            switchbutton.setChecked(true);
                        }
                    });
                }
            }
        });

        // The first video load runs for every verification state, after the adapter above exists.
        getVideoList();
    }

    /**
     * Fetches the video list and shows the first three entries in the grid, or the empty
     * placeholder when the list is empty. A null list changes nothing, and errors are ignored.
     */
    private void getVideoList() {
        ApiService.getVideoList(new MyHttpCallBack<HttpData<VideoListBean>>() {
            @Override
            public void onResponse(HttpData<VideoListBean> response, int id) {
                if (response!=null&&response.getData()!=null&&response.getData()!=null&&response.getData().getHom()!=null){
                    if(response.getData().getHom().size()>0){
                        List<VideoListBean.HomBean> homBeans= response.getData().getHom();
                        // Trims in place by removing each index above 2 and stepping i back. With
                        // five items: at i=3 the list shrinks to 4 and i returns to 3, then it
                        // shrinks to 3 and the loop ends, leaving items 0 to 2.
                        if (homBeans.size()>3){
                            for (int i = 0; i < homBeans.size(); i++) {
                                if (i>2){
                                    homBeans.remove(homBeans.get(i));
                                    i--;
                                }
                             }
                        }
                        // The "see all" link is shown when there is at least one video; the empty
                        // branch below does not hide it again.
                        tv_see.setVisibility(View.VISIBLE);
                        quickThreeAdapter.replaceData(homBeans);
                        ll_photo.setVisibility(View.GONE);
                    } else {
                        // An empty list clears the grid and shows ll_photo as the placeholder.
                        quickThreeAdapter.replaceData(response.getData().getHom());
                        ll_photo.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * Reads the verification review result and stores it in the user info: apply_state goes into
     * is_cert, sign_url into remarks and apply_state_msg into title. No views are changed.
     * finishRefresh is called on every outcome, because this is also the refresh path for shops in
     * review.
     */
    private void getWeiChatResult() {
        ApiService.getCheckFailList(new MyHttpCallBack<HttpData<WechatResulltBean>>() {
            @Override
            public void onResponse(HttpData<WechatResulltBean> response, int id) {

                if (response != null && response.getData() != null) {
                    WechatResulltBean wechatResulltBean = response.getData();
                    String apply_state = wechatResulltBean.getApply_state();
                    String apply_state_msg = wechatResulltBean.getApply_state_msg();
                    String sign_url = wechatResulltBean.getSign_url();
                    UserInfoBean userInfo = LoginUtils.getUserInfo();
                    userInfo.setIs_cert(apply_state);
                    // This stored value is what the "I" click handlers and jumpCheck test to
                    // choose between CheckResultActivity and WaitForCheckActvivity.
                    userInfo.setRemarks(sign_url);
                    userInfo.setTitle(apply_state_msg);
                    LoginUtils.setUserInfo(userInfo);

                }
                swipeRefreshLayout.finishRefresh();

            }

            @Override
            public void myError(Call call, Exception e, int id) {
                swipeRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onMainEvent(MessageEvent event) {
        super.onMainEvent(event);
        // Type 14 redraws the header from LoginUtils.getShopInfo, which must be non-null at that
        // point. Unlike showInfo, it leaves the counters, the switch and the stored user info
        // unchanged.
        if (event.getType() == 14) {
            ImageLoader.loadImage(civ, LoginUtils.getShopInfo().getAvatar());
            tvLocation.setText(LoginUtils.getShopInfo().getLocation());
            title.setText(LoginUtils.getShopInfo().getName());
            //如果编辑了图片
            if (LoginUtils.getShopInfo().getBanners() != null && LoginUtils.getShopInfo().getBanners().size() > 0) {
                ImageLoader.loadImage(iv_pic, LoginUtils.getShopInfo().getBanners().get(0).getUrl());
            }
        } else if (event.getType() == 5050) {
            //上传视频成功
            getVideoList();
        }

    }

    /**
     * Handles every bound click id in one switch. Edit profile, today's income and today's new
     * fans stop with a VerityStateDialog until isVerityOk is true, and the two video gallery
     * entries show the same dialog.
     */
    @OnClick({R.id.tv_edit, R.id.tv_erweima, R.id.tv_video, R.id.tv_vert, R.id.tv_lanv, R.id.tv_wallet, R.id.card2,
            R.id.iv_sett, R.id.tv_advance, R.id.line_fans, R.id.civ, R.id.rl_ewm, R.id.tv_see, R.id.ll_video_adv,
            R.id.ll_take, R.id.tv_power1, R.id.tv_power2, R.id.tv_power3, R.id.tv_power4, R.id.tv_power5,
            R.id.tv_power6, R.id.tv_power7,R.id.ll_video_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_erweima:
                //我的二维码
                new ErWeiMaDialog.Builder(getActivity()).show();
                break;
            // Both gallery entries open VideoGalleryActivity; the "tag" extra is false here and
            // true for ll_video_mine and tv_see.
            case R.id.ll_video_adv:
                if (LoginUtils.isVerityOk()) {
                    Intent introduce = new Intent(getContext(), VideoGalleryActivity.class);
                    introduce.putExtra("tag", false);
                    startActivity(introduce);
                } else {
                    new VerityStateDialog.Builder(getActivity(), 1).show();
                }
                break;
            case R.id.ll_video_mine:
                if (LoginUtils.isVerityOk()) {
                    Intent introduce = new Intent(getContext(), VideoGalleryActivity.class);
                    introduce.putExtra("tag", true);
                    startActivity(introduce);
                } else {
                    new VerityStateDialog.Builder(getActivity(), 1).show();
                }

                break;
            case R.id.ll_take:
                startActivity(new Intent(getActivity(), TCVideoRecordActivity.class));
                break;

            case R.id.tv_video:
                //去认证视频
                startActivity(new Intent(getContext(), VideoVerityActivity.class));
                break;
            case R.id.tv_lanv:
                //蓝V认证
                startActivity(new Intent(getContext(), LanVerityActivity.class));
                break;
            case R.id.tv_wallet:
                //我的钱包
                startActivity(new Intent(getContext(), MyWalletActivity.class));
                break;

            case R.id.iv_sett:
                //设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tv_advance:
                //广告
                startActivity(new Intent(getContext(), AdviceActivity.class));
                break;
            case R.id.line_fans:
                //跳转关注/粉丝列表
                Intent intent = new Intent(getActivity(), FansListActivity.class);
                intent.putExtra("flag", "fans");
                startActivity(intent);
                break;
            case R.id.tv_edit:
                //编辑账号资料
                if (!LoginUtils.isVerityOk()) {
                    new VerityStateDialog.Builder(getActivity(), 1).show();
                    return;
                }
                // Even a verified shop opens the editor only once shop info has been stored, which
                // happens in showInfo.
                if (LoginUtils.getShopInfo() != null) {
                    startActivity(new Intent(getContext(), EditShopInfoActivity.class));
                }
                break;
            case R.id.card2:
                //今日收益
                if (!LoginUtils.isVerityOk()) {
                    new VerityStateDialog.Builder(getActivity(), 1).show();
                    return;
                }
                startActivity(new Intent(getContext(), IncomeListActivity.class));
                break;
            case R.id.rl_ewm:
                //今日新增粉丝
                if (!LoginUtils.isVerityOk()) {
                    new VerityStateDialog.Builder(getActivity(), 1).show();
                    return;
                }
                startActivity(new Intent(getContext(), FansTodayAddActivity.class));
                break;
            case R.id.civ:
                // The avatar opens full-screen only when stored shop info exists and its avatar is
                // not an empty string; the URL goes through the reused url array.
                if(LoginUtils.getShopInfo() !=null){
                    if (!LoginUtils.getShopInfo().getAvatar().equals("")) {
                        url[0] = LoginUtils.getShopInfo().getAvatar();
                        Intent intent2 = new Intent(getContext(), PhotoActivity.class);
                        intent2.putExtra("img", url);
                        startActivity(intent2);
                    }
                }

                break;
            case R.id.tv_see:
                // Opens the same gallery view as ll_video_mine, but without the verification
                // check.
                Intent introduce = new Intent(getContext(), VideoGalleryActivity.class);
                introduce.putExtra("tag", true);
                startActivity(introduce);
                break;

            case R.id.tv_power1:
                //商家权益
                startActivity(new Intent(getContext(), AdvPermissionActivity.class));
                break;
            case R.id.tv_power2:
                //视频商家
                startActivity(new Intent(getContext(), VideoPermissionActivity.class));
                break;
            case R.id.tv_power3:
                //在线商家
                startActivity(new Intent(getContext(), OnLinePermissionActivity.class));
                break;
            case R.id.tv_power4:
                //投放商家
                startActivity(new Intent(getContext(), ToufangPermissionActivity.class));
                break;
            case R.id.tv_vert:
                //认证
                jumpCheck();


                break;
        }
    }

    /**
     * Maps the stored state string, which must be non-null, to a screen: "I" opens the review
     * result or waiting screen based on remarks, "N" opens PayVerityActvivity and "F" opens
     * CheckFailActvivity. Any other value, such as "Y", is treated as verified and opens
     * VeritySuccessActivity.
     */
    private void jumpCheck() {
        String state = LoginUtils.getVerityString();

        if (state.equals("I")){
            //审核中
            if (!TextUtils.isEmpty(LoginUtils.getUserInfo().getRemarks())) {
                startActivity(new Intent(getActivity(),CheckResultActivity.class) );
            } else {
                startActivity(new Intent(getActivity(), WaitForCheckActvivity.class));
            }
        }else if (state.equals("N")){

            startActivity(new Intent(getActivity(),PayVerityActvivity.class));
        }else if (state.equals("F")){
            //审核失败
            startActivity(new Intent(getActivity(), CheckFailActvivity.class));
        }else {
            // 认证成功
            startActivity(new Intent(getActivity(), VeritySuccessActivity.class));
        }
    }
    /**
     * An inner class, so its click listener can call the fragment's startActivity and getActivity.
     * Each item_roundpic_hor row shows the cover image and the like count, and a tap plays the
     * video.
     */
    public class QuickThreeAdapter extends BaseQuickAdapter<VideoListBean.HomBean, BaseViewHolder> {
        public QuickThreeAdapter() {
            super(R.layout.item_roundpic_hor);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final VideoListBean.HomBean item) {
            ImageView m_iv_img=(ImageView) holder.itemView.findViewById(R.id.iv_lic);
            ImageView cbBox=(ImageView) holder.itemView.findViewById(R.id.cb_box);
            ImageLoader.loadImage(m_iv_img,item.getCover());
           holder.setText(R.id.tv_conten, item.getLikes());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The URL and cover are passed as the "videoUrl" and "cover" extras that
                    // VideoPlayActivity receives.
                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                    intent.putExtra("videoUrl",item.getUrl());
                    intent.putExtra("cover",item.getCover());
                    startActivity(intent);


                }
            });

        }
    }
}

/*
 * Shows the signed-in shop's profile, verification state, fan counts, revenue and open/closed
 * switch, and sends taps on its entries to other screens. On first display it paints what
 * LoginUtils has cached. A verified shop then has fresh data fetched through getshopInfo and
 * painted by showInfo, which also writes the values back into the LoginUtils cache. A shop in
 * review state "I" instead has its review result fetched by getWeiChatResult and stored in the
 * cached user info. The cached verification state gates most actions, and pull-to-refresh and
 * type-14 events repeat parts of this path.
 */
package com.briberex.business.ui.fragment.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.ShopInfoBean;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.api.data.WechatResulltBean;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.ui.activity.common.PhotoActivity;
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
import com.briberex.business.ui.activity.mine.VideoVerityActivity;
import com.briberex.business.ui.activity.verity.CheckFailActvivity;
import com.briberex.business.ui.activity.verity.CheckResultActivity;
import com.briberex.business.ui.activity.verity.ChoseTypeActivity;
import com.briberex.business.ui.activity.verity.VeritySuccessActivity;
import com.briberex.business.ui.activity.verity.WaitForCheckActvivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.MMKVUtils;
import com.briberex.business.util.StatusBarUtil;
import com.briberex.business.widget.DcTextViewRunNumber;
import com.briberex.business.widget.SwitchButton;
import com.briberex.business.widget.VerityStateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;

public final class MineFragment extends MyBaseLazyFragment {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_state_shop)
    TextView tvStateShop;
    @BindView(R.id.tv_state_vedio)
    TextView tvStateVedio;
    @BindView(R.id.tv_verity_shop)
    TextView tvVerityShop;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_ewm)
    RelativeLayout rlEwm;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_addfans)
    TextView tvAddfans;
    @BindView(R.id.switchbutton)
    SwitchButton switchbutton;
    @BindView(R.id.ll_video_mine)
    LinearLayout llVideoMine;
    @BindView(R.id.ll_video_adv)
    LinearLayout llVideoAdv;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_shouyi)
    TextView tvShouyi;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.dvr)
    DcTextViewRunNumber numberRunView;
    @BindView(R.id.srl)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_advance)
    TextView tvAdvance;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_power1)
    TextView tvPower1;
    @BindView(R.id.tv_power2)
    TextView tvPower2;
    @BindView(R.id.tv_power3)
    TextView tvPower3;
    @BindView(R.id.tv_power4)
    TextView tvPower4;
    @BindView(R.id.tv_power5)
    TextView tvPower5;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_power6)
    TextView tvPower6;
    @BindView(R.id.tv_power7)
    TextView tvPower7;
    @BindView(R.id.lin_tv)
    LinearLayout linTv;
    @BindView(R.id.ll_shopvert)
    LinearLayout ll_shopvert;
    @BindView(R.id.ll_videovert)
    LinearLayout ll_videovert;
    @BindView(R.id.tv_verity_video)
    TextView tvVerityVideo;
    @BindView(R.id.ll_mid)
    LinearLayout ll_mid;
    @BindView(R.id.tv_vert)
    TextView tv_vert;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    /**
     * Single-slot array that the avatar tap fills and passes to PhotoActivity under the "img"
     * extra. It is allocated in onFragmentFirstVisible and reused on every tap.
     */
    private String[] url;

    /**
     * Takes no arguments, since everything shown comes from the LoginUtils cache or from the
     * network.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        // Sets the base-class flag here so that event registration, which onMainEvent relies on,
        // is turned on for this fragment.
        isRegisterEventBus=true;
        return R.layout.fragment_mincenter;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every visibility change, both when shown and when hidden, because isVisible is
        // not checked.
        StatusBarUtil.darkMode(getActivity(), false);
    }

    /**
     * isReflash separates a user pull-to-refresh (true) from the silent load on first display
     * (false). Only the refresh path shows toasts and stops the refresh indicator.
     */
    private void getshopInfo(boolean isReflash) {
        ApiService.getShopInfo(new MyHttpCallBack<HttpData<ShopInfoBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                // A failed silent load is dropped without a message, and the indicator is only
                // stopped when a refresh started it.
                if (isReflash) {
                    ToastUtils.show("刷新失败!");
                    swipeRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onResponse(HttpData<ShopInfoBean> response, int id) {
                // A null response or null data leaves the views as they were. In the refresh case
                // the indicator is still stopped, so it never stays spinning.
                if (response != null && response.getData() != null) {
                    ShopInfoBean shopInfo = response.getData();
                    showInfo(shopInfo);
                    if (isReflash) {
                        // With state "N" the verification dialog replaces the success toast. Both
                        // branches stop the indicator.
                        if (LoginUtils.getVerityString().equals("N")) {
                            new VerityStateDialog.Builder(getContext(), 1).show();
                            swipeRefreshLayout.finishRefresh();
                        } else {
                            ToastUtils.show("刷新成功!");
                            swipeRefreshLayout.finishRefresh();
                        }
                    }
                } else if (isReflash) {
                    swipeRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Fills the header from shop info. Only the first banner is shown, and an empty or null banner
     * list leaves the picture unchanged. A shop_cert of "Y" drops the cached "verityInfo" and
     * hides ll_mid. Any value other than "Y", "N" or "I" falls to the review-failed labels.
     */
    private void showInfo(ShopInfoBean shopInfo) {
        if (shopInfo.getBanners() != null && shopInfo.getBanners().size() > 0) {
            ImageLoader.loadImage(iv_pic, shopInfo.getBanners().get(0).getUrl());
        }
        if (shopInfo.getShop_cert().equals("Y")) {
            MMKVUtils.removeKey("verityInfo");
            ll_mid.setVisibility(View.GONE);
        } else if (shopInfo.getShop_cert().equals("N")) {
            tvStateShop.setText("未认证");
            tvVerityShop.setText("立即认证");
            // The listener is replaced on each call, so the tap target always follows the state
            // from the most recent showInfo.
            tvVerityShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), ChoseTypeActivity.class));
                }
            });
        } else if (shopInfo.getShop_cert().equals("I")) {
            tvStateShop.setText("审核中");
            tvVerityShop.setText("正在审核");
            tvVerityShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), WaitForCheckActvivity.class));
                }
            });
        } else {
            tvStateShop.setText("审核失败");
            tvVerityShop.setText("查看原因");
            tvVerityShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), CheckFailActvivity.class));
                }
            });
        }
        // These views are filled for every certification state, including "Y", after the
        // state-specific labels are set.
        ImageLoader.loadImage(civ, shopInfo.getAvatar());
        title.setText(shopInfo.getName());
        tvLocation.setText(shopInfo.getLocation());
        tvFans.setText(shopInfo.getFans());
        tvAddfans.setText(shopInfo.getAdd_fans());
        // The switch is checked only when is_open is exactly "Y". Any other value, such as "N" or
        // "y", unchecks it.
        switchbutton.setChecked(shopInfo.getIs_open().equals("Y") ? true : false);
        tvAll.setText(shopInfo.getTotla_revenue());
        // Yesterday's revenue goes to the counter widget. The order is: set the value, set the run
        // count, then start the run.
        numberRunView.setShowNum(shopInfo.getYesterday_revenue(), 0);
        numberRunView.setRunCount(70);
        numberRunView.startRun();

        // The certification state, industry and blueV are merged into the cached user info so that
        // later LoginUtils reads see them. The whole shop info is cached as well, and onMainEvent,
        // the avatar tap and the edit tap read it back.
        String shopVert = shopInfo.getShop_cert();
        UserInfoBean oldUserInfo = LoginUtils.getUserInfo();
        oldUserInfo.setIs_cert(shopVert);
        oldUserInfo.setIndustry(shopInfo.getIndustry());
        oldUserInfo.setBlueV(shopInfo.getBlueV());
        LoginUtils.setUserInfo(oldUserInfo);
        LoginUtils.setShopInfo(shopInfo);

    }

    @Override
    protected void onFragmentFirstVisible() {
        // Allocated here, so the avatar tap relies on this method having run.
        url = new String[1];
        // The cached user name is shown first. For a verified shop with cached shop info, showInfo
        // then replaces it with the shop name.
        if (LoginUtils.getUserInfo() != null) {
            title.setText(LoginUtils.getUserInfo().getName());
        }

        // A verified shop is painted from cache at once and then refreshed silently with isReflash
        // false. State "I" fetches the review result instead. Any other state makes no request.
        if (LoginUtils.isVerityOk()) {
            if (LoginUtils.getShopInfo() != null) {
                showInfo(LoginUtils.getShopInfo());
            }
            getshopInfo(false);
        } else if (LoginUtils.getVerityString().equals("I")) {
            getWeiChatResult();
        }

        // Sets the labels from the cached state for "N", "I" and "F" only. For a verified shop the
        // labels come from showInfo, where "Y" hides ll_mid.
        if (LoginUtils.getVerityString().equals("N")) {
            tvStateShop.setText("未认证");
            tvVerityShop.setText("立即认证");
            tvVerityShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), ChoseTypeActivity.class));
                }
            });
        } else if (LoginUtils.getVerityString().equals("I")) {
            tvStateShop.setText("审核中");
            tvVerityShop.setText("正在审核");
            tvVerityShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The remarks field holds the sign_url that getWeiChatResult stored. When it
                    // is non-empty the tap opens CheckResultActivity rather than the waiting
                    // screen.
                    if (!TextUtils.isEmpty(LoginUtils.getUserInfo().getRemarks())) {
                        startActivity(new Intent(getActivity(), CheckResultActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), WaitForCheckActvivity.class));
                    }
                }
            });
        } else if (LoginUtils.getVerityString().equals("F")) {
            tvStateShop.setText("审核失败");
            tvVerityShop.setText("查看原因");
            tvVerityShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), CheckFailActvivity.class));
                }
            });
        }
        // Refresh reloads shop info for verified shops and the review result for state "I". For
        // any other state no request is made and the refresh ends at once.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (LoginUtils.isVerityOk()) {
                    getshopInfo(true);
                } else if (LoginUtils.getVerityString().equals("I")) {
                    getWeiChatResult();
                } else {
                    swipeRefreshLayout.finishRefresh();
                }
            }
        });
        // The switch's checked state after the tap decides the value sent: checked sends "Y",
        // unchecked sends "N".
        switchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unverified shop has the switch forced back to unchecked and sees the
                // verification dialog. No request is sent.
                if (!LoginUtils.isVerityOk()) {
                    switchbutton.setChecked(false);
                    new VerityStateDialog.Builder(getContext(), 1).show();
                } else {
                    if (switchbutton.isChecked()) {
                        ApiService.shopSwitch("Y", new MyHttpCallBack<HttpData<Void>>() {
                            @Override
                            public void myError(Call call, Exception e, int id) {
                                // On a network error the switch is set back to unchecked, the
                                // state it had before the tap turned it on.
                                ToastUtils.show("网络错误!");
                                switchbutton.setChecked(false);
                            }

                            @Override
                            public void onResponse(HttpData<Void> response, int id) {
                                // The server message is shown as a toast. Only myError moves the
                                // switch, so a response leaves it where the user put it.
                                if (response != null) {
                                    ToastUtils.show(response.getMessage());
                                }
                            }
                        });
                    } else {
                        ApiService.shopSwitch("N", new MyHttpCallBack<HttpData<Void>>() {
                            @Override
                            public void myError(Call call, Exception e, int id) {
                                // On a network error the switch is set back to checked, the state
                                // it had before the tap turned it off.
                                ToastUtils.show("网络错误!");
                                switchbutton.setChecked(true);
                            }

                            @Override
                            public void onResponse(HttpData<Void> response, int id) {
                                if (response != null) {
                                    ToastUtils.show(response.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }


    /**
     * Fetches the review result and stores three fields in the cached user info: apply_state as
     * is_cert, sign_url as remarks, and apply_state_msg as title. No view is updated here. The
     * "I"-state tap listener and jumpCheck read remarks and state from the cache when tapped.
     */
    private void getWeiChatResult() {
        ApiService.getCheckFailList(new MyHttpCallBack<HttpData<WechatResulltBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                swipeRefreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(HttpData<WechatResulltBean> response, int id) {
                if (response != null && response.getData() != null) {
                    WechatResulltBean wechatResulltBean = response.getData();
                    String apply_state = wechatResulltBean.getApply_state();
                    String msg = wechatResulltBean.getApply_state_msg();
                    String sign_url = wechatResulltBean.getSign_url();
                    UserInfoBean oldBean = LoginUtils.getUserInfo();
                    // From here on, the stored apply_state is the certification state in the
                    // cached user info.
                    oldBean.setIs_cert(apply_state);
                    oldBean.setRemarks(sign_url);
                    oldBean.setTitle(msg);
                    LoginUtils.setUserInfo(oldBean);
                }
                // Called after every response, with or without data, and also from myError. A
                // refresh that started this request therefore always ends.
                swipeRefreshLayout.finishRefresh();
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMainEvent(MessageEvent msg) {
        super.onMainEvent(msg);
        if (msg.getType()==14){
            ImageLoader.loadImage(civ, LoginUtils.getShopInfo().getAvatar());
            tvLocation.setText(LoginUtils.getShopInfo().getLocation());
            title.setText(LoginUtils.getShopInfo().getName());
            // As in showInfo, an empty or null banner list leaves the picture unchanged.
            if (LoginUtils.getShopInfo().getBanners() != null && LoginUtils.getShopInfo().getBanners().size() > 0) {
                ImageLoader.loadImage(iv_pic, LoginUtils.getShopInfo().getBanners().get(0).getUrl());
            }
        }
    }

    /**
     * One handler serves all listed ids and picks the action with the switch on the view id. Some
     * entries check verification first and others open their screen directly.
     */
    @OnClick({R.id.tv_power6, R.id.tv_power7, R.id.card2,R.id.tv_vert,R.id.tv_wallet,R.id.civ, R.id.ll_video_mine, R.id.rl_ewm, R.id.tv_advance, R.id.tv_edit, R.id.tv_power1, R.id.tv_power2, R.id.tv_power3, R.id.tv_power4, R.id.tv_power5, R.id.tv_setting, R.id.ll_video_adv,R.id.tv_video,R.id.tv_lanv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ:
                // The photo viewer opens only when cached shop info exists and its avatar is not
                // an empty string. Otherwise the tap does nothing.
                if (LoginUtils.getShopInfo()!=null&&!LoginUtils.getShopInfo().getAvatar().equals("")) {
                    url[0] = LoginUtils.getShopInfo().getAvatar();
                    Intent intent = new Intent(getContext(), PhotoActivity.class);
                    intent.putExtra("img", url);
                    startActivity(intent);
                }
                break;
            case R.id.rl_ewm:
                // Entries that need verification show VerityStateDialog instead of opening their
                // screen when LoginUtils.isVerityOk() is false.
                if (LoginUtils.isVerityOk()) {
                    startActivity(new Intent(getContext(), FansTodayAddActivity.class));
                } else {
                    new VerityStateDialog.Builder(getActivity(), 1).show();
                }

                break;
            case R.id.ll_video_mine:
                if (LoginUtils.isVerityOk()) {
                    Intent intent = new Intent(getContext(), VideoGalleryActivity.class);
                    // Opens the same gallery screen as ll_video_adv, but with tag true here and
                    // false there.
                    intent.putExtra("tag", true);
                    startActivity(intent);
                } else {
                    new VerityStateDialog.Builder(getActivity(), 1).show();
                }


                break;
            case R.id.ll_video_adv:
                if (LoginUtils.isVerityOk()) {
                    Intent intent1 = new Intent(getContext(), VideoGalleryActivity.class);
                    intent1.putExtra("tag", false);
                    startActivity(intent1);
                } else {
                    new VerityStateDialog.Builder(getActivity(), 1).show();
                }
                break;
            // The advice, setting, permission, video, lanv and wallet entries open without a
            // verification check.
            case R.id.tv_advance:
                startActivity(new Intent(getContext(), AdviceActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tv_edit:
                // Editing needs both a verified state and cached shop info. A verified shop with
                // no cached info gets no response to the tap.
                if (LoginUtils.isVerityOk()) {
                    if (LoginUtils.getShopInfo()!=null){
                        startActivity(new Intent(getContext(), EditShopInfoActivity.class));
                    }
                } else {
                    new VerityStateDialog.Builder(getActivity(), 1).show();
                }

                break;
            case R.id.tv_power1:
                startActivity(new Intent(getContext(), AdvPermissionActivity.class));
                break;
            case R.id.tv_power2:
                startActivity(new Intent(getContext(), VideoPermissionActivity.class));
                break;
            case R.id.tv_power3:
                startActivity(new Intent(getContext(), OnLinePermissionActivity.class));
                break;
            case R.id.tv_power4:
                startActivity(new Intent(getContext(), ToufangPermissionActivity.class));
                break;

            case R.id.card2:
                // The income list has the same verification gate as the other protected entries.
                if (LoginUtils.isVerityOk()) {
                    startActivity(new Intent(getContext(), IncomeListActivity.class));
                } else {
                    new VerityStateDialog.Builder(getActivity(), 1).show();
                }
                break;
            case R.id.tv_video:
                startActivity(new Intent(getContext(),VideoVerityActivity.class));
                break;
            case R.id.tv_lanv:
                startActivity(new Intent(getContext(),LanVerityActivity.class));
                break;
            // The verification entry does not go straight to a screen. jumpCheck chooses the
            // screen from the cached state.
            case R.id.tv_vert:
                jumpCheck();
                break;
            case R.id.tv_wallet:
                startActivity(new Intent(getContext(),MyWalletActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Picks the screen from the cached verification string. For "I", a non-empty stored remarks
     * opens CheckResultActivity, otherwise WaitForCheckActvivity opens. "N" opens
     * ChoseTypeActivity and "F" opens CheckFailActvivity. Any other value, including "Y", falls to
     * VeritySuccessActivity. For example, the string "I" with remarks set by getWeiChatResult
     * leads to CheckResultActivity.
     */
    private void jumpCheck() {
        String veritState = LoginUtils.getVerityString();
        if (veritState.equals("I")){
            if (!TextUtils.isEmpty(LoginUtils.getUserInfo().getRemarks())){
                startActivity(new Intent(getActivity(), CheckResultActivity.class));
            }else {
                startActivity(new Intent(getActivity(), WaitForCheckActvivity.class));
            }
        }else {
            // Checked only after "I" has been ruled out, so the final else catches every remaining
            // state.
            if (veritState.equals("N")){
                startActivity(new Intent(getActivity(), ChoseTypeActivity.class));
            }else if (veritState.equals("F")){
                startActivity(new Intent(getActivity(), CheckFailActvivity.class));
            }else {
                startActivity(new Intent(getActivity(), VeritySuccessActivity.class));
            }
        }


    }
}

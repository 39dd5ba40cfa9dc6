/*
 * Lets the user pick a label for the industry chosen on the previous screen, then submits the shop
 * profile. getInfo fetches labels for the intent's industry code and moves the LoadingLayout
 * between its content, empty and error states. A tag tap stores that label's id in select_id. The
 * next button checks that a tag is selected, uploads the intent's shop details with select_id,
 * stores the industry, name and location locally, and opens MainActivity. data and select_id are
 * shared between these callbacks, so tags can be tapped only after data has been loaded.
 */
package com.briberex.business.ui.activity.shopinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.LableBean;
import com.briberex.business.api.data.ShopInfoBean;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.LoadingLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import okhttp3.Call;

public class CompleteShopInfoFourActivity extends MyBaseActivity {
    @BindView(R.id.id_flowlayout)
    TagFlowLayout tagFlowLayout;
    /**
     * Holds the labels from the last non-empty response. Tag positions index into this list.
     */
    private List<LableBean.DataBean> data;
    @BindView(R.id.loading)
    LoadingLayout loading;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.actvivity_choselablefour;
    }


    @Override
    protected void initData() {
        setTitle("选择分类");
        initFlow();
    }

    /**
     * Label id of the most recently tapped tag. It starts at -1 and is sent with the upload as its
     * decimal string.
     */
    int select_id = -1;

    /**
     * The empty text and image are set before the first request, so an empty response shows them.
     * After that, loading starts and the tag and retry listeners are attached.
     */
    private void initFlow() {
        if (loading != null) {
            loading.setEmptyText("暂无标签");
            loading.setEmptyImage(R.mipmap.lables);
        }

        getInfo();
        // The position indexes data, which lines up with the tags because the adapter and data are
        // built from the same list in onResponse. Returning true reports the tap as handled.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                select_id = data.get(position).getLabelId();
                return true;
            }
        });


        if (loading != null) {
            // Retry shows the loading state again and repeats the same request, reading the
            // industry code from the intent once more.
            loading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loading != null) {
                        loading.showLoading();
                    }
                    getInfo();
                }
            });
        }
    }

    /**
     * A network failure shows a toast and the error state. A null response or a missing inner list
     * shows the error state. An empty list shows the empty state. A non-empty list becomes data
     * and a new adapter.
     */
    public void getInfo() {
        // Industry code forwarded under the key instustrytype; a missing extra is passed to the
        // request as null.
        String type = getIntent().getStringExtra("instustrytype");
        ApiService.getLable(type, new MyHttpCallBack<HttpData<LableBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();
                if (loading != null) {
                    loading.showError();
                }
            }

            @Override
            public void onResponse(HttpData<LableBean> response, int id) {
                if (response != null) {
                    if (response.getData() != null && response.getData().getData() != null) {

                        if (response.getData().getData().size() > 0) {
                            if (loading != null) {
                                loading.showContent();
                            }
                            // data is assigned before the adapter is created, so tag clicks, which
                            // read data by position, match the tags built from the same list.
                            data = response.getData().getData();
                            tagFlowLayout.setAdapter(new TagAdapter<LableBean.DataBean>(data) {

                                @Override
                                public View getView(FlowLayout parent, int position, LableBean.DataBean o) {
                                    // Each tag is inflated from item_tv_style with the flow layout
                                    // as parent but not attached, so it gets the flow layout's
                                    // layout params while the adapter controls when it is added.
                                    // The layout root must be a TextView for the cast to succeed.
                                    TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_tv_style, tagFlowLayout, false);
                                    view.setText(o.getName());
                                    return view;
                                }
                            });
                        } else {
                            if (loading != null) {
                                loading.showEmpty();
                            }
                        }


                    } else {
                        if (loading != null) {
                            loading.showError();
                        }
                    }


                } else {
                    if (loading != null) {
                        loading.showError();
                    }
                }

            }
        });

    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @OnClick({R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // Submission needs at least one tag selected in the flow layout. Otherwise a toast
                // is shown and nothing is sent.
                if (tagFlowLayout.getSelectedList() == null || tagFlowLayout.getSelectedList().isEmpty()) {
                    toast("请选择标签");
                    return;
                }


                // These extras are forwarded by the industry screen. Any missing one arrives as
                // null and is passed to the upload as null.
                String shopName = getIntent().getStringExtra("shopName");
                String shopLocation = getIntent().getStringExtra("shopLocation");
                String shopPhone = getIntent().getStringExtra("shopPhone");
                String lat = getIntent().getStringExtra("lat");
                String lon = getIntent().getStringExtra("lon");
                String instustrytype = getIntent().getStringExtra("instustrytype");

                // A waiting dialog is shown while the upload runs, and myError hides it again.
                showWaitingDialogWithTitle("提交中...");
                ApiService.upLoadShopInfo(lat, shopLocation, lon, shopName, select_id + "", shopPhone,
                        instustrytype, new MyHttpCallBack<HttpData<Void>>() {
                            @Override
                            public void myError(Call call, Exception e, int id) {
                                hideWaitingTitleDialog();
                                toastNetError();
                            }

                            @Override
                            public void onResponse(HttpData<Void> response, int id) {
                                // Any non-null response takes this path. The stored shop info is
                                // replaced by a new ShopInfoBean that carries only the industry.
                                // The stored user info receives the industry, shop name and
                                // location.
                                if (response != null) {

                                    ShopInfoBean shopInfoBean = new ShopInfoBean();
                                    UserInfoBean userInfoBean = LoginUtils.getUserInfo();
                                    shopInfoBean.setIndustry(instustrytype);
                                    userInfoBean.setIndustry(instustrytype);
                                    userInfoBean.setName(shopName);
                                    userInfoBean.setLocation(shopLocation);
                                    LoginUtils.setShopInfo(shopInfoBean);
                                    LoginUtils.setUserInfo(userInfoBean);
                                    ActivityManager.getInstance().popAllActivity();
                                    Intent intent = new Intent(CompleteShopInfoFourActivity.this, MainActivity.class);
                                    intent.putExtra("type", "1");
                                    startActivity(intent);


                                }
                            }
                        });

                break;
        }
    }
}

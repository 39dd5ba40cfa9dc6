/*
 * Lazy-loaded tab listing a merchant's products in two three-column grids, one for regular goods
 * and one for activity goods, each under a heading that hides when its list is empty. On first
 * visibility it wires the views and calls autoRefresh, whose refresh listener fetches both lists
 * in one request keyed by the logged-in mid. Deleting goes from the adapter's GoodsRemoveListener
 * callback to a confirm dialog and then to the delete request, after which an event bus message is
 * posted and the list is reloaded. An add_goods_success message from elsewhere also reloads the
 * list. The create button opens an editor chosen by the user's industry code.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BaseBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.publish.GoodsBean;
import com.briberex.business.api.data.publish.GoodsCenterListBean;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.listener.GoodsRemoveListener;
import com.briberex.business.ui.activity.publish.EditClothesGoodsActivity;
import com.briberex.business.ui.adapter.publish.OtherGoodsAda;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.MessageDialog;
import com.briberex.business.widget.VerityStateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//商品中心
public class CommodityCenterFragment extends MyBaseLazyFragment implements GoodsRemoveListener {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycle_normal_goods)
    RecyclerView recycleNormalGoods;
    @BindView(R.id.recycle_event_goods)
    RecyclerView recycleEventGoods;
    @BindView(R.id.ll_create_goods)
    LinearLayout llCreateGoods;
    @BindView(R.id.ll_title)
    TextView llTitle;
    @BindView(R.id.ll_room_goods)
    LinearLayout llRoomGoods;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_event)
    TextView tvEvent;

    //普通產品
    private OtherGoodsAda normalAda;
    //活动产品
    private OtherGoodsAda eventAda;

    private List<GoodsBean> normalList = new ArrayList<>();
    private List<GoodsBean> eventList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Sets isRegisterEventBus before returning the layout, so the base class can register this
        // fragment for the events that onMainEvent handles.
        isRegisterEventBus = true;
        return R.layout.fragment_commodity_center;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // initEvent must set the refresh listener before autoRefresh runs, since the load only
        // starts from that listener.
        initView();
        initEvent();
        refresh.autoRefresh();
    }

    private void initView() {
        recycleNormalGoods.setFocusable(false);
        recycleEventGoods.setFocusable(false);
        // Both grids use the same item layout and pass this fragment as the delete callback.
        normalAda = new OtherGoodsAda(R.layout.item_publish_goods, this);
        eventAda = new OtherGoodsAda(R.layout.item_publish_goods, this);

        recycleNormalGoods.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycleEventGoods.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        recycleNormalGoods.setAdapter(normalAda);
        recycleEventGoods.setAdapter(eventAda);
    }

    private void getGoodsList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The mid of the logged-in user identifies whose goods are fetched.
            jsonObject.put("mid", LoginUtils.getMid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.goodsList(jsonObject.toString(), new MyHttpCallBack<HttpData<GoodsCenterListBean>>() {
            @Override
            public void onResponse(HttpData<GoodsCenterListBean> response, int id) {
                // Stops the refresh spinner on every reply, including empty ones; myError below
                // does the same on failure.
                refresh.finishRefresh();
                if (response == null || response.getData() == null) {
                    return;
                }
                // Clears before adding so that repeated refreshes replace the lists instead of
                // appending to them.
                normalList.clear();
                eventList.clear();
                normalList.addAll(response.getData().getGoods());
                eventList.addAll(response.getData().getActivities());
                // The adapters exist only after initView has run on first visibility.
                if (normalAda != null) {
                    normalAda.replaceData(normalList);
                    eventAda.replaceData(eventList);

                    // Each heading is shown only when its grid has items.
                    if (normalList.isEmpty()) {
                        tvNormal.setVisibility(View.GONE);
                    } else {
                        tvNormal.setVisibility(View.VISIBLE);
                    }

                    if (eventList.isEmpty()) {
                        tvEvent.setVisibility(View.GONE);
                    } else {
                        tvEvent.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                refresh.finishRefresh();
            }
        });
    }

    private void initEvent() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getGoodsList();
            }
        });

        llCreateGoods.setOnClickListener(view -> {
            // Unverified users get a verification-state dialog instead of an editor.
            if (!LoginUtils.isVerityOk()) {
                new VerityStateDialog.Builder(getContext(), 1).show();
                return;
            }
            // Industry code "8" opens EditClothesGoodsActivity, "10" opens EditHotelInfoActivity,
            // and any other code opens EditFoodInfoActivity.
            if (LoginUtils.getUserInfo().getIndustry().equals("8")){
                startActivity(new Intent(getActivity(), EditClothesGoodsActivity.class));
            }else if (LoginUtils.getUserInfo().getIndustry().equals("10")){
                startActivity(new Intent(getActivity(), EditHotelInfoActivity.class));
            }else {
                startActivity(new Intent(getActivity(), EditFoodInfoActivity.class));
            }
        });

    }

    public static CommodityCenterFragment newInstance() {
        return new CommodityCenterFragment();
    }

    @Override
    public void deleteGoods(String goodsId) {
        // Nothing is sent until the user confirms in the dialog.
        showDelGoodsDialog(goodsId);
    }

    @Override
    public void removeGoods(String goodsId, String status) {

    }

    /**
     * The builder calls return the base builder type, so the casts bring the value back to
     * MessageDialog.Builder to reach setListener and show. Confirm starts the delete, and cancel
     * dismisses the dialog.
     */
    private void showDelGoodsDialog(String goodsId) {
        ((MessageDialog.Builder) ((MessageDialog.Builder) new MessageDialog.Builder(getActivity())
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
                        deleteGood(goodsId);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle))
                .show();
    }

    private void deleteGood(String goodsId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiService.deleteGoods(jsonObject.toString(), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> response, int id) {
                ToastUtils.show("删除成功");
                // Any reply is treated as success: it shows a toast, posts a delete_goods_success
                // event carrying the id for other listeners, then reloads the list.
                EventBus.getDefault().post(new MessageEvent("delete_goods_success", goodsId));
                getGoodsList();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onMainEvent(MessageEvent event) {
        super.onMainEvent(event);
        // Reloads when another screen reports that a product was added.
        if ("add_goods_success".equals(event.getMessage())) {
            getGoodsList();
        }
    }
}

/*
 * Shows the merchant's goods in two lists, ordinary goods and activities, loaded from the server
 * for the logged-in merchant id, and lets the merchant create or delete goods. The first time the
 * page is shown it builds both adapters, wires pull-to-refresh and the create button, then starts
 * a refresh whose listener calls getGoodsList. getGoodsList refills the shared normalList and
 * eventList and hands them to the adapters. Deletion runs from an adapter through deleteGoods, a
 * confirm dialog and deleteGood, then reloads. EventBus messages keep other pages in step: this
 * page posts "delete_goods_success" and reloads on "add_goods_success".
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.briberex.business.ui.adapter.publish.RoomGoodsAda;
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

public class HotelCommodityCenterFragment extends MyBaseLazyFragment implements GoodsRemoveListener {

    @BindView(R.id.ll_create_goods)
    LinearLayout llCreateGoods;
    @BindView(R.id.ll_title)
    TextView llTitle;
    @BindView(R.id.recycle_normal_goods)
    RecyclerView recycleNormalGoods;
    @BindView(R.id.recycle_event_goods)
    RecyclerView recycleEventGoods;
    @BindView(R.id.ll_room_goods)
    LinearLayout llRoomGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_event)
    TextView tvEvent;
    /**
     * Both adapters stay null until onFragmentFirstVisible runs initView, which is why
     * getGoodsList tests normalAda before touching them.
     */
    private RoomGoodsAda normalAda;
    private RoomGoodsAda eventAda;
    /**
     * Reused buffers: each successful load clears them before adding, so the adapters get exactly
     * the latest server lists and never an appended mix of old and new.
     */
    private List<GoodsBean> normalList = new ArrayList<>();
    private List<GoodsBean> eventList = new ArrayList<>();

    public static HotelCommodityCenterFragment newInstance(){
        return new HotelCommodityCenterFragment();
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {

    }

    @Override
    protected int getLayoutId() {
        // Besides supplying the layout, this turns on the inherited isRegisterEventBus flag, which
        // goes with the onMainEvent override below that reloads on "add_goods_success".
        isRegisterEventBus =true;
        return R.layout.fragment_commodity_center;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Order matters: the adapters and the refresh listener must exist before autoRefresh,
        // because the refresh it starts calls getGoodsList through that listener and the response
        // fills those adapters.
        initView();
        initEvent();
        refresh.autoRefresh();
    }

    private void initView() {
        recycleNormalGoods.setFocusable(false);
        recycleEventGoods.setFocusable(false);
        // Both adapters get this fragment as their GoodsRemoveListener, so a delete from either
        // list lands in deleteGoods.
        normalAda = new RoomGoodsAda(R.layout.item_publish_room,this);
        eventAda = new RoomGoodsAda(R.layout.item_publish_room,this);
        recycleNormalGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleEventGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleNormalGoods.setAdapter(normalAda);
        recycleEventGoods.setAdapter(eventAda);
    }

    private void getGoodsList(){
        // Request body is a single field, the logged-in merchant id under "mid".
        JSONObject json = new JSONObject();
        try {
            json.put("mid",LoginUtils.getMid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.goodsList(json.toString(), new MyHttpCallBack<HttpData<GoodsCenterListBean>>() {
            @Override
            public void onResponse(HttpData<GoodsCenterListBean> goodsCenterListBeanHttpData, int id) {
                // The spinner is stopped before any early return, so a null body or null data
                // still ends the refresh while leaving the lists as they were.
                refresh.finishRefresh();
                if (goodsCenterListBeanHttpData == null)return;
                if (goodsCenterListBeanHttpData.getData() == null)return;
                // As in CommodityCenterFragment: "add_goods_success" can arrive before this page was
                // first shown (an editor opened from a goods picker), when its lists do not exist yet.
                if (normalAda == null) return;
                normalList.clear();
                eventList.clear();
                normalList.addAll(goodsCenterListBeanHttpData.getData().getGoods());
                eventList.addAll(goodsCenterListBeanHttpData.getData().getActivities());
                normalAda.replaceData(normalList);
                eventAda.replaceData(eventList);
                // Each section label shows only when its list has items; with 3 goods and 0
                // activities, tvNormal is visible and tvEvent is GONE.
                if (normalList.isEmpty()){
                    tvNormal.setVisibility(View.GONE);
                }else{
                    tvNormal.setVisibility(View.VISIBLE);
                }
                if (eventList.isEmpty()){
                    tvEvent.setVisibility(View.GONE);
                }else{
                    tvEvent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // On failure only the spinner stops; the previous lists stay on screen.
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

        llCreateGoods.setOnClickListener(v -> {
            // Unverified merchants get the verification dialog and no editor is opened.
            if (!LoginUtils.isVerityOk()) {
                new VerityStateDialog.Builder(getContext(),1).show();
                return;
            }
            // The editor is chosen by industry code: "8" opens EditClothesGoodsActivity, "10"
            // EditHotelInfoActivity, any other value EditFoodInfoActivity.
            if (LoginUtils.getUserInfo().getIndustry().equals("8")){
                startActivity(new Intent(getActivity(), EditClothesGoodsActivity.class));
            }else if (LoginUtils.getUserInfo().getIndustry().equals("10")){
                startActivity(new Intent(getActivity(), EditHotelInfoActivity.class));
            }else{
                startActivity(new Intent(getActivity(), EditFoodInfoActivity.class));
            }
        });
    }

    @Override
    public void removeGoods(String mAttributeTitle, String id) {

    }

    @Override
    public void deleteGoods(String goodsId) {
        // Nothing is deleted until the merchant confirms in the dialog.
        showDelGoodsDialog(goodsId);
    }

    private void showDelGoodsDialog(String goodsId){
        new MessageDialog.Builder(getActivity())
                .setTitle("")
                .setMessage("确定删除该产品吗？")
                .setTitleSize()
                .setConfirm("确定")
                .setCancel("取消")
                .setTextColor(R.id.tv_dialog_message_cancel, getResources().getColor(R.color.corner_colors))
                .setTextColor(R.id.tv_dialog_message_message, getResources().getColor(R.color.s))
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Deletion is sent only from the confirm button; cancel just dismisses.
                        deleteGood(goodsId);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle)
                .show();
    }

    private void deleteGood(String goodsId){
        JSONObject json = new JSONObject();
        try {
            // Request body carries only the goods id under "goods_id".
            json.put("goods_id",goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.deleteGoods(json.toString(), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> baseBeanHttpData, int id) {
                ToastUtils.show("删除成功");
                // Other subscribers are told about the deletion, and this page then reloads its
                // own lists from the server instead of removing the row locally.
                EventBus.getDefault().post(new MessageEvent("delete_goods_success"));
                getGoodsList();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void onMainEvent(MessageEvent event) {
        // The base handling runs first; only "add_goods_success" triggers a reload here.
        super.onMainEvent(event);
        if ("add_goods_success".equals(event.getMessage())){
            getGoodsList();
        }
    }
}

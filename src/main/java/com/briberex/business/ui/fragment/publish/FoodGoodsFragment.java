/*
 * Manages the goods list of one category, whose id arrives as the "type" argument, and keeps an
 * empty GoodsBean as the last item to act as an "add" row. Once the fragment first becomes visible
 * it loads the category's goods from the server. Tapping the last row opens ChooseGoodsActivity,
 * and the returned selection replaces the list, is posted to the server, and is then reloaded. A
 * remove request from the adapter asks for confirmation before a remove call, which also ends by
 * reloading the list.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BaseBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.publish.AddCatgParamsBean;
import com.briberex.business.api.data.publish.GoodsBean;
import com.briberex.business.api.data.publish.PublishGoodsListBean;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.listener.GoodsRemoveListener;
import com.briberex.business.ui.activity.publish.ChooseGoodsActivity;
import com.briberex.business.ui.adapter.publish.FoodGoodsAda;
import com.briberex.business.widget.MessageDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodGoodsFragment extends MyBaseLazyFragment implements GoodsRemoveListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private FoodGoodsAda ada;
    /**
     * Backing list for the adapter; every path that fills it appends one empty GoodsBean at the
     * end, and the click check and addCatgGoods both depend on that trailing item.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private List<String> addGoodsIds=new ArrayList<>();

    /**
     * All other methods read the "type" argument stored here through getArguments(), so the
     * fragment must be created through this factory or those reads fail.
     */
    public static FoodGoodsFragment newInstance(String typeId) {
        Bundle args = new Bundle();
        args.putString("type", typeId);
        FoodGoodsFragment fragment = new FoodGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_food_goods;
    }

    @Override
    protected void onFragmentFirstVisible() {
        initView();
        initEvent();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    private void initView() {
        ada = new FoodGoodsAda(R.layout.item_food, this);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(ada);

        // Shows only the trailing add row until getCatgsGoods fills in the real items.
        goodsBeans.add(new GoodsBean());
        ada.replaceData(goodsBeans);
        getCatgsGoods();
    }

    private void initEvent() {
        ada.setOnItemClickListener((adapter, view, position) -> {
            // Only the last position, the trailing empty item, reacts to a click; with three goods
            // the list has size 4, so only position 3 opens the chooser.
            if (position == adapter.getData().size() - 1) {
                Intent intent = new Intent(getActivity(), ChooseGoodsActivity.class);
                // The whole list is sent, the trailing empty item included.
                intent.putExtra("chooseGoods", (Serializable) adapter.getData());
                // The chooser is told this is the event category only when the category id equals
                // "-1".
                intent.putExtra("isEvent", getArguments().getString("type").equals("-1"));
                startActivityForResult(intent, 1001);
            }
        });
    }

    private void getCatgsGoods() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("catgId",getArguments().getString("type"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.catgGoodsList(jsonObject.toString(), new MyHttpCallBack<HttpData<PublishGoodsListBean>>() {
            @Override
            public void onResponse(HttpData<PublishGoodsListBean> response, int id) {
                // A null response or null data leaves the current list unchanged, and errors are
                // ignored, so the screen keeps its last contents.
                if (response != null && response.getData() != null) {
                    goodsBeans.clear();
                    goodsBeans.addAll(response.getData().getData());
                    // Restores the trailing add row after the server items replace the list.
                    goodsBeans.add(new GoodsBean());
                    ada.replaceData(goodsBeans);
                }
            }

            @Override
            public void myError(okhttp3.Call call, Exception e, int id) {

            }
        });
    }

    private void addCatgGoods(){
        addGoodsIds.clear();
        // Stops one item short so the trailing empty bean is never sent; for a list of size 4 this
        // collects the pids of items 0 to 2.
        for(int i=0;i<goodsBeans.size()-1;i++){
            addGoodsIds.add(goodsBeans.get(i).getPid());
        }
        AddCatgParamsBean addCatgParamsBean=new AddCatgParamsBean();
        // The request carries type "C", every chosen pid, and this fragment's category id.
        addCatgParamsBean.setType("C");
        addCatgParamsBean.setGoods_ids(addGoodsIds);
        addCatgParamsBean.setCatg_id(getArguments().getString("type"));
        ApiService.addStoreGoods(new Gson().toJson(addCatgParamsBean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> response, int id) {
                ToastUtils.show("商品添加成功");
                // Both success and failure reload from the server, so the list ends up showing
                // whatever the server stored, not only the local choice.
                getCatgsGoods();
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                ToastUtils.show("商品添加失败");
                getCatgsGoods();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and other request codes; only the 1001 request started by the
        // row click is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // The chooser must return a List of GoodsBean under "chooseGoods"; the cast is
            // unchecked.
            List<GoodsBean> chooseGoods = (List<GoodsBean>) data.getSerializableExtra("chooseGoods");
            goodsBeans.clear();
            goodsBeans.addAll(chooseGoods);

            // The list is updated before the server call returns, and then replaced again by the
            // reload that addCatgGoods triggers.
            goodsBeans.add(new GoodsBean());
            ada.replaceData(goodsBeans);
            addCatgGoods();
        }

    }

    @Override
    public void removeGoods(String type,String pId) {
        // Nothing is sent until the user confirms in the dialog.
        showMsg(type,pId);
    }

    @Override
    public void deleteGoods(String id) {

    }

    private void showMsg(String type, String pId) {
        new MessageDialog.Builder(getActivity())
                .setTitle("")
                .setMessage("确定删除该产品吗？")
                .setTitleSize()
                .setConfirm("确定")
                .setCancel("取消")
                .setTextColor(R.id.tv_dialog_message_cancel, this.getResources().getColor(R.color.corner_colors))
                .setTextColor(R.id.tv_dialog_message_message, this.getResources().getColor(R.color.s))
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        // The dialog is dismissed before the request is sent; cancel only
                        // dismisses it.
                        removeGood(type,pId);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle)
                .show();
    }

    private void removeGood(String id,String pid){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("catg_id",getArguments().getString("type"));
            // The type value from the adapter callback is sent as "type", together with the
            // category id and the goods pid; a successful response reloads the list.
            jsonObject.put("type",id);
            jsonObject.put("goods_id",pid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.removeStoreGoods(jsonObject.toString(), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> response, int id) {
                getCatgsGoods();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}

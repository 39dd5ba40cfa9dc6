/*
 * Lets the user pick products from two server lists, regular goods and activity goods, toggle each
 * pick by tapping, and return the picks to the caller. initView reads the current picks from the
 * intent, sets up both lists and the commit button, then requests the goods list. The response
 * fills normalList and eventList and, by whether both came back empty, decides if the button
 * confirms the selection or opens a goods editor. Every tap goes through resetChooseState, which
 * edits the shared chooseGoods list and refreshes both adapters and the count text. The picks come
 * back under the "chooseGoods" extra with RESULT_OK.
 */
package com.briberex.business.ui.activity.publish;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.publish.GoodsBean;
import com.briberex.business.api.data.publish.GoodsCenterListBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.adapter.publish.PublishRoomAda;
import com.briberex.business.ui.fragment.publish.EditFoodInfoActivity;
import com.briberex.business.ui.fragment.publish.EditHotelInfoActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.VerityStateDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseRoomGoodsActivity extends MyBaseActivity {

    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.recycle_normal_goods)
    RecyclerView recycleNormalGoods;
    @BindView(R.id.recycle_event_goods)
    RecyclerView recycleEventGoods;
    @BindView(R.id.tv_choose_count)
    TextView tvChooseCount;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_event)
    TextView tvEvent;
    @BindView(R.id.ll_no_goods)
    LinearLayout llNoGoods;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    /**
     * Rows of the two server lists. Click positions index into these, so they must stay in the
     * order handed to the adapters by replaceData.
     */
    private ArrayList<GoodsBean> normalList = new ArrayList<>();
    private ArrayList<GoodsBean> eventList = new ArrayList<>();
    /**
     * The current picks, matched by pid. Both adapters receive this list at construction, and it
     * is sent back as the result.
     */
    private ArrayList<GoodsBean> chooseGoods = new ArrayList<>();
    private PublishRoomAda normalAda;
    private PublishRoomAda eventAda;
    /**
     * When true, a newly picked item goes to the front of chooseGoods instead of the end.
     */
    private boolean isAddFirst;

    @Override
    protected void initData() {
        setTitle("添加产品");
    }

    @Override
    protected void initView() {
        isAddFirst = getIntent().getBooleanExtra("is_add_first", false);
        // The extra must be present and non-empty: its last element is dropped before copying, so
        // three incoming items give two picks, and an empty list makes remove(-1) throw.
        List<GoodsBean> list = (List<GoodsBean>) getIntent().getSerializableExtra("chooseGoods");
        int index = list.size() - 1;
        list.remove(index);
        chooseGoods.addAll(list);
        tvChooseCount.setText("共选择了" + chooseGoods.size() + "款产品");
        recycleNormalGoods.setFocusable(false);
        recycleEventGoods.setFocusable(false);
        recycleNormalGoods.setLayoutManager(new LinearLayoutManager(this));
        recycleEventGoods.setLayoutManager(new LinearLayoutManager(this));
        normalAda = new PublishRoomAda(R.layout.item_publish_room, chooseGoods);
        eventAda = new PublishRoomAda(R.layout.item_publish_room, chooseGoods);
        recycleEventGoods.setAdapter(eventAda);
        recycleNormalGoods.setAdapter(normalAda);

        // The position is looked up in normalList, not in the adapter, so the adapter's rows must
        // mirror normalList.
        normalAda.setOnItemClickListener((adapter, view1, position) -> {
            GoodsBean goodsBean = normalList.get(position);
            resetChooseState(goodsBean);
        });
        eventAda.setOnItemClickListener((adapter, view1, position) -> {
            GoodsBean goodsBean = eventList.get(position);
            resetChooseState(goodsBean);
        });

        btnCommit.setOnClickListener(v -> {
            // The mode is read from the button label that onResponse sets; until a response
            // arrives, the label is whatever the layout gives.
            if (btnCommit.getText().toString().equals("确认")) {
                Intent intent = new Intent();
                intent.putExtra("chooseGoods", chooseGoods);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // If verification has not passed, a dialog is shown instead of opening an editor.
                if (!LoginUtils.isVerityOk()) {
                    VerityStateDialog.Builder builder = new VerityStateDialog.Builder(this, 1);
                    builder.show();
                } else {
                    // The user's industry code picks the editor: "8" and "10" each have their own
                    // screen, and any other value opens EditFoodInfoActivity.
                    if (LoginUtils.getUserInfo().getIndustry().equals("8")) {
                        Intent intent = new Intent(this, EditClothesGoodsActivity.class);
                        startActivity(intent);
                    } else if (LoginUtils.getUserInfo().getIndustry().equals("10")){
                        Intent intent = new Intent(this, EditHotelInfoActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, EditFoodInfoActivity.class);
                        startActivity(intent);
                    }

                }

            }

        });

        // Called last, after the adapters and listeners exist, because the callback writes into
        // both adapters and the button.
        getGoodsList();
    }


    /**
     * Posts {"mid": ...} to the goods-list endpoint. If putting the mid fails, the error is
     * printed and an empty JSON object is sent instead.
     */
    private void getGoodsList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mid", LoginUtils.getMid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.goodsList(jsonObject.toString(), new MyHttpCallBack<HttpData<GoodsCenterListBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(HttpData<GoodsCenterListBean> response, int id) {
                // A null body or null data is ignored in the same way as a failure.
                if (response != null && response.getData() != null) {
                    // Clearing before addAll keeps a repeated response from duplicating rows.
                    normalList.clear();
                    eventList.clear();
                    normalList.addAll(response.getData().getGoods());
                    eventList.addAll(response.getData().getActivities());
                    normalAda.replaceData(normalList);
                    eventAda.replaceData(eventList);
                    // Example: 0 goods and 2 activity goods shows the scroll area and the count
                    // and sets the confirm label. 0 and 0 swaps in the empty view and makes the
                    // button open an editor.
                    if (normalList.isEmpty() && eventList.isEmpty()) {
                        llNoGoods.setVisibility(View.VISIBLE);
                        scroll.setVisibility(View.GONE);
                        tvChooseCount.setVisibility(View.GONE);
                        btnCommit.setText("编辑商品");
                    } else {
                        llNoGoods.setVisibility(View.GONE);
                        scroll.setVisibility(View.VISIBLE);
                        tvChooseCount.setVisibility(View.VISIBLE);
                        btnCommit.setText("确认");
                    }

                    // Each section title is hidden on its own, so a non-empty list never sits
                    // under a hidden title.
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
        });
    }

    /**
     * Toggles one item by pid: if a pick with the same pid exists, the first such pick is removed;
     * otherwise the item is added. Example with picks [A, B]: tapping B leaves [A]. Tapping C
     * gives [C, A, B] when isAddFirst is true, and [A, B, C] otherwise.
     */
    private void resetChooseState(GoodsBean data) {
        boolean hasData = false;
        for (int i = 0; i < chooseGoods.size(); i++) {
            if (chooseGoods.get(i).getPid().equals(data.getPid())) {
                chooseGoods.remove(i);
                hasData = true;
                break;
            }
        }
        if (!hasData) {
            if (isAddFirst) {
                chooseGoods.add(0, data);
            } else {
                chooseGoods.add(data);
            }
        }
        // Both adapters are refreshed because each was given chooseGoods at construction.
        normalAda.notifyDataSetChanged();
        eventAda.notifyDataSetChanged();

        tvChooseCount.setText("共选择了" + chooseGoods.size() + "款产品");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_add_goods;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }
}

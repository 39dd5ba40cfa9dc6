/*
 * Lets the user pick products from two server lists, regular goods and activity goods, each shown
 * in a three-column grid, and returns the picked set. initView copies the passed "chooseGoods"
 * list, minus its last entry, into chooseGoods, and both adapters are built on that list. onResume
 * reloads both lists each time the screen shows. A tap toggles a product in chooseGoods by pid.
 * The commit button's label, set after each load, decides whether a click returns chooseGoods with
 * RESULT_OK or opens a product editor.
 */
package com.briberex.business.ui.activity.publish;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.briberex.business.ui.adapter.publish.PublishGoodsAda;
import com.briberex.business.ui.fragment.publish.EditFoodInfoActivity;
import com.briberex.business.ui.fragment.publish.EditHotelInfoActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.VerityStateDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择商品
 */
public class ChooseGoodsActivity extends MyBaseActivity {
    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.recycle_normal_goods)
    RecyclerView recycleNormalGoods;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.recycle_event_goods)
    RecyclerView recycleEventGoods;
    @BindView(R.id.tv_event)
    TextView tvEvent;
    @BindView(R.id.ll_no_goods)
    LinearLayout llNoGoods;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_choose_count)
    TextView tvChooseCount;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    private PublishGoodsAda normalAda;
    private PublishGoodsAda eventAda;
    private List<GoodsBean> normalList = new ArrayList<>();
    private List<GoodsBean> eventList = new ArrayList<>();
    private List<GoodsBean> chooseGoods = new ArrayList<>();
    /**
     * When true, the regular goods section stays hidden, leaving only activity goods.
     */
    private boolean isEvent = false;
    /**
     * When true, new picks go to the front of chooseGoods instead of the end.
     */
    private boolean isAddFirst;

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_add_goods;
    }

    @Override
    protected void initData() {
        setTitle("添加产品");
    }

    @Override
    protected void initView() {
        isEvent = getIntent().getBooleanExtra("isEvent", false);
        isAddFirst = getIntent().getBooleanExtra("is_add_first", false);
        List<GoodsBean> passedGoods = (List<GoodsBean>) getIntent().getSerializableExtra("chooseGoods");
        // The last entry of the passed list is dropped before copying, so the list must hold at
        // least one entry; an empty list makes the index -1 throw. For example, passed [A, B, X]
        // gives chooseGoods [A, B] and the text "共选择了2款产品".
        passedGoods.remove(passedGoods.size() - 1);
        chooseGoods.addAll(passedGoods);
        tvChooseCount.setText("共选择了" + chooseGoods.size() + "款产品");
        recycleNormalGoods.setLayoutManager(new GridLayoutManager(this, 3));
        recycleEventGoods.setLayoutManager(new GridLayoutManager(this, 3));
        // Both adapters get the same chooseGoods list, which resetChooseState changes in place.
        normalAda = new PublishGoodsAda(R.layout.item_publish_goods, chooseGoods);
        eventAda = new PublishGoodsAda(R.layout.item_publish_goods, chooseGoods);
        recycleEventGoods.setAdapter(eventAda);
        recycleNormalGoods.setAdapter(normalAda);
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the lists after returning from a product editor
        // opened by the commit button.
        getGoodsList();
    }

    private void getGoodsList() {
        JSONObject param = new JSONObject();
        try {
            // A failed put is only logged, and the request is still sent.
            param.put("mid", LoginUtils.getMid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.goodsList(param.toString(), new MyHttpCallBack<HttpData<GoodsCenterListBean>>() {
            @Override
            public void onResponse(HttpData<GoodsCenterListBean> response, int requestId) {
                if (null != response && null != response.getData()) {
                    // The lists are refilled on each load, and the click handlers index into them.
                    // Keeping them equal to the adapter data keeps tap positions aligned with what
                    // is shown.
                    normalList.clear();
                    eventList.clear();
                    normalList.addAll(response.getData().getGoods());
                    eventList.addAll(response.getData().getActivities());

                    normalAda.replaceData(normalList);
                    eventAda.replaceData(eventList);
                    // With no products at all, the button becomes "编辑商品", which sends its click to
                    // the editor branch instead of returning a result.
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
                    // Applied after the emptiness rules, so in event mode it overrides them and
                    // hides the regular section even when it has goods.
                    if (isEvent) {
                        recycleNormalGoods.setVisibility(View.GONE);
                        tvNormal.setVisibility(View.GONE);
                    }
                }
            }

            // Load errors are ignored, so the screen keeps whatever it showed before.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    private void initEvent() {

        normalAda.setOnItemClickListener((adapter, view, position) -> {
            resetChooseState(normalList.get(position));
        });

        eventAda.setOnItemClickListener((adapter, view, position) -> {
            resetChooseState(eventList.get(position));
        });

        btnCommit.setOnClickListener(v -> {
            // The branch depends on the label set in getGoodsList, so the button's action follows
            // the last successful load.
            if (btnCommit.getText().toString().equals("确认")) {
                Intent intent = new Intent();
                intent.putExtra("chooseGoods", (Serializable) chooseGoods);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // An unverified account sees a dialog and stays on this screen.
                if (!LoginUtils.isVerityOk()) {
                    new VerityStateDialog.Builder(this, 1).show();
                    return;
                }
                // The industry value picks the editor: "8" opens the clothes editor, "10" the
                // hotel editor, and any other value the food editor.
                if (LoginUtils.getUserInfo().getIndustry().equals("8")) {
                    startActivity(new Intent(this, EditClothesGoodsActivity.class));
                } else if (LoginUtils.getUserInfo().getIndustry().equals("10")) {
                    startActivity(new Intent(this, EditHotelInfoActivity.class));
                } else {
                    startActivity(new Intent(this, EditFoodInfoActivity.class));
                }
            }
        });

    }

    /**
     * Toggles a product by pid: a product already chosen is removed, and one not yet chosen is
     * added. For example, with chooseGoods [A, B], tapping B gives [A]; tapping C then gives [C,
     * A] if isAddFirst is set, or [A, C] if it is not.
     */
    private void resetChooseState(GoodsBean bean) {
        boolean originChoose = false;
        for (int i = 0; i < chooseGoods.size(); i++) {
            if (chooseGoods.get(i).getPid().equals(bean.getPid())) {
                chooseGoods.remove(i);
                originChoose = true;
                // Only the first entry with the matching pid is removed.
                break;
            }
        }
        if (!originChoose) {
            if (isAddFirst) {
                chooseGoods.add(0, bean);
            } else {
                chooseGoods.add(bean);
            }
        }
        // Both grids are redrawn because they share chooseGoods. The count text then shows the new
        // size.
        normalAda.notifyDataSetChanged();
        eventAda.notifyDataSetChanged();
        tvChooseCount.setText("共选择了" + chooseGoods.size() + "款产品");
    }

}

/*
 * Manages a merchant's store page. It shows a row of recommended goods, a strip of chosen coupons,
 * a tab row of goods categories and the goods in the selected category. getData loads the page
 * from storeHome, selects the first real category, and getCatgsGoodsId then fetches that
 * category's goods. Each edit (picker results, adding, renaming or deleting a category, removing
 * goods, choosing coupons) posts to the server and then reloads through getData or getCatgsGoodsId
 * instead of patching the lists locally. The goods, recommended-goods and category lists each end
 * with one blank entry that serves as an add tile, so loops and position checks stop at size()-1.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BaseBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.publish.AddCatgParamsBean;
import com.briberex.business.api.data.publish.AddCouponsParamsBean;
import com.briberex.business.api.data.publish.CouponListBean;
import com.briberex.business.api.data.publish.GoodsBean;
import com.briberex.business.api.data.publish.PublishGoodsListBean;
import com.briberex.business.api.data.publish.StoreHomeBean;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.listener.CatgListener;
import com.briberex.business.listener.GoodsRemoveListener;
import com.briberex.business.ui.activity.publish.ChooseCouponActivity;
import com.briberex.business.ui.activity.publish.ChooseGoodsActivity;
import com.briberex.business.ui.activity.publish.ChooseRoomGoodsActivity;
import com.briberex.business.ui.adapter.publish.CatgAda;
import com.briberex.business.ui.adapter.publish.CouponAda;
import com.briberex.business.ui.adapter.publish.FoodGoodsAda;
import com.briberex.business.ui.adapter.publish.StoreOtherGoodsAda;
import com.briberex.business.ui.adapter.publish.StoreRecoGoodsAdapter;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.EditDialog;
import com.briberex.business.widget.MessageDialog;
import com.briberex.business.widget.VerityStateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapters receive this instance as their GoodsRemoveListener or CatgListener, so removeGoods,
 * addCatg and delCatg are called back from item views inside the lists.
 */
public class StoreManagementFragment extends MyBaseLazyFragment implements  GoodsRemoveListener, CatgListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.gv_add_goods)
    RecyclerView gvAddGoods;
    @BindView(R.id.recycler_coupon)
    RecyclerView recyclerCoupon;
    @BindView(R.id.ll_choose_coupon)
    LinearLayout llChooseCoupon;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.ll_main_search)
    LinearLayout llMainSearch;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.recycle_tab)
    RecyclerView recycleTab;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private StoreRecoGoodsAdapter adapter;
    private CouponAda couponAda;
    private CatgAda catgAda;
    /**
     * Only one of normalAda and goodsAda is ever created, chosen by the industry code "8" in
     * initView. The other stays null, so every later use repeats the same industry check before
     * touching either one.
     */
    private StoreOtherGoodsAda normalAda;
    private FoodGoodsAda goodsAda;

    /**
     * Holds the recommended goods plus a trailing blank GoodsBean. It backs adapter, is handed to
     * the picker under request 1001, and addRecommendGoods reads its ids.
     */
    private List<GoodsBean> chooseGoods = new ArrayList<>();

    /**
     * Holds the goods of the selected category (catgId) plus a trailing blank GoodsBean, and backs
     * whichever of normalAda or goodsAda exists.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();

    /**
     * Unlike the goods lists, this one has no trailing placeholder. It is typed as ArrayList so it
     * can go straight into an Intent extra as a Serializable.
     */
    private ArrayList<CouponListBean.CouponBean> chooseCoupons = new ArrayList<>();

    /**
     * A scratch list shared by addCatgGoods and addRecommendGoods. Each method clears it before
     * filling it.
     */
    private List<String> addGoodsIds =new ArrayList<>();

    private List<String> addCouponsIds =new ArrayList<>();

    private List<StoreHomeBean.CatgsBean> catgsBeans =new ArrayList<>();
    /**
     * The id of the selected category, or "" when the store has no real category. getCatgsGoodsId
     * and addCatgGoods send it.
     */
    private String catgId = "";
    /**
     * Flipped by tvEdit and passed to catgAda, which decides how edit mode looks.
     */
    private boolean isEdit = false;

    /**
     * The bundle is empty, and no argument is read back from it.
     */
    public static StoreManagementFragment newInstance(){
        Bundle bundle = new Bundle();
        StoreManagementFragment fragment = new StoreManagementFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_managerment;
    }

    @Override
    protected void onFragmentFirstVisible() {

        // initView must run before initEvent, because initEvent attaches listeners to adapters
        // that initView creates. With the order reversed, those adapter fields would still be
        // null.
        initView();
        refresh.autoRefresh();
        initEvent();
        // Registered once the page is set up, so onMainEvent ("delete_goods_success") can reload
        // it; the base class unregisters in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onFragmentVisibleChange(boolean b) {

    }

    private void initView() {
        // Seeds the add tile so the goods area can be tapped before the first response arrives.
        goodsBeans.add(new GoodsBean());
        //非美食行业，选择商品
        if (LoginUtils.getUserInfo().getIndustry().equals("8")){
            recycler.setLayoutManager(new GridLayoutManager(getActivity(),3));
            normalAda = new StoreOtherGoodsAda(R.layout.item_add_goods,this);
            recycler.setAdapter(normalAda);
            normalAda.replaceData(goodsBeans);
        }else {
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            goodsAda = new FoodGoodsAda(R.layout.item_food,this);
            recycler.setAdapter(goodsAda);
            goodsAda.replaceData(goodsBeans);
        }

        catgAda = new CatgAda(R.layout.item_catg,this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recycleTab.setLayoutManager(manager);
        recycleTab.setAdapter(catgAda);
        // The lone blank category is the trailing entry that the tab click listener skips.
        catgsBeans.add(new StoreHomeBean.CatgsBean());
        catgAda.replaceData(catgsBeans);


        //优惠券列表
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        recyclerCoupon.setLayoutManager(manager1);
        //锁定位置
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Makes the horizontal coupon strip settle on one coupon per swipe instead of stopping
        // part-way.
        pagerSnapHelper.attachToRecyclerView(recyclerCoupon);
        couponAda = new CouponAda(R.layout.item_coupon,false);
        recyclerCoupon.setAdapter(couponAda);
        couponAda.replaceData(chooseCoupons);

        //推荐商品
        adapter = new StoreRecoGoodsAdapter(this);gvAddGoods.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        gvAddGoods.setAdapter(adapter);
        // Same trailing-placeholder rule as goodsBeans. The last tile of the recommended row opens
        // the picker.
        chooseGoods.add(new GoodsBean());
        adapter.replaceData(chooseGoods);
    }
    private void initEvent() {
        // Both pull-to-refresh and the autoRefresh call end up here. getData's success and error
        // callbacks are what stop the refresh animation.
        refresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });

        //选择优惠券
        llChooseCoupon.setOnClickListener(view -> {
            // Each user action in this fragment first checks LoginUtils.isVerityOk(). When the
            // check fails, it shows VerityStateDialog in mode 1 and does nothing else.
            if (!LoginUtils.isVerityOk()){
                new VerityStateDialog.Builder(getContext(),1).show();
                return;
            }

            // The current selection goes out under "choose_coupon", and the result comes back in
            // onActivityResult under request code 1002.
            startActivityForResult(new Intent(getActivity(), ChooseCouponActivity.class)
                            .putExtra("choose_coupon", chooseCoupons),
                    1002);
        });
        // Tapping any shown coupon opens the same picker as the empty-state button.
        couponAda.setOnItemClickListener((adapter1, view, position) -> {
            if (!LoginUtils.isVerityOk()){
                new VerityStateDialog.Builder(getContext(),1).show();
                return;
            }

            startActivityForResult(new Intent(getActivity(), ChooseCouponActivity.class)
                            .putExtra("choose_coupon", chooseCoupons),
                    1002);
        });

        //选择推荐商品
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (!LoginUtils.isVerityOk()){
                new VerityStateDialog.Builder(getContext(),1).show();
                return;
            }
            // Only the trailing add tile opens the picker. For example, with three recommended
            // goods plus the placeholder, size is 4, so only position 3 launches it and taps on
            // positions 0 to 2 do nothing here.
            if (i == chooseGoods.size()-1) {
                List<GoodsBean> data = baseQuickAdapter.getData();
                if (LoginUtils.getUserInfo().getIndustry().equals("8")){
                    // The cast is needed because List is not statically Serializable. It only
                    // succeeds when the adapter's runtime list actually is Serializable.
                    startActivityForResult(new Intent(getActivity(), ChooseGoodsActivity.class)
                            .putExtra("chooseGoods", (Serializable) data), 1001);

                }else {
                    startActivityForResult(new Intent(getActivity(), ChooseRoomGoodsActivity.class)
                            .putExtra("chooseGoods", (Serializable) data), 1001);

                }
            }
        });

        // The listener goes on whichever goods adapter initView created, using the same industry
        // test.
        if (LoginUtils.getUserInfo().getIndustry().equals("8")){

            normalAda.setOnItemClickListener((adapter1, view, position) -> {
                if (!LoginUtils.isVerityOk()){
                    new VerityStateDialog.Builder(getContext(),1).show();
                    return;
                }
                if (position == normalAda.getData().size()-1) {
                    List<GoodsBean> data = adapter1.getData();
                    // Request 1003 is for the selected category's goods, which keeps it apart from
                    // 1001 (recommended goods) in onActivityResult.
                    startActivityForResult(new Intent(getActivity(), ChooseGoodsActivity.class)
                            .putExtra("chooseGoods", (Serializable) data), 1003);

                }
            });
        }else {
            goodsAda.setOnItemClickListener((adapter1, view, position) -> {
                if (!LoginUtils.isVerityOk()){
                    new VerityStateDialog.Builder(getContext(),1).show();
                    return;
                }
                if (position == goodsAda.getData().size()-1) {
                    List<GoodsBean> data = adapter1.getData();
                    startActivityForResult(new Intent(getActivity(), ChooseRoomGoodsActivity.class)
                            .putExtra("chooseGoods", (Serializable) data), 1003);

                }
            });
        }

        tvEdit.setOnClickListener(view -> {
            if (!LoginUtils.isVerityOk()){
                new VerityStateDialog.Builder(getContext(),1).show();
                return;
            }

            isEdit = !isEdit;
            // The adapter is fully redrawn because the edit flag can change how every category
            // item looks.
            catgAda.setEdit(isEdit);
            catgAda.notifyDataSetChanged();
        });

        catgAda.setOnItemClickListener((adapter12, view, position) -> {
            if (!LoginUtils.isVerityOk()){
                new VerityStateDialog.Builder(getContext(),1).show();
                return;
            }

            //最后一个不需要去获取当前类目的商品
            if (position<adapter12.getData().size()-1) {
                // For example, with categories [A, B, placeholder], taps on 0 or 1 select A or B,
                // and a tap on 2 falls outside this branch.
                StoreHomeBean.CatgsBean catgsBean = (StoreHomeBean.CatgsBean) adapter12.getData().get(position);
                catgId = catgsBean.getCatg_id();
                // Clears the flag on every real category, skipping the placeholder, so exactly one
                // tab stays selected.
                for (int k = 0; k <adapter12.getData().size()-1 ; k++) {
                    StoreHomeBean.CatgsBean catgsBean1 = (StoreHomeBean.CatgsBean) adapter12.getData().get(k);
                    catgsBean1.setSelect(false);
                }
                catgsBean.setSelect(true);

                catgAda.notifyDataSetChanged();

                // Loads the newly selected category's goods into goodsBeans.
                getCatgsGoodsId();

            }

        });
    }
    private void getData() {
        // storeHome is sent an empty JSON object, "{}", as its body.
        ApiService.storeHome(new JSONObject().toString(), new MyHttpCallBack<HttpData<StoreHomeBean>>() {
            @Override
            public void onResponse(HttpData<StoreHomeBean> httpData, int code) {
                // Stops the refresh animation before the null check, so it also stops when the
                // response carries no data.
                refresh.finishRefresh();
                if (httpData == null || httpData.getData() == null) return;
                //商品类目
                catgsBeans.clear();
                // Rebuilds the category list from the server and appends the add-tab placeholder.
                catgsBeans.addAll(httpData.getData().getCatgs());
                catgsBeans.add(new StoreHomeBean.CatgsBean());

                //推荐商品的数据
                chooseGoods.clear();
                // The recommended goods are rebuilt the same way, so the add tile stays last.
                chooseGoods.addAll(httpData.getData().getFeatureds());
                chooseGoods.add(new GoodsBean());
                adapter.replaceData(chooseGoods);

                //优惠券数据
                chooseCoupons.clear();
                chooseCoupons.addAll(httpData.getData().getCoupons());
                // With no coupons, only the "choose coupon" button shows, and couponAda keeps its
                // previous contents while hidden.
                if (chooseCoupons.size() ==0){
                    recyclerCoupon.setVisibility(View.GONE);
                    llChooseCoupon.setVisibility(View.VISIBLE);
                }else {
                    recyclerCoupon.setVisibility(View.VISIBLE);
                    llChooseCoupon.setVisibility(View.GONE);
                    couponAda.replaceData(chooseCoupons);
                }
                catgAda.replaceData(catgsBeans);

                // A size of 1 means only the "add" tile came back and there is no real category.
                // The goods grid then shows just its own "add" tile, and catgId is cleared.
                if (catgsBeans.isEmpty() || catgsBeans.size()==1){
                    catgId = "";
                    goodsBeans.clear();
                    goodsBeans.add(new GoodsBean());
                    if (LoginUtils.getUserInfo().getIndustry().equals("8")){

                        normalAda.replaceData(goodsBeans);
                    }else {
                        goodsAda.replaceData(goodsBeans);
                    }
                }else {
                    // Selects the first real category by default, so a reload always returns to
                    // the first tab rather than the one chosen before.
                    catgsBeans.get(0).setSelect(true);
                     catgId = catgsBeans.get(0).getCatg_id();
                    getCatgsGoodsId();

                }
                // The count is computed from chooseGoods, which was just rebuilt.
                setChooseGoodsCount();
            }

            @Override
            public void myError(Call call, Exception e, int code) {
                refresh.finishRefresh();
            }
        });
    }

    /**
     * Replaces goodsBeans with the goods of catgId. On failure it falls back to only the add tile,
     * so a stale category's goods are never left on screen.
     */
    private void getCatgsGoodsId() {

        JSONObject object = new JSONObject();
        try {
            // An empty catgId is still sent when no category has been selected.
            object.put("catgId",catgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.catgGoodsList(object.toString(), new MyHttpCallBack<HttpData<PublishGoodsListBean>>() {
            @Override
            public void onResponse(HttpData<PublishGoodsListBean> httpData, int code) {
                //获取类目下面的商品
                goodsBeans.clear();
                // The server's goods come first, and the blank add tile is appended after them.
                goodsBeans.addAll(httpData.getData().getData());
                goodsBeans.add(new GoodsBean());

                if (LoginUtils.getUserInfo().getIndustry().equals("8")){

                    normalAda.replaceData(goodsBeans);
                }else {
                    goodsAda.replaceData(goodsBeans);
                }
            }

            @Override
            public void myError(Call call, Exception e, int code) {
                // On error the grid is reduced to just the add tile, and an error toast is shown.
                goodsBeans.clear();
                goodsBeans.add(new GoodsBean());
                if (LoginUtils.getUserInfo().getIndustry().equals("8")){
                    normalAda.replaceData(goodsBeans);
                }else {
                    goodsAda.replaceData(goodsBeans);
                }
                ToastUtils.show("商品加载失败");
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, and the lists keep their current contents.
        if (resultCode == Activity.RESULT_OK) {

            //选择推荐商品
            if (requestCode == 1001) {
                // The picker's list is taken as returned, and one fresh placeholder is appended
                // after it.
                List<GoodsBean >list = (List<GoodsBean>) data.getSerializableExtra("chooseGoods");
                chooseGoods.clear();
                chooseGoods.addAll(list);
                chooseGoods.add(new GoodsBean());

                adapter.replaceData(chooseGoods);

                //选择完成之后，请求后台添加
                addRecommendGoods();
                // The count updates right away from the local selection, before the server
                // confirms. addRecommendGoods then reloads through getData either way.
                setChooseGoodsCount();

            } else if (requestCode == 1002) {
                //选择优惠券
                List<CouponListBean.CouponBean> list = (List<CouponListBean.CouponBean>) data.getSerializableExtra("choose_coupon");
                chooseCoupons.clear();
                chooseCoupons.addAll(list);

                if (chooseCoupons.size()==0){
                    recyclerCoupon.setVisibility(View.GONE);
                    llChooseCoupon.setVisibility(View.VISIBLE);
                }else {
                    recyclerCoupon.setVisibility(View.VISIBLE);
                    llChooseCoupon.setVisibility(View.GONE);
                    couponAda.replaceData(chooseCoupons);
                }

                //选择完成之后，请求后台添加
                addCoupons();
            }else if (requestCode == 1003){

                //选择类目下面的商品
                List<GoodsBean >list = (List<GoodsBean>) data.getSerializableExtra("chooseGoods");
                goodsBeans.clear();
                goodsBeans.addAll(list);
                goodsBeans.add(new GoodsBean());
                if (LoginUtils.getUserInfo().getIndustry().equals("8")){
                    normalAda.replaceData(goodsBeans);

                }else {
                    goodsAda.replaceData(goodsBeans);

                }

                //选择完成之后，请求后台添加
                addCatgGoods();

            }
        }
    }



    //选择类目下面的商品完成，请求后台添加
    private void addCatgGoods() {
        // Collects the pid of every goods entry except the trailing placeholder. For example, [A,
        // B, blank] gives the ids of A and B only.
        addGoodsIds.clear();
        for (int i = 0; i < goodsBeans.size()-1; i++) {
            addGoodsIds.add(goodsBeans.get(i).getPid());
        }
        AddCatgParamsBean addCatgParamsBean =new AddCatgParamsBean();
        // Type "C" binds the goods to catgId. addRecommendGoods uses type "F" with an empty
        // catg_id for the recommended row.
        addCatgParamsBean.setType("C");
        addCatgParamsBean.setGoods_ids(addGoodsIds);
        addCatgParamsBean.setCatg_id(catgId);
        // Gson serializes the bean before this call returns, so the shared addGoodsIds list can be
        // reused by the next request.
        ApiService.addStoreGoods(new Gson().toJson(addCatgParamsBean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> baseBeanHttpData, int code) {
                ToastUtils.show("商品添加成功");

                // Refetching the category on both success and failure makes the grid show the
                // server's state instead of the local pick.
                getCatgsGoodsId();
            }

            @Override
            public void myError(Call call, Exception e, int code) {
                ToastUtils.show("商品添加失败");
                getCatgsGoodsId();
            }
        });
    }

    //选择完成之后，请求后台添加
    private void addRecommendGoods() {
        // Same id collection as addCatgGoods, but read from chooseGoods. The trailing placeholder
        // is excluded the same way.
        addGoodsIds.clear();
        for (int i = 0; i < chooseGoods.size()-1; i++) {
            addGoodsIds.add(chooseGoods.get(i).getPid());
        }
        AddCatgParamsBean addCatgParamsBean =new AddCatgParamsBean();
        addCatgParamsBean.setType("F");
        addCatgParamsBean.setGoods_ids(addGoodsIds);
        addCatgParamsBean.setCatg_id("");
        ApiService.addStoreGoods(new Gson().toJson(addCatgParamsBean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> baseBeanHttpData, int code) {
                // A full reload refreshes both the recommended row and the upload count from the
                // server.
                getData();

            }

            @Override
            public void myError(Call call, Exception e, int code) {
                ToastUtils.show("商品添加失败");
                getData();
            }
        });
    }

    //设置已上传商品
    private void setChooseGoodsCount() {

        // For example, three goods plus the placeholder gives size 4, so the count shows 3. A size
        // of 1, only the placeholder, shows the empty-state text.
        if (chooseGoods.size()>1){
            tvTotalCount.setText("共上传商品"+(chooseGoods.size()-1)+"件");
        }else {
            tvTotalCount.setText("暂无商品，请添加商品");
        }
    }

    //新增商品类型
    private void postAddCatg(String name) {
        // Creates a category with the typed name. Success reloads the page through getData so the
        // new tab appears, and failure shows nothing.
        JSONObject object = new JSONObject();
        try {
            object.put("name",name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.addCatg(object.toString(), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> baseBeanHttpData, int code) {
                ToastUtils.show("新增成功");
                getData();
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }

    @Override  //新增商品类型
    public void addCatg() {
        // The empty id tells showAddCatgDialog to create a category rather than rename one.
        showAddCatgDialog("","");
    }

    @Override  //弹出编辑商品类型的弹框,修改名称或者删除
    public void delCatg(String catgId, String name) {

        // The catgId parameter here and in the dialog and request helpers below shadows the field.
        // Editing or deleting a category never changes which tab is selected.
        showEditCatgDialog(catgId, name);
    }

    private void showEditCatgDialog(String catgId, String name) {

        new MessageDialog.Builder(getActivity())
                .setTitle("")
                .setMessage("类目设置")
                .setTitleSize()
                .setConfirm("删除类目")
                .setCancel("更改名称")
                .setTextColor(R.id.tv_dialog_message_cancel, getResources().getColor(R.color.corner_colors))
                .setTextColor(R.id.tv_dialog_message_message, getResources().getColor(R.color.s))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // The confirm button deletes the category at once, with no second
                        // confirmation.
                        deleteCatg(catgId);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        // The cancel button opens the name editor prefilled with the current name
                        // and carrying the category id, so it renames.
                        showAddCatgDialog(catgId,name);
                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle)
                .show();
    }

    //新增或修改商品类型dialog
    private void showAddCatgDialog(String catgId,String name) {
        new EditDialog.Builder(getActivity())
                .setTitle("添加标签")
                .setMessage(name)
                // 确定按钮文本
                .setConfirm("确定")
                .setCancel("取消")
                .setTextColor(R.id.tv_dialog_message_cancel, getResources().getColor(R.color.corner_colors))
                .setListener(new EditDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog, String ss) {
                        // An empty id creates a new category, and any other id renames that
                        // category to the entered text.
                        if (catgId.isEmpty()) {
                            postAddCatg(ss);
                        }else {
                            updateCatg(catgId,ss);
                        }
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle)
                .show();
    }
    //修改分类
    private void updateCatg(String catgId,String name) {
        // Sends the new name with the id under "catg_Id". Success reloads the page, and failure is
        // silent.
        JSONObject object = new JSONObject();
        try {
            object.put("name",name);
            object.put("catg_Id",catgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.updateCatg(object.toString(), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> baseBeanHttpData, int code) {
                ToastUtils.show("修改分类成功");
                getData();
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }

    //删除分类
    private void deleteCatg(String catgId) {
        // Success reloads the page. getData then reselects the first remaining category, or clears
        // catgId if none is left.
        JSONObject object = new JSONObject();
        try {
            object.put("catg_Id",catgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.deleteCatg(object.toString(), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> baseBeanHttpData, int code) {
                ToastUtils.show("删除分类成功");
                getData();
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }

    //新增优惠券
    private void addCoupons() {
        // Sends every chosen coupon's template id, since there is no placeholder to skip. For
        // example, two chosen coupons give two ids, and none gives an empty list.
        addCouponsIds.clear();
        for (int i = 0; i < chooseCoupons.size(); i++) {
            addCouponsIds.add(chooseCoupons.get(i).getTemplate_id());
        }
        AddCouponsParamsBean addCouponsParamsBean = new AddCouponsParamsBean();
        addCouponsParamsBean.setTemplate_id(addCouponsIds);
        ApiService.addStoreCoupons(new Gson().toJson(addCouponsParamsBean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> baseBeanHttpData, int code) {
                // Reloads so the coupon strip reflects what the server stored. Failure neither
                // reloads nor shows a toast.
                getData();
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }


    //移出商品弹框
    @Override
    public void removeGoods(String type, String goodsId) {
        // type and goodsId come from the adapter unchanged and are forwarded as-is to
        // removeStoreGoods.
        showRemoveGoodsDialog(type, goodsId);

    }

    private void showRemoveGoodsDialog(String type, String goodsId) {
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
                        // The request is sent only after the user confirms.
                        removeGood(type, goodsId);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle)
                .show();
    }

    private void removeGood(String type, String goodsId) {
        // Posts the type and goods_id. Success shows a toast and reloads the whole page, and
        // failure is silent.
        JSONObject object = new JSONObject();
        try {
            object.put("type",type);
            object.put("goods_id",goodsId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.removeStoreGoods(object.toString(), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> baseBeanHttpData, int code) {
                ToastUtils.show("商品移除成功");
                getData();
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }
    @Override
    public void deleteGoods(String catgId) {

    }

    @Override
    public void onMainEvent(MessageEvent event) {
        super.onMainEvent(event);
        // Another screen's "delete_goods_success" broadcast triggers a full reload, so this page
        // drops goods deleted elsewhere.
        if (event.getMessage().equals("delete_goods_success")){
            getData();

        }
    }

}

/*
 * Renders the shop's order list. QuickAdapter binds one OrderDetailBean per row: it shows the
 * order number, a status label and a button caption, and makes the whole row open an order screen.
 * Each row holds its own inner list, driven by a QuickItenApapter, that shows the order's goods.
 * Both adapters are inner classes of this abstract fragment, so they reach the host through
 * getContext() and startActivity(). The screen a row opens depends on two things: the order's
 * status string and the shop category returned by LoginUtils.getCatId().
 */
package com.briberex.business.base;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.OrderDetailBean;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.ui.activity.order.BackGoodsActviity;
import com.briberex.business.ui.activity.order.FoodAndHouseOrderActivity;
import com.briberex.business.ui.activity.order.OrderDetailHanderActviity;
import com.briberex.business.ui.activity.order.WriteGoodsActviity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.NoTouchRecyclerView;

import java.util.List;

/**
 * Abstract base for order-list fragments built on MyBaseLazyFragment; it only supplies the two
 * adapter types and the fields that hold them.
 */
public abstract class MyFragment extends MyBaseLazyFragment {
    /**
     * Not assigned anywhere in this class.
     */
    public QuickAdapter quickAdapter;
    /**
     * Every QuickAdapter bind replaces this field, so it points at the goods adapter of whichever
     * row was bound last, not at any particular row's adapter.
     */
    public QuickItenApapter quickItenApapter;
    /**
     * A non-static inner class, so convert can call the enclosing fragment's getContext() and
     * startActivity() when building and firing intents.
     */
    public class QuickAdapter extends BaseQuickAdapter<OrderDetailBean,BaseViewHolder>{


        public QuickAdapter() {
            // The row layout must provide rc_view, item, tv_d1, tv_d2, tv_ordnumber and tv_state,
            // because convert looks all of them up.
            super(R.layout.item_orderstate);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetailBean item) {
            // Goods of this order; they feed the row's own inner list below.
            List<OrderDetailBean.GoodsBean> goods = item.getGoods();
            NoTouchRecyclerView rc=helper.itemView.findViewById(R.id.rc_view);
            // The whole row container is the click target for opening an order, not the d2 button,
            // so the d2 caption is only a visual hint.
            LinearLayout linearLayout=helper.itemView.findViewById(R.id.item);

           // d2 gets a caption in every status branch; d1 is hidden in most of them.
           TextView d2= helper.itemView.findViewById(R.id.tv_d2);
            TextView d1= helper.itemView.findViewById(R.id.tv_d1);
            // A fresh layout manager and goods adapter are built on every bind, so a recycled row
            // never reuses another row's goods adapter.
            rc.setLayoutManager(new LinearLayoutManager(getContext()));
            rc.setHasFixedSize(true);
            // The assignment also overwrites the shared quickItenApapter field as a side effect.
            rc.setAdapter(quickItenApapter=new QuickItenApapter());
            quickItenApapter.replaceData(goods);
            // Prepends a fixed label to the order number, e.g. order_no "A100" shows as that label
            // followed by A100.
            helper.setText(R.id.tv_ordnumber,"订单编号:"+item.getOrder_no());

                // Category "8" shops open the goods order screens; the rest open the food/house order screen
                if (item.getStatus().equals("1")) {
                    // Status "1": both categories get the same label and caption; only the target
                    // screen differs.
                    helper.setText(R.id.tv_state, "待付款");
                    d2.setVisibility(View.VISIBLE);
                    d1.setVisibility(View.GONE);
                    d2.setText("查看订单");

                    // getCatId() is called with equals on its result, so it must return a non-null
                    // string; the same holds for getStatus() in every status check.
                    if (LoginUtils.getCatId().equals("8")) {
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(getContext(),OrderDetailHanderActviity.class);
                                // Every branch passes the order number under the key "orderNo";
                                // only the refund branches for category "8" with status "5" or "6"
                                // also add "orderId".
                                intent.putExtra("orderNo",item.getOrder_no());
                                startActivity(intent);
                            }
                        });
                    } else {

                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(getContext(),FoodAndHouseOrderActivity.class);
                                intent.putExtra("orderNo",item.getOrder_no());
                                startActivity(intent);
                            }
                        });
                    }


                }
                else  if (item.getStatus().equals("2")){
                    // Status "2" is the only status whose label and d2 caption differ by category;
                    // category "8" opens WriteGoodsActviity here instead of the detail screen.
                    if (LoginUtils.getCatId().equals("8")){

                        helper.setText(R.id.tv_state,"待发货");
                        d2.setText("确认发货");

                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(getContext(),WriteGoodsActviity.class);
                                intent.putExtra("orderNo",item.getOrder_no());
                                startActivity(intent);
                            }
                        });
                    }else {
                        // Non-"8" shops get a confirm-order label and caption for the same status.
                        helper.setText(R.id.tv_state,"待确认");
                        d2.setText("确认订单");

                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(getContext(),FoodAndHouseOrderActivity.class);
                                intent.putExtra("orderNo",item.getOrder_no());
                                startActivity(intent);
                            }
                        });
                    }

                    // Visibility is set after the category branch, so it applies to both
                    // categories.
                    d2.setVisibility(View.VISIBLE);
                    d1.setVisibility(View.GONE);
                }else  if (item.getStatus().equals("3")) {
                    d2.setVisibility(View.VISIBLE);
                    d2.setText("查看订单");
                    d1.setVisibility(View.GONE);
                    if (LoginUtils.getCatId().equals("8")){
                        helper.setText(R.id.tv_state, "已发货");

                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(getContext(),OrderDetailHanderActviity.class);
                                intent.putExtra("orderNo",item.getOrder_no());
                                startActivity(intent);
                            }
                        });
                    }
                    else {
                        helper.setText(R.id.tv_state, "进行中");

                        linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(getContext(),FoodAndHouseOrderActivity.class);
                            intent.putExtra("orderNo",item.getOrder_no());
                            startActivity(intent);
                        }
                    });
                    }

                }
                else  if (item.getStatus().equals("4")){
                    // Status "4" sets its label before the category check, and that label is the
                    // same for both categories.
                    helper.setText(R.id.tv_state, "已完成");
                    d2.setVisibility(View.VISIBLE);
                    d2.setText("查看订单");
                    // d1 gets a listener whose body is empty, so tapping it does nothing.
                    d1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    // Category "8" opens OrderDetailHanderActviity and the others open
                    // FoodAndHouseOrderActivity, the same targets status "1" uses.
                    if (LoginUtils.getCatId().equals("8")){
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent=new Intent(getContext(),OrderDetailHanderActviity.class);
                                intent.putExtra("orderNo",item.getOrder_no());
                                startActivity(intent);

                            }
                        });
                    }
                    else {
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(getContext(),FoodAndHouseOrderActivity.class);
                            intent.putExtra("orderNo",item.getOrder_no());
                            startActivity(intent);
                        }
                    });
                    }

                }

                else  if (item.getStatus().equals("5")){
                    // Statuses "5", "6" and "7" all show the same label. For category "8", "5" and
                    // "6" open BackGoodsActviity while "7" opens OrderDetailHanderActviity.
                    helper.setText(R.id.tv_state, "退款待处理");

                    d2.setVisibility(View.VISIBLE);
                    d2.setText("查看订单");
                    d1.setVisibility(View.GONE);
                if (LoginUtils.getCatId().equals("8")) {

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // BackGoodsActviity is the only target in this adapter that receives
                            // the order id as well as the order number.
                            Intent intent = new Intent(getContext(), BackGoodsActviity.class);
                            intent.putExtra("orderNo", item.getOrder_no());
                            // Adds order_id alongside the order number for this screen.
                            intent.putExtra("orderId", item.getOrder_id());
                            startActivity(intent);
                        }
                    });
                }
                else {

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Non-"8" shops open the same FoodAndHouseOrderActivity in every
                            // status.
                            Intent intent = new Intent(getContext(), FoodAndHouseOrderActivity.class);
                            intent.putExtra("orderNo", item.getOrder_no());
                            startActivity(intent);
                        }
                    });
                }
                }else if (item.getStatus().equals("6")){
                    // Status "6" repeats the status "5" handling exactly, including the orderId
                    // extra for category "8".
                    helper.setText(R.id.tv_state, "退款待处理");
                    d2.setVisibility(View.VISIBLE);
                    d2.setText("查看订单");
                    d1.setVisibility(View.GONE);
                    if (LoginUtils.getCatId().equals("8")) {
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Same BackGoodsActviity launch as status "5", with both orderNo
                                // and orderId extras.
                                Intent intent = new Intent(getContext(), BackGoodsActviity.class);
                                intent.putExtra("orderNo", item.getOrder_no());
                                intent.putExtra("orderId", item.getOrder_id());
                                startActivity(intent);
                            }
                        });
                    }
                        else {
                            linearLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getContext(), FoodAndHouseOrderActivity.class);
                                    intent.putExtra("orderNo", item.getOrder_no());
                                    startActivity(intent);
                                }
                            });
                        }

                }else if (item.getStatus().equals("7")){
                    // Status "7" shares the refund label but sends category "8" shops to the
                    // detail screen without orderId.
                    helper.setText(R.id.tv_state, "退款待处理");
                    d2.setVisibility(View.VISIBLE);
                    d2.setText("查看订单");
                    d1.setVisibility(View.GONE);

                    if (LoginUtils.getCatId().equals("8")) {
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(getContext(), OrderDetailHanderActviity.class);
                                intent.putExtra("orderNo", item.getOrder_no());
                                startActivity(intent);

                            }
                        });
                    }
                    else {
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), FoodAndHouseOrderActivity.class);
                                intent.putExtra("orderNo", item.getOrder_no());
                                startActivity(intent);
                            }
                        });
                    }

                }
                else if (item.getStatus().equals("8")){
                    // Status "8" gets its own label but the same caption and targets as statuses
                    // "1" and "4".
                    helper.setText(R.id.tv_state,"已退款");
                    d2.setVisibility(View.VISIBLE);
                    d2.setText("查看订单");
                    d1.setVisibility(View.GONE);
                    if (LoginUtils.getCatId().equals("8")) {

                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(getContext(), OrderDetailHanderActviity.class);
                                intent.putExtra("orderNo", item.getOrder_no());
                                startActivity(intent);

                            }
                        });
                    }
                    else {
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), FoodAndHouseOrderActivity.class);
                                intent.putExtra("orderNo", item.getOrder_no());
                                startActivity(intent);
                            }
                        });
                    }
                }

                else if (item.getStatus().equals("-1")){
                    // Status is matched as text, so this branch needs the exact string "-1"; the
                    // checks run top to bottom and the first equal value wins.
                    helper.setText(R.id.tv_state,"已取消");
                    d2.setVisibility(View.VISIBLE);
                    d2.setText("查看订单");
                    d1.setVisibility(View.GONE);
                    if (LoginUtils.getCatId().equals("8")) {
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Category "8" opens the same detail screen here as in status "8".
                                Intent intent = new Intent(getContext(), OrderDetailHanderActviity.class);
                                intent.putExtra("orderNo", item.getOrder_no());
                                startActivity(intent);
                            }
                        });
                    }
                    else {
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), FoodAndHouseOrderActivity.class);
                                intent.putExtra("orderNo", item.getOrder_no());
                                startActivity(intent);
                            }
                        });
                    }
                }

        }

    }
    /**
     * Binds one goods entry of an order into the nested list created by QuickAdapter.convert; it
     * is an inner class for the same reason as QuickAdapter.
     */
    public class QuickItenApapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean,BaseViewHolder>{

        public QuickItenApapter() {
            // The goods row layout must provide iv_pic, tv_shopname, tv_gui and tv_price.
            super(R.layout.item_shoplist);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetailBean.GoodsBean item) {
            ImageView imageView=helper.itemView.findViewById(R.id.iv_pic);
            // Loads the goods picture from the entry's avatar value through the app's ImageLoader.
            ImageLoader.loadImage(imageView,item.getAvatar());
            helper.setText(R.id.tv_shopname,item.getName());
            // Spec info is shown as returned, with no prefix or formatting.
            helper.setText(R.id.tv_gui,item.getSpec_info());
            // The price is joined to the currency sign as text, e.g. a price of 12.5 shows as
            // ¥12.5 with no rounding or padding.
            helper.setText(R.id.tv_price,"¥"+item.getPrice());
        }
    }
}

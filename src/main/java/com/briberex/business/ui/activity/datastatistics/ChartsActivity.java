/*
 * Shows a horizontal bar chart of totals fetched from the server, with one column per label. The
 * user picks a period (day, month or year) and a metric from radio buttons. Each choice calls
 * getInfo with the period kept in the field data and a metric type from 1 to 3. getInfo calls the
 * matching endpoint; its callback stores the largest total in max and replaces the adapter's data,
 * and convert sizes each bar against max. requestSeq makes sure only the newest request's response
 * reaches the chart.
 */
package com.briberex.business.ui.activity.datastatistics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.ChatDataBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChartsActivity extends MyBaseActivity {

    @BindView(R.id.rb_click)
    RadioButton rbClick;
    @BindView(R.id.rc_content)
    RecyclerView recyclerView;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_year)
    RadioButton rbYear;
    @BindView(R.id.ll_out)
    LinearLayout ll_out;
    @BindView(R.id.ib)
    ImageButton imageButton;
    @BindView(R.id.rb_comment)
    RadioButton rbComment;
    @BindView(R.id.rb_attention)
    RadioButton rbAttention;
    @BindView(R.id.rb_see)
    RadioButton rbSee;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * Created in initView; every response callback in getInfo replaces its data.
     */
    QuickAdapter quickAdapter;
    //1日2月3年
    int data=1;


    /**
     * Shown instead of server data when a response is null or has no items; it stays empty in this
     * class.
     */
    private List<ChatDataBean.DataBean> dataBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charts;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Must exist before the first getInfo call below, since an empty response passes it to
        // replaceData.
        dataBeanList=new ArrayList<>();
        StatusBarUtil.darkMode(this, false);
        StatusBarUtil.setPaddingSmart(ChartsActivity.this, ll_out);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The horizontal layout turns each adapter item into one column of the chart.
        recyclerView.setLayoutManager(new LinearLayoutManager(ChartsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(quickAdapter = new QuickAdapter());
        rbClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The metric buttons keep the current period and change only the type: 1 here, 2
                // for rbComment, 3 for rbAttention.
                getInfo(data, 1);
            }
        });
        rbComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInfo(data, 2);
            }
        });
        rbAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInfo(data, 3);
            }
        });
        rbDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A period change also resets the metric to rbClick and asks for type 1, so the
                // checked metric always matches what is requested.
                data=1;
                rbClick.setChecked(true);
                getInfo(data, 1);

            }
        });
        rbMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data=2;
                rbClick.setChecked(true);
                getInfo(data, 1);

            }
        });
        rbYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data=3;
                rbClick.setChecked(true);
                getInfo(data, 1);
            }
        });
        // The starting state, day period and metric 1, matches the default data = 1.
        rbDay.setChecked(true);
        rbClick.setChecked(true);
        getInfo(data, 1);
    }

    @Override
    protected void initData() {

    }

    /**
     * Largest total of the most recently shown list; convert divides by it, so it must be set
     * before replaceData.
     */
    double max;

    /**
     * Number of the latest request. Only the response to that request updates the chart.
     */
    private int requestSeq;

    /**
     * data 1 calls the day endpoint, 2 the month endpoint and any other value the year endpoint;
     * type goes to the server as a string. The error callbacks are empty, so a failed request
     * leaves the chart as it was.
     */
    public void getInfo(int data, int type) {
        // The counter is bumped before sending, so each older callback still in flight sees a
        // different number. Example: tapping day and then month gives seq 1 and 2; if the day
        // reply comes back last, 1 != 2 and it is ignored.
        final int seq = ++requestSeq;
        if (data == 1) {
            ApiService.getDataDay(type + "", new MyHttpCallBack<HttpData<ChatDataBean>>() {
                @Override
                public void myError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(HttpData<ChatDataBean> response, int id) {
                    if (seq != requestSeq) return;
                    // A null response, null data or an empty list all fall through to the else
                    // branch and clear the chart.
                    if (response != null && response.getData() != null && response.getData().getData() != null && response.getData().getData().size() > 0) {
                        List<ChatDataBean.DataBean> list = response.getData().getData();
                        // With a single item, its total is used as max directly, without the cast
                        // to int.
                        if (list.size() == 1) {
                            max = list.get(0).getTotal();
                        } else {


                            // Each total is cast to int before sorting. Example: totals 3, 12, 5
                            // give arr {3, 12, 5}, which sorts to {3, 5, 12}, so max = 12.
                            int[] arr = new int[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                arr[i] = (int) list.get(i).getTotal();
                            }
                            max = bubbleSort(arr);
                        }

                        // Runs after max is set, so the bars convert draws for this list are
                        // scaled to its own largest value.
                        quickAdapter.replaceData(list);
                    } else {
                        quickAdapter.replaceData(dataBeanList);
                    }

                }
            });
        } else if (data == 2) {
            // Month endpoint; same handling as the day branch.
            ApiService.getDataMonth(type + "", new MyHttpCallBack<HttpData<ChatDataBean>>() {
                @Override
                public void myError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(HttpData<ChatDataBean> response, int id) {
                    if (seq != requestSeq) return;
                    if (response != null && response.getData() != null && response.getData().getData() != null && response.getData().getData().size() > 0) {
                        List<ChatDataBean.DataBean> list = response.getData().getData();
                        if (list.size() == 1) {
                            max = list.get(0).getTotal();
                        } else {
                            int[] arr = new int[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                arr[i] = (int) list.get(i).getTotal();
                            }
                            max = bubbleSort(arr);
                        }

                        quickAdapter.replaceData(list);
                    } else {
                        quickAdapter.replaceData(dataBeanList);
                    }
                }
            });
        } else {
            // Year endpoint, also used for any data value other than 1 or 2; same handling as the
            // day branch.
            ApiService.getDatYear(type + "", new MyHttpCallBack<HttpData<ChatDataBean>>() {
                @Override
                public void myError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(HttpData<ChatDataBean> response, int id) {
                    if (seq != requestSeq) return;
                    if (response != null && response.getData() != null && response.getData().getData() != null && response.getData().getData().size() > 0) {
                        List<ChatDataBean.DataBean> list = response.getData().getData();
                        if (list.size() == 1) {
                            max = list.get(0).getTotal();
                        } else {
                            int[] arr = new int[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                arr[i] = (int) list.get(i).getTotal();
                            }
                            max = bubbleSort(arr);
                        }
                        quickAdapter.replaceData(list);
                    } else {
                        quickAdapter.replaceData(dataBeanList);
                    }
                }
            });
        }
    }

    /**
     * 冒泡排序获取最大值
     *
     * @param arr 要排序的数组
     * @return 最大值
     */
    public int bubbleSort(int[] arr) {
        // Each outer pass carries the largest value left to the end of the unsorted part, and arr
        // is changed in place. Example: {4, 9, 1} becomes {4, 1, 9} after pass one and {1, 4, 9}
        // after pass two.
        for (int i = 0; i < arr.length; i++) {
            for (int j = 0; j < arr.length - 1 - i; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                }
            }
        }
        // An empty array would throw ArrayIndexOutOfBoundsException here; the callers only pass
        // arrays of two or more.
        return arr[arr.length - 1];
    }

    /**
     * Renders one column per data item using item_cloumn: the total and label as text, plus a
     * TextView used as the bar.
     */
    public class QuickAdapter extends BaseQuickAdapter<ChatDataBean.DataBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_cloumn);
        }

        @Override
        protected void convert(BaseViewHolder holder, ChatDataBean.DataBean s) {
            TextView textView = holder.itemView.findViewById(R.id.view);
            TextView info = holder.itemView.findViewById(R.id.tv_info1);
            TextView info2 = holder.itemView.findViewById(R.id.tv_info2);
            info.setText(s.getTotal() + "");
            info2.setText(s.getLabel());
            // The cast assumes the bar's parent in item_cloumn is a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            try {
                // Bar height is the total's share of max times 700 pixels. Example: total 6 with
                // max 12 gives 6 / 12 * 700 = 350.
                params.height = (int) (s.getTotal() / max * 700);
            } catch (Exception e) {

            }
        }
    }

}

/*
 * Shows the merchant's fans for a push. initData sends two separate requests: one fills the count
 * label, the other fills the list with nicknames. Neither waits for the other, so the label and
 * the list can appear in either order, and a failure of one does not stop the other. The adapter
 * is created in initView, which must run before initData because the list answer writes into it.
 */
package com.briberex.business.ui.activity.publish;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.FansAttentionBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.publish.FansCountBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.adapter.publish.PushFansAda;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.TitleBar;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 推送粉丝：the fan count (getFansCount) and the followers' nicknames (getAttentionList) that a
 * publication is pushed to. Fields are assigned by PushFansActivity_ViewBinding.
 */
public class PushFansActivity extends MyBaseActivity {

    /**
     * Package-private, not private, so the binding class can assign them. They are null until the
     * binding runs, which must happen before initView uses recycleFans.
     */
    TitleBar titbar;
    TextView tvTotalCount;
    RecyclerView recycleFans;

    private PushFansAda pushFansAda;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pushfans;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("推送粉丝");
        recycleFans.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous subclass puts one nickname string into each row's tv_name.
        recycleFans.setAdapter(pushFansAda = new PushFansAda(R.layout.item_push_fans) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
            }
        });
    }

    @Override
    protected void initData() {
        // The count request is given an empty JSON object, "{}", as its argument.
        ApiService.getFansCount(new JSONObject().toString(), new MyHttpCallBack<HttpData<FansCountBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();
            }

            @Override
            public void onResponse(HttpData<FansCountBean> response, int id) {
                if (response != null && response.getData() != null) {
                    tvTotalCount.setText("当前粉丝: " + response.getData().getCount() + "名");
                }
            }
        });
        // The list request has no error toast of its own, so one network failure shows a single
        // message.
        ApiService.getAttentionList(new MyHttpCallBack<HttpData<FansAttentionBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                // The count request above already reports a network error.
            }

            @Override
            public void onResponse(HttpData<FansAttentionBean> response, int id) {
                if (response != null && response.getData() != null && response.getData().getData() != null) {
                    // Nicknames are copied in server order. replaceData swaps the whole list, so
                    // loading again never duplicates rows.
                    List<String> names = new ArrayList<>();
                    for (FansAttentionBean.DataBean fan : response.getData().getData()) {
                        names.add(fan.getNickname());
                    }
                    pushFansAda.replaceData(names);
                }
            }
        });
    }
}

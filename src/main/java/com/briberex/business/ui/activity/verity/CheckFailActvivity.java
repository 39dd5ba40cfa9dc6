/*
 * Shows a failed-review screen whose content and back behaviour depend on the boolean intent extra
 * isClose. With isClose true, two labels are hidden, the button gets a new caption, and going back
 * calls startActivityFinish with MainActivity and then pops the activities held by
 * ActivityManager. Otherwise back only finishes this screen, and a list shows one reason row drawn
 * by the inner QuickAdapter. In both modes the button calls startActivityFinish with
 * ChoseTypeActivity.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.api.data.FailCheckBean;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckFailActvivity extends MyBaseActivity {

    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.bt_handle)
    Button btHandle;
    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.title1)
    TextView title1;


    @Override
    protected void initView() {
        setTitle("审核失败");
    }

    @Override
    public void onLeftClick(View view) {
        // onLeftClick and onBackPressed apply the same rule, so the title-bar back arrow and the
        // system back key lead to the same place.
        if (getIntent().getBooleanExtra("isClose", false)) {
            startActivityFinish(MainActivity.class);
            ActivityManager.getInstance().popAllActivity();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("isClose", false)) {
            startActivityFinish(MainActivity.class);
            ActivityManager.getInstance().popAllActivity();
        } else {
            finish();
        }
    }

    /**
     * Created only in the branch of initData where isClose is false; it stays null when isClose is
     * true.
     */
    QuickAdapter quickAdapter;

    @Override
    protected void initData() {
        // In isClose mode the list is never given a layout manager or an adapter, so it shows
        // nothing.
        if (getIntent().getBooleanExtra("isClose", false)) {
            title1.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            btHandle.setText("重新提交");
            btHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityFinish(ChoseTypeActivity.class);
                }
            });
        } else {
            btHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityFinish(ChoseTypeActivity.class);
                }
            });
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setHasFixedSize(true);
            recyclerview.setAdapter(quickAdapter = new QuickAdapter());
            // The count label is fixed at one because exactly one reason row is built below.
            tv_time.setText("1处");
            // The single row's reason is the logged-in user's title; the list is built here in
            // code, not loaded.
            String title = LoginUtils.getUserInfo().getTitle();
            List<FailCheckBean.AuditDetailBean> beans = new ArrayList<>();
            FailCheckBean.AuditDetailBean auditDetailBean = new FailCheckBean.AuditDetailBean();
            auditDetailBean.setReject_reason(title);
            beans.add(auditDetailBean);
            // replaceData swaps the adapter's list for beans and refreshes the rows.
            quickAdapter.replaceData(beans);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfail;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }


    /**
     * Each row shows its reject reason after a fixed "1." prefix, which fits the one-row list
     * built in initData; any extra rows would also read "1.".
     */
    public class QuickAdapter extends BaseQuickAdapter<FailCheckBean.AuditDetailBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_text_fail);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FailCheckBean.AuditDetailBean auditDetailBean) {
            baseViewHolder.setText(R.id.text, "1." + auditDetailBean.getReject_reason());
        }
    }
}

/*
 * Shows the message tab: badge counts for followers, likes and comments, plus entries that open
 * the follower, comment and message-content lists. Badge numbers come from static counters on
 * MyApplication. They are read on each visibility change and reset to zero when the matching entry
 * is clicked. On first visibility it pads the layout for the status bar and shows a
 * VerityStateDialog when LoginUtils reports verification not done. Pull-to-refresh repeats that
 * check and then ends the refresh at once.
 */
package com.briberex.business.ui.fragment.message;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.MyApplication;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.ui.activity.message.CommentListActivity;
import com.briberex.business.ui.activity.message.FansListActivity;
import com.briberex.business.ui.activity.message.MessageContentListActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.StatusBarUtil;
import com.briberex.business.widget.VerityStateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MessageFragment extends MyBaseLazyFragment {


    @BindView(R.id.ll_out)
    LinearLayout ll_out;

    @BindView(R.id.ll_fans)
    LinearLayout llFans;

    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_count1)
    TextView tv_count1;
    @BindView(R.id.tv_count2)
    TextView tv_count2;
    @BindView(R.id.tv_count3)
    TextView tv_count3;


    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fargment_message;
    }
    /**
     * Runs on every visibility change, hiding as well as showing, since isVisible is not checked.
     * Each badge is set only when its counter is positive, and counts above 99 are capped: 150
     * shows "99+" and 7 shows "7". A zero counter leaves the badge as it was.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        StatusBarUtil.darkMode(getActivity(), true);

        if (MyApplication.attentionCount > 0) {
            tv_count1.setText(MyApplication.attentionCount > 99 ? "99+" : MyApplication.attentionCount + "");
            tv_count1.setVisibility(View.VISIBLE);
        }
        if (MyApplication.likeCount > 0) {
            tv_count2.setText(MyApplication.likeCount > 99 ? "99+" : MyApplication.likeCount + "");
            tv_count2.setVisibility(View.VISIBLE);
        }
        if (MyApplication.commentCount > 0) {
            tv_count3.setText(MyApplication.commentCount > 99 ? "99+" : MyApplication.commentCount + "");
            tv_count3.setVisibility(View.VISIBLE);

        }


    }


    @Override
    protected void onFragmentFirstVisible() {


        // Adjusts ll_out's padding for the status bar through StatusBarUtil, once, on first
        // visibility.
        StatusBarUtil.setPaddingSmart(getActivity(), ll_out);
        if (!LoginUtils.isVerityOk()) {
            new VerityStateDialog.Builder(getContext(),1).show();
        }
        // finishRefresh is called on both paths, so the refresh indicator is always closed; a
        // failed check also shows the dialog again.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!LoginUtils.isVerityOk()) {
                    new VerityStateDialog.Builder(getContext(),1).show();
                    srl.finishRefresh();
                    return;
                }
                srl.finishRefresh();
            }
        });

    }

    /**
     * All five ids reach this one handler through the binding class, which filters rapid repeat
     * clicks. Both intents are built on every click, though each branch uses at most one of them.
     */
    @OnClick({R.id.ll_fans, R.id.ll_comment, R.id.rl_news, R.id.rl_cash, R.id.ll_zan})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), FansListActivity.class);
        Intent intent1 = new Intent(getActivity(), MessageContentListActivity.class);

        switch (view.getId()) {
            // Clearing the static counter before leaving keeps the badge hidden when the tab
            // becomes visible again, until something raises the count.
            case R.id.ll_fans:
                //我的粉丝
                MyApplication.attentionCount = 0;
                tv_count1.setVisibility(View.GONE);
                intent.putExtra("flag", "fans");
                startActivity(intent);
                break;
            // Likes reuse FansListActivity, and only the "flag" extra, "zan" instead of "fans",
            // tells the two apart.
            case R.id.ll_zan:
             MyApplication.likeCount = 0;
                tv_count2.setVisibility(View.GONE);
                intent.putExtra("flag","zan");
                startActivity(intent);
                break;
            // Comments open their own activity with no extra, so neither prepared intent is used
            // here.
            case R.id.ll_comment:
                MyApplication.commentCount = 0;
                tv_count3.setVisibility(View.GONE);
                Intent intent2 = new Intent(getActivity(), CommentListActivity.class);
                startActivity(intent2);
                break;
            // News and cash share MessageContentListActivity and differ only by "flag"; these
            // entries have no badge or counter to clear.
            case R.id.rl_news:
                intent1.putExtra("flag", "news");
                startActivity(intent1);
                break;
            case R.id.rl_cash:
                intent1.putExtra("flag", "cash");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }
}

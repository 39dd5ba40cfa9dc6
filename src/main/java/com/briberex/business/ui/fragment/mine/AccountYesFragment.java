/*
 * Shows a two-level list: after 3000 ms, fifty outer rows of item_reccontent appear, each holding
 * its own nested RecyclerView with two item_account_pic rows. It uses the same layout as
 * AccountNoFragment but also makes rlLayout visible. The LoadingLayout switches to content when
 * the outer rows are set, and visibility changes are ignored.
 */
package com.briberex.business.ui.fragment.mine;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.widget.LoadingLayout;

import java.util.ArrayList;

public class AccountYesFragment extends MyBaseLazyFragment {


    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.loading)
    LoadingLayout loading;

    public static AccountYesFragment newInstance() {
        return new AccountYesFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accontrec;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        rlLayout.setVisibility(View.VISIBLE);
        rcContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rcContent.setHasFixedSize(true);
        rcContent.setAdapter(quickAdapter = new QuickAdapter());
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            arrayList.add("");
        }

        // loading is null-checked because unbind can clear it before the 3000 ms delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loading != null)
                    loading.showContent();
                quickAdapter.replaceData(arrayList);
            }
        }, 3000);
    }

    QuickAdapter quickAdapter;
    /**
     * Reassigned by every outer convert call, so it holds the inner adapter of whichever row was
     * bound most recently.
     */
    QuickAdapters quickAdapters;

    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_reccontent);
        }

        /**
         * Runs each time a row is bound, including a recycled row that is reused. Every bind
         * therefore builds a new layout manager and a fresh inner adapter with two empty items,
         * rather than reusing the row's previous ones.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The lookup runs on the row's own view, so this local rc_content is the nested list
            // inside item_reccontent, not the fragment's field with the same id.
            RecyclerView rcContent = helper.itemView.findViewById(R.id.rc_content);
            rcContent.setLayoutManager(new LinearLayoutManager(AccountYesFragment.this.getContext()));
            rcContent.setHasFixedSize(true);
            rcContent.setAdapter(quickAdapters = new QuickAdapters());
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                arrayList.add("");
            }
            quickAdapters.replaceData(arrayList);
        }
    }

    public class QuickAdapters extends BaseQuickAdapter<String, BaseViewHolder> {
        public QuickAdapters() {
            super(R.layout.item_account_pic);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
        }
    }

}

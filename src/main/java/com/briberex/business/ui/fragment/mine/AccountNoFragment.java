/*
 * Fills a list with fifty rows of item_account_picno after a fixed 3000 ms delay, posted on a
 * Handler for the calling thread's looper. When the rows arrive, the LoadingLayout switches to
 * content. Every row holds an empty string and convert binds nothing, so each row shows its layout
 * unchanged. Visibility changes are ignored.
 */
package com.briberex.business.ui.fragment.mine;

import android.os.Handler;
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

public class AccountNoFragment extends MyBaseLazyFragment {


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

    public static AccountNoFragment newInstance() {
        return new AccountNoFragment();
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
        // setHasFixedSize(true) lets RecyclerView skip resizing itself when adapter contents
        // change; quickAdapter is assigned inline so the delayed task can reach it.
        rcContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rcContent.setHasFixedSize(true);
        rcContent.setAdapter(quickAdapter = new QuickAdapter());
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            arrayList.add("");
        }
        // loading is null-checked because unbind clears it, and the delay can end after the views
        // are gone. quickAdapter is not cleared by unbind, so replaceData still runs then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(loading!=null)
                loading.showContent();
                quickAdapter.replaceData(arrayList);

            }
        }, 3000);


    }
    QuickAdapter quickAdapter;
    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_account_picno);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
        }
    }
}

/*
 * Shows a vertical list of 50 identical rows, each with a swipeable pager linked to a page
 * indicator. When the fragment is first visible, it attaches a QuickAdapter to the RecyclerView
 * and fills it with empty strings. The views it uses are bound from the layout by
 * AdvFragment_ViewBinding.
 */
package com.briberex.business.ui.fragment.datastatistics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.ui.adapter.ViewPagerAdapter;
import com.briberex.business.widget.LoadingLayout;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class AdvFragment extends MyBaseLazyFragment {


    public static AdvFragment newInstance() {
        return new AdvFragment();
    }
    QuickAdapter quickAdapter;

    @Override
    protected void onFragmentFirstVisible() {
        // loading is null-checked here and below, but recyclerView is used without a check. The
        // empty state is shown and then replaced by content within this same call.
        if (loading != null){
            loading.setEmptyImage(R.mipmap.emuy);
            loading.showEmpty();
         }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(quickAdapter = new QuickAdapter());
        // The 50 empty strings only set the row count, because convert never reads the item.
        List<String> datas = new ArrayList<>();
        for(int i = 0;i<50;i++){
            datas.add("");
        }
        quickAdapter.replaceData(datas);
        if (loading != null){
            loading.showContent();
        }
    }




    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_adv);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            // Each bind, including a recycled row, links the row's indicator to its pager and
            // gives the pager a new ViewPagerAdapter instance.
            ViewPager viewPager= holder.itemView.findViewById(R.id.viewpager);
            PageIndicatorView pageIndicatorView =   holder.itemView.findViewById(R.id.pv_inde);
            pageIndicatorView.setViewPager(viewPager);
            viewPager.setAdapter(new ViewPagerAdapter());
        }
    }
    @Override
    protected int getLayoutId() {
        // Same layout as VideoFragment, which supplies the rc_content and loading ids bound below.
        return R.layout.fragment_video_data;
    }

    @BindView(R.id.rc_content)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

}

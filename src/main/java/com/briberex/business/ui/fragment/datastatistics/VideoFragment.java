/*
 * Shows a vertical list of 50 rows, each with buttons that open VideoMangerActivity,
 * DeleteGoodActvivity or WithGoodActvivity. On first visibility it attaches a QuickAdapter to the
 * bound RecyclerView and fills it with empty strings. The views come from
 * VideoFragment_ViewBinding, and the layout is shared with AdvFragment.
 */
package com.briberex.business.ui.fragment.datastatistics;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.ui.activity.datastatistics.DeleteGoodActvivity;
import com.briberex.business.ui.activity.datastatistics.VideoMangerActivity;
import com.briberex.business.ui.activity.datastatistics.WithGoodActvivity;
import com.briberex.business.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends MyBaseLazyFragment {

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // loading is null-checked, but recyclerView is not. The empty state is shown and then
        // swapped for content within this same call.
        if (loading != null){
            loading.setEmptyImage(R.mipmap.emuy);
            loading.showEmpty();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(quickAdapter = new QuickAdapter());
        // The 50 empty strings only set the row count, because convert does not read the item.
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            datas.add("");
        }
        quickAdapter.replaceData(datas);
        if (loading != null) {
            loading.showContent();
        }
    }

    /**
     * Assigned inside the setAdapter call above and used right after it for replaceData.
     */
    QuickAdapter quickAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_data;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * Declared as an inner class so its click listeners can call the fragment's startActivity and
     * getActivity.
     */
    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_video);
        }


        @Override
        protected void convert(BaseViewHolder holder, String s) {
            // Listeners are set on every bind and replace those on a recycled row. Each row opens
            // the same screen without passing which row was tapped.
            holder.setOnClickListener(R.id.tv_manger, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), VideoMangerActivity.class));
                }
            });
            holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), DeleteGoodActvivity.class));
                }
            });
            holder.setOnClickListener(R.id.tv_good, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), WithGoodActvivity.class));
                }
            });
        }
    }

    @BindView(R.id.rc_content)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;
}

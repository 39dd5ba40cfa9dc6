/*
 * Shows the chosen goods detail pictures as tall images, each with a delete button. The caller's
 * selectList and the adapter's mData are kept in step by removing the same position from both, and
 * after each removal the remaining selectList is broadcast on EventBus with the
 * "add_goods_detail_image" tag so other screens can react.
 */
package com.briberex.business.ui.adapter.publish;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.util.DisplayUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDettailPicAda extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private Activity activity;
    private List<LocalMedia> selectList = new ArrayList<>();

    public GoodsDettailPicAda(int layoutResId, Activity activity, List<LocalMedia> selectList) {
        super(layoutResId);
        this.activity = activity;
        this.selectList = selectList;
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageView iv_del = holder.getView(R.id.iv_del);
        ViewGroup.LayoutParams headDownParams = iv_img.getLayoutParams();
        // Height is the screen width in pixels minus DisplayUtils.dp2px(26.0F); for example a 1080
        // pixel screen where that call returns 78 gives a height of 1002.
        headDownParams.height= DisplayUtils.getScreenWidthPixels(activity)- DisplayUtils.dp2px(26.0F);
        iv_img.setLayoutParams(headDownParams);
        Glide.with(mContext)
                .load(item.getCutPath())
                .into(iv_img);
        iv_del.setOnClickListener(v -> {
            // The position is read at click time rather than at bind time, so it still matches
            // after earlier rows have been removed.
            selectList.remove(holder.getLayoutPosition());
            mData.remove(holder.getLayoutPosition());
            notifyDataSetChanged();
            // The posted list is the caller's selectList, already shortened by the removal above.
            EventBus.getDefault().post(new MessageEvent("add_goods_detail_image",selectList));
        });
    }
}

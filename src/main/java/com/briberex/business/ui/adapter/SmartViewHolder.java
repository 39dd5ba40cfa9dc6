package com.briberex.business.ui.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * 优化 ListView 的Item设计
     * 链式调用
     */
    private final AdapterView.OnItemClickListener mListener;

    private int mPosition = -1;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        itemView.setOnClickListener(this);
        //防止Item没有背景的情况下无法点击水波纹
        if (itemView.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            int top = itemView.getPaddingTop();
            int bottom = itemView.getPaddingBottom();
            int left = itemView.getPaddingLeft();
            int right = itemView.getPaddingRight();
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                itemView.setBackgroundResource(typedValue.resourceId);
            }
            //防止内间距消失
            itemView.setPadding(left, top, right, bottom);
        }
    }

    /**
     * 设置当前的 Item 位置
     *
     * @param position 坐标
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            //获取当前的坐标
            int position = getAdapterPosition();
            //没有获取到坐标的情况下使用记录的值
            if (position < 0) position = mPosition;
            if (position > -1) {
                //对接原生的方法
                mListener.onItemClick(null, v, position, getItemId());
            }
        }
    }

    /**
     * 获取 Id 对应的 View 对象
     *
     * @param id Id
     * @return View对象
     */
    private View findViewById(int id) {
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    /**
     * 给 TextView 设置字符串
     *
     * @param id    TextView 的Id
     * @param value 字符串
     * @return SmartViewHolder
     */
    public SmartViewHolder text(int id, CharSequence value) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
        return this;
    }

    /**
     * 给 TextView 设置字符串资源
     *
     * @param id       TextView 的Id
     * @param valResId 字符串资源Id
     * @return SmartViewHolder
     */
    public SmartViewHolder text(int id, int valResId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(valResId);
        }
        return this;
    }

    /**
     * 获取颜色 Id 对应的 RGB 颜色值
     * 给 TextView 设置字符区颜色
     *
     * @param id         TextView 的Id
     * @param colorResId 颜色资源Id
     * @return SmartViewHolder
     */
    public SmartViewHolder textColorId(int id, int colorResId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            int color = ContextCompat.getColor(view.getContext(), colorResId);
            ((TextView) view).setTextColor(color);
        }
        return this;
    }

    /**
     * 给 ImageView 设置资源
     *
     * @param id          ImageView 的Id
     * @param imgResResId 图片资源Id
     * @return SmartViewHolder
     */
    public SmartViewHolder image(int id, int imgResResId) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(imgResResId);
        }
        return this;
    }

    /**
     * 隐藏 View
     *
     * @param id View 的Id
     * @return SmartViewHolder
     */
    public SmartViewHolder gone(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 显示 View
     *
     * @param id View 的Id
     * @return SmartViewHolder
     */
    public SmartViewHolder visible(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }

}

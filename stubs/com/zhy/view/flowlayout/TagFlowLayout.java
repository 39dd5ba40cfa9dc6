// Stand-in for flowlayout-lib (com.zhy.view.flowlayout.TagFlowLayout).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.briberex.business.R;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of selectable tags from a {@link TagAdapter}. Each tag view is wrapped in a
 * container that is checked and selected while the tag is selected; the tag view duplicates
 * that state, so its selectors can use state_checked or state_selected. XML: app:max_select
 * (-1 = no limit; with 1 a tap moves the selection).
 */
public class TagFlowLayout extends FlowLayout {

    private final int mSelectedMax;
    private final Set<Integer> mSelected = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }

    /**
     * The selection always starts empty on each adapter, and it is not kept across a saved
     * instance state. The library's TagAdapter can preselect tags through setSelectedList and gets
     * onSelected and unSelected calls, and the library's layout restores the selection from saved
     * state.
     */
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("unchecked")
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView container = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            // A tag with no layout params of its own gets zero margins here. The library gives
            // such a tag a 5dp margin on every side.
            container.setLayoutParams(lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            tag.setDuplicateParentStateEnabled(true);
            tag.setClickable(false);
            container.addView(tag, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            final int position = i;
            container.setOnClickListener(v -> onTagTapped(container, position));
            addView(container);
        }
    }

    private void onTagTapped(TagView container, int position) {
        if (container.isChecked()) {
            setChecked(container, position, false);
        } else if (mSelectedMax == 1) {
            for (Integer old : new HashSet<>(mSelected)) {
                setChecked((TagView) getChildAt(old), old, false);
            }
            setChecked(container, position, true);
        } else if (mSelectedMax < 0 || mSelected.size() < mSelectedMax) {
            setChecked(container, position, true);
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(container.getChildAt(0), position, this);
        }
    }

    private void setChecked(TagView container, int position, boolean checked) {
        container.setChecked(checked);
        if (checked) {
            mSelected.add(position);
        } else {
            mSelected.remove(position);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /** Container of one tag; checked (and selected) while the tag is selected. */
    private static final class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(state, CHECKED);
            }
            return state;
        }
    }
}

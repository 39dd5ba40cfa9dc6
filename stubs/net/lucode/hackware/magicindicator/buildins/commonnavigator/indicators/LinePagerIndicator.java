// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A line at the bottom of the selected title (MODE_MATCH_EDGE: as wide as the title), sliding with the pages. */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;

    private int mMode = MODE_MATCH_EDGE;
    private List<Integer> mColors = new ArrayList<>();
    private final List<Rect> mPositions = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * This stub stores the mode but never reads it and always draws as MODE_MATCH_EDGE, unlike
     * MagicIndicator, which also draws wrap-content and exact widths.
     */
    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions.isEmpty() || mPosition >= mPositions.size()) {
            return;
        }
        Rect current = mPositions.get(mPosition);
        Rect next = mPositions.get(Math.min(mPosition + 1, mPositions.size() - 1));
        float left = current.left + (next.left - current.left) * mOffset;
        float right = current.right + (next.right - current.right) * mOffset;
        // Uses the current page's colour only, whereas MagicIndicator blends toward the next
        // page's colour as the offset grows.
        mPaint.setColor(mColors.isEmpty() ? 0xFF000000 : mColors.get(mPosition % mColors.size()));
        canvas.drawRect(left, getHeight() - mLineHeight, right, getHeight(), mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = Math.max(0, position);
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mOffset == 0f) {
            mPosition = Math.max(0, position);
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> dataList) {
        mPositions.clear();
        mPositions.addAll(dataList);
        invalidate();
    }
}

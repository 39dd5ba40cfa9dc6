/*
 * Contract that decides, for each view holder, which drag and swipe directions are allowed.
 */
package com.briberex.business.tc.videojoiner.widget.swipemenu.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMovementListener {

    int INVALID = 0;

    /**
     * Each direction is its own bit, so flags combine with OR; for example UP | LEFT is 1 + 4 = 5,
     * and INVALID (0) allows none.
     */
    int UP    = 1;
    int DOWN  = 1 << 1;
    int LEFT  = 1 << 2;
    int RIGHT = 1 << 3;

    int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}

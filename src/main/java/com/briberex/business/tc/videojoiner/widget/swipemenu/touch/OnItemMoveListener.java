/*
 * Contract for reacting when a touched item is moved from one position to another or dismissed.
 */
package com.briberex.business.tc.videojoiner.widget.swipemenu.touch;

public interface OnItemMoveListener {
    
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}

/*
 * Extends the RecyclerView touch helper to keep the callback given at construction, so callers can
 * read it back through getCallback.
 */
package com.briberex.business.tc.videojoiner.widget.swipemenu.touch;

import androidx.recyclerview.widget.ItemTouchHelper;

public class CompatItemTouchHelper extends ItemTouchHelper {

    private Callback mTouchCallback;

    public CompatItemTouchHelper(Callback callback) {
        super(callback);
        this.mTouchCallback = callback;
    }

    public Callback getCallback() {
        return mTouchCallback;
    }
}

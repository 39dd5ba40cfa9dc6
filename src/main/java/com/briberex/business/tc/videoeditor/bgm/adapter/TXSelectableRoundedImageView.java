/*
 * A rounded image view with no behaviour of its own: both constructors pass straight to
 * RoundCornerImageView.
 */
package com.briberex.business.tc.videoeditor.bgm.adapter;

import android.content.Context;
import android.util.AttributeSet;

import com.briberex.business.widget.RoundCornerImageView;

/**
 * Rounded music cover of item_choose_music; the rounding is {@link RoundCornerImageView}'s.
 */
public class TXSelectableRoundedImageView extends RoundCornerImageView {

    public TXSelectableRoundedImageView(Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation uses; without it the view could not be declared in XML.
     */
    public TXSelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

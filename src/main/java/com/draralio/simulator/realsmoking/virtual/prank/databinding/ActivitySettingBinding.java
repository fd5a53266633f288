package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds seven views as final fields, each set once by the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The four RelativeLayout rows arrive by position, so passing them in another order compiles
     * but binds the wrong row.
     */
    public ActivitySettingBinding(Object bindingComponent, View root, FrameLayout adFrame, AppCompatImageView backImage, FrameLayout contentFrame, RelativeLayout feedbackRow, RelativeLayout privacyRow, RelativeLayout rateRow, RelativeLayout shareRow) {
        super(root, 0, bindingComponent);
        this.adFrame = adFrame;
        this.backImage = backImage;
        this.contentFrame = contentFrame;
        this.feedbackRow = feedbackRow;
        this.privacyRow = privacyRow;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
    }

    public final FrameLayout adFrame;
    public final AppCompatImageView backImage;
    public final FrameLayout contentFrame;
    public final RelativeLayout feedbackRow;
    public final RelativeLayout privacyRow;
    public final RelativeLayout rateRow;
    public final RelativeLayout shareRow;
}

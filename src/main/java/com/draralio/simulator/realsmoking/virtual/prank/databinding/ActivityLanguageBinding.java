package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds five views as final fields, each set once by the constructor and never reassigned.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
    /**
     * LOCAL_FIELD_COUNT is fixed at 0, the same value the constructor passes to super.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityLanguageBinding(Object bindingComponent, View root, FrameLayout adFrame,
            AppCompatImageView backImage, AppCompatImageView nextImage, FrameLayout contentFrame,
            RecyclerView languageList) {
        super(root, 0, bindingComponent);
        this.adFrame = adFrame;
        this.contentFrame = contentFrame;
        this.backImage = backImage;
        this.nextImage = nextImage;
        this.languageList = languageList;
    }

    public final FrameLayout adFrame;
    public final FrameLayout contentFrame;
    public final AppCompatImageView backImage;
    public final AppCompatImageView nextImage;
    public final RecyclerView languageList;
}

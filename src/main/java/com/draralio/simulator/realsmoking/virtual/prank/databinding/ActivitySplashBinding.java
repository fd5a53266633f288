package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two views, rootLayout and separatorView, as final fields set once by the constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivitySplashBinding(Object bindingComponent, View root, RelativeLayout rootLayout, View separatorView) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
    }

    public final RelativeLayout rootLayout;
    public final View separatorView;
}

/*
 * An abstract data binding for activity_splash. The inflate methods pass creation to
 * DataBindingUtil, whose generic result is returned as this type. The layout has no variables or
 * observable fields.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;

/**
 * Holds two views, banner and separatorView, as final fields set once by the constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // Zero observable fields, which agrees with the 0 passed to super.
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivitySplashBinding(Object bindingComponent, View root, RelativeLayout banner, View separatorView) {
        super(bindingComponent, root, 0);
        this.banner = banner;
        this.separatorView = separatorView;
    }

    public final RelativeLayout banner;
    public final View separatorView;

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot);
    }
}

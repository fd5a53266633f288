/*
 * An abstract data binding for activity_setting. It holds seven child views in public final
 * fields: two frames, a back image and four RelativeLayout rows. The constructor takes them from a
 * subclass that has found them, and the inflate methods ask DataBindingUtil for the concrete
 * binding. The four rows share one type, so their order is only fixed by parameter position.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // No observable fields, matching the 0 passed to the ViewDataBinding constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivitySettingBinding(Object bindingComponent, View root, FrameLayout layoutNative, AppCompatImageView imvBack, FrameLayout contentFrame, RelativeLayout svLanguage, RelativeLayout svPolicy, RelativeLayout svRate, RelativeLayout svShare) {
        super(bindingComponent, root, 0);
        this.layoutNative = layoutNative;
        this.imvBack = imvBack;
        this.contentFrame = contentFrame;
        this.svLanguage = svLanguage;
        this.svPolicy = svPolicy;
        this.svRate = svRate;
        this.svShare = svShare;
    }

    public final FrameLayout layoutNative;
    public final AppCompatImageView imvBack;
    public final FrameLayout contentFrame;
    public final RelativeLayout svLanguage;
    public final RelativeLayout svPolicy;
    public final RelativeLayout svRate;
    public final RelativeLayout svShare;

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, so the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate is taken as this abstract type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot);
    }
}

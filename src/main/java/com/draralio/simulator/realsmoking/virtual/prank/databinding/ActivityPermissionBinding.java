/*
 * An abstract data binding for activity_permission. Five child views, including two PermissionView
 * switches and a TextView, go into public final fields that the constructor sets once. The inflate
 * methods delegate to DataBindingUtil, which produces the concrete subclass that locates the
 * views. There are no variables or observable fields.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;

import com.draralio.simulator.realsmoking.virtual.prank.custom.PermissionView;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // No observable fields, in line with the 0 given to the ViewDataBinding constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * switchRecord and switchCamera share a type, as do layoutNative and frNativeAds, so
     * swapping either pair still compiles.
     */
    public ActivityPermissionBinding(Object bindingComponent, View root, FrameLayout layoutNative, FrameLayout frNativeAds, PermissionView switchRecord, PermissionView switchCamera, TextView tvGo) {
        super(bindingComponent, root, 0);
        this.layoutNative = layoutNative;
        this.frNativeAds = frNativeAds;
        this.switchRecord = switchRecord;
        this.switchCamera = switchCamera;
        this.tvGo = tvGo;
    }

    public final FrameLayout layoutNative;
    public final FrameLayout frNativeAds;
    public final PermissionView switchRecord;
    public final PermissionView switchCamera;
    public final TextView tvGo;

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the root to its container.
        return inflate(inflater, null, false);
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false lends only layout parameters and does not attach
        // the view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_permission, root, attachToRoot);
    }
}

/*
 * An abstract data binding for the activity_language layout. The constructor receives five child
 * views that a subclass has already located and keeps them in public final fields. The two inflate
 * methods leave creation to DataBindingUtil, which returns the concrete binding through its
 * generic return type. The layout declares no variables or observable fields, so an instance only
 * gives access to views.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // No observable fields are tracked, which agrees with the 0 passed to the ViewDataBinding
        // constructor below.
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityLanguageBinding(Object bindingComponent, View root, FrameLayout layoutNative,
            AppCompatImageView imvBack, AppCompatImageView imvSelected, FrameLayout contentFrame,
            RecyclerView languageList) {
        super(bindingComponent, root, 0);
        this.layoutNative = layoutNative;
        this.contentFrame = contentFrame;
        this.imvBack = imvBack;
        this.imvSelected = imvSelected;
        this.languageList = languageList;
    }

    public final FrameLayout layoutNative;
    public final FrameLayout contentFrame;
    public final AppCompatImageView imvBack;
    public final AppCompatImageView imvSelected;
    public final RecyclerView languageList;

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_language, root, attachToRoot);
    }
}

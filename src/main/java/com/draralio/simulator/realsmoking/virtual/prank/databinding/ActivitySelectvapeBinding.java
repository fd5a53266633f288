package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root ConstraintLayout and two child views as the constructor gives them. getRoot returns
 * that same rootView, with no lookup or checks.
 */
public final class ActivitySelectvapeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public ActivitySelectvapeBinding(ConstraintLayout rootView,
            AppCompatImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

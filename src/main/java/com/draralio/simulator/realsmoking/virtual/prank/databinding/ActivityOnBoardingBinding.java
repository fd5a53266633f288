/*
 * An abstract data binding for activity_on_boarding. It keeps eight child views, among them a
 * ViewPager2 and a DotsIndicator, in public final fields that the constructor sets once.
 * Subclasses locate the views and pass them in, and the inflate methods leave creation to
 * DataBindingUtil, which returns the concrete binding through its generic return type. There are
 * no variables or observable fields, so callers use the binding only to reach views.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // Zero observable fields, matching the 0 handed to the ViewDataBinding constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Views arrive by position. layoutNative and adFrame share a type, as do tvAction and
     * nextButtonText, so swapping either pair still compiles.
     */
    public ActivityOnBoardingBinding(Object bindingComponent, View root, FrameLayout layoutNative, DotsIndicator dotsIndicator, FrameLayout adFrame, AppCompatTextView tvAction, TextView descriptionText, AppCompatTextView nextButtonText, View vTrans, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.layoutNative = layoutNative;
        this.dotsIndicator = dotsIndicator;
        this.adFrame = adFrame;
        this.tvAction = tvAction;
        this.descriptionText = descriptionText;
        this.nextButtonText = nextButtonText;
        this.vTrans = vTrans;
        this.viewPager = viewPager;
    }

    public final FrameLayout layoutNative;
    public final DotsIndicator dotsIndicator;
    public final FrameLayout adFrame;
    public final AppCompatTextView tvAction;
    public final TextView descriptionText;
    public final AppCompatTextView nextButtonText;
    public final View vTrans;
    public final ViewPager2 viewPager;

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        // A null parent and false return the root unattached, for the caller to add.
        return inflate(inflater, null, false);
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root during inflation.
        return DataBindingUtil.inflate(inflater, R.layout.activity_on_boarding, root, attachToRoot);
    }
}

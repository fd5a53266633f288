package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds eight views as final fields, each set once by the constructor.
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
    /**
     * LOCAL_FIELD_COUNT is fixed at 0, the same value the constructor passes to super.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Views arrive by position. adFrame and pageFrame share a type, as do titleText and
     * nextButtonText, so swapping either pair still compiles.
     */
    public ActivityOnBoardingBinding(Object bindingComponent, View root, FrameLayout adFrame, DotsIndicator dotsIndicator, FrameLayout pageFrame, AppCompatTextView titleText, TextView descriptionText, AppCompatTextView nextButtonText, View separatorView, ViewPager2 viewPager) {
        super(root, 0, bindingComponent);
        this.adFrame = adFrame;
        this.dotsIndicator = dotsIndicator;
        this.pageFrame = pageFrame;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.nextButtonText = nextButtonText;
        this.separatorView = separatorView;
        this.viewPager = viewPager;
    }

    public final FrameLayout adFrame;
    public final DotsIndicator dotsIndicator;
    public final FrameLayout pageFrame;
    public final AppCompatTextView titleText;
    public final TextView descriptionText;
    public final AppCompatTextView nextButtonText;
    public final View separatorView;
    public final ViewPager2 viewPager;
}

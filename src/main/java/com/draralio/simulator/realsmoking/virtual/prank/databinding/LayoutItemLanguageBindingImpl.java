package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.draralio.simulator.realsmoking.virtual.prank.R;

public class LayoutItemLanguageBindingImpl extends LayoutItemLanguageBinding  {

    /**
     * Maps view IDs to slots in the bindings array. Slot 0 is the root layout, so mapped views
     * take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFlag, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.tvText, 3);
        sViewsWithIds.put(R.id.imvCheck, 4);
        sViewsWithIds.put(R.id.animationTap, 5);
    }

    public LayoutItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 must be the highest slot read below plus one, so that slots 0 through 5 all exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its view has in the layout. A view of another type throws
        // ClassCastException here.
        super(bindingComponent, root
            , (LottieAnimationView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (RoundedImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Field initializers run before this constructor body, so the all-ones start value is
        // always replaced by 1 here. Keep every read and write of mDirtyFlags under this same
        // lock, as hasPendingBindings() and executeBindings() do.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the pending bindings; this layout has no variables to bind.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout has no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

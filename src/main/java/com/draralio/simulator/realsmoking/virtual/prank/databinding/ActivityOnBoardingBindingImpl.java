/*
 * The concrete binding for activity_on_boarding. mapBindings fills an eleven-slot array from the
 * inflated tree, and the private constructor casts the slots into the parent's eight fields,
 * clears marker tags, binds the included layout in slot 2 and registers the binding on its root. A
 * dirty flag, read and written under this instance's monitor, records whether a rebind is pending.
 * Because the layout has no variables, a rebind only resets that flag.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.draralio.simulator.realsmoking.virtual.prank.R;

public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 3 to 10. Slots 0 to 2 are not listed, so mapBindings finds them by tag.
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.imvOnboarding, 4);
        sViewsWithIds.put(R.id.dotsIndicator, 5);
        sViewsWithIds.put(R.id.tvAction, 6);
        sViewsWithIds.put(R.id.nextButtonText, 7);
        sViewsWithIds.put(R.id.descriptionText, 8);
        sViewsWithIds.put(R.id.vTrans, 9);
        sViewsWithIds.put(R.id.contentFrame, 10);
    }

    public ActivityOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10. Raising the highest slot in sViewsWithIds means raising this
        // count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: viewPager is slot 3, dotsIndicator 5, adFrame
        // 10. A view of another type at a slot throws ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[1], (DotsIndicator) bindings[5],
                (FrameLayout) bindings[10], (AppCompatTextView) bindings[6], (TextView) bindings[8],
                (AppCompatTextView) bindings[7], (View) bindings[9], (ViewPager2) bindings[3]);
        // The cast still checks the type: a view of another type at slot 4 throws
        // ClassCastException.
        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
        // Clears the plain tags of the slot-1 view and the root. The keyed dataBinding tag set
        // below is separate.
        layoutNative.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Bind the included loading layout, if present
        View included = (View) bindings[2];
        if (included != null) {
            NativeButtonBotLoadingBinding.bind(included);
        }
        // Lets this binding be found from its root view
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending rebind, so the pass that requestRebind schedules runs
            // executeBindings once.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to write into views, so a rebind only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // dirty flag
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
        // False for every id: the variable is reported as unknown and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever requests a rebind.
        return false;
    }
}

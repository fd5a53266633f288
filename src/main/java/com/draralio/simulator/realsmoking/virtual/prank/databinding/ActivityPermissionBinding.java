package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draralio.simulator.realsmoking.virtual.prank.custom.PermissionView;

/**
 * Holds five views as final fields, each set once by the constructor.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * storagePermission and cameraPermission share a type, as do adFrame and contentFrame, so
     * swapping either pair still compiles.
     */
    public ActivityPermissionBinding(Object bindingComponent, View root, FrameLayout adFrame, FrameLayout contentFrame, PermissionView storagePermission, PermissionView cameraPermission, TextView messageText) {
        super(root, 0, bindingComponent);
        this.adFrame = adFrame;
        this.contentFrame = contentFrame;
        this.storagePermission = storagePermission;
        this.cameraPermission = cameraPermission;
        this.messageText = messageText;
    }

    public final FrameLayout adFrame;
    public final FrameLayout contentFrame;
    public final PermissionView storagePermission;
    public final PermissionView cameraPermission;
    public final TextView messageText;
}

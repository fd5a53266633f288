/*
 * Binds the permission bottom sheet's layout to typed fields. inflate turns the layout into a view
 * tree. bind looks up each required child by id and builds the binding, or throws if one is
 * absent. The LinearLayout root is private and reached only through getRoot, while the seven child
 * views are public and final, so callers wire them up directly after construction. Views are never
 * looked up again, so the references stay fixed for the binding's life.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;
import com.draralio.simulator.realsmoking.virtual.prank.custom.CustomSwitch;

/**
 * Permission sheet: the always-on switch, one button per permission, the prompt, close and the
 * native ad area.
 */
public final class BottomSheetDialogPermissionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomSwitch switchView;

  public final TextView tvRecord;

  public final TextView tvCamera;

  public final AppCompatTextView ivExit;

  public final TextView tvMessage;

  public final RelativeLayout rlNative;

  public final FrameLayout nativeContainer;

  private BottomSheetDialogPermissionBinding(LinearLayout rootView, CustomSwitch switchView, TextView tvRecord, TextView tvCamera, AppCompatTextView ivExit, TextView tvMessage, RelativeLayout rlNative, FrameLayout nativeContainer) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvRecord = tvRecord;
    this.tvCamera = tvCamera;
    this.ivExit = ivExit;
    this.tvMessage = tvMessage;
    this.rlNative = rlNative;
    this.nativeContainer = nativeContainer;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout attributes are not turned into LayoutParams;
   * whatever later adds the root decides its size.
   */
  public static BottomSheetDialogPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetDialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root LayoutParams built for that
    // parent. Attaching is then done by hand, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view, in field order, that the layout lacks.
   */
  public static BottomSheetDialogPermissionBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the
    // view that was not found. A full match returns from inside the block and never reaches the
    // throw.
    missingId:
    {
      id = R.id.switchView;
      // findChildViewById searches the views below rootView, not rootView itself.
      CustomSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.ivExit;
      AppCompatTextView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.rlNative;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new BottomSheetDialogPermissionBinding((LinearLayout) rootView, switchView, tvRecord, tvCamera, ivExit, tvMessage, rlNative, nativeContainer);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

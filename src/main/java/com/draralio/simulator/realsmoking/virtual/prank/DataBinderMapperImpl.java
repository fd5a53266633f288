/*
 * Turns a view from one of the twelve layouts listed here into its ViewDataBinding subclass, and
 * answers reverse lookups from a tag string or a BR id. getDataBinder first maps an R.layout id to
 * a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that id and checks the
 * view's tag before building the binding. getLayoutId maps the other way, from tag to R.layout id,
 * through InnerLayoutIdLookup. The two tables and the switch list the same layouts, so adding or
 * removing a layout means editing all three.
 */
package com.draralio.simulator.realsmoking.virtual.prank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityLanguageBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityOnBoardingBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityPermissionBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivitySettingBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivitySplashBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogsettingsBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.FragmentOneBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.FragmentTwoBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.LayoutBottomNavigationViewBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.LayoutItemLanguageBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.LayoutPermissionViewBindingImpl;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.LayoutSettingViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12, with none at 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYLANGUAGE = 1;

  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  private static final int LAYOUT_ACTIVITYPERMISSION = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_DIALOGSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTONE = 7;

  private static final int LAYOUT_FRAGMENTTWO = 8;

  private static final int LAYOUT_LAYOUTBOTTOMNAVIGATIONVIEW = 9;

  private static final int LAYOUT_LAYOUTITEMLANGUAGE = 10;

  private static final int LAYOUT_LAYOUTPERMISSIONVIEW = 11;

  private static final int LAYOUT_LAYOUTSETTINGVIEW = 12;

  /**
   * Holds one entry for each of the twelve layouts. The static block below fills it once, when the
   * class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // A layout in the switch but missing here would make the lookup return 0, so getDataBinder
    // would return null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogsettings, LAYOUT_DIALOGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two, LAYOUT_FRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_navigation_view, LAYOUT_LAYOUTBOTTOMNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_language, LAYOUT_LAYOUTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_view, LAYOUT_LAYOUTPERMISSIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_view, LAYOUT_LAYOUTSETTINGVIEW);
  }

  /**
   * Builds the binding for one view. An R.layout id not in the lookup gives null. A known id with
   * a null tag throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unhandled layouts may have
      // no tag without error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the expected string. A tag that is not a String therefore never
      // matches and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGS: {
          if ("layout/dialogsettings_0".equals(tag)) {
            return new DialogsettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogsettings is invalid. Received: " + tag);
        }
        // For example, R.layout.fragment_one maps to 7, so the tag must equal
        // "layout/fragment_one_0" to give a FragmentOneBindingImpl. A tag such as
        // "layout/fragment_two_0" throws, with the received tag in the message.
        case  LAYOUT_FRAGMENTONE: {
          if ("layout/fragment_one_0".equals(tag)) {
            return new FragmentOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWO: {
          if ("layout/fragment_two_0".equals(tag)) {
            return new FragmentTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVIGATIONVIEW: {
          if ("layout/layout_bottom_navigation_view_0".equals(tag)) {
            return new LayoutBottomNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLANGUAGE: {
          if ("layout/layout_item_language_0".equals(tag)) {
            return new LayoutItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONVIEW: {
          if ("layout/layout_permission_view_0".equals(tag)) {
            return new LayoutPermissionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGVIEW: {
          if ("layout/layout_setting_view_0".equals(tag)) {
            return new LayoutSettingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from the lookup, since every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Returns null for an empty array before views[0] is read. It throws RuntimeException when the
   * layout is known and the first view has no tag. In every other case it returns null, because no
   * case here builds a binding from several views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tags checked in getDataBinder: "layout/activity_splash_0" gives
   * R.layout.activity_splash. Null and unlisted tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The next line turns that into 0, so
    // auto-unboxing does not throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * InnerBrLookup lists only id 0, which maps to "_all". SparseArray.get returns null for any
   * other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Each call returns a new list holding a new instance of the base adapters library's
   * DataBinderMapperImpl, the only other mapper this one names.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tags the switch expects. A tag listed here
   * but missing from that table would resolve in getLayoutId, yet getDataBinder would return null
   * for its layout.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialogsettings_0", R.layout.dialogsettings);
      sKeys.put("layout/fragment_one_0", R.layout.fragment_one);
      sKeys.put("layout/fragment_two_0", R.layout.fragment_two);
      sKeys.put("layout/layout_bottom_navigation_view_0", R.layout.layout_bottom_navigation_view);
      sKeys.put("layout/layout_item_language_0", R.layout.layout_item_language);
      sKeys.put("layout/layout_permission_view_0", R.layout.layout_permission_view);
      sKeys.put("layout/layout_setting_view_0", R.layout.layout_setting_view);
    }
  }
}

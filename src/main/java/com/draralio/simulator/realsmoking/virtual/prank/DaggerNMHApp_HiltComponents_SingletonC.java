/*
 * Supplies the Hilt component chain for the app. The application component hands out a new
 * retained component on each request, and each retained component hands out a new activity
 * builder. The activity given to that builder feeds one provider, which every adapter factory of
 * that activity component reads. Injection runs when an activity calls its inject method, which
 * wires a members injector to the factories it needs. Any request for a service, fragment, view or
 * view model piece throws UnsupportedOperationException.
 */
package com.draralio.simulator.realsmoking.virtual.prank;

import android.app.Activity;

import com.draralio.simulator.realsmoking.virtual.prank.ui.LanguageActivity;
import com.draralio.simulator.realsmoking.virtual.prank.ui.LanguageActivity_MembersInjector;
import com.draralio.simulator.realsmoking.virtual.prank.ui.OnboardingActivity;
import com.draralio.simulator.realsmoking.virtual.prank.ui.OnboardingActivity_MembersInjector;
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterBackground_Factory;
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterChooseThemeVape_Factory;
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterGun_Factory;
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterVape_Factory;
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.ItemAdapter_Factory;
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.LanguageAdapter_Factory;
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.PagerOnBoardingAdapter_Factory;
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.ChooseThemeVapeActivity;
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.ChooseThemeVapeActivity_MembersInjector;
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.PlayGunActivity;
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.PlayGunActivity_MembersInjector;
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.SelectGunActivity;
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.SelectGunActivity_MembersInjector;
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.SelectVapeActivity;
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.SelectVapeActivity_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * The component tree of NMHApp_HiltComponents, written by hand: the application component, the
 * retained component each activity gets, and the activity component that injects the six entry
 * point activities. The app has no Hilt fragment, view, service or view model, so the builders of
 * those components are never asked for.
 */
@DaggerGenerated
public final class DaggerNMHApp_HiltComponents_SingletonC {
  /**
   * Only the nested classes are used; the outer class is never instantiated.
   */
  private DaggerNMHApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns rather than throws, so callers can write throw noSuchComponent() and still satisfy
   * methods that must return a value.
   */
  private static UnsupportedOperationException noSuchComponent() {
    return new UnsupportedOperationException("The app declares no component of this kind");
  }

  /**
   * Holds no fields, so every retained component it hands out is independent of the others.
   */
  public static final class SingletonCImpl extends NMHApp_HiltComponents.SingletonC {
    public SingletonCImpl() {
    }

    /** NMHApp has no injected members. */
    @Override
    public void inject(NMHApp app) {
    }

    /**
     * No module binds this flag, so the set is empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Every build() call constructs a new retained component with its own lifecycle.
      return ActivityRetainedCImpl::new;
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // The app declares no Hilt service, so this request fails at once.
      throw noSuchComponent();
    }
  }

  private static final class ActivityRetainedCImpl extends NMHApp_HiltComponents.ActivityRetainedC {
    /**
     * Created with the component and returned unchanged by getActivityRetainedLifecycle, so every
     * caller sees the same lifecycle object.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call keeps the activity set on one builder from reaching another
      // component.
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Null until activity() is called; build() passes it on as it stands, so activity() must come
     * first.
     */
    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      // Returning this lets activity(...).build() be chained.
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityCImpl(activity);
    }
  }

  /** Each adapter is made by its factory from the activity this component belongs to. */
  private static final class ActivityCImpl extends NMHApp_HiltComponents.ActivityC {
    /**
     * One provider is shared by every factory built in this component, so all adapters of one
     * injection get the same activity.
     */
    private final Provider<Activity> activityProvider;

    ActivityCImpl(Activity activity) {
      // Wraps the activity so that each get() returns that same instance.
      this.activityProvider = InstanceFactory.create(activity);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity activity) {
      // The factory and the injector are built anew on each call and kept nowhere, so nothing
      // carries over between two injections.
      new LanguageActivity_MembersInjector(new LanguageAdapter_Factory(activityProvider))
          .injectMembers(activity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity activity) {
      new OnboardingActivity_MembersInjector(new PagerOnBoardingAdapter_Factory(activityProvider))
          .injectMembers(activity);
    }

    @Override
    public void inject(ChooseThemeVapeActivity activity) {
      new ChooseThemeVapeActivity_MembersInjector(new AdapterChooseThemeVape_Factory(activityProvider))
          .injectMembers(activity);
    }

    @Override
    public void inject(PlayGunActivity activity) {
      // PlayGunActivity alone takes two adapters, and both come from the same activity provider.
      new PlayGunActivity_MembersInjector(new AdapterBackground_Factory(activityProvider),
          new AdapterGun_Factory(activityProvider)).injectMembers(activity);
    }

    @Override
    public void inject(SelectGunActivity activity) {
      new SelectGunActivity_MembersInjector(new ItemAdapter_Factory(activityProvider))
          .injectMembers(activity);
    }

    @Override
    public void inject(SelectVapeActivity activity) {
      new SelectVapeActivity_MembersInjector(new AdapterVape_Factory(activityProvider))
          .injectMembers(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // No view models are declared, so their factory cannot be made.
      throw noSuchComponent();
    }

    @Override
    public Set<String> getViewModelKeys() {
      // No view model is keyed, which matches the throwing builders below.
      return Collections.emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      throw noSuchComponent();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      throw noSuchComponent();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      throw noSuchComponent();
    }
  }
}

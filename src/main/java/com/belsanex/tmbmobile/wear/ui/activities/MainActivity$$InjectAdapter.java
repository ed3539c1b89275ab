package com.belsanex.tmbmobile.wear.ui.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding between source fields and target fields.
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity>
    implements Provider<MainActivity>, MembersInjector<MainActivity> {
  /**
   * Binding for the Bus, resolved in attach.
   */
  private Binding<Bus> mEventBus;

  public MainActivity$$InjectAdapter() {
    super("com.belsanex.tmbmobile.wear.ui.activities.MainActivity", "members/com.belsanex.tmbmobile.wear.ui.activities.MainActivity", false, MainActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Must run before injectMembers; until then mEventBus is null and get() would throw.
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MainActivity.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mEventBus);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public MainActivity get() {
    // Builds a new activity and fills its injected fields before returning it.
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its' dependencies.
   */
  @Override
  public void injectMembers(MainActivity object) {
    // Fills the single @Inject field, so MainActivity.mEventBus is set only after this call.
    object.mEventBus = mEventBus.get();
  }
}

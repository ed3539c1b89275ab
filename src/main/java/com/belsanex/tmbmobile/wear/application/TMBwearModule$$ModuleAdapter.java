/*
 * Dagger module adapter for TMBwearModule. It declares which classes the module may inject. In
 * getBindings it registers one provider binding per @Provides method, each keyed by the type name
 * Dagger looks up. Each provider binding holds the module instance and forwards get() to the
 * matching provide method. The Context binding returns the stored application context, and the Bus
 * binding returns the module's event bus.
 */
package com.belsanex.tmbmobile.wear.application;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import dagger.internal.BindingsGroup;

import javax.inject.Provider;

public final class TMBwearModule$$ModuleAdapter extends ModuleAdapter<TMBwearModule> {
  private static final String[] INJECTS = {
      "members/com.belsanex.tmbmobile.wear.application.TMBwearApplication",
      "members/com.belsanex.tmbmobile.wear.classes.communication.ArrivalTimesManager",
      "members/com.belsanex.tmbmobile.wear.ui.activities.MainActivity",
      "members/com.belsanex.tmbmobile.wear.adapters.TmbStopsListAdapter",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public TMBwearModule$$ModuleAdapter() {
    // complete means every dependency must be satisfiable within this module, and library means
    // bindings nobody uses are not reported.
    super(TMBwearModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        true /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, TMBwearModule module) {
    bindings.contributeProvidesBinding("android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideEventBusProvidesAdapter(module));
  }

  /**
   * Plumbing to inject values into {@code @Provides} methods.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final TMBwearModule module;

    public ProvideApplicationContextProvidesAdapter(TMBwearModule module) {
      super("android.content.Context", false,
          "com.belsanex.tmbmobile.wear.application.TMBwearModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideApplicationContext();
    }
  }

  /**
   * Plumbing to inject values into {@code @Provides} methods.
   */
  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    private final TMBwearModule module;

    public ProvideEventBusProvidesAdapter(TMBwearModule module) {
      // The true flag marks this binding as a singleton, matching @Singleton on provideEventBus,
      // so every injection shares one bus; the Context binding above passes false.
      super("com.squareup.otto.Bus", true,
          "com.belsanex.tmbmobile.wear.application.TMBwearModule", "provideEventBus");
      this.module = module;
      setLibrary(true);
    }

    @Override public Bus get() {
      return module.provideEventBus();
    }
  }
}

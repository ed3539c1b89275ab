package com.belsanex.tmbmobile.net;

import com.belsanex.tmbmobile.model.Session;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding is a mapping from a key (type and optional name) to the
 * instructions to create that type. Framework code like the {@code Injector}
 * and {@code Linker} use {@code Binding}s to build objects and satisfy
 * dependencies. Application and Module code does not need to interact with this
 * class directly.
 */
public final class GCMIntentService$$InjectAdapter extends Binding<GCMIntentService>
        implements Provider<GCMIntentService>, MembersInjector<GCMIntentService> {
    private Binding<Session> mSession;

    public GCMIntentService$$InjectAdapter() {
        // False marks this binding as not a singleton.
        super("com.belsanex.tmbmobile.net.GCMIntentService", "members/com.belsanex.tmbmobile.net.GCMIntentService", false, GCMIntentService.class);
    }

    /**
     * Used by the injector to perform dependency resolution between bindings.
     */
    @Override
    public void attach(Linker linker) {
        mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", GCMIntentService.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graphs.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mSession);
    }

    /**
     * Returns the fully injected instance.
     */
    @Override
    public GCMIntentService get() {
        // The constructor already injects, then injectMembers sets mSession a second time.
        GCMIntentService result = new GCMIntentService();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields and methods on {@code instance}.
     * Ignores the presence or absence of an injectable constructor.
     */
    @Override
    public void injectMembers(GCMIntentService object) {
        // Direct assignment requires mSession to stay package-visible.
        object.mSession = mSession.get();
    }

}

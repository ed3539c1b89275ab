/*
 * Wires the event bus field of TmbStopsListAdapter for Dagger. attach resolves a Bus binding
 * through the linker, getDependencies reports that binding as a members-injection dependency, and
 * injectMembers copies the bound instance into the adapter's mEventBus. attach must run before
 * injectMembers, because mEventBus is null until then.
 */
package com.belsanex.tmbmobile.wear.adapters;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<TmbStopsListAdapter>} implementation which satisfies the Dagger
 * contract for how to inject instances of {@link TmbStopsListAdapter}.<p>
 * <p>Note: This class was generated.
 */
public final class TmbStopsListAdapter$$InjectAdapter extends Binding<TmbStopsListAdapter>
        implements MembersInjector<TmbStopsListAdapter> {
    private Binding<Bus> mEventBus;

    public TmbStopsListAdapter$$InjectAdapter() {
        // The null provide key and the false singleton flag make this a members-only binding,
        // registered under the "members/" key, which fills an existing instance rather than
        // creating one.
        super(null, "members/com.belsanex.tmbmobile.wear.adapters.TmbStopsListAdapter", false,
                TmbStopsListAdapter.class);
    }

    @Override public void attach(Linker linker) {
        // The adapter class is passed as the requester of the Bus binding.
        mEventBus = (Binding<Bus>) linker.requestBinding(
                "com.squareup.otto.Bus", TmbStopsListAdapter.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings,
                                          Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mEventBus);
    }

    @Override public void injectMembers(TmbStopsListAdapter object) {
        object.mEventBus = mEventBus.get();
    }
}

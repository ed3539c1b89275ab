/*
 * Creates and injects SearchInMapFragment instances for Dagger. attach must run first: it resolves
 * the Bus binding and the member bindings of BaseSupportMapFragment, and getDependencies reports
 * both as member-injection needs. get builds a fragment and passes it to injectMembers, which sets
 * mBus and then fills the superclass's fields.
 */
package com.belsanex.tmbmobile.ui.maps;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a member's of type com.squareup.otto.Bus
 * and its superclass's fields.
 *
 */
public final class SearchInMapFragment$$InjectAdapter extends Binding<SearchInMapFragment>
    implements
        Provider<SearchInMapFragment>,
        MembersInjector<SearchInMapFragment> {
  private Binding<Bus> mBus;
  private Binding<BaseSupportMapFragment> supertype;

  public SearchInMapFragment$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get() builds a new fragment.
    super("com.belsanex.tmbmobile.ui.maps.SearchInMapFragment", "members/com.belsanex.tmbmobile.ui.maps.SearchInMapFragment", false, SearchInMapFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SearchInMapFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseSupportMapFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.maps.BaseSupportMapFragment", SearchInMapFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchInMapFragment get() {
    SearchInMapFragment result = new SearchInMapFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchInMapFragment object) {
    // mBus is null until attach runs, so calling this earlier throws a NullPointerException.
    object.mBus = mBus.get();
    supertype.injectMembers(object);
  }

}

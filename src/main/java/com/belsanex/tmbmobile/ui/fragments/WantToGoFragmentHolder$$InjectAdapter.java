/*
 * Provides Dagger bindings that create WantToGoFragmentHolder instances and fill their injected
 * members. attach resolves the Bus binding and the BaseFragment members binding, and
 * getDependencies reports both as member dependencies. get builds an instance with the no-argument
 * constructor and passes it to injectMembers. injectMembers sets mBus and then lets the superclass
 * binding fill inherited fields. attach has to run first, because both binding fields start out
 * null.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WantToGoFragmentHolder$$InjectAdapter extends Binding<WantToGoFragmentHolder> implements Provider<WantToGoFragmentHolder>, MembersInjector<WantToGoFragmentHolder> {
  private Binding<Bus> mBus;
  private Binding<BaseFragment> supertype;

  public WantToGoFragmentHolder$$InjectAdapter() {
    // Registers both a provider key and a members key; NOT_SINGLETON means each get() builds a new
    // instance.
    super("com.belsanex.tmbmobile.ui.fragments.WantToGoFragmentHolder", "members/com.belsanex.tmbmobile.ui.fragments.WantToGoFragmentHolder", NOT_SINGLETON, WantToGoFragmentHolder.class);
  }

  @Override
  public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WantToGoFragmentHolder.class, getClass().getClassLoader());
    // Requests the members-only binding of BaseFragment so fields declared in the superclass are
    // injected as well.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", WantToGoFragmentHolder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WantToGoFragmentHolder get() {
    WantToGoFragmentHolder result = new WantToGoFragmentHolder();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WantToGoFragmentHolder object) {
    // The fragment's own field is set first, then the superclass members.
    object.mBus = mBus.get();
    supertype.injectMembers(object);
  }

}

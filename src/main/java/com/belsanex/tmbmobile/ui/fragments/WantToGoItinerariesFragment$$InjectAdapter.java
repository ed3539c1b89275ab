/*
 * Supplies WantToGoItinerariesFragment instances to Dagger and fills their injected fields. attach
 * resolves the TmbAPI binding and the BaseFragment members binding through the linker, and
 * getDependencies reports both as member-injection dependencies. get builds a fragment and hands
 * it to injectMembers. attach must run first, because both bindings stay null until then.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.net.TmbAPI;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WantToGoItinerariesFragment$$InjectAdapter extends Binding<WantToGoItinerariesFragment>
    implements Provider<WantToGoItinerariesFragment>, MembersInjector<WantToGoItinerariesFragment> {
  private Binding<TmbAPI> tmbAPI;
  private Binding<BaseFragment> supertype;

  public WantToGoItinerariesFragment$$InjectAdapter() {
    // Keyed both by class name and by the members/ prefix; the false flag marks it as not a
    // singleton, so each get call returns a new fragment.
    super("com.belsanex.tmbmobile.ui.fragments.WantToGoItinerariesFragment", "members/com.belsanex.tmbmobile.ui.fragments.WantToGoItinerariesFragment", false, WantToGoItinerariesFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    tmbAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", WantToGoItinerariesFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", WantToGoItinerariesFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tmbAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WantToGoItinerariesFragment get() {
    WantToGoItinerariesFragment result = new WantToGoItinerariesFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WantToGoItinerariesFragment object) {
    object.tmbAPI = tmbAPI.get();
    // Inherited fields are injected after tmbAPI, through the BaseFragment members binding.
    supertype.injectMembers(object);
  }

}

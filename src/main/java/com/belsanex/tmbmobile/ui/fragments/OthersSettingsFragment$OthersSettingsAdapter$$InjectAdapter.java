/*
 * Fills the Session and Bus fields of an OthersSettingsAdapter, which calls JoTMBe.inject on
 * itself from its constructor. attach resolves both bindings, getDependencies reports them and
 * injectMembers assigns them. There is no superclass step.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.model.Session;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class OthersSettingsFragment$OthersSettingsAdapter$$InjectAdapter
    extends Binding<OthersSettingsFragment.OthersSettingsAdapter> implements MembersInjector<OthersSettingsFragment.OthersSettingsAdapter> {
  private Binding<Session> mSession;
  private Binding<Bus> mBus;

  public OthersSettingsFragment$OthersSettingsAdapter$$InjectAdapter() {
    // The null provide key lets the graph inject into an existing adapter but never create one,
    // which is why there is no get method or Provider here.
    super(null, "members/com.belsanex.tmbmobile.ui.fragments.OthersSettingsFragment$OthersSettingsAdapter", false, OthersSettingsFragment.OthersSettingsAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding(
      "com.belsanex.tmbmobile.model.Session", OthersSettingsFragment.OthersSettingsAdapter.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding(
      "com.squareup.otto.Bus", OthersSettingsFragment.OthersSettingsAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mBus);
  }

  @Override
  public void injectMembers(OthersSettingsFragment.OthersSettingsAdapter object) {
    object.mSession = mSession.get();
    // The adapter's getCount and click handler read these fields, so injection must finish before
    // the list asks for rows.
    object.mBus = mBus.get();
  }
}

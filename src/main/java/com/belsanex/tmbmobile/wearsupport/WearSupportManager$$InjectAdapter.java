/*
 * Supplies Dagger with members injection for WearSupportManager. attach asks the linker for the
 * Session, Bus, Context and TmbAPI bindings by fully qualified type name. getDependencies reports
 * those four as members-injection dependencies, and injectMembers copies each binding's current
 * value into the target's package-visible fields. attach must run before injectMembers, because
 * the binding fields stay null until then.
 */
package com.belsanex.tmbmobile.wearsupport;

import android.content.Context;

import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class WearSupportManager$$InjectAdapter extends Binding<WearSupportManager> implements MembersInjector<WearSupportManager> {
  private Binding<Session> mSession;
  private Binding<Bus> mEventBus;
  private Binding<Context> mApplicationContext;
  private Binding<TmbAPI> mTmbAPI;

  public WearSupportManager$$InjectAdapter() {
    // The null provide key means only members injection is offered, through the "members/" key,
    // and false marks it as not a singleton binding.
    super(null, "members/com.belsanex.tmbmobile.wearsupport.WearSupportManager", false, WearSupportManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Passing WearSupportManager.class tells the linker which class needs this binding.
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", WearSupportManager.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WearSupportManager.class, getClass().getClassLoader());
    mApplicationContext = (Binding<Context>) linker.requestBinding("android.content.Context", WearSupportManager.class, getClass().getClassLoader());
    mTmbAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", WearSupportManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(mApplicationContext);
    injectMembersBindings.add(mTmbAPI);
  }

  @Override
  public void injectMembers(WearSupportManager object) {
    // Each get() resolves the value when injection runs, so the four fields are filled in the same
    // order as they are attached.
    object.mSession = mSession.get();
    object.mEventBus = mEventBus.get();
    object.mApplicationContext = mApplicationContext.get();
    object.mTmbAPI = mTmbAPI.get();
  }

}

/*
 * Supplies SelectLanguageActivity objects to Dagger and fills their injected fields. attach
 * resolves a Session binding and the BaseActivity members binding through the Linker,
 * getDependencies reports both, and get and injectMembers then use them. attach has to run first,
 * because both binding fields stay null until then.
 */
package com.belsanex.tmbmobile.ui;

import com.belsanex.tmbmobile.model.Session;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link SelectLanguageActivity} instances and injects their members,
 * including the members of its {@link BaseActivity} supertype.
 */
public final class SelectLanguageActivity$$InjectAdapter extends Binding<SelectLanguageActivity> implements Provider<SelectLanguageActivity>, MembersInjector<SelectLanguageActivity> {
  private Binding<Session> mSession;
  private Binding<BaseActivity> supertype;

  public SelectLanguageActivity$$InjectAdapter() {
    // Registers both the provide key and the members key for the activity and marks the binding as
    // not singleton, so each get call builds a new instance.
    super("com.belsanex.tmbmobile.ui.SelectLanguageActivity", "members/com.belsanex.tmbmobile.ui.SelectLanguageActivity", false, SelectLanguageActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", SelectLanguageActivity.class, getClass().getClassLoader());
    // The members/ key asks only for BaseActivity's field injection, not for a way to construct
    // one.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.BaseActivity", SelectLanguageActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SelectLanguageActivity get() {
    SelectLanguageActivity result = new SelectLanguageActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SelectLanguageActivity object) {
    object.mSession = mSession.get();
    // The activity's own field is set first, then the supertype pass fills the fields declared in
    // BaseActivity.
    supertype.injectMembers(object);
  }

}

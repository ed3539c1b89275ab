/*
 * Lets Dagger's object graph create and field-inject MainActivity. attach asks the Linker for a
 * binding for each of the three injected fields and for MenuActivity's members binding.
 * getDependencies reports all four as members-injection dependencies. get builds a new instance,
 * and injectMembers fills its fields, then hands off to the supertype binding. attach must run
 * before get or injectMembers, because the binding fields stay null until then.
 */
package com.belsanex.tmbmobile.ui;

import com.belsanex.tmbmobile.ui.controllers.LoadingBarController;
import com.belsanex.tmbmobile.ui.controllers.NoConnectionIndicatorController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  private Binding<Bus> mEventBus;
  private Binding<LoadingBarController> mLoadingBarController;
  private Binding<NoConnectionIndicatorController> mNoConnectionIndicatorController;
  private Binding<MenuActivity> supertype;

  public MainActivity$$InjectAdapter() {
    // Registers under both the provide key and the members key; the false flag means it is not a
    // singleton, so each get call makes a new activity.
    super("com.belsanex.tmbmobile.ui.MainActivity", "members/com.belsanex.tmbmobile.ui.MainActivity", false, MainActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MainActivity.class, getClass().getClassLoader());
    mLoadingBarController = (Binding<LoadingBarController>) linker.requestBinding("com.belsanex.tmbmobile.ui.controllers.LoadingBarController", MainActivity.class, getClass().getClassLoader());
    mNoConnectionIndicatorController = (Binding<NoConnectionIndicatorController>) linker.requestBinding("com.belsanex.tmbmobile.ui.controllers.NoConnectionIndicatorController", MainActivity.class, getClass().getClassLoader());
    // Requests MenuActivity by its members key, so only its field injection is linked, not its
    // construction.
    supertype = (Binding<MenuActivity>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.MenuActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set; getBindings stays empty because the no-argument
    // constructor needs nothing.
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(mLoadingBarController);
    injectMembersBindings.add(mNoConnectionIndicatorController);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    object.mEventBus = mEventBus.get();
    object.mLoadingBarController = mLoadingBarController.get();
    object.mNoConnectionIndicatorController = mNoConnectionIndicatorController.get();
    supertype.injectMembers(object);
  }

}

package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.utils.FormValidator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SignUpFragment$$InjectAdapter extends Binding<SignUpFragment> implements Provider<SignUpFragment>, MembersInjector<SignUpFragment> {
  private Binding<TmbAPI> mAPI;
  private Binding<Bus> mEventBus;
  private Binding<FormValidator> mValidator;
  private Binding<BaseFragment> supertype;

  public SignUpFragment$$InjectAdapter() {
    super("com.belsanex.tmbmobile.ui.fragments.SignUpFragment", "members/com.belsanex.tmbmobile.ui.fragments.SignUpFragment", false, com.belsanex.tmbmobile.ui.fragments.SignUpFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names and must match the bindings the graph provides.
    mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", com.belsanex.tmbmobile.ui.fragments.SignUpFragment.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.belsanex.tmbmobile.ui.fragments.SignUpFragment.class, getClass().getClassLoader());
    mValidator = (Binding<FormValidator>) linker.requestBinding("com.belsanex.tmbmobile.utils.FormValidator", com.belsanex.tmbmobile.ui.fragments.SignUpFragment.class, getClass().getClassLoader());
    // The "members/" key asks for BaseFragment's field injection rather than an instance, so
    // inherited @Inject fields are filled too.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", com.belsanex.tmbmobile.ui.fragments.SignUpFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather dependencies for a given object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All are member bindings, since the no-argument constructor needs none.
    injectMembersBindings.add(mAPI);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(mValidator);
    injectMembersBindings.add(supertype);
  }

  /**
   * Because this binding implements {@link Provider}, {@link Linker#requestBinding}
   * returned this binding to supply instances of {@code SignUpFragment}.
   * It must not be called outside of {@code Linker}.
   */
  @Override
  public SignUpFragment get() {
    SignUpFragment result = new SignUpFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated members defined by {@code T}'s
   * class hierarchy.
   */
  @Override
  public void injectMembers(SignUpFragment object) {
    // The fragment's own fields are set first, then BaseFragment's.
    object.mAPI = mAPI.get();
    object.mEventBus = mEventBus.get();
    object.mValidator = mValidator.get();
    supertype.injectMembers(object);
  }
}

package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.model.Session;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies TermsConditionsFragment instances and fills their Session and JobManager fields from
 * the object graph.
 */
public final class TermsConditionsFragment$$InjectAdapter extends Binding<TermsConditionsFragment> implements Provider<TermsConditionsFragment>, MembersInjector<TermsConditionsFragment> {
  private Binding<Session> mSession;
  private Binding<JobManager> mJobManager;
  private Binding<BaseFragment> supertype;

  public TermsConditionsFragment$$InjectAdapter() {
    super("com.belsanex.tmbmobile.ui.fragments.TermsConditionsFragment", "members/com.belsanex.tmbmobile.ui.fragments.TermsConditionsFragment", false, com.belsanex.tmbmobile.ui.fragments.TermsConditionsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", com.belsanex.tmbmobile.ui.fragments.TermsConditionsFragment.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", com.belsanex.tmbmobile.ui.fragments.TermsConditionsFragment.class, getClass().getClassLoader());
    // The "members/" key requests BaseFragment's field injection, not an instance, so inherited
    // @Inject fields are set too.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", com.belsanex.tmbmobile.ui.fragments.TermsConditionsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather dependencies for a given object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member bindings are listed, since the constructor takes no arguments.
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Because this binding implements {@link Provider}, {@link Linker#requestBinding}
   * returned this binding to supply instances of {@code TermsConditionsFragment}.
   * It must not be called outside of {@code Linker}.
   */
  @Override
  public TermsConditionsFragment get() {
    TermsConditionsFragment result = new TermsConditionsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated members defined by {@code T}'s
   * class hierarchy.
   */
  @Override
  public void injectMembers(TermsConditionsFragment object) {
    // The fragment's own fields are set first, then BaseFragment's.
    object.mSession = mSession.get();
    object.mJobManager = mJobManager.get();
    supertype.injectMembers(object);
  }
}

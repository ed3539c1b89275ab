package com.belsanex.tmbmobile.provider;

import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<DbOpenHelper>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Injecting the fields of the superclass.
 * </ul>
 */
public final class DbOpenHelper$$InjectAdapter extends Binding<DbOpenHelper> implements MembersInjector<DbOpenHelper> {
  private Binding<JobManager> mJobManager;
  private Binding<SQLiteAssetHelper> supertype;

  public DbOpenHelper$$InjectAdapter() {
    // The null provider key means this binding only injects members and never constructs a
    // DbOpenHelper.
    super(null, "members/com.belsanex.tmbmobile.provider.DbOpenHelper", false, DbOpenHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // The key string must match the JobManager binding's fully qualified class name. Renaming that
    // class or its package means updating this literal.
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", DbOpenHelper.class, getClass().getClassLoader());
    // The trailing false and true mark the superclass binding as not required to have injectable
    // members, and as a library binding.
    supertype = (Binding<SQLiteAssetHelper>) linker.requestBinding("members/com.belsanex.tmbmobile.provider.SQLiteAssetHelper", DbOpenHelper.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for a given graph.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported as member-injection dependencies so the graph can validate them.
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@literal @}{@code Inject} annotated fields in the given graph.
   * Also calls members injections on the objects returned by
   * {@code Key<? super DbOpenHelper>}
   * @see Binding#injectMembers(Object)
   */
  @Override public void injectMembers(DbOpenHelper object) {
    // attach must have run first, or the binding is still null. The subclass field is set before
    // the superclass members are injected.
    object.mJobManager = mJobManager.get();
    supertype.injectMembers(object);
  }

}

/*
 * A Dagger 1 binding that fills the injected fields of DeleteGCMTokenJob. It only injects members
 * and does not construct the job, since the job is built with a token and user id. attach resolves
 * Session, NotificationsAPI and the Job supertype. injectMembers assigns the fields and then
 * injects the superclass.
 */
package com.belsanex.tmbmobile.net.jobs;

import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.net.NotificationsAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DeleteGCMTokenJob$$InjectAdapter extends Binding<DeleteGCMTokenJob> implements MembersInjector<DeleteGCMTokenJob> {
  private Binding<Session> mSession;
  private Binding<NotificationsAPI> mAPI;
  private Binding<Job> supertype;

  public DeleteGCMTokenJob$$InjectAdapter() {
    // The provide key is null, so the graph can inject an existing job but cannot create one.
    super(null, "members/com.belsanex.tmbmobile.net.jobs.DeleteGCMTokenJob", false, DeleteGCMTokenJob.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", DeleteGCMTokenJob.class, getClass().getClassLoader());
    mAPI = (Binding<NotificationsAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.NotificationsAPI", DeleteGCMTokenJob.class, getClass().getClassLoader());
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", DeleteGCMTokenJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is a members dependency, because no constructor arguments are supplied by
    // the graph.
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mAPI);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(DeleteGCMTokenJob object) {
    // This must run before onRun or onCancel, since both of those use mSession.
    object.mSession = mSession.get();
    object.mAPI = mAPI.get();
    supertype.injectMembers(object);
  }

}

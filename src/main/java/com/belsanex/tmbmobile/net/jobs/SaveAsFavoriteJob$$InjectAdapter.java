/*
 * Wires dependencies into an existing SaveAsFavoriteJob through Dagger's members injection. attach
 * asks the linker for the TmbAPI, Context, Bus and JobManager bindings, plus the Job superclass's
 * members binding. getDependencies lists all five as members-injection dependencies. injectMembers
 * assigns the four resolved values to the job's fields and then delegates to the superclass
 * binding. attach must run first, because the other two methods read the fields it fills.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.Context;

import com.belsanex.tmbmobile.net.TmbAPI;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link SaveAsFavoriteJob} inject adapter.
 */
public final class SaveAsFavoriteJob$$InjectAdapter extends Binding<SaveAsFavoriteJob> implements MembersInjector<SaveAsFavoriteJob> {
    private Binding<TmbAPI> mAPI;
    private Binding<Context> mContext;
    private Binding<Bus> mBus;
    private Binding<JobManager> mJobManager;
    private Binding<Job> supertype;

    public SaveAsFavoriteJob$$InjectAdapter() {
        // A null provide key means this binding only injects fields into a job created by its
        // constructor elsewhere.
        super(null, "members/com.belsanex.tmbmobile.net.jobs.SaveAsFavoriteJob", false, SaveAsFavoriteJob.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", SaveAsFavoriteJob.class, getClass().getClassLoader());
        mContext = (Binding<Context>) linker.requestBinding("android.content.Context", SaveAsFavoriteJob.class, getClass().getClassLoader());
        mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SaveAsFavoriteJob.class, getClass().getClassLoader());
        mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SaveAsFavoriteJob.class, getClass().getClassLoader());
        // The false flag allows Job to have no injectable members.
        supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", SaveAsFavoriteJob.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mAPI);
        injectMembersBindings.add(mContext);
        injectMembersBindings.add(mBus);
        injectMembersBindings.add(mJobManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(SaveAsFavoriteJob object) {
        // Each get() reads the current value from the linked binding, so the job receives whatever
        // instance that binding supplies at injection time.
        object.mAPI = mAPI.get();
        object.mContext = mContext.get();
        object.mBus = mBus.get();
        object.mJobManager = mJobManager.get();
        // The job's own fields are set before Job's members are injected.
        supertype.injectMembers(object);
    }

}

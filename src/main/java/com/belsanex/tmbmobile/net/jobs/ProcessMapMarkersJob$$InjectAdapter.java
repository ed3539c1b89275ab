/*
 * Wires dependencies into an existing ProcessMapMarkersJob through Dagger's members injection.
 * attach asks the linker for the Context and Bus bindings and for the Job superclass's members
 * binding. getDependencies reports those three as members-injection dependencies. injectMembers
 * copies their current values into the job's fields and then hands the job to the superclass
 * binding, so attach must run before either of the other two.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.Context;

import com.path.android.jobqueue.Job;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link ProcessMapMarkersJob} inject adapter.
 */
public final class ProcessMapMarkersJob$$InjectAdapter extends Binding<ProcessMapMarkersJob> implements MembersInjector<ProcessMapMarkersJob> {
    private Binding<Context> mContext;
    private Binding<Bus> mEventBus;
    private Binding<Job> supertype;

    public ProcessMapMarkersJob$$InjectAdapter() {
        // A null provide key with only a members key means this binding fills fields of a job
        // built elsewhere rather than constructing one.
        super(null, "members/com.belsanex.tmbmobile.net.jobs.ProcessMapMarkersJob", false, ProcessMapMarkersJob.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mContext = (Binding<Context>) linker.requestBinding("android.content.Context", ProcessMapMarkersJob.class, getClass().getClassLoader());
        mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ProcessMapMarkersJob.class, getClass().getClassLoader());
        // The false flag lets Job have no injectable members of its own.
        supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", ProcessMapMarkersJob.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mContext);
        injectMembersBindings.add(mEventBus);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(ProcessMapMarkersJob object) {
        // The job's own fields are set first; the superclass binding then injects any members Job
        // declares.
        object.mContext = mContext.get();
        object.mEventBus = mEventBus.get();
        supertype.injectMembers(object);
    }

}

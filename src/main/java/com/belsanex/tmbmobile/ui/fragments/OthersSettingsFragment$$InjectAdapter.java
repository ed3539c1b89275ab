/*
 * Lets the Dagger graph create and fill an OthersSettingsFragment with a Session, an event Bus and
 * a JobManager. attach looks up a binding for each, plus BaseFragment's members binding, and
 * getDependencies reports all four. injectMembers sets the three fields and then hands the object
 * to the superclass binding. attach must run first, or every binding field is still null.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.model.Session;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OthersSettingsFragment$$InjectAdapter extends Binding<OthersSettingsFragment> implements Provider<OthersSettingsFragment>, MembersInjector<OthersSettingsFragment> {
    private Binding<Session> mSession;
    private Binding<Bus> mBus;
    private Binding<JobManager> mJobManager;
    private Binding<BaseFragment> supertype;

    public OthersSettingsFragment$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so get builds a new fragment
        // each time.
        super("com.belsanex.tmbmobile.ui.fragments.OthersSettingsFragment", "members/com.belsanex.tmbmobile.ui.fragments.OthersSettingsFragment", false,
                OthersSettingsFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mSession = (Binding<Session>)linker.requestBinding("com.belsanex.tmbmobile.model.Session", OthersSettingsFragment.class,
                getClass().getClassLoader());
        mBus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", OthersSettingsFragment.class,
                getClass().getClassLoader());
        mJobManager = (Binding<JobManager>)linker.requestBinding("com.path.android.jobqueue.JobManager", OthersSettingsFragment.class,
                getClass().getClassLoader());
        // Asks for BaseFragment's members binding rather than a provider, because only the
        // inherited fields need filling.
        supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", OthersSettingsFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mSession);
        injectMembersBindings.add(mBus);
        injectMembersBindings.add(mJobManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public OthersSettingsFragment get() {
        // get builds through the no-argument constructor and then injects, so the result matches a
        // manually created fragment passed to injectMembers.
        OthersSettingsFragment result = new OthersSettingsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(OthersSettingsFragment object) {
        object.mSession = mSession.get();
        object.mBus = mBus.get();
        object.mJobManager = mJobManager.get();
        supertype.injectMembers(object);
    }

}

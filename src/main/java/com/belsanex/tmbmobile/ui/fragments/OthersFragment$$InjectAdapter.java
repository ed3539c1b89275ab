/*
 * Lets the Dagger object graph create and fill an OthersFragment. attach resolves a binding for
 * the Session and for BaseFragment's members, and getDependencies reports both. get and
 * injectMembers use them after linking. attach must run before injectMembers, because both binding
 * fields stay null until then.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.model.Session;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OthersFragment$$InjectAdapter extends Binding<OthersFragment> implements Provider<OthersFragment>, MembersInjector<OthersFragment> {
    private Binding<Session> mSession;
    private Binding<BaseFragment> supertype;

    public OthersFragment$$InjectAdapter() {
        // Registered under both a provide key and a members key; the false argument marks it as
        // not a singleton, so each get call builds a new fragment.
        super("com.belsanex.tmbmobile.ui.fragments.OthersFragment", "members/com.belsanex.tmbmobile.ui.fragments.OthersFragment", false,
                OthersFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mSession = (Binding<Session>)linker.requestBinding("com.belsanex.tmbmobile.model.Session", OthersFragment.class,
                getClass().getClassLoader());
        supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", OthersFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mSession);
        injectMembersBindings.add(supertype);
    }

    @Override
    public OthersFragment get() {
        OthersFragment result = new OthersFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(OthersFragment object) {
        object.mSession = mSession.get();
        // Superclass injection runs after mSession is set and fills whatever BaseFragment declares
        // for injection.
        supertype.injectMembers(object);
    }

}

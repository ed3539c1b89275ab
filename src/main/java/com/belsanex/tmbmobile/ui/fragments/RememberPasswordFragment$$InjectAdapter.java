/*
 * Creates and fills RememberPasswordFragment instances for Dagger. attach asks the linker for the
 * FormValidator, TmbAPI and BaseFragment members bindings. getDependencies reports all three as
 * members-injection dependencies. get builds a fragment and runs injectMembers, which sets both
 * fields and then hands the object to the parent-class injector. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.utils.FormValidator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger adapter for the
 * {@link com.belsanex.tmbmobile.ui.fragments.RememberPasswordFragment} type.
 */
@SuppressWarnings("ALL")
public final class RememberPasswordFragment$$InjectAdapter extends Binding<RememberPasswordFragment>
		implements Provider<RememberPasswordFragment>, MembersInjector<RememberPasswordFragment> {
	private Binding<FormValidator> mValidator;
	private Binding<TmbAPI> mAPI;
	private Binding<BaseFragment> supertype;

	public RememberPasswordFragment$$InjectAdapter() {
		// The two keys are the provides key and the members key, and false marks the binding as
		// not a singleton.
		super("com.belsanex.tmbmobile.ui.fragments.RememberPasswordFragment", "members/com.belsanex.tmbmobile.ui.fragments.RememberPasswordFragment", false, RememberPasswordFragment.class);
	}

	@Override
	public void attach(Linker linker) {
		mValidator = (Binding<FormValidator>) linker.requestBinding("com.belsanex.tmbmobile.utils.FormValidator", RememberPasswordFragment.class, getClass().getClassLoader());
		mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", RememberPasswordFragment.class, getClass().getClassLoader());
		// This requests the members-only key of the parent class, so only BaseFragment's field
		// injection is linked and not its construction.
		supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", RememberPasswordFragment.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All three go in the members set because this adapter has no constructor dependencies,
		// only field ones.
		injectMembersBindings.add(mValidator);
		injectMembersBindings.add(mAPI);
		injectMembersBindings.add(supertype);
	}

	@Override
	public RememberPasswordFragment get() {
		RememberPasswordFragment result = new RememberPasswordFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(RememberPasswordFragment object) {
		object.mValidator = mValidator.get();
		object.mAPI = mAPI.get();
		// The parent's fields are filled after this class's own two fields.
		supertype.injectMembers(object);
	}

}

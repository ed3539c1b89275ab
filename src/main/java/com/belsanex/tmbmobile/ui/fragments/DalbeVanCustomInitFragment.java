/*
 * Picks which child screen fills R.id.frame_container, based on NFC support, NFC state, login
 * state and a stored preference. onCreateView binds the views and then calls initContent. For a
 * logged-in user with NFC on, a UserDalbeVan request runs behind a progress dialog first: success
 * goes to the support screen, and failure falls back to showInitialScreen. Each show method
 * replaces the container in the child fragment manager, sets the green separator's visibility and
 * notifies the optional load listener. The introduction screen reports back through onSkipped and
 * onStarted, and both lead to the support screen.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.fragmentLoad.OnDalbevanFragmentLoadListener;

import utils.AccessLandingNavigator;
import utils.DialogUtils;

public class DalbeVanCustomInitFragment extends BaseFragment implements DalbevanIntroductionFragment.IntroductionListener {

	@BindView(R.id.view_green_custom_init_fragment_separator)
	View viewGreenFragmentSeparator;

	/**
	 * Optional, and null-checked before each callback; it must be set through setLoadListener
	 * before onCreateView runs if it is to hear about the first screen.
	 */
	OnDalbevanFragmentLoadListener listener;

	/**
	 * The skip flag defaults to false, so the introduction is shown until something else stores
	 * true under this key.
	 */
	private void showInitialScreen() {
		if (appPreferences.getBoolean("preferences:dalbevan_skip_introduction", false)) {
			showSupportScreen();
			return;
		}
		showIntroductionScreen();
	}

	/**
	 * The response body is not read; only success or failure decides the next screen. The dialog
	 * is hidden in both branches before the screen changes.
	 */
	private void loadUserDalbeVan() {
		DialogUtils.showProgressDialog(requireContext(), R.string.dalbevan_progress_dialog_support_screen);
		DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
			@Override
			public void onResponse(UserDalbeVan response) {
				DialogUtils.hideProgressDialog();
				showSupportScreen();
			}

			@Override
			public void onFailed(String message, int requestId) {
				DialogUtils.hideProgressDialog();
				showInitialScreen();
			}
		});
	}

	/**
	 * Only the introduction screen shows the separator; the three other screens hide it.
	 */
	private void setSeparatorVisible(boolean visible) {
		if (getActivity() != null) {
			if (visible) viewGreenFragmentSeparator.setVisibility(View.VISIBLE);
			else viewGreenFragmentSeparator.setVisibility(View.GONE);
		}
	}

	private void initContent() {
		// NFC must be both supported and enabled before login state is looked at. Otherwise the
		// unsupported case is tested first, so a device that is supported but switched off reaches
		// the not-active screen.
		if (AccessLandingNavigator.isNfcSupported() && AccessLandingNavigator.isNfcEnabled()) {
			if (isUserLoggedIn()) loadUserDalbeVan();
			else showInitialScreen();
		}
		else if (!AccessLandingNavigator.isNfcSupported()) showNfcNotSupportedScreen();
		else if (!AccessLandingNavigator.isNfcEnabled()) showNfcNotActiveScreen();
	}

	private void showNfcNotActiveScreen() {
		// The isAdded guard matters because this and the other show methods can run from the
		// asynchronous API callback after the fragment has left its host; commitAllowingStateLoss
		// lets the replace go through even after state has been saved.
		if(isAdded()) {
			if (listener != null) listener.onFragmentLoad();
			setSeparatorVisible(false);
			getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.frame_container, DalbevanNfcNotActiveFragment.newInstance())
					.commitAllowingStateLoss();
		}
	}

	private void showNfcNotSupportedScreen() {
		if(isAdded()) {
			if (listener != null) listener.onFragmentLoad();
			setSeparatorVisible(false);
			getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.frame_container, DalbevanNfcNotAvailableFragment.newInstance())
					.commitAllowingStateLoss();

		}
	}

	private void showSupportScreen() {
		if(isAdded()) {
			// The support screen alone reports through onSupportFragmentLoad; the other screens
			// call onFragmentLoad.
			if (listener != null) listener.onSupportFragmentLoad();
			setSeparatorVisible(false);
			getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.frame_container, DalbeVanSupportsMainFragment.newInstance())
					.commitAllowingStateLoss();
		}
	}

	private void showIntroductionScreen() {
		if(isAdded()) {
			setSeparatorVisible(true);
			if (listener != null) listener.onFragmentLoad();
			DalbevanIntroductionFragment fragment = DalbevanIntroductionFragment.newInstance();
			// Registering this fragment is what routes the introduction's skip and start events
			// back to onSkipped and onStarted.
			fragment.setListener(this);
			getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.frame_container, fragment)
					.commitAllowingStateLoss();
		}
	}

	public static DalbeVanCustomInitFragment newInstance() {
		return new DalbeVanCustomInitFragment();
	}

	@Override
	public void onSkipped() {
		// Skipping and starting lead to the same place; neither writes the skip-introduction
		// preference here.
		showSupportScreen();
	}

	@Override
	public void onStarted() {
		showSupportScreen();
	}

	@Override
	protected String getName() {
		return null;
	}

	public void setLoadListener(OnDalbevanFragmentLoadListener listener) {
		this.listener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_dalbevan_custom_init, container, false);
		bindView(view);
		// bindView must come first, because the show methods reached from initContent touch the
		// bound separator view.
		initContent();

		return view;
	}
}

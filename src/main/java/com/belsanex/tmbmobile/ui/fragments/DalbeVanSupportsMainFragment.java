/*
 * Hosts a two-page supports screen. After binding, it loads an alteration message into a card. If
 * the remote-config flag is on, it builds a ViewPager2 with swiping disabled and a TabLayout; if
 * the flag is off, it shows only the error panel. Tab selection is the only thing that moves the
 * pager, and each move also sends an analytics event. Page 0 gets this fragment as its
 * LandingAccessibilityListener, and its applyAnchors call can open a one-time tooltip walkthrough
 * that points at both tabs and two of the page's image targets.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.managers.GeneralManager;
import com.belsanex.tmbmobile.ui.activities.TooltipsActivity;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;
import com.google.android.material.tabs.TabLayout;

import tooltip.AnchorTarget;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import utils.AccessLandingNavigator;
import utils.TooltipTargets;

public class DalbeVanSupportsMainFragment
        extends BaseFragment
        implements DalbevanSupportsNtiuFragment.LandingAccessibilityListener {

	@BindView(R.id.vp_supports) ViewPager2 mViewpager;

	@BindView(R.id.support_tablayout)
	TabLayout tabs;

	@BindView(R.id.layout_supports_error) View errorLayout;

	@BindView(R.id.tv_error_description) TextView tvErrorDescription;

	@BindView(R.id.v_alteration_message) ServiceAlterationCard viewAlterationsMessage;

	/**
	 * Kept so that applyAnchors can aim tooltips at the tab views; both stay null when the
	 * remote-config flag is off.
	 */
	TabLayout.Tab ntiuTab;
	TabLayout.Tab wusTab;

	AtomicBoolean tooltipShown = new AtomicBoolean(false);

	private final int pageIndex = 0;

	@Override
	protected String getName() {
		return null;
	}

	private void setupTabs() {

		// If the remote-config check on dalbevan_supports_enabled does not pass, only the error
		// panel is shown and no pager or tabs are set up.
		if (!firebaseRemoteConfig.getBoolean("dalbevan_supports_enabled")) {
			showError(getString(R.string.dalbevan_error_remoteconfig_description));
		} else {

			if (tabs != null) {

				// The pager gets its adapter before the tabs exist, because tab selection drives
				// setCurrentItem on it.
				setupViewPager();

				tabs.setVisibility(View.VISIBLE);

				ntiuTab = tabs.newTab();
				ntiuTab.setText(getString(R.string.dalbevan_supports_tab_ntiu));
				ntiuTab.setIcon(R.drawable.ic_ntiu_tab);
				// Passing true selects this tab, but the selection listener is not attached yet,
				// so no onTabSelected fires for it.
				tabs.addTab(ntiuTab, true);

				wusTab = tabs.newTab();
				wusTab.setText(getString(R.string.dalbevan_supports_tab_wus));
				wusTab.setIcon(R.drawable.ic_wus_tab);
				tabs.addTab(wusTab);

				tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
					@Override
					public void onTabUnselected(TabLayout.Tab tab) {

					}

					@Override
					public void onTabSelected(TabLayout.Tab tab) {
						int position = tab.getPosition();
						// Tab positions match pager indices 0 and 1; any other position is
						// ignored.
						switch (position) {
							case 0:
								showCardsPage();
								break;
							case 1:
								showMobilePage();
								break;
						}
					}

					@Override
					public void onTabReselected(TabLayout.Tab tab) {

					}
				});
				// Needed because the initial selection above fired no listener; it also sends the
				// cards analytics event on first display.
				showCardsPage();
			}
		}
	}

	private void showCardsPage() {
		googleAnalyticsHelper
				.sendEvent("PestanyaTargetes_SuportsDalbeVan",
				"PestanyaTargetes",
				"Visualitzar_Pestanya_Targetes",
				null);
		mViewpager.setCurrentItem(0);
	}

	private void showMobilePage() {
		googleAnalyticsHelper
				.sendEvent("PestanyaMobil_SuportsDalbeVan",
				"PestanyaMobil",
				"Visualitzar_Pestanya_Mobil",
				null);
		mViewpager.setCurrentItem(1);
	}

	public static DalbeVanSupportsMainFragment newInstance() {
		return new DalbeVanSupportsMainFragment();
	}

	private void setupViewPager() {
		mViewpager.setAdapter(new SupportsPagerAdapter(getChildFragmentManager(), getLifecycle(), this));
		// With swiping off, only the tabs can change the page, so the selected tab and the pager
		// cannot drift apart.
		mViewpager.setUserInputEnabled(false);
	}

	/**
	 * Each view is null-checked. An empty message leaves the existing description text in place.
	 */
	private void showError(String errorMessage) {
		if (mViewpager != null) mViewpager.setVisibility(View.GONE);
		if (tabs != null) tabs.setVisibility(View.GONE);
		if (errorLayout != null) errorLayout.setVisibility(View.VISIBLE);
		if (tvErrorDescription != null && !errorMessage.isEmpty()) tvErrorDescription.setText(errorMessage);
	}

	/**
	 * Runs before setupTabs and whatever the remote-config flag says, so the alteration card is
	 * filled even when the error panel shows.
	 */
	private void loadDordeNex() {
		GeneralManager.loadDordeNexDialog(
				viewAlterationsMessage,
				AccessLandingNavigator.getDordeNexFilter(requireContext())
		);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_dalbevan_support_content, container, false);
		bindView(view);
		loadDordeNex();
		setupTabs();
		return view;
	}

	@Override
	public void applyAnchors(List<AnchorTarget> imageTargets) {

		// The preference is written before the tabs are checked, so the walkthrough is tried at
		// most once, even if it could not start. imageTargets needs at least two entries, and the
		// tooltips run first tab, image 0, image 1, last tab.
		if(!isAdded() || appPreferences.getBoolean("preferences:tooltip_init_t_mobilitat_ntiu", false)) return;

		appPreferences.putBoolean("preferences:tooltip_init_t_mobilitat_ntiu", true);

		if (ntiuTab != null && wusTab != null) {
			startActivityForResult(TooltipsActivity.createTooltipsIntent(
					requireActivity(),
					new AnchorTarget[]{
							TooltipTargets.createFirstTabTarget(ntiuTab.view),
							imageTargets.get(0),
							imageTargets.get(1),
							TooltipTargets.createLastTabTarget(wusTab.view)
					}
			), 0);
		}
	}

	/**
	 * Position 0 creates the ntiu fragment and wires it to the listener; any other position
	 * creates the wus fragment. The count is fixed at two.
	 */
	private class SupportsPagerAdapter extends FragmentStateAdapter {

		/**
		 * Applied to each new ntiu fragment the adapter creates, so a page rebuilt by the adapter
		 * still reports its anchors back.
		 */
		private final DalbevanSupportsNtiuFragment.LandingAccessibilityListener listener;

		@SuppressLint("WrongConstant")
		SupportsPagerAdapter(FragmentManager fm, Lifecycle lifecycle, DalbevanSupportsNtiuFragment.LandingAccessibilityListener listener) {
			super(fm, lifecycle);
			this.listener = listener;
		}

		@Override
		public Fragment createFragment(int position) {
			if (position == 0) {
				DalbevanSupportsNtiuFragment fragment = DalbevanSupportsNtiuFragment.newInstance();
				fragment.setLandingAccessibilityListener(listener);
				return fragment;
			} else {
				return DalbevanSupportsWusFragment.newInstance();
			}
		}

		@Override
		public int getItemCount() {
			return 2;
		}
	}
}

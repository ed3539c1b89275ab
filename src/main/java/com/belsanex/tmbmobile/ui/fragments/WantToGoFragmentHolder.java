/*
 * Hosts the origin and destination tabs of a trip search and turns the two chosen locations into
 * navigation to the itineraries screen. Views are injected in onViewCreated and the Bus in
 * onCreate, and the fragment listens on the bus only between onResume and onPause. A search event
 * either posts a tab switch or asks each tab for its location. Location events fill mOrigin and
 * mDestination, and once both hold a location, the itineraries fragment replaces the content. Map
 * results go to the tab currently shown.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.response.GeocoderResponseItem;
import com.belsanex.tmbmobile.model.events.LatLngFromMapEvent;
import com.belsanex.tmbmobile.model.events.RequestedLocationAvailableEvent;
import com.belsanex.tmbmobile.model.events.SeeItinerariesEvent;
import com.belsanex.tmbmobile.model.events.SwitchTabEvent;
import com.belsanex.tmbmobile.ui.views.SwipableTabHost;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.belsanex.tmbmobile.utils.aws.AWSDynamoDbHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.Serializable;

import javax.inject.Inject;

public class WantToGoFragmentHolder extends BaseFragment {

	// Fields
	public static final String TAB_ORIGIN = "tab_origin";
	public static final String TAB_DESTINATION = "tab_destination";
	/**
	 * Each tab receives its constant in its arguments, and RequestedLocationAvailableEvent returns
	 * it as the source tab, which selects the field to fill.
	 */
	public enum TabType implements Serializable {
		TAB_ORIGIN(R.string.choose_one_source), TAB_DESTINATION(R.string.choose_one_destination);

		// Attributes
		int mStringText;

		TabType(int stringText) {this.mStringText = stringText;}

		/**
		 * Linear search by string resource id; returns null when no constant matches.
		 */
		public static TabType fromCode(int stringText) {
			for (TabType t : TabType.values()) {
				if (t.mStringText == stringText) {
					return t;
				}
			}
			return null;
		}
	}

	@InjectView(R.id.tabs) SwipableTabHost tabHost;
	@InjectView(R.id.pager) ViewPager mViewPager;
	@Inject Bus mBus;
	private GeocoderResponseItem mOrigin;
	private GeocoderResponseItem mDestination;

	/**
	 * mBus is injected here, before onResume registers it on the bus.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Inject dependencies
		JoTMBe.inject(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Register to bus
		mBus.register(this);
	}

	/**
	 * Pairs with the registration in onResume, so bus events are handled only while the fragment
	 * is resumed.
	 */
	@Override
	public void onPause() {
		super.onPause();

		// Unregister from bus
		mBus.unregister(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_want_to_go_holder, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Inject views (Butterknife)
		ButterKnife.inject(this, view);

		configureViewPager();
	}

	/**
	 * Origin is added first and destination second; onSearchClick reads positions 0 and 1 and
	 * posts SwitchTabEvent 0 or 1 to reach them in that order.
	 */
	private void configureViewPager() {
		tabHost.setup(getActivity(), getChildFragmentManager());
		tabHost.addTextTab(tabHost.newTabSpec(
				TAB_ORIGIN),
				R.string.origin,
				WantToGoFragment.class,
				buildFragmentArgs(TabType.TAB_ORIGIN));
		tabHost.addTextTab(tabHost.newTabSpec(TAB_DESTINATION), R.string.destination, WantToGoFragment.class, buildFragmentArgs(TabType.TAB_DESTINATION));
	}

	private Bundle buildFragmentArgs(TabType type) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("arg:type", type);
		return bundle;
	}

	@Override
	public void onDestroyView() {
		// Reset Butterknife
		ButterKnife.reset(this);

		super.onDestroyView();
	}

	@Subscribe
	public void onSearchClick(SeeItinerariesEvent event) {
		// Clearing earlier results keeps locations from a previous search from triggering
		// navigation.
		mOrigin = null;
		mDestination = null;

		WantToGoFragment originFragment = (WantToGoFragment) tabHost.getFragmentAtPosition(0);
		WantToGoFragment destinationFragment = (WantToGoFragment) tabHost.getFragmentAtPosition(1);

		// Publish event for Analytics
		GoogleAnalyticsUtils.publishEvent(getActivity() , "Vull anar" , "Cerca" , String.format("%s / %s", originFragment.getAnalyticsTag() , destinationFragment.getAnalyticsTag()));

		// Publish event for AWS
		AWSDynamoDbHelper.sharedInstance().save();

		// The first matching case wins. Both tabs on current location shows an error, even if both
		// are valid. Both tabs valid requests their locations. Otherwise an invalid origin
		// switches to tab 0, and the only case left, an invalid destination, switches to tab 1.
		if (originFragment.isCurrentLocationChecked() && destinationFragment.isCurrentLocationChecked()) { // Both use the current location
			Toast.makeText(getActivity(), getString(R.string.error_origin_destination_equal), Toast.LENGTH_SHORT).show();
		} else if (originFragment.isValid() && destinationFragment.isValid()) {
			// The results are not returned here; they arrive later through onLocationReceived.
			originFragment.getSelectedLocation();
			destinationFragment.getSelectedLocation();
		} else if (!originFragment.isValid()){
			mBus.post(new SwitchTabEvent(0)); // Go back to the origin tab so a value gets picked
		} else {
			mBus.post(new SwitchTabEvent(1)); // Go to the destination tab so a value gets picked
		}
	}

	@Subscribe
	public void onLocationReceived(RequestedLocationAvailableEvent event) {
		Logger.w("Received: %s", event.getSourceTab());
		switch (event.getSourceTab()){
			case TAB_ORIGIN:
				mOrigin = event.getLocation();
				break;
			case TAB_DESTINATION:
				mDestination= event.getLocation();
				break;
		}
		// Checked after every location event, so whichever tab answers last triggers navigation.
		goToItinerariesIfReady();
	}

	@Subscribe
	public void goToTab(SwitchTabEvent event) {
		mViewPager.setCurrentItem(event.getTabPosition(), true);
	}

	private void goToItinerariesIfReady() {
		// Both items and their inner locations must be non-null. For example, if the origin has
		// arrived and the destination has not, this logs "Destination is not ready" and waits for
		// the next event.
		if (mOrigin != null && mOrigin.getLocation() != null && mDestination != null && mDestination.getLocation() != null) {
			// Added to the back stack, so pressing back returns to this holder.
			getFragmentManager().beginTransaction().replace(R.id.content, WantToGoItinerariesFragment.build(mOrigin , mDestination)).addToBackStack(null).commit();
			Utils.dismissProgressDialog();
		} else {
			if (mOrigin == null) Logger.w("Origin is not ready");
			if (mDestination == null) Logger.w("Destination is not ready");
		}
	}

	@Override
	String getAnalyticsTag() {
		return "VullAnar";
	}

	// Superclass
	@Override
	public String getTitle() {
		return getString(R.string.menu_item_directions);
	}

	@Subscribe
	public void onMapResult(LatLngFromMapEvent event) {
		// The map-picked coordinates go to the tab currently shown, whether that is origin or
		// destination.
		WantToGoFragment fragment = (WantToGoFragment) tabHost.getCurrentFragment();
		fragment.setLatLng(event.getLatLng());
	}
}

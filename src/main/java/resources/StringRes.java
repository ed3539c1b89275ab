/*
 * Static fields copy string IDs from the generated R class when the class is initialized, each
 * under its R entry's name, so a resource renamed in R must be followed here.
 */
package resources;

import com.belsanex.tmbmobile.R;

/**
 * String IDs the code reads by name, each holding the app R value.
 */
public abstract class StringRes {
	/**
	 * Four distance strings, one per range their names give, from under 50 m to over 200 m.
	 */
	public static int distanceLessThan50m = R.string.distanceLessThan50m;
	public static int distanceBetween50And100m = R.string.distanceBetween50And100m;
	public static int distanceBetween100And200m = R.string.distanceBetween100And200m;
	public static int distanceMoreThan200m = R.string.distanceMoreThan200m;
	/**
	 * Beacon states come as two for no detection, then an away set and a nearby set, each plain,
	 * stopped, with doors open and with closing doors.
	 */
	public static int beaconNotDetected = R.string.beaconNotDetected;
	public static int beaconNoLongerDetected = R.string.beaconNoLongerDetected;
	public static int beaconAway = R.string.beaconAway;
	public static int beaconAwayAndStopped = R.string.beaconAwayAndStopped;
	public static int beaconAwayWithDoorsOpen = R.string.beaconAwayWithDoorsOpen;
	public static int beaconAwayHasClosingDoors = R.string.beaconAwayHasClosingDoors;
	public static int beaconNearby = R.string.beaconNearby;
	public static int beaconNearbyAndStopped = R.string.beaconNearbyAndStopped;
	public static int beaconNearbyWithDoorsOpen = R.string.beaconNearbyWithDoorsOpen;
	public static int beaconNearbyHasClosingDoors = R.string.beaconNearbyHasClosingDoors;
	/**
	 * The ntiu strings come as texts paired with their links, for a canceled card and for a
	 * blocked one.
	 */
	public static int ntiu_canceled_card_description_link_url = R.string.ntiu_canceled_card_description_link_url;
	public static int ntiu_canceled_card_description = R.string.ntiu_canceled_card_description;
	public static int ntiu_canceled_card_description_link_text = R.string.ntiu_canceled_card_description_link_text;
	public static int ntiu_blocked_card_external_agent_reason_link = R.string.ntiu_blocked_card_external_agent_reason_link;
	public static int ntiu_blocked_card_external_agent_reason_text = R.string.ntiu_blocked_card_external_agent_reason_text;
	/**
	 * The upper-case fields keep the upper-case names of their R entries.
	 */
	public static int ANALYTICS_TITLE = R.string.ANALYTICS_TITLE;
	public static int ANALYTICS_SUBTITLE = R.string.ANALYTICS_SUBTITLE;
	public static int empty_card_title = R.string.empty_card_title;
	public static int analytics_screen_les_meves_alertes_linies = R.string.analytics_screen_les_meves_alertes_linies;
	public static int analytics_category_les_meves_alertes_linies = R.string.analytics_category_les_meves_alertes_linies;
}

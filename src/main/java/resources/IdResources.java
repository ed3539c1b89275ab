/*
 * Static fields copy view, fragment and navigation IDs from the generated R class when the class
 * is initialized, so code reads them through these names instead of R.
 */
package resources;

import com.belsanex.tmbmobile.R;

/**
 * View, fragment and navigation IDs the code reads by name, each holding the app R value.
 */
public abstract class IdResources {
	/**
	 * This is the only field named apart from its R entry: map_fragment becomes mapFragment.
	 */
	public static int mapFragment = R.id.map_fragment;
	public static int fgcMap = R.id.fgcMap;
	public static int real_time_container = R.id.real_time_container;
	public static int serviceStatusContainer = R.id.serviceStatusContainer;
	public static int navHostRealTime = R.id.navHostRealTime;
	public static int realTimeBusFragment = R.id.realTimeBusFragment;
	public static int realTimeErrorFragment = R.id.realTimeErrorFragment;
	public static int realTimeFavoritesFragment = R.id.realTimeFavoritesFragment;
	public static int realTimeFgcFragment = R.id.realTimeFgcFragment;
	public static int realTimeMetroFragment = R.id.realTimeMetroFragment;
	public static int realTimeNoFavoritesFragment = R.id.realTimeNoFavoritesFragment;
	public static int realTimeRodaliesFragment = R.id.realTimeRodaliesFragment;
	public static int realTimeTramFragment = R.id.realTimeTramFragment;
}

/*
 * Republishes a fixed set of the app's string resource IDs as static int fields. Each field is
 * named as its resource and copied from R when the class first loads, so callers can reach the IDs
 * without importing R. The class is abstract and has no methods, so it works only as a namespace
 * for these values.
 */
package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * String IDs the code reads by name, each holding the app R value.
 */
public abstract class StringResourceIds {
	/**
	 * The profile alert strings, one field per resource. Renaming or deleting one of these
	 * resources stops this class compiling until the matching field is changed too.
	 */
	public static int menu_profile_miterel_alert_modify = R.string.menu_profile_miterel_alert_modify;
	public static int menu_profile_miterel_alert_from = R.string.menu_profile_miterel_alert_from;
	public static int menu_profile_miterel_alert_interval_suffix = R.string.menu_profile_miterel_alert_interval_suffix;
	public static int menu_profile_miterel_alert_all_time = R.string.menu_profile_miterel_alert_all_time;
	/**
	 * Full weekday names, mixed in with the enabled and disabled labels. Declaration order has no
	 * effect on any value.
	 */
	public static int generic_Monday = R.string.generic_Monday;
	public static int generic_Enabled = R.string.generic_Enabled;
	public static int generic_Disabled = R.string.generic_Disabled;
	public static int generic_Tuesday = R.string.generic_Tuesday;
	public static int generic_Wednesday = R.string.generic_Wednesday;
	public static int generic_Thursday = R.string.generic_Thursday;
	public static int generic_Friday = R.string.generic_Friday;
	public static int generic_Saturday = R.string.generic_Saturday;
	public static int generic_Sunday = R.string.generic_Sunday;
	/**
	 * Short weekday labels, one field per day from Monday to Sunday, each pointing at its own
	 * resource.
	 */
	public static int menu_profile_miterel_alert_treatment_day_daily_abbr_monday = R.string.menu_profile_miterel_alert_treatment_day_daily_abbr_monday;
	public static int menu_profile_miterel_alert_treatment_day_daily_abbr_tuesday = R.string.menu_profile_miterel_alert_treatment_day_daily_abbr_tuesday;
	public static int menu_profile_miterel_alert_treatment_day_daily_abbr_wednesday = R.string.menu_profile_miterel_alert_treatment_day_daily_abbr_wednesday;
	public static int menu_profile_miterel_alert_treatment_day_daily_abbr_thursday = R.string.menu_profile_miterel_alert_treatment_day_daily_abbr_thursday;
	public static int menu_profile_miterel_alert_treatment_day_daily_abbr_friday = R.string.menu_profile_miterel_alert_treatment_day_daily_abbr_friday;
	public static int menu_profile_miterel_alert_treatment_day_daily_abbr_saturday = R.string.menu_profile_miterel_alert_treatment_day_daily_abbr_saturday;
	public static int menu_profile_miterel_alert_treatment_day_daily_abbr_sunday = R.string.menu_profile_miterel_alert_treatment_day_daily_abbr_sunday;
}

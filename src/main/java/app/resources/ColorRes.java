/*
 * The fields hold R.color resource IDs, not colour values, so each one must be resolved through a
 * Context before use, as ResourceUtils.getColor does. The fields are static and not final, so
 * callers read their values at run time rather than having them fixed where they are used.
 */
package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * Colour IDs the code reads by name, each holding the app R value.
 */
public abstract class ColorRes {
	public static int dotColor = R.color.dot_color;
	/**
	 * DefaultLineColor and defaultLineColor, below, both hold R.color.default_line_color; their
	 * names differ only in letter case.
	 */
	public static int DefaultLineColor = R.color.default_line_color;
	/**
	 * activeStroke and strokeSelected name different resources, so a change to one leaves the
	 * other as it is.
	 */
	public static int activeStroke = R.color.active_stroke;
	public static int activeText = R.color.active_text;
	public static int backgroundSelected = R.color.background_selected;
	public static int backgroundUnselected = R.color.background_unselected;
	public static int beaconActive = R.color.beacon_active;
	public static int beaconInactive = R.color.beacon_inactive;
	/**
	 * bicing and bicingEmpty are separate resources, so retinting one does not affect the other.
	 */
	public static int bicing = R.color.bicing;
	public static int bicingEmpty = R.color.bicing_empty;
	public static int bolt = R.color.bolt;
	public static int caldatro = R.color.caldatro;
	public static int cardBackground = R.color.card_background;
	public static int cooltra = R.color.cooltra;
	/**
	 * These two keep the snake_case of their resource names, as phone_link does.
	 */
	public static int custom_tab_secondary_toolbar = R.color.custom_tab_secondary_toolbar;
	public static int custom_tab_toolbar = R.color.custom_tab_toolbar;
	public static int defaultEmpty = R.color.default_empty;
	public static int defaultLeg = R.color.default_leg;
	/**
	 * This is the same resource as DefaultLineColor, so a change to that colour resource affects
	 * both names.
	 */
	public static int defaultLineColor = R.color.default_line_color;
	public static int donkey = R.color.donkey;
	public static int electricBike = R.color.electric_bike;
	public static int emptyCardText = R.color.empty_card_text;
	public static int filterSelectedBackground = R.color.filter_selected_background;
	public static int filterSelectedStroke = R.color.filter_selected_stroke;
	public static int filterUnselectedBackground = R.color.filter_unselected_background;
	public static int filterUnselectedStroke = R.color.filter_unselected_stroke;
	public static int inactiveStroke = R.color.inactive_stroke;
	public static int inactiveText = R.color.inactive_text;
	public static int lineNumberBackground = R.color.line_number_background;
	public static int lineNumberSizeBackground = R.color.line_number_size_background;
	public static int markerStroke = R.color.marker_stroke;
	public static int otherModeBackground = R.color.other_mode_background;
	public static int phone_link = R.color.phone_link;
	public static int statusBarColor = R.color.status_bar_color;
	public static int strokeSelected = R.color.stroke_selected;
	public static int strokeUnselected = R.color.stroke_unselected;
	public static int textDisabled = R.color.text_disabled;
	public static int textEnabled = R.color.text_enabled;
	public static int walkLeg = R.color.walk_leg;
	/**
	 * Each of the three schedule entries points to its own resource.
	 */
	public static int scheduleBackground = R.color.schedule_background;
	public static int scheduleDayTypeDetail = R.color.schedule_day_type_detail;
	public static int scheduleDayTypeText = R.color.schedule_day_type_text;
}

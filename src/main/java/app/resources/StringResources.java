/*
 * Gathers string resource IDs for the footer menu, the account and personal-info screens,
 * analytics names, and the real-time and service-status messages into static int fields read from
 * R at class load. Most fields share their resource's name. The two metro empty-tab fields take
 * shorter names, so a search by resource name finds them only on the right-hand side.
 */
package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * String IDs the code reads by name, each holding the app R value.
 */
public abstract class StringResources {
	public static int home_footer_menu_dalbevan = R.string.home_footer_menu_dalbevan;
	public static int analytics_perfil_compte_usuari_screen = R.string.analytics_perfil_compte_usuari_screen;
	public static int analytics_perfil_compte_usuari_section = R.string.analytics_perfil_compte_usuari_section;
	public static int personal_info_header_text = R.string.personal_info_header_text;
	public static int analytics_informacio_personal_screen = R.string.analytics_informacio_personal_screen;
	public static int analytics_informacio_personal_section = R.string.analytics_informacio_personal_section;
	public static int dalbevan_config_info_link = R.string.dalbevan_config_info_link;
	public static int analytics_sv_sv_temps_real = R.string.analytics_sv_sv_temps_real;
	public static int analytics_sv_cg_temps_real = R.string.analytics_sv_cg_temps_real;
	/**
	 * Named for the tab rather than the resource. These two point at the metro service-status
	 * messages, while the bus ones further down keep their resource names.
	 */
	public static int nowTabEmptyMessage = R.string.service_status_metro_empty_now_tab;
	public static int otherTabEmptyMessage = R.string.service_status_metro_empty_other_tab;
	/**
	 * Real-time strings come as a title and message pair per service. Action strings appear here
	 * for bus, metro and rail only.
	 */
	public static int real_time_bus_action = R.string.real_time_bus_action;
	public static int real_time_bus_no_results_message = R.string.real_time_bus_no_results_message;
	public static int real_time_bus_no_results_title = R.string.real_time_bus_no_results_title;
	public static int real_time_fgc_no_results_message = R.string.real_time_fgc_no_results_message;
	public static int real_time_fgc_no_results_title = R.string.real_time_fgc_no_results_title;
	public static int real_time_metro_action = R.string.real_time_metro_action;
	public static int real_time_metro_no_results_message = R.string.real_time_metro_no_results_message;
	public static int real_time_metro_no_results_title = R.string.real_time_metro_no_results_title;
	public static int real_time_rail_action = R.string.real_time_rail_action;
	public static int real_time_rodalies_no_results_message = R.string.real_time_rodalies_no_results_message;
	public static int real_time_rodalies_no_results_title = R.string.real_time_rodalies_no_results_title;
	public static int real_time_server_failure_message = R.string.real_time_server_failure_message;
	public static int real_time_server_failure_title = R.string.real_time_server_failure_title;
	public static int real_time_tram_no_results_message = R.string.real_time_tram_no_results_message;
	public static int real_time_tram_no_results_title = R.string.real_time_tram_no_results_title;
	/**
	 * The bus counterparts of the two metro empty-tab fields, kept under their resource names.
	 */
	public static int service_status_bus_empty_now_tab = R.string.service_status_bus_empty_now_tab;
	public static int service_status_bus_empty_other_tab = R.string.service_status_bus_empty_other_tab;
}

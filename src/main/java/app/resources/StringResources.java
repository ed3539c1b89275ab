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
}

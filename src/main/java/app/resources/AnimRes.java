package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * Animation IDs the code reads by name, each holding the app R value: a screen started with
 * animation slides in from the right, as UtilsAnimation's start animation does.
 */
public abstract class AnimRes {
	public static int activity_enter = R.anim.slide_from_right;
	public static int activity_exit = R.anim.slide_to_left_half;
	public static int SLIDE_IN = R.anim.slide_in_left;
	public static int SLIDE_OUT = R.anim.slide_out_right;
	public static int custom_tab_start_enter = R.anim.custom_tab_start_enter;
	public static int custom_tab_start_exit = R.anim.custom_tab_start_exit;
	public static int custom_tab_exit_enter = R.anim.custom_tab_exit_enter;
	public static int custom_tab_exit_exit = R.anim.custom_tab_exit_exit;
	public static int layoutAnimation = R.anim.layout_animation;
}

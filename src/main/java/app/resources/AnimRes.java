package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * Animation IDs the code reads by name, each holding the app R value: a screen started with
 * animation slides in from the right, as UtilsAnimation's start animation does.
 */
public abstract class AnimRes {
	public static int activity_enter = R.anim.slide_from_right;
	public static int activity_exit = R.anim.slide_to_left_half;
}

package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * Animation ids the code reads by name, each holding the app R value: a screen comes in from the
 * right and the one it covers leaves to the left.
 */
public abstract class AnimRes {
	public static int activity_enter = R.anim.slide_in_right;
	public static int activity_exit = R.anim.slide_out_left;
}

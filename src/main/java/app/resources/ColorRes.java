package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * Colour ids the code reads by name, each holding the app R value.
 */
public abstract class ColorRes {
	public static int dotColor = R.color.dot_color;
}

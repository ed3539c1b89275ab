package resources;

import com.belsanex.tmbmobile.R;

/**
 * Style IDs the code reads by name, each holding the app R value.
 */
public abstract class TextStyle {
	public static int link_style = R.style.link_style;
}

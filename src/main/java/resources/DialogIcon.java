package resources;

import com.belsanex.tmbmobile.R;

/**
 * Drawable IDs the code reads by name, each holding the app R value.
 */
public abstract class DialogIcon {
	public static int link_icon = R.drawable.link_icon;
	public static int reason_icon = R.drawable.reason_icon;
}

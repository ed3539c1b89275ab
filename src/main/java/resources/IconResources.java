package resources;

import com.belsanex.tmbmobile.R;

/**
 * Icon (drawable) IDs the code reads by name, each holding the app R value.
 */
public abstract class IconResources {
	public static int searchIcon = R.drawable.search_icon;
	public static int warningIcon = R.drawable.warning_icon;
}

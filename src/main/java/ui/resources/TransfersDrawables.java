package ui.resources;

import com.belsanex.tmbmobile.R;

/**
 * Drawable IDs the code reads by name, each holding the app R value.
 */
public abstract class TransfersDrawables {
	public static int tabIcon = R.drawable.tab_icon;
}

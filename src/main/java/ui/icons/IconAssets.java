package ui.icons;

import com.belsanex.tmbmobile.R;

/**
 * Drawable IDs the code reads by name, each holding the app R value.
 */
public abstract class IconAssets {
	public static int ic_loading = R.drawable.ic_loading;
}

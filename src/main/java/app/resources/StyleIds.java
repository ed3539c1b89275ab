package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * Style ids the code reads by name, each holding the app R value.
 */
public abstract class StyleIds {
	public static int dialogTheme = R.style.AlertDialogTheme;
}

package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * Dimension ids the text helpers (app.text) read by name, each holding the app R value.
 */
public abstract class BusUseCase {
	public static int iconSize = R.dimen.trailing_icon_size;
}

package resources;

import com.belsanex.tmbmobile.R;

/**
 * Colour IDs the code reads by name, each holding the app R value.
 */
public abstract class ColorValues {
	public static int searchText = R.color.search_text;
}

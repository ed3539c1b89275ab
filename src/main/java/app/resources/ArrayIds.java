package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * Array IDs the code reads by name, each holding the app R value.
 */
public abstract class ArrayIds {
	public static int profile_items = R.array.profile_items;
}

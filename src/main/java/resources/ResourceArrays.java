package resources;

import com.belsanex.tmbmobile.R;

/**
 * String-array IDs the code reads by name, each holding the app R value.
 */
public abstract class ResourceArrays {
	public static int countries = R.array.countries;
}

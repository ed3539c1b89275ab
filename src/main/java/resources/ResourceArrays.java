package resources;

import com.belsanex.tmbmobile.R;

/**
 * String-array IDs the code reads by name, each holding the app R value.
 */
public abstract class ResourceArrays {
	public static int countries = R.array.countries;
	public static int countryCodes = R.array.country_codes;
	public static int countryNames = R.array.country_names;
	public static int documentTypes = R.array.documentTypeNames;
}

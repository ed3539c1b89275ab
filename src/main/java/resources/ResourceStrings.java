/*
 * Static fields copy string IDs from the generated R class when the class is initialized. Each
 * field keeps its R entry's name, so renaming a string resource breaks this class until its
 * reference here follows.
 */
package resources;

import com.belsanex.tmbmobile.R;

/**
 * String IDs the code reads by name, each holding the app R value.
 */
public abstract class ResourceStrings {
	/**
	 * These are the eight address-form labels, from province through country.
	 */
	public static int orders_forms_address_add_province = R.string.orders_forms_address_add_province;
	public static int orders_forms_address_add_roadType = R.string.orders_forms_address_add_roadType;
	public static int orders_forms_address_add_street = R.string.orders_forms_address_add_street;
	public static int orders_forms_address_add_streetNumber = R.string.orders_forms_address_add_streetNumber;
	public static int orders_forms_address_add_flat = R.string.orders_forms_address_add_flat;
	public static int orders_forms_address_add_city = R.string.orders_forms_address_add_city;
	public static int orders_forms_address_add_zipCode = R.string.orders_forms_address_add_zipCode;
	public static int orders_forms_address_add_country = R.string.orders_forms_address_add_country;
	public static int wusUserTitle = R.string.wusUserTitle;
	/**
	 * 2354 is part of the resource name and is kept as it stands.
	 */
	public static int orderError2354Message = R.string.orderError2354Message;
	public static int supportOwnerTitle = R.string.supportOwnerTitle;
	public static int wusSubscriptionTitle = R.string.wusSubscriptionTitle;
	public static int wusSubscriptionErrorMessage = R.string.wusSubscriptionErrorMessage;
	public static int wusSubscriptionCancelTitle = R.string.wusSubscriptionCancelTitle;
	public static int wusSubscriptionCancelMessage = R.string.wusSubscriptionCancelMessage;
	public static int dialogPositive = R.string.dialogPositive;
	public static int dialogNegative = R.string.dialogNegative;
}

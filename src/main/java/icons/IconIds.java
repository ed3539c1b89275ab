package icons;

import com.belsanex.tmbmobile.R;

/**
 * Icon (drawable) IDs the code reads by name, each holding the app R value.
 */
public abstract class IconIds {
	public static int googlePay = R.drawable.google_pay;
}

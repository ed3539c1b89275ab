package googlepay;

import com.belsanex.tmbmobile.R;

/**
 * Drawable IDs the code reads by name, each holding the app R value.
 */
public abstract class GooglePayDrawables {
	public static int googlePayLogo = R.drawable.google_pay_logo;
}

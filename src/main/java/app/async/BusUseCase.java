package app.async;

import com.belsanex.tmbmobile.R;

/**
 * Layout IDs the code reads by name, each holding the app R value.
 */
public abstract class BusUseCase {
	public static int paymentLayout = R.layout.activity_web_view_payment;
}

package icons;

import com.belsanex.tmbmobile.R;

/**
 * Drawable IDs the code reads by name, each holding the app R value.
 */
public abstract class TransfersIcons {
	public static int transferIcon = R.drawable.transfer_icon;
}

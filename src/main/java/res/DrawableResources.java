package res;

import com.belsanex.tmbmobile.R;

/**
 * Drawable IDs the code reads by name, each holding the app R value.
 */
public abstract class DrawableResources {
	public static int ic_bus = R.drawable.ic_bus;
	public static int ic_rail = R.drawable.ic_rail;
	public static int img_no_results = R.drawable.img_no_results;
	public static int img_server_failure = R.drawable.img_server_failure;
}

package resources;

import com.belsanex.tmbmobile.R;

/**
 * The map icons the bus real-time tab reads by name, each holding the app R value.
 */
public abstract class MapIcons {
	public static final int USER_LOCATION = R.drawable.ic_user_location;
}

package designsystem;

import com.belsanex.tmbmobile.R;

/**
 * Dimension IDs the code reads by name, each holding the app R value.
 */
public abstract class SpacingToken {
	public static int buttonCornerRadius = R.dimen.button_corner_radius;
	public static int buttonMinWidth = R.dimen.button_min_width;
	public static int buttonMinHeight = R.dimen.button_min_height;
}

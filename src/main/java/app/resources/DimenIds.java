/*
 * Holds integer constants in public static fields: six fixed literals, then fields set from the
 * app's generated R class when this class initializes, drawn from its style, dimen and color
 * groups.
 */
package app.resources;

import com.belsanex.tmbmobile.R;

public abstract class DimenIds {
	public static int dimen_7f150013 = 2132082707;
	public static int dimen_7f150014 = 2132082708;
	public static int dimen_7f150015 = 2132082709;
	public static int dimen_7f150016 = 2132082710;
	public static int dimen_7f15032e = 2132083502;
	public static int dimen_7f15039f = 2132083615;

	// Names the code reads, each holding the app R value.
	public static int dimenF = R.style.dimenF;
	public static int iconSize = R.dimen.icon_size;
	/**
	 * The five fields from here on read R.color entries, not R.dimen ones.
	 */
	public static int grayBackground = R.color.grayBackground;
	public static int mainBackground = R.color.mainBackground;
	public static int onboardingBackground = R.color.onboardingBackground;
	public static int splashBackground = R.color.splashBackground;
	public static int transparentBackground = R.color.transparentBackground;
}

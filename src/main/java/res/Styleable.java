package res;

import com.belsanex.tmbmobile.R;

/**
 * Styleable attribute sets the code reads by name, each holding the app R value.
 */
public abstract class Styleable {
	public static final int[] FILTER_CHIP_VIEW = R.styleable.FilterChipView;
}

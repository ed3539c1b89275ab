package designsystem;

import com.belsanex.tmbmobile.R;

/**
 * Colour IDs the code reads by name, each holding the app R value.
 */
public abstract class ColorToken {
	public static int whiteButtonBorder = R.color.white_button_border;
	public static int whiteButtonContainer = R.color.white_button_container;
	public static int whiteButtonContent = R.color.white_button_content;
	public static int whiteButtonText = R.color.white_button_text;
}

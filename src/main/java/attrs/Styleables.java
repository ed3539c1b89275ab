package attrs;

import com.belsanex.tmbmobile.R;

/**
 * The attribute sets the app's custom views read from their layouts: the line icon's icon and text
 * sizes, the card button's icon and label.
 */
public final class Styleables {

    public static final int[] LINE_ICON_VIEW = R.styleable.LineIconView;
    public static final int[] CARD_BUTTON_VIEW = R.styleable.CardButtonView;

    private Styleables() {
    }
}

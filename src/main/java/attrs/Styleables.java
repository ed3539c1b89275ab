package attrs;

import com.belsanex.tmbmobile.R;

/**
 * The attribute arrays the old views read their layout attributes through (indices as the views
 * read them: LineIconView 0 iconSize, 1 textSize; CardButtonView 0 icon, 1 label).
 */
public final class Styleables {

    public static final int[] LINE_ICON_VIEW = R.styleable.LineIconView;
    public static final int[] CARD_BUTTON_VIEW = R.styleable.CardButtonView;

    private Styleables() {
    }
}

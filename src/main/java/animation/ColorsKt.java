package animation;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Color values fixed at class load; each getter returns its field unchanged, except
 * getUnspecified, which returns Color.Unspecified. Fields built from equal arguments, such as
 * primaryBlue, cardBackground and brandBlue, are separate values, so editing one leaves the
 * others as they were.
 */
public abstract class ColorsKt {
    private static final long primaryBlue = ColorKt.Color(4280459263L);
    private static final long black = ColorKt.Color(4278190080L);
    private static final long placeholder = ColorKt.Color(4285427310L);
    private static final long white = ColorKt.Color(4294967295L);
    private static final long accent = ColorKt.Color(4294967295L);
    private static final long borderStrong = ColorKt.Color(4293322474L);
    private static final long outline = ColorKt.Color(4284835173L);
    private static final long onSurface = ColorKt.Color(4281479730L);
    private static final long scrim = ColorKt.Color(4294704123L);
    private static final long offWhite = ColorKt.Color(4294704123L);
    private static final long translucentOrange = ColorKt.Color(871871522);
    private static final long unspecified = Color.Companion.g();
    private static final long background = ColorKt.Color(4294178040L);
    private static final long translucentOrangeSecondary = ColorKt.Color(871871522);
    private static final long overlay = ColorKt.Color(4292993505L);
    private static final long textSecondary = ColorKt.Color(4293388263L);
    private static final long cardBackground = ColorKt.Color(4280459263L);
    private static final long primaryBlueTranslucent = ColorKt.Color(438476799);
    private static final long brandBlue = ColorKt.Color(4280459263L);
    private static final long lightBlue = ColorKt.Color(4294113791L);
    private static final long skyBlue = ColorKt.Color(4284658933L);
    private static final long accentBlueTranslucent = ColorKt.Color(438411263);
    private static final long azure = ColorKt.Color(4278231295L);
    private static final long iconTint = ColorKt.Color(4294442230L);
    private static final long disabled = ColorKt.Color(68700073420L);
    private static final long error = ColorKt.Color(4292668872L);
    private static final long mediumGray = ColorKt.Color(4285032552L);
    private static final long lightGray = ColorKt.Color(4293914607L);
    private static final long highlight = ColorKt.Color(4281567241L);
    private static final long grey = ColorKt.Color(4291559448L);
    private static final long nearWhite = ColorKt.Color(4227595237L);
    private static final long border = ColorKt.Color(3422552064L);
    private static final long translucentOrangeTertiary = ColorKt.Color(871871522);
    private static final long teal = ColorKt.Color(4285906876L);
    private static final long red = ColorKt.Color(4292485666L);

    // caldatro: the colour names the bike-hire screens read, on the tokens above
    public static final long getBackgroundColor() {
        return background;
    }

    public static final long getDividerColor() {
        return borderStrong;
    }

    public static final long getLabelColor() {
        return onSurface;
    }

    public static final long getValueColor() {
        return onSurface;
    }

    public static final long getItemBackground() {
        return white;
    }

    public static final long getBodyColor() {
        return onSurface;
    }

    public static final long getSecondaryText() {
        return textSecondary;
    }

    public static final long getSeparatorColor() {
        return borderStrong;
    }

    public static final long getAccent() {
        return accent;
    }

    public static final long getBackground() {
        return background;
    }

    public static final long getBlack() {
        return black;
    }

    public static final long getBorder() {
        return border;
    }

    public static final long getBorderStrong() {
        return borderStrong;
    }

    public static final long getCardBackground() {
        return cardBackground;
    }

    public static final long getDisabled() {
        return disabled;
    }

    public static final long getError() {
        return error;
    }
    // The warning line's colour under the schedule (ScheduleBottom), as the line
    // details' alerts warn (getAlggWarning).
    public static final long getWarning() {
        return getError();
    }

    public static final long getGrey() {
        return grey;
    }

    public static final long getHighlight() {
        return highlight;
    }

    public static final long getIconTint() {
        return iconTint;
    }

    public static final long getOnSurface() {
        return onSurface;
    }

    public static final long getOutline() {
        return outline;
    }

    public static final long getOverlay() {
        return overlay;
    }

    public static final long getPlaceholder() {
        return placeholder;
    }

    public static final long getPrimaryBlue() {
        return primaryBlue;
    }

    public static final long getScrim() {
        return scrim;
    }

    public static final long getSurface() {
        return unspecified;
    }

    public static final long getTextSecondary() {
        return textSecondary;
    }

    public static final long getUnspecified() {
        return Color.Companion.h();
    }

    public static final long getWhite() {
        return white;
    }

    // The names the lines screens read for their text and list-row colours.
    public static final long getTextColor() {
        return onSurface;
    }

    public static final long getListItemContainer() {
        return offWhite;
    }

    // home: the text colour of the home tab's card row (dark text on the white card)
    public static final long getCardTextColor() {
        return onSurface;
    }

    /**
     * Example: "#1a2b3c" is upper-cased to "1A2B3C", gains "FF" and is parsed as "FF1A2B3C". An
     * eight-character input keeps its own leading pair. Any other length, including an empty
     * string or a three-character shorthand, returns Color.b.a() instead of throwing.
     */
    public static final long parseHexColor(String hex) {
        Intrinsics.checkNotNullParameter(hex, "<this>");
        // Locale.ROOT keeps the upper-casing independent of the device language, so letters map
        // the same way on every device.
        String str = StringsKt.replace(hex, "#", "", false).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(str, "toUpperCase(...)");
        int length = str.length();
        if (length != 6) {
            if (length != 8) {
                return Color.Companion.a();
            }
        } else {
            // Without an alpha part the color is fully opaque.
            str = "FF" + str;
        }
        // Parsed as a long because a value such as FF1A2B3C does not fit in an int. A character
        // the radix does not accept still makes Long.parseLong throw NumberFormatException.
        return ColorKt.Color(Long.parseLong(str, CharsKt.checkRadix(16)));
    }

    // The colours the side menu's cards read under their own names, taken from the tokens above.
    public static final long accentColor() {
        return accent;
    }

    public static final long getActionColor() {
        return primaryBlue;
    }

    public static final long getHeaderBackground() {
        return background;
    }

    public static final long getSecondaryTextColor() {
        return textSecondary;
    }

    public static final long iconTint() {
        return iconTint;
    }

    public static final long surfaceColor() {
        return offWhite;
    }

    // core: the text colour the text dialog's buttons default to (app.ui.dialogs.ConfirmDialogKt).
    public static final long getDefaultTextColor() {
        return onSurface;
    }

    // The colours the real-time tab's lists and map read under these names.
    public static final long textPrimary() {
        return getTextColor();
    }

    public static final long textSecondary() {
        return getTextSecondary();
    }

    public static final long cardBackground() {
        return getCardBackground();
    }

    public static final long getColorUnspecified() {
        return getUnspecified();
    }

    public static final long getCircleFillColor() {
        return getAccent();
    }

    // The line-details stop list's text colour, its alerts' warning colour and the
    // line colour parser, on the tokens and parser above.
    public static final long getStopTextColor() {
        return getOnSurface();
    }

    public static final long getAlggWarning() {
        return getError();
    }

    public static final long parseColor(String hex) {
        return parseHexColor(hex);
    }

    // The schedule rows' colours: a scheduled (not real-time) time, and the divider.
    public static final long getInactiveText() {
        return getTextSecondary();
    }

    public static final long getDivider() {
        return getDividerColor();
    }

    // The dependents card's dividers.
    public static final long getVeryFaintGray() {
        return lightGray;
    }

    // The recent searches list (app/search/composables/RecentSearchesListKt): its
    // background, its rows' and their dividers'.
    public static final long listBackground() {
        return getBackgroundColor();
    }

    public static final long listItemBackground() {
        return getItemBackground();
    }

    public static final long dividerColor() {
        return getDividerColor();
    }

    // The payment methods' cards (PaymentCardItemKt): their surface, the save-card check's
    // and the default method's radio colours, and their labels.
    public static final long getSurfaceColor() {
        return getSurface();
    }

    public static final long getCheckedColor() {
        return getAccent();
    }

    public static final long getNeutralColor() {
        return getTextColor();
    }

    public static final long getSwitchThumbColor() {
        return getAccent();
    }

    // The blocked NTIU card's screen background (ntiu/card/screens/NtiuBlockedCardScreenKt)
    public static final long getScreenBackground() {
        return app.composables.ColorTokensKt.getScreenBackground();
    }

    // The first commit's transfers tabs (ui/transfers/CustomTransfersTabsKt): their tab row,
    // its two tab colours and the border of the card shown when a tab has no transfers, as the stop
    // details' tabs (theme.AppColors) take them.
    public static final long getTabBackground() {
        return getSurface();
    }

    public static final long getPrimaryColor() {
        return red;
    }

    public static final long getAlternativeColor() {
        return getBorderStrong();
    }

    public static final long getCardBorder() {
        return getBorder();
    }

    // The header of a group of trips in the card's last trip and history
    // (ntiu/historic/composables/NtiuHistoricGroupHeaderKt), on the screens' background
    public static final long getGroupHeaderBackgroundColor() {
        return getBackground();
    }

    // The card activation's dialogs (app/activation/composables): their text and button
    public static final long getDescriptionColor() {
        return getTextSecondary();
    }

    public static final long getButtonColor() {
        return getPrimaryBlue();
    }

    // The activation dialog's message
    public static final long getBodyTextColor() {
        return getTextColor();
    }

    // The card details' activation dialog's message
    public static final long getTitleTextColor() {
        return getTextColor();
    }
}

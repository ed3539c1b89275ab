/*
 * Maps the theme's Material 3 typography onto the text styles the app's screens ask for, read
 * during composition with the caller's Composer. The base getters each read one style from
 * MaterialTheme.getTypography. The Bold and SemiBold getters read the same theme slot and pass it
 * to TextStyle.c with a new FontWeight. Most remaining getters forward their Composer and $changed
 * untouched to one of those, so a named style always follows the theme. No fields are kept: each
 * call reads the typography again, and the trace calls around a read run only while composition
 * tracing is on.
 */
package animation;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Text styles of the app theme, plus bold and semi-bold variants. The variants copy the theme style
 * and replace only the font weight; the mask 16777211 keeps every other argument at its default.
 */
public abstract class TypographyKt {
    // caldatro: the style names the bike-hire screens read, on the theme styles below
    public static final TextStyle getTitleStyle(Composer composer, int $changed) {
        // Passes the Composer and $changed through untouched, so the result is whatever
        // getTitleMediumBold yields for this theme: the theme's title-medium at FontWeight.Bold,
        // weight 700.
        return getTitleMediumBold(composer, $changed);
    }

    public static final TextStyle getSubtitleStyle(Composer composer, int $changed) {
        // Returns body-medium with the theme's own weight, so this and getBaseTextStyle below
        // resolve to the same style for one theme.
        return getBodyMedium(composer, $changed);
    }

    public static final TextStyle getBaseTextStyle(Composer composer, int $changed) {
        // Ends in getBodyMedium, like getSubtitleStyle, so a theme change to body-medium moves
        // both together.
        return getBodyMedium(composer, $changed);
    }

    public static final TextStyle getLabelStyle(Composer composer, int $changed) {
        // Body-small unchanged; getFieldLabelStyle below resolves the same way.
        return getBodySmall(composer, $changed);
    }

    public static final TextStyle getBodyStyle(Composer composer, int $changed) {
        // Semi-bold body-medium at weight 600, one step lighter than getValueStyle's bold
        // body-medium at 700, at the same size.
        return getBodyMediumSemiBold(composer, $changed);
    }

    public static final TextStyle getValueStyle(Composer composer, int $changed) {
        // Bold body-medium at weight 700; it differs from getBodyStyle only in weight.
        return getBodyMediumBold(composer, $changed);
    }

    // trip: the trip emissions row's second value (the car's), in the style of the first one
    public static final TextStyle getSecondaryValueStyle(Composer composer, int $changed) {
        // Plain title-medium with the theme's own weight, while getTitleStyle takes the same size
        // at bold, so the two differ in weight unless the theme's title-medium is already bold.
        return getTitleMedium(composer, $changed);
    }

    public static final TextStyle getAzulRegular(Composer composer, int $changed) {
        // Returns exactly what getBodyMedium returns for the same Composer.
        return getBodyMedium(composer, $changed);
    }

    public static final TextStyle getFieldLabelStyle(Composer composer, int $changed) {
        // Body-small, the same result as getLabelStyle.
        return getBodySmall(composer, $changed);
    }

    public static final TextStyle getHeadlineLarge(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            // Runs only while composition tracing is active and opens an event that the
            // traceEventEnd below closes; the key and the text only identify the event in the
            // trace.
            ComposerKt.traceEventStart(-305622353, $changed, -1, "com.acme.ui.composables.base.<get-headlineLarge> (Tipography.kt:47)");
        }
        // Reads headline-large from the typography MaterialTheme provides at this point of
        // composition; that read needs the calling composable's Composer, which is why every
        // getter here takes one.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineLarge();
        if (ComposerKt.isTraceInProgress()) {
            // The check is made again instead of reusing the first result; when tracing is off,
            // neither trace call runs and the method is just the typography read.
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getHeadlineLargeBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-46615707, $changed, -1, "com.acme.ui.composables.base.<get-headlineLargeBold> (Tipography.kt:51)");
        }
        // Every weighted variant uses this same argument list and mask; only the source style and
        // the FontWeight change, so a new variant means changing just those two arguments.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineLarge(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getHeadlineMedium(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1460322477, $changed, -1, "com.acme.ui.composables.base.<get-headlineMedium> (Tipography.kt:59)");
        }
        // Headline-medium as the theme defines it, the base of the two variants that follow.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineMedium();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getHeadlineMediumBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1781060595, $changed, -1, "com.acme.ui.composables.base.<get-headlineMediumBold> (Tipography.kt:63)");
        }
        // Headline-medium with weight 700; if the theme's headline-medium is 28 sp, the result is
        // still 28 sp, and only the weight differs.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineMedium(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getHeadlineMediumSemiBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1784747827, $changed, -1, "com.acme.ui.composables.base.<get-headlineMediumSemiBold> (Tipography.kt:67)");
        }
        // The line differs from getHeadlineMediumBold's only in FontWeight.SemiBold, so the two
        // variants share the other attributes of headline-medium and differ by weight 600 against
        // 700.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineMedium(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getHeadlineSmall(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(843320599, $changed, -1, "com.acme.ui.composables.base.<get-headlineSmall> (Tipography.kt:71)");
        }
        // Headline-small unchanged; getHeadlineSmallBold reads this theme slot itself and does not
        // call this getter.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getHeadlineSmallBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1174192179, $changed, -1, "com.acme.ui.composables.base.<get-headlineSmallBold> (Tipography.kt:75)");
        }
        // Reads headline-small straight from the theme rather than through getHeadlineSmall, so a
        // trace shows one event for this getter, not two nested ones; getHeadline returns this
        // result.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getTitleSmall(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(661345043, $changed, -1, "com.acme.ui.composables.base.<get-titleSmall> (Tipography.kt:108)");
        }
        // Title-small with the theme's own weight.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getTitleSmallBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(732290867, $changed, -1, "com.acme.ui.composables.base.<get-titleSmallBold> (Tipography.kt:112)");
        }
        // Bold title-small; textTitle and getStationTitleStyle both return this, so changing this
        // line restyles both.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getTitleLarge(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(148162963, $changed, -1, "com.acme.ui.composables.base.<get-titleLarge> (Tipography.kt:84)");
        }
        // Title-large unchanged.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getTitleLargeBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-153822285, $changed, -1, "com.acme.ui.composables.base.<get-titleLargeBold> (Tipography.kt:88)");
        }
        // Bold title-large, the style getCardHeading returns.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getTitleLargeSemiBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(594000115, $changed, -1, "com.acme.ui.composables.base.<get-titleLargeSemiBold> (Tipography.kt:92)");
        }
        // The same call with FontWeight.SemiBold, so title-large comes back at weight 600.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getTitleMedium(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1589912093, $changed, -1, "com.acme.ui.composables.base.<get-titleMedium> (Tipography.kt:96)");
        }
        // Title-medium unchanged; getSecondaryValueStyle returns this.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getTitleMediumBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-140543399, $changed, -1, "com.acme.ui.composables.base.<get-titleMediumBold> (Tipography.kt:100)");
        }
        // Bold title-medium; getTitleStyle, titleTextStyle, titleStyle, getTitle,
        // getAmountTextStyle and getCardTitle all return it, so an edit here reaches all six.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getTitleMediumSemiBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1897462467, $changed, -1, "com.acme.ui.composables.base.<get-titleMediumSemiBold> (Tipography.kt:104)");
        }
        // Title-medium at weight 600.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getBodyLarge(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-480266037, $changed, -1, "com.acme.ui.composables.base.<get-bodyLarge> (Tipography.kt:121)");
        }
        // Body-large unchanged; getTextStyle and getStopNameStyle return it.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getBodyLargeBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2005030399, $changed, -1, "com.acme.ui.composables.base.<get-bodyLargeBold> (Tipography.kt:125)");
        }
        // Bold body-large; getBodyBigBold, subtitleStyle and headlineStyle return it.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getBodyLargeSemiBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1085723803, $changed, -1, "com.acme.ui.composables.base.<get-bodyLargeSemiBold> (Tipography.kt:129)");
        }
        // Body-large at weight 600.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getBodyMedium(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(34404371, $changed, -1, "com.acme.ui.composables.base.<get-bodyMedium> (Tipography.kt:133)");
        }
        // Body-medium unchanged; thirteen getters in this class forward here, more than to any
        // other style, so a theme change to body-medium shows up in each of them.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    // home: the styles the home tab's card row and notice alert read under their own names, taken
    // from the styles here
    public static final TextStyle bodyTextStyle(Composer composer, int $changed) {
        // Forwards the caller's flags to getBodyMedium, so it returns the theme's body-medium.
        return getBodyMedium(composer, $changed);
    }

    public static final TextStyle getBodyMediumBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-107368397, $changed, -1, "com.acme.ui.composables.base.<get-bodyMediumBold> (Tipography.kt:137)");
        }
        // Bold body-medium; getValueStyle, getCardSubHeading, getSubtitle, getEmphasisTextStyle
        // and getHighlightStyle return it.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getBodyMediumSemiBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-240110733, $changed, -1, "com.acme.ui.composables.base.<get-bodyMediumSemiBold> (Tipography.kt:141)");
        }
        // Body-medium at weight 600; getBodyStyle returns it.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getBodySmall(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1091743027, $changed, -1, "com.acme.ui.composables.base.<get-bodySmall> (Tipography.kt:145)");
        }
        // Body-small unchanged; seven getters here forward to it, among them getCaption and
        // getSecondaryTextStyle.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getBodySmallBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-731533207, $changed, -1, "com.acme.ui.composables.base.<get-bodySmallBold> (Tipography.kt:149)");
        }
        // Bold body-small; getBodyElementHeader returns it.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getBodySmallSemiBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1046002739, $changed, -1, "com.acme.ui.composables.base.<get-bodySmallSemiBold> (Tipography.kt:153)");
        }
        // Body-small at weight 600.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getLabelLarge(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1440917997, $changed, -1, "com.acme.ui.composables.base.<get-labelLarge> (Tipography.kt:158)");
        }
        // Label-large unchanged; buttonTextStyle and labelStyle return it, and
        // getSelectedLabelStyle builds on it.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getLabelSmall(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-927735917, $changed, -1, "com.acme.ui.composables.base.<get-labelSmall> (Tipography.kt:182)");
        }
        // Label-small unchanged; getFilterTextStyle returns it.
        TextStyle it = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getLabelSmallBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1085151667, $changed, -1, "com.acme.ui.composables.base.<get-labelSmallBold> (Tipography.kt:186)");
        }
        // Bold label-small; getSelectedFilterTextStyle returns it, so selected and unselected
        // filter text differ only in weight. getBadgeTextStyle and getTextIconStyle return it too.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    public static final TextStyle getLabelMediumSemiBold(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-284358395, $changed, -1, "com.acme.ui.composables.base.<get-labelMediumSemiBold> (Tipography.kt:178)");
        }
        // Semi-bold label-medium read from the theme slot itself; getLabelMedium below reads the
        // same slot separately.
        TextStyle it = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * The plain text style the screens write no variant for: the theme's body-large, the style
     * Material 3 text takes by default.
     */
    public static final TextStyle getTextStyle(Composer composer, int $changed) {
        // Forwards to getBodyLarge, so the read is recorded under that getter's trace event.
        return getBodyLarge(composer, $changed);
    }

    /** A card's title (the support cards): the bold title-medium variant. */
    public static final TextStyle titleTextStyle(Composer composer, int $changed) {
        return getTitleMediumBold(composer, $changed);
    }

    /** A card's button label (the support cards): the theme's label-large, Material's button style. */
    public static final TextStyle buttonTextStyle(Composer composer, int $changed) {
        return getLabelLarge(composer, $changed);
    }

    // The names the lines and service-status screens read, on the theme styles above.
    public static final TextStyle getBodyBigBold(Composer composer, int $changed) {
        // Bold body-large, the same result as subtitleStyle and headlineStyle.
        return getBodyLargeBold(composer, $changed);
    }

    public static final TextStyle getBodyText(Composer composer, int $changed) {
        // Body-medium unchanged.
        return getBodyMedium(composer, $changed);
    }

    /** The label style in the semi-bold weight, for the selected tab. */
    public static final TextStyle getSelectedLabelStyle(Composer composer, int $changed) {
        // Adds the weight to getLabelLarge's result instead of reading the theme again, with the
        // same argument list and mask as the weighted getters above. It records no trace event of
        // its own, only label-large's. If label-large is 14 sp, the result is 14 sp at weight 600.
        return shrunk.androidx.compose.ui.text.TextStyle.c(getLabelLarge(composer, $changed), 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
    }

    // The styles the side menu's cards read under their own names, taken from the styles above.
    public static final TextStyle bodyStyle(Composer composer, int $changed) {
        // Body-medium unchanged.
        return getBodyMedium(composer, $changed);
    }

    public static final TextStyle titleStyle(Composer composer, int $changed) {
        // Bold title-medium, the same as titleTextStyle and getTitle.
        return getTitleMediumBold(composer, $changed);
    }

    public static final TextStyle subtitleStyle(Composer composer, int $changed) {
        // Bold body-large, so a subtitle here is larger than the bold body-medium that getSubtitle
        // returns.
        return getBodyLargeBold(composer, $changed);
    }

    public static final TextStyle labelStyle(Composer composer, int $changed) {
        // Label-large unchanged, the same as buttonTextStyle.
        return getLabelLarge(composer, $changed);
    }

    public static final TextStyle getBodyElementHeader(Composer composer, int $changed) {
        // Bold body-small: a small header set off from the text beside it by weight alone.
        return getBodySmallBold(composer, $changed);
    }

    public static final TextStyle getCardHeading(Composer composer, int $changed) {
        // Bold title-large, the largest of the card styles here.
        return getTitleLargeBold(composer, $changed);
    }

    public static final TextStyle getCardFooter(Composer composer, int $changed) {
        // Body-small unchanged.
        return getBodySmall(composer, $changed);
    }

    public static final TextStyle getCardSubHeading(Composer composer, int $changed) {
        // Bold body-medium, between the heading's title-large and the footer's body-small.
        return getBodyMediumBold(composer, $changed);
    }

    // The text styles the real-time tab's waiting times and filter bar read.
    public static final TextStyle textSmall(Composer composer, int $changed) {
        // Body-small unchanged.
        return getBodySmall(composer, $changed);
    }

    public static final TextStyle textTitle(Composer composer, int $changed) {
        // Bold title-small, the same result as getStationTitleStyle.
        return getTitleSmallBold(composer, $changed);
    }

    public static final TextStyle getFilterTextStyle(Composer composer, int $changed) {
        // Label-small with the theme's weight; getSelectedFilterTextStyle below keeps the size and
        // switches to bold.
        return getLabelSmall(composer, $changed);
    }

    public static final TextStyle getSelectedFilterTextStyle(Composer composer, int $changed) {
        // Bold label-small, so selecting a filter changes only its weight.
        return getLabelSmallBold(composer, $changed);
    }

    // The metro station card's title.
    public static final TextStyle getStationTitleStyle(Composer composer, int $changed) {
        // Bold title-small, the same as textTitle.
        return getTitleSmallBold(composer, $changed);
    }

    // The line-details stop list's stop names, in the body style.
    public static final TextStyle getStopNameStyle(Composer composer, int $changed) {
        // Body-large unchanged, the same as getTextStyle.
        return getBodyLarge(composer, $changed);
    }

    // The dependents screen's card and empty view, in the theme styles above.
    public static final TextStyle getHeadline(Composer composer, int $changed) {
        // Bold headline-small, the largest style any alias here returns.
        return getHeadlineSmallBold(composer, $changed);
    }

    public static final TextStyle getBody(Composer composer, int $changed) {
        // Body-medium unchanged.
        return getBodyMedium(composer, $changed);
    }

    public static final TextStyle getTitle(Composer composer, int $changed) {
        // Bold title-medium, a step below getHeadline's bold headline-small.
        return getTitleMediumBold(composer, $changed);
    }

    public static final TextStyle getCaption(Composer composer, int $changed) {
        // Body-small unchanged.
        return getBodySmall(composer, $changed);
    }

    public static final TextStyle getSubtitle(Composer composer, int $changed) {
        // Bold body-medium; it matches getBody in size and differs only in weight.
        return getBodyMediumBold(composer, $changed);
    }

    // The purchases list's rows (date and labels, product, body, amount, badge).
    public static final TextStyle getSecondaryTextStyle(Composer composer, int $changed) {
        // Body-small unchanged.
        return getBodySmall(composer, $changed);
    }

    public static final TextStyle getEmphasisTextStyle(Composer composer, int $changed) {
        // Bold body-medium, the same size as getBodyTextStyle and heavier.
        return getBodyMediumBold(composer, $changed);
    }

    public static final TextStyle getBodyTextStyle(Composer composer, int $changed) {
        // Body-medium unchanged.
        return getBodyMedium(composer, $changed);
    }

    public static final TextStyle getAmountTextStyle(Composer composer, int $changed) {
        // Bold title-medium, larger than the bold body-medium of getEmphasisTextStyle.
        return getTitleMediumBold(composer, $changed);
    }

    public static final TextStyle getBadgeTextStyle(Composer composer, int $changed) {
        // Bold label-small, the same result as getSelectedFilterTextStyle and getTextIconStyle.
        return getLabelSmallBold(composer, $changed);
    }

    /** A card's title (the checkout's order card): the bold title-medium style. */
    public static final TextStyle getCardTitle(Composer composer, int $changed) {
        // Bold title-medium, the same result as titleTextStyle.
        return getTitleMediumBold(composer, $changed);
    }

    /** The message under a profile section card's image: the body-medium style. */
    public static final TextStyle getMessageStyle(Composer composer, int $changed) {
        // Body-medium unchanged.
        return getBodyMedium(composer, $changed);
    }

    /** A caption (the saved cards' header, expiry and delete action): the body-small style. */
    public static final TextStyle getCaptionStyle(Composer composer, int $changed) {
        // Body-small unchanged.
        return getBodySmall(composer, $changed);
    }

    /** A highlighted value (a saved card's number): the bold body-medium style. */
    public static final TextStyle getHighlightStyle(Composer composer, int $changed) {
        // Bold body-medium at weight 700.
        return getBodyMediumBold(composer, $changed);
    }

    /** The theme's label-medium style (the on-demand stop's footer title). */
    public static final TextStyle getLabelMedium(Composer composer, int $changed) {
        // Reads label-medium with no trace calls around it and does not pass $changed on;
        // getLabelMediumSemiBold reads this slot separately.
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
    }

    /** A row's text (the on-demand zone's rows): the body-medium style. */
    public static final TextStyle getRowTextStyle(Composer composer, int $changed) {
        // Body-medium unchanged.
        return getBodyMedium(composer, $changed);
    }

    // A recent search's alias and its address below (app/search/composables/RecentSearchesListKt).
    public static final TextStyle headlineStyle(Composer composer, int $changed) {
        // Bold body-large for the alias line.
        return getBodyLargeBold(composer, $changed);
    }

    public static final TextStyle supportingStyle(Composer composer, int $changed) {
        // Body-medium under it, one size smaller and at the theme's weight.
        return getBodyMedium(composer, $changed);
    }

    /** A payment method's label (PaymentCardItemKt): the body-medium style. */
    public static final TextStyle getItemTextStyle(Composer composer, int $changed) {
        // Body-medium unchanged.
        return getBodyMedium(composer, $changed);
    }

    /** The transfers tabs' badge text (ui/transfers/CustomTransfersTabsKt), as the stop details' tabs take it. */
    public static final TextStyle getTextIconStyle(Composer composer, int $changed) {
        // Bold label-small, the same result as getBadgeTextStyle.
        return getLabelSmallBold(composer, $changed);
    }

    /** The line schedule's week-days header (app/schedule/ScheduleSingletons), in the body-medium style the Kotlin screen gives it. */
    public static final TextStyle getSectionHeaderStyle(Composer composer, int $changed) {
        // Body-medium unchanged, with the theme's weight.
        return getBodyMedium(composer, $changed);
    }
}

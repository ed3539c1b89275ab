/*
 * Shows a trimmed sentence in which the trimmed link text is underlined in linkColor and followed
 * by an inline icon. When the link is not located, it shows the whole sentence with the icon
 * appended instead. The composable resolves defaults for modifier and textStyle, then builds an
 * AnnotatedString whose inline slot is keyed "linkIcon". It passes that string, with a matching
 * inline-content map, to TextKt.k. linkIconContent fills the slot from iconResId, and the restart
 * group re-invokes everything through recomposeTextWithLinkAndIconCO.
 */
package ui.composables.text;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

import kotlin.collections.MapsKt;

import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.AnnotatedString;
import shrunk.androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.TuplesKt;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;

public abstract class TextWithLinkAndIconKt {
    public static final void TextWithLinkAndIconCO(Modifier modifier, String fullText, String linkText, int iconResId, long linkColor, TextStyle textStyle, Composer $composer, int $changed, int $default) {
        int changed = $changed;
        Intrinsics_check:
        {
            Intrinsics.checkNotNullParameter(fullText, "fullText");
            Intrinsics.checkNotNullParameter(linkText, "linkText");
        }
        Composer composer = $composer.startRestartGroup(1863346794);
        // Collect which parameters changed since the last composition
        int defaultModifier = $default & 1;
        Modifier modifier2 = modifier;
        // Each parameter gets a three-bit slot from bit 1 upward, from modifier at bits 1-3 to
        // textStyle at bits 16-18. A slot is set to 4 when composer.changed reports a change and 2
        // when not, and a defaulted modifier is marked 6.
        if (defaultModifier != 0) {
            changed = $changed | 6;
        }
        else if (($changed & 6) == 0) {
            changed = (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            changed |= composer.changed(fullText) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            changed |= composer.changed(linkText) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            changed |= composer.changed(iconResId) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            changed |= composer.changed(linkColor) ? 16384 : 8192;
        }
        TextStyle textStyle2 = textStyle;
        if (($changed & 196608) == 0) {
            // A defaulted textStyle ($default bit 32) is recorded as unchanged, because its real
            // value is read from LocalTextStyle below.
            changed |= ($default & 32) == 0 && composer.changed(textStyle) ? 131072 : 65536;
        }
        // Skips only when bit 0 is clear and every one of the six slots has its low state bit,
        // value 2, set.
        if (composer.shouldExecute((74899 & changed) != 74898, changed & 1)) {
            composer.startDefaults();
            // On a forced recomposition whose defaults are still valid, the defaults group is
            // skipped and the passed-in values stay; otherwise the defaults are computed afresh.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 32) != 0) {
                    // -458753 clears bits 16-18, dropping the state recorded for a defaulted
                    // textStyle.
                    changed &= -458753;
                }
            }
            else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 32) != 0) {
                    textStyle2 = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
                    changed &= -458753;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1863346794, changed, -1, "com.belsanex.ui.composables.text.TextWithLinkAndIconCO (TextWithLinkAndIcon.kt:39)");
            }
            AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
            // Everything below works on the trimmed strings, so leading or trailing spaces in
            // either input never reach the output.
            String trimmedText = kotlin.text.StringsKt.trim(fullText).toString();
            String trimmedLink = kotlin.text.StringsKt.trim(linkText).toString();
            int linkStart = shrunk.kotlin.text.StringsKt.e0(trimmedText, trimmedLink, 0, true, 2, null);
            // Example: with trimmedText "See our policy now", trimmedLink "policy" and linkStart
            // 8, the result is "See our ", then an underlined "policy", two spaces, the icon, and
            // then " now".
            if (linkStart >= 0) {
                String substring = trimmedText.substring(0, linkStart);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                builder.append(substring);
                int start = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, null, 61438, null));
                try {
                    // The link span is cut from trimmedText rather than from linkText, so the
                    // characters shown come from fullText.
                    String substring2 = trimmedText.substring(linkStart, linkStart + trimmedLink.length());
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    builder.append(substring2);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // Popping in finally keeps the builder's style stack balanced even if
                    // substring throws, so the spaces and the icon are never underlined.
                    builder.pop(start);
                }
                builder.append("  ");
                // The id "linkIcon" must equal the key in the inline-content map below; "[icon]"
                // is the alternate text for the slot.
                InlineTextContentKt.appendInlineContent(builder, "linkIcon", "[icon]");
                String substring3 = trimmedText.substring(linkStart + trimmedLink.length());
                Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                builder.append(substring3);
            }
            else {
                // With no match, the icon goes after the full text instead of after a link.
                builder.append(trimmedText);
                builder.append("  ");
                InlineTextContentKt.appendInlineContent(builder, "linkIcon", "[icon]");
            }
            AnnotatedString annotatedText = builder.toAnnotatedString();
            // The placeholder is sized 1.em in both directions. Its content is
            // linkIconContent, which receives iconResId and linkColor.
            Map inlineContent = MapsKt.mapOf(TuplesKt.to("linkIcon", shrunk.androidx.compose.foundation.text.InlineTextContent.InlineTextContent(shrunk.androidx.compose.ui.text.Placeholder.Placeholder(TextUnitKt.getEm(1), TextUnitKt.getEm(1), PlaceholderVerticalAlign.Companion.e(), null), ComposableLambdaKt.rememberComposableLambda(-1975130232, true, (Function3) (id, iconComposer, iconChanged) -> linkIconContent(iconResId, linkColor, (String) id, (Composer) iconComposer, (Integer) iconChanged), composer, 54))));
            // (changed << 3) & 112 moves the modifier flags to bits 4-6 for its second argument
            // position. (changed << 9) & 234881024 moves textStyle's bits 16-18 to bits 25-27 of
            // the second flags word, matching its nineteenth argument position.
            shrunk.androidx.compose.material3.TextKt.k(annotatedText, modifier2, 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, inlineContent, null, textStyle2, composer, (changed << 3) & 112, (changed << 9) & 234881024, 195580);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            TextStyle textStyle3 = textStyle2;
            // Captures the resolved modifier and textStyle, along with the caller's original
            // $changed and $default, for the next restart.
            endRestartGroup.updateScope((composer2, changedFlags) -> recomposeTextWithLinkAndIconCO(modifier3, fullText, linkText, iconResId, linkColor, textStyle3, $changed, $default, (Composer) composer2, (Integer) changedFlags));
        }
    }

    /**
     * Fills the "linkIcon" slot. Unless bit 0 is clear and bit 4 is set, it loads a painter for
     * iconResId and hands it with linkColor to IconKt.d; the id string is only null-checked.
     */
    private static final Unit linkIconContent(int iconResId, long linkColor, String it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1975130232, $changed, -1, "com.belsanex.ui.composables.text.TextWithLinkAndIconCO.<anonymous> (TextWithLinkAndIcon.kt:100)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(iconResId, $composer, 0), null, null, linkColor, $composer, Painter.$stable | 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart path: calls the composable again with bit 0 added to $changed, which makes the first
     * argument of its shouldExecute check true so that the body runs.
     */
    private static final Unit recomposeTextWithLinkAndIconCO(Modifier modifier, String fullText, String linkText, int iconResId, long linkColor, TextStyle textStyle, int $changed, int $default, Composer $composer, int changedFlags) {
        TextWithLinkAndIconCO(modifier, fullText, linkText, iconResId, linkColor, textStyle, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}

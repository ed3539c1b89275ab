/*
 * Renders text in which one occurrence of a substring is bold, underlined and drawn in wordColor,
 * and reports taps on that span through onClick. The composable builds an AnnotatedString and tags
 * the styled range with a "clickable" string annotation. It then remembers a tap handler that
 * looks that tag up at the tapped offset and passes both to ClickableTextKt.d. Change flags decide
 * whether the body runs or is skipped, and the restart group re-invokes it through the recompose
 * helper.
 */
package ui.composables.text;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import shrunk.androidx.compose.foundation.text.ClickableTextKt;

import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public abstract class TextStylesKt {
    public static final void BoldColoredUnderlinedClickableText(Modifier modifier, String text, TextStyle textStyle, String substring, long wordColor, Function0 onClick, Composer $composer, int $changed, int $default) {
        int changed = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(substring, "substring");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = $composer.startRestartGroup(1639892420);
        // Collect which parameters changed since the last composition
        int defaultModifier = $default & 1;
        // Each parameter has a three-bit slot starting at bit 1, from modifier at bits 1-3 to
        // onClick at bits 16-18. The code writes 4 there when composer.changed reports a change, 2
        // when it does not, and 6 for a defaulted parameter, and it leaves slots the caller
        // already filled untouched.
        if (defaultModifier != 0) {
            changed = $changed | 6;
        }
        else if (($changed & 6) == 0) {
            changed = (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            changed |= composer.changed(text) ? 32 : 16;
        }
        int defaultTextStyle = $default & 4;
        if (defaultTextStyle != 0) {
            changed |= 384;
        }
        else if (($changed & 384) == 0) {
            changed |= composer.changed(textStyle) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            changed |= composer.changed(substring) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            changed |= composer.changed(wordColor) ? 16384 : 8192;
        }
        int changed2 = ($changed & 196608) == 0 ? changed | (composer.changedInstance(onClick) ? 131072 : 65536) : changed;
        Modifier modifier2;
        TextStyle textStyle2;
        // 74898 has the low state bit of all six slots set, so the body is skipped only when bit 0
        // is clear and every slot holds 2 or 6, that is, unchanged or defaulted.
        if (composer.shouldExecute((changed2 & 74899) != 74898, changed2 & 1)) {
            modifier2 = defaultModifier != 0 ? Modifier.Companion : modifier;
            textStyle2 = defaultTextStyle != 0 ? TextStyle.Companion.getDefault() : textStyle;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1639892420, changed2, -1, "com.belsanex.ui.composables.text.BoldColoredUnderlinedClickableText (TextStyles.kt:32)");
            }
            AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
            int startIndex = shrunk.kotlin.text.StringsKt.e0(text, substring, 0, false, 6, null);
            // With a startIndex of 9 and a five-character substring, endIndex is 14, so characters
            // 9 through 13 get the style and the annotation.
            int endIndex = substring.length() + startIndex;
            builder.append(text);
            // A startIndex of -1 leaves the text plain and unannotated, so taps never reach
            // onClick.
            if (startIndex != -1) {
                builder.addStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(wordColor, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, null, 61434, null), startIndex, endIndex);
                builder.addStringAnnotation("clickable", "click_action", startIndex, endIndex);
            }
            AnnotatedString annotatedText = builder.toAnnotatedString();
            // 458752 masks the onClick slot and 131072 is its "changed" value, so the handler is
            // rebuilt when the text or onClick changes, or on first composition when nothing is
            // remembered yet.
            boolean changed3 = composer.changed(annotatedText) | (458752 & changed2) == 131072;
            Object value = composer.rememberedValue();
            if (changed3 || value == Composer.Companion.getEmpty()) {
                value = (Function1) offset -> invokeClickAction(annotatedText, onClick, (Integer) offset);
                composer.updateRememberedValue(value);
            }
            // The shift moves the modifier flags from bits 1-3 to bits 4-6, matching the
            // modifier's second position in this call, while the textStyle slot stays at bits 7-9.
            ClickableTextKt.d(annotatedText, modifier2, textStyle2, false, 0, 0, null, (Function1) value, composer, (changed2 << 3) & 112 | (changed2 & 896), 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            textStyle2 = textStyle;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            TextStyle textStyle3 = textStyle2;
            endRestartGroup.updateScope((composer2, changedFlags) -> recomposeBoldColoredUnderlinedClickableText(modifier3, text, textStyle3, substring, wordColor, onClick, $changed, $default, (Composer) composer2, (Integer) changedFlags));
        }
    }

    /**
     * Looks up "clickable" annotations that cover the tapped offset; onClick runs only when at
     * least one exists, so taps outside the styled range do nothing.
     */
    private static final Unit invokeClickAction(AnnotatedString annotatedText, Function0 onClick, int offset) {
        if ((AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedText.getStringAnnotations("clickable", offset, offset)) != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the composable with the same arguments and with bit 0 added to $changed, which makes
     * the skip test in the composable fail so that the body executes.
     */
    private static final Unit recomposeBoldColoredUnderlinedClickableText(Modifier modifier, String text, TextStyle textStyle, String substring, long wordColor, Function0 onClick, int $changed, int $default, Composer $composer, int changedFlags) {
        BoldColoredUnderlinedClickableText(modifier, text, textStyle, substring, wordColor, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}

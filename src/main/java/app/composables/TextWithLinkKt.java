/*
 * Builds a styled AnnotatedString from a sentence and a highlighted fragment, then passes it to
 * ClickableTextKt.d with the caller's modifier, the caller's style and a remembered callback that
 * runs onTextClick. Both functions follow the same sequence. First they compare each argument with
 * the previous composition to fill the flag word. They skip the body when nothing changed, and
 * otherwise build the string and the callback. Last, they register a restart lambda that calls the
 * function again with the same arguments. The second function differs only in underlining the
 * highlighted span.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import shrunk.kotlin.text.StringsKt;

import shrunk.androidx.compose.foundation.text.ClickableTextKt;

public abstract class TextWithLinkKt {
    /**
     * The caller's parameter flags arrive in i, one 3-bit slot per parameter: modifier in bits
     * 1-3, textStyle in 4-6, fullText in 7-9, redText in 10-12 and onTextClick in 13-15. i7
     * collects the final flags for this call.
     */
    public static final void DinamicTextWithLink(Modifier modifier, TextStyle textStyle, final String fullText, final String redText, final Function0 onTextClick, Composer composer, final int i) {
        int i7;
        Composer startRestartGroup = composer.startRestartGroup(1631598634);
        // A zero slot means the caller gave no information, so the composer compares the argument
        // with its stored value. It records 4 when they differ and 2 when they are equal, OR-ed
        // with the caller's bits. A slot that is already set is used as given.
        if ((i & 6) == 0) {
            if (startRestartGroup.changed(modifier)) {
                i7 = 4;
            } else {
                i7 = 2;
            }
            i7 |= i;
        } else {
            i7 = i;
        }
        // The later slots repeat this check, scaled by 8 each time: textStyle gives 32 or 16,
        // fullText 256 or 128, and redText 2048 or 1024.
        if ((i & 48) == 0) {
            i7 |= startRestartGroup.changed(textStyle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i7 |= startRestartGroup.changed(fullText) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i7 |= startRestartGroup.changed(redText) ? 2048 : 1024;
        }
        // onTextClick is compared by instance rather than by equality. It sets 16384 when it is a
        // different object and 8192 when it is the same object.
        if ((i & 24576) == 0) {
            i7 |= startRestartGroup.changedInstance(onTextClick) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the 'equal' bit of each slot (2+16+128+1024+8192 = 9362). The
        // first argument is false only when all five slots reported equal and bit 0 is clear.
        // Example: if everything is unchanged, i7 & 9363 is 9362. A new fullText sets 256 instead
        // of 128, the result becomes 9234, and the body runs.
        if (startRestartGroup.shouldExecute((i7 & 9363) != 9362, i7 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1631598634, i7, -1, "com.belsanex.tmbmobile.ui.baseComposables.DinamicTextWithLink (Text.kt:19)");
            }
            AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
            // Finds the first case-sensitive occurrence of redText, starting at index 0. Example:
            // "Read the terms" with "terms" gives 9, so "Read the " gets the normal text colour
            // and "terms" gets the red text colour.
            int indexOf$default = StringsKt.indexOf$default((CharSequence) fullText, redText, 0, false, 6, (Object) null);
            // The prefix is added only when the match starts after index 0. A match at 0 or a
            // missing match (-1) leaves redText alone in the string. Any text after the match is
            // not appended.
            if (indexOf$default > 0) {
                // pushStyle returns the style's index. Popping that index in finally closes the
                // span even if substring or append throws, so the next span starts outside it.
                // Only the colour and the 14.sp size are set.
                int pushStyle = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(ColorTokensKt.getTextColor(), TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65532, null));
                try {
                    String substring = fullText.substring(0, indexOf$default);
                    builder.append(substring);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(pushStyle);
                }
            }
            // The highlighted span appends redText itself rather than a slice of fullText, so it
            // appears even when the search found nothing.
            int pushStyle2 = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(ColorTokensKt.getRedTextColor(), TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65532, null));
            try {
                builder.append(redText);
                Unit unit2 = Unit.INSTANCE;
            } finally {
                builder.pop(pushStyle2);
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            // The click callback is remembered and only rebuilt when onTextClick changes
            boolean clickChanged = (i7 & 57344) == 16384;
            // 57344 covers the onTextClick slot. The comparison is true only when that slot holds
            // exactly 16384, the 'different instance' value, whether the caller set it or
            // changedInstance did.
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Empty marks a group with no stored value yet, which is the case on the first run.
            // Otherwise the stored lambda is reused, so d receives the same instance across runs.
            if (clickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Whatever Integer is passed in is ignored; every invocation just calls
                // onTextClick.
                rememberedValue = (Function1<Integer, Unit>) offset -> {
                    onTextClick.invoke();
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Shifting i7 left by 3 moves the modifier flags into bits 4-6 and the textStyle flags
            // into bits 7-9, the slots of the second and third arguments under this 3-bit layout.
            // The 1008 mask drops every other slot.
            ClickableTextKt.d(annotatedString, modifier, textStyle, false, 0, 0, null, (Function1) rememberedValue, startRestartGroup, (i7 << 3) & 1008, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With no change, the composer keeps what this group emitted last time instead of
            // running the body.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When the composer returns a scope, the stored lambda reruns this function with the
        // captured arguments. It sets bit 0 of i before updateChangedFlags, and that bit reaches
        // shouldExecute as its second argument.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, changed) -> {
                DinamicTextWithLink(modifier, textStyle, fullText, redText, onTextClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same steps as DinamicTextWithLink, under its own group key and trace label.
     */
    public static final void DinamicUnderlinedTextWithLink(Modifier modifier, TextStyle textStyle, final String fullText, final String redText, final Function0 onTextClick, Composer composer, final int i) {
        int i7;
        Composer startRestartGroup = composer.startRestartGroup(1968273954);
        if ((i & 6) == 0) {
            if (startRestartGroup.changed(modifier)) {
                i7 = 4;
            } else {
                i7 = 2;
            }
            i7 |= i;
        } else {
            i7 = i;
        }
        if ((i & 48) == 0) {
            i7 |= startRestartGroup.changed(textStyle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i7 |= startRestartGroup.changed(fullText) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i7 |= startRestartGroup.changed(redText) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i7 |= startRestartGroup.changedInstance(onTextClick) ? 16384 : 8192;
        }
        if (startRestartGroup.shouldExecute((i7 & 9363) != 9362, i7 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1968273954, i7, -1, "com.belsanex.tmbmobile.ui.baseComposables.DinamicUnderlinedTextWithLink (Text.kt:55)");
            }
            AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
            int indexOf$default = StringsKt.indexOf$default((CharSequence) fullText, redText, 0, false, 6, (Object) null);
            if (indexOf$default > 0) {
                int pushStyle = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(ColorTokensKt.getTextColor(), TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65532, null));
                try {
                    String substring = fullText.substring(0, indexOf$default);
                    builder.append(substring);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(pushStyle);
                }
            }
            // Only this highlighted span carries TextDecoration underline. The prefix span is
            // styled as in DinamicTextWithLink, so only redText is underlined.
            int pushStyle2 = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(ColorTokensKt.getRedTextColor(), TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, null, 61436, null));
            try {
                builder.append(redText);
                Unit unit2 = Unit.INSTANCE;
            } finally {
                builder.pop(pushStyle2);
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            // The click callback is remembered and only rebuilt when onTextClick changes
            boolean clickChanged = (i7 & 57344) == 16384;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (clickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1<Integer, Unit>) offset -> {
                    onTextClick.invoke();
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ClickableTextKt.d(annotatedString, modifier, textStyle, false, 0, 0, null, (Function1) rememberedValue, startRestartGroup, (i7 << 3) & 1008, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts this underlined variant, so a rerun keeps the underline.
            endRestartGroup.updateScope((scopeComposer, changed) -> {
                DinamicUnderlinedTextWithLink(modifier, textStyle, fullText, redText, onTextClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

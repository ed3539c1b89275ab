/*
 * Draws one section header line: the given text in the error colour with bodySmall typography,
 * inside a restart group that can skip its body when the inputs are unchanged. SubscriptionHeader
 * first works out change flags, then runs or skips the body, and last registers a lambda that
 * calls itself again with the same text and modifier.
 */
package app.subscriptions.composables;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public abstract class SubscriptionHeaderlistKt {
    /**
     * Bit 2 of $default marks the modifier as omitted. In $changed, mask 6 carries the caller's
     * flags for headerText and mask 48 carries them for the modifier.
     */
    public static final void SubscriptionHeader(final String headerText, Modifier modifier, Composer composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Composer $composer2 = composer.startRestartGroup(-1494009212);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(headerText) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // shouldExecute gets false only when $dirty & 19 is 18: text equal (2), modifier default
        // or equal (16) and bit 0 clear. With a new text the text bits are 4, and 4 & 19 is 0, so
        // the result is 16 and the body runs.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1494009212, $dirty, -1, "com.example.transitapp.ui.subscriptions.main.composables.SubscriptionHeaderlistCO (SubscriptionHeaderlist.kt:17)");
            }
            TextStyle bodySmall = TypographyKt.getBodySmall($composer2, 0);
            long error = ColorsKt.getError();
            // Only the headerText flag bits, $dirty & 14, are forwarded along with the text.
            TextKt.j(headerText, PaddingKt.r(PaddingKt.p(SizeKt.h(modifier, 0.0f, 1, null), DimensionsKt.getSpacing24(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing32(), 0.0f, DimensionsKt.getSpacing8(), 5, null), error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, $composer2, $dirty & 14, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Registers how to recompose this header with the same arguments
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the modifier after its default was applied. $default is passed back
            // unchanged, and $changed | 1 sets bit 0, so the restarted call cannot take the skip
            // path.
            final Modifier modifierCopy = modifier;
            scopeUpdate.updateScope(new Function2<Composer, Integer, Unit>() {
                private Unit invoke(Composer $composer, int it) {
                    SubscriptionHeaderlistKt.SubscriptionHeader(headerText, modifierCopy, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                    return Unit.INSTANCE;
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    return invoke(composer, num.intValue());
                }
            });
        }
    }
}

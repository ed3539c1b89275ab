/*
 * Composes one header row whose colours come from ListItemDefaults with the group-header
 * background token, and whose content is headerText in the bold small title style. groupHeader
 * checks the modifier and the text against the previous composition and skips when neither
 * changed. Otherwise it builds the colours and passes a remembered content lambda to ListItemKt.f.
 * groupHeader$lambda$3 is that content and draws the text, and groupHeader$lambda$4 re-enters
 * groupHeader when its scope is invalidated.
 */
package ntiu.historic.composables;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class NtiuHistoricGroupHeaderKt {
    /**
     * The modifier occupies $changed bits 1-3 and headerText bits 4-6; bit 0 of $default marks an
     * omitted modifier.
     */
    public static final void groupHeader(Modifier modifier, String headerText, Composer $this$groupHeader, int $changed, int $default) {

        Modifier modifier2;
        int $dirty;
        $this$groupHeader = $this$groupHeader.startRestartGroup(-2006466317);

        if (($default & 1) != 0) {

            $dirty = $changed | 6;
            modifier2 = modifier;

        } else if (($changed & 6) == 0) {

            modifier2 = modifier;
            $dirty = $changed | ($this$groupHeader.changed(modifier) ? 4 : 2);

        } else {

            $dirty = $changed;
            modifier2 = modifier;

        }

        // headerText is compared only when the caller left its slot unknown: 32 means changed and
        // 16 means same. For example, both inputs unchanged from an unknown caller give $dirty 2 |
        // 16 = 18.
        if (($changed & 0x30) == 0)
            $dirty |= $this$groupHeader.changed(headerText) ? 32 : 16;

        // The mask 0x13 keeps the force bit and the low bit of each slot. A value of 18 means both
        // inputs are reported the same without force, so the body is skipped.
        if ($this$groupHeader.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {

            if (($default & 1) != 0) modifier2 = Modifier.Companion;

            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-2006466317, $dirty, -1, "com.example.transit.ui.card.supports.ntiu.historic.composables.NtiuHistoricGroupHeaderCO (NtiuHistoricGroupHeader.kt:18)");

            // Only the first colour argument is set, from the group-header token; the other colour
            // arguments are passed as 0L.
            ListItemColors colors = ListItemDefaults.INSTANCE.b(
                ColorsKt.getGroupHeaderBackgroundColor(), 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, $this$groupHeader, ListItemDefaults.$stable << 27, 510
            );

            // The modifier goes to the headline text, not to the list item
            final Modifier textModifier = modifier2;
            // The content lambda is remembered under key 645727569, so one instance survives
            // recompositions while its captured textModifier and headerText are updated.
            ListItemKt.f(
                ComposableLambdaKt.rememberComposableLambda(645727569, true, (Function2) ($Composer, $changed1)
                    -> groupHeader$lambda$3(textModifier, headerText, (Composer) $Composer, ((Number) $changed1).intValue()), $this$groupHeader, 54),
                null, null, null, null, null,
                colors, 0.0f, 0.0f, $this$groupHeader, 6, 446
            );

            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

        } else {

            $this$groupHeader.skipToGroupEnd();

        }

        // Stores the resolved modifier for the restart lambda, because modifier2 is reassigned
        // above.
        final Modifier modifier3 = modifier2;
        ScopeUpdateScope endRestartGroup = $this$groupHeader.endRestartGroup();
        if (endRestartGroup != null) {

            endRestartGroup.updateScope(($Composer, $changed1) -> groupHeader$lambda$4(modifier3, headerText, $changed, $default, (Composer) $Composer, ((Number) $changed1).intValue()));

        }
    }

    /**
     * Restart entry point: sets the force bit, passes the flags through updateChangedFlags and
     * calls groupHeader with the captured modifier and text.
     */
    private static final Unit groupHeader$lambda$4(Modifier $modifier, String $headerText, int $changed, int $default, Composer $Composer, int $changed1) {
        groupHeader($modifier, $headerText, $Composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * The content body runs unless its own flags report unchanged input with the force bit clear.
     * Its key matches the one given to rememberComposableLambda.
     */
    private static final Unit groupHeader$lambda$3(Modifier $modifier, String $headerText, Composer $Composer, int $changed) {
        if ($Composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(645727569, $changed, -1, "com.example.transit.ui.card.supports.ntiu.historic.composables.NtiuHistoricGroupHeaderCO.<anonymous> (NtiuHistoricGroupHeader.kt:25)");
            }

            // The bold small title style is read from the app typography through the composer on
            // each execution.
            TextStyle style = TypographyKt.getTitleSmallBold($Composer, 0);

            // The caller's modifier is extended here with the 24 spacing token, so the header
            // spacing can be adjusted per call through that modifier.
            TextKt.j(
                $headerText, PaddingKt.r(SizeKt.h($modifier, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing24(), 0.0f, 0.0f, 13, null),
                0L, null, 0L, null,
                null, null, 0L,
                null, null, 0L,
                0, false, 0, 0,
                null, style
                , $Composer, 0, 0, 131068);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $Composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

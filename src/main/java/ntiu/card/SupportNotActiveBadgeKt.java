/*
 * Draws a badge for a support that is not active. It passes the modifier, a shape built from
 * getSpacing8(), the badge colour, getSpacing2() and a shared content lambda to SurfaceKt.c. It
 * follows the same restart-group pattern as the card composables: the modifier is its only
 * compared parameter, and a restart lambda re-enters with bit 0 set.
 */
package ntiu.card;

import app.composables.ColorTokensKt;

import shrunk.androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import animation.DimensionsKt;

import androidx.compose.ui.Modifier;

public abstract class SupportNotActiveBadgeKt {

    private static final Unit SupportNotActiveBadgeRecompose(Modifier modifier, int changed, int defaults, Composer composer, int recomposeChanged) {
        SupportNotActiveBadge(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of defaults marks an omitted modifier; Modifier is substituted only when the body
     * runs.
     */
    public static final void SupportNotActiveBadge(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(2030350025);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // The body is skipped only when the value is 2, meaning the modifier's flag shows it
        // unchanged and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2030350025, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.SupportNotActiveBadgeCO (NtiuCardSupportNotActiveBadge.kt:26)");
            }
            // Only the modifier's flags (dirty & 0xe) come from the caller; the constant 0xc00180
            // supplies fixed flags for other arguments, among them the content lambda, which is a
            // shared singleton.
            SurfaceKt.c(currentModifier, RoundedCornerShapeKt.c(DimensionsKt.getSpacing8()), ColorTokensKt.getBadgeColor(), 0L, 0.0F, DimensionsKt.getSpacing2(), null, NtiuCardSupportNotActiveBadgeSingletons.INSTANCE.getNtiuCardSupportNotActiveBadgeLambda(), restartComposer, dirty & 0xe | 0xc00180, 88);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When no scope is returned, no restart lambda is registered.
        if (scope == null) {
            return;
        }
        Modifier finalModifier = currentModifier;
        scope.updateScope((recomposer, recomposeChanged) -> SupportNotActiveBadgeRecompose(finalModifier, changed, defaults, (Composer) recomposer, (Integer) recomposeChanged));
    }
}

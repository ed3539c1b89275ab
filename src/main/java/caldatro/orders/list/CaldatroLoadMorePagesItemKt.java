/*
 * Draws a single text row that shows the load-more-pages string, using the scrim colour,
 * spacing32, the text colour token and centered bodyMedium type. The function follows the
 * restartable pattern. A dirty mask is built for its one modifier argument from the caller's
 * flags, or from a comparison made by the composer. The body is skipped when that argument is
 * unchanged and no run is forced. After the group ends, a restart lambda calls the function again
 * with the same arguments.
 */
package caldatro.orders.list;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;

public abstract class CaldatroLoadMorePagesItemKt {
    /**
     * The resource id is read once, when the class loads. The stringResource call below passes 6
     * so that the id counts as static.
     */
    private static final int loadMoreLabel = ResourceIds2.loadMorePages;

    /**
     * changed holds change flags for the modifier, and bit 1 of defaults marks it as omitted.
     */
    public static final void LoadMorePagesItem(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1277403334);
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // With a single slot, mask 3 covers the force bit and the "same" bit. For example, dirty 2
        // or 6 gives 2 and may skip, while dirty 4 gives 0 and runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier3 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1277403334, dirty, -1, "com.example.transitapp.ui.caldatro.orders.composables.CaldatroLoadMorePagesItemCO (CaldatroLoadMorePagesItem.kt:23)");
            }
            // The 384 marks the third argument, the text colour token, as static, so only the
            // string and the modifier can change the result.
            TextKt.j(StringResources_androidKt.stringResource(loadMoreLabel, composerStartRestartGroup, 6), PaddingKt.p(BackgroundKt.d(SizeKt.h(modifier3, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null), 0.0f, DimensionsKt.getSpacing32(), 1, null), ColorTokensKt.getTextColor(), null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composerStartRestartGroup, 0), composerStartRestartGroup, 384, 0, 130040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeping the resolved modifier means the restart lambda captures the value that was
            // actually drawn.
            modifier2 = modifier3;
        } else {
            // No change and no forced run, so the earlier text is left in place.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> CaldatroLoadMorePagesItemKt.withUpdatedChangedFlags(restartModifier, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit withUpdatedChangedFlags(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // OR-ing in 1 forces the restarted call to run. defaults is passed unchanged, so an omitted
        // modifier is defaulted again.
        LoadMorePagesItem(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

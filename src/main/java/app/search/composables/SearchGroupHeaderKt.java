/*
 * Shows a section title as text, with a modifier built from the shared content-padding and
 * section-spacing dimensions. SearchGroupHeader skips its body when the title is unchanged. It
 * also registers a restart lambda that calls it again with the force bit set.
 */
package app.search.composables;

import shrunk.androidx.compose.foundation.layout.PaddingKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import animation.DimensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public abstract class SearchGroupHeaderKt {

    public static final void SearchGroupHeader(String title, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.startRestartGroup(1557044439);
        int dirty;
        // The title is the only slot (bits 1-3). If the caller did not settle it, changed()
        // compares the title, giving 4 for a new value and 2 for an equal one.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With changed = 0 and the same title, dirty = 2 and 2 & 3 = 2, so the body can be
        // skipped. A new title gives dirty = 4 and 4 & 3 = 0, so the text is emitted again, and a
        // forced restart sets bit 0, which also runs it.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1557044439, dirty, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.SearchGroupHeaderCO (SearchGroupHeader.kt:10)");
            }
            TextKt.j(title, PaddingKt.r(PaddingKt.p(Modifier.Companion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F,
                    DimensionsKt.getSectionSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null), 0L, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 0xe, 0, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> SearchGroupHeader$lambda$1(title, changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * changed | 1 sets the force bit, so the header recomposes on restart even when the title
     * matches.
     */
    private static final Unit SearchGroupHeader$lambda$1(String title, int changed, Composer composer, int force) {
        SearchGroupHeader(title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

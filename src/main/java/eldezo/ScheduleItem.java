/*
 * Draws a titled block: a full-width column on the accent color with a bold title, a divider and a
 * body text below it. scheduleItem compares both strings with the previous pass, runs or skips its
 * body from the result, and registers a restart lambda. That lambda returns through
 * restartScheduleItem and recomposeScheduleItem with bit 0 set.
 */
package eldezo;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;

public abstract class ScheduleItem {

    /**
     * Target of the restart lambda; hands the captured strings and the original changed value to
     * recomposeScheduleItem.
     */
    public static Unit restartScheduleItem(String scheduleTitle, String scheduleContent, int changed, androidx.compose.runtime.Composer composer,
            int updateFlags) {
        return recomposeScheduleItem(scheduleTitle, scheduleContent, changed, composer, updateFlags);
    }

    /**
     * The title's slot is bits 1 to 2 of changed and the content's is bits 4 to 5. A zero slot is
     * filled from the composer's comparison, 4 for a new value and 2 for the same one, and a slot
     * the caller already filled is kept as given. Both strings must be non-null.
     */
    public static final void scheduleItem(String scheduleTitle, String scheduleContent, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleTitle, "scheduleTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleContent, "scheduleContent");
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-801454369);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (group.changed(scheduleTitle) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(scheduleContent) ? 32 : 16;
        }
        // Skips only when both slots carry their "same" bit and bit 0 is clear: 2 + 16 = 18 under
        // mask 0x13. Example: a new title gives 4 | 16 = 20, which masks to 16, so the body runs.
        if (group.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-801454369, dirty, -1, "com.belsanex.ui.composables.custom.ScheduleItem (ScheduleItem.kt:22)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column modifier applies PaddingKt.r with Spacing16, then SizeKt.h, then the
            // accent color through BackgroundKt.d.
            Modifier itemModifier = BackgroundKt.d(SizeKt.h(PaddingKt.r(companion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0.0F, 1, null), ColorsKt.getAccent(), null, 2,
                    null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), group, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, itemModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.c(group);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = TypographyKt.getBodyLargeBold(group, 0);
            float titleStart = DimensionsKt.getSpacing20();
            float titleEnd = DimensionsKt.getSpacing20();
            // Title and content both use Spacing20 for two of the four PaddingKt.q values; the
            // title uses Spacing16 and Spacing8 for the other two, and the content uses 12 and
            // Spacing16. dirty & 0xe passes the title's slot in the text's first position.
            TextKt.j(scheduleTitle, PaddingKt.q(companion, titleStart, DimensionsKt.getSpacing16(), titleEnd,
                    DimensionsKt.getSpacing8()), 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, group, dirty & 0xe, 0, 131068);
            // The divider is given a null modifier, Spacing1 and the surface color.
            DividerKt.e(null, DimensionsKt.getSpacing1(), ColorsKt.getSurface(), group, 432, 1);
            TextStyle contentStyle = TypographyKt.getBodyMedium(group, 0);
            float contentStart = DimensionsKt.getSpacing20();
            float contentEnd = DimensionsKt.getSpacing20();
            // dirty >> 3 & 0xe moves the content's slot into the text's first slot; a new content
            // sets 32, and 32 >> 3 = 4.
            TextKt.j(scheduleContent, PaddingKt.q(companion, contentStart, shrunk.androidx.compose.ui.unit.Dp.h(12), contentEnd,
                    DimensionsKt.getSpacing16()), 0L,
                    null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, contentStyle, group, dirty >> 3 & 0xe, 0, 131068);
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        // When a scope is returned, its lambda re-runs scheduleItem with the captured strings and
        // the original changed value.
        if (scope != null) {
            scope.updateScope((restartComposer, flags) -> restartScheduleItem(scheduleTitle, scheduleContent, changed,
                    (androidx.compose.runtime.Composer) restartComposer, (Integer) flags));
        }
    }

    private static final Unit recomposeScheduleItem(String scheduleTitle, String scheduleContent, int changed,
            androidx.compose.runtime.Composer composer, int updateFlags) {
        // changed | 1 sets bit 0, so the restarted pass executes even when both slots report
        // unchanged.
        scheduleItem(scheduleTitle, scheduleContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

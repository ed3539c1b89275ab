/*
 * Draws a column of up to three optional sections, each shown only when its string is non-empty.
 * The first is a divider above a text, and the second is a full-width text on the accent color
 * followed by a divider. The third is a row with a warning icon next to a warning-colored text.
 * scheduleBottom emits the column node, wraps each section in a replace group, and runs or skips
 * the body from the change slots of the three strings. A restart scope leads back into it through
 * restartScheduleBottom and recomposeScheduleBottom with bit 0 set.
 */
package eldezo;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import resources.IconResources;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class ScheduleBottom {

    /**
     * Target of the restart lambda; hands the captured strings and the original changed value to
     * recomposeScheduleBottom.
     */
    public static Unit restartScheduleBottom(String scheduleContent1, String scheduleContent2, String scheduleWarning,
            int changed, androidx.compose.runtime.Composer composer, int updateFlags) {
        return recomposeScheduleBottom(scheduleContent1, scheduleContent2, scheduleWarning, changed, composer,
                updateFlags);
    }

    /**
     * Each string has a two-bit slot in changed: bits 1 to 2, 4 to 5 and 7 to 8. A zero slot is
     * filled with 4 when the composer sees a new value and 2 when it sees the same one. All three
     * strings must be non-null; an empty one only drops its section.
     */
    public static final void scheduleBottom(String scheduleContent1, String scheduleContent2, String scheduleWarning,
            androidx.compose.runtime.Composer composer, int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleContent1, "scheduleContent1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleContent2, "scheduleContent2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleWarning, "scheduleWarning");
        androidx.compose.runtime.Composer group = composer.startRestartGroup(1892328138);
        if ((changed & 6) == 0) {
            dirty = (group.changed(scheduleContent1) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(scheduleContent2) ? 32 : 16;
        }
        // Example: changed 0, the first string new and the others the same gives dirty 4 | 16, and
        // this line adds 128 for 148.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (group.changed(scheduleWarning) ? 256 : 128) : dirty;
        // Skips only when all three slots carry their "same" bit and bit 0 is clear, which is 2 +
        // 16 + 128 = 146 under the mask. The 148 above masks to 144, so the body runs.
        if (group.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1892328138, dirtyAll, -1,
                        "com.belsanex.ui.composables.custom.ScheduleBottomView (ScheduleBottomView.kt:25)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The column stacks the sections from the top, start-aligned, with Modifier.Companion
            // as its only modifier.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), group, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, companion);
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
            // Each shown section opens its own keyed replace group, and every absent section opens
            // an empty group under one shared key. Showing or hiding a section therefore changes
            // which group sits at that position rather than shifting the slots of the sections
            // after it.
            if (scheduleContent1.length() > 0) {
                group.startReplaceGroup(-1063714007);
                // The divider comes first and uses ItemSpacing through PaddingKt.p and the surface
                // color; both the divider and the text get Spacing16 through PaddingKt.r.
                DividerKt.e(PaddingKt.r(PaddingKt.p(companion, DimensionsKt.getItemSpacing(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F,
                        DimensionsKt.getSpacing16(), 7, null), DimensionsKt.getSpacing1(),
                        ColorsKt.getSurface(), group, 438, 0);
                TextStyle textStyle = TypographyKt.getBodyMedium(group, 0);
                // dirtyAll & 0xe passes the first string's slot into the text's own first slot, so
                // the text receives the same change information for that string.
                TextKt.j(scheduleContent1, PaddingKt.r(companion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null), 0L,
                        null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, textStyle, group, dirtyAll & 0xe | 0x30, 0, 131068);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-1064888318);
                group.endReplaceGroup();
            }
            if (scheduleContent2.length() > 0) {
                group.startReplaceGroup(-1063228919);
                TextStyle textStyle = TypographyKt.getBodyMedium(group, 0);
                // dirtyAll >> 3 moves the second string's slot down into the text's first slot; a
                // new second string sets 32, and 32 >> 3 = 4. The text gets full width from
                // SizeKt.h, the accent color through BackgroundKt.d and Spacing8 and Spacing16
                // through PaddingKt.o, and the divider follows it.
                TextKt.j(scheduleContent2, PaddingKt.o(BackgroundKt.d(SizeKt.h(companion, 0.0F, 1, null), ColorsKt.getAccent(), null, 2,
                        null), DimensionsKt.getSpacing8(), DimensionsKt.getSpacing16()), 0L,
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, group,
                        dirtyAll >> 3 & 0xe | 0x30, 0, 131068);
                DividerKt.e(PaddingKt.r(PaddingKt.p(companion, DimensionsKt.getItemSpacing(), 0.0F, 2, null), 0.0F,
                        DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing1(),
                        ColorsKt.getSurface(), group, 438, 0);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-1064888318);
                group.endReplaceGroup();
            }
            if (scheduleWarning.length() > 0) {
                group.startReplaceGroup(-1062617754);
                // The warning row spans full width through SizeKt.h and lays out from the start,
                // aligned to the top; it is a separate node nested inside the column.
                Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), group, 0);
                int rowHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
                CompositionLocalMap rowLocalMap = group.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(group, rowModifier);
                Function0 rowFactory = node.getConstructor();
                if (group.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(rowFactory);
                } else {
                    group.useNode();
                }
                androidx.compose.runtime.Composer rowUpdater = Updater.c(group);
                Updater.i(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
                Updater.i(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
                Updater.d(rowUpdater, rowHashCode, node.getSetCompositeKeyHash());
                Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                androidx.compose.ui.graphics.painter.Painter warningPainter = PainterResources_androidKt.painterResource(IconResources.warningIcon, group, 0);
                float iconEndPadding = DimensionsKt.getSpacing8();
                ImageKt.Image(warningPainter, "", PaddingKt.r(companion, 0.0F, DimensionsKt.getSpacing16(), iconEndPadding, 0.0F, 9,
                        null), null, null, 0.0F, null, group,
                        androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
                TextStyle textStyle = TypographyKt.getBodyMedium(group, 0);
                long warningColor = ColorsKt.getWarning();
                float bottomPadding = DimensionsKt.getSpacing16();
                float endPadding = DimensionsKt.getSpacing16();
                // dirtyAll >> 6 & 0xe moves the warning string's slot from bits 7 to 9 into the
                // text's first slot; for example 256 >> 6 = 4.
                TextKt.j(scheduleWarning, PaddingKt.r(companion, 0.0F, DimensionsKt.getSpacing16(), endPadding, bottomPadding,
                        1, null), warningColor, null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, group, dirtyAll >> 6 & 0xe | 0x180, 0, 131064);
                // This closes only the row node; the replace group opened by this branch is closed
                // by the shared endReplaceGroup after the if.
                group.endNode();
            } else {
                group.startReplaceGroup(-1064888318);
            }
            // Closes whichever replace group the warning branch opened, and endNode then closes
            // the column node.
            group.endReplaceGroup();
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The lambda captures the three strings and the original changed value; bit 0 is added
            // later, in recomposeScheduleBottom.
            scope.updateScope((restartComposer, flags) -> restartScheduleBottom(scheduleContent1, scheduleContent2,
                    scheduleWarning, changed, (androidx.compose.runtime.Composer) restartComposer, (Integer) flags));
        }
    }

    private static final Unit recomposeScheduleBottom(String scheduleContent1, String scheduleContent2,
            String scheduleWarning, int changed, androidx.compose.runtime.Composer composer, int updateFlags) {
        // Setting bit 0 of changed makes the restarted call run its body even when all three slots
        // report unchanged.
        scheduleBottom(scheduleContent1, scheduleContent2, scheduleWarning, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

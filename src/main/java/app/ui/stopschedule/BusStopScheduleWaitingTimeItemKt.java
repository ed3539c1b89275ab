/*
 * Draws one waiting-time entry of a stop schedule: an outer column holding a row with the line
 * icon, the direction texts and the waiting time, then an optional divider. The function first
 * folds per-parameter change checks into a dirty bitmask and uses it to either emit the layout or
 * skip to the group end. Layout nodes are opened with startReusableNode and closed with endNode in
 * strict nesting, and the two optional parts sit in replace groups keyed per branch. Afterwards a
 * restart lambda is registered that calls the function again with the same arguments.
 */
package app.ui.stopschedule;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import app.composables.ColorTokensKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.lines.TextIconKt;

import app.resources.DrawableIds;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class BusStopScheduleWaitingTimeItemKt {
    /**
     * changed carries three state bits per parameter starting at bit 1, with bit 0 a force flag;
     * defaults has bit 6 set when isRealTime was omitted and bit 7 when note was omitted.
     */
    public static final void BusStopScheduleWaitingTimeItem(String lineName, long lineColor, long lineTextColor,
            String lineDirection, TransitNamespaceTypeBO transitNamespaceType, String waitingTime,
            boolean isRealTime, String note, boolean showDivider, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains a same or changed result for each parameter
        // whose state the caller left unknown.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(lineName, "lineName");
        Intrinsics.checkNotNullParameter(lineDirection, "lineDirection");
        Intrinsics.checkNotNullParameter(transitNamespaceType, "transitNamespaceType");
        Intrinsics.checkNotNullParameter(waitingTime, "waitingTime");
        Composer group = composer.startRestartGroup(-509849125);
        // When lineName's bits under mask 6 are clear its state is unknown, so it is compared with
        // the stored value: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = (group.changed(lineName) ? 4 : 2) | changed;
        }
        // Later parameters use the same scheme three bits further on: lineColor under 0x30 with 32
        // for changed and 16 for same, up to showDivider under 0x6000000.
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(lineColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.changed(lineTextColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.changed(lineDirection) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Compared by ordinal, so only a different constant counts as a change.
            dirty |= group.changed(transitNamespaceType.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= group.changed(waitingTime) ? 131072 : 65536;
        }
        // An omitted isRealTime gets both low bits of its slot (0x180000), which counts as
        // unchanged for the skip test, and no comparison is made.
        int realTimeDefault = defaults & 0x40;
        if (realTimeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= group.changed(isRealTime) ? 1048576 : 524288;
        }
        // Same handling for an omitted note, using slot 0xc00000.
        int noteDefault = defaults & 0x80;
        if (noteDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= group.changed(note) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= group.changed(showDivider) ? 67108864 : 33554432;
        }
        String noteText;
        // The mask keeps bit 0 and the low bit of all nine slots; the result equals 38347922
        // (0x2492492) only when every parameter is same or defaulted and no force bit is set, and
        // then the body may be skipped. Example: a changed waitingTime adds 131072 instead of
        // 65536, bit 16 stays clear, the compare fails and the body runs.
        if (group.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // Defaults are applied only on this path: an omitted isRealTime becomes true and an
            // omitted note becomes an empty string.
            if (realTimeDefault != 0) {
                isRealTime = true;
            }
            if (noteDefault != 0) {
                noteText = "";
            } else {
                noteText = note;
            }
            // The traceEventStart call here and the traceEventEnd call at the end sit behind the same isTraceInProgress()
            // check and must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-509849125, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.stopSchedule.composables.BusStopScheduleWaitingTimeItem (BusStopScheduleWaitingTimeItem.kt:45)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rootModifier = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), ColorsKt.getBackground(), null, 2,
                    null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Outer column holding the row and the optional divider
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), group, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(group, rootModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            // A composer without an applier cannot emit nodes, so this check comes before any node
            // is started.
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            // On first composition a node is built from the companion constructor; on
            // recomposition the node already in this slot is reused.
            if (group.getInserting()) {
                group.createNode(columnFactory);
            } else {
                group.useNode();
            }
            Composer columnUpdater = Updater.c(group);
            Updater.i(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Row with the line icon, the direction texts and the waiting time
            androidx.compose.ui.Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, group, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(group, rowModifier);
            Function0 rowFactory = nodeCompanion.getConstructor();
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            Composer rowUpdater = Updater.c(group);
            Updater.i(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Bus and AMB lines are drawn in a circle, the rest in a square
            TextIconType type = transitNamespaceType != TransitNamespaceTypeBO.bus
                    && transitNamespaceType != TransitNamespaceTypeBO.amb
                    ? TextIconType.SQUARE : TextIconType.CIRCLE;
            float horizontalPadding = DimensionsKt.getHorizontalPadding();
            androidx.compose.ui.Modifier iconModifier = PaddingKt.r(PaddingKt.o(modifierCompanion, DimensionsKt.getIconPadding(), horizontalPadding),
                    0.0F, 0.0F, DimensionsKt.getIconPadding(), 0.0F, 11, null);
            // dirty << 9 moves lineColor's slot (bits 4-6) to 0xe000 and lineTextColor's slot
            // (bits 7-9) to 0x70000, and dirty << 3 & 0x70 moves lineName from slot 0 to slot 1,
            // matching their argument positions in the TextIcon call.
            int shiftedDirty = dirty << 9;
            TextIconKt.TextIcon(iconModifier, lineName, type, false, lineColor, lineTextColor, 0.0F, null, group,
                    dirty << 3 & 0x70 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000, 200);
            androidx.compose.ui.Modifier textsModifier = RowScope.c(rowScope, modifierCompanion, 0.6F, false, 2, null);
            // A nested column stacks the direction text above the optional note row.
            MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), group, 0);
            int textsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap textsLocals = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textsMaterialized = ComposedModifierKt.materializeModifier(group, textsModifier);
            Function0 textsFactory = nodeCompanion.getConstructor();
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(textsFactory);
            } else {
                group.useNode();
            }
            Composer textsUpdater = Updater.c(group);
            Updater.i(textsUpdater, textsPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(textsUpdater, textsLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(textsUpdater, textsKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(textsUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(textsUpdater, textsMaterialized, nodeCompanion.getSetModifier());
            TextStyle bodyLarge = TypographyKt.getBodyLarge(group, 0);
            // dirty >> 9 & 0xe brings lineDirection's slot (bits 10-12) down to slot 0, the
            // position of the first argument.
            TextKt.j(lineDirection, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyLarge, group, dirty >> 9 & 0xe, 0, 131066);
            // Each branch opens a replace group with its own key and both share the
            // endReplaceGroup after the if, so flipping isRealTime swaps the whole group instead
            // of reading slots stored for the other branch.
            if (!isRealTime) {
                group.startReplaceGroup(1200268885);
                // Icon and note shown below the direction when the time is not real time
                androidx.compose.ui.Modifier noteModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getTextSpacing(), 0.0F, 0.0F, 13,
                        null);
                Alignment.Vertical noteAlignment = alignment.getCenterVertically();
                MeasurePolicy notePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), noteAlignment, group, 48);
                int noteKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
                CompositionLocalMap noteLocals = group.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier noteMaterialized = ComposedModifierKt.materializeModifier(group, noteModifier);
                Function0 noteFactory = nodeCompanion.getConstructor();
                if (group.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(noteFactory);
                } else {
                    group.useNode();
                }
                Composer noteUpdater = Updater.c(group);
                Updater.i(noteUpdater, notePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(noteUpdater, noteLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(noteUpdater, noteKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(noteUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(noteUpdater, noteMaterialized, nodeCompanion.getSetModifier());
                // The icon has an empty content description; 0x30 marks that argument slot as
                // static.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.noteIcon, group, 0), "",
                        PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getTextSpacing(), 0.0F, 11, null), null,
                        null, 0.0F, null, group, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
                TextStyle bodySmall = TypographyKt.getBodySmall(group, 0);
                // note's slot (bits 22-24) is shifted down to slot 0, and 0x180 marks the colour
                // argument in slot 2 as static.
                TextKt.j(noteText, null, ColorTokensKt.getSecondaryText(), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, bodySmall, group, dirty >> 21 & 0xe | 0x180, 0, 131066);
                // Closes the note row before its replace group ends, keeping node and group
                // nesting aligned.
                group.endNode();
            } else {
                group.startReplaceGroup(1197279927);
            }
            group.endReplaceGroup();
            // Closes the texts column, so the waiting time below becomes the row's next child
            // after it.
            group.endNode();
            TextStyle headlineSmallBold = TypographyKt.getHeadlineSmallBold(group, 0);
            // Real-time waits use the error colour, scheduled ones the inactive text colour.
            long waitingTimeColor = isRealTime ? ColorsKt.getError() : ColorsKt.getInactiveText();
            int textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.b();
            // dirty >> 15 & 0xe brings waitingTime's slot (bits 16-18) to slot 0.
            TextKt.j(waitingTime, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getHorizontalPadding(), 0.0F, 11,
                    null), waitingTimeColor, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(textAlign), 0L, 0, false,
                    0, 0, null, headlineSmallBold, group, dirty >> 15 & 0xe, 0, 130040);
            // Closes the row, so the divider is placed in the outer column beneath it.
            group.endNode();
            // Same keyed replace group pattern as the note row, closed by the shared
            // endReplaceGroup.
            if (showDivider) {
                group.startReplaceGroup(-1841922236);
                DividerKt.e(PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getHorizontalPadding(), 0.0F, 2, null), 0.0F,
                        DimensionsKt.getDividerSpacing(), 0.0F, 0.0F, 13, null), DimensionsKt.getDividerThickness(),
                        ColorsKt.getDivider(), group, 0, 0);
            } else {
                group.startReplaceGroup(-1845942223);
            }
            group.endReplaceGroup();
            // Closes the outer column, the last node still open in the body.
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // All parameters matched, so the stored content is kept and nothing is emitted again.
            group.skipToGroupEnd();
            // noteText must be assigned here because the restart lambda captures it; defaults are
            // not applied on this path, but the defaults flags passed to the lambda reapply them
            // on restart.
            noteText = note;
        }
        // A null scope means there is nothing to restart, so no lambda is registered.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Java lambdas need effectively final locals and isRealTime may have been reassigned,
            // so both values are copied first.
            boolean finalIsRealTime = isRealTime;
            String finalNote = noteText;
            // The lambda keeps the caller's changed and defaults, not dirty, so each restart works
            // out the comparisons again.
            scope.updateScope((nextComposer, nextChanged) -> renderWaitingTimeItem$lambda$2(lineName, lineColor,
                    lineTextColor, lineDirection, transitNamespaceType, waitingTime, finalIsRealTime, finalNote,
                    showDivider, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * changed | 1 sets bit 0, and because the skip mask includes bit 0 the skip test fails, so a
     * restart always runs the body.
     */
    private static final Unit renderWaitingTimeItem$lambda$2(String lineName, long lineColor, long lineTextColor,
            String lineDirection, TransitNamespaceTypeBO transitNamespaceType, String waitingTime,
            boolean isRealTime, String note, boolean showDivider, int changed, int defaults, Composer composer,
            int updatedChanged) {
        BusStopScheduleWaitingTimeItem(lineName, lineColor, lineTextColor, lineDirection, transitNamespaceType,
                waitingTime, isRealTime, note, showDivider, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

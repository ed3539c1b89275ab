/*
 * Renders one waiting-time entry of a station schedule. Its layout is a column holding a row, and
 * the row holds a line icon, a text column with the direction and an optional info line, and the
 * waiting time; an optional divider follows the row. waitingTimeItem first builds a dirty mask
 * from changed, defaults and Composer.changed checks. It uses that mask to decide whether to run
 * or skip, and passes slices of it on to the child composables. It emits layout nodes straight
 * through the composer, opening each one with startReusableNode and closing each with endNode in
 * nested order. It then registers waitingTimeItemInternal to re-enter it with the same arguments.
 */
package app.ui.schedule;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ColorTokensKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.belsanex.ui.composables.lines.TextIconType;

import app.ui.lines.TextIconKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import app.resources.DrawableIds;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class MetroStationScheduleWaitingTimeItemKt {
    /**
     * In defaults, bit 0x20 makes isRealTime fall back to true and bit 0x40 makes infoText fall
     * back to an empty string; any other bit is ignored.
     */
    public static final void waitingTimeItem(String lineName, long lineColor, long lineTextColor, String lineDirection,
            String waitingTime, boolean isRealTime, String infoText, boolean showDivider, Composer composer, int changed,
            int defaults) {
        // Change flags for every parameter, packed into one int
        int dirty = changed;
        // The group key equals the key passed to traceEventStart below, so the two must change
        // together.
        Composer restartComposer = composer.startRestartGroup(-976777219);
        // Each parameter owns a 3-bit slot starting at bit 1: lineName uses bits 1-3, lineColor
        // bits 4-6, and so on up to showDivider at bits 22-24. When the caller left a slot zero,
        // the composer is asked. A changed value sets the slot's middle bit (4 for lineName) and
        // an unchanged one sets its low bit (2 for lineName).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(lineName) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(lineColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(lineTextColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(lineDirection) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(waitingTime) ? 16384 : 8192;
        }
        // A defaulted isRealTime gets both low bits of its slot (0x30000), which include the
        // unchanged bit. So the default alone never makes the masked test below differ.
        int realTimeDefault = defaults & 0x20;
        if (realTimeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(isRealTime) ? 131072 : 65536;
        }
        int infoTextDefault = defaults & 0x40;
        // info keeps the caller's value on both paths. The empty default is applied only inside
        // the run branch, so a skipped pass hands the caller's infoText to the restart lambda.
        String info;
        if (infoTextDefault != 0) {
            dirty |= 0x180000;
            info = infoText;
        } else {
            info = infoText;
            if ((changed & 0x180000) == 0) {
                dirty |= restartComposer.changed(infoText) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(showDivider) ? 8388608 : 4194304;
        }
        // 0x492493 selects bit 0 plus the unchanged bit of all eight slots, and 4793490 is
        // 0x492492, the same bits without bit 0. The test is false only when every slot reports
        // unchanged or defaulted and bit 0 is clear. If lineName comes back changed (4 instead of
        // 2), its unchanged bit is missing and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Default values: isRealTime = true, infoText = ""
            if (realTimeDefault != 0) {
                isRealTime = true;
            }
            if (infoTextDefault != 0) {
                info = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-976777219, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.MetroStationScheduleWaitingTimeItem (MetroStationScheduleWaitingTimeItem.kt:43)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = BackgroundKt.d(SizeKt.h(modifier, 0.0F, 1, null), ColorsKt.getWhite(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Nodes cannot be created without an applier, so invalidApplier is called before any
            // node is started.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens the column's node group. While the composer is inserting,
            // createNode builds a new node from factory; otherwise useNode reuses the node already
            // at this position.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // These Updater calls push the measure policy, composition locals, key hash,
            // deactivation assertion and modifier into the node just started, and the same five
            // calls follow every node start below.
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The row is emitted inside the still-open column and stays open until the endNode
            // after the waiting-time text.
            Modifier rowModifier = SizeKt.h(modifier, 0.0F, 1, null);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0 rowFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.c(restartComposer);
            Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextIconType type = TextIconType.SQUARE;
            float verticalPadding = DimensionsKt.getSpacing16();
            Modifier iconModifier = PaddingKt.r(PaddingKt.o(modifier, DimensionsKt.getSpacing8(), verticalPadding), 0.0F, 0.0F,
                    DimensionsKt.getSpacing8(), 0.0F, 11, null);
            // The shift maps dirty slots onto TextIcon's argument slots. lineName moves from bits
            // 1-3 to bits 4-6 (second argument), lineColor from 4-6 to 13-15 (fifth) and
            // lineTextColor from 7-9 to 16-18 (sixth). The 0x180 sets both low bits of the third
            // slot, which holds the constant type.
            int shiftedDirty = dirty << 9;
            TextIconKt.TextIcon(iconModifier, lineName, type, false, lineColor, lineTextColor, 0.0F, null,
                    restartComposer, dirty << 3 & 0x70 | 0x180 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000, 200);
            Modifier weightModifier = RowScope.c(rowScope, modifier, 0.6F, false, 2, null);
            // The text column is a third nested node inside the row, between the icon and the
            // waiting time; the info row, when present, nests inside it.
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            int textColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap textColumnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterializedModifier = ComposedModifierKt.materializeModifier(restartComposer, weightModifier);
            Function0 textColumnFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(textColumnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer textColumnUpdater = Updater.c(restartComposer);
            Updater.i(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
            Updater.i(textColumnUpdater, textColumnLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(textColumnUpdater, textColumnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(textColumnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(textColumnUpdater, textColumnMaterializedModifier, node.getSetModifier());
            TextStyle directionStyle = TypographyKt.getBodyLarge(restartComposer, 0);
            // dirty >> 9 & 0xe moves lineDirection's slot, bits 10-12, down to bits 1-3, the slot
            // of the text's first argument.
            TextKt.j(lineDirection, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, directionStyle, restartComposer, dirty >> 9 & 0xe, 0, 131066);
            // The info row is only shown for non-real-time entries
            if (!isRealTime) {
                // Each branch opens a replace group with its own key, and both share the
                // endReplaceGroup below. Flipping isRealTime therefore swaps that group's content
                // without shifting the groups that follow.
                restartComposer.startReplaceGroup(-1476965741);
                Modifier infoRowModifier = PaddingKt.r(modifier, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 0.0F, 13, null);
                androidx.compose.ui.Alignment.Vertical infoAlignment = alignment.getCenterVertically();
                MeasurePolicy infoRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), infoAlignment, restartComposer, 48);
                int infoRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                CompositionLocalMap infoRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier infoRowMaterializedModifier = ComposedModifierKt.materializeModifier(restartComposer, infoRowModifier);
                Function0 infoRowFactory = node.getConstructor();
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(infoRowFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer infoRowUpdater = Updater.c(restartComposer);
                Updater.i(infoRowUpdater, infoRowPolicy, node.getSetMeasurePolicy());
                Updater.i(infoRowUpdater, infoRowLocalMap, node.getSetResolvedCompositionLocals());
                Updater.d(infoRowUpdater, infoRowKeyHash, node.getSetCompositeKeyHash());
                Updater.g(infoRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.i(infoRowUpdater, infoRowMaterializedModifier, node.getSetModifier());
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.infoIcon, restartComposer, 0), "",
                        PaddingKt.r(modifier, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), null, null, 0.0F,
                        null, restartComposer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
                TextStyle infoStyle = TypographyKt.getBodySmall(restartComposer, 0);
                // dirty >> 18 & 0xe moves infoText's slot, bits 19-21, down to bits 1-3. The 0x180
                // sets both low bits of the third slot, which holds the getInfoText color, in the
                // same pattern as a defaulted slot.
                TextKt.j(info, null, ColorTokensKt.getInfoText(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, infoStyle, restartComposer, dirty >> 18 & 0xe | 0x180, 0, 131066);
                // This endNode closes the info row; the next closes the text column, then the row,
                // then the column, matching the order they were opened.
                restartComposer.endNode();
            } else {
                restartComposer.startReplaceGroup(-1479694795);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            TextStyle waitingTimeStyle = TypographyKt.getHeadlineSmallBold(restartComposer, 0);
            // With isRealTime true the time uses getError; with false it uses getSecondaryText and
            // the info row above is shown as well.
            long waitingTimeColor = isRealTime ? ColorsKt.getError() : ColorsKt.getSecondaryText();
            int textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.b();
            // dirty >> 12 & 0xe moves waitingTime's slot, bits 13-15, down to bits 1-3 for the
            // text's first argument.
            TextKt.j(waitingTime, PaddingKt.r(modifier, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null),
                    waitingTimeColor, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(textAlign), 0L, 0, false, 0, 0,
                    null, waitingTimeStyle, restartComposer, dirty >> 12 & 0xe, 0, 130040);
            restartComposer.endNode();
            // The divider is emitted after the row has closed, so it sits in the column below the
            // whole row.
            if (showDivider) {
                restartComposer.startReplaceGroup(-1419381522);
                DividerKt.e(PaddingKt.r(PaddingKt.p(modifier, DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F,
                        DimensionsKt.getSpacing2(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing1(),
                        ColorsKt.getSurface(), restartComposer, 0, 0);
            } else {
                restartComposer.startReplaceGroup(-1423141605);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A scope is only registered when endRestartGroup returns one; otherwise no restart lambda
        // is kept.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // isRealTime and info are reassigned above, so Java lets the lambda capture only these
            // final copies.
            boolean finalIsRealTime = isRealTime;
            String finalInfo = info;
            // Recompose with the same arguments
            scope.updateScope((restartedComposer, ignored) -> waitingTimeItemInternal(lineName, lineColor, lineTextColor,
                    lineDirection, waitingTime, finalIsRealTime, finalInfo, showDivider, changed, defaults,
                    (Composer) restartedComposer, (Integer) ignored));
        }
    }

    /**
     * Restart entry. It sets bit 0 of changed before passing it through updateChangedFlags, and it keeps
     * defaults unchanged.
     */
    private static final Unit waitingTimeItemInternal(String lineName, long lineColor, long lineTextColor,
            String lineDirection, String waitingTime, boolean isRealTime, String infoText, boolean showDivider,
            int changed, int defaults, Composer composer, int ignored) {
        // Bit 0 of changed is added here; wherever it reaches dirty, it makes the masked test
        // differ from 4793490.
        waitingTimeItem(lineName, lineColor, lineTextColor, lineDirection, waitingTime, isRealTime, infoText,
                showDivider, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

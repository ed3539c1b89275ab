/*
 * Composes one list entry for a BusBO: a column holding a row with a zone icon, the zone name and
 * a favourite icon picked by isFavorite, plus a DividerKt element when showDivider is true. The
 * row's remembered callback passes the zone to onZoneClick, and the favourite icon's callback
 * calls onFavoriteClick. The caller's changed bitmask is widened into dirty, so the composer can
 * skip the whole body when the zone, showDivider and both handlers are unchanged. Both callbacks
 * are remembered and rebuilt only when their inputs change, and the restart scope re-enters
 * SoldaTixItem through lambda$3.
 */
package soldatix;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.melnenex.domain.usecase.models.transportInfo.BusBO;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class SoldaTixItemKt {
    /**
     * Each parameter owns a three-bit slot of changed, starting at bit 1, and bit 0 forces a run;
     * within a slot the low pattern 2 means unchanged and 4 means changed. The slot masks checked
     * here are 6 for zone, 384 for showDivider, 3072 for onZoneClick and 24576 for
     * onFavoriteClick.
     */
    public static final void SoldaTixItem(BusBO zone, boolean ignoredFlag, boolean showDivider, final Function1<? super BusBO, Unit> onZoneClick, final Function0<Unit> onFavoriteClick, Composer composer, final int changed) {
        int dirty;
        Painter favoritePainter;
        Intrinsics.checkNotNullParameter(zone, "zone");
        Intrinsics.checkNotNullParameter(onZoneClick, "onZoneClick");
        Intrinsics.checkNotNullParameter(onFavoriteClick, "onFavoriteClick");
        // The restart group opened here is closed at the end on both the executing and the
        // skipping path, which keeps the composer's group stack balanced.
        Composer activeComposer = composer.startRestartGroup(-1312729016);
        // Collect which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // When the caller left the zone slot undecided, the composer compares the instance
            // with the one stored last time and records 4 or 2.
            dirty = (activeComposer.changedInstance(zone) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= activeComposer.changed(showDivider) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= activeComposer.changedInstance(onZoneClick) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= activeComposer.changedInstance(onFavoriteClick) ? 16384 : 8192;
        }
        // 9347 keeps bit 0 and the unchanged bits of the four checked parameters. Example: zone 2,
        // showDivider 128, onZoneClick 1024 and onFavoriteClick 8192 sum to 9346, so the body may
        // be skipped and the previous output kept.
        if (activeComposer.shouldExecute((dirty & 9347) != 9346, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1312729016, dirty, -1, "com.belsanex.tmbmobile.ui.lines.bad.zones.composables.SoldaTixItemCO (SoldaTixItem.kt:35)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The column stacks its children from the top and aligns them to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), activeComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
            CompositionLocalMap columnLocalMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(activeComposer, modifierCompanion);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = composeUiNodeCompanion.getConstructor();
            // The composer fails here if no applier is present, rather than building nodes with
            // nothing to attach them to.
            if (activeComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the column node is created from the factory; on later passes
            // the existing node is reused and only its properties are updated.
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(columnFactory);
            } else {
                activeComposer.useNode();
            }
            Composer columnUpdater = Updater.c(activeComposer);
            Updater.i(columnUpdater, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnModifier, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0f, 1, null), ColorsKt.getAccent(), null, 2, null);
            float spacing16 = DimensionsKt.getSpacing16();
            float spacing12 = DimensionsKt.getSpacing12();
            Modifier paddedModifier = PaddingKt.q(backgroundModifier, DimensionsKt.getSpacing20(), spacing16, DimensionsKt.getSpacing20(), spacing12);
            boolean zoneChanged = activeComposer.changedInstance(zone);
            Object onRowClick = activeComposer.rememberedValue();
            // Rebuild the click callback only when the zone or its handler changed.
            if (((dirty & 7168) == 2048 | zoneChanged) || onRowClick == Composer.Companion.getEmpty()) {
                onRowClick = (Function0<Unit>) () -> SoldaTixItem$lambda$1$0(onZoneClick, zone);
                activeComposer.updateRememberedValue((Object) onRowClick);
            }
            Modifier clickableModifier = ClickableKt.p(paddedModifier, false, null, null, null, (Function0) onRowClick, 15, null);
            Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
            // The row packs its children from the start and centres them vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, activeComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
            CompositionLocalMap rowLocalMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(activeComposer, clickableModifier);
            Function0<ComposeUiNode> rowFactory = composeUiNodeCompanion.getConstructor();
            if (activeComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Same create-or-reuse step as for the column, here for the row node that owns the
            // icons and the name.
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(rowFactory);
            } else {
                activeComposer.useNode();
            }
            Composer rowUpdater = Updater.c(activeComposer);
            Updater.i(rowUpdater, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter zonePainter = PainterResources_androidKt.painterResource(DrawableIds.zoneIcon, activeComposer, 0);
            int painterFlags = Painter.$stable;
            ImageKt.Image(zonePainter, "", null, null, null, 0.0f, null, activeComposer, painterFlags | 48, 124);
            String name = zone.getName();
            // A null name is shown as an empty label instead of reaching the text call as null.
            String displayName = name == null ? "" : name;
            TextKt.j(displayName, RowScope.c(rowScope, PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null), ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(activeComposer, 0), activeComposer, 0, 0, 131064);
            // Each branch runs in its own replace group with a distinct key, so toggling
            // isFavorite swaps the group's content rather than mixing in slot data from the other
            // branch.
            if (zone.isFavorite()) {
                activeComposer.startReplaceGroup(1220293478);
                favoritePainter = PainterResources_androidKt.painterResource(DrawableIds.favoriteOn, activeComposer, 0);
                activeComposer.endReplaceGroup();
            } else {
                activeComposer.startReplaceGroup(1220296223);
                favoritePainter = PainterResources_androidKt.painterResource(DrawableIds.favoriteOff, activeComposer, 0);
                activeComposer.endReplaceGroup();
            }
            Modifier favoriteModifier = PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 0.0f, 14, null);
            // 57344 isolates the onFavoriteClick slot, and 16384 there means a different handler
            // was passed, so the callback is rebuilt; it is also built on the first pass, when
            // nothing is stored.
            boolean favoriteClickChanged = (57344 & dirty) == 16384;
            Object onFavoriteIconClick = activeComposer.rememberedValue();
            if (favoriteClickChanged || onFavoriteIconClick == Composer.Companion.getEmpty()) {
                onFavoriteIconClick = (Function0<Unit>) () -> SoldaTixItem$lambda$1$1(onFavoriteClick);
                activeComposer.updateRememberedValue((Object) onFavoriteIconClick);
            }
            ImageKt.Image(favoritePainter, "", ClickableKt.p(favoriteModifier, false, null, null, null, (Function0) onFavoriteIconClick, 15, null), null, null, 0.0f, null, activeComposer, painterFlags | 48, 120);
            // Closes the row node; it must close before the showDivider branch so that element
            // becomes the column's second child below the row, not a child of the row.
            activeComposer.endNode();
            // Both branches open a replace group with different keys and share the single end call
            // below, so the false branch still leaves an empty group.
            if (showDivider) {
                activeComposer.startReplaceGroup(1261431397);
                DividerKt.e(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0f, 2, null), Dp.h(1), ColorsKt.getSurface(), activeComposer, 48, 0);
            } else {
                activeComposer.startReplaceGroup(1258696484);
            }
            activeComposer.endReplaceGroup();
            // Closes the column node opened before the row.
            activeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the nodes and remembered values from the previous pass
            // stay as they are.
            activeComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own, so the composer needs a
        // way to call this function again.
        ScopeUpdateScope updateScope = activeComposer.endRestartGroup();
        if (updateScope != null) {
            // Registers a lambda that calls SoldaTixItem again with the same arguments and the
            // original changed value.
            updateScope.updateScope((scopeComposer, changedFlags) -> SoldaTixItem$lambda$3(zone, ignoredFlag, showDivider, onZoneClick, onFavoriteClick, changed, (Composer) scopeComposer, (Integer) changedFlags));
        }
    }

    /**
     * Row callback target: hands the captured zone to the caller's handler.
     */
    private static final Unit SoldaTixItem$lambda$1$0(Function1 function1, BusBO busBO) {
        function1.invoke(busBO);
        return Unit.INSTANCE;
    }

    /**
     * Favourite callback target: calls the caller's handler with no argument.
     */
    private static final Unit SoldaTixItem$lambda$1$1(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * changed | 1 sets bit 0, so the re-run cannot skip on the unchanged bits alone;
     * updateChangedFlags adjusts the remaining flags before the call.
     */
    private static final Unit SoldaTixItem$lambda$3(BusBO busBO, boolean ignoredFlag, boolean showDivider, Function1 function1, Function0 function0, int changed, Composer composer, int changedFlags) {
        SoldaTixItem(busBO, ignoredFlag, showDivider, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Renders one station group as a column. A header row shows a distance label, a group icon and the
 * group text, and one RealTimeStationItemCO follows for each station in the group. The composable
 * compares each parameter with the previous composition to build a dirty bitmask. That mask
 * decides whether the whole body may be skipped and whether the three remembered per-station
 * callback wrappers must be rebuilt. Clicks from a station item flow through those wrappers and
 * the invoke helpers to the caller's onStationClick, onStationSelected and onFavoriteClick, and
 * recompose re-enters the composable when its scope is invalidated.
 */
package ui.realtime.station;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.resources.DrawableIds;
import app.resources.StringIds;

import com.belsanex.tmbmobile.models.realTime.RealTimeStationGroupVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeStationVO;

import shrunk.androidx.compose.material3.TextKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public abstract class RealTimeStationGroupItemKt {
    /**
     * Forwards every original argument and the caller's changed flags so the restart lambda
     * registered at the end of RealTimeStationGroupItem can call recompose.
     */
    public static Unit lambda$made$0(ColumnScope columnScope, SnapshotStateMap itemPositions, String selectedStation, RealTimeStationGroupVO stationDetail, Function1 onStationClick, Function1 onStationSelected, Function2 onFavoriteClick, int changed, Composer composer, int force) {
        return recompose(columnScope, itemPositions, selectedStation, stationDetail, onStationClick, onStationSelected, onFavoriteClick, changed, composer, force);
    }

    /**
     * Entry points for the remembered wrappers handed to each station item; this one and the next
     * two each forward to their matching invoke helper.
     */
    public static Unit lambda$made$1(Function2 onFavoriteClick, RealTimeStationVO realTimeStation, boolean favorite) {
        return invokeFavoriteClick(onFavoriteClick, realTimeStation, favorite);
    }

    public static Unit lambda$made$2(Function1 onStationClick, RealTimeStationVO realTimeStation) {
        return invokeStationClick(onStationClick, realTimeStation);
    }

    public static Unit lambda$made$3(Function1 onStationSelected, String realTimeStation) {
        return invokeStationSelected(onStationSelected, realTimeStation);
    }

    /**
     * selectedStation is the only reference parameter without a null check, so it may be null; it
     * is only passed on to each station item.
     */
    public static final void RealTimeStationGroupItem(ColumnScope columnScope, SnapshotStateMap itemPositions, String selectedStation, RealTimeStationGroupVO stationDetail, Function1<? super RealTimeStationVO, Unit> onStationClick, Function1<? super String, Unit> onStationSelected, Function2<? super RealTimeStationVO, ? super Boolean, Unit> onFavoriteClick, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        Intrinsics.checkNotNullParameter(itemPositions, "itemPositions");
        Intrinsics.checkNotNullParameter(stationDetail, "stationDetail");
        Intrinsics.checkNotNullParameter(onStationClick, "onStationClick");
        Intrinsics.checkNotNullParameter(onStationSelected, "onStationSelected");
        Intrinsics.checkNotNullParameter(onFavoriteClick, "onFavoriteClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1924321663);
        // Record which parameters changed since the previous composition
        if ((changed & 48) == 0) {
            // Each parameter owns a bit pair in the flags: 48 covers itemPositions, where 32 means
            // changed and 16 means unchanged. A pair is compared here only when the caller left it
            // zero; otherwise the caller's flags are kept as they are.
            dirty = (composerStartRestartGroup.changed(itemPositions) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(selectedStation) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // stationDetail and the three lambdas are compared with changedInstance, which checks
            // identity, while itemPositions and selectedStation use changed, which checks
            // equality; a new but equal stationDetail object therefore still counts as changed.
            dirty |= composerStartRestartGroup.changedInstance(stationDetail) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onStationClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onStationSelected) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onFavoriteClick) ? 1048576 : 524288;
        }
        // 599185 keeps bit 0 plus the low bit of each pair, and 599184 is the masked value when
        // all six pairs report unchanged and bit 0 is clear. Example: if only selectedStation
        // changed, its pair holds 256 instead of 128, so the masked value lacks 128, differs from
        // 599184, and the body runs. The columnScope slot is not part of the mask.
        if (!composerStartRestartGroup.shouldExecute((599185 & dirty) != 599184, dirty & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1924321663, dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.station.RealTimeStationGroupItemCO (RealTimeStationGroupItem.kt:36)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column's modifier is built from the background color token and spacing16.
            Modifier columnModifier = PaddingKt.r(BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ColorTokensKt.getBackground(), null, 2, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, columnModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = composeUiNodeCompanion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Same open sequence as any layout node: startReusableNode, then create on first
            // insertion or reuse later, closed by the endNode after the station loop.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = Updater.c(composerStartRestartGroup);
            Updater.i(composerConstructor, measurePolicyColumnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composerConstructor, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composerConstructor, iHashCode, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composerConstructor, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerConstructor, modifierMaterializeModifier, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // A nested row node holds the header. It repeats the column's open-and-set sequence
            // and is closed by the first endNode below, before any station items are emitted.
            Modifier rowModifier = SizeKt.h(companion, 0.0f, 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composerStartRestartGroup, 48);
            int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor2 = composeUiNodeCompanion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor2 = Updater.c(composerStartRestartGroup);
            Updater.i(composerConstructor2, measurePolicyRowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composerConstructor2, currentCompositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composerConstructor2, iHashCode2, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composerConstructor2, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerConstructor2, modifierMaterializeModifier2, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Each branch opens and closes its own replace group with a distinct key, so switching
            // between a null, near and far distance replaces the old branch's slots instead of
            // reading them as the new branch's.
            Number distance = stationDetail.getDistance();
            String distanceText;
            if (distance == null) {
                composerStartRestartGroup.startReplaceGroup(-1948753002);
                composerStartRestartGroup.endReplaceGroup();
                // A missing distance still emits the Text below, with an empty string.
                distanceText = "";
            } else {
                composerStartRestartGroup.startReplaceGroup(-1948753001);
                // Stations within 50 get the "nearby" label
                if (distance.intValue() <= 50) {
                    composerStartRestartGroup.startReplaceGroup(-697211676);
                    distanceText = StringResources_androidKt.stringResource(StringIds.distanceNearby, composerStartRestartGroup, 0);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(-697117281);
                    distanceText = StringResources_androidKt.stringResource(StringIds.distanceFar, composerStartRestartGroup, 0);
                    composerStartRestartGroup.endReplaceGroup();
                }
                Unit unit = Unit.INSTANCE;
                composerStartRestartGroup.endReplaceGroup();
            }
            TextStyle bodySmall = TypographyKt.getBodySmall(composerStartRestartGroup, 0);
            long error = ColorsKt.getError();
            // Weight 1 in the row gives the distance label the space left after the icon and group
            // text.
            Modifier modifierWeight$default = RowScope.weight$default(rowScopeInstance, PaddingKt.q(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing8(), DimensionsKt.getSpacing8(), DimensionsKt.getSpacing8()), 1.0f, false, 2, null);
            TextKt.j(distanceText, modifierWeight$default, error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composerStartRestartGroup, 0, 0, 131064);
            // The group icon has an empty content description; its modifier is built from
            // spacing4.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.stationGroupIcon, composerStartRestartGroup, 0), "", PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f, null, composerStartRestartGroup, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 120);
            String groupText = stationDetail.getGroupText();
            // A null group text is shown as an empty string instead of skipping the Text call.
            if (groupText == null) {
                groupText = "";
            }
            TextStyle bodyMedium = TypographyKt.getBodyMedium(composerStartRestartGroup, 0);
            long error2 = ColorsKt.getError();
            Modifier groupTextModifier = PaddingKt.r(PaddingKt.p(companion, 0.0f, DimensionsKt.getSpacing8(), 1, null), 0.0f, 0.0f, DimensionsKt.getSpacing20(), 0.0f, 11, null);
            TextKt.j(groupText, groupTextModifier, error2, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composerStartRestartGroup, 0, 0, 131064);
            // Closes the header row, so the station items below become children of the outer
            // column, not of the row.
            composerStartRestartGroup.endNode();
            // A null station list opens a replace group with no content, so no items are shown;
            // both branches close at the shared endReplaceGroup after the loop.
            List<RealTimeStationVO> stations = stationDetail.getStations();
            if (stations == null) {
                composerStartRestartGroup.startReplaceGroup(541438101);
            } else {
                composerStartRestartGroup.startReplaceGroup(541438102);
                composerStartRestartGroup.startReplaceGroup(-1229459603);
                // Items are emitted in list order with no key, so the slots of each item are
                // matched by its position in the list.
                for (RealTimeStationVO realTimeStationVO : stations) {
                    // Remembered callbacks are rebuilt only when the matching lambda parameter changed
                    boolean stationClickChanged = (57344 & dirty) == 16384;
                    // The three rememberedValue reads happen in a fixed order for each station, so
                    // each one reads the slot written for the same callback last time; reordering
                    // them would cast a stored wrapper to the wrong function type.
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    if (stationClickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = (Function1) station -> lambda$made$2(onStationClick, (RealTimeStationVO) station);
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    Function1 stationClickCallback = (Function1) objRememberedValue;
                    // 458752 masks the onStationSelected slot; 131072 is its changed bit.
                    boolean stationSelectedChanged = (458752 & dirty) == 131072;
                    Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                    if (stationSelectedChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = (Function1) station -> lambda$made$3(onStationSelected, (String) station);
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 stationSelectedCallback = (Function1) objRememberedValue2;
                    // 3670016 masks the onFavoriteClick slot; 1048576 is its changed bit.
                    boolean favoriteClickChanged = (3670016 & dirty) == 1048576;
                    Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
                    if (favoriteClickChanged || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = (Function2) (station, favorite) -> lambda$made$1(onFavoriteClick, (RealTimeStationVO) station, (Boolean) favorite);
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
                    }
                    // (dirty >> 3) & 126 moves the itemPositions and selectedStation flags into
                    // the child's first two slots: a changed itemPositions bit 32 becomes 4, and a
                    // changed selectedStation bit 256 becomes 32. All other flags are dropped, so
                    // the child compares its remaining arguments itself.
                    RealTimeStationItemKt.RealTimeStationItemCO(itemPositions, selectedStation, realTimeStationVO, stationClickCallback, stationSelectedCallback, (Function2) objRememberedValue3, composerStartRestartGroup, (dirty >> 3) & 126);
                }
                composerStartRestartGroup.endReplaceGroup();
                Unit unit2 = Unit.INSTANCE;
            }
            composerStartRestartGroup.endReplaceGroup();
            // Closes the outer column opened at the top of the body.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached on both the skip and run paths; a returned scope gets a lambda that captures
        // every argument so the runtime can re-run just this composable.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, force) -> lambda$made$0(columnScope, itemPositions, selectedStation, stationDetail, onStationClick, onStationSelected, onFavoriteClick, changed, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Each invoke helper null-checks the station argument and then passes it unchanged to the
     * caller's callback.
     */
    private static final Unit invokeStationClick(Function1 onStationClick, RealTimeStationVO realTimeStation) {
        Intrinsics.checkNotNullParameter(realTimeStation, "realTimeStation");
        onStationClick.invoke(realTimeStation);
        return Unit.INSTANCE;
    }

    private static final Unit invokeStationSelected(Function1 onStationSelected, String realTimeStation) {
        Intrinsics.checkNotNullParameter(realTimeStation, "realTimeStation");
        onStationSelected.invoke(realTimeStation);
        return Unit.INSTANCE;
    }

    /**
     * The favorite flag arrives boxed through the Function2 wrapper and is unboxed when the
     * wrapper calls into this helper.
     */
    private static final Unit invokeFavoriteClick(Function2 onFavoriteClick, RealTimeStationVO realTimeStation, boolean favorite) {
        Intrinsics.checkNotNullParameter(realTimeStation, "realTimeStation");
        onFavoriteClick.invoke(realTimeStation, favorite);
        return Unit.INSTANCE;
    }

    // Re-runs the composable when its scope is invalidated
    private static final Unit recompose(ColumnScope columnScope, SnapshotStateMap itemPositions, String selectedStation, RealTimeStationGroupVO stationDetail, Function1 onStationClick, Function1 onStationSelected, Function2 onFavoriteClick, int changed, Composer composer, int force) {
        // changed | 1 sets the force bit, which shouldExecute reads through dirty & 1, so the body
        // runs even when every parameter compares as unchanged.
        RealTimeStationGroupItem(columnScope, itemPositions, selectedStation, stationDetail, onStationClick, onStationSelected, onFavoriteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Renders one group of nearby bus stops: a row showing a distance label, an icon and the group
 * text, then one RealTimeBusStopItem per stop in busDetail.getBusStops(). The distance label is
 * picked from two string resources using a threshold of 50, or left empty when no distance is
 * known. Each stop item receives the shared itemPositions map, the station label and four
 * remembered wrapper callbacks that forward to the caller's handlers. Change state is packed three
 * bits per parameter into i11, and invokeRealtimeBusGroupItem replays the call when only this item
 * must recompose.
 */
package ui.realtime.bus;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.realTime.RealTimeBusDetailGroupVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeBusStopVO;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.ImageKt;

public abstract class RealtimeBusGroupItemKt {
    /**
     * Parameters take three-bit change slots in order, from columnScope at slot 0 (bits 1 to 3) to
     * onLocateStartionOnMap at slot 8. In each slot the lower checked bit means unchanged and the
     * higher one means changed, and bit 0 forces execution. Bit 2 of i5 marks the modifier as
     * omitted.
     */
    public static final void RealtimeBusGroupItem(ColumnScope columnScope, SnapshotStateMap itemPositions, String label_station, Modifier modifier, RealTimeBusDetailGroupVO busDetail, Function1 onAlertClick, Function2 onFavoriteClick, Function1 onBusStopClick, Function1 onLocateStartionOnMap, Composer composer, int i, int i5) {
        Modifier currentModifier;
        int i10;
        int i11;
        Composer composer2;
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        Intrinsics.checkNotNullParameter(itemPositions, "itemPositions");
        Intrinsics.checkNotNullParameter(busDetail, "busDetail");
        Intrinsics.checkNotNullParameter(onAlertClick, "onAlertClick");
        Intrinsics.checkNotNullParameter(onFavoriteClick, "onFavoriteClick");
        Intrinsics.checkNotNullParameter(onBusStopClick, "onBusStopClick");
        Intrinsics.checkNotNullParameter(onLocateStartionOnMap, "onLocateStartionOnMap");
        // The null checks run before the restart group opens, so a missing required argument
        // throws before any slot is touched; label_station and modifier are not checked.
        Composer restartComposer = composer.startRestartGroup(-721195916);
        if ((i & 48) == 0) {
            // For slot 1, a changed itemPositions sets 32 and an unchanged one sets 16; the
            // comparison is skipped when the caller already filled mask 48.
            i10 = (restartComposer.changed(itemPositions) ? 32 : 16) | i;
        } else {
            i10 = i;
        }
        if ((i & 384) == 0) {
            i10 |= restartComposer.changed(label_station) ? 256 : 128;
        }
        if ((i5 & 4) != 0) {
            // An omitted modifier forces slot 3 to 3072 (both bits), so it is never compared, and
            // Modifier.Companion is swapped in once the body runs.
            i10 |= 3072;
            i11 = i10;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((i & 3072) == 0) {
                i10 |= restartComposer.changed(currentModifier) ? 2048 : 1024;
            }
            i11 = i10;
        }
        if ((i & 24576) == 0) {
            // busDetail and the four callbacks go through changedInstance, which compares by
            // identity, while itemPositions, label_station and modifier go through changed.
            i11 |= restartComposer.changedInstance(busDetail) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i11 |= restartComposer.changedInstance(onAlertClick) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i11 |= restartComposer.changedInstance(onFavoriteClick) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i11 |= restartComposer.changedInstance(onBusStopClick) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i11 |= restartComposer.changedInstance(onLocateStartionOnMap) ? 67108864 : 33554432;
        }
        // 38347920 is the sum of the unchanged bits of slots 1 to 8 (16 + 128 + 1024 + 8192 +
        // 65536 + 524288 + 4194304 + 33554432), and the mask adds bit 0. Skipping is possible only
        // when all eight slots read unchanged or static and nothing forces a run; a new busDetail
        // sets 16384 without 8192, which makes the test true.
        if (restartComposer.shouldExecute((38347921 & i11) != 38347920, i11 & 1)) {
            if ((i5 & 4) != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-721195916, i11, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealtimeBusGroupItemCO (RealtimeBusGroupItem.kt:34)");
            }
            // Only the row receives the caller's modifier, wrapped by SizeKt; the stop items
            // emitted later get none of it.
            Modifier rowModifier = SizeKt.h(currentModifier, 0.0f, 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each branch opens its own replace group key, so switching between a known and an
            // unknown distance, or between near and far, never reuses slots laid out by the other
            // branch.
            Number distance = busDetail.getDistance();
            String distanceText;
            if (distance == null) {
                restartComposer.startReplaceGroup(1084042201);
                restartComposer.endReplaceGroup();
                distanceText = "";
            } else {
                restartComposer.startReplaceGroup(1084042202);
                // The test uses the truncated int value: 50 or 50.9 picks the near label and 51
                // the far one; a null distance produces empty text without reading any resource.
                if (distance.intValue() <= 50) {
                    restartComposer.startReplaceGroup(1808070379);
                    distanceText = StringResources_androidKt.stringResource(StringIds.distanceNearLabel, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(1808156838);
                    String str = StringResources_androidKt.stringResource(StringIds.distanceFarLabel, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    distanceText = str;
                }
                Unit unit = Unit.INSTANCE;
                restartComposer.endReplaceGroup();
            }
            TextStyle labelStyle = TypographyKt.getLabelStyle(restartComposer, 0);
            long textColor = ColorsKt.getTextColor();
            Modifier.Companion companion2 = Modifier.Companion;
            float innerSpacing = DimensionsKt.getInnerSpacing();
            float defaultSpacing = DimensionsKt.getDefaultSpacing();
            // The distance text is the first row child and the only one given a RowScope modifier;
            // its PaddingKt call receives the inner spacing first and the default spacing in the
            // other three slots.
            TextKt.j(distanceText, RowScope.c(rowScope, PaddingKt.q(companion2, innerSpacing, DimensionsKt.getDefaultSpacing(), defaultSpacing, DimensionsKt.getDefaultSpacing()), 1.0f, false, 2, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, 0, 0, 131064);
            Painter groupIcon = PainterResources_androidKt.painterResource(DrawableIds.busGroupIcon, restartComposer, 0);
            Modifier iconModifier = PaddingKt.r(companion2, 0.0f, 0.0f, DimensionsKt.getIconEndSpacing(), 0.0f, 11, null);
            int painterStable = Painter.$stable;
            ImageKt.Image(groupIcon, "", iconModifier, null, null, 0.0f, null, restartComposer, painterStable | 48, 120);
            String groupText = busDetail.getGroupText();
            // A null group text is shown as empty text rather than passed on as null.
            String groupText2 = groupText == null ? "" : groupText;
            TextStyle bodyStyle = TypographyKt.getBodyStyle(restartComposer, 0);
            long textColor2 = ColorsKt.getTextColor();
            TextStyle textStyle = bodyStyle;
            TextKt.j(groupText2, PaddingKt.r(PaddingKt.p(companion2, 0.0f, DimensionsKt.getDefaultSpacing(), 1, null), 0.0f, 0.0f, DimensionsKt.getInnerSpacing(), 0.0f, 11, null), textColor2, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 0, 131064);
            // The row node closes here, before the loop, so the stop items become siblings of the
            // row in the enclosing layout rather than its children.
            restartComposer.endNode();
            Iterator<RealTimeBusStopVO> busStopIterator = busDetail.getBusStops().iterator();
            // The whole loop sits in one replace group, and remembered values are read in
            // sequence, so stored callbacks are matched to stops by list position, not by stop
            // identity.
            restartComposer.startReplaceGroup(-1579485485);
            while (busStopIterator.hasNext()) {
                RealTimeBusStopVO busStop = busStopIterator.next();
                // Each callback is remembered and only rebuilt when its own changed bits say so
                boolean alertChanged = (i11 & 458752) == 131072;
                Object alertCallback = restartComposer.rememberedValue();
                // Composer.Companion.getEmpty() marks a slot never written, as on first
                // composition or when the list grows past its previous length.
                if (alertChanged || alertCallback == Composer.Companion.getEmpty()) {
                    alertCallback = (Function1) stop -> RealtimeBusGroupItem$lambda$2$lambda$1(onAlertClick, (RealTimeBusStopVO) stop);
                    restartComposer.updateRememberedValue(alertCallback);
                }
                Function1 function1 = (Function1) alertCallback;
                // Slot 6 is tested the same way: mask 3670016 against the changed value 1048576.
                boolean favoriteChanged = (i11 & 3670016) == 1048576;
                Object favoriteCallback = restartComposer.rememberedValue();
                if (favoriteChanged || favoriteCallback == Composer.Companion.getEmpty()) {
                    favoriteCallback = (Function2) (stop, favorite) -> RealtimeBusGroupItem$lambda$4$lambda$3(onFavoriteClick, (RealTimeBusStopVO) stop, (Boolean) favorite);
                    restartComposer.updateRememberedValue(favoriteCallback);
                }
                Function2 function2 = (Function2) favoriteCallback;
                boolean busStopChanged = (i11 & 29360128) == 8388608;
                Object busStopCallback = restartComposer.rememberedValue();
                if (busStopChanged || busStopCallback == Composer.Companion.getEmpty()) {
                    busStopCallback = (Function1) stop -> RealtimeBusGroupItem$lambda$6$lambda$5(onBusStopClick, (RealTimeBusStopVO) stop);
                    restartComposer.updateRememberedValue(busStopCallback);
                }
                Function1 function12 = (Function1) busStopCallback;
                // Slot 8 uses mask 234881024 against 67108864; unlike the others, this wrapper
                // takes a station String rather than a stop.
                boolean locateChanged = (i11 & 234881024) == 67108864;
                Object locateCallback = restartComposer.rememberedValue();
                if (locateChanged || locateCallback == Composer.Companion.getEmpty()) {
                    locateCallback = (Function1) station -> RealtimeBusGroupItem$lambda$8$lambda$7(onLocateStartionOnMap, (String) station);
                    restartComposer.updateRememberedValue(locateCallback);
                }
                // (i11 >> 3) & 126 moves slots 1 and 2 (itemPositions and label_station) down to
                // the callee's slots 0 and 1 with all three bits each. Every later slot is passed
                // as 0 (uncertain), so the callee compares those arguments itself.
                RealTimeBusStopItemKt.RealTimeBusStopItem(itemPositions, label_station, busStop, function1, function2, function12, (Function1) locateCallback, restartComposer, (i11 >> 3) & 126);
            }
            restartComposer.endReplaceGroup();
            Unit unit2 = Unit.INSTANCE;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // composer2 is the same object as restartComposer on both paths and only names the
            // composer that closes the group.
            composer2 = restartComposer;
        } else {
            composer2 = restartComposer;
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            Modifier modifier2 = currentModifier;
            // The replay captures the modifier after default substitution together with the
            // original i and i5, so an omitted modifier is defaulted again on restart.
            updateScope.updateScope((nextComposer, unusedChanged) -> invokeRealtimeBusGroupItem(columnScope, itemPositions, label_station, modifier2, busDetail, onAlertClick, onFavoriteClick, onBusStopClick, onLocateStartionOnMap, i, i5, (Composer) nextComposer, (Integer) unusedChanged));
        }
    }

    /**
     * Each wrapper built in the loop null-checks its argument and passes it unchanged to the
     * caller's handler.
     */
    private static final Unit RealtimeBusGroupItem$lambda$2$lambda$1(Function1 onAlertClick, RealTimeBusStopVO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAlertClick.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * The favorite state is passed on as Boolean.valueOf(isFavorite).
     */
    private static final Unit RealtimeBusGroupItem$lambda$4$lambda$3(Function2 onFavoriteClick, RealTimeBusStopVO station, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(station, "station");
        onFavoriteClick.invoke(station, Boolean.valueOf(isFavorite));
        return Unit.INSTANCE;
    }

    private static final Unit RealtimeBusGroupItem$lambda$6$lambda$5(Function1 onBusStopClick, RealTimeBusStopVO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onBusStopClick.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Receives a String rather than a stop object, and forwards it as is.
     */
    private static final Unit RealtimeBusGroupItem$lambda$8$lambda$7(Function1 onLocateStartionOnMap, String station) {
        Intrinsics.checkNotNullParameter(station, "station");
        onLocateStartionOnMap.invoke(station);
        return Unit.INSTANCE;
    }

    private static final Unit invokeRealtimeBusGroupItem(ColumnScope columnScope, SnapshotStateMap itemPositions, String label_station, Modifier modifier, RealTimeBusDetailGroupVO busDetail, Function1 onAlertClick, Function2 onFavoriteClick, Function1 onBusStopClick, Function1 onLocateStartionOnMap, int i, int i5, Composer composer, int i8) {
        // Bit 0 is set before updateChangedFlags so the replayed call runs its body, while i5
        // passes through untouched and keeps the modifier default.
        RealtimeBusGroupItem(columnScope, itemPositions, label_station, modifier, busDetail, onAlertClick, onFavoriteClick, onBusStopClick, onLocateStartionOnMap, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i5);
        return Unit.INSTANCE;
    }
}

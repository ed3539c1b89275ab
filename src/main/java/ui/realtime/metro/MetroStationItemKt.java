/*
 * Renders one metro station as a card in a real-time list. The card has a title row with the
 * station name and id, a locate icon and a favorite icon, then an optional divider, an optional
 * alert card, and one row per waiting time. The outer composable works out whether the station is
 * selected and which favorite description to use. It also writes the item's vertical root position
 * into the shared itemPositions map, keyed by station code, each time the item is laid out. Click
 * handlers are remembered lambdas that are rebuilt only when the values they capture change, and
 * each one hands the station, or only its code for locate, back to the caller.
 */
package ui.realtime.metro;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.unit.Dp;

import com.belsanex.tmbmobile.models.realTime.RealTimeMetroStationVO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.DividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import borders.BorderWidthKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardsKt;

/**
 * Holds the station-item composable, the entry point the runtime uses to recompose it, and the
 * small static helpers that its remembered lambdas delegate to.
 */
public abstract class MetroStationItemKt {
    /**
     * Re-entry point registered with the restart scope below. It calls the composable again with
     * the arguments it captured and the original changed flags with bit 0 set. The main function
     * reads that bit through i2 & 1 in shouldExecute, so the body is not skipped on this forced
     * pass.
     */
    private static final Unit RealTimeMetroStationItemUpdate(SnapshotStateMap itemPositions, String selectedStopCode, RealTimeMetroStationVO metroStation, Function1 onAlertClick, Function2 onFavoriteClick, Function1 onMetroStationClick, Function1 onLocateOnMap, int changed, Composer composer, int force) {
        RealTimeMetroStationItem(itemPositions, selectedStopCode, metroStation, onAlertClick, onFavoriteClick, onMetroStationClick, onLocateOnMap, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the outer Box that carries the position-tracking modifier and the bordered card. The
     * card's content is delegated to RealTimeMetroStationItem$lambda$8, which receives the values
     * computed here.
     */
    public static final void RealTimeMetroStationItem(final SnapshotStateMap itemPositions, final String selectedStopCode, final RealTimeMetroStationVO metroStation, final Function1 onAlertClick, final Function2 onFavoriteClick, final Function1 onMetroStationClick, final Function1 onLocateOnMap, Composer composer, final int i) {
        int i2;
        String strB;
        // Every start call needs a matching end call. endRestartGroup runs whether or not the body
        // executes, so the group stays balanced on both paths.
        Composer composerJ = composer.startRestartGroup(-1404828535);
        // Each parameter has its own bit field in i, shifted by three bits per parameter: 6 for
        // itemPositions, 48 for selectedStopCode, 384 for the station, and so on up to 1572864 for
        // onLocateOnMap. When a field is zero, the value for that parameter is worked out here and
        // ORed into i2.
        if ((i & 6) == 0) {
            i2 = (composerJ.changed(itemPositions) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerJ.changed(selectedStopCode) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerJ.changedInstance(metroStation) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerJ.changedInstance(onAlertClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerJ.changedInstance(onFavoriteClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerJ.changedInstance(onMetroStationClick) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerJ.changedInstance(onLocateOnMap) ? 1048576 : 524288;
        }
        // The body runs only when shouldExecute returns true. Otherwise skipToGroupEnd keeps the
        // output from the previous composition.
        if (composerJ.shouldExecute((i2 & 599187) != 599186, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1404828535, i2, -1, "com.belsanex.tmbmobile.ui.realTime.composables.metro.RealTimeMetroStationItemCO (RealTimeMetroStationItem.kt:50)");
            }
            // Selection is decided by comparing selectedStopCode with this station's code. The
            // result drives both the highlighted border here and the choice of locate icon inside
            // the card.
            final boolean zE = Intrinsics.areEqual(selectedStopCode, metroStation.getCode());
            // Each branch reads its string inside its own replace group, so switching between
            // favorite and non-favorite replaces that slot rather than clashing with the other
            // branch.
            if (metroStation.isFavorite()) {
                composerJ.startReplaceGroup(-1420474252);
                strB = StringResources_androidKt.stringResource(StringIds.favoriteDescription, composerJ, 0);
                composerJ.endReplaceGroup();
            } else {
                composerJ.startReplaceGroup(-1420471530);
                strB = StringResources_androidKt.stringResource(StringIds.notFavoriteDescription, composerJ, 0);
                composerJ.endReplaceGroup();
            }
            // isFavorite is read again and kept as its own value because the card content and the
            // favorite click handler capture it separately from the description string.
            final boolean zIsFavorite = metroStation.isFavorite();
            Modifier.Companion companion = Modifier.Companion;
            // The outer modifier is built from the companion using the station background color
            // and getSpacing8. The position callback is attached to it below.
            Modifier modifierR = PaddingKt.r(BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ColorTokensKt.getStationBackground(), null, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            // The position lambda is rebuilt when the station instance changes or when
            // itemPositions was marked changed. For example, if composerJ.changed(itemPositions)
            // returned true, the first bit field of i2 is 4, so (i2 & 14) == 4 holds and a new
            // lambda is stored.
            boolean z = composerJ.changedInstance(metroStation) | (i2 & 14) == 4;
            Object objC = composerJ.rememberedValue();
            // On the very first composition nothing is stored yet, so rememberedValue returns the
            // Empty marker and the lambda is created even when nothing changed.
            if (z || objC == Composer.Companion.getEmpty()) {
                objC = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return MetroStationItemKt.RealTimeMetroStationItem$lambda$2$lambda$1(metroStation, itemPositions, (LayoutCoordinates) obj);
                    }
                };
                composerJ.updateRememberedValue(objC);
            }
            // The remembered callback runs after layout positioning, and each run overwrites this
            // station's entry in itemPositions with the current y value.
            Modifier modifierA = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierR, (Function1) objC);
            MeasurePolicy measurePolicyI = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash, current composition locals and materialized modifier are
            // captured before the node is emitted so they can be written onto it.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerJ, 0));
            CompositionLocalMap compositionLocalMapS = composerJ.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerJ, modifierA);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 function0B = composeUiNodeCompanion.getConstructor();
            // A missing applier means the composition is not attached to a UI tree, and
            // invalidApplier reports that before any node is created.
            if (composerJ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // createNode builds a new layout node during first insertion. On later passes useNode
            // reuses the existing node, and the calls that follow write the new measure policy,
            // locals, key hash and modifier onto it.
            composerJ.startReusableNode();
            if (composerJ.getInserting()) {
                composerJ.createNode(function0B);
            } else {
                composerJ.useNode();
            }
            Composer composerA = Updater.c(composerJ);
            Updater.i(composerA, measurePolicyI, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composerA, compositionLocalMapS, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composerA, hashCode, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composerA, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerA, modifierF, composeUiNodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Both zero-based Dp values computed from f are passed into two card slots below. The
            // unselected border width is derived from the same zero.
            float f = 0;
            float h = Dp.h(f);
            float h2 = Dp.h(f);
            long accent = ColorsKt.getAccent();
            // The selected station gets a highlighted border
            Color borderColor = zE ? shrunk.androidx.compose.ui.graphics.Color.j(ColorTokensKt.getSelectedBorder()) : null;
            // For an unselected station the card receives a zero width and a null color, matching
            // the null borderColor above.
            float borderWidth = zE ? BorderWidthKt.getSelectedBorderWidth() : Dp.h(f);
            final String str2 = strB;
            // The card's content is a remembered composable lambda. It captures the station, the
            // callbacks, the selection flag, the favorite flag and the favorite description, and
            // forwards them to RealTimeMetroStationItem$lambda$8.
            CardsKt.MaterialCard(SizeKt.h(companion, 0.0f, 1, null), shrunk.androidx.compose.ui.graphics.Color.j(accent), null, Dp.d(h2), Dp.d(h), Dp.d(borderWidth), borderColor, null, ComposableLambdaKt.rememberComposableLambda(-1541578073, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MetroStationItemKt.RealTimeMetroStationItem$lambda$8(metroStation, onAlertClick, onMetroStationClick, zE, onLocateOnMap, zIsFavorite, str2, onFavoriteClick, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerJ, 54), composerJ, 100690950, 132);
            // Closes the Box node opened by startReusableNode. The card composed above becomes its
            // only child.
            composerJ.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerJ.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition can be restarted. In that
        // case the lambda reruns the item with the same seven arguments and the original flags i.
        ScopeUpdateScope scopeUpdateScopeM = composerJ.endRestartGroup();
        if (scopeUpdateScopeM != null) {
            scopeUpdateScopeM.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MetroStationItemKt.RealTimeMetroStationItemUpdate(itemPositions, selectedStopCode, metroStation, onAlertClick, onFavoriteClick, onMetroStationClick, onLocateOnMap, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    // Stores the item's y position in the root layout, keyed by station code
    private static final Unit RealTimeMetroStationItem$lambda$2$lambda$1(RealTimeMetroStationVO metroStation, SnapshotStateMap itemPositions, LayoutCoordinates layoutCoordinates) {
        // positionInRoot packs the offset into one long. Masking with 4294967295L keeps the low 32
        // bits, and intBitsToFloat turns those bits back into the y coordinate. For example, an
        // item laid out 120 pixels from the root top stores 120.0 under its station code.
        itemPositions.put(metroStation.getCode(), Float.intBitsToFloat((int) (LayoutCoordinatesKt.positionInRoot(layoutCoordinates) & 4294967295L)));
        return Unit.INSTANCE;
    }

    /**
     * Card content. It emits a Column that holds the title row, then the optional divider, the
     * optional alert card and the waiting-time rows, in that order. The i argument is the
     * runtime's changed flag for this lambda.
     */
    private static final Unit RealTimeMetroStationItem$lambda$8(final RealTimeMetroStationVO metroStation, final Function1 onAlertClick, final Function1 onMetroStationClick, boolean isSelected, final Function1 onLocateOnMap, final boolean isFavorite, final String favoriteDescription, final Function2 onFavoriteClick, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1541578073, i, -1, "com.belsanex.tmbmobile.ui.realTime.composables.metro.RealTimeMetroStationItemCO.<anonymous>.<anonymous> (RealTimeMetroStationItem.kt:79)");
            }
            Modifier.Companion companion4 = Modifier.Companion;
            // The column is padded horizontally using getSpacing16 and arranged top-to-start, so
            // its children stack from the top.
            Modifier modifierP = PaddingKt.p(companion4, DimensionsKt.getSpacing16(), 0.0f, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalTop = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(verticalTop, alignment.getStart(), composer, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMapS = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composer, modifierP);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 function0B = composeUiNodeCompanion.getConstructor();
            // The same node-creation sequence as the outer Box, this time for the Column. The Row
            // below repeats it again for the title line.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0B);
            } else {
                composer.useNode();
            }
            Composer composerA = Updater.c(composer);
            Updater.i(composerA, measurePolicyA, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composerA, compositionLocalMapS, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composerA, hashCode, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composerA, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerA, modifierF, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical cVarF = alignment.getCenterVertically();
            // The title row centers its children vertically. The text is laid out first, then the
            // locate icon, then the favorite icon.
            MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(arrangement.getStart(), cVarF, composer, 48);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMapS2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF2 = ComposedModifierKt.materializeModifier(composer, companion4);
            Function0 function0B2 = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0B2);
            } else {
                composer.useNode();
            }
            Composer composerA2 = Updater.c(composer);
            Updater.i(composerA2, measurePolicyB, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composerA2, compositionLocalMapS2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composerA2, hashCode2, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composerA2, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerA2, modifierF2, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title joins the name and id with one space. For example, name "Alpha" and id 3
            // give "Alpha 3".
            String str2 = metroStation.getName() + " " + metroStation.getId();
            TextStyle titleStyle = TypographyKt.getStationTitleStyle(composer, 0);
            long error = ColorsKt.getError();
            Modifier modifierC = RowScope.c(rowScope, PaddingKt.r(PaddingKt.p(companion4, 0.0f, DimensionsKt.getSpacing12(), 1, null), 0.0f, 0.0f, DimensionsKt.getIconEndPadding(), 0.0f, 11, null), 1.0f, false, 2, null);
            // The title click lambda captures both onMetroStationClick and the station, so it is
            // rebuilt when either one changes and never keeps a stale station.
            boolean zE = composer.changed(onMetroStationClick) | composer.changedInstance(metroStation);
            Object objC = composer.rememberedValue();
            if (zE || objC == Composer.Companion.getEmpty()) {
                objC = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MetroStationItemKt.RealTimeMetroStationItem$lambda$8$lambda$7$lambda$3$lambda$2(onMetroStationClick, metroStation);
                    }
                };
                composer.updateRememberedValue(objC);
            }
            // Only the title text is clickable for opening the station, and it hands the whole
            // station object to onMetroStationClick. It uses the error color and the station title
            // style.
            TextKt.j(str2, ClickableKt.p(modifierC, false, null, null, null, (Function0) objC, 15, null), error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
            Painter painter;
            // The selection flag computed by the outer composable only changes the icon resource
            // here. The click behavior is the same for both branches.
            if (isSelected) {
                composer.startReplaceGroup(-2091196422);
                painter = PainterResources_androidKt.painterResource(DrawableIds.locateSelectedIcon, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2091088263);
                painter = PainterResources_androidKt.painterResource(DrawableIds.locateIcon, composer, 0);
                composer.endReplaceGroup();
            }
            String strB = StringResources_androidKt.stringResource(StringIds.locateOnMapDescription, composer, 0);
            Modifier modifierR = PaddingKt.r(companion4, 0.0f, 0.0f, DimensionsKt.getIconEndPadding(), 0.0f, 11, null);
            // The locate lambda is keyed on onLocateOnMap and the station for the same reason as
            // the title lambda.
            boolean zE2 = composer.changed(onLocateOnMap) | composer.changedInstance(metroStation);
            Object objC2 = composer.rememberedValue();
            if (zE2 || objC2 == Composer.Companion.getEmpty()) {
                objC2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MetroStationItemKt.RealTimeMetroStationItem$lambda$8$lambda$7$lambda$9(onLocateOnMap, metroStation);
                    }
                };
                composer.updateRememberedValue(objC2);
            }
            Modifier modifierP2 = ClickableKt.p(modifierR, false, null, null, null, (Function0) objC2, 15, null);
            int i2 = Painter.$stable;
            // The locate icon gets its accessibility description from a string resource passed
            // directly as the content description.
            ImageKt.Image(painter, strB, modifierP2, null, null, 0.0f, null, composer, i2, 120);
            Painter painter2;
            if (isFavorite) {
                composer.startReplaceGroup(1179491909);
                painter2 = PainterResources_androidKt.painterResource(DrawableIds.favoriteIcon, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1179494910);
                painter2 = PainterResources_androidKt.painterResource(DrawableIds.notFavoriteIcon, composer, 0);
                composer.endReplaceGroup();
            }
            Modifier modifierR2 = PaddingKt.r(companion4, 0.0f, 0.0f, DimensionsKt.getIconEndPadding(), 0.0f, 11, null);
            // The semantics lambda captures only the description string, so it is keyed on that
            // string alone.
            boolean zE3 = composer.changed(favoriteDescription);
            Object objC3 = composer.rememberedValue();
            if (zE3 || objC3 == Composer.Companion.getEmpty()) {
                objC3 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return MetroStationItemKt.RealTimeMetroStationItem$lambda$8$lambda$7$lambda$6$lambda$5(favoriteDescription, (SemanticsPropertyReceiver) obj);
                    }
                };
                composer.updateRememberedValue(objC3);
            }
            Modifier modifierR3 = SemanticsModifierKt.d(modifierR2, false, (Function1) objC3, 1, null);
            // The favorite lambda captures isFavorite as it was at composition time, so a change
            // in favorite state must rebuild it. Otherwise the callback would report the old
            // state.
            boolean zA = composer.changed(onFavoriteClick) | composer.changedInstance(metroStation) | composer.changed(isFavorite);
            Object objC4 = composer.rememberedValue();
            if (zA || objC4 == Composer.Companion.getEmpty()) {
                objC4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MetroStationItemKt.RealTimeMetroStationItem$lambda$8$lambda$7$lambda$12$lambda$11(onFavoriteClick, metroStation, isFavorite);
                    }
                };
                composer.updateRememberedValue(objC4);
            }
            // The content description argument is empty here. The accessibility text comes instead
            // from the semantics lambda above, which sets favoriteDescription.
            ImageKt.Image(painter2, "", ClickableKt.p(modifierR3, false, null, null, null, (Function0) objC4, 15, null), null, null, 0.0f, null, composer, i2 | 48, 120);
            // Closes the title Row. Everything after this point is a direct child of the Column.
            composer.endNode();
            // The divider is drawn only when waiting times exist. It separates the title row from
            // the waiting-time rows added at the end.
            if (!metroStation.getMetroStationWaitingTimes().isEmpty()) {
                composer.startReplaceGroup(-549711304);
                DividerKt.e(null, Dp.h(1), ColorsKt.getCardBackground(), composer, 48, 1);
            } else {
                composer.startReplaceGroup(-555729179);
            }
            // One endReplaceGroup closes whichever branch's group was started above, so both paths
            // leave the group stack balanced.
            composer.endReplaceGroup();
            // The alert card appears only when the station has alerts. Its content comes from
            // getHeaderRow on RealTimeMetroStationItemComposables.INSTANCE.
            if (!metroStation.getStationAlerts().isEmpty()) {
                composer.startReplaceGroup(-549427220);
                float elevation = Dp.h(0);
                float cornerRadius = DimensionsKt.getSpacing4();
                long alertBackground = ColorTokensKt.getAlertBackground();
                Modifier modifierP3 = PaddingKt.p(PaddingKt.r(companion4, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null), DimensionsKt.getSpacing16(), 0.0f, 2, null);
                // The alert lambda is keyed on onAlertClick and the station, and it passes the
                // whole station to the handler.
                boolean zE5 = composer.changed(onAlertClick) | composer.changedInstance(metroStation);
                Object objC5 = composer.rememberedValue();
                if (zE5 || objC5 == Composer.Companion.getEmpty()) {
                    objC5 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return MetroStationItemKt.RealTimeMetroStationItem$lambda$8$lambda$7$lambda$14$lambda$13(onAlertClick, metroStation);
                        }
                    };
                    composer.updateRememberedValue(objC5);
                }
                // The alert card uses zero elevation, a getSpacing4 corner value and the alert
                // background color. Tapping anywhere on it invokes onAlertClick.
                CardsKt.MaterialCard(ClickableKt.p(modifierP3, false, null, null, null, (Function0) objC5, 15, null), shrunk.androidx.compose.ui.graphics.Color.j(alertBackground), null, Dp.d(cornerRadius), Dp.d(elevation), null, null, null, RealTimeMetroStationItemComposables.INSTANCE.getHeaderRow(), composer, 100687920, 228);
            } else {
                composer.startReplaceGroup(-555729179);
            }
            composer.endReplaceGroup();
            // The loop sits inside its own replace group so that a changing number of waiting
            // times does not shift the groups that come after it.
            composer.startReplaceGroup(813617748);
            // One waiting-time row is emitted per entry, in list order, and an empty list emits
            // nothing. No key is given, so rows are matched by their position between
            // recompositions.
            for (MetroTimeJourneyBO waitingTime : metroStation.getMetroStationWaitingTimes()) {
                RealTimeMetroStationWaitingTimesItemKt.RealTimeMetroStopWaitingTimesItem(waitingTime, 0.0f, 0L, composer, 0, 6);
            }
            composer.endReplaceGroup();
            // Closes the Column node. It must follow every child emitted above, including the
            // waiting-time loop.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the station and the favorite state captured when the lambda was built. The handler
     * receives the current state and decides what to change.
     */
    private static final Unit RealTimeMetroStationItem$lambda$8$lambda$7$lambda$12$lambda$11(Function2 onFavoriteClick, RealTimeMetroStationVO realTimeMetroStationVO, boolean isFavorite) {
        onFavoriteClick.invoke(realTimeMetroStationVO, isFavorite);
        return Unit.INSTANCE;
    }

    /**
     * Passes the whole station object to the caller's station-click handler.
     */
    private static final Unit RealTimeMetroStationItem$lambda$8$lambda$7$lambda$3$lambda$2(Function1 onMetroStationClick, RealTimeMetroStationVO realTimeMetroStationVO) {
        onMetroStationClick.invoke(realTimeMetroStationVO);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other handlers, this one sends only the station code, the same key that
     * itemPositions and the selection check use.
     */
    private static final Unit RealTimeMetroStationItem$lambda$8$lambda$7$lambda$9(Function1 onLocateOnMap, RealTimeMetroStationVO realTimeMetroStationVO) {
        onLocateOnMap.invoke(realTimeMetroStationVO.getCode());
        return Unit.INSTANCE;
    }

    /**
     * Sets the favorite icon's content description from the string chosen by the outer composable.
     */
    private static final Unit RealTimeMetroStationItem$lambda$8$lambda$7$lambda$6$lambda$5(String favoriteDescription, SemanticsPropertyReceiver semantics) {
        SemanticsPropertiesKt.setContentDescription(semantics, favoriteDescription);
        return Unit.INSTANCE;
    }

    /**
     * Passes the whole station object so the caller can look up its alerts.
     */
    private static final Unit RealTimeMetroStationItem$lambda$8$lambda$7$lambda$14$lambda$13(Function1 onAlertClick, RealTimeMetroStationVO realTimeMetroStationVO) {
        onAlertClick.invoke(realTimeMetroStationVO);
        return Unit.INSTANCE;
    }
}

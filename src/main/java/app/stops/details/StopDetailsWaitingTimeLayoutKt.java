/*
 * Draws the waiting-times card for a stop, combining bus, metro and train arrival lists into one
 * column under a title row that has a refresh icon. The composable first works out which
 * parameters changed and may skip; otherwise it reads the line stop from the state and draws
 * nothing when the stop is null or all three lists are null or empty. Line names from every list
 * feed a single width calculation that is shared by all rows. Tapping a bus row opens the beacons
 * screen through an Intent built from the stop and that row. At the end a restart scope is
 * registered that calls the layout again with the same arguments.
 */
package app.stops.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.material3.TextKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.transportInfo.TrainTimeVO;
import com.belsanex.tmbmobile.ui.lines.stops.beacons.BeaconsActivity;
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsState;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;
import app.ui.theme.HomeSheetTokensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import app.ui.lines.TextIconKt;

import ui.realtime.bus.RealTimeBusStopWaitingTimesItemKt;

import app.transit2.TrainTimeDisplayHelper;
import app.ui.util.TransitionUtils;
import ui.realtime.metro.RealTimeMetroStationWaitingTimesItemKt;
import ui.realtime.station.RealTimeStationWaitingTimesItemKt;

import java.util.ArrayList;
import java.util.List;

public abstract class StopDetailsWaitingTimeLayoutKt {
    /**
     * Stop details waiting-times card. The changed parameter carries the caller's change flags,
     * three bits per parameter (modifier, state, onTimesUpdateClick), plus the force bit at bit 0.
     */
    public static final void StopDetailsWaitingTimeLayout(Modifier modifier, StopDetailsState state, Function0 onTimesUpdateClick, Composer parentComposer, final int changed) {
        Activity activity;
        String title;
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-1053171385);
        // If the caller left the modifier bits unset, they are filled in by equality: 4 means
        // changed and 2 means the same. The other two parameters below are compared by instance,
        // using 0x20/0x10 and 0x100/0x80.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTimesUpdateClick) ? 0x100 : 0x80;
        }
        // Mask 0x93 picks the force bit and the "same" bit of each parameter. For example, dirty =
        // 0x2|0x10|0x80 = 0x92 lets the body be skipped, while a changed state gives 0x20 instead
        // of 0x10, so the masked value is 0x82 and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1053171385, dirty, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsWaitingTimeLayoutCO (StopDetailsWaitingTimeLayout.kt:41)");
            }
            // The host Activity is kept only for bus-row taps; when the context is not an Activity
            // it is null, and those taps then do nothing.
            Object localContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            if (localContext instanceof Activity) {
                activity = (Activity) localContext;
            } else {
                activity = null;
            }
            Activity hostActivity = activity;
            LineStopBO lineStop = state.getLineStop();
            // A null line stop opens an empty replace group, which is closed by the shared
            // endReplaceGroup after the else branch. Each branch uses its own key so the composer
            // does not mix their slots.
            if (lineStop == null) {
                composer.startReplaceGroup(-292278614);
            } else {
                composer.startReplaceGroup(-292278613);
                // The flag starts true and becomes false only when all three lists are null or
                // empty. For example, an empty bus list, a null metro list and a train list with
                // one entry still leave it true.
                boolean hasWaitingTimes = true;
                List<BusTimeBusLineBO> busWaitingTimes = lineStop.getBusWaitingTimes();
                if (busWaitingTimes == null || busWaitingTimes.isEmpty()) {
                    List<MetroTimeJourneyBO> metroStationWaitingTimes = lineStop.getMetroStationWaitingTimes();
                    if (metroStationWaitingTimes == null || metroStationWaitingTimes.isEmpty()) {
                        List<TrainTimeBO> trainWaitingTimes = lineStop.getTrainWaitingTimes();
                        if (trainWaitingTimes == null || trainWaitingTimes.isEmpty()) {
                            hasWaitingTimes = false;
                        }
                    }
                }
                if (!hasWaitingTimes) {
                    composer.startReplaceGroup(105345831);
                } else {
                    composer.startReplaceGroup(107787546);
                    // The context is read again here with a plain cast, because the train rows
                    // below are built from it even when it is not an Activity.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // A bus stop uses the bus-specific title string; every other stop uses the
                    // generic waiting-times title. Each choice sits in its own replace group.
                    if (LineStopKt.isBus(lineStop)) {
                        composer.startReplaceGroup(107752268);
                        title = StringResources_androidKt.stringResource(StringIds.bus_waiting_times_title, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(107848554);
                        title = StringResources_androidKt.stringResource(StringIds.waiting_times_title, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // The card fills the width, gets spacing16 only as the fourth padding value,
                    // and is then given a white background.
                    Modifier paddedModifier = PaddingKt.r(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
                    long white = ColorsKt.getWhite();
                    Modifier columnModifier = BackgroundKt.d(paddedModifier, white, null, 2, null);

                    // Column holding the header row and the waiting time items
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical columnArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0 columnConstructor = uiNode.getConstructor();
                    // The applier is checked before the column node is emitted, and this check
                    // must come before startReusableNode.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition the layout node is created from the constructor; on
                    // later passes the existing node is reused, and the updater writes below keep
                    // it current.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and materialised modifier
                    // are pushed into the node. This is the same sequence the row uses further
                    // down.
                    Composer columnUpdater = Updater.c(composer);
                    Updater.i(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                    Updater.i(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
                    Updater.d(columnUpdater, columnKeyHash, uiNode.getSetCompositeKeyHash());
                    Updater.g(columnUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    Updater.i(columnUpdater, columnMaterialized, uiNode.getSetModifier());

                    // Header row: title and update button
                    Modifier.Companion companion = Modifier.Companion;
                    // The header row fills the width, gets spacing16 as its second padding value,
                    // and centres its children vertically.
                    Modifier rowModifier = SizeKt.fillMaxWidth$default(PaddingKt.p(companion, 0.0F, DimensionsKt.getSpacing16(), 1, null), 0.0F, 1, null);
                    Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 rowConstructor = uiNode.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = Updater.c(composer);
                    Updater.i(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                    Updater.i(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                    Updater.d(rowUpdater, rowKeyHash, uiNode.getSetCompositeKeyHash());
                    Updater.g(rowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    Updater.i(rowUpdater, rowMaterialized, uiNode.getSetModifier());
                    // A weight of 1 lets the title take all the width the refresh icon leaves
                    // free, which keeps the icon at the end of the row.
                    TextKt.j(title, RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, HomeSheetTokensKt.sectionTitleStyle(composer, 0), composer, 0, 0, 131068);
                    Painter updateIcon = PainterResources_androidKt.painterResource(DrawableIds.ic_update_times, composer, 0);
                    // The mask 0x380 covers the callback's three bits, and only the value 0x100
                    // (changed by instance) counts. For example, 0x80 keeps the remembered click
                    // lambda, while 0x100 replaces it.
                    boolean callbackChanged = (dirty & 0x380) == 256;
                    Object onUpdateClick = composer.rememberedValue();
                    // The click lambda is rebuilt on first composition or when the callback
                    // changes; otherwise the stored one is reused, so the clickable modifier
                    // receives the same instance across recompositions.
                    if (callbackChanged || onUpdateClick == Composer.Companion.getEmpty()) {
                        onUpdateClick = (Function0) () -> invokeCallback(onTimesUpdateClick);
                        composer.updateRememberedValue(onUpdateClick);
                    }
                    // The refresh icon gets an empty content description and the remembered lambda
                    // through ClickableKt.p; each tap calls onTimesUpdateClick.
                    ImageKt.Image(updateIcon, "", ClickableKt.p(companion, false, null, null, null, (Function0) onUpdateClick, 15, null), null, null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
                    // Closing the row node here makes the waiting-time rows below children of the
                    // column rather than of the header row.
                    composer.endNode();

                    // Names are gathered from all three raw lists in bus, metro, train order. The
                    // train names come from TrainTimeBO values, not from the display rows built
                    // later.
                    List lineNames = new ArrayList<>();
                    List<BusTimeBusLineBO> busLineTimes = lineStop.getBusWaitingTimes();
                    if (busLineTimes != null) {
                        for (BusTimeBusLineBO busTime : busLineTimes) {
                            lineNames.add(busTime.getLineName());
                        }
                    }
                    List<MetroTimeJourneyBO> metroLineTimes = lineStop.getMetroStationWaitingTimes();
                    if (metroLineTimes != null) {
                        for (MetroTimeJourneyBO metroTime : metroLineTimes) {
                            String lineName = metroTime.getLineName();
                            // A null metro line name becomes "", so the width calculation never
                            // gets a null entry.
                            if (lineName == null) {
                                lineName = "";
                            }
                            lineNames.add(lineName);
                        }
                    }
                    List<TrainTimeBO> trainLineTimes = lineStop.getTrainWaitingTimes();
                    if (trainLineTimes != null) {
                        for (TrainTimeBO trainTime : trainLineTimes) {
                            lineNames.add(trainTime.getLineName());
                        }
                    }
                    // Width of the widest line name, shared by all items so they line up
                    float lineNameWidth = TextIconKt.rememberCalculatedIconSize(lineNames, TypographyKt.getBodyMedium(composer, 0), 0.0F, composer, 0, 4);
                    // The item spacing is the height of the full-width spacer placed after every
                    // row, including the last row of each list.
                    float itemSpacing = DimensionsKt.getItemSpacing();

                    List<BusTimeBusLineBO> busItems = lineStop.getBusWaitingTimes();
                    // A null bus list gets an empty replace group with its own key, which keeps
                    // the group structure the same whether or not the list exists.
                    if (busItems == null) {
                        composer.startReplaceGroup(1565074385);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1565074386);
                        composer.startReplaceGroup(1713055137);
                        for (BusTimeBusLineBO busTime : busItems) {
                            long itemColor = ColorsKt.getScrim();
                            // The tap handler is remembered per row and rebuilt only when the
                            // activity or the line stop instance changes.
                            boolean clickChanged = composer.changedInstance(hostActivity) | composer.changedInstance(lineStop);
                            Object onBusTimeClick = composer.rememberedValue();
                            if (clickChanged || onBusTimeClick == Composer.Companion.getEmpty()) {
                                // The handler uses the waiting time passed back by the row item
                                // rather than the loop variable, and it delegates to
                                // openBeaconsActivity.
                                onBusTimeClick = (Function1) waitingTime -> openBeaconsActivity(hostActivity, lineStop, (BusTimeBusLineBO) waitingTime);
                                composer.updateRememberedValue(onBusTimeClick);
                            }
                            RealTimeBusStopWaitingTimesItemKt.RealTimeBusStopWaitingTimesItem(busTime, lineNameWidth, itemColor, (Function1) onBusTimeClick, composer, 0, 0);
                            SpacerKt.Spacer(SizeKt.i(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), itemSpacing), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }

                    List<MetroTimeJourneyBO> metroItems = lineStop.getMetroStationWaitingTimes();
                    if (metroItems == null) {
                        composer.startReplaceGroup(1566587061);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1566587062);
                        composer.startReplaceGroup(1713103933);
                        for (MetroTimeJourneyBO metroTime : metroItems) {
                            // Metro rows get no click handler; they share the name width and the
                            // scrim colour with the bus rows.
                            RealTimeMetroStationWaitingTimesItemKt.RealTimeMetroStopWaitingTimesItem(metroTime, lineNameWidth, ColorsKt.getScrim(), composer, 0, 0);
                            SpacerKt.Spacer(SizeKt.i(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), itemSpacing), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }

                    // Train rows are built by TrainTimeDisplayHelper from the raw train list and
                    // the context. A null list skips both the helper and the loop.
                    List trainItems = lineStop.getTrainWaitingTimes() != null ? TrainTimeDisplayHelper.buildStationTimeRows(lineStop.getTrainWaitingTimes(), context) : null;
                    if (trainItems == null) {
                        composer.startReplaceGroup(1567095554);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1567095555);
                        // The helper's list is untyped, and each element is cast to TrainTimeVO
                        // here.
                        for (TrainTimeVO trainTime : (List<TrainTimeVO>) trainItems) {
                            RealTimeStationWaitingTimesItemKt.RealTimeStationWaitingTimesItem(trainTime, lineNameWidth, ColorsKt.getScrim(), composer, 0, 0);
                            SpacerKt.Spacer(SizeKt.i(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), itemSpacing), composer, 0);
                        }
                        composer.endReplaceGroup();
                    }
                    // Closes the column node opened before the header row; it must run after the
                    // last train spacer so that all rows end up inside the card.
                    composer.endNode();
                }
                // Ends the group for whichever waiting-times branch was taken, with or without
                // times; the following endReplaceGroup ends the null-or-not line stop group.
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read during this pass can trigger recomposition.
        // Otherwise it re-runs this composable with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, force) -> waitingTimeLayoutWrapper(modifier, state, onTimesUpdateClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Adapts the caller's refresh callback to a lambda that returns Unit, for use by the clickable
     * modifier.
     */
    private static final Unit invokeCallback(Function0 onTimesUpdateClick) {
        onTimesUpdateClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when no Activity is available. Otherwise it builds the beacons Intent from the
     * stop and the tapped bus line and starts it with a transition animation.
     */
    private static final Unit openBeaconsActivity(Activity activity, LineStopBO lineStopBO, BusTimeBusLineBO waitingTime) {
        if (activity != null) {
            BeaconsActivity.Companion companion = BeaconsActivity.Companion;

            int stopCode;
            // Codes are parsed leniently: "123" gives 123, while a value such as "12a" gives null
            // and falls back to 0. The line code and the route id follow the same rule.
            Integer parsedStopCode = StringsKt.toIntOrNull(lineStopBO.getCode());
            if (parsedStopCode != null) {
                stopCode = parsedStopCode.intValue();
            } else {
                stopCode = 0;
            }

            Integer parsedLineCode = StringsKt.toIntOrNull(waitingTime.getLineCode());
            int lineCode = parsedLineCode != null ? parsedLineCode.intValue() : 0;
            String lineDestination = waitingTime.getLineDestination();
            String lineName = waitingTime.getLineName();
            Integer parsedRouteId = StringsKt.toIntOrNull(lineStopBO.getLineRouteId());
            int lineRouteId = parsedRouteId != null ? parsedRouteId.intValue() : 0;
            String elementName = lineStopBO.getElementName();
            Integer color = waitingTime.getColor();
            // A missing line colour or text colour is passed as 0, and the destination, name,
            // element name and namespace are passed unchanged.
            int colorValue = color != null ? color.intValue() : 0;
            Integer textColor = waitingTime.getTextColor();
            Intent intent = companion.newIntent(activity, stopCode, lineCode, lineDestination, lineName, lineRouteId, elementName, colorValue, textColor != null ? textColor.intValue() : 0, lineStopBO.getTransitNamespace());
            TransitionUtils.startActivityWithAnimation(activity, intent);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. It sets bit 0 (force) on the original flags through updateChangedFlags,
     * so the next run is not skipped. The force argument is not read.
     */
    private static final Unit waitingTimeLayoutWrapper(Modifier modifier, StopDetailsState state, Function0 onTimesUpdateClick, int changed, Composer composer, int force) {
        StopDetailsWaitingTimeLayout(modifier, state, onTimesUpdateClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

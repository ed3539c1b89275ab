/*
 * Renders one favourite stop or station as a column. It holds a header row with the clickable
 * station name and an options icon, a divider, an optional clickable alert card, and then
 * waiting-time rows for bus lines, metro journeys and train times. The three lists may each be
 * null. Line names from all of them are gathered first, so one icon size is computed and shared by
 * every row type. Click callbacks are wrapped in remembered lambdas that are rebuilt only when the
 * caller passes a new instance. After the body, a restart lambda is registered that calls the
 * function again with the resolved lists.
 */
package app.realtime.favourites;

import android.content.Context;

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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.StringIds;
import app.transit2.TrainTimeDisplayHelper;
import app.ui.lines.TextIconKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.transportInfo.TrainTimeVO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO;

import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;
import ui.realtime.bus.RealTimeBusStopWaitingTimesItemKt;
import ui.realtime.metro.RealTimeMetroStationWaitingTimesItemKt;
import ui.realtime.station.RealTimeStationWaitingTimesItemKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class RealTimeFavoritesGroupItemKt {
    /**
     * stationName, alertText and the three callbacks must be non-null, as checked below. The three
     * lists may be null, and bits 8, 16 and 32 of $default turn them into null when the body runs.
     */
    public static final void RealTimeFavoritesGroupItem(final String stationName, final boolean hasAlert, final String alertText, final List<BusTimeBusLineBO> busLines, final List<MetroTimeJourneyBO> metroJourneys, final List<TrainTimeBO> trainTimes, final Function0<Unit> onFavoriteOptionsClick, final Function0<Unit> onStationNameClick, final Function0<Unit> onAlertClick, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        Intrinsics.checkNotNullParameter(alertText, "alertText");
        Intrinsics.checkNotNullParameter(onFavoriteOptionsClick, "onFavoriteOptionsClick");
        Intrinsics.checkNotNullParameter(onStationNameClick, "onStationNameClick");
        Intrinsics.checkNotNullParameter(onAlertClick, "onAlertClick");
        Composer $composer = composer.startRestartGroup(-1908625952);
        // After bit 0, $changed holds three bits per parameter. Where the caller's slot is 0, the
        // composer compares the value and writes 4 << 3k for changed or 2 << 3k for same. For
        // example, hasAlert in slot 1 gets 32 or 16.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(stationName) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(hasAlert) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(alertText) ? 256 : 128;
        }
        int defaultBusLines = $default & 8;
        List<BusTimeBusLineBO> busLines2;
        if (defaultBusLines != 0) {
            // A defaulted list sets both marker bits (1024 | 2048), so it counts as unchanged in
            // the skip test. The list itself is replaced by null only once the body runs.
            $dirty |= 3072;
            busLines2 = busLines;
        } else if (($changed & 3072) == 0) {
            busLines2 = busLines;
            // Lists and callbacks are compared with changedInstance, which compares by reference.
            // A new list with equal contents therefore still marks its slot as changed.
            $dirty |= $composer.changedInstance(busLines) ? 2048 : 1024;
        } else {
            busLines2 = busLines;
        }
        int defaultMetroJourneys = $default & 16;
        List<MetroTimeJourneyBO> metroJourneys2;
        if (defaultMetroJourneys != 0) {
            $dirty |= 24576;
            metroJourneys2 = metroJourneys;
        } else if (($changed & 24576) == 0) {
            metroJourneys2 = metroJourneys;
            $dirty |= $composer.changedInstance(metroJourneys) ? 16384 : 8192;
        } else {
            metroJourneys2 = metroJourneys;
        }
        int defaultTrainTimes = $default & 32;
        if (defaultTrainTimes != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(trainTimes) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onFavoriteOptionsClick) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onStationNameClick) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(onAlertClick) ? 67108864 : 33554432;
        }
        List<TrainTimeBO> trainTimes2;
        // 38347923 selects bit 0 plus the 'same' bit of each of the nine slots (2, 16, 128 …
        // 33554432). The masked value equals 38347922 only when all nine slots read same and bit 0
        // is clear. One changed argument breaks this, for example onAlertClick at 67108864 instead
        // of 33554432, and the body runs.
        if ($composer.shouldExecute(($dirty & 38347923) != 38347922, $dirty & 1)) {
            if (defaultBusLines != 0) {
                busLines2 = null;
            }
            if (defaultMetroJourneys != 0) {
                metroJourneys2 = null;
            }
            trainTimes2 = defaultTrainTimes != 0 ? null : trainTimes;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1908625952, $dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.favourites.RealTimeFavoritesGroupItemCO (RealTimeFavoritesGroupItem.kt:53)");
            }
            // The context is read here because buildStationTimeRows needs it and is called below
            // as a plain function.
            Context localContext = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = BackgroundKt.d(PaddingKt.r(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null), ColorsKt.getWhite(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, background);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            // The column node follows the same emit order as every node in this function: check
            // the applier, create or reuse the node, pass the policy, locals, key hash and
            // modifier, then emit children until the matching endNode.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.c($composer);
            Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier pbv = PaddingKt.p(companion, DimensionsKt.getSpacing20(), 0.0f, 2, null);
            // Header row inside the column. It stays open until the endNode after the options
            // icon, so the name text and the icon are its only children.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, pbv);
            Function0 rowFactory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.c($composer);
            Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle bodyLarge = TypographyKt.getBodyLarge($composer, 0);
            long stationNameColor = ColorsKt.getError();
            Modifier stationNameModifier = RowScope.c(rowScope, PaddingKt.p(companion, 0.0f, DimensionsKt.getSpacing16(), 1, null), 1.0f, false, 2, null);
            // 0x1c00000 masks slot 7 (onStationNameClick), and 8388608 is its changed marker. The
            // wrapper is rebuilt only when a different callback instance arrives or, on first
            // composition, when rememberedValue returns Empty.
            boolean stationClickChanged = (0x1c00000 & $dirty) == 8388608;
            Object stationClick = $composer.rememberedValue();
            if (stationClickChanged || stationClick == Composer.Companion.getEmpty()) {
                stationClick = (Function0) () -> {
                    return RealTimeFavoritesGroupItem$lambda$10$lambda$9$lambda$8$lambda$7$lambda$6(onStationNameClick);
                };
                $composer.updateRememberedValue(stationClick);
            }
            // $dirty & 14 passes on only the bits of stationName's slot to the text call.
            TextKt.j(stationName, ClickableKt.p(stationNameModifier, false, null, null, null, (Function0) stationClick, 15, null), stationNameColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, $composer, $dirty & 14, 0, 131064);
            Painter optionsIcon = PainterResources_androidKt.painterResource(DrawableIds.favoriteOptionsIcon, $composer, 0);
            String optionsDescription = StringResources_androidKt.stringResource(StringIds.favoriteOptionsDescription, $composer, 0);
            Modifier paddingEdges = PaddingKt.r(companion, DimensionsKt.getSpacing24(), DimensionsKt.getSpacing24(), 0.0f, DimensionsKt.getSpacing24(), 4, null);
            // Same rule for slot 6 (onFavoriteOptionsClick), whose changed marker is 1048576.
            boolean optionsClickChanged = ($dirty & 0x380000) == 1048576;
            Object optionsClick = $composer.rememberedValue();
            if (optionsClickChanged || optionsClick == Composer.Companion.getEmpty()) {
                optionsClick = (Function0) () -> {
                    return invokeFavoriteOptionsClick(onFavoriteOptionsClick);
                };
                $composer.updateRememberedValue(optionsClick);
            }
            ImageKt.Image(optionsIcon, optionsDescription, ClickableKt.p(paddingEdges, false, null, null, null, (Function0) optionsClick, 15, null), null, null, 0.0f, null, $composer, Painter.$stable, 120);
            // Closes the header row. Later children go back into the column.
            $composer.endNode();
            DividerKt.e(null, Dp.h(1), ColorsKt.getCardBackground(), $composer, 48, 1);
            // The two branches open replace groups with different keys. Toggling hasAlert then
            // adds or removes the card without shifting the slot layout of the rows that follow.
            if (hasAlert) {
                $composer.startReplaceGroup(-2042067435);
                float zero = Dp.h(0);
                float spacing4 = DimensionsKt.getSpacing4();
                long borderColor = ColorTokensKt.getBorder();
                Modifier pv = PaddingKt.p(PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null), DimensionsKt.getSpacing20(), 0.0f, 2, null);
                // Same rule for slot 8 (onAlertClick), whose changed marker is 67108864.
                boolean alertClickChanged = ($dirty & 0xe000000) == 67108864;
                Object alertClick = $composer.rememberedValue();
                if (alertClickChanged || alertClick == Composer.Companion.getEmpty()) {
                    alertClick = (Function0) () -> {
                        return RealTimeFavoritesGroupItem$lambda$14$lambda$13$lambda$12$lambda$11(onAlertClick);
                    };
                    $composer.updateRememberedValue(alertClick);
                }
                // The card's content is a composable lambda remembered under key 1523453463. It
                // reads alertText when it is invoked and draws it through alertCardContent.
                CardsKt.MaterialCard(ClickableKt.p(pv, false, null, null, null, (Function0) alertClick, 15, null), Color.j(borderColor), null, Dp.d(spacing4), Dp.d(zero), null, null, null, ComposableLambdaKt.rememberComposableLambda(1523453463, true, (Function2) (v2, v3) -> {
                    return alertCardContent(alertText, (Composer) v2, ((Integer) v3).intValue());
                }, $composer, 54), $composer, 100687920, 228);
            } else {
                $composer.startReplaceGroup(-2045875816);
            }
            // Closes whichever replace group the hasAlert branch opened.
            $composer.endReplaceGroup();
            // Line names of every transport type, so all line icons get the same size
            List lineNames = new ArrayList<>();
            if (busLines2 != null) {
                for (BusTimeBusLineBO it : busLines2) {
                    lineNames.add(it.getLineName());
                }
                Unit unit = Unit.INSTANCE;
            }
            if (metroJourneys2 != null) {
                for (MetroTimeJourneyBO it2 : metroJourneys2) {
                    String str = it2.getLineName();
                    // A metro journey may have no line name. The empty string keeps exactly one
                    // entry per journey in lineNames.
                    if (str == null) {
                        str = "";
                    }
                    lineNames.add(str);
                }
                Unit unit2 = Unit.INSTANCE;
            }
            if (trainTimes2 != null) {
                for (TrainTimeBO it3 : trainTimes2) {
                    lineNames.add(it3.getLineName());
                }
                Unit unit3 = Unit.INSTANCE;
            }
            // The size is measured with the bodyMedium style and handed to every bus, metro and
            // train row below. Default mask 4 leaves the third argument at its default, so the
            // 0.0f passed is not used.
            float lineIconSize = TextIconKt.rememberCalculatedIconSize(lineNames, TypographyKt.getBodyMedium($composer, 0), 0.0f, $composer, 0, 4);
            // The null branch opens an empty group whose key differs from the list branch by one.
            // The shared endReplaceGroup after the loop closes either one.
            if (busLines2 == null) {
                $composer.startReplaceGroup(-2040267979);
            } else {
                $composer.startReplaceGroup(-2040267978);
                $composer.startReplaceGroup(72732877);
                for (BusTimeBusLineBO bus : busLines2) {
                    // This value is remembered without keys, so each row's handler is created once
                    // for its slot and kept across recompositions. ignoreBusLineClick only checks
                    // its argument, so tapping a bus row starts nothing from here.
                    Object busLineClick = $composer.rememberedValue();
                    if (busLineClick == Composer.Companion.getEmpty()) {
                        busLineClick = (Function1) it4 -> {
                            return ignoreBusLineClick((BusTimeBusLineBO) it4);
                        };
                        $composer.updateRememberedValue(busLineClick);
                    }
                    // 3072 sets both low bits of slot 3, the click handler's slot. Default mask 4
                    // leaves the third argument defaulted, so the 0L is not used.
                    RealTimeBusStopWaitingTimesItemKt.RealTimeBusStopWaitingTimesItem(bus, lineIconSize, 0L, (Function1) busLineClick, $composer, 3072, 4);
                }
                $composer.endReplaceGroup();
                Unit unit4 = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // The metro branch mirrors the bus branch but closes both of its groups inside the
            // branch.
            if (metroJourneys2 == null) {
                $composer.startReplaceGroup(-2039984763);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2039984762);
                $composer.startReplaceGroup(72742013);
                for (MetroTimeJourneyBO journey : metroJourneys2) {
                    RealTimeMetroStationWaitingTimesItemKt.RealTimeMetroStopWaitingTimesItem(journey, lineIconSize, 0L, $composer, 0, 4);
                }
                $composer.endReplaceGroup();
                Unit unit5 = Unit.INSTANCE;
                $composer.endReplaceGroup();
            }
            List<TrainTimeVO> rows;
            // Train rows are built again from trainTimes and the context on every run of this
            // body. They are not remembered.
            if (trainTimes2 != null) {
                rows = TrainTimeDisplayHelper.buildStationTimeRows(trainTimes2, localContext);
            } else {
                rows = null;
            }
            if (rows == null) {
                $composer.startReplaceGroup(-2039693766);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2039693765);
                for (TrainTimeVO train : rows) {
                    RealTimeStationWaitingTimesItemKt.RealTimeStationWaitingTimesItem(train, lineIconSize, 0L, $composer, 0, 4);
                }
                $composer.endReplaceGroup();
                Unit unit6 = Unit.INSTANCE;
            }
            // Closes the outer column opened at the top. The header row, divider, optional card
            // and all waiting-time rows are its children.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            // On skip, trainTimes is kept as passed even when its default bit is set, just as
            // busLines2 and metroJourneys2 were set to the passed lists earlier. The restart
            // lambda therefore gets the unresolved values.
            trainTimes2 = trainTimes;
        }
        ScopeUpdateScope value$iv = $composer.endRestartGroup();
        if (value$iv != null) {
            // The restart lambda replays the call with these lists, every other argument, and the
            // original $changed and $default.
            final List<BusTimeBusLineBO> restartBusLines = busLines2;
            final List<MetroTimeJourneyBO> restartMetroJourneys = metroJourneys2;
            final List<TrainTimeBO> restartTrainTimes = trainTimes2;
            value$iv.updateScope((v1, v2) -> {
                return RealTimeFavoritesGroupItem$lambda$21(stationName, hasAlert, alertText, restartBusLines, restartMetroJourneys, restartTrainTimes, onFavoriteOptionsClick, onStationNameClick, onAlertClick, $changed, $default, (Composer) v1, (Integer) v2);
            });
        }
    }

    /**
     * Bus-row click handler: rejects a null row and otherwise returns Unit without doing anything.
     */
    private static final Unit ignoreBusLineClick(BusTimeBusLineBO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Passes the tap to the caller's onStationNameClick and returns Unit for the remembered
     * wrapper.
     */
    private static final Unit RealTimeFavoritesGroupItem$lambda$10$lambda$9$lambda$8$lambda$7$lambda$6(Function0 $onStationNameClick) {
        $onStationNameClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Passes the tap to the caller's onFavoriteOptionsClick and returns Unit.
     */
    private static final Unit invokeFavoriteOptionsClick(Function0 $onFavoriteOptionsClick) {
        $onFavoriteOptionsClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Passes the tap on the alert card to the caller's onAlertClick and returns Unit.
     */
    private static final Unit RealTimeFavoritesGroupItem$lambda$14$lambda$13$lambda$12$lambda$11(Function0 $onAlertClick) {
        $onAlertClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Card content: a row centred vertically that holds the alert icon, alertText in the error
     * colour with bodySmall style, and a trailing icon. It may be skipped only when $changed & 3
     * equals 2, that is bit 1 set and bit 0 clear.
     */
    private static final Unit alertCardContent(String alertText, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1523453463, $changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.favourites.RealTimeFavoritesGroupItemCO.<anonymous>.<anonymous> (RealTimeFavoritesGroupItem.kt:106)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.n(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DimensionsKt.getSpacing8());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, materializedRow, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter alertIcon = PainterResources_androidKt.painterResource(DrawableIds.alertIcon, composer, 0);
            Modifier alertIconModifier = PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null);
            int painterStable = Painter.$stable;
            // Both icons get an empty string as their content description.
            ImageKt.Image(alertIcon, "", alertIconModifier, null, null, 0.0f, null, composer, painterStable | 48, 120);
            TextStyle bodySmall = TypographyKt.getBodySmall(composer, 0);
            long alertTextColor = ColorsKt.getError();
            TextKt.j(alertText, RowScope.c(rowScope, companion, 1.0f, false, 2, null), alertTextColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131064);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.alertTrailingIcon, composer, 0), "", PaddingKt.r(companion, DimensionsKt.getSpacing12(), 0.0f, DimensionsKt.getSpacing8(), 0.0f, 10, null), null, null, 0.0f, null, composer, painterStable | 48, 120);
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
     * Restart entry: runs the group item again with bit 0 of $changed set and the same $default,
     * so defaulted lists become null again when the body runs.
     */
    private static final Unit RealTimeFavoritesGroupItem$lambda$21(String stationName, boolean hasAlert, String alertText, List<BusTimeBusLineBO> busLines, List<MetroTimeJourneyBO> metroJourneys, List<TrainTimeBO> trainTimes, Function0<Unit> onFavoriteOptionsClick, Function0<Unit> onStationNameClick, Function0<Unit> onAlertClick, int $changed, int $default, Composer composer, int $force) {
        RealTimeFavoritesGroupItem(stationName, hasAlert, alertText, busLines, metroJourneys, trainTimes, onFavoriteOptionsClick, onStationNameClick, onAlertClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}

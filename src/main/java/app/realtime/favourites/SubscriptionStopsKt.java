/*
 * Adds the subscribed-stops section to a lazy list: one header entry, then one row per stop in
 * list order. Each row derives its type label, name, alert flag and waiting-time lists from the
 * stop. It also remembers three click adapters so the row gets stable Function0 callbacks. The
 * favourite adapter sends the stop and the full list; the alert and row adapters send only the
 * stop.
 */
package app.realtime.favourites;

import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionStopsKt {

    public static final void subscriptionStopItems(LazyListScope lazyListScope, final List subscriptions, final Function2 onStopFavoriteClick, final Function1 onStopAlertClick, final Function1 onStopClick) {
        final Function1 keySelector;
        Intrinsics.checkNotNullParameter(lazyListScope, "<this>");
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onStopFavoriteClick, "onStopFavoriteClick");
        Intrinsics.checkNotNullParameter(onStopAlertClick, "onStopAlertClick");
        Intrinsics.checkNotNullParameter(onStopClick, "onStopClick");

        // The header content comes from a shared singleton and is passed to LazyListScope.f ahead
        // of the per-stop items.
        shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyListScope, null, null, RealTimeFavoritesGroupListSingletons.INSTANCE.getGroupListLambda(), 3, null);

        // Every index maps to null through this selector, whatever stop sits there.
        keySelector = NullKeySelector.INSTANCE;

        // The count is subscriptions.size(). The per-index function looks up the stop at that
        // index and passes it to the selector.
        shrunk.androidx.compose.foundation.lazy.LazyListScope.items(lazyListScope, subscriptions.size(), null, new Function1() {
            public final Object getKey(int i) {
                return keySelector.invoke(subscriptions.get(i));
            }

            @Override
            public Object invoke(Object obj) {
                return getKey(((Number) obj).intValue());
            }
        }, ComposableLambdaKt.composableLambdaInstance(802480018, true, new Function4() {
            // This is the row body for index i, and i2 carries the caller's changed flags. Bits in
            // mask 6 describe the item scope and bits in mask 48 the index; they are filled in
            // here when the caller left them unset.
            public final void invokeItem(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
                int i3;
                if ((i2 & 6) == 0) {
                    i3 = i2 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    i3 = i2;
                }
                if ((i2 & 48) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                // Skips only when the flags masked by 147 equal 146: scope and index reported
                // unchanged (2 and 16), bit 128 set and force bit 0 clear. Otherwise it re-reads
                // the stop and rebuilds the row.
                if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // Index i stays within the captured list because the count passed to items is
                    // its size.
                    LineStopBO lineStopBO = (LineStopBO) subscriptions.get(i);
                    composer.startReplaceGroup(959694987);
                    String stopTypeLabel;
                    // Each branch has its own replace-group key, so switching a stop between bus
                    // and station swaps the group instead of reusing the other branch's
                    // string-resource slot.
                    if (LineStopKt.isBusStop(lineStopBO)) {
                        composer.startReplaceGroup(959706859);
                        stopTypeLabel = StringResources_androidKt.stringResource(ResourceIds2.bus_stop, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(959785289);
                        stopTypeLabel = StringResources_androidKt.stringResource(ResourceIds2.station, composer, 0);
                        composer.endReplaceGroup();
                    }
                    String subscriptionStopNameWithCode = LineStopKt.getSubscriptionStopNameWithCode(lineStopBO);
                    List<MetroAlertBO> metroStationAlerts = lineStopBO.getMetroStationAlerts();
                    boolean hasAlerts;
                    // hasAlerts is true when metro alerts are non-empty; otherwise it depends on
                    // bus alerts. Example: null metro alerts and one bus alert give true, while
                    // both null or empty give false.
                    if (metroStationAlerts == null || metroStationAlerts.isEmpty()) {
                        List<BusAlertBO> busAlerts = lineStopBO.getBusAlerts();
                        hasAlerts = busAlerts != null && !busAlerts.isEmpty();
                    } else {
                        hasAlerts = true;
                    }
                    List<BusTimeBusLineBO> busWaitingTimes = lineStopBO.getBusWaitingTimes();
                    List<MetroTimeJourneyBO> metroStationWaitingTimes = lineStopBO.getMetroStationWaitingTimes();
                    List<TrainTimeBO> trainWaitingTimes = lineStopBO.getTrainWaitingTimes();
                    // The non-short-circuit | makes every changed check run on each pass, keeping
                    // slot reads in order. The favourite adapter also depends on the list because
                    // it forwards it.
                    boolean favoriteInvalid = composer.changed(onStopFavoriteClick) | composer.changedInstance(lineStopBO) | composer.changedInstance(subscriptions);
                    Object favoriteClick = composer.rememberedValue();
                    if (favoriteInvalid || favoriteClick == Composer.Companion.getEmpty()) {
                        favoriteClick = new FavoriteClickAction(onStopFavoriteClick, lineStopBO, subscriptions);
                        composer.updateRememberedValue(favoriteClick);
                    }
                    Function0 onFavoriteClick = (Function0) favoriteClick;
                    boolean stopInvalid = composer.changed(onStopClick) | composer.changedInstance(lineStopBO);
                    // Each rememberedValue call reads the next slot, so the three adapters must be
                    // remembered in this same order every time.
                    Object stopClick = composer.rememberedValue();
                    if (stopInvalid || stopClick == Composer.Companion.getEmpty()) {
                        stopClick = new StopClickAction(onStopClick, lineStopBO);
                        composer.updateRememberedValue(stopClick);
                    }
                    Function0 onClick = (Function0) stopClick;
                    boolean alertInvalid = composer.changed(onStopAlertClick) | composer.changedInstance(lineStopBO);
                    Object alertClick = composer.rememberedValue();
                    if (alertInvalid || alertClick == Composer.Companion.getEmpty()) {
                        alertClick = new StopAlertClickAction(onStopAlertClick, lineStopBO);
                        composer.updateRememberedValue(alertClick);
                    }
                    // All three adapters reach the row as plain Function0 values. The row gets the
                    // stop's data already split into label, name, alert flag and three
                    // waiting-time lists.
                    RealTimeFavoritesGroupItemKt.RealTimeFavoritesGroupItem(subscriptionStopNameWithCode, hasAlerts, stopTypeLabel, busWaitingTimes, metroStationWaitingTimes, trainWaitingTimes, onFavoriteClick, onClick, (Function0) alertClick, composer, 0, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        // Both exits end the row; only the non-executing path reaches
                        // skipToGroupEnd below.
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                // Adapts the generic four-argument call by unboxing the index and flags from
                // Number.
                invokeItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }
        }));
    }
}

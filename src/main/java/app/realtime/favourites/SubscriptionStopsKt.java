package app.realtime.favourites;

import app.resources.ResourceIds2;

import b3.StringResources;

import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO;

import f0.LazyItemScope;
import f0.LazyListScope;

import h1.Composer;
import h1.ComposerKt;

import java.util.List;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function1;
import s10.Function2;
import s10.r_2;

import t10.Intrinsics;

/**
 * Adds the subscribed-stops section to a lazy list: one header item, then one row per stop in
 * subscriptions.
 */
public abstract class SubscriptionStopsKt {

    public static final void subscriptionStopItems(LazyListScope lazyListScope, final List subscriptions, final Function2 onStopFavoriteClick, final Function1 onStopAlertClick, final Function1 onStopClick) {
        final Function1 keySelector;
        Intrinsics.j(lazyListScope, "<this>");
        Intrinsics.j(subscriptions, "subscriptions");
        Intrinsics.j(onStopFavoriteClick, "onStopFavoriteClick");
        Intrinsics.j(onStopAlertClick, "onStopAlertClick");
        Intrinsics.j(onStopClick, "onStopClick");

        // The header goes in before the rows, so it always appears above them.
        LazyListScope.f(lazyListScope, null, null, RealTimeFavoritesGroupListSingletons.INSTANCE.getGroupListLambda(), 3, null);

        // Every key is null, so rows carry no identity beyond their index in subscriptions.
        keySelector = NullKeySelector.INSTANCE;

        // The item count comes from subscriptions, and the row builder indexes the same list, so
        // both must see the same contents.
        lazyListScope.b(subscriptions.size(), null, new Function1() {
            public final Object getKey(int i) {
                return keySelector.invoke(subscriptions.get(i));
            }

            @Override
            public Object invoke(Object obj) {
                return getKey(((Number) obj).intValue());
            }
        }, ComposableLambdaKt.c(802480018, true, new r_2() {
            public final void invokeItem(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
                int i3;
                if ((i2 & 6) == 0) {
                    i3 = i2 | (composer.W(lazyItemScope) ? 4 : 2);
                } else {
                    i3 = i2;
                }
                if ((i2 & 48) == 0) {
                    i3 |= composer.e(i) ? 32 : 16;
                }
                // 146 is 2 + 16 + 128. Here 2 and 16 are what the two slots get when their checks
                // are false. Anything else in those bits, or a set bit 0, runs the body; otherwise
                // it is skipped.
                if (composer.q((i3 & 147) != 146, i3 & 1)) {
                    if (ComposerKt.j()) {
                        ComposerKt.n(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    LineStopBO lineStopBO = (LineStopBO) subscriptions.get(i);
                    composer.X(959694987);
                    String stopTypeLabel;
                    // Anything that is not a bus stop is labelled as a station.
                    if (LineStopKt.isBusStop(lineStopBO)) {
                        composer.X(959706859);
                        stopTypeLabel = StringResources.b(ResourceIds2.bus_stop, composer, 0);
                        composer.Q();
                    } else {
                        composer.X(959785289);
                        stopTypeLabel = StringResources.b(ResourceIds2.station, composer, 0);
                        composer.Q();
                    }
                    String subscriptionStopNameWithCode = LineStopKt.getSubscriptionStopNameWithCode(lineStopBO);
                    List<MetroAlertBO> metroStationAlerts = lineStopBO.getMetroStationAlerts();
                    boolean hasAlerts;
                    // Metro alerts take precedence. Bus alerts are only looked at when the metro
                    // list is null or empty. A null list counts as no alerts.
                    if (metroStationAlerts == null || metroStationAlerts.isEmpty()) {
                        List<BusAlertBO> busAlerts = lineStopBO.getBusAlerts();
                        hasAlerts = busAlerts != null && !busAlerts.isEmpty();
                    } else {
                        hasAlerts = true;
                    }
                    List<BusTimeBusLineBO> busWaitingTimes = lineStopBO.getBusWaitingTimes();
                    List<MetroTimeJourneyBO> metroStationWaitingTimes = lineStopBO.getMetroStationWaitingTimes();
                    List<TrainTimeBO> trainWaitingTimes = lineStopBO.getTrainWaitingTimes();
                    // The favourite action also depends on the whole list, because the callback
                    // receives it. The stop and alert actions depend only on the stop.
                    boolean favoriteInvalid = composer.W(onStopFavoriteClick) | composer.E(lineStopBO) | composer.E(subscriptions);
                    // The three cached actions are read in a fixed order on each pass. Keep that
                    // order, and don't make any of them conditional.
                    Object favoriteClick = composer.C();
                    if (favoriteInvalid || favoriteClick == Composer.Companion.getEmpty()) {
                        favoriteClick = new FavoriteClickAction(onStopFavoriteClick, lineStopBO, subscriptions);
                        composer.u(favoriteClick);
                    }
                    Function0 onFavoriteClick = (Function0) favoriteClick;
                    boolean stopInvalid = composer.W(onStopClick) | composer.E(lineStopBO);
                    Object stopClick = composer.C();
                    if (stopInvalid || stopClick == Composer.Companion.getEmpty()) {
                        stopClick = new StopClickAction(onStopClick, lineStopBO);
                        composer.u(stopClick);
                    }
                    Function0 onClick = (Function0) stopClick;
                    boolean alertInvalid = composer.W(onStopAlertClick) | composer.E(lineStopBO);
                    Object alertClick = composer.C();
                    if (alertInvalid || alertClick == Composer.Companion.getEmpty()) {
                        alertClick = new StopAlertClickAction(onStopAlertClick, lineStopBO);
                        composer.u(alertClick);
                    }
                    RealTimeFavoritesGroupItemKt.RealTimeFavoritesGroupItem(subscriptionStopNameWithCode, hasAlerts, stopTypeLabel, busWaitingTimes, metroStationWaitingTimes, trainWaitingTimes, onFavoriteClick, onClick, (Function0) alertClick, composer, 0, 0);
                    composer.Q();
                    if (ComposerKt.j()) {
                        ComposerKt.m();
                        return;
                    }
                    return;
                }
                composer.N();
            }

            @Override
            public Object e(Object obj, Object obj2, Object obj3, Object obj4) {
                invokeItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.a;
            }
        }));
    }
}

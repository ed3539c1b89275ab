/*
 * Builds the real-time favourites screen as a Compose lazy column: a search-lines card, a
 * nearby-filter row, and then either an empty-state entry or the subscribed stops.
 * RealTimeFavoritesLayout compares its parameters through the changed flags, remembers the
 * list-content lambda, and registers recomposeFavorites so it can re-enter itself. Navigation
 * handlers start activities only when the local context is an Activity. Filter picks are logged to
 * analytics and sent to the view model as a SetFilter intent. Favourite clicks turn stops into
 * subscription objects and hand them to the caller's callback.
 */
package app.realtime.favourites;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.AnalyticsTracker;
import app.realtime.composables.RealTimeFilter;
import app.resources.ResourceIds2;
import app.transit.model.TransitInfoType;
import app.transit2.StopDetailMappingsKt;
import app.transit2.TransportAlertsKt;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity;
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexActivity;
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity;
import com.belsanex.tmbmobile.ui.realTime.RealTimeIntent;
import com.belsanex.tmbmobile.ui.realTime.RealTimeState;
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel;
import com.belsanex.tmbmobile.ui.search.main.SearchActivity;
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;

import eldezo.CardSearch;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import nearby2.NearbyPoiFilters;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public abstract class RealTimeFavoritesLayoutKt {

    /**
     * This is the composable entry point, and i holds the caller's changed flags. Each parameter
     * owns a group of bits: the group starts at mask 6 for state and shifts left by three for each
     * later parameter (48, 384, 3072, 24576).
     */
    public static final void RealTimeFavoritesLayout(final RealTimeState state, final RealTimeViewModel viewModel, final Modifier modifier, final AnalyticsTracker analyticsPresenter, final Function2 onStopFavoriteClick, Composer composer, final int i) {
        int i2;
        Activity activity;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
        Intrinsics.checkNotNullParameter(onStopFavoriteClick, "onStopFavoriteClick");
        Composer restartComposer = composer.startRestartGroup(-1472951939);
        // Each parameter has its own bits in the changed flags, telling whether it differs from the last composition
        if ((i & 6) == 0) {
            i2 = (restartComposer.changedInstance(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restartComposer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // The analyticsPresenter group includes bit 4096. When that bit is set the check uses
            // changedInstance (identity); otherwise it uses changed (equality).
            i2 |= ((i & 4096) == 0 ? restartComposer.changed(analyticsPresenter) : restartComposer.changedInstance(analyticsPresenter)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= restartComposer.changedInstance(onStopFavoriteClick) ? 16384 : 8192;
        }
        // Flags masked by 9363 equal 9362 only when all five parameters reported unchanged (2, 16,
        // 128, 1024, 8192) and force bit 0 is clear; then the body may be skipped. Example: a
        // changed state sets 4 instead of 2, giving 9360, so the body runs.
        if (restartComposer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1472951939, i2, -1, "com.belsanex.tmbmobile.ui.realTime.composables.favourites.RealTimeFavoritesLayoutCO (RealTimeFavoritesLayout.kt:50)");
            }
            // Only an Activity is kept. With any other context, activity is null and the stop,
            // alert and search handlers skip navigation.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Modifier fillModifier = SizeKt.f(modifier, 0.0f, 1, null);
            // The non-short-circuit | runs every changedInstance check on each pass, so the
            // composer's slot reads stay in order.
            boolean changed = restartComposer.changedInstance(activity) | restartComposer.changedInstance(state);
            // The list-content lambda is rebuilt when any captured value changed.
            // analyticsPresenter is judged by its flags (group value 2048, or the identity check
            // when bit 4096 is set), and onStopFavoriteClick when its group equals 16384.
            // Activity, state, context and viewModel are judged by identity.
            boolean invalid = ((i2 & 7168) == 2048 || (i2 & 4096) != 0 && restartComposer.changedInstance(analyticsPresenter)) | changed | restartComposer.changedInstance(context) | restartComposer.changedInstance(viewModel) | (i2 & 57344) == 16384;
            Object cached = restartComposer.rememberedValue();
            // Empty marks the first composition, when no lambda has been remembered yet.
            if (invalid || cached == Composer.Companion.getEmpty()) {
                final Activity currentActivity = activity;
                Function1 content = scope -> buildFavoritesList(state, currentActivity, analyticsPresenter, context, viewModel, onStopFavoriteClick, (LazyListScope) scope);
                restartComposer.updateRememberedValue(content);
                cached = content;
            }
            // Default mask 510 sets bits 1 to 8, so every argument except the modifier and the
            // content lambda takes its default.
            LazyDslKt.LazyColumn(fillModifier, null, null, false, null, null, null, false, null, (Function1) cached, restartComposer, 0, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the registered lambda
        // re-enters this function with the same arguments.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, changedFlags) -> recomposeFavorites(state, viewModel, modifier, analyticsPresenter, onStopFavoriteClick, i, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * This is the content lambda for the LazyColumn, and it adds entries in a fixed order: search
     * card, filter row, then the subscription part. Example: null subscriptions add neither the
     * empty entry nor any stop rows, so only the first two entries appear.
     */
    private static final Unit buildFavoritesList(final RealTimeState realTimeState, final Activity activity, final AnalyticsTracker analyticsTracker, final Context context, final RealTimeViewModel realTimeViewModel, final Function2 function2, LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(2027561352, true, (Function3) (item, composer, changed) -> buildSearchLinesItem(activity, (LazyItemScope) item, (Composer) composer, (Integer) changed)), 3, null);
        shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1077311759, true, (Function3) (item, composer, changed) -> buildNearbyPoisItem(realTimeState, analyticsTracker, context, realTimeViewModel, (LazyItemScope) item, (Composer) composer, (Integer) changed)), 3, null);
        List<LineStopBO> subscriptions = realTimeState.getSubscriptions();
        // Only a non-null empty list gets the shared empty-state content; a non-empty list goes to
        // subscriptionStopItems.
        if (subscriptions != null && subscriptions.isEmpty() == true) {
            shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyListScope, null, null, RealTimeFavoritesLayoutSingletons.INSTANCE.getLayoutLambda(), 3, null);
        } else {
            List<LineStopBO> subscriptions2 = realTimeState.getSubscriptions();
            if (subscriptions2 != null && !subscriptions2.isEmpty()) {
                // The favourite callback converts stops to subscription objects before they reach
                // the caller; alert and row clicks navigate from this activity.
                SubscriptionStopsKt.subscriptionStopItems(lazyListScope, realTimeState.getSubscriptions(),
                        (subscription, allSubscriptions) -> notifyFavoritesChanged(function2, (LineStopBO) subscription, (List) allSubscriptions),
                        stop -> openStopAlerts(activity, (LineStopBO) stop),
                        stop -> openStopDetails(activity, (LineStopBO) stop));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the alterations screen for a stop; a null activity makes it a no-op.
     */
    private static final Unit openStopAlerts(Activity activity, LineStopBO stop) {
        ArrayList busAlertList;
        Intrinsics.checkNotNullParameter(stop, "stop");
        if (activity != null) {
            TransportInfoAlterationsActivity.Companion companion = TransportInfoAlterationsActivity.Companion;
            TransitInfoType transitInfoType = TransitInfoType.REAL_TIME;
            String code = stop.getCode();
            String elementName = stop.getElementName();
            List<MetroAlertBO> metroStationAlerts = stop.getMetroStationAlerts();
            ArrayList arrayList = null;
            // Each alert list is null when the stop has none, else a fresh ArrayList copy of the
            // converted alerts. Metro alerts feed the first list argument and bus alerts the
            // second.
            if (metroStationAlerts != null) {
                List metroAlertsSplit = TransportAlertsKt.splitMetroAlerts(metroStationAlerts);
                if (metroAlertsSplit != null) {
                    busAlertList = new ArrayList<>((Collection) metroAlertsSplit);
                } else {
                    busAlertList = null;
                }
            } else {
                busAlertList = null;
            }
            List<BusAlertBO> originalBusAlerts = stop.getBusAlerts();
            if (originalBusAlerts != null) {
                List busAlertListSplit = TransportAlertsKt.stopListToBusAlerts(originalBusAlerts);
                if (busAlertListSplit != null) {
                    arrayList = new ArrayList<>((Collection) busAlertListSplit);
                }
            }
            // Default mask 64 sets bit 6, so the seventh argument (the null before
            // StationDetailVO) takes its default. The station detail carries the stop code and
            // transit namespace.
            TransitionUtils.startActivityWithAnimation(activity, TransportInfoAlterationsActivity.Companion.createIntent$default(companion, activity, transitInfoType, code, elementName, busAlertList, arrayList, null, new StationDetailVO(stop.getCode(), stop.getTransitNamespace()), 64, null));
        }
        return Unit.INSTANCE;
    }

    private static final Unit openStopDetails(Activity activity, LineStopBO stop) {
        Intrinsics.checkNotNullParameter(stop, "stop");
        // On-demand bus stops open their own screen, keyed only by stop code. All other stops open
        // the stop detail screen with a model mapped from the stop. Both paths need a non-null
        // activity.
        if (LineStopKt.isBusOnDemandStop(stop)) {
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, DrabeRexActivity.Companion.newIntent(activity, null, stop.getCode()));
            }
        } else if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, StopsDetailsActivity.Companion.createIntent(StopDetailMappingsKt.fromLineStop(stop), activity));
        }
        return Unit.INSTANCE;
    }

    private static final Unit buildSearchLinesItem(Activity activity, LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Runs unless the flags masked by 17 equal 16 with force bit 0 clear, in which case the
        // item may be skipped.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2027561352, i, -1, "com.belsanex.tmbmobile.ui.realTime.composables.favourites.RealTimeFavoritesLayoutCO.<anonymous>.<anonymous>.<anonymous> (RealTimeFavoritesLayout.kt:76)");
            }
            // The click lambda captures only activity, so it is rebuilt only when activity changes
            // or on the first composition.
            boolean changed = composer.changedInstance(activity);
            Object cached = composer.rememberedValue();
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = (Function0) () -> openSearchLines(activity);
                composer.updateRememberedValue(cached);
            }
            // Default mask 3 makes the first two arguments take their defaults; the resource
            // passed is search_lines.
            CardSearch.cardSearch(null, 0L, (Function0) cached, ResourceIds2.search_lines, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts the search screen in its lines mode; nothing happens without an activity.
     */
    private static final Unit openSearchLines(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, SearchActivity.Companion.createIntent(activity, SearchScreenVO.LINES));
        }
        return Unit.INSTANCE;
    }

    private static final Unit buildNearbyPoisItem(RealTimeState realTimeState, AnalyticsTracker analyticsTracker, Context context, RealTimeViewModel realTimeViewModel, LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1077311759, i, -1, "com.belsanex.tmbmobile.ui.realTime.composables.favourites.RealTimeFavoritesLayoutCO.<anonymous>.<anonymous>.<anonymous> (RealTimeFavoritesLayout.kt:90)");
            }
            // Filter options come from NearbyPoiFilters and the current filter from state. State
            // is read directly, so it is not a key of the remembered callback.
            List nearbyPoiFilters = NearbyPoiFilters.getNearbyPoiFilters();
            NearbyPoiFilterBO currentFilters = realTimeState.getCurrentFilter();
            // The selection callback is keyed on the tracker, context and view model, the three
            // values it captures.
            boolean changed = composer.changedInstance(analyticsTracker) | composer.changedInstance(context) | composer.changedInstance(realTimeViewModel);
            Object cached = composer.rememberedValue();
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = (Function1) filter -> onNearbyFilterSelected(realTimeViewModel, context, analyticsTracker, (NearbyPoiFilterBO) filter);
                composer.updateRememberedValue(cached);
            }
            RealTimeFilter.showFilters(nearbyPoiFilters, currentFilters, (Function1) cached, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the filter choice before sending the SetFilter intent, which carries the filter and the
     * context to the view model.
     */
    private static final Unit onNearbyFilterSelected(RealTimeViewModel realTimeViewModel, Context context, AnalyticsTracker analyticsTracker, NearbyPoiFilterBO filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        trackAndShowFilter(analyticsTracker, context, NearbyPoiFilters.filterLabel(filter));
        realTimeViewModel.onIntent(new RealTimeIntent.SetFilter(filter, context));
        return Unit.INSTANCE;
    }

    /**
     * The clicked stop and every stop in the list are mapped to subscription objects, in list
     * order, before the caller's callback sees them. An empty list yields an empty collection.
     */
    private static final Unit notifyFavoritesChanged(Function2 function2, LineStopBO subscription, List subscriptions) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        IJotmbeSubscriptionBO iJotmbeSubscription = LineStopKt.getIJotmbeSubscription(subscription);
        Iterable iterable = (Iterable) subscriptions;
        // Initial capacity is the list size, or 10 if the iterable were not a Collection.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LineStopBO lineStop : (Iterable<LineStopBO>) iterable) {
            collection.add(LineStopKt.getIJotmbeSubscription(lineStop));
        }
        function2.invoke(iJotmbeSubscription, collection);
        return Unit.INSTANCE;
    }

    /**
     * This is the restart entry. Bit 0 is OR-ed into the flags before updateChangedFlags, so the
     * re-entered call runs its body instead of skipping.
     */
    private static final Unit recomposeFavorites(RealTimeState state, RealTimeViewModel viewModel, Modifier modifier, AnalyticsTracker analyticsPresenter, Function2 onStopFavoriteClick, int changed, Composer composer, int force) {
        RealTimeFavoritesLayout(state, viewModel, modifier, analyticsPresenter, onStopFavoriteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Records a screen view for the real-time screen and section, then a filter_real_time event
     * carrying the label under transport_options. Default mask 4 makes the third screen-view
     * argument take its default.
     */
    private static final void trackAndShowFilter(AnalyticsTracker analyticsTracker, Context context, String filter) {
        List params = CollectionsKt.listOf(new Pair("transport_options", filter));
        String string = context.getString(ResourceIds2.analytics_real_time_screen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(ResourceIds2.analytics_real_time_section);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        AnalyticsTracker.trackScreenView$default(analyticsTracker, string, string2, null, 4, null);
        analyticsTracker.trackCustomEvent("filter_real_time", "Activar", null, params);
    }
}

/*
 * Builds the home screen as a Compose tree. HomeContent works out which arguments changed, fills
 * in no-op defaults for callbacks the caller left out, keeps remembered UI state, and hands
 * BaseScreen the view model, a start callback, an effect handler and a content lambda. The content
 * lambda draws a map with a column of controls over it: a menu icon and search card, the places
 * section fed by TripPlannerContract and the caller's place callbacks, and a bottom row with a
 * card and an action icon. A notice banner is drawn on top while the state carries a notice. Taps
 * and map clicks become HomeMainIntent values sent to HomeMainViewModel, and handleEffect turns
 * the effects that come back into activity launches. Notice visibility and the permission flags
 * are MutableState created in HomeContent and shared with the content lambda and the permission
 * callback.
 */
package ui.home.composables;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.AnalyticsTracker;
import app.base.BaseScreenKt;
import app.permissions.PermissionsKtKt;
import app.places.composables.PlacesLayoutKt;
import app.presentation.StateProvider;
import app.resources.DrawableIds;
import app.resources.StringIds;
import app.tripplanner.places.TripPlannerContract;
import app.ui.util.IntentUtils;
import app.ui.util.TransitionUtils;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;
import eldezo.CardSearch;
import maps.MapsKtKt;
import support.viewmodel.SupportContract;
import ui.card.CardsKt;

import com.belsanex.tmbmobile.ui.obriNia.main.ObriNiaMainActivity;
import com.belsanex.tmbmobile.ui.obriNia.scan.ObriNiaScanActivity;
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainEffect;
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainIntent;
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainState;
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainViewModel;
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity;
import com.belsanex.tmbmobile.ui.nearby.main.NearbyActivity;
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity;
import com.google.android.gms.maps.model.LatLng;
import com.melnenex.domain.usecase.models.noticeAlert.NoticeAlertBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import shrunk.androidx.compose.ui.semantics.Role;
import shrunk.androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Holds only static members. HomeContent is the one public entry point; every other method is a
 * lambda body, a state accessor or a default callback that HomeContent wires together.
 */
public abstract class HomeContentKt {
    /**
     * No-op used for onPlacesAction when the caller omits it (defaults bit 0x20), so
     * PlacesLayoutCO still gets a callback object when none was passed.
     */
    private static final Unit defaultPlacesAction() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for onPlaceExtraClick (defaults bit 0x400); it does nothing with the place but
     * still rejects a null one through checkNotNullParameter.
     */
    private static final Unit defaultPlaceExtraClick(PlaceBO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Initializer passed to rememberSaveable for the notice flag: the banner starts out visible,
     * and when a saved value exists rememberSaveable restores it instead of calling this again.
     */
    private static final MutableState rememberTrueState() {
        return SnapshotStateKt.mutableStateOf$default(true, null, 2, null);
    }

    /**
     * Reads the notice flag; because this is a snapshot state read during composition, a later
     * setNoticeVisible(false) invalidates the reader and the banner is dropped on the next
     * recomposition.
     */
    private static final boolean isNoticeVisible(MutableState noticeVisible$delegate) {
        return (Boolean) noticeVisible$delegate.getValue();
    }

    /**
     * Only onNoticeClose writes this flag, and it only ever writes false, so once dismissed the
     * banner stays hidden for as long as the saved state lives.
     */
    private static final void setNoticeVisible(MutableState noticeVisible$delegate, boolean value) {
        noticeVisible$delegate.setValue(value);
    }

    /**
     * Initializer for the saveable location flag: location counts as not granted until the
     * permission callback reports a result.
     */
    private static final MutableState rememberFalseState() {
        return SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
    }

    /**
     * Read inside the content lambda and passed as the second argument of GoogleMapCO, so the map
     * recomposes whenever a permission result flips this value.
     */
    private static final boolean isLocationGranted(MutableState locationGranted$delegate) {
        return (Boolean) locationGranted$delegate.getValue();
    }

    private static final void setLocationGranted(MutableState locationGranted$delegate, boolean value) {
        locationGranted$delegate.setValue(value);
    }

    /**
     * Nullable Boolean: the backing state starts at null and is written only by
     * onPermissionsResult, so null means no permission result has arrived yet.
     */
    private static final void setNotificationsGranted(MutableState notificationsGranted$delegate, Boolean value) {
        notificationsGranted$delegate.setValue(value);
    }

    /**
     * Callback given to permissionsManager with the granted permission names. Both flags are
     * recomputed from that list alone on each call, with no merging with earlier results. Example
     * on API 33 with only COARSE granted: location becomes true, and the notifications flag
     * becomes false because POST_NOTIFICATIONS and FINE are missing from the list.
     */
    private static final Unit onPermissionsResult(List locationPermissions, MutableState locationGranted$delegate, MutableState notificationsGranted$delegate, List permissionsGranted) {
        Intrinsics.checkNotNullParameter(permissionsGranted, "permissionsGranted");
        // Location counts as granted when either fine or coarse appears in the granted list;
        // coarse alone is enough. An empty list gives false.
        setLocationGranted(locationGranted$delegate, permissionsGranted.contains("android.permission.ACCESS_FINE_LOCATION") || permissionsGranted.contains("android.permission.ACCESS_COARSE_LOCATION"));
        // True only when every entry of the list passed in is present in the granted list.
        // HomeContent passes its whole request list here, so below API 33 this reduces to both
        // location permissions being granted.
        setNotificationsGranted(notificationsGranted$delegate, permissionsGranted.containsAll(locationPermissions));
        return Unit.INSTANCE;
    }

    /**
     * Start callback handed to BaseScreen. It sends only Refresh, unlike the load callback in the
     * content lambda, which sends Init first.
     */
    private static final Unit dispatchDefaultIntent(HomeMainViewModel homeMainViewModel) {
        homeMainViewModel.handleIntent(HomeMainIntent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Turns one-shot effects from the view model into screen launches. Effects are singletons
     * compared with areEqual, so a value matching none of the four branches falls through and
     * nothing happens. For Nearby, Menu and TripPlanner, a null activity (the Compose context was
     * not an Activity) also leads to no action.
     */
    private static final Unit handleEffect(Activity activity, SupportContract supportContract, HomeMainEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (Intrinsics.areEqual(effect, HomeMainEffect.OpenNearby.INSTANCE)) {
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, NearbyActivity.Companion.createIntent(activity));
            }
        } else if (Intrinsics.areEqual(effect, HomeMainEffect.OpenMenu.INSTANCE)) {
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, MenuActivity.Companion.getIntent(activity));
            }
        } else if (Intrinsics.areEqual(effect, HomeMainEffect.OpenObriNia.INSTANCE)) {
            Intent intentCreateIntent;
            // Which ObriNia screen opens depends only on supportContract.isServiceAvailable().
            if (supportContract.isServiceAvailable()) {
                ObriNiaMainActivity.Companion companion = ObriNiaMainActivity.Companion;
                // Precondition here: activity must be non-null, because Intrinsics.checkNotNull
                // throws on null, whereas the Nearby, Menu and TripPlanner branches skip silently.
                Intrinsics.checkNotNull(activity);
                intentCreateIntent = companion.createIntent(activity);
            } else {
                ObriNiaScanActivity.Companion companion2 = ObriNiaScanActivity.Companion;
                Intrinsics.checkNotNull(activity);
                intentCreateIntent = companion2.createIntent(activity);
            }
            // Both ObriNia targets go through the same animated launch; only the intent chosen
            // above differs.
            TransitionUtils.startActivityWithAnimation(activity, intentCreateIntent);
        } else if (Intrinsics.areEqual(effect, HomeMainEffect.OpenTripPlanner.INSTANCE) && activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, TripPlannerActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op default for onPlacesSecondaryAction, used when defaults bit 0x40 is set.
     */
    private static final Unit defaultPlacesSecondaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for onPlacesExtraAction, used when defaults bit 0x80 is set.
     */
    private static final Unit defaultPlacesExtraAction() {
        return Unit.INSTANCE;
    }

    /**
     * Content lambda that BaseScreen calls with the current HomeMainState. Everything else comes
     * from HomeContent, including the notice and location MutableState objects, so reads here
     * subscribe this lambda to them. It emits a Box holding the map, then a Column of controls,
     * then the banner when a notice is present and not dismissed. Box children emitted later draw
     * above earlier ones, so the banner sits over everything.
     */
    private static final Unit HomeContentColumn$lambda$1(HomeMainViewModel homeMainViewModel, MutableState noticeVisible$delegate, AnalyticsTracker analyticsTracker, Activity activity, MutableState locationGranted$delegate, TripPlannerContract tripPlannerContract, Function1 onPlaceClick, Function1 onPlaceSecondaryClick, Function1 onPlaceExtraClick, Function0 onPlacesAction, Function0 onPlacesSecondaryAction, Function0 onPlacesExtraAction, StateProvider stateProvider, HomeMainState it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Trace key -919297652 is the same key HomeContent passes to rememberComposableLambda for
        // this lambda, which ties trace events to that call site.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-919297652, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeContentCO.<anonymous> (HomeContentCO.kt:142)");
        }
        // Caching pattern used throughout: the callback is stored in the composer slot and rebuilt
        // only when the view model instance changes, so children receive the same lambda object
        // across recompositions and can skip.
        boolean zChanged = composer.changedInstance(homeMainViewModel);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Function0) () -> HomeContentColumn$lambda$1$lambda$0(homeMainViewModel);
            composer.updateRememberedValue(objRememberedValue);
        }
        // The load callback sends Init and then Refresh, in that order.
        ColumnOnLoadIntentKt.ColumnOnLoadIntent((Function0) objRememberedValue, composer, 0);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier boxModifier = SizeKt.f(modifier, 0.0F, 1, null);
        Alignment.Companion alignment = Alignment.Companion;
        // Box children are placed from the top-start corner; the false argument leaves the Box's
        // minimum constraints unpropagated to its children.
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
        // Each emitted layout node needs the current composite key hash, the resolved composition
        // locals and the materialized modifier, all taken before the node is opened.
        int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 boxConstructor = node.getConstructor();
        // Layout nodes can only be emitted under an applier; invalidApplier reports the misuse
        // when there is none.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // On first composition the composer is inserting and a new node is created; on
        // recomposition the existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxConstructor);
        } else {
            composer.useNode();
        }
        // Passes the measure policy, composition locals, key hash and modifier together with the
        // matching ComposeUiNode setters for the node just opened.
        Composer boxComposer = Updater.c(composer);
        Updater.i(boxComposer, boxMeasurePolicy, node.getSetMeasurePolicy());
        Updater.i(boxComposer, boxLocalMap, node.getSetResolvedCompositionLocals());
        Updater.d(boxComposer, boxKeyHash, node.getSetCompositeKeyHash());
        Updater.g(boxComposer, node.getApplyOnDeactivatedNodeAssertion());
        Updater.i(boxComposer, boxMaterialized, node.getSetModifier());
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The map is the first child of the Box, sized with matchParentSize, so the controls
        // column and the banner emitted later draw over it.
        Modifier mapModifier = PaddingKt.r(boxScope.matchParentSize(modifier), 0.0F, 0.0F, 0.0F, HomeScreenKt.getMapBottomPadding(), 7, null);
        // Reading the flag here makes a permission result recompose the map call with the new
        // value.
        boolean zIsLocationGranted = isLocationGranted(locationGranted$delegate);
        Integer markerIcon = DrawableIds.ic_map_marker;
        boolean zChanged2 = composer.changedInstance(homeMainViewModel);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // A click anywhere on the map sends NearbyClick; the LatLng is only checked for null
            // and is otherwise ignored.
            objRememberedValue2 = (Function1) latLng -> HomeContentColumn$lambda$1$lambda$2(homeMainViewModel, (LatLng) latLng);
            composer.updateRememberedValue(objRememberedValue2);
        }
        MapsKtKt.GoogleMapCO(mapModifier, zIsLocationGranted, true, markerIcon, null, false, null, null, (Function1) objRememberedValue2, null, null, null, null, null, composer, 196992, 0, 16080);
        Modifier parentSizeModifier = boxScope.matchParentSize(modifier);
        float sheetPeekHeight = HomeScreenKt.getSheetPeekHeight();
        Modifier columnModifier = PaddingKt.r(parentSizeModifier, 0.0F, DimensionsKt.getContentSpacing(), 0.0F, sheetPeekHeight, 5, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The column stacks its children from the top, start-aligned: the top row, PlacesLayoutCO,
        // a Spacer and the bottom row, in that order.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
        Function0 columnConstructor = node.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        Composer columnComposer = Updater.c(composer);
        Updater.i(columnComposer, columnMeasurePolicy, node.getSetMeasurePolicy());
        Updater.i(columnComposer, columnLocalMap, node.getSetResolvedCompositionLocals());
        Updater.d(columnComposer, columnKeyHash, node.getSetCompositeKeyHash());
        Updater.g(columnComposer, node.getApplyOnDeactivatedNodeAssertion());
        Updater.i(columnComposer, columnMaterialized, node.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier rowWidthModifier = SizeKt.h(modifier, 0.0F, 1, null);
        float rowBottomPadding = DimensionsKt.getRowSpacing();
        Modifier rowModifier = PaddingKt.p(PaddingKt.r(rowWidthModifier, 0.0F, DimensionsKt.getRowTopSpacing(), 0.0F, rowBottomPadding, 5, null), DimensionsKt.getRowSpacing(), 0.0F, 2, null);
        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
        // Top row: menu icon, then the search card, vertically centred.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
        int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
        Function0 rowConstructor = node.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowComposer = Updater.c(composer);
        Updater.i(rowComposer, rowMeasurePolicy, node.getSetMeasurePolicy());
        Updater.i(rowComposer, rowLocalMap, node.getSetResolvedCompositionLocals());
        Updater.d(rowComposer, rowKeyHash, node.getSetCompositeKeyHash());
        Updater.g(rowComposer, node.getApplyOnDeactivatedNodeAssertion());
        Updater.i(rowComposer, rowMaterialized, node.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Modifier menuIconModifier = PaddingKt.r(modifier, 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getItemSpacing(), 5, null);
        boolean zChanged3 = composer.changedInstance(homeMainViewModel);
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            // The menu tap only sends MenuIconClick; any navigation that follows comes back as an
            // effect handled in handleEffect.
            objRememberedValue3 = (Function0) () -> onMenuIconClick(homeMainViewModel);
            composer.updateRememberedValue(objRememberedValue3);
        }
        HomeMenuIconKt.HomeMenuIcon(menuIconModifier, stateProvider, (Function0) objRememberedValue3, composer, 0, 0);
        int searchHint = StringIds.home_search_hint;
        Modifier searchModifier = RowScope.c(rowScope, PaddingKt.r(modifier, 0.0F, 0.0F, DimensionsKt.getContentSpacing(), 0.0F, 11, null), 1.0F, false, 2, null);
        // Cached without a key check because searchSemantics captures nothing, so one instance
        // serves every recomposition.
        Object objRememberedValue4 = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (objRememberedValue4 == composerCompanion.getEmpty()) {
            objRememberedValue4 = (Function1) receiver -> searchSemantics((SemanticsPropertyReceiver) receiver);
            composer.updateRememberedValue(objRememberedValue4);
        }
        Modifier searchSemanticsModifier = SemanticsModifierKt.semantics$default(searchModifier, false, (Function1) objRememberedValue4, 1, null);
        boolean zChanged4 = composer.changedInstance(homeMainViewModel);
        Object objRememberedValue5 = composer.rememberedValue();
        if (zChanged4 || objRememberedValue5 == composerCompanion.getEmpty()) {
            // The search card is given only a click callback here, and that callback sends
            // SearchClick.
            objRememberedValue5 = (Function0) () -> HomeContentColumn$lambda$1$lambda$6(homeMainViewModel);
            composer.updateRememberedValue(objRememberedValue5);
        }
        CardSearch.cardSearch(searchSemanticsModifier, 0L, (Function0) objRememberedValue5, searchHint, composer, 0, 2);
        // Closes the top row. endNode calls must pair with startReusableNode in nesting order: top
        // row here, then the bottom row and the column at the end, and the Box last.
        composer.endNode();
        // Places section: the caller's place callbacks, or the remembered no-op defaults, pass
        // straight through to PlacesLayoutCO, together with the TripPlannerContract.
        PlacesLayoutKt.PlacesLayoutCO(tripPlannerContract, onPlaceClick, onPlaceSecondaryClick, onPlaceExtraClick, onPlacesAction, onPlacesSecondaryAction, onPlacesExtraAction, composer, 0);
        // A Spacer sits between the places section and the bottom row.
        SpacerKt.Spacer(SizeKt.h(ColumnScope.c(columnScope, modifier, 1.0F, false, 2, null), 0.0F, 1, null), composer, 0);
        // Resolved before the bottom row is opened so the card's semantics lambda can key its
        // cache on this string value.
        String cardDescription = StringResources_androidKt.stringResource(StringIds.home_card_description, composer, 0);
        Modifier bottomRowModifier = SizeKt.h(modifier, 0.0F, 1, null);
        Alignment.Vertical bottomRowAlignment = alignment.getCenterVertically();
        MeasurePolicy bottomRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), bottomRowAlignment, composer, 48);
        int bottomRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap bottomRowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier bottomRowMaterialized = ComposedModifierKt.materializeModifier(composer, bottomRowModifier);
        Function0 bottomRowConstructor = node.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(bottomRowConstructor);
        } else {
            composer.useNode();
        }
        Composer bottomRowComposer = Updater.c(composer);
        Updater.i(bottomRowComposer, bottomRowMeasurePolicy, node.getSetMeasurePolicy());
        Updater.i(bottomRowComposer, bottomRowLocalMap, node.getSetResolvedCompositionLocals());
        Updater.d(bottomRowComposer, bottomRowKeyHash, node.getSetCompositeKeyHash());
        Updater.g(bottomRowComposer, node.getApplyOnDeactivatedNodeAssertion());
        Updater.i(bottomRowComposer, bottomRowMaterialized, node.getSetModifier());
        float cornerRadius = Dp.h(30);
        float elevation = DimensionsKt.getContentSpacing();
        float cardStartPadding = DimensionsKt.getCardSpacing();
        float cardEndPadding = DimensionsKt.getCardSpacing();
        Modifier cardModifier = RowScope.c(rowScope, PaddingKt.q(modifier, cardStartPadding, DimensionsKt.getItemSpacing(), cardEndPadding, DimensionsKt.getCardBottomSpacing()), 1.0F, false, 2, null);
        // Keyed on the description string rather than the view model, because the string is all
        // that cardSemantics captures.
        boolean zChanged5 = composer.changed(cardDescription);
        Object objRememberedValue6 = composer.rememberedValue();
        if (zChanged5 || objRememberedValue6 == composerCompanion.getEmpty()) {
            objRememberedValue6 = (Function1) receiver -> cardSemantics(cardDescription, (SemanticsPropertyReceiver) receiver);
            composer.updateRememberedValue(objRememberedValue6);
        }
        Modifier cardSemanticsModifier = SemanticsModifierKt.semantics$default(cardModifier, false, (Function1) objRememberedValue6, 1, null);
        boolean zChanged6 = composer.changedInstance(homeMainViewModel);
        Object objRememberedValue7 = composer.rememberedValue();
        if (zChanged6 || objRememberedValue7 == composerCompanion.getEmpty()) {
            // A card tap sends NearbyClick, the same intent as a map click and as a tap on the row
            // inside the card.
            objRememberedValue7 = (Function0) () -> onCardClick(homeMainViewModel);
            composer.updateRememberedValue(objRememberedValue7);
        }
        // The card body is a remembered composable lambda under key 1438123005, the same key
        // cardContent uses for tracing, and it captures only the view model.
        CardsKt.MaterialCard(ClickableKt.p(cardSemanticsModifier, false, null, null, null, (Function0) objRememberedValue7, 15, null), null, null,
                Dp.d(cornerRadius), Dp.d(elevation), null, null, null,
                ComposableLambdaKt.rememberComposableLambda(1438123005, true,
                (Function2) (cardComposer, cardChanged) -> cardContent(homeMainViewModel, (Composer) cardComposer, (Integer) cardChanged), composer, 54), composer, 100666368,
                230);
        // Action icon with its own content description; a tap sends ActionIconClick.
        Painter actionIcon = PainterResources_androidKt.painterResource(DrawableIds.ic_home_action, composer, 0);
        String actionDescription = StringResources_androidKt.stringResource(StringIds.home_action_description, composer, 0);
        Modifier actionModifier = PaddingKt.r(modifier, 0.0F, DimensionsKt.getItemSpacing(), DimensionsKt.getRowSpacing(), 0.0F, 9, null);
        boolean zChanged7 = composer.changedInstance(homeMainViewModel);
        Object objRememberedValue8 = composer.rememberedValue();
        if (zChanged7 || objRememberedValue8 == composerCompanion.getEmpty()) {
            objRememberedValue8 = (Function0) () -> onActionIconClick(homeMainViewModel);
            composer.updateRememberedValue(objRememberedValue8);
        }
        ImageKt.Image(actionIcon, actionDescription, ClickableKt.p(actionModifier, false, null, null, null, (Function0) objRememberedValue8, 15, null), null,
                null, 0.0F, null, composer, Painter.$stable, 120);
        // Closes the bottom row and then the column. The Box stays open, so the notice banner
        // below becomes a Box child aligned to the top centre.
        composer.endNode();
        composer.endNode();
        // The notice banner is shown until the user closes it
        if (it.getNoticeAlert() != null && isNoticeVisible(noticeVisible$delegate)) {
            // The shown and empty branches use distinct group keys, which keeps the slot table
            // consistent when the banner appears or goes away.
            composer.startReplaceGroup(-1042056545);
            Modifier noticeModifier = boxScope.align(modifier, alignment.getTopCenter());
            NoticeAlertBO noticeAlert = it.getNoticeAlert();
            // The close handler is rebuilt when the notice state object or the view model changes,
            // because it captures both.
            boolean zChanged8 = composer.changed(noticeVisible$delegate) | composer.changedInstance(homeMainViewModel);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue9 == composerCompanion.getEmpty()) {
                objRememberedValue9 = (Function0) () -> onNoticeClose(homeMainViewModel, noticeVisible$delegate);
                composer.updateRememberedValue(objRememberedValue9);
            }
            Function0 onClose = (Function0) objRememberedValue9;
            // The click handler captures the whole state, so any new state instance rebuilds it,
            // as do tracker or activity changes.
            boolean zChanged9 = composer.changedInstance(it) | composer.changedInstance(analyticsTracker) | composer.changedInstance(activity);
            Object objRememberedValue10 = composer.rememberedValue();
            if (zChanged9 || objRememberedValue10 == composerCompanion.getEmpty()) {
                objRememberedValue10 = (Function0) () -> onNoticeClick(it, analyticsTracker, activity);
                composer.updateRememberedValue(objRememberedValue10);
            }
            HomeNoticeAlertKt.HomeNoticeAlert(noticeModifier, noticeAlert, onClose, (Function0) objRememberedValue10, composer, 0, 0);
            // Records an impression event carrying the notice's link and title each time this
            // branch composes.
            analyticsTracker.trackCustomEvent("critical_notice", "Impressio", null,
                    CollectionsKt.listOf(new Pair[]{new Pair("link", it.getNoticeAlert().getUrl()),
                    new Pair("text", it.getNoticeAlert().getTitle())}));
        } else {
            composer.startReplaceGroup(-1053768004);
        }
        // Both branches start a replace group, so this single end call closes whichever one was
        // started.
        composer.endReplaceGroup();
        // Closes the Box, the outermost node this lambda opened.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Load callback given to ColumnOnLoadIntent: it sends Init, then Refresh.
     */
    private static final Unit HomeContentColumn$lambda$1$lambda$0(HomeMainViewModel homeMainViewModel) {
        homeMainViewModel.handleIntent(HomeMainIntent.Init.INSTANCE);
        homeMainViewModel.handleIntent(HomeMainIntent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit HomeContentColumn$lambda$1$lambda$2(HomeMainViewModel homeMainViewModel, LatLng it) {
        Intrinsics.checkNotNullParameter(it, "it");
        homeMainViewModel.handleIntent(HomeMainIntent.NearbyClick.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit onMenuIconClick(HomeMainViewModel homeMainViewModel) {
        homeMainViewModel.handleIntent(HomeMainIntent.MenuIconClick.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Semantics for the search card, applied through the semantics modifier in the top row.
     */
    private static final Unit searchSemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt.m0($this$semantics, Role.Companion.a());
        return Unit.INSTANCE;
    }

    private static final Unit HomeContentColumn$lambda$1$lambda$6(HomeMainViewModel homeMainViewModel) {
        homeMainViewModel.handleIntent(HomeMainIntent.SearchClick.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sets the card's accessibility description from the string resolved in the content lambda.
     */
    private static final Unit cardSemantics(String description, SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription($this$semantics, description);
        return Unit.INSTANCE;
    }

    /**
     * Card click handler; it sends the same NearbyClick as a map click.
     */
    private static final Unit onCardClick(HomeMainViewModel homeMainViewModel) {
        homeMainViewModel.handleIntent(HomeMainIntent.NearbyClick.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Body of the card: a clickable row holding the card image and text. It is skipped when its
     * change flags show that nothing changed and no recomposition is forced.
     */
    private static final Unit cardContent(HomeMainViewModel homeMainViewModel, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1438123005, changed, -1,
                        "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeContentCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeContentCO.kt:231)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = PaddingKt.o(modifier, DimensionsKt.getCardSpacing(), DimensionsKt.getItemSpacing());
            boolean zChanged = composer.changedInstance(homeMainViewModel);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> onCardRowClick(homeMainViewModel);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The inner row has its own click handler in addition to the card's, and both send
            // NearbyClick.
            Modifier clickableRowModifier = ClickableKt.p(rowModifier, false, null, null, null, (Function0) objRememberedValue, 15, null);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableRowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowComposer = Updater.c(composer);
            Updater.i(rowComposer, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(rowComposer, rowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(rowComposer, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(rowComposer, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowComposer, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The card image comes first, then the home_card_text string drawn with bodyTextStyle
            // and getCardTextColor.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_card, composer, 0), "", PaddingKt.r(modifier, 0.0F, 0.0F, DimensionsKt.getCardSpacing(), 0.0F, 11, null), null, null, 0.0F,
                    null, composer, Painter.$stable | 0x30, 120);
            String cardText = StringResources_androidKt.stringResource(StringIds.home_card_text, composer, 0);
            TextStyle textStyle = TypographyKt.bodyTextStyle(composer, 0);
            TextKt.j(cardText, null, ColorsKt.getCardTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    0, 0, 131066);
            // Closes the row that this lambda opened.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCardRowClick(HomeMainViewModel homeMainViewModel) {
        homeMainViewModel.handleIntent(HomeMainIntent.NearbyClick.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Action icon handler; it sends ActionIconClick.
     */
    private static final Unit onActionIconClick(HomeMainViewModel homeMainViewModel) {
        homeMainViewModel.handleIntent(HomeMainIntent.ActionIconClick.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Hides the banner locally first, then tells the view model. The composition checks this local
     * flag as well as the notice, so the banner disappears even if the view model's state still
     * holds the notice.
     */
    private static final Unit onNoticeClose(HomeMainViewModel homeMainViewModel, MutableState noticeVisible$delegate) {
        setNoticeVisible(noticeVisible$delegate, false);
        homeMainViewModel.handleIntent(HomeMainIntent.NoticeClosed.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Logs the click with the notice link and title, then opens that link through IntentUtils. It
     * reads the notice from the state that was current when the handler was built, and it requires
     * a non-null activity because checkNotNull throws on null.
     */
    private static final Unit onNoticeClick(HomeMainState state, AnalyticsTracker analyticsTracker, Activity activity) {
        analyticsTracker.trackCustomEvent("critical_notice", "Clic per informar-se", null,
                CollectionsKt.listOf(new Pair[]{new Pair("link", state.getNoticeAlert().getUrl()),
                new Pair("text", state.getNoticeAlert().getTitle())}));
        String url = state.getNoticeAlert().getUrl();
        Intrinsics.checkNotNull(activity);
        IntentUtils.openUrl(activity, url);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered with the recompose scope. It calls HomeContent again with the
     * captured arguments, and updateChangedFlags(changed | 1) sets bit 0, the force bit that
     * shouldExecute receives, so the rerun is not skipped.
     */
    private static final Unit restartHomeContent(HomeMainViewModel viewModel, StateProvider storiesPresenter, TripPlannerContract placesPresenter, AnalyticsTracker analyticsPresenter, SupportContract navigationPresenter, Function0 onPlacesAction,
            Function0 onPlacesSecondaryAction, Function0 onPlacesExtraAction, Function1 onPlaceClick, Function1 onPlaceSecondaryClick, Function1 onPlaceExtraClick, int changed, int changed1, int defaults, Composer composer, int force) {
        HomeContent(viewModel, storiesPresenter, placesPresenter, analyticsPresenter, navigationPresenter, onPlacesAction, onPlacesSecondaryAction, onPlacesExtraAction, onPlaceClick, onPlaceSecondaryClick, onPlaceExtraClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * No-op default for onPlaceClick, used when defaults bit 0x100 is set.
     */
    private static final Unit defaultPlaceClick(PlaceBO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * No-op default for onPlaceSecondaryClick, used when defaults bit 0x200 is set.
     */
    private static final Unit defaultPlaceSecondaryClick(PlaceBO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Entry composable for the home screen. The five collaborators must be non-null; the six
     * callbacks are optional. Bit n of defaults marks the 0-based parameter n as omitted: for
     * example, defaults = 0x20 | 0x100 means onPlacesAction and onPlaceClick use their no-op
     * defaults.
     */
    public static final void HomeContent(HomeMainViewModel viewModel, StateProvider storiesPresenter, TripPlannerContract placesPresenter, AnalyticsTracker analyticsPresenter, SupportContract navigationPresenter, Function0 onPlacesAction,
            Function0 onPlacesSecondaryAction, Function0 onPlacesExtraAction, Function1 onPlaceClick, Function1 onPlaceSecondaryClick, Function1 onPlaceExtraClick, Composer composer, int changed, int changed1, int defaults) {
        // dirty starts from the caller's flags and gains a computed state for each parameter. In
        // each parameter's three-bit group the lower two bits hold the state: 0b10 changed, 0b01
        // unchanged, 0b11 fixed by a default. For example, a new viewModel instance sets bits 1–2
        // to 4.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(storiesPresenter, "storiesPresenter");
        Intrinsics.checkNotNullParameter(placesPresenter, "placesPresenter");
        Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
        Intrinsics.checkNotNullParameter(navigationPresenter, "navigationPresenter");
        Composer restartComposer = composer.startRestartGroup(-112307120);
        // Change tracking and default arguments as generated for composable functions
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // For these parameters the third bit of the group (0x40 here) chooses the comparison:
            // changed() when it is clear, changedInstance() when it is set.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(storiesPresenter) : restartComposer.changedInstance(storiesPresenter)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(placesPresenter) : restartComposer.changedInstance(placesPresenter)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(analyticsPresenter) : restartComposer.changedInstance(analyticsPresenter)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? restartComposer.changed(navigationPresenter) : restartComposer.changedInstance(navigationPresenter)) ? 16384 : 8192;
        }
        // An omitted callback gets both state bits of its group set (0x30000 here), so it never
        // counts as changed and its remembered default is reused.
        int placesActionDefault = defaults & 0x20;
        Function0 placesAction;
        if (placesActionDefault != 0) {
            dirty |= 0x30000;
            placesAction = onPlacesAction;
        } else if ((0x30000 & changed) == 0) {
            placesAction = onPlacesAction;
            dirty |= restartComposer.changedInstance(onPlacesAction) ? 131072 : 65536;
        } else {
            placesAction = onPlacesAction;
        }
        int placesSecondaryActionDefault = defaults & 0x40;
        Function0 placesSecondaryAction;
        if (placesSecondaryActionDefault != 0) {
            dirty |= 0x180000;
            placesSecondaryAction = onPlacesSecondaryAction;
        } else {
            placesSecondaryAction = onPlacesSecondaryAction;
            if ((changed & 0x180000) == 0) {
                dirty |= restartComposer.changedInstance(onPlacesSecondaryAction) ? 1048576 : 524288;
            }
        }
        int placesExtraActionDefault = defaults & 0x80;
        if (placesExtraActionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(onPlacesExtraAction) ? 8388608 : 4194304;
        }
        int placeClickDefault = defaults & 0x100;
        Function1 placeClick;
        if (placeClickDefault != 0) {
            dirty |= 0x6000000;
            placeClick = onPlaceClick;
        } else {
            placeClick = onPlaceClick;
            if ((changed & 0x6000000) == 0) {
                dirty |= restartComposer.changedInstance(onPlaceClick) ? 67108864 : 33554432;
            }
        }
        int placeSecondaryClickDefault = defaults & 0x200;
        if (placeSecondaryClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(onPlaceSecondaryClick) ? 536870912 : 268435456;
        }
        int placeExtraClickDefault = defaults & 0x400;
        int dirty1;
        if (placeExtraClickDefault != 0) {
            // The eleventh parameter does not fit in dirty, so changed1 carries it, with its state
            // in bits 1–2 in the same encoding.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onPlaceExtraClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function0 placesExtraAction;
        Function1 placeSecondaryClick;
        Function1 placeExtraClick;
        // The body runs unless every group reports unchanged and the force bit is clear. Masking
        // with 0x12492493 keeps bit 0 plus the low state bit of each of the ten groups, and
        // 306783378 (0x12492492) is the result when all ten groups are unchanged or fixed and
        // nothing is forced.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults are resolved only when the body runs. Each default lambda is remembered
            // without a key, so the same instance is passed down on every recomposition.
            if (placesActionDefault != 0) {
                Object value = restartComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function0) () -> defaultPlacesAction();
                    restartComposer.updateRememberedValue(value);
                }
                placesAction = (Function0) value;
            }
            if (placesSecondaryActionDefault != 0) {
                Object value = restartComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function0) () -> defaultPlacesSecondaryAction();
                    restartComposer.updateRememberedValue(value);
                }
                placesSecondaryAction = (Function0) value;
            }
            if (placesExtraActionDefault != 0) {
                Object value = restartComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function0) () -> defaultPlacesExtraAction();
                    restartComposer.updateRememberedValue(value);
                }
                placesExtraAction = (Function0) value;
            } else {
                // placesExtraAction, placeSecondaryClick and placeExtraClick are assigned only in
                // this block and in the skip branch below, so each path gives them a value before
                // they are used.
                placesExtraAction = onPlacesExtraAction;
            }
            if (placeClickDefault != 0) {
                Object value = restartComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function1) place -> defaultPlaceClick((PlaceBO) place);
                    restartComposer.updateRememberedValue(value);
                }
                placeClick = (Function1) value;
            }
            if (placeSecondaryClickDefault != 0) {
                Object value = restartComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function1) place -> defaultPlaceSecondaryClick((PlaceBO) place);
                    restartComposer.updateRememberedValue(value);
                }
                placeSecondaryClick = (Function1) value;
            } else {
                placeSecondaryClick = onPlaceSecondaryClick;
            }
            if (placeExtraClickDefault != 0) {
                Object value = restartComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function1) place -> defaultPlaceExtraClick((PlaceBO) place);
                    restartComposer.updateRememberedValue(value);
                }
                placeExtraClick = (Function1) value;
            } else {
                placeExtraClick = onPlaceExtraClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-112307120, dirty, dirty1,
                        "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeContentCO (HomeContentCO.kt:80)");
            }
            // LocalContext is not guaranteed to be an Activity; in that case activity is null,
            // which handleEffect and onNoticeClick each treat in their own way.
            Object context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Object[] noticeInputs = new Object[0];
            Object noticeInitializer = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (noticeInitializer == composerCompanion.getEmpty()) {
                noticeInitializer = (Function0) () -> rememberTrueState();
                restartComposer.updateRememberedValue(noticeInitializer);
            }
            // Saveable state shared with the content lambda; it is restored after recreation, so a
            // dismissed notice stays dismissed.
            MutableState noticeVisible$delegate = (MutableState) RememberSaveableKt.rememberSaveable(noticeInputs, (Function0) noticeInitializer, restartComposer, 48);
            Object[] locationInputs = new Object[0];
            Object locationInitializer = restartComposer.rememberedValue();
            if (locationInitializer == composerCompanion.getEmpty()) {
                locationInitializer = (Function0) () -> rememberFalseState();
                restartComposer.updateRememberedValue(locationInitializer);
            }
            MutableState locationGranted$delegate = (MutableState) RememberSaveableKt.rememberSaveable(locationInputs, (Function0) locationInitializer, restartComposer, 48);
            // Plain remembered state, not saveable, starting at null; after the composition is
            // recreated it is null again until the next permission result.
            Object notificationsState = restartComposer.rememberedValue();
            if (notificationsState == composerCompanion.getEmpty()) {
                notificationsState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                restartComposer.updateRememberedValue(notificationsState);
            }
            MutableState notificationsGranted$delegate = (MutableState) notificationsState;
            int sdkInt = Build.VERSION.SDK_INT;
            List permissions;
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so it is
            // requested only there; older levels ask for just the two location permissions.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                permissions = CollectionsKt.listOf(new String[]{"android.permission.POST_NOTIFICATIONS",
                        "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            } else {
                permissions = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"});
            }
            // The permission callback is rebuilt when the location state object or the permissions
            // list instance differs from the ones last seen.
            boolean permissionsChanged = restartComposer.changed(locationGranted$delegate) | restartComposer.changedInstance(permissions);
            Object onPermissionsResult = restartComposer.rememberedValue();
            if (permissionsChanged || onPermissionsResult == composerCompanion.getEmpty()) {
                onPermissionsResult = (Function1) granted -> onPermissionsResult(permissions, locationGranted$delegate, notificationsGranted$delegate, (List) granted);
                restartComposer.updateRememberedValue(onPermissionsResult);
            }
            // permissionsManager receives the request list and reports back a list that
            // onPermissionsResult treats as the granted permissions.
            PermissionsKtKt.permissionsManager(permissions, (Function1) onPermissionsResult, restartComposer, 0, 0);
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object onStartValue = restartComposer.rememberedValue();
            if (viewModelChanged || onStartValue == composerCompanion.getEmpty()) {
                // The start callback captures only the view model, so it is rebuilt only when a
                // different view model instance arrives.
                onStartValue = (Function0) () -> dispatchDefaultIntent(viewModel);
                restartComposer.updateRememberedValue(onStartValue);
            }
            Function0 onStart = (Function0) onStartValue;
            // The effect handler is rebuilt when the activity instance changes or
            // navigationPresenter is flagged changed. A value of 16384 in bits 13–15 means changed
            // with the third bit clear; when that third bit (0x8000) is set, the instance itself
            // is compared.
            boolean effectChanged = restartComposer.changedInstance(activity) | ((0xe000 & dirty) == 16384 || (dirty & 0x8000) != 0 && restartComposer.changedInstance(navigationPresenter));
            Object onEffectValue = restartComposer.rememberedValue();
            if (effectChanged || onEffectValue == composerCompanion.getEmpty()) {
                onEffectValue = (Function1) effect -> handleEffect(activity, navigationPresenter, (HomeMainEffect) effect);
                restartComposer.updateRememberedValue(onEffectValue);
            }
            Function1 onEffect = (Function1) onEffectValue;
            // Copied into effectively final locals, because the callbacks were reassigned above
            // and a Java lambda can only capture effectively final variables.
            Function1 contentPlaceClick = placeClick;
            Function1 contentPlaceSecondaryClick = placeSecondaryClick;
            Function1 contentPlaceExtraClick = placeExtraClick;
            Function0 contentPlacesAction = placesAction;
            Function0 contentPlacesSecondaryAction = placesSecondaryAction;
            Function0 contentPlacesExtraAction = placesExtraAction;
            // The content lambda takes the current state and composer from BaseScreen and forwards
            // them, with everything captured here, to HomeContentColumn$lambda$1.
            Function3 content = (state, contentComposer, contentChanged) -> HomeContentColumn$lambda$1(viewModel, noticeVisible$delegate, analyticsPresenter, activity, locationGranted$delegate, placesPresenter,
                    contentPlaceClick, contentPlaceSecondaryClick, contentPlaceExtraClick, contentPlacesAction, contentPlacesSecondaryAction, contentPlacesExtraAction, storiesPresenter,
                    (HomeMainState) state, (Composer) contentComposer, (Integer) contentChanged);
            // rememberComposableLambda keeps one wrapper under key -919297652 at this call site,
            // so BaseScreen sees the same content object across recompositions.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, onStart, null, null, null, onEffect, (Function3) ComposableLambdaKt.rememberComposableLambda(-919297652, true, content, restartComposer, 54), restartComposer,
                    dirty & 0xe | 0x30000000, 238);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the previous output is kept, and the raw arguments are stored so the
            // restart lambda below still captures a value for every callback.
            restartComposer.skipToGroupEnd();
            placeExtraClick = onPlaceExtraClick;
            placesExtraAction = onPlacesExtraAction;
            placeSecondaryClick = onPlaceSecondaryClick;
        }
        Function0 restartPlacesAction = placesAction;
        // endRestartGroup returns null when nothing in this group can invalidate it, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Function0 restartPlacesSecondaryAction = placesSecondaryAction;
            Function0 restartPlacesExtraAction = placesExtraAction;
            Function1 restartPlaceClick = placeClick;
            Function1 restartPlaceSecondaryClick = placeSecondaryClick;
            Function1 restartPlaceExtraClick = placeExtraClick;
            // Passes the resolved callbacks together with the original changed flags and defaults,
            // so on a rerun the default bits again select the remembered no-op lambdas.
            scope.updateScope((scopeComposer, force) -> restartHomeContent(viewModel, storiesPresenter, placesPresenter, analyticsPresenter, navigationPresenter, restartPlacesAction,
                    restartPlacesSecondaryAction, restartPlacesExtraAction, restartPlaceClick, restartPlaceSecondaryClick, restartPlaceExtraClick, changed, changed1, defaults,
                    (Composer) scopeComposer, (Integer) force));
        }
    }
}

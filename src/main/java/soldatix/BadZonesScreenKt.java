/*
 * Builds a Compose screen for on-demand bus zones from the zone list in LinesState. The screen is
 * a column holding a 234 dp map box above a flat sheet card. The map draws each zone's shape as a
 * dotted polygon, fits the camera to all of them, and opens BadMapActivity with the full list when
 * tapped. A card floats over the map; clicking it logs an analytics event and opens an external
 * link. The sheet lists one SoldaTixItem per zone, wired to the caller's onZoneClick and
 * onFavouriteClick, followed by an info card and a phone-call text that logs and opens the dialer.
 * BadZonesLayoutCO is the entry point, and recompose re-enters it when its restart scope is
 * invalidated.
 */
package soldatix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.AnalyticsTracker;

import animation.ColorsKt;
import animation.TypographyKt;
import animation.DimensionsKt;

import com.belsanex.tmbmobile.R;
import app.composables.ColorTokensKt;
import app.composables.TextWithLinkKt;
import app.ui.util.TransitionUtils;
import app.ui.util.IntentUtils;

import app.login.ViewModelContract;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.bad.BadMapVO;
import com.belsanex.tmbmobile.ui.lines.bad.map.BadMapActivity;
import com.belsanex.tmbmobile.ui.lines.main.LinesState;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import ui.card.CardsKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import shrunk.androidx.compose.material3.CardKt;
import shrunk.androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;

import com.google.maps.android.compose.CameraPositionState;
import shrunk.com.google.maps.android.compose.PolygonKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.map.MapUtils;
import app.map.LatLngConverter;
import app.map.MapConstants;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static functions and keeps no state of its own: one public composable, private
 * composable bodies for the sheet and the map, and small handlers that the remembered click
 * lambdas call.
 */
public abstract class BadZonesScreenKt {

    /**
     * Entry composable. changed carries the caller's change flags. Bit 0 forces the body to run,
     * and each parameter then has a three-bit slot starting at bit 1. dirty merges those flags
     * with this composer's own comparisons, and that merged value decides whether the body runs
     * and which remembered lambdas are rebuilt.
     */
    public static final void BadZonesLayoutCO(LinesState state, AnalyticsTracker analyticsPresenter,
            ViewModelContract authPresenter, Function1 onZoneClick, Function2 onFavouriteClick, Composer composer, int changed) {
        int dirty = changed;
        // All five arguments are checked before any composition work, so a null argument throws
        // before a group is started.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authPresenter, "authPresenter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onZoneClick, "onZoneClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        Composer restartGroup = composer.startRestartGroup(1110894881);
        // When the caller gave no flag for state, the composer compares it by instance and writes
        // 4 (changed) or 2 (same) into its slot. The checks that follow do the same for the later
        // slots with the pairs 32/16, 256/128, 2048/1024 and 16384/8192.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changedInstance(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in changed asks for an instance comparison of analyticsPresenter; otherwise
            // changed() compares it by equality. authPresenter makes the same choice using bit
            // 0x200.
            dirty |= ((changed & 0x40) == 0 ? restartGroup.changed(analyticsPresenter) : restartGroup.changedInstance(analyticsPresenter)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartGroup.changed(authPresenter) : restartGroup.changedInstance(authPresenter)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.changedInstance(onZoneClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.changedInstance(onFavouriteClick) ? 16384 : 8192;
        }
        // The body may be skipped only when every slot holds its "same" value: 2+16+128+1024+8192
        // = 9362. The mask 0x2493 also keeps bit 0, so a forced call gives 9363 and always runs.
        // Example: if only onZoneClick changed, its slot reads 2048 instead of 1024, the masked
        // value differs from 9362, and the body runs.
        if (restartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1110894881, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zones.composables.BadZonesLayoutCO (BadZonesScreen.kt:80)");
            }
            // activity stays null when the hosting Context is not an Activity. In that case map
            // taps do nothing, and the phone link only logs its event without opening the dialer.
            Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // These strings are resolved on each composition and captured by the click lambdas.
            // The link resource is read twice, one copy for the overlay card and one for the sheet
            // card.
            String phoneNumber = StringResources_androidKt.stringResource(R.string.bad_phone_number, restartGroup, 0);
            String externalAppLink = StringResources_androidKt.stringResource(R.string.bad_external_app_link, restartGroup, 0);
            String sheetExternalAppLink = StringResources_androidKt.stringResource(R.string.bad_external_app_link, restartGroup, 0);
            restartGroup.startReplaceableGroup(-1911106014);
            Saver cameraStateSaver = CameraPositionState.Companion.getSaver();
            // The camera state is remembered through CameraPositionState's saver with no reset
            // inputs, so pan and zoom survive recreation of the host. It starts at latitude 0,
            // longitude 0, zoom 0 until mapContent fits it to zone points.
            CameraPositionState cameraPositionState = (CameraPositionState) shrunk.androidx.compose.runtime.saveable.RememberSaveableKt.k(new Object[0], cameraStateSaver, null,
                    (Function0) () -> new CameraPositionState(new com.google.android.gms.maps.model.CameraPosition(new LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F)), restartGroup, 72, 0);
            restartGroup.endReplaceableGroup();

            // Column holding the map box and the bottom sheet card
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks its children from the top with start alignment: first the map box,
            // then the sheet card.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartGroup, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartGroup, 0));
            CompositionLocalMap columnLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartGroup, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // Each layout node follows the same emission steps. It fails if there is no applier,
            // creates a node on first insertion or reuses the existing one on recomposition, then
            // pushes the measure policy, composition locals, key hash and modifier into it. Every
            // startReusableNode is closed by an endNode once its children are emitted.
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(columnFactory);
            } else {
                restartGroup.useNode();
            }
            Composer columnUpdater = Updater.c(restartGroup);
            Updater.i(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Box with the map and the external app card on top of it
            Modifier mapBoxModifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.h(234));
            // Children of the box default to top-start; the overlay card overrides this with its
            // own bottom-centre alignment.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartGroup, 0));
            CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartGroup, mapBoxModifier);
            Function0 boxFactory = node.getConstructor();
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(boxFactory);
            } else {
                restartGroup.useNode();
            }
            Composer boxUpdater = Updater.c(restartGroup);
            Updater.i(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Updater.d(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            Updater.g(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(boxUpdater, boxMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier mapModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            // The map-click lambda is remembered and rebuilt only when the activity or state
            // instance changes, so GoogleMap receives the same function object across
            // recompositions that keep both.
            boolean mapClickChanged = restartGroup.changedInstance(activity) | restartGroup.changedInstance(state);
            Object onMapClick = restartGroup.rememberedValue();
            if (mapClickChanged || onMapClick == Composer.Companion.getEmpty()) {
                Activity mapActivity = activity;
                onMapClick = (Function1) latLng -> openMap(mapActivity, state, (LatLng) latLng);
                restartGroup.updateRememberedValue(onMapClick);
            }
            // GoogleMap gets the fill-size modifier, the shared camera state and the remembered
            // click handler. Its content lambda is remembered by key and runs mapContent inside
            // the map's composition to draw zones and move the camera.
            com.google.maps.android.compose.GoogleMapKt.GoogleMap(false, mapModifier, cameraPositionState, null, null, null, null, null, null, (Function1) onMapClick,
                    null, null, null, null, null, null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(390483047, true,
                    (Function2) (group, flags) -> mapContent(state, cameraPositionState, (Composer) group, (Integer) flags),
                    restartGroup, 54),
                    restartGroup, 0, 0, 65017);
            float spacing4 = DimensionsKt.getSpacing4();
            float spacing8 = DimensionsKt.getSpacing8();
            long cardColor = ColorsKt.getWhite();
            // The card is padded by spacing20 on the left and right and by spacing16 at the
            // bottom, then aligned to the bottom centre of the box so it floats over the lower
            // edge of the map.
            Modifier cardModifier = boxScope.align(PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null),
                    0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null), alignment.getBottomCenter());
            // (dirty & 0x70) == 32 means the analyticsPresenter slot already reports a change. If
            // bit 0x40 asked for an instance check, the composer compares it here instead. Any
            // change in analytics, context or link rebuilds the click lambda.
            boolean cardClickChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && restartGroup.changedInstance(analyticsPresenter))
                    | restartGroup.changedInstance(context);
            String cardExternalAppLink = externalAppLink;
            boolean cardLinkChanged = cardClickChanged | restartGroup.changed(cardExternalAppLink);
            Object onCardClick = restartGroup.rememberedValue();
            if (cardLinkChanged || onCardClick == Composer.Companion.getEmpty()) {
                // The overlay card logs the external-link event before opening the link, unlike
                // the sheet's card, which opens the same resource without logging.
                onCardClick = (Function0) () -> trackAndOpenExternalApp(context, cardExternalAppLink, analyticsPresenter);
                restartGroup.updateRememberedValue(onCardClick);
            }
            CardsKt.MaterialCard(
                    shrunk.androidx.compose.foundation.ClickableKt.p(cardModifier, false, null, null, null, (Function0) onCardClick, 15, null),
                    Color.j(cardColor), null, Dp.d(spacing8), Dp.d(spacing4), null, null, null,
                    BadZonesScreenComposables.INSTANCE.getBannerLambda(), restartGroup, 100663296, 228);
            // Closes the box node; the outer column stays open until the sheet card is emitted.
            restartGroup.endNode();

            // Bottom sheet card with the list of zones
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            // The sheet card has zero elevation in every state, a white container, and only its
            // top corners rounded by spacing20, so it sits flat under the map with only its top
            // edge curved.
            float noElevation = Dp.h(0);
            int cardDefaultsStable = CardDefaults.$stable;
            CardElevation sheetElevation = cardDefaults.c(noElevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartGroup,
                    cardDefaultsStable << 18 | 6, 62);
            androidx.compose.foundation.shape.RoundedCornerShape sheetShape = RoundedCornerShapeKt.e(DimensionsKt.getSpacing20(), DimensionsKt.getSpacing20(), 0.0F, 0.0F, 12, null);
            androidx.compose.material3.CardColors sheetColors = cardDefaults.b(ColorsKt.getWhite(), 0L, 0L, 0L, restartGroup,
                    cardDefaultsStable << 12, 14);
            Activity sheetActivity = activity;
            // The card's content lambda is remembered by key and calls sheetContent with every
            // value captured here, including an activity that may be null.
            CardKt.Card(null, sheetShape, sheetColors, sheetElevation, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1671040265, true,
                    (kotlin.jvm.functions.Function3) (scope, group, flags) -> sheetContent(state, context, sheetExternalAppLink,
                    analyticsPresenter, phoneNumber, sheetActivity, authPresenter, onZoneClick, onFavouriteClick,
                    (ColumnScope) scope, (Composer) group, (Integer) flags), restartGroup, 54),
                    restartGroup, 196608, 17);
            // Closes the outer column node opened at the start of the body.
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and execution was not forced, so the previous output is kept as is.
            restartGroup.skipToGroupEnd();
        }
        // A non-null scope means this body can be invalidated. The registered lambda re-enters the
        // composable through recompose with the original changed flags.
        ScopeUpdateScope endScope = restartGroup.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((group, flags) -> recompose(state, analyticsPresenter, authPresenter, onZoneClick,
                    onFavouriteClick, changed, (Composer) group, (Integer) flags));
        }
    }

    /**
     * Builds the sheet's contents as one column: top spacer, drag handle, title, one item per
     * zone, the info card, the phone text with a link, and a closing divider. The $this$Card scope
     * is received but not used for layout.
     */
    private static final Unit sheetContent(LinesState state, Context context, String externalAppLink,
            AnalyticsTracker analyticsPresenter, String phoneNumber, Activity activity, ViewModelContract authPresenter,
            Function1 onZoneClick, Function2 onFavouriteClick, ColumnScope $this$Card, Composer composer, int changed) {
        // The body is skipped only when (changed & 0x11) equals 16, that is, bit 4 is set and the
        // force bit 0 is clear.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1671040265, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zones.composables.BadZonesLayoutCO.<anonymous>.<anonymous> (BadZonesScreen.kt:221)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, locals, node.getSetResolvedCompositionLocals());
            Updater.d(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null), composer, 0);
            // Drag handle of the sheet
            Modifier handleModifier = columnScope.align(
                    SizeKt.v(modifierCompanion, DimensionsKt.getHandleWidth(), DimensionsKt.getHandleHeight()),
                    alignment.getCenterHorizontally());
            long handleColor = ColorTokensKt.getHandleColor();
            // The handle is a divider whose thickness equals the handle height; its width and
            // centring come from handleModifier.
            DividerKt.e(handleModifier, DimensionsKt.getHandleHeight(), handleColor, composer, 384, 0);
            String title = StringResources_androidKt.stringResource(R.string.bad_zones_title, composer, 0);
            TextStyle titleStyle = TypographyKt.getTitleStyle(composer, 0);
            long titleColor = ColorsKt.getTextColor();
            TextKt.j(title, PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing20(), DimensionsKt.getTitleVerticalPadding()),
                    titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 131064);
            // The loop sits in one replace group because the number of items, and so the number of
            // remembered slots, changes with the zone list. Each iteration uses two remembered
            // slots in a fixed order.
            composer.startReplaceGroup(-40374201);
            for (BusBO zone : state.getBusOnDemandZones()) {
                // The login flag is read from authPresenter.isEnabled on every iteration and
                // passed to each item.
                boolean isUserLogged = authPresenter.isEnabled();
                // An empty list never reaches last(), so it cannot throw here. Comparison is by
                // equality, so any zone equal to the final one is also treated as last.
                boolean isNotLast = !kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.last(state.getBusOnDemandZones()), zone);
                // The lambda is rebuilt when the callback changes by equality or the zone instance
                // changes. It ignores its clicked argument and always reports the captured zone.
                boolean zoneClickChanged = composer.changed(onZoneClick) | composer.changedInstance(zone);
                Object onClick = composer.rememberedValue();
                if (zoneClickChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function1) clicked -> zoneClick(onZoneClick, zone, (BusBO) clicked);
                    composer.updateRememberedValue(onClick);
                }
                Function1 onItemClick = (Function1) onClick;
                // The favourite handler reads isFavorite only when clicked, so the callback gets
                // the flag as it stands at that moment.
                boolean favouriteChanged = composer.changed(onFavouriteClick) | composer.changedInstance(zone);
                Object onFavourite = composer.rememberedValue();
                if (favouriteChanged || onFavourite == Composer.Companion.getEmpty()) {
                    onFavourite = (Function0) () -> favouriteClick(onFavouriteClick, zone);
                    composer.updateRememberedValue(onFavourite);
                }
                // Each item receives the zone, the login flag, the not-last flag and the two
                // remembered handlers.
                SoldaTixItemKt.SoldaTixItem(zone, isUserLogged, isNotLast, onItemClick, (Function0) onFavourite, composer, 0);
            }
            composer.endReplaceGroup();
            float spacing4 = DimensionsKt.getSpacing4();
            float spacing8 = DimensionsKt.getSpacing8();
            long cardColor = ColorsKt.getCardBackground();
            Modifier.Companion contentCompanion = Modifier.Companion;
            // This card sits inside the sheet with spacing20 horizontal and spacing16 vertical
            // padding.
            Modifier cardModifier = PaddingKt.o(contentCompanion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16());
            // This handler only opens the link and logs nothing, so its rebuild depends only on
            // context and link.
            boolean cardClickChanged = composer.changedInstance(context) | composer.changed(externalAppLink);
            Object onCardClick = composer.rememberedValue();
            if (cardClickChanged || onCardClick == Composer.Companion.getEmpty()) {
                onCardClick = (Function0) () -> openExternalApp(context, externalAppLink);
                composer.updateRememberedValue(onCardClick);
            }
            CardsKt.MaterialCard(
                    shrunk.androidx.compose.foundation.ClickableKt.p(cardModifier, false, null, null, null, (Function0) onCardClick, 15, null),
                    Color.j(cardColor), null, Dp.d(spacing8), Dp.d(spacing4), null, null, null,
                    BadZonesScreenComposables.INSTANCE.getInfoLambda(), composer, 100663296, 228);
            // The info text has spacing20 on both sides, spacing16 below it and no top padding.
            Modifier infoModifier = PaddingKt.r(contentCompanion, DimensionsKt.getSpacing20(), 0.0F, DimensionsKt.getSpacing20(),
                    DimensionsKt.getSpacing16(), 2, null);
            TextStyle infoStyle = TypographyKt.getBodyStyle(composer, 0);
            String infoText = StringResources_androidKt.stringResource(R.string.bad_phone_info, composer, 0);
            String infoLink = StringResources_androidKt.stringResource(R.string.bad_phone_action, composer, 0);
            // The call handler is rebuilt when the analytics instance, the phone number or the
            // activity changes, since callPhone captures all three.
            boolean callChanged = composer.changedInstance(analyticsPresenter) | composer.changed(phoneNumber) | composer.changedInstance(activity);
            Object onCall = composer.rememberedValue();
            if (callChanged || onCall == Composer.Companion.getEmpty()) {
                onCall = (Function0) () -> callPhone(phoneNumber, activity, analyticsPresenter);
                composer.updateRememberedValue(onCall);
            }
            TextWithLinkKt.DinamicTextWithLink(infoModifier, infoStyle, infoText, infoLink, (Function0) onCall, composer, 0);
            Modifier dividerModifier = SizeKt.h(contentCompanion, 0.0F, 1, null);
            long dividerColor = ColorTokensKt.getDividerColor();
            // A full-width divider closes the sheet below the phone text.
            DividerKt.e(dividerModifier, 0.0F, dividerColor, composer, 390, 2);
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
     * The clicked value is ignored; onZoneClick receives the zone captured when the lambda was
     * built.
     */
    private static final Unit zoneClick(Function1 onZoneClick, BusBO zone, BusBO it) {
        onZoneClick.invoke(zone);
        return Unit.INSTANCE;
    }

    /**
     * Passes the zone with its current favourite flag; what to do with that flag is left to the
     * callback.
     */
    private static final Unit favouriteClick(Function2 onFavouriteClick, BusBO zone) {
        onFavouriteClick.invoke(zone, zone.isFavorite());
        return Unit.INSTANCE;
    }

    /**
     * Used by the sheet's card; it delegates to IntentUtils and sends no analytics event.
     */
    private static final Unit openExternalApp(Context context, String externalAppLink) {
        IntentUtils.openExternalApp(context, externalAppLink);
        return Unit.INSTANCE;
    }

    /**
     * The event is tracked before the activity check, so it is logged even when no dialer opens.
     * ACTION_DIAL with a tel: URI only pre-fills the dialer and does not place the call. Example:
     * phone number 12345 gives the data tel:12345.
     */
    private static final Unit callPhone(String phoneNumber, Activity activity, AnalyticsTracker analyticsPresenter) {
        trackPhoneCall(analyticsPresenter);
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNumber));
        if (activity != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    /**
     * The tapped position is ignored. The whole zone list from state is wrapped in a BadMapVO and
     * opened in BadMapActivity with TransitionUtils' animation, and nothing happens without an
     * Activity.
     */
    private static final Unit openMap(Activity activity, LinesState state, LatLng it) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity,
                    BadMapActivity.Companion.newIntent(activity, new BadMapVO(state.getBusOnDemandZones())));
        }
        return Unit.INSTANCE;
    }

    // Draws every zone shape and moves the camera so that all of them are visible
    private static final Unit mapContent(LinesState state, CameraPositionState cameraPositionState, Composer composer, int changed) {
        // The body is skipped only when (changed & 3) equals 2, meaning unchanged and not forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(390483047, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zones.composables.BadZonesLayoutCO.<anonymous>.<anonymous>.<anonymous> (BadZonesScreen.kt:134)");
            }
            // An empty list draws nothing and leaves the camera where it is. The else branch opens
            // a different group key, which the shared endReplaceGroup below then closes.
            if (!state.getBusOnDemandZones().isEmpty()) {
                composer.startReplaceGroup(2109111959);
                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                boolean hasPoints = false;
                for (BusBO zone : state.getBusOnDemandZones()) {
                    List<LocationBO> shape = zone.getShape();
                    // A zone with a null shape adds neither a polygon nor any bounds. The empty
                    // group keeps its slot layout separate from the drawn case.
                    if (shape == null) {
                        composer.startReplaceGroup(-1505097412);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1505097411);
                        if (!shape.isEmpty()) {
                            composer.startReplaceGroup(826891821);
                            // The points are converted in the shape's order, with capacity set to
                            // the shape's size.
                            List<LatLng> points = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shape, 10));
                            for (LocationBO location : shape) {
                                points.add(LatLngConverter.toLatLng(location));
                            }
                            // Each point widens the bounds shared by all zones. hasPoints records
                            // that at least one point was added.
                            for (LatLng point : points) {
                                boundsBuilder.include(point);
                                hasPoints = true;
                            }
                            // A zone without a colour falls back to #CC0018. Example: colour null
                            // gives a stroke of #CC0018 and a fill computed from that value by
                            // MapUtils.translucentColor.
                            Integer color = zone.getColor();
                            int strokeColor;
                            if (color != null) {
                                strokeColor = color;
                            } else {
                                strokeColor = android.graphics.Color.parseColor("#CC0018");
                            }
                            // Each polygon keeps the points in order and takes its fill from the
                            // translucent colour and its stroke from strokeColor, with
                            // MapConstants' dot pattern on the outline.
                            PolygonKt.a(points, false, androidx.compose.ui.graphics.ColorKt.Color(MapUtils.translucentColor(strokeColor)), false, null,
                                    androidx.compose.ui.graphics.ColorKt.Color(strokeColor), 0, MapConstants.INSTANCE.getDotPattern(), 0.0F, null,
                                    false, 0.0F, null, composer, 0, 0, 8026);
                        } else {
                            composer.startReplaceGroup(820722139);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                }
                // LatLngBounds.Builder.build throws when no point was included, so the camera only
                // moves after some zone had a non-empty shape.
                if (hasPoints) {
                    LatLngBounds bounds = boundsBuilder.build();
                    // 100 is the padding in pixels kept between the bounds and the edges of the
                    // map.
                    com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 100);
                    // The camera is fitted only when the bounds differ from the last composition, so
                    // a recomposition with the same markers keeps the user's zoom and pan.
                    composer.startReplaceGroup(-1836813164);
                    if (composer.changed(bounds)) {
                        cameraPositionState.move(cameraUpdate);
                    }
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(2103155867);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Action of the overlay card: logs the external-link event, then opens the link through
     * IntentUtils.
     */
    private static final Unit trackAndOpenExternalApp(Context context, String externalAppLink,
            AnalyticsTracker analyticsPresenter) {
        trackExternalLink(analyticsPresenter);
        IntentUtils.openExternalApp(context, externalAppLink);
        return Unit.INSTANCE;
    }

    /**
     * Sends the fixed external_app_link event with a single key-value pair keyed
     * transport_options.
     */
    private static final void trackExternalLink(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackCustomEvent("external_app_link", "Accedir a app externa", null,
                kotlin.collections.CollectionsKt.listOf(new Pair<>("transport_options", "Bus a demanda")));
    }

    /**
     * Sends the fixed phone_call event with no extra parameters.
     */
    private static final void trackPhoneCall(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackCustomEvent("phone_call", "Trucar per telefon", null, null);
    }

    /**
     * force is ignored. Bit 0 is set on the original flags so the body runs again, and the flags
     * pass through updateChangedFlags before the call.
     */
    private static final Unit recompose(LinesState state, AnalyticsTracker analyticsPresenter,
            ViewModelContract authPresenter, Function1 onZoneClick, Function2 onFavouriteClick, int changed, Composer composer, int force) {
        BadZonesLayoutCO(state, analyticsPresenter, authPresenter, onZoneClick, onFavouriteClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

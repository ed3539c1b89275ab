/*
 * Shows a map with a back arrow drawn over it, using Compose and the Maps Compose library.
 * BadMapScreen sets up a saveable camera state and passes a content lambda to ScaffoldKt.o. That
 * lambda calls BadMapContent, which lays out a box holding a GoogleMap and, on top of it, a column
 * with the back image. The map's content lambda calls drawBadMapZones, which passes each zone that
 * has a non-empty shape to PolygonKt.a and moves the shared camera so all zone points fit. Each
 * composable checks its change flags to decide whether to run its body, and updateBadMapScreen
 * re-enters BadMapScreen when its scope is invalidated.
 */
package badmap;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;

import kotlin.collections.CollectionsKt;

import com.belsanex.tmbmobile.models.bad.BadMapVO;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import androidx.compose.ui.graphics.ColorKt;

import com.google.maps.android.compose.CameraPositionState;
import shrunk.com.google.maps.android.compose.PolygonKt;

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

import com.google.maps.android.compose.GoogleMapKt;

import app.map.LatLngConverter;
import app.map.MapUtils;
import app.map.MapConstants;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.ScaffoldKt;

/**
 * BAD map screen: a map with the outlines of the zones and a back button.
 */
public abstract class BadMapScreenKt {

    public static final void BadMapScreen(BadMapVO badMap, Function0 onBackPressed, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(badMap, "badMap");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        // The restart group lets this call be re-run on its own. It is closed by endRestartGroup
        // whether the body runs or is skipped.
        Composer restarted = composer.startRestartGroup(-347504389);
        // When bits 1 and 2 of i (mask 6) are both clear, the caller did not say whether badMap
        // changed, so changedInstance decides: 4 means changed and 2 means the same, and the
        // result is OR-ed into i2.
        if ((i & 6) == 0) {
            i2 = (restarted.changedInstance(badMap) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The same check for onBackPressed uses mask 48, where 32 means changed and 16 means the
        // same.
        int i3 = i & 48;
        if (i3 == 0) {
            if (restarted.changedInstance(onBackPressed)) {
                i3 = 32;
            } else {
                i3 = 16;
            }
            i2 |= i3;
        }
        // Mask 19 keeps bit 0 and the "same" bits 2 and 16, so the first argument is false only
        // when both parameters are reported the same and bit 0 is clear. For example, i2 = 18
        // gives 18 & 19 = 18, so the call may skip. i2 = 20 gives 20 & 19 = 16, so the body runs.
        if (restarted.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-347504389, i2, -1, "com.belsanex.tmbmobile.ui.lines.bad.map.composables.BadMapScreenCO (BadMapScreen.kt:30)");
            }
            // The camera state is created inside its own replaceable group, which is closed right
            // after it is obtained and before the content call.
            restarted.startReplaceableGroup(-1911106014);
            Saver saver = CameraPositionState.Companion.getSaver();
            // Creates the camera state when there is nothing saved to restore
            final class InitialCameraPositionState extends Lambda implements Function0 {
                public InitialCameraPositionState() {
                    super(0);
                }

                @Override
                public final CameraPositionState invoke() {
                    return new CameraPositionState(new com.google.android.gms.maps.model.CameraPosition(new LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F));
                }
            }
            // Passes no keys, the CameraPositionState saver and the InitialCameraPositionState
            // factory. The result is cast back to CameraPositionState and is the single instance
            // that BadMapContent hands to the map and drawBadMapZones moves.
            CameraPositionState cameraPositionState = (CameraPositionState) shrunk.androidx.compose.runtime.saveable.RememberSaveableKt.k(new Object[0], saver,
                    null, new InitialCameraPositionState(), restarted, 72, 0);
            restarted.endReplaceableGroup();
            // Only the final lambda carries content. It casts its first argument to PaddingValues
            // and forwards it to BadMapContent, along with the camera state, badMap and
            // onBackPressed captured here.
            ScaffoldKt.o(null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L, 0L, ComposableLambdaKt.rememberComposableLambda(-1434321283, true,
                            (Function3) (paddingValues, composer2, changed) -> BadMapContent(cameraPositionState, badMap,
                            onBackPressed,
                            (PaddingValues) paddingValues,
                            (Composer) composer2,
                            (Integer) changed),
                            restarted, 54),
                    restarted,
                            0, 12582912, 131071);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Inputs are reported unchanged, so the output from the previous composition of this
            // group is kept.
            restarted.skipToGroupEnd();
        }
        // When a scope comes back, it is given a lambda that calls BadMapScreen again through
        // updateBadMapScreen, using the badMap, onBackPressed and i captured from this call.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((composer2, changed) -> updateBadMapScreen(badMap, onBackPressed, i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * ORs 1 into the original flags before updateChangedFlags. BadMapScreen passes that low bit to
     * shouldExecute as i2 & 1, and it keeps the skip test above from matching 18.
     */
    private static final Unit updateBadMapScreen(BadMapVO badMap, Function0 onBackPressed, int changed, Composer composer, int i1) {
        BadMapScreen(badMap, onBackPressed, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Only paddingValues is tracked in this function's change flags. The camera state, badMap and
     * onBackPressed arrive captured from BadMapScreen and are not compared here.
     */
    private static final Unit BadMapContent(CameraPositionState cameraPositionState, BadMapVO badMap, Function0 onBackPressed, PaddingValues paddingValues, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        int i2 = i;
        // A changed paddingValues sets 4 and an unchanged one sets 2. The skip test below then
        // uses the same 19 and 18 masks as BadMapScreen.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1434321283, i2, -1, "com.belsanex.tmbmobile.ui.lines.bad.map.composables.BadMapScreenCO.<anonymous> (BadMapScreen.kt:35)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.f(modifier, 0.0f, 1, null);
            // The scaffold's padding is applied on top of the SizeKt.f modifier, and the combined
            // modifier is materialized below as the box's modifier.
            Modifier paddingModifier = PaddingKt.padding(fillMaxSize, paddingValues);
            Alignment.Companion alignments = Alignment.Companion;
            // The box uses top-start alignment, and propagateMinConstraints is false, so the box's
            // minimum size is not forced onto its children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, because the updater writes them into the node that is created or
            // reused.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddingModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // invalidApplier is called when no applier is present, so no layout node is created
            // outside a UI composition.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while inserting, which happens on first composition;
            // later recompositions reuse the existing node. Each startReusableNode is matched by
            // an endNode at the end, the first closing the column and the second the box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The updater from Updater.c is passed to Updater.i, Updater.d and Updater.g together
            // with the measure policy, locals, key hash, deactivation assertion and modifier
            // setters, in that order.
            Composer updater = Updater.c(composer);
            Updater.i(updater, boxPolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The map is the box's first child, so the column composed after it is drawn on top.
            // The map's content lambda gives drawBadMapZones the same cameraPositionState the map
            // receives, so camera moves made there show on this map.
            GoogleMapKt.GoogleMap(false, SizeKt.f(modifier, 0.0f, 1, null), cameraPositionState, null, null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1413342125, true,
                            (Function2) (composer2, changed) -> drawBadMapZones(badMap, cameraPositionState,
                            (Composer) composer2, (Integer) changed), composer, 54),
                    composer, 0, 0, 65529);
            // boxScope.align pins the column to the top-start corner of the box, above the map.
            Modifier columnModifier = boxScope.align(modifier, alignments.getTopStart());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignments.getStart(), composer, 0);
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnFactory = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, companion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnHash, companion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The back arrow drawable is loaded as a Painter for the Image below.
            Painter painterResource = PainterResources_androidKt.painterResource(DrawableIds.BackArrow, composer, 0);
            // The click lambda is rebuilt only on first composition, when the slot is empty, or
            // when onBackPressed changes. Otherwise the stored instance is reused, so
            // ClickableKt.p receives the same lambda across recompositions.
            boolean backClickChanged = composer.changed(onBackPressed);
            Object onBackClick = composer.rememberedValue();
            if (backClickChanged || onBackClick == Composer.Companion.getEmpty()) {
                onBackClick = (Function0) () -> invokeBackPress(onBackPressed);
                composer.updateRememberedValue(onBackClick);
            }
            Modifier clickableModifier = ClickableKt.p(modifier, false, null, null, null, (Function0) onBackClick, 15, null);
            // The string from ResourceIds2.CaldatroBack is the image's content description, which
            // gives screen readers a label for the arrow.
            ImageKt.Image(painterResource, StringResources_androidKt.stringResource(ResourceIds2.CaldatroBack, composer, 0), clickableModifier,
                    null, null, 0.0f, null, composer, Painter.$stable, 120);
            // These two calls close the column node first and then the box node, matching the
            // order in which they were started.
            composer.endNode();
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
     * Runs as the GoogleMap's content. The test (changed & 3) != 2 is false only when bit 1 is set
     * and bit 0 is clear, which is the only case in which the zones may be skipped.
     */
    private static final Unit drawBadMapZones(BadMapVO badMap, CameraPositionState cameraPositionState, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1413342125, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.map.composables.BadMapScreenCO.<anonymous>.<anonymous>.<anonymous> (BadMapScreen.kt:44)");
            }
            // The builder gathers every point of every zone that is passed on. hasPoints records
            // whether any point was included, because LatLngBounds.Builder.build needs at least
            // one point.
            LatLngBounds.Builder latLngBuilder = LatLngBounds.builder();
            Intrinsics.checkNotNullExpressionValue(latLngBuilder, "builder(...)");
            boolean hasPoints = false;
            // A null shape, an empty shape and a non-empty shape each open a replace group with
            // its own key. This keeps their slot contents apart when a zone moves from one case to
            // another.
            for (LineBO zone : badMap.getZones()) {
                List<LocationBO> shape = zone.getShape();
                if (shape == null) {
                    composer.startReplaceGroup(715503701);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(715503702);
                    if (shape.isEmpty()) {
                        composer.startReplaceGroup(-2118985798);
                    } else {
                        composer.startReplaceGroup(-2117110980);
                        // shape is a List, so its own size becomes the capacity; the default of 10
                        // is never used here.
                        List<LatLng> locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shape, 10));
                        for (LocationBO location : shape) {
                            locations.add(LatLngConverter.toLatLng(location));
                        }
                        // Each converted point widens the bounds and marks that at least one point
                        // exists.
                        for (LatLng latLng : locations) {
                            latLngBuilder.include(latLng);
                            hasPoints = true;
                        }
                        Integer color = zone.getColor();
                        // Zones without a colour fall back to ColorRes.DefaultLineColor. The same
                        // value gives the stroke colour and, through MapUtils.translucentColor,
                        // the other colour.
                        int lineColor = color != null ? color : ColorRes.DefaultLineColor;
                        PolygonKt.a(locations, false, ColorKt.Color(MapUtils.translucentColor(lineColor)), false, null, ColorKt.Color(lineColor), 0,
                                MapConstants.INSTANCE.getDotPattern(), 0.0f, null, false, 0.0f, null,
                                composer, 0, 0, 8026);
                    }
                    // Closes the inner group (empty or non-empty shape) and then the outer
                    // non-null group. Each branch opened exactly one inner group, so the pairs
                    // balance.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
            }
            // Reached only after at least one point was included, so build has something to bound.
            // When no zone has points, the camera is left where it is.
            if (hasPoints) {
                LatLngBounds zonesBounds = latLngBuilder.build();
                Intrinsics.checkNotNullExpressionValue(zonesBounds, "build(...)");
                // In newLatLngBounds, the second argument is the padding in pixels kept between
                // the bounds and the edges of the map view.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(zonesBounds, 100);
                Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newLatLngBounds(...)");
                // The camera is fitted only when the bounds differ from the last composition, so
                // a recomposition with the same markers keeps the user's zoom and pan.
                composer.startReplaceGroup(-2100082807);
                // On first composition nothing is stored yet, so changed returns true and the
                // camera leaves its starting position at 0,0 with zoom 0 and moves to the zones.
                if (composer.changed(zonesBounds)) {
                    cameraPositionState.move(cameraUpdate);
                }
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the click to onBackPressed and returns Unit, so the remembered lambda has the
     * Function0 shape the click modifier is given.
     */
    private static final Unit invokeBackPress(Function0 onBackPressed) {
        onBackPressed.invoke();
        return Unit.INSTANCE;
    }
}

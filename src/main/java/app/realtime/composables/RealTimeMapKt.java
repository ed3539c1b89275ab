/*
 * Renders a square box holding the GoogleMapCO map, with dashed circles and distance labels drawn
 * around the user's last reported location. RealTimeMap remembers a saveable location state and
 * passes two callbacks to the map. A location update writes the new point into that state and
 * sends a LoadPois intent to the view model. A permission result sends
 * SetLocationPermissionGranted. The map's inner content, drawDistanceCircles, reads the same state
 * on each composition, so circles appear only after the first location has been stored.
 */
package app.realtime.composables;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;

import app.composables.ColorTokensKt;
import app.drawable.DrawableToBitmapKt;
import app.geo.GeoMath;
import app.map.MapUtils;
import app.resources.DrawableIds;

import com.belsanex.tmbmobile.ui.realTime.RealTimeIntent;
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO;

import shrunk.com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;

import maps.MapsKtKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class RealTimeMapKt {
    /**
     * Composable entry point: changed carries Compose's per-parameter change flags from the
     * caller, and defaults has bit 0 set when modifier was omitted and bit 5 (0x20) when content
     * was omitted; the four checked parameters must be non-null.
     */
    public static final void RealTimeMap(Modifier modifier, RealTimeViewModel viewModel, com.google.maps.android.compose.CameraPositionState cameraPositionState,
            List distances, NearbyPoiFilterBO filter, Function2 content, Composer composer, int changed, int defaults) {
        // dirty gets one three-bit slot per parameter above bit 0 (modifier 0xe, viewModel 0x70,
        // cameraPositionState 0x380, distances 0x1c00, filter 0xe000, content 0x70000); for each
        // slot the caller left at zero the composer is asked, e.g. viewModel becomes 32 when
        // changed and 16 when not.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraPositionState, "cameraPositionState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distances, "distances");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "filter");
        Composer restartComposer = composer.startRestartGroup(2006444441);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (6) so no comparison is made;
            // Modifier.Companion is only substituted inside the executing branch below.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When the caller sets 0x200, the camera state is compared by instance identity
            // instead of by equality.
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(cameraPositionState)
                    : restartComposer.changedInstance(cameraPositionState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(distances) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The filter is compared through its enum ordinal, so only a switch to a different
            // constant counts as a change.
            dirty |= restartComposer.changed(filter.ordinal()) ? 16384 : 8192;
        }
        int contentDefault = defaults & 0x20;
        Function2 currentContent;
        if (contentDefault != 0) {
            // An omitted content lambda is marked static in its slot and is replaced by the shared
            // cached lambda once the body runs.
            dirty |= 0x30000;
            currentContent = content;
        } else if ((0x30000 & changed) == 0) {
            currentContent = content;
            dirty |= restartComposer.changedInstance(content) ? 131072 : 65536;
        } else {
            currentContent = content;
        }
        // 0x12493 keeps bit 0 and the low bit of each of the six slots; 74898 (0x12492) means
        // every slot reported unchanged or static with no forced run, so only that exact value
        // lets the body be skipped.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (contentDefault != 0) {
                currentContent = RealTimeMapSingletons.instance.getCachedLambda();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2006444441, dirty, -1,
                        "com.belsanex.tmbmobile.ui.realTime.composables.main.RealTimeMapCO (RealTimeMap.kt:54)");
            }
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The context is null-checked as an Activity here because drawDistanceCircles draws
            // label markers only when an Activity is available.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Object[] inputs = new Object[0];
            // The initializer is remembered so that rememberSaveable receives the same Function0
            // instance on every recomposition.
            Object locationInit = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (locationInit == composerCompanion.getEmpty()) {
                locationInit = (kotlin.jvm.functions.Function0) () -> createLocationState();
                restartComposer.updateRememberedValue(locationInit);
            }
            // Last known user location, kept across configuration changes
            MutableState locationState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (kotlin.jvm.functions.Function0) locationInit, restartComposer, 48);
            // The caller's modifier is wrapped with a 1:1 aspect ratio, so the box, and the map
            // inside it, stay square.
            Modifier boxModifier = AspectRatioKt.aspectRatio(SizeKt.h(currentModifier, 0.0F, 1, null), 1.0F, false);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            // A composition without an applier cannot host layout nodes, so invalidApplier is
            // reached before any node work.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Emits the Box node: it is created only while inserting and reused on recomposition,
            // then the measure policy, composition locals, key hash and modifier are pushed onto
            // it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier mapModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
            Integer mapIcon = DrawableIds.mapMarkerIcon;
            // The location callback captures viewModel, context, filter and the state, so it is
            // rebuilt when any of them changes; the filter test reads its dirty slot directly,
            // where 16384 means changed.
            boolean locationCallbackChanged = restartComposer.changed(locationState) | restartComposer.changedInstance(viewModel)
                    | restartComposer.changedInstance(context) | (0xe000 & dirty) == 16384;
            Object locationCallback = restartComposer.rememberedValue();
            if (locationCallbackChanged || locationCallback == composerCompanion.getEmpty()) {
                locationCallback = (kotlin.jvm.functions.Function1) location -> onLocationChanged(viewModel, context, filter, locationState,
                        (LatLng) location);
                restartComposer.updateRememberedValue(locationCallback);
            }
            kotlin.jvm.functions.Function1 onLocationChange = (kotlin.jvm.functions.Function1) locationCallback;
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object permissionCallback = restartComposer.rememberedValue();
            // The permission callback depends only on the view model, so it survives changes to
            // filter or location.
            if (viewModelChanged || permissionCallback == composerCompanion.getEmpty()) {
                permissionCallback = (kotlin.jvm.functions.Function1) granted -> onLocationPermissionResult(viewModel, (Boolean) granted);
                restartComposer.updateRememberedValue(permissionCallback);
            }
            kotlin.jvm.functions.Function1 onPermissionResult = (kotlin.jvm.functions.Function1) permissionCallback;
            Function2 mapContent = currentContent;
            Activity mapActivity = activity;
            // The last flag word merges the camera state's stability bits with the caller's
            // cameraPositionState slot: dirty bits 0x380 shifted left by 12 land on 0x380000, the
            // slot of GoogleMapCO's seventh parameter.
            MapsKtKt.GoogleMapCO(mapModifier, true, true, mapIcon, null, false, cameraPositionState, null, null, null,
                    onLocationChange, onPermissionResult, null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1957556841, true,
                    (Function2) (innerComposer, innerChanged) -> drawDistanceCircles(distances, mapContent, locationState,
                    mapActivity, (Composer) innerComposer, (Integer) innerChanged),
                    restartComposer, 54), restartComposer, com.google.maps.android.compose.CameraPositionState.$stable << 18 | 0x301b6 | dirty << 12 & 0x380000, 3072,
                    5008);
            // Closes the Box node opened by startReusableNode above.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no run was forced, so the previous output is kept unchanged.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this group can be recomposed; the scope reruns
        // RealTimeMap with the original changed and defaults values.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            Function2 finalContent = currentContent;
            scope.updateScope((innerComposer, innerChanged) -> restartRealTimeMap(finalModifier, viewModel, cameraPositionState,
                    distances, filter, finalContent, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Called by rememberSaveable to build the location holder; drawDistanceCircles treats a null
     * value as no location received yet.
     */
    private static final MutableState createLocationState() {
        return SnapshotStateKt.j(null, null, 2, null);
    }

    // Draws a circle and a distance label for every positive distance around the current location
    private static final Unit drawDistanceCircles(List distances, Function2 content, MutableState locationState, Activity activity,
            Composer composer, int changed) {
        // (changed & 3) != 2 runs the body unless the map reports this lambda unchanged and not
        // forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1957556841, changed, -1,
                        "com.belsanex.tmbmobile.ui.realTime.composables.main.RealTimeMapCO.<anonymous>.<anonymous> (RealTimeMap.kt:93)");
            }
            // One outer group wraps the loop so the number of circles can differ from one
            // composition to the next.
            composer.startReplaceGroup(16451813);
            Iterable iterable = (Iterable) distances;
            // Only positive values are kept, after truncation by intValue: [0, 500, -1, 1000]
            // draws circles for 500 and 1000 only.
            ArrayList positiveDistances = new ArrayList<>();
            for (Object element : iterable) {
                if (((Number) element).intValue() > 0) {
                    positiveDistances.add(element);
                }
            }
            Iterator iterator = positiveDistances.iterator();
            while (iterator.hasNext()) {
                int distance = ((Number) iterator.next()).intValue();
                // The location is read again on each pass; with no location an empty group with
                // its own key is still opened and closed, so the two outcomes keep distinct group
                // shapes.
                LatLng location = getLocation(locationState);
                if (location == null) {
                    composer.startReplaceGroup(1907380134);
                    composer.endReplaceGroup();
                    continue;
                }
                composer.startReplaceGroup(1907380135);
                // The integer distance is widened to double for the circle call and for the label
                // offset below.
                double radius = distance;
                long strokeColor = ColorTokensKt.getPrimary();
                // The stroke pattern alternates 15-pixel dashes and 15-pixel gaps, using the Maps
                // SDK pattern items.
                shrunk.com.google.maps.android.compose.CircleKt.a(location, false, ColorsKt.getCircleFillColor(), radius, strokeColor,
                        kotlin.collections.CollectionsKt.listOf(new com.google.android.gms.maps.model.PatternItem[]{new Dash(15.0F), new Gap(15.0F)}), 4.0F, null, false, 0.0F, null,
                        composer, 1597440, 0, 1922);
                // The label position is remembered and recomputed only when the location or the
                // distance changes.
                boolean labelChanged = composer.changed(getLocation(locationState)) | composer.changed(distance);
                Object labelPosition = composer.rememberedValue();
                if (labelChanged || labelPosition == Composer.Companion.getEmpty()) {
                    // The label point is derived from the current location with an offset 40 below
                    // the radius, so a 500 distance gives 460, and 0.0 as the last argument.
                    labelPosition = GeoMath.destination(getLocation(locationState), radius - 40, 0.0);
                    composer.updateRememberedValue(labelPosition);
                }
                LatLng labelLocation = (LatLng) labelPosition;
                // Both branches open a group with a distinct key so that the endReplaceGroup that
                // follows balances either path.
                if (activity == null) {
                    composer.startReplaceGroup(2030435725);
                } else {
                    composer.startReplaceGroup(2030435726);
                    // The marker icon is a drawable built from the distance text, e.g. "500", then
                    // converted to a bitmap descriptor.
                    com.google.android.gms.maps.model.BitmapDescriptor icon = DrawableToBitmapKt.toBitmapDescriptor(
                            MapUtils.createDistanceMarkerDrawable(activity, String.valueOf(distance)));
                    kotlin.jvm.internal.Intrinsics.checkNotNull(labelLocation);
                    MarkerKt.a(new MarkerState(labelLocation), 0.0F, 0L, false, false, icon, 0L, 0.0F, null, null, null, false,
                            0.0F, null, null, null, null, composer, MarkerState.$stable, 0, 131038);
                }
                // The first call closes the Activity branch group and the second closes the
                // per-distance group keyed 1907380135.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // Closes the outer loop group; the caller's extra map content is then drawn after all
            // circles, inside the same map content.
            composer.endReplaceGroup();
            content.invoke(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The new point is stored before the intent is built, so both getLocation reads already return
     * it; the intent also carries the context and the filter captured when the callback was
     * created.
     */
    private static final Unit onLocationChanged(RealTimeViewModel viewModel, Context context, NearbyPoiFilterBO filter,
            MutableState locationState, LatLng it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        setLocation(locationState, it);
        viewModel.onIntent(new RealTimeIntent.LoadPois(context, filter, getLocation(locationState),
                getLocation(locationState), it));
        return Unit.INSTANCE;
    }

    /**
     * Forwards the permission outcome unchanged to the view model as an intent.
     */
    private static final Unit onLocationPermissionResult(RealTimeViewModel viewModel, boolean granted) {
        viewModel.onIntent(new RealTimeIntent.SetLocationPermissionGranted(granted));
        return Unit.INSTANCE;
    }

    /**
     * Re-entry used by the recompose scope: bit 0 of changed is set, which forces the body to run,
     * and the flags pass through updateChangedFlags before the call.
     */
    private static final Unit restartRealTimeMap(Modifier modifier, RealTimeViewModel viewModel,
            com.google.maps.android.compose.CameraPositionState cameraPositionState, List distances, NearbyPoiFilterBO filter, Function2 content, int changed,
            int defaults, Composer composer, int ignored) {
        RealTimeMap(modifier, viewModel, cameraPositionState, distances, filter, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Returns null until the first location callback has stored a point.
     */
    private static final LatLng getLocation(MutableState locationState) {
        return (LatLng) locationState.getValue();
    }

    private static final void setLocation(MutableState locationState, LatLng location) {
        locationState.setValue(location);
    }
}

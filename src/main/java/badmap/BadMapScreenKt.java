package badmap;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import uiresources.PainterResources_androidKt;
import uiresources.StringResources_androidKt;

import camera.CameraUpdate;
import camera.CameraUpdateFactory;

import collections.CollectionsKt;

import com.belsanex.tmbmobile.models.bad.BadMapVO;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import graphics.ColorKt;

import mapscompose.CameraPositionState;
import mapscompose.PolylineKt;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import mapview.MapViewKt;

import app.map.LatLngConverter;
import maputils.MapColors;
import app.map.MapConstants;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import lambdas.ComposableLambdaKt;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import saveable.RememberSaveableKt;
import saveable.Saver;

import jvminternal.Intrinsics;
import jvminternal.Lambda;

import uilayout.MeasurePolicy;

import app.drarara.Alignment;
import app.drarara.ComposedModifierKt;
import app.drarara.Modifier;

import foundation.ImageKt;

import material.ScaffoldKt;

/**
 * BAD map screen: a map with the outlines of the zones and a back button.
 */
public abstract class BadMapScreenKt {

    /**
     * Shows the zones of badMap on a map inside a scaffold, with a back arrow that calls
     * onBackPressed. One cameraPositionState instance is handed to the content, the MapView and
     * the zone drawing, so the camera moved while drawing zones is the one the map shows.
     */
    public static final void BadMapScreen(BadMapVO badMap, Function0 onBackPressed, Composer composer, int i) {
        int i2;
        Intrinsics.j(badMap, "badMap");
        Intrinsics.j(onBackPressed, "onBackPressed");
        Composer restarted = composer.j(-347504389);
        // Bits under mask 6 belong to badMap and bits under mask 48 to onBackPressed. When the
        // caller leaves a field at 0, it is filled here with 4 or 2 (32 or 16 for onBackPressed)
        // from the result of restarted.E.
        if ((i & 6) == 0) {
            i2 = (restarted.E(badMap) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = i & 48;
        if (i3 == 0) {
            if (restarted.E(onBackPressed)) {
                i3 = 32;
            } else {
                i3 = 16;
            }
            i2 |= i3;
        }
        // With i = 0 and both checks on restarted.E false, i2 = 2 | 16 = 18, so (i2 & 19) == 18
        // and the first argument to q is false. Any set bit among 1, 2 and 16 beyond that pattern
        // makes it true.
        if (restarted.q((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-347504389, i2, -1, "com.belsanex.tmbmobile.ui.lines.bad.map.composables.BadMapScreenCO (BadMapScreen.kt:30)");
            }
            restarted.B(-1911106014);
            Saver saver = CameraPositionState.h.a();
            // Creates the camera state when there is nothing saved to restore
            final class InitialCameraPositionState extends Lambda implements Function0 {
                public InitialCameraPositionState() {
                    super(0);
                }

                @Override
                public final CameraPositionState invoke() {
                    return new CameraPositionState(null, 1, null);
                }
            }
            CameraPositionState cameraPositionState = (CameraPositionState) RememberSaveableKt.k(new Object[0], saver,
                    null, new InitialCameraPositionState(), restarted, 72, 0);
            restarted.U();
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
                    0L, 0L, ComposableLambdaKt.e(-1434321283, true,
                            (Function3) (paddingValues, composer2, changed) -> BadMapContent(cameraPositionState, badMap,
                            onBackPressed,
                            (PaddingValues) paddingValues,
                            (Composer) composer2,
                            (Integer) changed),
                            restarted, 54),
                    restarted,
                            0, 12582912, 131071);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restarted.N();
        }
        ScopeUpdateScope updateScope = restarted.m();
        if (updateScope != null) {
            // This passes the original i rather than i2, so the flag fields are worked out again
            // on the next call.
            updateScope.a((composer2, changed) -> updateBadMapScreen(badMap, onBackPressed, i, (Composer) composer2, (Integer) changed));
        }
    }

    private static final Unit updateBadMapScreen(BadMapVO badMap, Function0 onBackPressed, int changed, Composer composer, int i1) {
        // changed | 1 sets the low bit, the one BadMapScreen passes on as i2 & 1.
        BadMapScreen(badMap, onBackPressed, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    private static final Unit BadMapContent(CameraPositionState cameraPositionState, BadMapVO badMap, Function0 onBackPressed, PaddingValues paddingValues, Composer composer, int i) {
        Intrinsics.j(paddingValues, "paddingValues");
        int i2 = i;
        // Only paddingValues gets a flag field here, under mask 6. The camera state, badMap and
        // onBackPressed arrive as captured values, not as tracked parameters.
        if ((i2 & 6) == 0) {
            i2 |= composer.W(paddingValues) ? 4 : 2;
        }
        if (composer.q((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1434321283, i2, -1, "com.belsanex.tmbmobile.ui.lines.bad.map.composables.BadMapScreenCO.<anonymous> (BadMapScreen.kt:35)");
            }
            Modifier.Companion modifier = Modifier.a_5;
            Modifier fillMaxSize = SizeKt.f(modifier, 0.0f, 1, null);
            Modifier paddingModifier = PaddingKt.l(fillMaxSize, paddingValues);
            Alignment.Companion alignments = Alignment.a;
            MeasurePolicy boxPolicy = BoxKt.i(alignments.o(), false);
            int hashCode = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materialized = ComposedModifierKt.f(composer, paddingModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            Function0 factory = companion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, boxPolicy, companion.f());
            Updater.i(updater, localMap, companion.h());
            Updater.d(updater, hashCode, companion.c());
            Updater.g(updater, companion.a());
            Updater.i(updater, materialized, companion.g());
            BoxScope boxScope = BoxScopeInstance.a;
            MapViewKt.MapView(SizeKt.f(modifier, 0.0f, 1, null), false, false, null, null, false, cameraPositionState,
                    null, null, null, null, null, null,
                    ComposableLambdaKt.e(1413342125, true,
                            (Function2) (composer2, changed) -> drawBadMapZones(badMap, cameraPositionState,
                            (Composer) composer2, (Integer) changed), composer, 54),
                    composer, CameraPositionState.i << 18 | 6, 3072, 8126);
            Modifier columnModifier = boxScope.a(modifier, alignments.o());
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.n(), alignments.k(), composer, 0);
            int columnHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap columnLocalMap = composer.s();
            Modifier columnMaterialized = ComposedModifierKt.f(composer, columnModifier);
            Function0 columnFactory = companion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(columnFactory);
            } else {
                composer.t();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, companion.f());
            Updater.i(columnUpdater, columnLocalMap, companion.h());
            Updater.d(columnUpdater, columnHash, companion.c());
            Updater.g(columnUpdater, companion.a());
            Updater.i(columnUpdater, columnMaterialized, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Painter painterResource = PainterResources_androidKt.c(DrawableIds.BackArrow, composer, 0);
            boolean backClickChanged = composer.W(onBackPressed);
            Object onBackClick = composer.C();
            // The click lambda is rebuilt only when composer.W reports onBackPressed as changed or
            // nothing is stored yet. Otherwise the instance read back through composer.C() is
            // reused.
            if (backClickChanged || onBackClick == Composer.a.a()) {
                onBackClick = (Function0) () -> invokeBackPress(onBackPressed);
                composer.u(onBackClick);
            }
            Modifier clickableModifier = ClickableKt.p(modifier, false, null, null, null, (Function0) onBackClick, 15, null);
            ImageKt.c(painterResource, StringResources_androidKt.b(ResourceIds2.CaldatroBack, composer, 0), clickableModifier,
                    null, null, 0.0f, null, composer, Painter.g, 120);
            // There is one w() for each of the two J() sequences above, the column's first and
            // then the box's. Adding or removing either side leaves them unpaired.
            composer.w();
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Draws one dotted polyline per zone that has points, using MapConstants' dot pattern, then
     * fits the camera to all of them.
     */
    private static final Unit drawBadMapZones(BadMapVO badMap, CameraPositionState cameraPositionState, Composer composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1413342125, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.map.composables.BadMapScreenCO.<anonymous>.<anonymous>.<anonymous> (BadMapScreen.kt:44)");
            }
            LatLngBounds.Builder latLngBuilder = LatLngBounds.e();
            Intrinsics.i(latLngBuilder, "builder(...)");
            for (LineBO zone : badMap.getZones()) {
                List<LocationBO> shape = zone.getShape();
                // A zone without a shape draws nothing and adds no point to the bounds. This path
                // makes exactly one X call and one Q call.
                if (shape == null) {
                    composer.X(715503701);
                    composer.Q();
                } else {
                    composer.X(715503702);
                    // An empty shape draws nothing. Each branch passes its own constant to X, and
                    // the two Q calls below match the two X calls made on this path.
                    if (shape.isEmpty()) {
                        composer.X(-2118985798);
                    } else {
                        composer.X(-2117110980);
                        List<LatLng> locations = new ArrayList<>(CollectionsKt.x(shape, 10));
                        for (LocationBO location : shape) {
                            locations.add(LatLngConverter.toLatLng(location));
                        }
                        // Only points of zones that are drawn go into the bounds, so the camera
                        // frames exactly the drawn outlines.
                        for (LatLng latLng : locations) {
                            latLngBuilder.b(latLng);
                        }
                        Integer color = zone.getColor();
                        // Zones without a colour fall back to ColorRes.DefaultLineColor. The same
                        // value gives the stroke colour and, through MapColors.translucentColor,
                        // the other colour.
                        int lineColor = color != null ? color : ColorRes.DefaultLineColor;
                        PolylineKt.a(locations, false, ColorKt.b(MapColors.translucentColor(lineColor)), false, null, ColorKt.b(lineColor), 0,
                                MapConstants.INSTANCE.getDotPattern(), 0.0f, null, false, 0.0f, null,
                                composer, 0, 0, 8026);
                    }
                    composer.Q();
                    composer.Q();
                }
            }
            // The bounds cover every point added across all zones, so with two zones the camera
            // fits both rather than only the last one.
            LatLngBounds zonesBounds = latLngBuilder.a();
            Intrinsics.i(zonesBounds, "build(...)");
            CameraUpdate cameraUpdate = CameraUpdateFactory.b(zonesBounds, 100);
            Intrinsics.i(cameraUpdate, "newLatLngBounds(...)");
            // The update is handed to the camera state on every run of this body, not only the
            // first.
            cameraPositionState.h(cameraUpdate);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit invokeBackPress(Function0 onBackPressed) {
        onBackPressed.invoke();
        return Unit.a;
    }
}

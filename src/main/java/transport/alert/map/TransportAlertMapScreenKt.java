/*
 * Composes the transport alert map screen: a top bar from TransportAlertMapSingletons and an image
 * loaded from a URL that can be pinch-zoomed and panned. transportAlertMapImage calls ScaffoldKt.f
 * with a content lambda that hands the padding to zoomableImageContent. That function remembers
 * three MutableState values (scale, offset and measured size), builds two nested box nodes and
 * draws the image through a graphics layer driven by the scale and offset. ZoomGestureHandler
 * writes these states through the public getScale, setScale, getOffset, setOffset and getSize
 * wrappers.
 */
package transport.alert.map;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import shrunk.androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import shrunk.androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import animation.ColorsKt;

import image.AsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.ComposedModifierKt;

public abstract class TransportAlertMapScreenKt {

    /**
     * In $changed, bit 0 forces execution, and bits 1 and 2 describe imageUrl: 2 means unchanged,
     * 4 means changed, and 0 means unknown, which is then resolved with composer.changed.
     */
    public static final void transportAlertMapImage(String imageUrl, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // This group is closed by endRestartGroup after both the run branch and the skip branch,
        // keeping the group stack balanced.
        Composer composer = $composer.startRestartGroup(248686633);
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(imageUrl) ? 4 : 2) | $changed;
        }

        // The body is skipped only when the low two bits equal 2, meaning imageUrl is unchanged
        // and execution is not forced. An unchanged URL gives 2, and 2 & 3 = 2, so the body is
        // skipped. A changed URL gives 4, and 4 & 3 = 0, so it runs. A forced call makes the value
        // odd, so it also runs.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(248686633, $dirty, -1, "com.belsanex.tmbmobile.ui.lines.alterations.map.composables.TransportAlertMapScreenCO (TransportAlertMapScreen.kt:33)");
            }

            // The content lambda is remembered under key 2102199674, the same key
            // zoomableImageContent traces with. It forwards the padding argument together with
            // imageUrl.
            ScaffoldKt.f(null, TransportAlertMapSingletons.INSTANCE.getTransportAlertLambda(), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(2102199674, true,
                            (Function3) (padding, contentComposer, contentChanged) -> zoomableImageContent(imageUrl, (PaddingValues) padding, (Composer) contentComposer, (Integer) contentChanged),
                            composer, 54), composer, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, the registered lambda lets the runtime call this function
        // again by itself, with the force bit added by recomposeTransportAlertMapImage.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, scopeChanged) -> recomposeTransportAlertMapImage(imageUrl, $changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * The check masks bits 0, 1 and 4. A changed padding leaves bit 1 clear, and a forced call
     * sets bit 0, so either makes the result differ from 18 and the body runs. Skipping needs bits
     * 1 and 4 set with bit 0 clear.
     */
    private static final Unit zoomableImageContent(String imageUrl, PaddingValues it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(it) ? 4 : 2;
        }

        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2102199674, $changed, -1, "com.belsanex.tmbmobile.ui.lines.alterations.map.composables.TransportAlertMapScreenCO.<anonymous> (TransportAlertMapScreen.kt:41)");
            }

            // The five rememberedValue reads (scale, offset, size, size callback and gesture
            // handler) are positional slots, so they must keep this order. Each value is created
            // only when its slot holds the empty marker, that is, on first composition.
            Object rememberedScale = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedScale == composerCompanion.getEmpty()) {
                // Scale starts at 1.0, the lower bound that ZoomGestureHandler clamps to.
                rememberedScale = SnapshotStateKt.j(1.0F, null, 2, null);
                $composer.updateRememberedValue(rememberedScale);
            }

            MutableState scale = (MutableState) rememberedScale;
            Object rememberedOffset = $composer.rememberedValue();
            if (rememberedOffset == composerCompanion.getEmpty()) {
                rememberedOffset = SnapshotStateKt.j(shrunk.androidx.compose.ui.geometry.Offset.d(shrunk.androidx.compose.ui.geometry.Offset.Companion.c()), null, 2, null);
                $composer.updateRememberedValue(rememberedOffset);
            }

            MutableState offset = (MutableState) rememberedOffset;
            Object rememberedSize = $composer.rememberedValue();
            if (rememberedSize == composerCompanion.getEmpty()) {
                // Holds the last measured layout size as an IntSize. The onGloballyPositioned
                // callback below writes it, and the gesture handler reads it to set pan limits.
                rememberedSize = SnapshotStateKt.j(shrunk.androidx.compose.ui.unit.IntSize.b(shrunk.androidx.compose.ui.unit.IntSize.Companion.a()), null, 2, null);
                $composer.updateRememberedValue(rememberedSize);
            }

            MutableState size = (MutableState) rememberedSize;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier imageModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            Object rememberedSizeCallback = $composer.rememberedValue();
            // Remembering the callback passes the same Function1 instance to onGloballyPositioned
            // on every recomposition.
            if (rememberedSizeCallback == composerCompanion.getEmpty()) {
                rememberedSizeCallback = (Function1) coordinates -> updateSize(size, (LayoutCoordinates) coordinates);
                $composer.updateRememberedValue(rememberedSizeCallback);
            }

            Modifier measuredModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(imageModifier, (Function1) rememberedSizeCallback);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The outer box centers its child. Its modifier carries the size callback, so the size
            // state records this node's layout size.
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int outerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap outerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier($composer, measuredModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 outerFactory = nodeCompanion.getConstructor();
            // Node emission follows the runtime sequence: check the applier, start a reusable
            // node, create it when inserting or reuse it otherwise, then set measure policy,
            // locals, key hash and modifier before emitting children.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(outerFactory);
            } else {
                $composer.useNode();
            }

            Composer outerUpdater = Updater.c($composer);
            Updater.i(outerUpdater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(outerUpdater, outerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(outerUpdater, outerKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(outerUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(outerUpdater, outerModifier, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The inner node gets the padding, then a white background. pointerInput is applied
            // after both, so gestures are detected within the padded area.
            Modifier backgroundModifier = BackgroundKt.d(PaddingKt.padding(SizeKt.C(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null), it), ColorsKt.getWhite(), null, 2, null);
            // A constant key keeps the pointerInput coroutine running across recompositions. A
            // changing key would restart it and drop a gesture in progress.
            Unit gestureKey = Unit.INSTANCE;
            Object rememberedGestureHandler = $composer.rememberedValue();
            if (rememberedGestureHandler == composerCompanion.getEmpty()) {
                // The handler holds the same three state objects that the image reads, so gesture
                // writes reach the graphics layer values.
                rememberedGestureHandler = new ZoomGestureHandler(scale, offset, size);
                $composer.updateRememberedValue(rememberedGestureHandler);
            }

            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(backgroundModifier, gestureKey, (PointerInputEventHandler) rememberedGestureHandler);
            // The inner box aligns top-start, but the image overrides this with align(center) from
            // the box scope.
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int innerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap innerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier($composer, gestureModifier);
            Function0 innerFactory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(innerFactory);
            } else {
                $composer.useNode();
            }

            Composer innerUpdater = Updater.c($composer);
            Updater.i(innerUpdater, innerPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(innerUpdater, innerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(innerUpdater, innerKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(innerUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(innerUpdater, innerModifier, nodeCompanion.getSetModifier());
            // Fit scaling keeps the whole image inside the box before the gesture scale is applied
            // on top.
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            // The image is scaled and translated through a graphics layer driven by the gesture state.
            AsyncImageKt.AsyncImage(imageUrl, "", null, null, GraphicsLayerModifierKt.g(boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), unboxScale(scale), unboxScale(scale), 0.0F, Float.intBitsToFloat((int) (unboxOffset(offset) >> 32)), Float.intBitsToFloat((int) (unboxOffset(offset) & 4294967295L)), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, null, 0L, 0L, 0, 0, null, 524260, null), contentScale, $composer, 200112, 0);
            // The first endNode closes the inner node and the second closes the outer one,
            // matching the two startReusableNode calls.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * The scale is stored as a boxed Float, starting at 1.0F and later set by setScaleValue.
     */
    private static final float unboxScale(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final Unit updateSize(MutableState size, LayoutCoordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        setSizeValue(size, shrunk.androidx.compose.ui.layout.LayoutCoordinates.a(coordinates));
        return Unit.INSTANCE;
    }

    private static final void setScaleValue(MutableState state, float value) {
        state.setValue(value);
    }

    /**
     * Returns the offset as one long, with the X float bits in the high 32 bits and the Y float
     * bits in the low 32. For x=5f and y=-3f, intBitsToFloat((int)(v >> 32)) gives 5 and
     * intBitsToFloat((int)(v & 0xFFFFFFFF)) gives -3.
     */
    private static final long unboxOffset(MutableState state) {
        return ((Offset) state.getValue()).getPackedValue();
    }

    private static final void setOffsetValue(MutableState state, long value) {
        state.setValue(shrunk.androidx.compose.ui.geometry.Offset.d(value));
    }

    /**
     * The packed IntSize keeps the width in the high 32 bits and the height in the low 32, both
     * read as ints.
     */
    private static final long unboxSize(MutableState state) {
        return ((IntSize) state.getValue()).getPackedValue();
    }

    private static final void setSizeValue(MutableState state, long value) {
        state.setValue(shrunk.androidx.compose.ui.unit.IntSize.b(value));
    }

    /**
     * Adding bit 0 makes ($dirty & 3) odd, so it can never equal 2 and the re-invoked body always
     * runs.
     */
    private static final Unit recomposeTransportAlertMapImage(String imageUrl, int $changed, Composer $composer, int changed) {
        transportAlertMapImage(imageUrl, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * These public wrappers let ZoomGestureHandler reach the private state accessors.
     */
    public static final float getScale(MutableState scale) {
        return unboxScale(scale);
    }

    public static final void setScale(MutableState scale, float value) {
        setScaleValue(scale, value);
    }

    public static final long getOffset(MutableState offset) {
        return unboxOffset(offset);
    }

    public static final void setOffset(MutableState offset, long value) {
        setOffsetValue(offset, value);
    }

    public static final long getSize(MutableState size) {
        return unboxSize(size);
    }
}

/*
 * Draws a row of tappable star images for a rating and reports the tapped star's 1-based number
 * through onRatingChange. StarRating emits an outer layout node, nests an inner node inside it,
 * and adds one Image per star in the inner node. The star count defaults to 5 when the caller sets
 * defaults bit 2. Each star remembers a click lambda that calls notifyRating. After the restart
 * group ends, StarRating registers starRatingInternal, which calls StarRating again with the same
 * arguments and the force bit added.
 */
package app.rating;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import animation.DimensionsKt;

import app.resources.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class StarRatingKt {
    public static final void StarRating(final int rating, int starCount, final Function1 onRatingChange, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onRatingChange, "onRatingChange");
        // Every path, skipped or not, reaches endRestartGroup, so this start is always balanced.
        Composer currentComposer = composer.startRestartGroup(-199212123);
        int dirty = changed;
        // Each parameter has its own slot in the flags: rating uses 2/4, starCount uses 16/32 and
        // onRatingChange uses 128/256. In each slot the lower bit means unchanged and the higher
        // bit means changed. The composer is asked only when the caller left that slot blank.
        if ((changed & 6) == 0) {
            dirty |= currentComposer.changed(rating) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            // A defaulted starCount is marked with 48, which includes the "same" bit 16, so the
            // default by itself never blocks a skip.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.changed(starCount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= currentComposer.changedInstance(onRatingChange) ? 256 : 128;
        }
        // 147 masks the force bit and the three "same" bits (2 + 16 + 128). The body can skip only
        // when dirty & 147 equals 146, meaning every parameter is unchanged and nothing forced
        // recomposition.
        if (currentComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Five stars when the caller leaves starCount to its default.
            if ((defaults & 2) != 0) {
                starCount = 5;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-199212123, dirty, -1, "com.belsanex.tmbmobile.ui.rating.composables.StarRatingCO (StarRating.kt:23)");
            }
            // Container modifier for the outer node, padded by spacing16 on the modifier built by
            // SizeKt.h.
            Modifier containerModifier = PaddingKt.n(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing16());
            Arrangement.HorizontalOrVertical outerArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Companion companion = Alignment.Companion;
            // Outer measure policy: children centred horizontally and vertically.
            MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(outerArrangement, companion.getCenterVertically(), currentComposer, 54);
            int outerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap outerLocals = currentComposer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(currentComposer, containerModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 outerFactory = composeUiNodeCompanion.getConstructor();
            // Node emission requires an applier. Without one, invalidApplier is called before any
            // node is created.
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            // On first insertion a new node is built from the ComposeUiNode constructor. On
            // recomposition the existing node is reused.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(outerFactory);
            } else {
                currentComposer.useNode();
            }
            // Each following Updater call pairs a value with the ComposeUiNode setter named beside
            // it (measure policy, composition locals, key hash, modifier) and writes it onto the
            // node just started.
            Composer outerUpdater = Updater.c(currentComposer);
            Updater.i(outerUpdater, outerPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(outerUpdater, outerLocals, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(outerUpdater, outerKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(outerUpdater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(outerUpdater, outerModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance scope = RowScopeInstance.INSTANCE;
            // The inner node, nested inside the outer one, uses a policy built from spacing8 and
            // top alignment, so its children are laid out by that arrangement.
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(shrunk.androidx.compose.foundation.layout.Arrangement.INSTANCE.u(DimensionsKt.getSpacing8()), companion.getTop(), currentComposer, 0);
            int innerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap innerLocals = currentComposer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(currentComposer, Modifier.Companion);
            Function0 innerFactory = composeUiNodeCompanion.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(innerFactory);
            } else {
                currentComposer.useNode();
            }
            Composer innerUpdater = Updater.c(currentComposer);
            Updater.i(innerUpdater, innerPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(innerUpdater, innerLocals, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(innerUpdater, innerKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(innerUpdater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(innerUpdater, innerModifier, composeUiNodeCompanion.getSetModifier());
            // The loop runs in a replace group so that a different starCount replaces this part of
            // the slot table as a whole.
            currentComposer.startReplaceGroup(156589331);
            // Stars are numbered 1 to starCount inclusive. For example, starCount 5 gives indices
            // 1 to 5, and a starCount of 0 or less gives no stars.
            for (int starIndex = 1; starIndex < starCount + 1; starIndex++) {
                // Filled star up to the current rating, empty star after it.
                Painter starPainter;
                // With rating 3 and 5 stars, indices 1 to 3 are filled and 4 to 5 are empty. A
                // rating of 0 leaves all empty, and a rating above starCount fills all. The two
                // branches have different group keys, so switching a star between states replaces
                // its painter group.
                if (starIndex <= rating) {
                    currentComposer.startReplaceGroup(156592016);
                    starPainter = PainterResources_androidKt.painterResource(DrawableIds.starFilled, currentComposer, 0);
                    currentComposer.endReplaceGroup();
                } else {
                    currentComposer.startReplaceGroup(156594482);
                    starPainter = PainterResources_androidKt.painterResource(DrawableIds.starEmpty, currentComposer, 0);
                    currentComposer.endReplaceGroup();
                }
                // Every star gets the same 28 dp modifier from SizeKt.t.
                Modifier starModifier = SizeKt.t(Modifier.Companion, shrunk.androidx.compose.ui.unit.Dp.h(28));
                // 896 masks the three onRatingChange bits, and 256 means the callback changed. The
                // click lambda is rebuilt when the callback changed, when this slot's index
                // changed, or on first composition (Empty). Otherwise the remembered lambda is
                // reused.
                boolean invalid = (dirty & 896) == 256 | currentComposer.changed(starIndex);
                Object onClick = currentComposer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    // A copy is taken because the loop variable changes and cannot be captured by
                    // the lambda.
                    int clickedStar = starIndex;
                    onClick = (Function0) () -> {
                        return notifyRating(onRatingChange, clickedStar);
                    };
                    currentComposer.updateRememberedValue(onClick);
                }
                // The star is made clickable through ClickableKt.p and receives the remembered
                // click lambda. The content description is empty.
                ImageKt.Image(starPainter, "", ClickableKt.p(starModifier, false, null, null, null, (Function0) onClick, 15, null), null, null, 0.0f, null, currentComposer, Painter.$stable | 48, 120);
            }
            currentComposer.endReplaceGroup();
            // The first endNode closes the inner node and the second closes the outer one,
            // matching the two startReusableNode calls in reverse order.
            currentComposer.endNode();
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise it returns a
        // scope through which a later pass can recompose this function alone.
        ScopeUpdateScope updateScope = currentComposer.endRestartGroup();
        if (updateScope != null) {
            // Captures starCount after any default has been applied. Because defaults is passed
            // again, a defaulted call still ends up with 5.
            final int finalStarCount = starCount;
            updateScope.updateScope((scopeComposer, scopeChanged) -> starRatingInternal(rating, finalStarCount, onRatingChange, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Sends the star number as a boxed Integer. Tapping the third star reports 3.
     */
    private static final Unit notifyRating(Function1 onRatingChange, int rating) {
        onRatingChange.invoke(Integer.valueOf(rating));
        return Unit.INSTANCE;
    }

    /**
     * Restart path. The last argument is ignored, and the original changed flags are reused with
     * the force bit 1 added through updateChangedFlags, so the restarted call always runs the
     * body.
     */
    private static final Unit starRatingInternal(int rating, int starCount, Function1 onRatingChange, int changed, int defaults, Composer composer, int unusedChanged) {
        StarRating(rating, starCount, onRatingChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

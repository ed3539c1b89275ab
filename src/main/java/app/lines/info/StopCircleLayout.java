/*
 * Draws a vertical stop marker for a line diagram: a short line segment above, a stop-circle image
 * and a segment below, placed by a ConstraintLayout with the Top, Middle and Bottom constraint
 * classes of this package. A set bad flag gives its segment the unspecified color instead of
 * strokeColor. Setting either bad flag also switches the image to a bad variant, and useDoubleSize
 * picks the double drawables. content folds parameter changes into a dirty bitmask, skips when
 * nothing changed, resolves omitted arguments, and registers recompose to rerun it.
 */
package app.lines.info;

import androidx.compose.foundation.layout.BoxKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;

import animation.ColorsKt;
import animation.DimensionsKt;

import app.resources.DrawableIds;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class StopCircleLayout {
    /**
     * The defaults argument has one bit per parameter, set when the caller omitted it: 1 modifier,
     * 2 isBadArriba, 4 isBadAbajo, 8 useDoubleSize, 16 strokeColor.
     */
    public static final void content(Modifier modifier, boolean isBadArriba, boolean isBadAbajo, boolean useDoubleSize, long strokeColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(2051122202);
        // Compose changed/default flags, three bits per parameter
        int defaultModifier = defaults & 1;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            // An omitted modifier is recorded as static (6 in its slot), so it is never compared.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // In the modifier's slot, 4 marks it as changed and 2 as the same; the caller's other
            // bits are kept.
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int defaultBadArriba = defaults & 2;
        if (defaultBadArriba != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(isBadArriba) ? 32 : 16;
        }
        int defaultBadAbajo = defaults & 4;
        if (defaultBadAbajo != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(isBadAbajo) ? 256 : 128;
        }
        int defaultDoubleSize = defaults & 8;
        if (defaultDoubleSize != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startedComposer.changed(useDoubleSize) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // Unlike the booleans, an omitted strokeColor is recorded as unchanged (8192) rather
            // than static. Its slot is cleared again once the default is applied below.
            dirty |= ((defaults & 16) != 0 || !startedComposer.changed(strokeColor)) ? 8192 : 16384;
        }
        // The mask keeps the force bit 0 and the low bit of each slot (bits 1, 4, 7, 10, 13). The
        // body is skipped only when all five low bits are set and bit 0 is clear. Example: a
        // changed isBadAbajo puts 256 in its slot, bit 7 stays clear, the masked value differs
        // from 9362, and the body runs.
        if (startedComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            startedComposer.startDefaults();
            // Bit 0 set means a rerun through recompose. If the defaults are still valid, the
            // stored defaults group is reused and the parameters keep the values the restart
            // lambda passed in.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    // -57345 clears bits 13 to 15, returning strokeColor's slot to uncertain
                    // because its value came from a default.
                    dirty &= -57345;
                }
            } else {
                if (defaultModifier != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (defaultBadArriba != 0) {
                    isBadArriba = false;
                }
                if (defaultBadAbajo != 0) {
                    isBadAbajo = false;
                }
                if (defaultDoubleSize != 0) {
                    useDoubleSize = false;
                }
                if ((defaults & 16) != 0) {
                    // The default stroke color is the strong border color; the other omitted
                    // arguments become the empty Modifier and false.
                    strokeColor = ColorsKt.getBorderStrong();
                    dirty &= -57345;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2051122202, dirty, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.StopCircleLayout (StopCircleLayout.kt:31)");
            }
            Modifier sizedModifier = SizeKt.i(SizeKt.y(actualModifier, DimensionsKt.getSpacing40()), shrunk.androidx.compose.ui.unit.Dp.h(80));
            // The parameters are reassigned above, so they are not effectively final. The local
            // class below can only capture these copies.
            boolean badArriba = isBadArriba;
            long color = strokeColor;
            boolean badAbajo = isBadAbajo;
            boolean doubleSize = useDoubleSize;
            // Top line segment, circle icon and bottom line segment
            final class ConstraintContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public ConstraintContent() {
                    super(3);
                }

                public final void invoke(ConstraintLayoutScope scope, Composer innerComposer, int innerChanged) {
                    // Skips only when the scope's flags read 2 under mask 11 (scope unchanged, no
                    // forced run) and the composer allows skipping.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    innerComposer.startReplaceGroup(-666698832);
                    // The three references are, in order, the top segment, the circle and the
                    // bottom segment. Each constraint block is given only the references it
                    // anchors to.
                    androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference topRef = refs.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference circleRef = refs.component2();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference bottomRef = refs.component3();
                    Modifier.Companion companion = Modifier.Companion;
                    // A set badArriba gives the top segment the unspecified color instead of the
                    // stroke color.
                    Modifier topLine = shrunk.androidx.compose.foundation.BackgroundKt.d(SizeKt.i(SizeKt.y(companion, DimensionsKt.getSpacing4()), DimensionsKt.getSpacing8()), badArriba ? ColorsKt.getUnspecified() : color, null, 2, null);
                    // Remembered values are read slot by slot in call order, so the three remember
                    // blocks must stay in this order. Each block is rebuilt when its reference
                    // reports a change, or when the slot is empty on first composition.
                    boolean topChanged = innerComposer.changed(circleRef);
                    Object topConstraints = innerComposer.rememberedValue();
                    if (topChanged || topConstraints == Composer.Companion.getEmpty()) {
                        topConstraints = new TopAnchorConstraints(circleRef);
                        innerComposer.updateRememberedValue(topConstraints);
                    }
                    BoxKt.Box(scope.constrainAs(topLine, topRef, (kotlin.jvm.functions.Function1) topConstraints), innerComposer, 0);
                    Modifier bottomLine = SizeKt.y(companion, DimensionsKt.getSpacing4());
                    boolean bottomChanged = innerComposer.changed(circleRef);
                    Object bottomConstraints = innerComposer.rememberedValue();
                    if (bottomChanged || bottomConstraints == Composer.Companion.getEmpty()) {
                        bottomConstraints = new BottomAnchorConstraints(circleRef);
                        innerComposer.updateRememberedValue(bottomConstraints);
                    }
                    // The bottom segment's color is chained after constrainAs, while the top
                    // segment's color is inside the modifier passed to constrainAs.
                    BoxKt.Box(shrunk.androidx.compose.foundation.BackgroundKt.d(scope.constrainAs(bottomLine, bottomRef, (kotlin.jvm.functions.Function1) bottomConstraints), badAbajo ? ColorsKt.getUnspecified() : color, null, 2, null), innerComposer, 0);
                    // Example: doubleSize true with badAbajo true gives stopCircleDoubleBad.
                    // doubleSize false with neither bad flag set gives stopCircle.
                    Painter painter = PainterResources_androidKt.painterResource(doubleSize ? !badArriba && !badAbajo ? DrawableIds.stopCircleDouble : DrawableIds.stopCircleDoubleBad
                            : !badArriba && !badAbajo ? DrawableIds.stopCircle : DrawableIds.stopCircleBad, innerComposer, 0);
                    // The image is tinted with the same stroke color as the segments, even when a
                    // segment uses the unspecified color.
                    ColorFilter tint = shrunk.androidx.compose.ui.graphics.ColorFilter.Companion.b(ColorFilter.Companion, color, 0, 2, null);
                    // A non-short-circuit | calls changed for both references every time, which
                    // keeps the composer's slot reads in step between compositions.
                    boolean middleChanged = innerComposer.changed(topRef) | innerComposer.changed(bottomRef);
                    Object middleConstraints = innerComposer.rememberedValue();
                    if (middleChanged || middleConstraints == Composer.Companion.getEmpty()) {
                        middleConstraints = new MiddleAnchorConstraints(topRef, bottomRef);
                        innerComposer.updateRememberedValue(middleConstraints);
                    }
                    // The content description is empty, and 48 marks that literal argument as
                    // static.
                    ImageKt.Image(painter, "", scope.constrainAs(companion, circleRef, (kotlin.jvm.functions.Function1) middleConstraints), null, null, 0.0f, tint, innerComposer,
                            Painter.$stable | 48, 56);
                    innerComposer.endReplaceGroup();
                }

                @Override
                public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                    invoke((ConstraintLayoutScope) scope, (Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is remembered under a fixed key, so ConstraintLayout receives the
            // same instance across recompositions.
            androidx.constraintlayout.compose.ConstraintLayoutKt.ConstraintLayout(sizedModifier, 257, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-819894182, true, new ConstraintContent(), startedComposer, 54), startedComposer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A null result means the runtime will not restart this group. Otherwise the lambda reruns
        // content with the resolved values and the first call's changed and defaults.
        ScopeUpdateScope scopeUpdate = startedComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier finalModifier = actualModifier;
            boolean finalBadArriba = isBadArriba;
            boolean finalBadAbajo = isBadAbajo;
            boolean finalDoubleSize = useDoubleSize;
            long finalStrokeColor = strokeColor;
            scopeUpdate.updateScope((nextComposer, nextChanged) -> recompose(finalModifier, finalBadArriba, finalBadAbajo, finalDoubleSize, finalStrokeColor, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry: bit 0 of the original flags is set before updateChangedFlags, so content does not
     * re-resolve the defaults unless P() reports otherwise.
     */
    private static final Unit recompose(Modifier modifier, boolean isBadArriba, boolean isBadAbajo, boolean useDoubleSize, long strokeColor, int changed, int defaults, Composer composer, int nextChanged) {
        // defaults is passed on unchanged, so any argument omitted on the first call is resolved
        // again whenever the defaults group is invalid.
        content(modifier, isBadArriba, isBadAbajo, useDoubleSize, strokeColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

package app.lines.info;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;

import animation.ColorsKt;
import animation.DimensionsKt;

import app.resources.DrawableIds;

import b3.d_2;

import e2.s1_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import kotlin.Pair;
import kotlin.Unit;

import s10.a_2;

import t10.p_2;

import u2.p0_2;

import w3.j_2;
import w3.l_2;
import w3.w_2;

import x1.o_2;

import y.z0_2;

/**
 * Stop marker for a line diagram: a top segment, a circle icon and a bottom segment, placed
 * against each other through constraint refs.
 */
public abstract class StopCircleLayout {
    /**
     * Bits in defaults: 1 modifier, 2 isBadArriba, 4 isBadAbajo, 8 useDoubleSize, 16 strokeColor.
     * Unset booleans become false and an unset color becomes getBorderStrong().
     */
    public static final void content(o_2 modifier, boolean isBadArriba, boolean isBadAbajo, boolean useDoubleSize, long strokeColor, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 startedComposer = composer.j(2051122202);
        // Compose changed/default flags, three bits per parameter
        int defaultModifier = defaults & 1;
        o_2 actualModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (startedComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int defaultBadArriba = defaults & 2;
        if (defaultBadArriba != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startedComposer.a(isBadArriba) ? 32 : 16;
        }
        int defaultBadAbajo = defaults & 4;
        if (defaultBadAbajo != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startedComposer.a(isBadAbajo) ? 256 : 128;
        }
        int defaultDoubleSize = defaults & 8;
        if (defaultDoubleSize != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startedComposer.a(useDoubleSize) ? 2048 : 1024;
        }
        // A defaulted color is first marked unchanged (8192). Its three bits are cleared again
        // once the default is applied.
        if ((changed & 24576) == 0) {
            dirty |= ((defaults & 16) != 0 || !startedComposer.f(strokeColor)) ? 8192 : 16384;
        }
        // 9363 selects bit 0 plus the low bit of each of the five slots. Equality with 9362
        // (2+16+128+1024+8192) means every parameter was reported unchanged and nothing was
        // forced.
        if (startedComposer.q((dirty & 9363) != 9362, dirty & 1)) {
            startedComposer.H();
            // With bit 0 set, the defaults were already resolved on an earlier pass and are not
            // recomputed here.
            if ((changed & 1) != 0 && !startedComposer.P()) {
                startedComposer.N();
                if ((defaults & 16) != 0) {
                    // -57345 is ~0xE000, which clears the color slot (bits 13-15) so that a
                    // defaulted color is not treated as known.
                    dirty &= -57345;
                }
            } else {
                if (defaultModifier != 0) {
                    actualModifier = o_2.a_5;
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
                    strokeColor = ColorsKt.getBorderStrong();
                    dirty &= -57345;
                }
            }
            startedComposer.x();
            if (c0_2.j()) {
                c0_2.n(2051122202, dirty, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.StopCircleLayout (StopCircleLayout.kt:31)");
            }
            // The outer size comes only from spacing40 and 80 dp. It does not depend on which ends
            // are bad.
            o_2 sizedModifier = SizeKt.i(SizeKt.y(actualModifier, DimensionsKt.getSpacing40()), t3.i_2.h(80));
            startedComposer.B(-270267587);
            startedComposer.B(-3687241);
            // Each of the three helpers below is created only while its slot holds the empty
            // marker, so the same instances survive recompositions.
            Object rememberedDesignInfo = startedComposer.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (rememberedDesignInfo == composerCompanion.a()) {
                rememberedDesignInfo = new w_2();
                startedComposer.u(rememberedDesignInfo);
            }
            startedComposer.U();
            w_2 designInfo = (w_2) rememberedDesignInfo;
            startedComposer.B(-3687241);
            Object rememberedScope = startedComposer.C();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new l_2();
                startedComposer.u(rememberedScope);
            }
            startedComposer.U();
            l_2 layoutScope = (l_2) rememberedScope;
            startedComposer.B(-3687241);
            Object rememberedRemeasure = startedComposer.C();
            if (rememberedRemeasure == composerCompanion.a()) {
                rememberedRemeasure = e5_2.j(Boolean.FALSE, null, 2, null);
                startedComposer.u(rememberedRemeasure);
            }
            startedComposer.U();
            // The pair carries the measure policy and a callback that the content invokes when the
            // helper hash moves.
            Pair measureResult = j_2.f(257, layoutScope, (g2_2) rememberedRemeasure, designInfo, startedComposer, 4544);
            p0_2 measurePolicy = (p0_2) measureResult.a();
            a_2 onHelpersChanged = (a_2) measureResult.b();
            final class DesignInfoSemantics extends t10.q_2 implements s10.l_2 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void invoke(d3.f0_2 receiver) {
                    p_2.j(receiver, "$this$semantics");
                    w3.y_2.a(receiver, designInfo);
                }

                @Override
                public Object invoke(Object receiver) {
                    invoke((d3.f0_2) receiver);
                    return Unit.a;
                }
            }
            o_2 semanticsModifier = d3.t_2.d(sizedModifier, false, new DesignInfoSemantics(), 1, null);
            // Local copies let the inner class capture the values after the defaults above were
            // applied.
            boolean badArriba = isBadArriba;
            long color = strokeColor;
            boolean badAbajo = isBadAbajo;
            boolean doubleSize = useDoubleSize;
            // Top line segment, circle icon and bottom line segment
            final class ConstraintContent extends t10.q_2 implements s10.p_2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void invoke(r_2 innerComposer, int innerChanged) {
                    // 11 covers bit 0, bit 1 and bit 3. A result of 2 means nothing is forced and
                    // the slot reads unchanged; when k() also holds, the whole content is skipped.
                    if ((innerChanged & 11) == 2 && innerComposer.k()) {
                        innerComposer.N();
                        return;
                    }
                    // The hash is read before the refs are built and compared afterwards, so
                    // changes made while building are detected.
                    int helpersHashCode = layoutScope.b();
                    layoutScope.c();
                    l_2 scope = layoutScope;
                    innerComposer.X(-666698832);
                    l_2.b_2 refs = scope.f();
                    w3.f_2 topRef = refs.a();
                    w3.f_2 circleRef = refs.b();
                    w3.f_2 bottomRef = refs.c();
                    o_2.a_2 companion = o_2.a_5;
                    // A bad top end swaps the segment color for getUnspecified(). The segment
                    // keeps its size.
                    o_2 topLine = y.i_2.d(SizeKt.i(SizeKt.y(companion, DimensionsKt.getSpacing4()), DimensionsKt.getSpacing8()), badArriba ? ColorsKt.getUnspecified() : color, null, 2, null);
                    // The constraint lambda is rebuilt whenever circleRef differs from the stored
                    // one; otherwise the stored instance is reused.
                    boolean topChanged = innerComposer.W(circleRef);
                    Object topConstraints = innerComposer.C();
                    if (topChanged || topConstraints == r_2.a.a()) {
                        topConstraints = new TopAnchorConstraints(circleRef);
                        innerComposer.u(topConstraints);
                    }
                    BoxKt.b(scope.d(topLine, topRef, (s10.l_2) topConstraints), innerComposer, 0);
                    // The bottom segment gets only one size call. Its other extent comes from
                    // BottomAnchorConstraints.
                    o_2 bottomLine = SizeKt.y(companion, DimensionsKt.getSpacing4());
                    boolean bottomChanged = innerComposer.W(circleRef);
                    Object bottomConstraints = innerComposer.C();
                    if (bottomChanged || bottomConstraints == r_2.a.a()) {
                        bottomConstraints = new BottomAnchorConstraints(circleRef);
                        innerComposer.u(bottomConstraints);
                    }
                    BoxKt.b(y.i_2.d(scope.d(bottomLine, bottomRef, (s10.l_2) bottomConstraints), badAbajo ? ColorsKt.getUnspecified() : color, null, 2, null), innerComposer, 0);
                    // The bad drawable variant is used when either end is bad, and useDoubleSize
                    // picks the double pair.
                    Painter painter = d_2.c(doubleSize ? !badArriba && !badAbajo ? DrawableIds.stopCircleDouble : DrawableIds.stopCircleDoubleBad
                            : !badArriba && !badAbajo ? DrawableIds.stopCircle : DrawableIds.stopCircleBad, innerComposer, 0);
                    // The icon is always tinted with the stroke color, even when an end is bad.
                    s1_2 tint = s1_2.a_2.b(s1_2.b, color, 0, 2, null);
                    // The non-short-circuit | runs both comparisons on every pass, so the composer
                    // sees the same sequence of reads each time.
                    boolean middleChanged = innerComposer.W(topRef) | innerComposer.W(bottomRef);
                    Object middleConstraints = innerComposer.C();
                    if (middleChanged || middleConstraints == r_2.a.a()) {
                        middleConstraints = new MiddleAnchorConstraints(topRef, bottomRef);
                        innerComposer.u(middleConstraints);
                    }
                    z0_2.c(painter, "", scope.d(companion, circleRef, (s10.l_2) middleConstraints), null, null, 0.0f, tint, innerComposer,
                            Painter.g | 48, 56);
                    innerComposer.Q();
                    if (layoutScope.b() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((r_2) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.a;
                }
            }
            u2.f0_2.a(semanticsModifier, p1.m_2.b(startedComposer, -819894182, true, new ConstraintContent()), measurePolicy, startedComposer, 48, 0);
            startedComposer.U();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            // The inputs are unchanged, so the previous output stays.
            startedComposer.N();
        }
        // The restart lambda receives the resolved values. changed and defaults are passed on as
        // received.
        k4_2 scopeUpdate = startedComposer.m();
        if (scopeUpdate != null) {
            o_2 finalModifier = actualModifier;
            boolean finalBadArriba = isBadArriba;
            boolean finalBadAbajo = isBadAbajo;
            boolean finalDoubleSize = useDoubleSize;
            long finalStrokeColor = strokeColor;
            scopeUpdate.a((nextComposer, nextChanged) -> recompose(finalModifier, finalBadArriba, finalBadAbajo, finalDoubleSize, finalStrokeColor, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry: bit 0 of the original flags is set before o3_2.a, so content does not
     * re-resolve the defaults unless P() reports otherwise.
     */
    private static final Unit recompose(o_2 modifier, boolean isBadArriba, boolean isBadAbajo, boolean useDoubleSize, long strokeColor, int changed, int defaults, r_2 composer, int nextChanged) {
        content(modifier, isBadArriba, isBadAbajo, useDoubleSize, strokeColor, composer, o3_2.a(changed | 1), defaults);
        return Unit.a;
    }
}

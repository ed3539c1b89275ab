package app.ui.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.s4_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;

import animation.ButtonsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import b3.h_2;

import ui.card.CardKt;

import e1.ai_2;
import e1.d0_2;
import e1.qk_2;
import e1.tk_2;
import e1.vd_2;

import e2.r1_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import p1.f_2;
import p1.m_2;

import p2.d_2;

import s10.a_2;
import s10.p_2;
import s10.q_2;

import t3.i_2;

import theme.ColorsKt;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

import y.l2_2;
import y.z0_2;

public abstract class SimpleScreenWithIconAndButtonKt {

    public static Unit topBarLambda(int titleRes, tk_2 colors, c2.b0_2 onPrimaryColor, c2.b0_2 onSurfaceColor,
            r_2 $composer, int $changed) {

        return topBarContent(titleRes, colors, onPrimaryColor, onSurfaceColor, $composer, $changed);
    }

    public static Unit screenContentLambda(int textRes, int descriptionRes, int imageRes, boolean showCard,
            PaddingValues innerPadding, r_2 $composer, int $changed) {

        return screenContent(textRes, descriptionRes, imageRes, showCard, innerPadding, $composer, $changed);
    }

    public static Unit bottomBarLambda(int buttonTextRes, c2.b0_2 onSurfaceColor, c2.b0_2 onPrimaryColor,
            a_2 onButtonClick, r_2 $composer, int $changed) {

        return bottomBarContent(buttonTextRes, onSurfaceColor, onPrimaryColor, onButtonClick, $composer, $changed);
    }

    public static Unit restartLambda(o_2 modifier, int titleRes, int imageRes, int textRes, int descriptionRes,
            int buttonTextRes, boolean showCard, a_2 onButtonClick, int $changed, int $default, r_2 $composer,
            int $force) {

        return restartSimpleScreen(modifier, titleRes, imageRes, textRes, descriptionRes, buttonTextRes, showCard,
                onButtonClick, $changed, $default, $composer, $force);
    }

    public static final void SimpleScreenWithIconAndButtonCO(o_2 modifier, int titleRes, int imageRes, int textRes,
            int descriptionRes, int buttonTextRes, boolean showCard, a_2 onButtonClick, r_2 $composer, int $changed,
            int $default) {

        // Each parameter has its own bit slot in $changed: modifier 6, titleRes 48, imageRes 384,
        // textRes 3072, descriptionRes 24576, buttonTextRes 196608, showCard 1572864,
        // onButtonClick 12582912. Slots the caller left at zero are filled in below.
        int $dirty = $changed;

        r_2 $composer2 = $composer.j(1833847003);

        // Only bits 0, 6 and 7 of $default are read, so modifier, showCard and onButtonClick are
        // the only parameters that can be omitted.
        int defaultModifier = $default & 1;

        o_2 modifier2;

        if (defaultModifier != 0) {

            // A defaulted modifier gets both bits of its slot (6), so it counts as unchanged
            // without an equality check.
            $dirty = $changed | 6;

            modifier2 = modifier;
        } else if (($changed & 6) == 0) {

            modifier2 = modifier;

            // The value 4 marks the modifier as changed and 2 as unchanged; the skip check only
            // passes on the 2 bit.
            $dirty = ($composer2.W(modifier) ? 4 : 2) | $changed;
        } else {

            modifier2 = modifier;
        }

        if (($changed & 48) == 0) {

            $dirty |= $composer2.e(titleRes) ? 32 : 16;
        }

        if (($changed & 384) == 0) {

            $dirty |= $composer2.e(imageRes) ? 256 : 128;
        }

        if (($changed & 3072) == 0) {

            $dirty |= $composer2.e(textRes) ? 2048 : 1024;
        }

        if (($changed & 24576) == 0) {

            $dirty |= $composer2.e(descriptionRes) ? 16384 : 8192;
        }

        if (($changed & 196608) == 0) {

            $dirty |= $composer2.e(buttonTextRes) ? 131072 : 65536;
        }

        int defaultShowCard = $default & 64;

        if (defaultShowCard != 0) {

            // 1572864 = 1048576 + 524288, both bits of the showCard slot.
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {

            $dirty |= $composer2.a(showCard) ? 1048576 : 524288;
        }

        int defaultOnButtonClick = $default & 128;

        a_2 onButtonClick2;

        if (defaultOnButtonClick != 0) {

            // 12582912 = 8388608 + 4194304, both bits of the onButtonClick slot.
            $dirty |= 12582912;

            onButtonClick2 = onButtonClick;
        } else {

            onButtonClick2 = onButtonClick;

            if (($changed & 12582912) == 0) {

                $dirty |= $composer2.E(onButtonClick) ? 8388608 : 4194304;
            }
        }

        // The body is skipped only when every parameter slot has its low bit set and bit 0 is
        // clear: 4793490 = 2+16+128+1024+8192+65536+524288+4194304, and 4793491 is that plus bit
        // 0.
        if ($composer2.q(($dirty & 4793491) != 4793490, $dirty & 1)) {

            // Defaults are applied only on this path. On the skip path the passed values stay, and
            // the restart lambda carries the original $default so a later run applies them again.
            if (defaultModifier != 0) {

                modifier2 = o_2.a_5;
            }

            if (defaultShowCard != 0) {

                showCard = false;
            }

            if (defaultOnButtonClick != 0) {

                // The empty handler is built only when the slot holds r_2.a.a(), then stored, so
                // later runs reuse the same instance.
                Object rememberedClick = $composer2.C();

                if (rememberedClick == r_2.a.a()) {

                    rememberedClick = (a_2) () -> emptyOnButtonClick();

                    $composer2.u(rememberedClick);
                }

                onButtonClick2 = (a_2) rememberedClick;
            }

            // The c0_2.n call here is paired with c0_2.m at the end of the body; both sit behind
            // c0_2.j(), so they stay balanced.
            if (c0_2.j()) {

                c0_2.n(1833847003, $dirty, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconAndButtonCO (SimpleScreenWithIconAndButton.kt:67)");
            }

            tk_2 colors = qk_2.a.d(d0_2.I(0.0F, 0.0F, 0.0F, $composer2, 0, 7), null, null, null, false, $composer2,
                    qk_2.k << 15, 30);

            // Two remembered focus references shared by the top bar and the bottom button
            Object rememberedRefs = $composer2.C();

            if (rememberedRefs == r_2.a.a()) {

                rememberedRefs = c2.b0_2.b.a();

                $composer2.u(rememberedRefs);
            }

            // This cast depends on the slot holding the object stored just above on the first run.
            c2.b0_2.a_2.a_3 colorsInscreen = (c2.b0_2.a_2.a_3) rememberedRefs;

            c2.b0_2 onPrimaryColor = colorsInscreen.a();

            c2.b0_2 onSurfaceColor = colorsInscreen.d();

            o_2 modifier3 = d_2.b(modifier2, colors.a(), null, 2, null);

            // The key -1906203241 is repeated in the c0_2.n call inside topBarContent, and
            // -756370954 and 1916301548 likewise in their bodies; keep each pair equal.
            f_2 function3 = m_2.e(-1906203241, true,
                    (p_2) (given0, given1) -> topBarLambda(titleRes, colors, onPrimaryColor, onSurfaceColor,
                            (r_2) given0, (Integer) given1),
                    $composer2, 54);

            // onButtonClick2 is reassigned above, so Java needs this effectively final copy before
            // a lambda can capture it.
            a_2 onButtonClick3 = onButtonClick2;

            f_2 function32 = m_2.e(-756370954, true,
                    (p_2) (given0, given1) -> bottomBarLambda(buttonTextRes, onSurfaceColor, onPrimaryColor,
                            onButtonClick3, (r_2) given0, (Integer) given1),
                    $composer2, 54);

            // showCard may be reassigned above, so the lambda captures this copy instead.
            boolean showCard2 = showCard;

            // The body lambda receives a PaddingValues from vd_2.f, which screenContent applies to
            // its column.
            vd_2.f(modifier3, function3, function32, null, null, 0, 0L, 0L, null,
                    m_2.e(1916301548, true,
                            (q_2) (given0, given1, given2) -> screenContentLambda(textRes, descriptionRes, imageRes,
                                    showCard2, (PaddingValues) given0, (r_2) given1, (Integer) given2),
                            $composer2, 54),
                    $composer2, 805306800, 504);

            if (c0_2.j()) {

                c0_2.m();
            }

        } else {

            $composer2.N();
        }

        k4_2 endRestartGroup = $composer2.m();

        // A null result means no restart lambda is registered for this run.
        if (endRestartGroup != null) {

            o_2 modifier4 = modifier2;

            boolean showCard3 = showCard;

            a_2 onButtonClick4 = onButtonClick2;

            // The original $changed and $default are passed, not $dirty, so the restarted call
            // recomputes the slots and defaults itself.
            endRestartGroup.a((given0, given1) -> restartLambda(modifier4, titleRes, imageRes, textRes,
                    descriptionRes, buttonTextRes, showCard3, onButtonClick4, $changed, $default, (r_2) given0,
                    (Integer) given1));
        }
    }

    private static final Unit emptyOnButtonClick() {

        return Unit.INSTANCE;
    }

    private static final Unit restartSimpleScreen(o_2 modifier, int titleRes, int imageRes, int textRes,
            int descriptionRes, int buttonTextRes, boolean showCard, a_2 onButtonClick, int $changed, int $default,
            r_2 $composer, int $force) {

        // Setting bit 0 of $changed makes the masked value differ from 4793490, so the restarted
        // call always runs the body instead of skipping it.
        SimpleScreenWithIconAndButtonCO(modifier, titleRes, imageRes, textRes, descriptionRes, buttonTextRes, showCard,
                onButtonClick, $composer, o3_2.a($changed | 1), $default);

        return Unit.INSTANCE;
    }

    private static final Unit topBarContent(int titleRes, tk_2 colors, c2.b0_2 onPrimaryColor,
            c2.b0_2 onSurfaceColor, r_2 $composer, int $changed) {

        // Same skip rule with one slot: the body runs unless bit 1 is set and bit 0 is clear.
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {

            if (c0_2.j()) {

                c0_2.n(-1906203241, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconAndButtonCO.<anonymous> (SimpleScreenWithIconAndButton.kt:79)");
            }

            ToolBarKt.ToolBar(h_2.b(titleRes, $composer, 0), colors, null, null, false,
                    ColorsKt.focusOrder(o_2.a_5, onPrimaryColor, onSurfaceColor, onSurfaceColor), null, $composer,
                    0, 92);

            if (c0_2.j()) {

                c0_2.m();
            }

        } else {

            $composer.N();
        }

        return Unit.INSTANCE;
    }

    private static final Unit bottomBarContent(int buttonTextRes, c2.b0_2 onSurfaceColor, c2.b0_2 onPrimaryColor,
            a_2 onButtonClick, r_2 $composer, int $changed) {

        if ($composer.q(($changed & 3) != 2, $changed & 1)) {

            if (c0_2.j()) {

                c0_2.n(-756370954, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconAndButtonCO.<anonymous> (SimpleScreenWithIconAndButton.kt:90)");
            }

            String stringResource = h_2.b(buttonTextRes, $composer, 0);

            o_2 modifier = ColorsKt.focusOrder(
                    PaddingKt.r(PaddingKt.o(s4_2.e(SizeKt.h(o_2.a_5, 0.0F, 1, null)), DimensionsKt.getSpacing20(),
                            DimensionsKt.getSpacing20()), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing20(), 7, null),
                    onSurfaceColor, onPrimaryColor, onPrimaryColor);

            // When onButtonClick changes, the stored wrapper is replaced, so the button never
            // calls an earlier handler.
            boolean invalid = $composer.W(onButtonClick);

            Object rememberedClick = $composer.C();

            if (invalid || rememberedClick == r_2.a.a()) {

                rememberedClick = (a_2) () -> invokeOnButtonClick(onButtonClick);

                $composer.u(rememberedClick);
            }

            ButtonsKt.appRedButtonWhiteText((a_2) rememberedClick, modifier, stringResource, true, $composer, 3072, 0);

            if (c0_2.j()) {

                c0_2.m();
            }

        } else {

            $composer.N();
        }

        return Unit.INSTANCE;
    }

    private static final Unit invokeOnButtonClick(a_2 onButtonClick) {

        onButtonClick.invoke();

        return Unit.INSTANCE;
    }

    private static final Unit screenContent(int textRes, int descriptionRes, int imageRes, boolean showCard,
            PaddingValues innerPadding, r_2 $composer, int $changed) {

        t10.p_2.j(innerPadding, "innerPadding");

        // The innerPadding slot is filled only when the caller left it unset; 4 marks it changed
        // and 2 unchanged.
        if (($changed & 6) == 0) {

            $changed |= $composer.W(innerPadding) ? 4 : 2;
        }

        // 19 = 16 + 2 + 1. The body runs unless bits 1 and 4 are both set and bit 0 is clear.
        if ($composer.q(($changed & 19) != 18, $changed & 1)) {

            if (c0_2.j()) {

                c0_2.n(1916301548, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconAndButtonCO.<anonymous> (SimpleScreenWithIconAndButton.kt:109)");
            }

            o_2.a_2 companion = o_2.a_5;

            o_2 modifier = l2_2.i(PaddingKt.padding(SizeKt.f(companion, 0.0F, 1, null), innerPadding),
                    l2_2.d(0, $composer, 0, 1), false, null, false, 14, null);

            x1.e_2.a_2 alignmentCompanion = x1.e_2.a;

            x1.e_2.b_2 horizontalAlignment = alignmentCompanion.g();

            p0_2 measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.n(), horizontalAlignment,
                    $composer, 54);

            int compositeKeyHash = Long.hashCode(h1.m_2.b($composer, 0));

            o0_2 localMap = $composer.s();

            o_2 materialized = k_2.f($composer, modifier);

            ComposeUiNode.Companion node = ComposeUiNode.Companion;

            a_2 constructor = node.getConstructor();

            if ($composer.l() == null) {

                h1.m_2.d();
            }

            // The column node is set up first and the box is nested inside it through the second
            // $composer.J() below.
            $composer.J();

            if ($composer.g()) {

                $composer.V(constructor);
            } else {

                $composer.t();
            }

            r_2 columnUpdater = x5_2.c($composer);

            x5_2.i(columnUpdater, measurePolicy, node.getSetMeasurePolicy());

            x5_2.i(columnUpdater, localMap, node.getSetResolvedCompositionLocals());

            x5_2.d(columnUpdater, compositeKeyHash, node.getSetCompositeKeyHash());

            x5_2.g(columnUpdater, node.a());

            x5_2.i(columnUpdater, materialized, node.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            o_2 boxModifier = SizeKt.h(companion, 0.0F, 1, null);

            p0_2 boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.e(), false);

            int boxCompositeKeyHash = Long.hashCode(h1.m_2.b($composer, 0));

            o0_2 boxLocalMap = $composer.s();

            o_2 boxMaterialized = k_2.f($composer, boxModifier);

            a_2 boxConstructor = node.getConstructor();

            if ($composer.l() == null) {

                h1.m_2.d();
            }

            $composer.J();

            if ($composer.g()) {

                $composer.V(boxConstructor);
            } else {

                $composer.t();
            }

            r_2 boxUpdater = x5_2.c($composer);

            x5_2.i(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());

            x5_2.i(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());

            x5_2.d(boxUpdater, boxCompositeKeyHash, node.getSetCompositeKeyHash());

            x5_2.g(boxUpdater, node.a());

            x5_2.i(boxUpdater, boxMaterialized, node.getSetModifier());

            BoxScope boxScope = BoxScopeInstance.INSTANCE;

            z0_2.c(b3.d_2.c(imageRes, $composer, 0), "Descripci\u00f3n de la imagen",
                    PaddingKt.r(companion, 0.0F, DimensionsKt.getSpacing32(), 0.0F, 0.0F, 13, null), null, null,
                    0.0F, null, $composer, Painter.$stable | 48, 120);

            // Both branches call $composer.X with distinct keys and share the single $composer.Q()
            // after the if. Keep the keys different and keep Q outside the branches.
            if (showCard) {

                $composer.X(1327500633);

                float radius = DimensionsKt.getSpacing12();

                long cardColor = ColorTokensKt.getCardColor();

                float elevation = DimensionsKt.getSpacing8();

                // The card is aligned inside the same box as the image, so it is drawn over the
                // image rather than below it.
                CardKt.MaterialCard(
                        PaddingKt.r(boxScope.align(companion, alignmentCompanion.b()), 0.0F,
                                DimensionsKt.getSpacing12(), 0.0F, 0.0F, 13, null),
                        r1_2.j(cardColor), null, i_2.d(elevation), i_2.d(radius), null, null, null,
                        SimpleScreenWithIconAndButtonSingletons.INSTANCE.getCardContent(), $composer, 100663344, 228);

            } else {

                $composer.X(1322173562);
            }

            // The two $composer.w() calls match the two $composer.J() calls in reverse order. The
            // headline and description written between them belong to the column, not the box.
            $composer.Q();

            $composer.w();

            String stringResource = h_2.b(textRes, $composer, 0);

            // This modifier fills the width, adds spacing32 above the headline and spacing20 on
            // both sides.
            o_2 modifier4 = PaddingKt.p(PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getSpacing32(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing20(), 0.0F, 2, null);

            z3_2 headlineStyle = TypographyKt.getHeadlineLargeBold($composer, 0);

            r3.j_2.a_2 textAlign = r3.j_2.b;

            ai_2.j(stringResource, modifier4, 0L, null, 0L, null, null, null, 0L, null, r3.j_2.h(textAlign.a()), 0L, 0,
                    false, 0, 0, null, headlineStyle, $composer, 0, 0, 130044);

            String stringResource2 = h_2.b(descriptionRes, $composer, 0);

            o_2 modifier5 = PaddingKt.o(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing8());

            z3_2 titleStyle = TypographyKt.getTitleMedium($composer, 0);

            ai_2.j(stringResource2, modifier5, 0L, null, 0L, null, null, null, 0L, null, r3.j_2.h(textAlign.a()), 0L,
                    0, false, 0, 0, null, titleStyle, $composer, 0, 0, 130044);

            $composer.w();

            if (c0_2.j()) {

                c0_2.m();
            }

        } else {

            $composer.N();
        }

        return Unit.INSTANCE;
    }
}

package app.profile.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import b3.d_2;
import b3.h_2;

import e1.ai_2;

import g3.z3_2;

import h1.c0_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.StringIds;

import p1.m_2;

import s10.a_2;
import s10.p_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

/**
 * Shared composable lambdas used by the profile screen; each one shows an image above a centered message.
 */
public final class ProfileMenuComposables {

    public static final ProfileMenuComposables INSTANCE = new ProfileMenuComposables();

    /**
     * Each key passed to m_2.c equals the number in its render method's name and the first
     * argument of c0_2.n inside that method. A mismatched copy still compiles, so check all three
     * when adding or renaming an entry.
     */
    private static p_2 lambda1252057177 = m_2.c(1252057177, false,
            (p_2) (composer, changed) -> renderLambda1252057177((r_2) composer, (Integer) changed));
    private static p_2 lambda_1106603056 = m_2.c(-1106603056, false,
            (p_2) (composer, changed) -> renderLambda_1106603056((r_2) composer, (Integer) changed));
    private static p_2 lambda_2087488752 = m_2.c(-2087488752, false,
            (p_2) (composer, changed) -> renderLambda_2087488752((r_2) composer, (Integer) changed));
    private static p_2 lambda_1017240377 = m_2.c(-1017240377, false,
            (p_2) (composer, changed) -> renderLambda_1017240377((r_2) composer, (Integer) changed));
    private static p_2 lambda1000490485 = m_2.c(1000490485, false,
            (p_2) (composer, changed) -> renderLambda1000490485((r_2) composer, (Integer) changed));

    /**
     * Fifth variant: fifthProfileImage above fifthProfileMessage. The five render methods in this
     * class are identical except for the drawable and string ids they read. Any change to
     * alignment, padding, text color or style must be repeated in all five, or the profile
     * messages will stop looking alike.
     */
    private static final Unit renderLambda1000490485(r_2 composer, int changed) {
        // Runs the body only when the group has to be recomposed, otherwise skips it.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            // The same c0_2.j() check guards both this c0_2.n call and the c0_2.m call at the end;
            // keep the two guards matching.
            if (c0_2.j()) {
                c0_2.n(1000490485, changed, -1,
                        "com.example.transitapp.ui.menu.profile.main.composables.ComposableSingletons$ProfileScreenKt.lambda$1000490485.<anonymous> (ProfileScreen.kt:379)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            p0_2 measurePolicy = ColumnKt.a(Arrangement.a.n(), horizontalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit value into an int as the high half XOR the low half.
            // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int hashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materializedModifier = k_2.f(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            a_2 factory = companion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            // composer.J() pairs with composer.w() after the text. The image and the text must
            // both be emitted between them to end up in this column.
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            // Each companion getter receives exactly one of the values computed above. Swapping
            // two of these writes would pair a value with the wrong getter.
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, hashCode, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materializedModifier, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The image and the text get the same horizontal content padding, so their side edges
            // line up. Change both together.
            z0_2.c(d_2.c(DrawableIds.fifthProfileImage, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getContentPadding(), 0.0F, 0.0F, 13, null), null, null, 0.0F,
                    null, composer, Painter.g | 0x30, 120);
            String text = h_2.b(StringIds.fifthProfileMessage, composer, 0);
            // The text's modifier adds item spacing and a second content padding that the image's
            // modifier lacks. This sets the gap between the image and the message and the space
            // under the message.
            o_2 textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null);
            z3_2 textStyle = TypographyKt.getMessageStyle(composer, 0);
            // The text color is passed explicitly from ColorsKt here, in addition to the message
            // style from TypographyKt.
            ai_2.j(text, textModifier, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, r3.j_2.h(r3.j_2.b.a()), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130040);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * First variant: firstProfileImage above firstProfileMessage, with the same layout as
     * renderLambda1000490485.
     */
    private static final Unit renderLambda1252057177(r_2 composer, int changed) {
        // (changed & 3) != 2 is false only when the low two bits equal binary 10, as for changed =
        // 2 or 6. Values such as 0, 1 or 3 pass true.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1252057177, changed, -1,
                        "com.example.transitapp.ui.menu.profile.main.composables.ComposableSingletons$ProfileScreenKt.lambda$1252057177.<anonymous> (ProfileScreen.kt:198)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            p0_2 measurePolicy = ColumnKt.a(Arrangement.a.n(), horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materializedModifier = k_2.f(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            a_2 factory = companion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, hashCode, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materializedModifier, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            z0_2.c(d_2.c(DrawableIds.firstProfileImage, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getContentPadding(), 0.0F, 0.0F, 13, null), null, null, 0.0F,
                    null, composer, Painter.g | 0x30, 120);
            String text = h_2.b(StringIds.firstProfileMessage, composer, 0);
            o_2 textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null);
            z3_2 textStyle = TypographyKt.getMessageStyle(composer, 0);
            ai_2.j(text, textModifier, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, r3.j_2.h(r3.j_2.b.a()), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130040);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Fourth variant: fourthProfileImage above fourthProfileMessage, with the same layout as
     * renderLambda1000490485.
     */
    private static final Unit renderLambda_1017240377(r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1017240377, changed, -1,
                        "com.example.transitapp.ui.menu.profile.main.composables.ComposableSingletons$ProfileScreenKt.lambda$-1017240377.<anonymous> (ProfileScreen.kt:338)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            p0_2 measurePolicy = ColumnKt.a(Arrangement.a.n(), horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materializedModifier = k_2.f(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            a_2 factory = companion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, hashCode, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materializedModifier, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            z0_2.c(d_2.c(DrawableIds.fourthProfileImage, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getContentPadding(), 0.0F, 0.0F, 13, null), null, null, 0.0F,
                    null, composer, Painter.g | 0x30, 120);
            String text = h_2.b(StringIds.fourthProfileMessage, composer, 0);
            o_2 textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null);
            z3_2 textStyle = TypographyKt.getMessageStyle(composer, 0);
            ai_2.j(text, textModifier, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, r3.j_2.h(r3.j_2.b.a()), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130040);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Second variant: secondProfileImage above secondProfileMessage, with the same layout as
     * renderLambda1000490485.
     */
    private static final Unit renderLambda_1106603056(r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1106603056, changed, -1,
                        "com.example.transitapp.ui.menu.profile.main.composables.ComposableSingletons$ProfileScreenKt.lambda$-1106603056.<anonymous> (ProfileScreen.kt:244)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            p0_2 measurePolicy = ColumnKt.a(Arrangement.a.n(), horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materializedModifier = k_2.f(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            a_2 factory = companion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, hashCode, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materializedModifier, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            z0_2.c(d_2.c(DrawableIds.secondProfileImage, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getContentPadding(), 0.0F, 0.0F, 13, null), null, null, 0.0F,
                    null, composer, Painter.g | 0x30, 120);
            String text = h_2.b(StringIds.secondProfileMessage, composer, 0);
            o_2 textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null);
            z3_2 textStyle = TypographyKt.getMessageStyle(composer, 0);
            ai_2.j(text, textModifier, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, r3.j_2.h(r3.j_2.b.a()), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130040);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Third variant: thirdProfileImage above thirdProfileMessage, with the same layout as
     * renderLambda1000490485.
     */
    private static final Unit renderLambda_2087488752(r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-2087488752, changed, -1,
                        "com.example.transitapp.ui.menu.profile.main.composables.ComposableSingletons$ProfileScreenKt.lambda$-2087488752.<anonymous> (ProfileScreen.kt:292)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            p0_2 measurePolicy = ColumnKt.a(Arrangement.a.n(), horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materializedModifier = k_2.f(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            a_2 factory = companion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, hashCode, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materializedModifier, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            z0_2.c(d_2.c(DrawableIds.thirdProfileImage, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getContentPadding(), 0.0F, 0.0F, 13, null), null, null, 0.0F,
                    null, composer, Painter.g | 0x30, 120);
            String text = h_2.b(StringIds.thirdProfileMessage, composer, 0);
            o_2 textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null);
            z3_2 textStyle = TypographyKt.getMessageStyle(composer, 0);
            ai_2.j(text, textModifier, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, r3.j_2.h(r3.j_2.b.a()), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130040);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Each getter returns the lambda built once when the class loads. No shown code reassigns
     * these fields, so repeated calls return the same reference.
     */
    public final p_2 getLambda_1017240377() {
        return lambda_1017240377;
    }

    public final p_2 getLambda_1106603056() {
        return lambda_1106603056;
    }

    public final p_2 getLambda_2087488752() {
        return lambda_2087488752;
    }

    public final p_2 getLambda1000490485() {
        return lambda1000490485;
    }

    public final p_2 getLambda1252057177() {
        return lambda1252057177;
    }
}

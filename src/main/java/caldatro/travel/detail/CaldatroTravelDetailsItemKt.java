package caldatro.travel.detail;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import b3.d_2;

import app.composables.ColorTokensKt;

import e1.ai_2;
import e1.f9_2;
import e1.g9_2;
import e1.m9_2;
import e1.w6_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import p1.f_2;

import s10.a_2;
import s10.p_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

/**
 * Lays out header, text and image content, then a divider when showDivider is true. The last three
 * parameters follow the composer calling convention used throughout this file.
 */
public abstract class CaldatroTravelDetailsItemKt {

    /**
     * In defaults, bit 1 marks modifier, bit 8 marks text and bit 32 marks showDivider. A marked
     * parameter's passed value is replaced by o_2.a_5, null or true respectively.
     */
    public static final void CaldatroTravelDetailsItemCO(o_2 modifier, int drawableRes, String header, String text,
            String boldText, boolean showDivider, r_2 composer, int changed, int defaults) {
        // Each parameter owns a three-bit slot in dirty: modifier 6, drawableRes 48, header 384,
        // text 3072, boldText 24576, showDivider 196608. A slot already set in changed is kept.
        // Otherwise it gets its higher bit (4, 32, 256, ...) or its lower bit (2, 16, 128, ...)
        // from the check, and a defaulted parameter gets both bits.
        int dirty = changed;
        r_2 startRestartGroup = composer.j(-658428220);
        int modifierDefault = defaults & 1;
        o_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.W(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.e(drawableRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.W(header) ? 256 : 128;
        }
        int textDefault = defaults & 8;
        String str;
        if (textDefault != 0) {
            dirty |= 3072;
            str = text;
        } else if ((changed & 3072) == 0) {
            str = text;
            dirty |= startRestartGroup.W(text) ? 2048 : 1024;
        } else {
            str = text;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.W(boldText) ? 16384 : 8192;
        }
        int dividerDefault = defaults & 32;
        if (dividerDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.a(showDivider) ? 131072 : 65536;
        }
        // Mask 74899 is bit 0 plus the lower bit of every slot. The first argument is false only
        // when bit 0 is clear and every slot has its lower bit set, e.g. 2+16+128+1024+8192+65536
        // = 74898.
        if (startRestartGroup.q((74899 & dirty) != 74898, dirty & 1)) {
            // Defaults are resolved only in this branch, so the restart lambda below captures the
            // resolved values when this branch runs.
            if (modifierDefault != 0) {
                modifier2 = o_2.a_5;
            }
            if (textDefault != 0) {
                str = null;
            }
            if (dividerDefault != 0) {
                showDivider = true;
            }
            // The key here must stay equal to the one passed to j() at the top of the method.
            if (c0_2.j()) {
                c0_2.n(-658428220, dirty, -1, "com.example.transitapp.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailsItemCO (CaldatroTravelDetailsItem.kt:36)");
            }
            o_2 fillMaxWidth = u3_2.h(modifier2, 0.0f, 1, null);
            p0_2 measurePolicy = f0_2.a(j_2.a.n(), e_2.a.k(), startRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(startRestartGroup, 0));
            o0_2 currentCompositionLocalMap = startRestartGroup.s();
            o_2 materializeModifier = k_2.f(startRestartGroup, fillMaxWidth);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            a_2 constructor = nodeCompanion.b();
            if (startRestartGroup.l() == null) {
                h1.m_2.d();
            }
            startRestartGroup.J();
            if (startRestartGroup.g()) {
                startRestartGroup.V(constructor);
            } else {
                startRestartGroup.t();
            }
            r_2 updater = x5_2.c(startRestartGroup);
            x5_2.i(updater, measurePolicy, nodeCompanion.f());
            x5_2.i(updater, currentCompositionLocalMap, nodeCompanion.h());
            x5_2.d(updater, compositeKeyHash, nodeCompanion.c());
            x5_2.g(updater, nodeCompanion.a());
            x5_2.i(updater, materializeModifier, nodeCompanion.g());
            j0_2 columnScope = j0_2.a;
            f9_2 colors = g9_2.a.b(ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startRestartGroup,
                    g9_2.c << 27, 510);
            // Each key passed to p1.m_2.e matches the key its lambda passes to c0_2.n. Keep these
            // pairs in step when editing either side.
            f_2 headlineContent = p1.m_2.e(359059696, true,
                    (p_2) (innerComposer, innerChanged) -> headerContent(header, (r_2) innerComposer,
                            (Integer) innerChanged),
                    startRestartGroup, 54);
            // str is reassigned above, so Java needs an effectively final copy for the lambda to
            // capture.
            String finalText = str;
            m9_2.f(headlineContent, null, null,
                    p1.m_2.e(1456443789, true,
                            (p_2) (innerComposer, innerChanged) -> textContent(finalText, boldText,
                                    (r_2) innerComposer, (Integer) innerChanged),
                            startRestartGroup, 54),
                    p1.m_2.e(-1041073044, true,
                            (p_2) (innerComposer, innerChanged) -> imageContent(drawableRes, (r_2) innerComposer,
                                    (Integer) innerChanged),
                            startRestartGroup, 54),
                    null, colors, 0.0f, 0.0f, startRestartGroup, 27654, 422);
            if (showDivider) {
                // Each branch passes its own key to X. Neither branch calls Q itself; both rely on
                // the shared Q() below, so no early exit may go between them.
                startRestartGroup.X(1675962575);
                long dividerColor = ColorTokensKt.getDividerColor();
                w6_2.e(c3_2.p(o_2.a_5, DimensionsKt.getSpacing24(), 0.0f, 2, null), 0.0f, dividerColor,
                        startRestartGroup, 384, 2);
            } else {
                startRestartGroup.X(1673203668);
            }
            startRestartGroup.Q();
            startRestartGroup.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            startRestartGroup.N();
        }
        // When m() returns null, no restart lambda is registered.
        k4_2 endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            // These copies exist because modifier2, str and showDivider are reassigned, and
            // lambdas may only capture effectively final locals.
            o_2 modifier3 = modifier2;
            String text2 = str;
            boolean showDivider2 = showDivider;
            // Recomposes this item with the same arguments.
            endRestartGroup.a((innerComposer, innerChanged) -> {
                // Re-enters with bit 0 of changed set and the same defaults, so defaulted
                // parameters resolve the same way again.
                CaldatroTravelDetailsItemCO(modifier3, drawableRes, header, text2, boldText, showDivider2,
                        (r_2) innerComposer, o3_2.a(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    private static final Unit headerContent(String header, r_2 composer, int changed) {
        // The first argument is false only when the low two bits of changed are exactly 2. The
        // same test guards the other two content lambdas.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(359059696, changed, -1, "com.example.transitapp.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailsItemCO.<anonymous>.<anonymous> (CaldatroTravelDetailsItem.kt:55)");
            }
            z3_2 style = TypographyKt.getBodyMedium(composer, 0);
            ai_2.j(header, null, ColorsKt.getOutline(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composer, 0, 0, 131066);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit textContent(String text, String boldText, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1456443789, changed, -1, "com.example.transitapp.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailsItemCO.<anonymous>.<anonymous> (CaldatroTravelDetailsItem.kt:62)");
            }
            o_2.a_2 companion = o_2.a_5;
            p0_2 measurePolicy = f0_2.a(j_2.a.n(), e_2.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 currentCompositionLocalMap = composer.s();
            o_2 materializeModifier = k_2.f(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            a_2 constructor = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, nodeCompanion.f());
            x5_2.i(updater, currentCompositionLocalMap, nodeCompanion.h());
            x5_2.d(updater, compositeKeyHash, nodeCompanion.c());
            x5_2.g(updater, nodeCompanion.a());
            x5_2.i(updater, materializeModifier, nodeCompanion.g());
            j0_2 columnScope = j0_2.a;
            // A null text skips the regular line but still emits an X/Q pair with a key one apart
            // from the other branch, so both branches stay balanced. The bold line below is drawn
            // in either case.
            if (text == null) {
                composer.X(1565011222);
                composer.Q();
            } else {
                composer.X(1565011223);
                z3_2 textStyle = TypographyKt.getBodyMedium(composer, 0);
                ai_2.j(text, null, ColorsKt.getBlack(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, textStyle, composer, 0, 0, 131066);
                composer.Q();
            }
            z3_2 boldStyle = TypographyKt.getBodyLargeBold(composer, 0);
            ai_2.j(boldText, null, ColorsKt.getBlack(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, boldStyle, composer, 0, 0, 131066);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit imageContent(int drawableRes, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1041073044, changed, -1, "com.example.transitapp.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailsItemCO.<anonymous>.<anonymous> (CaldatroTravelDetailsItem.kt:46)");
            }
            o_2.a_2 companion = o_2.a_5;
            // The image box is sized by getSpacing40() rather than by the drawable itself.
            o_2 size = u3_2.t(companion, DimensionsKt.getSpacing40());
            e_2.a_2 alignment = e_2.a;
            p0_2 measurePolicy = s_2.i(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 currentCompositionLocalMap = composer.s();
            o_2 materializeModifier = k_2.f(composer, size);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            a_2 constructor = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, nodeCompanion.f());
            x5_2.i(updater, currentCompositionLocalMap, nodeCompanion.h());
            x5_2.d(updater, compositeKeyHash, nodeCompanion.c());
            x5_2.g(updater, nodeCompanion.a());
            x5_2.i(updater, materializeModifier, nodeCompanion.g());
            x_2 boxScope = y_2.a;
            // The image is passed an empty string, not null, as its second argument.
            z0_2.c(d_2.c(drawableRes, composer, 0), "", boxScope.a(companion, alignment.e()), null, null, 0.0f, null,
                    composer, androidx.compose.ui.graphics.painter.a_2.g | 48, 120);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}

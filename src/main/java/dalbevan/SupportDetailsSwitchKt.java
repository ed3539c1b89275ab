package dalbevan;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.SwitchKt;

import app.composables.ColorTokensKt;

import e1.ai_2;
import e1.q9_2;
import e1.s1_2;
import e1.t1_2;
import e1.v1_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import p1.m_2;

import s10.l_2;
import s10.q_2;

import t10.p_2;

import t3.i_2;
import t3.x_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

/**
 * A card holding a title, a subtitle and a switch; flips of the switch go to onSwitchChange, and
 * checked and enabled come from the caller.
 */
public abstract class SupportDetailsSwitchKt {
    public static final void SupportDetailsSwitch(o_2 modifier, String title, String subtitle, boolean checked,
            boolean enabled, l_2 onSwitchChange, r_2 composer, int changed, int defaults) {
        // dirty has a bit group per parameter: modifier 0x6, title 0x30, subtitle 0x180, checked
        // 0xC00, enabled 0x6000, onSwitchChange 0x30000. A group already set in changed is kept;
        // otherwise a composer check picks the upper or lower value.
        int dirty = changed;
        p_2.j(title, "title");
        p_2.j(subtitle, "subtitle");
        p_2.j(onSwitchChange, "onSwitchChange");
        r_2 restartComposer = composer.j(1576038191);
        // Bit 1 of defaults means modifier was omitted; its bits are forced to 6 and the default
        // is substituted only inside the body.
        int modifierDefault = defaults & 1;
        o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.W(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.a(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.a(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.E(onSwitchChange) ? 131072 : 65536;
        }
        // The masked value equals 0x12492 only when bit 0 is clear and every group holds its lower
        // value (2, 16, 128, 1024, 8192, 65536); only then is the body skipped.
        if (restartComposer.q((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = o_2.a_5;
            }
            if (c0_2.j()) {
                c0_2.n(1576038191, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.composable.SupportDetailsSwitchCO (SupportDetailsSwitch.kt:33)");
            }
            // The card spans the full width of the incoming modifier.
            o_2 cardModifier = u3_2.h(currentModifier, 0.0F, 1, null);
            s1_2 cardDefaults = s1_2.a;
            float elevation = i_2.h(0);
            int cardDefaultsStable = s1_2.b;
            t1_2 cardElevation = cardDefaults.c(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartComposer,
                    cardDefaultsStable << 18 | 6, 62);
            v1_2.b(cardModifier, null,
                    cardDefaults.b(ColorTokensKt.getCardBackground(), 0L, 0L, 0L, restartComposer,
                    cardDefaultsStable << 12 | 6, 14), cardElevation, null,
                    m_2.e(312801825, true,
                    (q_2) (cardScope, innerComposer, innerChanged) -> cardContent(checked, enabled, onSwitchChange,
                    title, subtitle, (i0_2) cardScope, (r_2) innerComposer, (Integer) innerChanged),
                    restartComposer, 54), restartComposer, 196608, 18);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // The restart lambda passes the original changed and defaults, not dirty, so the default
        // modifier is resolved again on each restart.
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            o_2 finalModifier = currentModifier;
            scope.a((innerComposer, innerChanged) -> restartSupportDetailsSwitch(finalModifier, title, subtitle,
                    checked, enabled, onSwitchChange, changed, defaults, (r_2) innerComposer, (Integer) innerChanged));
        }
    }

    // Card row: title and subtitle on the left, switch on the right
    private static final Unit cardContent(boolean checked, boolean enabled, l_2 onSwitchChange, String title,
            String subtitle, i0_2 $this$Card, r_2 composer, int changed) {
        p_2.j($this$Card, "$this$Card");
        // The body is skipped only when bit 4 of changed is set and bit 0 is clear.
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(312801825, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.composable.SupportDetailsSwitchCO.<anonymous> (SupportDetailsSwitch.kt:42)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 rowModifier = c3_2.o(u3_2.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(),
                    i_2.h(12));
            e_2.a_2 alignment = e_2.a;
            e_2.c_2 verticalAlignment = alignment.i();
            j_2 arrangement = j_2.a;
            p0_2 rowPolicy = o3_2.b(arrangement.m(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 rowLocalMap = composer.s();
            o_2 rowMaterialized = k_2.f(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            s10.a_2 rowFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(rowFactory);
            } else {
                composer.t();
            }
            r_2 rowUpdater = x5_2.c(composer);
            x5_2.i(rowUpdater, rowPolicy, node.f());
            x5_2.i(rowUpdater, rowLocalMap, node.h());
            x5_2.d(rowUpdater, rowKeyHash, node.c());
            x5_2.g(rowUpdater, node.a());
            x5_2.i(rowUpdater, rowMaterialized, node.g());
            // The text column takes weight 1 of the row, so it fills the space left by the switch
            // and the switch stays at the end.
            o_2 columnModifier = c3_2.r(r3_2.c(s3_2.a, modifierCompanion, 1.0F, false, 2, null), 0.0F, 0.0F,
                    DimensionsKt.getSpacing16(), 0.0F, 11, null);
            p0_2 columnPolicy = f0_2.a(arrangement.n(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 columnLocalMap = composer.s();
            o_2 columnMaterialized = k_2.f(composer, columnModifier);
            s10.a_2 columnFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(columnFactory);
            } else {
                composer.t();
            }
            r_2 columnUpdater = x5_2.c(composer);
            x5_2.i(columnUpdater, columnPolicy, node.f());
            x5_2.i(columnUpdater, columnLocalMap, node.h());
            x5_2.d(columnUpdater, columnKeyHash, node.c());
            x5_2.g(columnUpdater, node.a());
            x5_2.i(columnUpdater, columnMaterialized, node.g());
            j0_2 columnScope = j0_2.a;
            q9_2 theme = q9_2.a;
            int themeStable = q9_2.b;
            z3_2 titleStyle = theme.e(composer, themeStable).A();
            ai_2.j(title, null, ColorTokensKt.getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 384, 0, 131066);
            // The subtitle style is a copy of the theme style with one field replaced; every other
            // field is kept from the theme.
            z3_2 subtitleStyle = z3_2.c(theme.e(composer, themeStable).e(), 0L, 0L, null, null, null, null, null,
                    x_2.f(0.5), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777087, null);
            ai_2.j(subtitle, null, ColorTokensKt.getSecondaryText(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 384, 0, 131066);
            composer.w();
            // The thumb colour is the same in all four pairs, so only the track colour shows the
            // checked state; the last two pairs repeat the first two.
            SwitchKt.Switch(checked, enabled, ColorTokensKt.getSwitchThumb(), ColorTokensKt.getSwitchTrackChecked(),
                    ColorTokensKt.getSwitchThumb(), ColorTokensKt.getSwitchTrackUnchecked(),
                    ColorTokensKt.getSwitchThumb(), ColorTokensKt.getSwitchTrackChecked(),
                    ColorTokensKt.getSwitchThumb(), ColorTokensKt.getSwitchTrackUnchecked(), onSwitchChange, composer,
                    920350080, 0, 0);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of the original changed is set before it is passed back into SupportDetailsSwitch,
     * together with the unchanged defaults.
     */
    private static final Unit restartSupportDetailsSwitch(o_2 modifier, String title, String subtitle,
            boolean checked, boolean enabled, l_2 onSwitchChange, int changed, int defaults, r_2 composer,
            int ignored) {
        SupportDetailsSwitch(modifier, title, subtitle, checked, enabled, onSwitchChange, composer,
                h1.o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

package app.ui.sensorial;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import b3.h_2;

import e1.ai_2;
import e1.e2_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import s10.a_2;
import s10.l_2;

import t10.p_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

public abstract class SensorialCheckboxKt {

    public static final void sensorialCheckbox(int text, boolean isChecked, l_2 onCheckedChange, r_2 composer, int changed) {
        int dirty;
        p_2.j(onCheckedChange, "onCheckedChange");
        r_2 part = composer.j(1749129723);
        // Mark which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // Each parameter owns a 3-bit slot in dirty: text at bits 1–3 (4 = changed, 2 = same),
            // isChecked at bits 4–6 (32/16) and onCheckedChange at bits 7–9 (256/128). A slot the
            // caller already filled in changed is kept as given.
            dirty = changed | (part.e(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= part.a(isChecked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= part.E(onCheckedChange) ? 256 : 128;
        }
        // 147 masks the "same" bit of all three slots plus bit 0. The result equals 146 only when
        // every slot reads same and bit 0 is clear, e.g. 2 | 16 | 128 = 146.
        if (part.q((dirty & 147) != 146, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(1749129723, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo.composables.SensorialCheckbox (SensorialCheckbox.kt:17)");
            }
            o_2 modifier = PaddingKt.r(SizeKt.h(o_2.a_5, 0.0F, 1, null), DimensionsKt.getHorizontalPadding(), 0.0F, DimensionsKt.getHorizontalPadding(), DimensionsKt.getItemSpacing(), 2, null);
            e_2.c_2 verticalCentered = e_2.a.i();
            p0_2 measurePolicy = RowKt.b(Arrangement.INSTANCE.m(), verticalCentered, part, 48);
            int currentCompositeKeyHash = Long.hashCode(m_2.b(part, 0));
            o0_2 localMap = part.s();
            o_2 materialized = k_2.f(part, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            a_2 constructor = companion.b();
            if (part.l() == null) {
                m_2.d();
            }
            part.J();
            if (part.g()) {
                part.V(constructor);
            } else {
                part.t();
            }
            r_2 updater = x5_2.c(part);
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, currentCompositeKeyHash, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materialized, companion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // 896 covers the callback's slot and 256 means it changed. The stored lambda is
            // rebuilt then, or when the stored value equals r_2.a.a().
            boolean callbackChanged = (dirty & 896) == 256;
            Object onChecked = part.C();
            if (callbackChanged || onChecked == r_2.a.a()) {
                onChecked = (l_2) checked -> invokeCheckedChange(onCheckedChange, (Boolean) checked);
                part.u(onChecked);
            }
            // Shifting right by 3 moves isChecked's slot into the first slot, e.g. 32 becomes 4.
            e2_2.f(isChecked, (l_2) onChecked, null, false, null, null, part, (dirty >> 3) & 14, 60);
            ai_2.j(h_2.b(text, part, dirty & 14), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    z3_2.c(TypographyKt.getBodyTextStyle(part, 0), ColorsKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), part, 0, 0, 131070);
            part.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            part.N();
        }
        k4_2 end = part.m();
        if (end != null) {
            // The restart captures the incoming changed rather than dirty, so all slots are
            // recomputed on the next pass.
            end.a((restartComposer, restartChanged) -> recomposeSensorialCheckbox(text, isChecked, onCheckedChange, changed, (r_2) restartComposer, (Integer) restartChanged));
        }
    }

    private static final Unit invokeCheckedChange(l_2 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(checked);
        return Unit.INSTANCE;
    }

    private static final Unit recomposeSensorialCheckbox(int text, boolean isChecked, l_2 onCheckedChange, int changed, r_2 composer, int restartChanged) {
        sensorialCheckbox(text, isChecked, onCheckedChange, composer, h1.o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}

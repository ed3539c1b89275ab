package eldezo;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import animation.ColorsKt;
import animation.DimensionsKt;

import b3.d_2;
import b3.h_2;

import app.semantics.region.d0_2;
import app.semantics.region.f0_2;

import e1.ai_2;

import e2.r1_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.x5_2;

import kotlin.Unit;

import resources.ColorValues;
import resources.IconResources;

import s10.a_2;
import s10.l_2;

import t3.i_2;
import t3.x_2;

import u2.p0_2;

import ui.card.CardKt;

import x1.k_2;
import x1.o_2;

import y.z0_2;

/**
 * Search card: a clickable card showing IconResources.searchIcon and the text for stringRes. Each
 * click calls onCardSearchClick.
 */
public abstract class CardSearch {

    public static Unit labelContent(int stringRes, h1.r_2 composer, int changed) {
        return cardSearchContent(stringRes, composer, changed);
    }

    public static Unit restartCardSearch(o_2 modifier, long cardSearchColor, a_2 onCardSearchClick, int stringRes,
            int changed, int defaults, h1.r_2 composer, int updateFlags) {
        return recomposeCardSearch(modifier, cardSearchColor, onCardSearchClick, stringRes, changed, defaults, composer,
                updateFlags);
    }

    public static Unit applySemantics(f0_2 semanticsReceiver) {
        return buttonRoleSemantics(semanticsReceiver);
    }

    /**
     * Each parameter has its own slot in changed and dirty: modifier 0x6, cardSearchColor 0x30,
     * onCardSearchClick 0x180, stringRes 0xc00. A slot already non-zero in changed is kept. An
     * empty slot gets the higher or lower of a pair (4/2, 32/16, 256/128, 2048/1024), chosen by
     * the call on group.
     */
    public static final void cardSearch(o_2 modifier, long cardSearchColor, a_2 onCardSearchClick, int stringRes,
            h1.r_2 composer, int changed, int defaults) {
        int dirty = changed;
        t10.p_2.j(onCardSearchClick, "onCardSearchClick");
        h1.r_2 group = composer.j(1121725480);
        // Bit 0 of defaults: modifier not supplied, bit 1: color not supplied.
        int modifierDefault = defaults & 1;
        o_2 resolvedModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot with both bits (6). Masked with 0x493 this reads
            // as 2, the same value an unchanged argument gives.
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (group.W(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.f(cardSearchColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.E(onCardSearchClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.e(stringRes) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the lower bit of each slot. The first argument is false only when
        // the result is 1170 (0x492): every slot reads 2, 16, 128 and 1024, and bit 0 is clear.
        if (group.q((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are substituted only after the slot checks, so those checks saw what the
            // caller passed.
            if (modifierDefault != 0) {
                resolvedModifier = o_2.a_5;
            }
            if (colorDefault != 0) {
                cardSearchColor = ColorsKt.getWhite();
            }
            if (c0_2.j()) {
                c0_2.n(1121725480, dirty, -1, "com.belsanex.ui.composables.custom.CardSearchCO (CardSearch.kt:39)");
            }
            o_2 paddedModifier = c3_2.o(resolvedModifier, DimensionsKt.getSpacing16(), i_2.h(12));
            j_2.e_2 horizontalArrangement = j_2.a.m();
            x1.e_2.a_2 alignment = x1.e_2.a;
            p0_2 measurePolicy = o3_2.b(horizontalArrangement, alignment.l(), group, 0);
            int hashCode = Long.hashCode(m_2.b(group, 0));
            o0_2 localMap = group.s();
            o_2 materialized = k_2.f(group, paddedModifier);
            c_2.a_2 node = c_2.l;
            a_2 factory = node.b();
            if (group.l() == null) {
                m_2.d();
            }
            group.J();
            if (group.g()) {
                group.V(factory);
            } else {
                group.t();
            }
            h1.r_2 updater = x5_2.c(group);
            x5_2.i(updater, measurePolicy, node.f());
            x5_2.i(updater, localMap, node.h());
            x5_2.d(updater, hashCode, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materialized, node.g());
            o_2 sizedModifier = s3_2.a.b(u3_2.a(u3_2.h(o_2.a_5, 0.0F, 1, null), i_2.h(224), i_2.h(50)), alignment.i());
            // Rebuild the click callback only when the passed callback changed.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onClick = group.C();
            // The callback is also built on the first pass, while the value from group.C() still
            // equals h1.r_2.a.a().
            if (clickChanged != 0 || onClick == h1.r_2.a.a()) {
                onClick = (a_2) () -> invokeClick(onCardSearchClick);
                group.u(onClick);
            }
            o_2 clickableModifier = b_2.p(sizedModifier, false, null, null, null, (a_2) onClick, 15, null);
            // This lambda captures nothing, so it is stored once and reused on every later pass.
            Object semantics = group.C();
            if (semantics == h1.r_2.a.a()) {
                semantics = (l_2) receiver -> applySemantics((f0_2) receiver);
                group.u(semantics);
            }
            o_2 semanticsModifier = d3.t_2.d(clickableModifier, false, (l_2) semantics, 1, null);
            float itemSpacing = DimensionsKt.getItemSpacing();
            float cardRadius = DimensionsKt.getCardRadius();
            // Key -529096540 is the same key cardSearchContent reports, so the two must change
            // together. dirty & 0x70 passes only the cardSearchColor slot on.
            CardKt.MaterialCard(semanticsModifier, r1_2.j(cardSearchColor), null, i_2.d(cardRadius), i_2.d(itemSpacing),
                    null, null, null,
                    p1.m_2.e(-529096540, true,
                    (s10.p_2) (content, flags) -> labelContent(stringRes, (h1.r_2) content, (Integer) flags), group, 54),
                    group,
                    dirty & 0x70 | 0x6006c00, 228);
            group.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            group.N();
        }
        k4_2 scope = group.m();
        if (scope != null) {
            // The restart captures the resolved modifier and color together with the original
            // changed and defaults. On restart the defaults are applied again and all slot checks
            // are redone.
            o_2 finalModifier = resolvedModifier;
            long finalColor = cardSearchColor;
            scope.a((restartComposer, flags) -> restartCardSearch(finalModifier, finalColor, onCardSearchClick,
                    stringRes, changed, defaults, (h1.r_2) restartComposer, (Integer) flags));
        }
    }

    private static final Unit invokeClick(a_2 onCardSearchClick) {
        onCardSearchClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit buttonRoleSemantics(f0_2 semanticsReceiver) {
        t10.p_2.j(semanticsReceiver, "$this$semantics");
        d0_2.m0(semanticsReceiver, d3.j_2.b.a());
        return Unit.INSTANCE;
    }

    private static final Unit cardSearchContent(int stringRes, h1.r_2 composer, int changed) {
        // Only bits 0 and 1 of changed are read here. The first argument is false only when
        // (changed & 3) is 2.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-529096540, changed, -1,
                        "com.belsanex.ui.composables.custom.CardSearchCO.<anonymous>.<anonymous> (CardSearch.kt:54)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 paddedModifier = c3_2.o(companion, DimensionsKt.getItemPadding(), DimensionsKt.getItemSpacing());
            j_2.f_2 arrangement = j_2.a.h();
            x1.e_2.a_2 alignment = x1.e_2.a;
            p0_2 measurePolicy = o3_2.b(arrangement, alignment.l(), composer, 6);
            int hashCode = Long.hashCode(m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materialized = k_2.f(composer, paddedModifier);
            c_2.a_2 node = c_2.l;
            a_2 factory = node.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            h1.r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, node.f());
            x5_2.i(updater, localMap, node.h());
            x5_2.d(updater, hashCode, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materialized, node.g());
            r3_2 rowScope = s3_2.a;
            z0_2.c(d_2.c(IconResources.searchIcon, composer, 0), "", rowScope.b(c3_2.n(companion, i_2.h(12)), alignment.i()),
                    null, null, 0.0F, null, composer,
                    androidx.compose.ui.graphics.painter.a_2.g | 0x30, 120);
            o_2 textModifier = rowScope.b(companion, alignment.i());
            ai_2.j(h_2.b(stringRes, composer, 0), textModifier, b3.a_2.a(ColorValues.searchText, composer, 0), null,
                    x_2.h(16), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeCardSearch(o_2 modifier, long cardSearchColor, a_2 onCardSearchClick,
            int stringRes, int changed, int defaults, h1.r_2 composer, int updateFlags) {
        // Bit 0 is ORed into changed before it is handed back to cardSearch.
        cardSearch(modifier, cardSearchColor, onCardSearchClick, stringRes, composer, h1.o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

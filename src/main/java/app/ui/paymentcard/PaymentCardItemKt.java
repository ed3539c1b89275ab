package app.ui.paymentcard;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import b3.h_2;

import ui.card.CardKt;

import e1.ai_2;
import e1.e2_2;
import e1.f9_2;
import e1.g9_2;
import e1.id_2;
import e1.ld;
import e1.m9_2;
import e1.w6_2;
import e1.y1_2;

import e2.r1_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import com.belsanex.tmbmobile.R;

import s10.a_2;
import s10.l_2;

import t10.p_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

public abstract class PaymentCardItemKt {

    public static final void paymentCardItem(String title, Painter logo, boolean isDefault, boolean isSaveCardInfoVisible,
            boolean isSaveCardChecked, a_2 onCardClick, l_2 onSaveCardCheckChange, o_2 modifier, r_2 parentComposer,
            int changed, int defaults) {
        // dirty starts as changed, so slots the caller already filled are kept. Each empty slot is
        // then filled from a comparison below.
        int dirty = changed;
        p_2.j(title, "title");
        p_2.j(onCardClick, "onCardClick");
        p_2.j(onSaveCardCheckChange, "onSaveCardCheckChange");
        r_2 composer = parentComposer.j(2133164639);
        // Mark which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            dirty = (composer.W(title) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 of changed selects which of the two comparisons is used for logo before its
            // slot gets 32 or 16.
            dirty |= ((changed & 64) == 0 ? composer.W(logo) : composer.E(logo)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.a(isDefault) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.a(isSaveCardInfoVisible) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.a(isSaveCardChecked) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.E(onCardClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.E(onSaveCardCheckChange) ? 1048576 : 524288;
        }
        // 128 is bit 7 of defaults, i.e. the eighth parameter, modifier.
        int modifierDefaulted = defaults & 128;
        o_2 currentModifier;
        if (modifierDefaulted != 0) {
            // 12582912 = 8388608 | 4194304 fills both upper bits of the modifier slot, so the skip
            // test below treats a defaulted modifier as unchanged.
            dirty |= 12582912;
            currentModifier = modifier;
        } else if ((12582912 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composer.W(modifier) ? 8388608 : 4194304;
        } else {
            currentModifier = modifier;
        }
        // 4793491 is the "same" bit of all eight slots (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304 = 4793490) plus bit 0. Skipping needs every slot to read same and bit 0
        // to be clear.
        if (composer.q((4793491 & dirty) != 4793490, dirty & 1)) {
            if (modifierDefaulted != 0) {
                // The default replaces modifier only on the non-skipping path. When skipped,
                // currentModifier keeps the passed argument.
                currentModifier = o_2.a_5;
            }
            if (c0_2.j()) {
                c0_2.n(2133164639, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.payment.composables.PaymentCardItemCO (PaymentCardItem.kt:55)");
            }
            o_2 backgroundModifier = y.i_2.d(SizeKt.h(currentModifier, 0.0F, 1, null), ColorsKt.getBackgroundColor(), null, 2, null);
            p0_2 measurePolicy = ColumnKt.a(Arrangement.INSTANCE.n(), e_2.a.k(), composer, 0);
            int currentCompositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materialized = k_2.f(composer, backgroundModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            a_2 constructor = companion.b();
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
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, currentCompositeKeyHash, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materialized, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            o_2 cardModifier = PaddingKt.o(SizeKt.h(o_2.a_5, 0.0F, 1, null), DimensionsKt.getDefaultPadding(), DimensionsKt.getItemSpacing());
            float cornerRadius = DimensionsKt.getCardCornerRadius();
            float elevation = DimensionsKt.getCardElevation();
            CardKt.card(cardModifier, r1_2.j(ColorsKt.getSurfaceColor()), null, t3.i_2.d(cornerRadius), t3.i_2.d(elevation), null, null, null,
                    p1.m_2.e(2110670957, true,
                    (s10.p_2) (innerComposer, innerChanged) -> paymentCardContent(isDefault, onCardClick, isSaveCardInfoVisible,
                    onSaveCardCheckChange, isSaveCardChecked, logo, title, (r_2) innerComposer, (Integer) innerChanged),
                    composer, 54), composer, 100663296, 228);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        k4_2 end = composer.m();
        if (end != null) {
            // currentModifier is reassigned above, so Java needs this effectively final copy to
            // capture it in the restart lambda.
            o_2 finalModifier = currentModifier;
            // The restart passes the original changed and defaults, so on re-entry the modifier
            // default is applied again and the slots are recomputed.
            end.a((restartComposer, restartChanged) -> recomposePaymentCardItem(title, logo, isDefault, isSaveCardInfoVisible,
                    isSaveCardChecked, onCardClick, onSaveCardCheckChange, finalModifier, changed, defaults,
                    (r_2) restartComposer, (Integer) restartChanged));
        }
    }

    private static final Unit paymentCardContent(boolean isDefault, a_2 onCardClick, boolean isSaveCardInfoVisible,
            l_2 onSaveCardCheckChange, boolean isSaveCardChecked, Painter logo, String title, r_2 composer, int changed) {
        // Only bits 0–1 of changed are tested here. A value of 2 with bit 0 clear takes the else
        // branch.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(2110670957, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.payment.composables.PaymentCardItemCO.<anonymous>.<anonymous> (PaymentCardItem.kt:70)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 columnModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalTop = arrangement.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 measurePolicy = ColumnKt.a(verticalTop, alignment.k(), composer, 0);
            int currentCompositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materialized = k_2.f(composer, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            a_2 constructor = companion.b();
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
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, currentCompositeKeyHash, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materialized, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            o_2 itemModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            d3.j_2 role = d3.j_2.j(d3.j_2.b.f());
            // The stored lambda is rebuilt when onCardClick differs or the stored value equals
            // r_2.a.a(). isDefault is not captured, so it is not part of this check.
            boolean clickChanged = composer.W(onCardClick);
            Object onToggle = composer.C();
            if (clickChanged || onToggle == r_2.a.a()) {
                // The new toggle value is discarded. Every toggle calls onCardClick, whether it
                // would turn the item on or off.
                onToggle = (l_2) value -> selectCard(onCardClick, (Boolean) value);
                composer.u(onToggle);
            }
            o_2 toggleModifier = k0.g_2.c(itemModifier, isDefault, false, role, null, (l_2) onToggle, 10, null);
            f9_2 itemColors = g9_2.a.b(ColorsKt.getSurfaceColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, g9_2.c << 27, 510);
            m9_2.f(p1.m_2.e(-748887359, true,
                    (s10.p_2) (headlineComposer, headlineChanged) -> cardHeadline(logo, title, (r_2) headlineComposer,
                    (Integer) headlineChanged), composer, 54), toggleModifier,
                    null, null,
                    p1.m_2.e(-1772273211, true,
                    (s10.p_2) (switchComposer, switchChanged) -> defaultSwitch(isDefault, (r_2) switchComposer,
                    (Integer) switchChanged), composer, 54), null, itemColors,
                    0.0F, 0.0F, composer, 24582, 428);
            // Save-card checkbox row, shown only when enabled and the card is the default one.
            if (isSaveCardInfoVisible && isDefault) {
                // The two branches pass different keys to X (488318802 and 483080639) and share
                // the single Q call after the if/else. Give any new branch its own distinct key.
                composer.X(488318802);
                w6_2.e(PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getDefaultPadding(), 7, null),
                        DimensionsKt.getDividerThickness(), ColorsKt.getDividerColor(), composer, 0, 0);
                o_2 rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                // Both inputs are checked because the lambda captures isSaveCardChecked. Checking
                // only the callback would leave the row negating a stale value.
                boolean toggleChanged = composer.W(onSaveCardCheckChange) | composer.a(isSaveCardChecked);
                Object onRowClick = composer.C();
                if (toggleChanged || onRowClick == r_2.a.a()) {
                    // The row click sends the opposite of the checked state captured at this
                    // composition.
                    onRowClick = (a_2) () -> toggleSaveCard(onSaveCardCheckChange, isSaveCardChecked);
                    composer.u(onRowClick);
                }
                o_2 clickableRow = PaddingKt.r(ClickableKt.p(rowModifier, false, null, null, null, (a_2) onRowClick, 15, null),
                        DimensionsKt.getDefaultPadding(), 0.0F, DimensionsKt.getDefaultPadding(), DimensionsKt.getDefaultPadding(), 2, null);
                e_2.c_2 verticalCentered = alignment.i();
                p0_2 rowMeasurePolicy = RowKt.b(arrangement.m(), verticalCentered, composer, 48);
                int rowCompositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
                o0_2 rowLocalMap = composer.s();
                o_2 rowMaterialized = k_2.f(composer, clickableRow);
                a_2 rowConstructor = companion.b();
                if (composer.l() == null) {
                    h1.m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(rowConstructor);
                } else {
                    composer.t();
                }
                r_2 rowUpdater = x5_2.c(composer);
                x5_2.i(rowUpdater, rowMeasurePolicy, companion.f());
                x5_2.i(rowUpdater, rowLocalMap, companion.h());
                x5_2.d(rowUpdater, rowCompositeKeyHash, companion.c());
                x5_2.g(rowUpdater, companion.a());
                x5_2.i(rowUpdater, rowMaterialized, companion.g());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                e2_2.f(isSaveCardChecked, null, PaddingKt.r(modifierCompanion, DimensionsKt.getCheckboxStartPadding(), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, 10, null), false,
                        y1_2.a.b(ColorsKt.getCheckedColor(), ColorsKt.getNeutralColor(), 0L, 0L, 0L, 0L, composer, y1_2.c << 18, 60), null, composer, 48, 40);
                String label = h_2.b(R.string.save_card, composer, 0);
                z3_2 labelStyle = TypographyKt.getItemTextStyle(composer, 0);
                long labelColor = ColorsKt.getNeutralColor();
                ai_2.j(label, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getItemSpacing(), 0.0F, 11, null), labelColor, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
                composer.w();
            } else {
                composer.X(483080639);
            }
            composer.Q();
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
     * value is ignored because onCardClick takes no argument.
     */
    private static final Unit selectCard(a_2 onCardClick, boolean value) {
        onCardClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit cardHeadline(Painter logo, String title, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-748887359, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.payment.composables.PaymentCardItemCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaymentCardItem.kt:94)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            e_2.c_2 verticalCentered = e_2.a.i();
            p0_2 measurePolicy = RowKt.b(Arrangement.INSTANCE.m(), verticalCentered, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materialized = k_2.f(composer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            a_2 constructor = companion.b();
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
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, currentCompositeKeyHash, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materialized, companion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // logo may be null. In that case nothing is drawn before the title, which is always
            // shown.
            if (logo != null) {
                composer.X(-1162068097);
                z0_2.c(logo, null,
                        SizeKt.v(PaddingKt.r(PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getDefaultPadding(), 1, null), 0.0F, 0.0F, DimensionsKt.getDefaultPadding(), 0.0F, 11, null),
                        t3.i_2.h(40), t3.i_2.h(25)), null, null, 0.0F, null, composer,
                        Painter.g | 0x30, 120);
            } else {
                composer.X(-1166135235);
            }
            composer.Q();
            z3_2 titleStyle = TypographyKt.getItemTextStyle(composer, 0);
            long titleColor = ColorsKt.getTextColor();
            ai_2.j(title,
                    PaddingKt.r(PaddingKt.p(r3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, DimensionsKt.getDefaultPadding(), 1, null), 0.0F, 0.0F, DimensionsKt.getTextEndPadding(),
                    0.0F, 11, null), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 131064);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit defaultSwitch(boolean isDefault, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1772273211, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.payment.composables.PaymentCardItemCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaymentCardItem.kt:84)");
            }
            ld.c(isDefault, null, null, false, id_2.a.b(ColorsKt.getSwitchThumbColor(), ColorsKt.getNeutralColor(), 0L, 0L, composer, id_2.b << 12, 12), null, composer, 48, 44);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit toggleSaveCard(l_2 onSaveCardCheckChange, boolean isSaveCardChecked) {
        // This negates the value captured when the lambda was built. It is correct only because
        // the lambda is rebuilt whenever isSaveCardChecked changes.
        onSaveCardCheckChange.invoke(!isSaveCardChecked);
        return Unit.INSTANCE;
    }

    private static final Unit recomposePaymentCardItem(String title, Painter logo, boolean isDefault, boolean isSaveCardInfoVisible,
            boolean isSaveCardChecked, a_2 onCardClick, l_2 onSaveCardCheckChange, o_2 modifier, int changed, int defaults,
            r_2 composer, int restartChanged) {
        paymentCardItem(title, logo, isDefault, isSaveCardInfoVisible, isSaveCardChecked, onCardClick, onSaveCardCheckChange, modifier, composer, h1.o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

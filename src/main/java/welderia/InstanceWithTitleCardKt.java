package welderia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.SupportCardState;

import animation.ColorsKt;
import animation.DimensionsKt;

import e1.w6_2;

import e2.r1_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import s10.a_2;

import t3.i_2;

import u2.p0_2;

import ui.card.CardKt;

import x1.o_2;

public abstract class InstanceWithTitleCardKt {
    /**
     * Draws the support card: a full-width white card with the title header, a divider, the body
     * and the action buttons, plus an overlay when the state is blocked. Bits 1 to 15 of changed
     * and dirty hold three bits per argument, in argument order.
     */
    public static final void InstanceWithTitleCard(final SupportCardState state, o_2 modifier, final a_2 onRechargeClick, final a_2 onChangeSupportClick, final a_2 onActivateClick, r_2 composer, final int changed, final int defaults) {
        o_2 currentModifier;
        int dirty;
        t10.p_2.j(state, "state");
        t10.p_2.j(onRechargeClick, "onRechargeClick");
        t10.p_2.j(onChangeSupportClick, "onChangeSupportClick");
        t10.p_2.j(onActivateClick, "onActivateClick");
        r_2 startedComposer = composer.j(-730926584);
        // If the caller left the state bits at zero, they are filled from W(state): 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.W(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means no modifier was passed. 48 is then set so the modifier counts as
        // unchanged, and o_2.a_5 replaces it below.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= startedComposer.W(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.E(onRechargeClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.E(onChangeSupportClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.E(onActivateClick) ? 16384 : 8192;
        }
        // The 9363 mask takes bit 0 and the low bit of each argument group. It equals 9362 only
        // when bit 0 is clear and every group holds its low value (2, 16, 128, 1024, 8192).
        // Otherwise the body must run.
        if (startedComposer.q((dirty & 9363) != 9362, dirty & 1)) {
            if ((defaults & 2) != 0) {
                currentModifier = o_2.a_5;
            }
            if (c0_2.j()) {
                c0_2.n(-730926584, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceWithTitleCardCO (InstanceWithTitleCard.kt:27)");
            }
            o_2 fillWidthModifier = SizeKt.h(currentModifier, 0.0f, 1, null);
            float spacingSmall = WeldeRia.getSpacingSmall();
            long white = ColorsKt.getWhite();
            // A blocked card gets 0 for this card argument instead of the large spacing.
            float cardSpacing = state.isBlocked() ? i_2.h(0) : WeldeRia.getSpacingLarge();
            CardKt.MaterialCard(fillWidthModifier, r1_2.j(white), null, i_2.d(spacingSmall), i_2.d(cardSpacing), null, null, null, p1.m_2.e(1483830000, true, new s10.p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return invoke((r_2) obj, ((Integer) obj2).intValue());
                }

                public final Unit invoke(r_2 composer2, int changedFlags) {
                    if (composer2.q((changedFlags & 3) != 2, changedFlags & 1)) {
                        if (c0_2.j()) {
                            c0_2.n(1483830000, changedFlags, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceWithTitleCardCO.<anonymous> (InstanceWithTitleCard.kt:36)");
                        }
                        o_2.a_2 modifierCompanion = o_2.a_5;
                        // Outer box fills the width. Mask 1 leaves the fraction at its default.
                        // The blocked overlay is later drawn inside this box.
                        o_2 boxModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                        x1.e_2.a_2 companion = x1.e_2.a;
                        p0_2 boxMeasurePolicy = BoxKt.i(companion.o(), false);
                        int compositeKeyHash = Long.hashCode(h1.m_2.b(composer2, 0));
                        o0_2 localMap = composer2.s();
                        o_2 materializedModifier = x1.k_2.f(composer2, boxModifier);
                        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
                        a_2 nodeFactory = composeUiNodeCompanion.b();
                        if (composer2.l() == null) {
                            h1.m_2.d();
                        }
                        composer2.J();
                        // While inserting, a new node is built from nodeFactory. Otherwise t() is
                        // called and the existing node is used.
                        if (composer2.g()) {
                            composer2.V(nodeFactory);
                        } else {
                            composer2.t();
                        }
                        // The measure policy, locals, key hash and modifier are written to the
                        // node in this order. The same order is repeated for the column below.
                        r_2 boxUpdater = x5_2.c(composer2);
                        x5_2.i(boxUpdater, boxMeasurePolicy, composeUiNodeCompanion.f());
                        x5_2.i(boxUpdater, localMap, composeUiNodeCompanion.h());
                        x5_2.d(boxUpdater, compositeKeyHash, composeUiNodeCompanion.c());
                        x5_2.g(boxUpdater, composeUiNodeCompanion.a());
                        x5_2.i(boxUpdater, materializedModifier, composeUiNodeCompanion.g());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // Inner column with 16 padding, filling the width. Header, divider, body
                        // and buttons stack in call order.
                        o_2 columnModifier = SizeKt.h(PaddingKt.n(modifierCompanion, DimensionsKt.getSpacing16()), 0.0f, 1, null);
                        p0_2 columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.n(), companion.k(), composer2, 0);
                        int compositeKeyHash2 = Long.hashCode(h1.m_2.b(composer2, 0));
                        o0_2 localMap2 = composer2.s();
                        o_2 materializedModifier2 = x1.k_2.f(composer2, columnModifier);
                        a_2 nodeFactory2 = composeUiNodeCompanion.b();
                        if (composer2.l() == null) {
                            h1.m_2.d();
                        }
                        composer2.J();
                        if (composer2.g()) {
                            composer2.V(nodeFactory2);
                        } else {
                            composer2.t();
                        }
                        r_2 columnUpdater = x5_2.c(composer2);
                        x5_2.i(columnUpdater, columnMeasurePolicy, composeUiNodeCompanion.f());
                        x5_2.i(columnUpdater, localMap2, composeUiNodeCompanion.h());
                        x5_2.d(columnUpdater, compositeKeyHash2, composeUiNodeCompanion.c());
                        x5_2.g(columnUpdater, composeUiNodeCompanion.a());
                        x5_2.i(columnUpdater, materializedModifier2, composeUiNodeCompanion.g());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        InstanceHeader.InstanceHeader(state.getTitle(), state.isTheActivePass(), composer2, 0);
                        // Mask 5 keeps the first and third padding values at their defaults, so
                        // only the top 4 and bottom 12 apply.
                        o_2 dividerModifier = PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, DimensionsKt.getSpacing12(), 5, null);
                        long color = r1_2.b.e();
                        e1.w6_2.e(dividerModifier, i_2.h(1), color, composer2, 432, 0);
                        InstanceBody.renderInstanceBody(state, composer2, 0);
                        InstanceActionButtonsKt.InstanceActionButtons(state.isTheActivePass(), onRechargeClick, onChangeSupportClick, onActivateClick, composer2, 0);
                        // Closes the column, so the overlay below is a sibling of the column
                        // inside the box, not part of it.
                        composer2.w();
                        // Each branch opens its own group key, so both paths close with the same
                        // Q().
                        if (state.isBlocked()) {
                            composer2.X(-1290369314);
                            InstanceBlockedOverlayKt.InstanceBlockedOverlay(boxScope, composer2, 6);
                        } else {
                            composer2.X(-1293073320);
                        }
                        composer2.Q();
                        // Closes the outer box opened above.
                        composer2.w();
                        if (c0_2.j()) {
                            c0_2.m();
                        }
                    } else {
                        composer2.N();
                    }
                    return Unit.INSTANCE;
                }
            }, startedComposer, 54), startedComposer, 100666368, 228);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            startedComposer.N();
        }
        // The restart lambda captures the resolved modifier. The defaults bits are passed on
        // unchanged, so a missing modifier is still resolved again on restart.
        final o_2 modifier2 = currentModifier;
        k4_2 updateScope = startedComposer.m();
        if (updateScope != null) {
            updateScope.a(new s10.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return InstanceWithTitleCardKt.InstanceWithTitleCard$lambda$1(state, modifier2, onRechargeClick, onChangeSupportClick, onActivateClick, changed, defaults, (r_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit InstanceWithTitleCard$lambda$1(SupportCardState supportCardState, o_2 modifier, a_2 onRechargeClick, a_2 onChangeSupportClick, a_2 onActivateClick, int changed, int defaults, r_2 composer, int changedFlags) {
        // Bit 0 is set on changed before o3_2.a, which makes the 9363 check fail and forces the
        // body to run.
        InstanceWithTitleCard(supportCardState, modifier, onRechargeClick, onChangeSupportClick, onActivateClick, composer, o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

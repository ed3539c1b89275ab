package app.ui.loadcard;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.x3_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import b3.d_2;
import b3.h_2;

import ui.card.CardKt;

import e1.ai_2;
import e1.q9_2;

import e2.r1_2;

import g3.z3_2;

import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.x5_2;

import kotlin.Unit;

import p1.m_2;

import app.resources.DrawableIds;
import resources.StringIds;

import s10.a_2;

import t10.p_2;

import theme.ThemeColorsKt;

import u2.p0_2;

import x1.o_2;

import y.l2_2;
import y.z0_2;

import z0.b6_2;

/**
 * Shows ntiu_activation_message with titleName, plus cancel and accept actions. It stays up until
 * one of them, or a dismiss, hides it.
 */
public abstract class NtiuActivationDialogKt {
    /**
     * Restart entry point. It passes the caller's original $changed and $default rather than the
     * computed $dirty, so the slot bits are worked out again on every restart.
     */
    public static Unit invokeRecompose(o_2 modifier, String titleName, a_2 onAccept, a_2 onCancel, int $changed, int $default, h1.r_2 composer, int changed) {
        return recompose(modifier, titleName, onAccept, onCancel, $changed, $default, composer, changed);
    }

    public static Unit invokeDialogContent(String message, a_2 onCancel, a_2 onAccept, g2_2 shown, h1.r_2 composer, int changed) {
        return dialogContent(message, onCancel, onAccept, shown, composer, changed);
    }

    public static Unit invokeDialogSurface(o_2 modifier, String message, a_2 onCancel, a_2 onAccept, g2_2 shown, h1.r_2 composer, int changed) {
        return dialogSurface(modifier, message, onCancel, onAccept, shown, composer, changed);
    }

    public static Unit invokeDialogCard(String message, a_2 onCancel, a_2 onAccept, g2_2 shown, h1.r_2 composer, int changed) {
        return dialogCard(message, onCancel, onAccept, shown, composer, changed);
    }

    /**
     * Parameter state is packed into $dirty in 3-bit slots: modifier at mask 6, titleName 0x30,
     * onAccept 0x180 and onCancel 0xc00. A slot already non-zero in $changed is kept as given.
     * Otherwise the higher value (4, 32, 256, 2048) is written when its check returns true, and
     * the lower one (2, 16, 128, 1024) when it returns false.
     */
    public static final void NtiuActivationDialogCO(o_2 modifier, String titleName, a_2 onAccept, a_2 onCancel, h1.r_2 composer, int $changed, int $default) {
        int $dirty = $changed;
        p_2.j(titleName, "titleName");
        p_2.j(onAccept, "onAccept");
        p_2.j(onCancel, "onCancel");
        h1.r_2 $composer = composer.j(1071548466);
        // Bit 0 of $default marks modifier as not passed. Its slot is then forced to 6, and the
        // value is replaced by o_2.a_5 only on the branch that runs the body.
        int defaultModifier = $default & 1;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.W(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.W(titleName) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.E(onAccept) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.E(onCancel) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 plus the low bit of each slot. It equals 1170 (2 + 16 + 128 + 1024)
        // only when every slot holds its lower value and bit 0 is clear. Any other mix, e.g.
        // titleName giving 32 or onCancel giving 2048, runs the body.
        if ($composer.q(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = o_2.a_5;
            }
            if (h1.c0_2.j()) {
                h1.c0_2.n(1071548466, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuActivationDialogCO (NtiuActivationDialog.kt:47)");
            }
            // Remembered visibility of the dialog, initially shown
            Object state = $composer.C();
            h1.r_2.a_2 composerCompanion = h1.r_2.a;
            // The holder is created once, as true, when nothing is stored yet, and later runs
            // reuse it. Once a handler sets it false, the dialog stays hidden even if titleName
            // changes, because no path here sets it back to true.
            if (state == composerCompanion.a()) {
                state = e5_2.j(Boolean.TRUE, null, 2, null);
                $composer.u(state);
            }
            g2_2 shown = (g2_2) state;
            if (isShown(shown)) {
                $composer.X(-1991221699);
                // titleName is the single format argument of the message string.
                String message = h_2.c(StringIds.ntiu_activation_message, new Object[]{titleName}, $composer, 0);
                // Only the onCancel slot decides here. The dismiss lambda is rebuilt when those
                // bits equal 2048 or when nothing is stored yet; otherwise the stored lambda, with
                // its captured onCancel, is reused.
                boolean invalid = ($dirty & 0x1c00) == 2048;
                Object dismiss = $composer.C();
                if (invalid || dismiss == composerCompanion.a()) {
                    // A dismiss counts as a cancel: onCancel runs first, then the dialog hides.
                    dismiss = (a_2) () -> onDismiss(onCancel, shown);
                    $composer.u(dismiss);
                }
                a_2 dismissRequest = (a_2) dismiss;
                // modifier is reassigned above, so it is not effectively final. It has to be
                // copied to a local before a lambda can capture it.
                o_2 dialogModifier = modifier;
                androidx.compose.ui.window.a_2.a(dismissRequest, null,
                        m_2.e(-657511744, true,
                        (s10.p_2) (innerComposer, changed) -> invokeDialogSurface(dialogModifier, message, onCancel, onAccept, shown,
                        (h1.r_2) innerComposer, (Integer) changed), $composer, 54), $composer, 384, 2);
            } else {
                $composer.X(-1993434448);
            }
            $composer.Q();
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            $composer.N();
        }
        // Same reason as above: the restart lambda needs an effectively final copy of the possibly
        // defaulted modifier.
        o_2 finalModifier = modifier;
        k4_2 scope = $composer.m();
        if (scope != null) {
            scope.a((restartComposer, changed) -> invokeRecompose(finalModifier, titleName, onAccept, onCancel, $changed, $default, (h1.r_2) restartComposer, (Integer) changed));
        }
    }

    private static final boolean isShown(g2_2 shown) {
        return (Boolean) shown.getValue();
    }

    /**
     * Wraps the card. Its shape and container colour both come from q9_2.a with q9_2.b. The body
     * runs unless the low two bits of changed are exactly 2; e.g. 0 or 3 runs it.
     */
    private static final Unit dialogSurface(o_2 modifier, String message, a_2 onCancel, a_2 onAccept, g2_2 shown, h1.r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-657511744, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuActivationDialogCO.<anonymous> (NtiuActivationDialog.kt:59)");
            }
            q9_2 theme = q9_2.a;
            int themeStable = q9_2.b;
            l0.a_2 shape = theme.d(composer, themeStable).g();
            long containerColor = theme.a(composer, themeStable).a();
            b6_2.f(l2_2.i(modifier, l2_2.d(0, composer, 0, 1), false, null, false, 14, null), shape, containerColor, 0L, null, 0.0F,
                    m_2.e(1100701700, true,
                    (s10.p_2) (innerComposer, innerChanged) -> invokeDialogCard(message, onCancel, onAccept, shown, (h1.r_2) innerComposer, (Integer) innerChanged), composer,
                    54), composer, 1572864, 56);
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Card filling the surface, with background getDialogBackground and elevation fixed at 0. It
     * uses the same low-two-bits rule as the surface.
     */
    private static final Unit dialogCard(String message, a_2 onCancel, a_2 onAccept, g2_2 shown, h1.r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(1100701700, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuActivationDialogCO.<anonymous>.<anonymous> (NtiuActivationDialog.kt:64)");
            }
            float elevation = t3.i_2.h(0);
            long background = ThemeColorsKt.getDialogBackground();
            CardKt.Card(c3_2.p(o_2.a_5, DimensionsKt.getSpacing32(), 0.0F, 2, null), null, r1_2.j(background), null, t3.i_2.d(elevation), null, null, null,
                    m_2.e(1328833052, true,
                    (s10.p_2) (innerComposer, innerChanged) -> invokeDialogContent(message, onCancel, onAccept, shown, (h1.r_2) innerComposer, (Integer) innerChanged), composer,
                    54), composer, 100688256, 234);
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column with top padding getDialogTopPadding, holding the header row (icon and message), an
     * 8-spacing gap and the buttons row. The order of these three blocks is their on-screen order.
     */
    private static final Unit dialogContent(String message, a_2 onCancel, a_2 onAccept, g2_2 shown, h1.r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(1328833052, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuActivationDialogCO.<anonymous>.<anonymous>.<anonymous> (NtiuActivationDialog.kt:69)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 columnModifier = c3_2.r(companion, 0.0F, DimensionsKt.getDialogTopPadding(), 0.0F, 0.0F, 13, null);
            j_2 arrangement = j_2.a;
            j_2.m_2 top = arrangement.n();
            x1.e_2.a_2 alignment = x1.e_2.a;
            p0_2 columnPolicy = f0_2.a(top, alignment.k(), composer, 0);
            int columnHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 columnLocals = composer.s();
            o_2 columnMaterialized = x1.k_2.f(composer, columnModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.l;
            a_2 columnFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(columnFactory);
            } else {
                composer.t();
            }
            h1.r_2 columnUpdater = x5_2.c(composer);
            x5_2.i(columnUpdater, columnPolicy, node.f());
            x5_2.i(columnUpdater, columnLocals, node.h());
            x5_2.d(columnUpdater, columnHash, node.c());
            x5_2.g(columnUpdater, node.a());
            x5_2.i(columnUpdater, columnMaterialized, node.g());
            j0_2 columnScope = j0_2.a;
            // Header row: icon followed by the message
            o_2 headerModifier = u3_2.h(companion, 0.0F, 1, null);
            x1.e_2.c_2 centerVertically = alignment.i();
            p0_2 headerPolicy = o3_2.b(arrangement.m(), centerVertically, composer, 48);
            int headerHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 headerLocals = composer.s();
            o_2 headerMaterialized = x1.k_2.f(composer, headerModifier);
            a_2 headerFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(headerFactory);
            } else {
                composer.t();
            }
            h1.r_2 headerUpdater = x5_2.c(composer);
            x5_2.i(headerUpdater, headerPolicy, node.f());
            x5_2.i(headerUpdater, headerLocals, node.h());
            x5_2.d(headerUpdater, headerHash, node.c());
            x5_2.g(headerUpdater, node.a());
            x5_2.i(headerUpdater, headerMaterialized, node.g());
            s3_2 rowScope = s3_2.a;
            z0_2.c(d_2.c(DrawableIds.ic_ntiu_activation, composer, 0), "", null, null, null, 0.0F, null, composer,
                    androidx.compose.ui.graphics.painter.a_2.g | 0x30, 124);
            z3_2 titleStyle = z3_2.c(TypographyKt.getBodyMedium(composer, 0), ColorsKt.getTitleTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            ai_2.j(message, c3_2.r(companion, DimensionsKt.getTitleStartPadding(), 0.0F, 0.0F, 0.0F, 14, null), 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131068);
            composer.w();
            x3_2.a(c3_2.p(u3_2.h(companion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(), 1, null), composer, 0);
            // Buttons row: cancel and accept
            o_2 buttonsModifier = c3_2.r(u3_2.h(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getButtonPadding(), 7, null);
            p0_2 buttonsPolicy = o3_2.b(arrangement.h(), alignment.l(), composer, 6);
            int buttonsHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 buttonsLocals = composer.s();
            o_2 buttonsMaterialized = x1.k_2.f(composer, buttonsModifier);
            a_2 buttonsFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(buttonsFactory);
            } else {
                composer.t();
            }
            h1.r_2 buttonsUpdater = x5_2.c(composer);
            x5_2.i(buttonsUpdater, buttonsPolicy, node.f());
            x5_2.i(buttonsUpdater, buttonsLocals, node.h());
            x5_2.d(buttonsUpdater, buttonsHash, node.c());
            x5_2.g(buttonsUpdater, node.a());
            x5_2.i(buttonsUpdater, buttonsMaterialized, node.g());
            String cancelText = h_2.b(StringIds.cancel, composer, 0);
            z3_2 cancelStyle = TypographyKt.getBodyMedium(composer, 0);
            long cancelColor = ThemeColorsKt.getActionTextColor();
            r3.j_2.a_2 textAlign = r3.j_2.b;
            int cancelAlign = textAlign.a();
            // Both buttons get 1.0, so they share the row evenly, with cancel first and accept
            // second.
            o_2 cancelWeight = r3_2.c(rowScope, companion, 1.0F, false, 2, null);
            float cancelVertical = DimensionsKt.getSpacing16();
            o_2 cancelModifier = c3_2.o(cancelWeight, DimensionsKt.getButtonPadding(), cancelVertical);
            boolean cancelChanged = composer.W(onCancel);
            Object cancelClick = composer.C();
            // Rebuilt only when cancelChanged is true or nothing is stored yet. shown is captured
            // but takes no part in this check.
            if (cancelChanged || cancelClick == h1.r_2.a.a()) {
                cancelClick = (a_2) () -> onCancelClick(onCancel, shown);
                composer.u(cancelClick);
            }
            ai_2.j(cancelText, androidx.compose.foundation.b_2.p(cancelModifier, false, null, null, null, (a_2) cancelClick, 15, null), cancelColor, null, 0L,
                    null, null, null, 0L, null, r3.j_2.h(cancelAlign), 0L, 0, false, 0, 0, null, cancelStyle, composer, 384, 0, 130040);
            String acceptText = h_2.b(StringIds.accept, composer, 0);
            z3_2 acceptStyle = TypographyKt.getBodyMedium(composer, 0);
            long acceptColor = ThemeColorsKt.getActionTextColor();
            int acceptAlign = textAlign.a();
            o_2 acceptWeight = r3_2.c(rowScope, companion, 1.0F, false, 2, null);
            float acceptVertical = DimensionsKt.getSpacing16();
            o_2 acceptModifier = c3_2.o(acceptWeight, DimensionsKt.getButtonPadding(), acceptVertical);
            // Same rule as cancel, keyed on onAccept alone.
            boolean acceptChanged = composer.W(onAccept);
            Object acceptClick = composer.C();
            if (acceptChanged || acceptClick == h1.r_2.a.a()) {
                acceptClick = (a_2) () -> onAcceptClick(onAccept, shown);
                composer.u(acceptClick);
            }
            ai_2.j(acceptText, androidx.compose.foundation.b_2.p(acceptModifier, false, null, null, null, (a_2) acceptClick, 15, null), acceptColor, null,
                    0L, null, null, null, 0L, null, r3.j_2.h(acceptAlign), 0L, 0, false, 0, 0, null, acceptStyle, composer, 384, 0, 130040);
            composer.w();
            composer.w();
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * The callback runs before hiding. If onCancel throws, shown stays true and the dialog remains
     * visible.
     */
    private static final Unit onCancelClick(a_2 onCancel, g2_2 shown) {
        onCancel.invoke();
        setShown(shown, false);
        return Unit.INSTANCE;
    }

    /**
     * Same order as cancel: onAccept first, then hide. If onAccept throws, the dialog remains
     * visible.
     */
    private static final Unit onAcceptClick(a_2 onAccept, g2_2 shown) {
        onAccept.invoke();
        setShown(shown, false);
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 on the caller's $changed and passes it through h1.o3_2.a. $default goes through
     * unchanged, so a missing modifier is defaulted again.
     */
    private static final Unit recompose(o_2 modifier, String titleName, a_2 onAccept, a_2 onCancel, int $changed, int $default, h1.r_2 composer, int changed) {
        NtiuActivationDialogCO(modifier, titleName, onAccept, onCancel, composer, h1.o3_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final void setShown(g2_2 shown, boolean value) {
        shown.setValue(value);
    }

    /**
     * Same steps as the cancel button, so dismissing and cancelling look identical to the caller.
     */
    private static final Unit onDismiss(a_2 onCancel, g2_2 shown) {
        onCancel.invoke();
        setShown(shown, false);
        return Unit.INSTANCE;
    }
}

package dialogs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import e1.ai_2;
import e1.hg;
import e1.o1_2;
import e1.q9_2;
import e1.w6_2;

import g3.z3_2;

import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import l0.g_2;

import p1.m_2;

import s10.q_2;

import t10.p_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

public abstract class DialogWithSeparatorKt {
    /**
     * Shows a dialog with an optional icon, title and subtitle, then a divider and a button row.
     * Visibility is remembered state that starts true. Nothing here sets it back to true, so once
     * a button or a dismiss hides the dialog, it stays hidden while this call site's stored state
     * lives.
     */
    public static final void dialogWithSeparator(Painter painter, final String title, final String subTitle,
            final String acceptText, final String cancelText, final s10.a_2 onAccept, final s10.a_2 onCancel,
            o_2 modifier, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        int onCancelChanged;
        p_2.j(title, "title");
        p_2.j(subTitle, "subTitle");
        p_2.j(acceptText, "acceptText");
        p_2.j(cancelText, "cancelText");
        p_2.j(onAccept, "onAccept");
        p_2.j(onCancel, "onCancel");
        r_2 restartComposer = composer.j(562798875);
        // Each parameter owns a bit slot in changed and dirty: painter 6, title 48, subTitle 384,
        // and so on up to modifier 12582912. Within a slot the higher bit marks a changed value
        // and the lower bit an unchanged one. A defaulted parameter gets both bits.
        int painterDefault = defaults & 1;
        if (painterDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.W(painter) : restartComposer.E(painter)) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.W(subTitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.W(acceptText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.W(cancelText) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.E(onAccept) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.E(onCancel) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 128;
        if (modifierDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.W(modifier) ? 8388608 : 4194304;
        }
        // 4793491 is bit 0 plus every slot's unchanged bit, and 4793490 is the same without bit 0.
        // So the body runs unless every parameter reads unchanged or defaulted and bit 0 is clear.
        if (restartComposer.q((4793491 & dirty) != 4793490, dirty & 1)) {
            if (painterDefault != 0) {
                painter = null;
            }
            if (modifierDefault != 0) {
                modifier = o_2.a_5;
            }
            if (h1.c0_2.j()) {
                h1.c0_2.n(562798875, dirty, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.DialogWithSeparatorCO (DialogWithSeparator.kt:67)");
            }
            Object stateValue = restartComposer.C();
            r_2.a_2 companion = r_2.a;
            // The flag is created only when the slot is empty, so later recompositions reuse it
            // instead of resetting it to true.
            if (stateValue == companion.a()) {
                stateValue = e5_2.j(Boolean.TRUE, null, 2, null);
                restartComposer.u(stateValue);
            }
            final g2_2 visible = (g2_2) stateValue;
            if (isVisible(visible)) {
                restartComposer.X(-1210473358);
                // 3670016 covers onCancel's whole slot. The dismiss handler is rebuilt only when
                // that slot reads exactly the changed bit; otherwise the stored handler is reused.
                if ((3670016 & dirty) != 1048576) {
                    onCancelChanged = 0;
                } else {
                    onCancelChanged = 1;
                }
                Object dismissRequest = restartComposer.C();
                if (onCancelChanged != 0 || dismissRequest == companion.a()) {
                    // Dismissing the dialog runs the cancel action.
                    dismissRequest = new s10.a_2() {
                        @Override
                        public final Object invoke() {
                            return acceptAndHide(onCancel, visible);
                        }
                    };
                    restartComposer.u(dismissRequest);
                }
                // These copies are needed because painter and modifier are reassigned above, and
                // the lambda can only capture effectively final locals.
                final o_2 dialogModifier = modifier;
                final Painter dialogPainter = painter;
                // The arguments are passed in a different order than dialogSurface names them. Its
                // acceptText and onAccept receive cancelText and onCancel, and its cancelText and
                // onCancel receive acceptText and onAccept. The same names carry through unchanged
                // into dialogLayout.
                AndroidDialog_androidKt.a((s10.a_2) dismissRequest, null, m_2.e(1336910121, true,
                        (s10.p_2) (surfaceComposer, surfaceChanged) -> dialogSurface(dialogModifier, dialogPainter, title,
                        subTitle, cancelText, onCancel, onAccept, visible, acceptText, (r_2) surfaceComposer,
                        (Integer) surfaceChanged), restartComposer, 54), restartComposer, 384, 2);
            } else {
                restartComposer.X(-1213417273);
            }
            restartComposer.Q();
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 endRestartGroup = restartComposer.m();
        if (endRestartGroup != null) {
            // Captures painter and modifier after defaults were applied. Defaults is passed on
            // unchanged, so defaulting is redone on re-entry.
            final Painter finalPainter = painter;
            final o_2 finalModifier = modifier;
            endRestartGroup.a((scopeComposer, scopeChanged) -> dialogWithSeparatorRecomposed(finalPainter, title,
                    subTitle, acceptText, cancelText, onAccept, onCancel, finalModifier, changed, defaults,
                    (r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final boolean isVisible(g2_2 visible) {
        return (Boolean) visible.getValue();
    }

    private static final Unit dialogSurface(final o_2 modifier, final Painter painter, final String title, final String subTitle, final String acceptText, final s10.a_2 onAccept, final s10.a_2 onCancel, final g2_2 visible, final String cancelText, r_2 composer, int changed) {
        // The body runs unless bit 1 of changed is set and bit 0 is clear.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(1336910121, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.DialogWithSeparatorCO.<anonymous> (DialogWithSeparator.kt:79)");
            }
            hg.c(modifier, g_2.c(DimensionsKt.getSpacing16()), q9_2.a.a(composer, q9_2.b).a(), 0L, 0.0F, 0.0F, null,
                    m_2.e(1963415854, true,
                    (s10.p_2) (layoutComposer, layoutChanged) -> dialogLayout(painter, title, subTitle, acceptText,
                    onAccept, onCancel, visible, cancelText, (r_2) layoutComposer, (Integer) layoutChanged),
                    composer, 54), composer, 12582912, 120);
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Given the argument order above, the row's first button shows the caller's cancelText and
     * runs onCancel. It appears only when that text is non-empty. The last button shows the
     * caller's acceptText, runs onAccept and is always present, even with empty text.
     */
    private static final Unit dialogLayout(final Painter painter, final String title, final String subTitle,
            final String acceptText, final s10.a_2 onAccept, final s10.a_2 onCancel, final g2_2 visible,
            final String cancelText, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(1963415854, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.DialogWithSeparatorCO.<anonymous>.<anonymous> (DialogWithSeparator.kt:84)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 columnModifier = PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing16(), 1, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), composer, 0);
            int columnHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 columnLocals = composer.s();
            o_2 columnMaterialized = k_2.f(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.l;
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
            x5_2.i(columnUpdater, columnLocals, node.h());
            x5_2.d(columnUpdater, columnHash, node.c());
            x5_2.g(columnUpdater, node.a());
            x5_2.i(columnUpdater, columnMaterialized, node.g());
            ColumnScope columnScope = ColumnScopeInstance.a;
            // A null painter draws neither the icon nor the spacer below it.
            if (painter == null) {
                composer.X(-1726770149);
                composer.Q();
            } else {
                composer.X(-1726770148);
                z0_2.c(painter, null, columnScope.b(SizeKt.t(modifierCompanion, DimensionsKt.getSpacing16()), alignment.g()),
                        null, null, 0.0F, null, composer, Painter.g | 0x30, 120);
                SpacerKt.a(PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null), composer, 0);
                composer.Q();
            }
            // An empty title or subtitle omits that text together with its padding.
            if (title.length() > 0) {
                composer.X(-1726338101);
                z3_2 titleStyle = TypographyKt.getTitle(composer, 0);
                long titleColor = q9_2.a.a(composer, q9_2.b).x();
                ai_2.j(title, PaddingKt.p(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing16(),
                        0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 1, null), titleColor, null, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
            } else {
                composer.X(-1730063650);
            }
            composer.Q();
            if (subTitle.length() > 0) {
                composer.X(-1725794547);
                z3_2 subTitleStyle = TypographyKt.getBodyLarge(composer, 0);
                long subTitleColor = q9_2.a.a(composer, q9_2.b).x();
                ai_2.j(subTitle,
                        PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F,
                        2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSubtitleBottomSpacing(), 7, null), subTitleColor, null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subTitleStyle, composer, 0, 0,
                        131064);
                composer.Q();
            } else {
                composer.X(-1730063650);
                composer.Q();
            }
            // The divider is always drawn, even when there is no title or subtitle above it.
            w6_2.e(y.i_2.d(SizeKt.h(SizeKt.i(modifierCompanion, i_2.h(1)), 0.0F, 1, null), ColorsKt.getDivider(), null, 2,
                    null), 0.0F, 0L, composer, 0, 6);
            o_2 rowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getButtonRowTopSpacing(), 0.0F, 0.0F, 13, null);
            e_2.c_2 verticalAlignment = alignment.i();
            p0_2 rowPolicy = RowKt.b(arrangement.i(), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 rowLocals = composer.s();
            o_2 rowMaterialized = k_2.f(composer, rowModifier);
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
            x5_2.i(rowUpdater, rowLocals, node.h());
            x5_2.d(rowUpdater, rowHash, node.c());
            x5_2.g(rowUpdater, node.a());
            x5_2.i(rowUpdater, rowMaterialized, node.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The spacer after this button is drawn only with it, so a lone remaining button has
            // no leading gap.
            if (acceptText.length() > 0) {
                composer.X(1616486305);
                boolean acceptChanged = composer.W(onAccept);
                Object acceptClick = composer.C();
                if (acceptChanged || acceptClick == r_2.a.a()) {
                    acceptClick = (s10.a_2) () -> onAcceptClick(onAccept, visible);
                    composer.u(acceptClick);
                }
                o1_2.j((s10.a_2) acceptClick, RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), false, null,
                        null, null, null, null, null,
                        m_2.e(-2029208736, true,
                        (q_2) (labelScope, labelComposer, labelChanged) -> acceptLabel(acceptText, (RowScope) labelScope,
                        (r_2) labelComposer, (Integer) labelChanged), composer, 54), composer, 805306368, 508);
                SpacerKt.a(SizeKt.y(modifierCompanion, DimensionsKt.getButtonSpacing()), composer, 0);
            } else {
                composer.X(1611134682);
            }
            composer.Q();
            boolean cancelChanged = composer.W(onCancel);
            Object cancelClick = composer.C();
            if (cancelChanged || cancelClick == r_2.a.a()) {
                cancelClick = (s10.a_2) () -> onCancelClick(onCancel, visible);
                composer.u(cancelClick);
            }
            o1_2.j((s10.a_2) cancelClick, RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), false, null, null,
                    null, null, null, null,
                    m_2.e(-1782107387, true,
                    (q_2) (labelScope, labelComposer, labelChanged) -> cancelLabel(cancelText, (RowScope) labelScope,
                    (r_2) labelComposer, (Integer) labelChanged), composer, 54), composer, 805306368, 508);
            composer.w();
            composer.w();
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Hides before running the callback, so the dialog is already hidden even if the callback
     * throws.
     */
    private static final Unit onCancelClick(s10.a_2 function0, g2_2 visible) {
        setVisible(visible, false);
        function0.invoke();
        return Unit.a;
    }

    /**
     * Label for the row's last, always shown button. Unlike acceptLabel, it adds end padding.
     */
    private static final Unit cancelLabel(final String str, RowScope $this$TextButton, r_2 composer, int changed) {
        p_2.j($this$TextButton, "$this$TextButton");
        // 17 selects bits 0 and 4. The label is skipped only when bit 4 is set and bit 0 is clear.
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-1782107387, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.DialogWithSeparatorCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DialogWithSeparator.kt:162)");
            }
            z3_2 style = TypographyKt.getBodyMedium(composer, 0);
            long color = ColorsKt.getBorderStrong();
            int overflow = r3.j_2.b.b();
            ai_2.j(str, PaddingKt.r(SizeKt.h(o_2.a_5, 0.0F, 1, null), 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null),
                    color, null, 0L, null, null, null, 0L, null, r3.j_2.h(overflow), 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 130040);
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final void setVisible(g2_2 visible, boolean z) {
        visible.setValue(Boolean.valueOf(z));
    }

    /**
     * Runs the callback first and hides afterwards, so if the callback throws the flag stays true.
     * This is the reverse of the order the button handlers use.
     */
    private static final Unit acceptAndHide(s10.a_2 function0, g2_2 visible) {
        function0.invoke();
        setVisible(visible, false);
        return Unit.a;
    }

    /**
     * Same hide-then-run order as onCancelClick.
     */
    private static final Unit onAcceptClick(s10.a_2 function0, g2_2 visible) {
        setVisible(visible, false);
        function0.invoke();
        return Unit.a;
    }

    /**
     * Label for the row's optional first button.
     */
    private static final Unit acceptLabel(String str, RowScope $this$TextButton, r_2 composer, int changed) {
        p_2.j($this$TextButton, "$this$TextButton");
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-2029208736, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.DialogWithSeparatorCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DialogWithSeparator.kt:143)");
            }
            z3_2 style = TypographyKt.getBodyMedium(composer, 0);
            long color = ColorsKt.getBorderStrong();
            int overflow = r3.j_2.b.b();
            ai_2.j(str, SizeKt.h(o_2.a_5, 0.0F, 1, null), color, null, 0L, null, null, null, 0L, null,
                    r3.j_2.h(overflow), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130040);
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit dialogWithSeparatorRecomposed(Painter painter, String title, String subTitle, String acceptText, String cancelText, s10.a_2 onAccept, s10.a_2 onCancel, o_2 modifier, int changed, int defaults, r_2 composer, int recomposeChanged) {
        // Re-enters with the original changed and defaults values rather than the dirty flags
        // computed in the previous pass.
        dialogWithSeparator(painter, title, subTitle, acceptText, cancelText, onAccept, onCancel, modifier, composer, h1.o3_2.a(changed | 1), defaults);
        return Unit.a;
    }
}

package app.miterel;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.ui.node.c_2;
import androidx.compose.ui.window.l_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import b3.d_2;
import b3.h_2;

import e1.ai_2;
import e1.hg;
import e1.q9_2;
import e1.w6_2;

import e2.w3_2;

import g3.z3_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import p1.m_2;

import s10.a_2;

import t3.x_2;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

import y.z0_2;

/**
 * Holds a dialog with three icon rows, a cancel entry, and dividers between the rows. Every choice
 * goes through a caller callback, and the dialog cannot dismiss itself.
 */
public abstract class MiteRelOptionsDialogKt {
    /**
     * All three callbacks are required. The dialog never closes itself, so hiding it is up to the
     * caller, usually from inside these callbacks.
     */
    public static final void MiteRelOptionsDialog(final a_2 onEditOptionClick, final a_2 onRemoveOptionClick, final a_2 onCancel, r_2 $composer, final int $changed) {
        int changed2;
        t10.p_2.j(onEditOptionClick, "onEditOptionClick");
        t10.p_2.j(onRemoveOptionClick, "onRemoveOptionClick");
        t10.p_2.j(onCancel, "onCancel");
        r_2 $composer3 = $composer.j(-861951476);
        if (($changed & 6) == 0) {
            changed2 = ($composer3.E(onEditOptionClick) ? 4 : 2) | $changed;
        } else {
            changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            changed2 |= $composer3.E(onRemoveOptionClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            changed2 |= $composer3.E(onCancel) ? 256 : 128;
        }
        // Each callback has a two-bit slot: bits 6, 48 and 384 for the first, second and third.
        // Within a slot, 4, 32 or 256 means changed and 2, 16 or 128 means unchanged. Mask 147
        // keeps the three "unchanged" bits plus bit 1. Only 2|16|128 = 146 (all unchanged, bit 1
        // clear) takes the skip branch.
        if ($composer3.q((changed2 & 147) != 146, changed2 & 1)) {
            if (c0_2.j()) {
                c0_2.n(-861951476, changed2, -1, "com.example.transitapp.ui.menu.profile.miteRel.main.composables.MiteRelOptionsDialog (MiteRelOptionsDialog.kt:41)");
            }
            // The open flag is created once with TRUE and read only by isOpen. Nothing in this
            // file sets it to false, so the dialog shows for as long as this call stays in
            // composition.
            Object isDialogOpenState = $composer3.C();
            r_2.a_2 companion = r_2.a;
            if (isDialogOpenState == companion.a()) {
                isDialogOpenState = e5_2.j(Boolean.TRUE, null, 2, null);
                $composer3.u(isDialogOpenState);
            }
            if (isOpen((g2_2) isDialogOpenState)) {
                // Both branches call X with their own key before the shared Q call below. Dropping
                // either X call would leave that Q unmatched on one path.
                $composer3.X(1213439806);
                // The dismiss handler is cached once and does nothing, so dismiss requests never
                // close the dialog. Only the three option callbacks lead anywhere.
                Object onDismiss = $composer3.C();
                if (onDismiss == companion.a()) {
                    onDismiss = (a_2) () -> ignoreDismissRequest();
                    $composer3.u(onDismiss);
                }
                // DialogContent takes remove first and edit second, the reverse of this method's
                // parameters. The arguments are passed by position, so swapping them would send
                // taps to the wrong callback.
                androidx.compose.ui.window.a_2.a((a_2) onDismiss, new l_2(false, false, false), m_2.e(-1751886658, true,
                        (s10.p_2) (contentComposer, contentChanged) -> DialogContent(onRemoveOptionClick, onEditOptionClick, onCancel,
                        (r_2) contentComposer, (Integer) contentChanged), $composer3, 54), $composer3, 438, 0);
            } else {
                $composer3.X(1211419350);
            }
            $composer3.Q();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer3.N();
        }
        k4_2 endRestartGroup = $composer3.m();
        if (endRestartGroup != null) {
            // The restart lambda is handed the caller's original $changed, not changed2, so the
            // next pass works out the parameter bits again from scratch.
            endRestartGroup.a((restartComposer, restartChanged) -> restartMiteRelOptionsDialog(onEditOptionClick, onRemoveOptionClick, onCancel, $changed,
                    (r_2) restartComposer, (Integer) restartChanged));
        }
    }

    private static final boolean isOpen(g2_2 isDialogOpenState) {
        // The state is only ever set up with Boolean.TRUE, so this unboxing never meets null here.
        return (Boolean) isDialogOpenState.getValue();
    }

    /**
     * Fills the width with a box and places a single surface inside it that holds the options
     * column. This method invokes none of the callbacks itself.
     */
    private static final Unit DialogContent(final a_2 $onRemoveOptionClick, final a_2 $onEditOptionClick, final a_2 $onCancel, r_2 $composer, int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1751886658, $changed, -1, "com.example.transitapp.ui.menu.profile.miteRel.main.composables.MiteRelOptionsDialog.<anonymous> (MiteRelOptionsDialog.kt:54)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            // Mask 1 defaults the single float, so the box takes the full width.
            o_2 modifier = u3_2.f(modifierCompanion, 0.0F, 1, null);
            p0_2 boxMeasurePolicy = s_2.i(x1.e_2.a.b(), false);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low halves.
            int compositeKeyHash = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap = $composer.s();
            o_2 materializedModifier = k_2.f($composer, modifier);
            c_2.a_2 nodeCompanion = c_2.l;
            a_2 nodeFactory = nodeCompanion.b();
            if ($composer.l() == null) {
                h1.m_2.d();
            }
            // J opens the box node and the w call near the end closes it. Everything between them
            // becomes its content.
            $composer.J();
            if ($composer.g()) {
                $composer.V(nodeFactory);
            } else {
                $composer.t();
            }
            r_2 boxUpdater = x5_2.c($composer);
            x5_2.i(boxUpdater, boxMeasurePolicy, nodeCompanion.f());
            x5_2.i(boxUpdater, localMap, nodeCompanion.h());
            x5_2.d(boxUpdater, compositeKeyHash, nodeCompanion.c());
            x5_2.g(boxUpdater, nodeCompanion.a());
            x5_2.i(boxUpdater, materializedModifier, nodeCompanion.g());
            y_2 boxScope = y_2.a;
            hg.c(u3_2.h(modifierCompanion, 0.0F, 1, null), w3_2.a(), q9_2.a.a($composer, q9_2.b).a(), 0L, 0.0F, 0.0F, null,
                    m_2.e(309158559, true,
                    (s10.p_2) (optionsComposer, optionsChanged) -> DialogOptions($onRemoveOptionClick, $onEditOptionClick, $onCancel,
                    (r_2) optionsComposer, (Integer) optionsChanged), $composer, 54),
                    $composer, 12582966, 120);
            $composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the column of options, in order: remove, edit, second remove, then cancel. The first
     * three are clickable rows and each is followed by a divider; cancel has none.
     */
    private static final Unit DialogOptions(final a_2 $onRemoveOptionClick, final a_2 $onEditOptionClick, final a_2 $onCancel, r_2 $composer, int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(309158559, $changed, -1, "com.example.transitapp.ui.menu.profile.miteRel.main.composables.MiteRelOptionsDialog.<anonymous>.<anonymous>.<anonymous> (MiteRelOptionsDialog.kt:65)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 columnModifier = u3_2.h(modifierCompanion, 0.0F, 1, null);
            j_2 arrangement = j_2.a;
            j_2.m_2 verticalArrangement = arrangement.n();
            x1.e_2.a_2 alignmentCompanion = x1.e_2.a;
            p0_2 columnMeasurePolicy = f0_2.a(verticalArrangement, alignmentCompanion.k(), $composer, 0);
            int compositeKeyHash = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap = $composer.s();
            o_2 materializedModifier = k_2.f($composer, columnModifier);
            c_2.a_2 nodeCompanion = c_2.l;
            a_2 nodeFactory = nodeCompanion.b();
            if ($composer.l() == null) {
                h1.m_2.d();
            }
            // The column opened here stays open across all four entries and is closed only by the
            // final w call.
            $composer.J();
            if ($composer.g()) {
                $composer.V(nodeFactory);
            } else {
                $composer.t();
            }
            r_2 columnUpdater = x5_2.c($composer);
            x5_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.f());
            x5_2.i(columnUpdater, localMap, nodeCompanion.h());
            x5_2.d(columnUpdater, compositeKeyHash, nodeCompanion.c());
            x5_2.g(columnUpdater, nodeCompanion.a());
            x5_2.i(columnUpdater, materializedModifier, nodeCompanion.g());
            j0_2 columnScope = j0_2.a;

            // For c3_2.p, mask 2 defaults the second value, so only spacing20 applies. For c3_2.r,
            // mask 5 (1 + 4) defaults the first and third values, so only the second (spacing20)
            // and fourth (spacing12) apply.
            o_2 removeRowPadding = c3_2.r(c3_2.p(u3_2.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    DimensionsKt.getSpacing20(), 0.0F, DimensionsKt.getSpacing12(), 5, null);
            boolean removeChanged = $composer.W($onRemoveOptionClick);
            Object onRemoveClick = $composer.C();
            // The cached click lambda is rebuilt only when W reports a new callback or the slot is
            // still empty. Otherwise the earlier lambda, and the callback it captured, is reused.
            if (removeChanged || onRemoveClick == r_2.a.a()) {
                onRemoveClick = (a_2) () -> onRemoveOptionSelected($onRemoveOptionClick);
                $composer.u(onRemoveClick);
            }
            o_2 removeRowModifier = androidx.compose.foundation.b_2.p(removeRowPadding, false, null, null, null, (a_2) onRemoveClick, 15, null);
            x1.e_2.c_2 removeRowAlignment = alignmentCompanion.i();
            p0_2 removeRowMeasurePolicy = o3_2.b(arrangement.m(), removeRowAlignment, $composer, 48);
            int removeRowKeyHash = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 removeRowLocalMap = $composer.s();
            o_2 removeRowMaterialized = k_2.f($composer, removeRowModifier);
            a_2 removeRowFactory = nodeCompanion.b();
            if ($composer.l() == null) {
                h1.m_2.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(removeRowFactory);
            } else {
                $composer.t();
            }
            r_2 removeRowUpdater = x5_2.c($composer);
            x5_2.i(removeRowUpdater, removeRowMeasurePolicy, nodeCompanion.f());
            x5_2.i(removeRowUpdater, removeRowLocalMap, nodeCompanion.h());
            x5_2.d(removeRowUpdater, removeRowKeyHash, nodeCompanion.c());
            x5_2.g(removeRowUpdater, nodeCompanion.a());
            x5_2.i(removeRowUpdater, removeRowMaterialized, nodeCompanion.g());
            s3_2 rowScope = s3_2.a;
            androidx.compose.ui.graphics.painter.a_2 removeIcon = d_2.c(DrawableIds.removeOptionIcon, $composer, 0);
            // Mask 11 (1 + 2 + 8) defaults all values except the third, so spacing12 is the only
            // inset applied to the icon.
            o_2 removeIconModifier = c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null);
            int painterFlags = androidx.compose.ui.graphics.painter.a_2.g;
            z0_2.c(removeIcon, "", removeIconModifier, null, null, 0.0F, null, $composer, painterFlags | 48, 120);
            ai_2.j(h_2.b(ResourceIds.removeOptionLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    z3_2.c(TypographyKt.getBodyLargeBold($composer, 0), ColorsKt.getError(), x_2.h(20), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), $composer, 0, 0, 131070);
            // This w call closes the row opened by the J above. The divider after it belongs to
            // the column. Moving it before this call would put it inside the row.
            $composer.w();
            w6_2.e(c3_2.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null), DimensionsKt.getSpacing1(), ColorsKt.getSurface(), $composer, 0, 0);

            o_2 editRowPadding = c3_2.r(c3_2.p(u3_2.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    DimensionsKt.getSpacing20(), 0.0F, DimensionsKt.getSpacing12(), 5, null);
            boolean editChanged = $composer.W($onEditOptionClick);
            Object onEditClick = $composer.C();
            if (editChanged || onEditClick == r_2.a.a()) {
                onEditClick = (a_2) () -> onEditOptionSelected($onEditOptionClick);
                $composer.u(onEditClick);
            }
            o_2 editRowModifier = androidx.compose.foundation.b_2.p(editRowPadding, false, null, null, null, (a_2) onEditClick, 15, null);
            x1.e_2.c_2 editRowAlignment = alignmentCompanion.i();
            p0_2 editRowMeasurePolicy = o3_2.b(arrangement.m(), editRowAlignment, $composer, 48);
            int editRowKeyHash = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 editRowLocalMap = $composer.s();
            o_2 editRowMaterialized = k_2.f($composer, editRowModifier);
            a_2 editRowFactory = nodeCompanion.b();
            if ($composer.l() == null) {
                h1.m_2.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(editRowFactory);
            } else {
                $composer.t();
            }
            r_2 editRowUpdater = x5_2.c($composer);
            x5_2.i(editRowUpdater, editRowMeasurePolicy, nodeCompanion.f());
            x5_2.i(editRowUpdater, editRowLocalMap, nodeCompanion.h());
            x5_2.d(editRowUpdater, editRowKeyHash, nodeCompanion.c());
            x5_2.g(editRowUpdater, nodeCompanion.a());
            x5_2.i(editRowUpdater, editRowMaterialized, nodeCompanion.g());
            z0_2.c(d_2.c(DrawableIds.editOptionIcon, $composer, 0), "", c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null), null, null, 0.0F,
                    null, $composer, painterFlags | 48, 120);
            ai_2.j(h_2.b(ResourceIds.editOptionLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    z3_2.c(TypographyKt.getBodyLargeBold($composer, 0), ColorsKt.getError(), x_2.h(20), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), $composer, 0, 0, 131070);
            $composer.w();
            w6_2.e(c3_2.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null), DimensionsKt.getSpacing1(), ColorsKt.getSurface(), $composer, 0, 0);

            o_2 alternateRowPadding = c3_2.r(c3_2.p(u3_2.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    DimensionsKt.getSpacing20(), 0.0F, DimensionsKt.getSpacing12(), 5, null);
            // This row is keyed on, and invokes, the same remove callback as the first row. The
            // two rows differ only in icon and label.
            boolean alternateChanged = $composer.W($onRemoveOptionClick);
            Object onAlternateClick = $composer.C();
            if (alternateChanged || onAlternateClick == r_2.a.a()) {
                onAlternateClick = (a_2) () -> onAlternateRemoveOptionSelected($onRemoveOptionClick);
                $composer.u(onAlternateClick);
            }
            o_2 alternateRowModifier = androidx.compose.foundation.b_2.p(alternateRowPadding, false, null, null, null, (a_2) onAlternateClick, 15, null);
            x1.e_2.c_2 alternateRowAlignment = alignmentCompanion.i();
            p0_2 alternateRowMeasurePolicy = o3_2.b(arrangement.m(), alternateRowAlignment, $composer, 48);
            int alternateRowKeyHash = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 alternateRowLocalMap = $composer.s();
            o_2 alternateRowMaterialized = k_2.f($composer, alternateRowModifier);
            a_2 alternateRowFactory = nodeCompanion.b();
            if ($composer.l() == null) {
                h1.m_2.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(alternateRowFactory);
            } else {
                $composer.t();
            }
            r_2 alternateRowUpdater = x5_2.c($composer);
            x5_2.i(alternateRowUpdater, alternateRowMeasurePolicy, nodeCompanion.f());
            x5_2.i(alternateRowUpdater, alternateRowLocalMap, nodeCompanion.h());
            x5_2.d(alternateRowUpdater, alternateRowKeyHash, nodeCompanion.c());
            x5_2.g(alternateRowUpdater, nodeCompanion.a());
            x5_2.i(alternateRowUpdater, alternateRowMaterialized, nodeCompanion.g());
            z0_2.c(d_2.c(DrawableIds.alternateRemoveOptionIcon, $composer, 0), "", c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null), null, null, 0.0F,
                    null, $composer, painterFlags | 48, 120);
            ai_2.j(h_2.b(ResourceIds.alternateRemoveOptionLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    z3_2.c(TypographyKt.getBodyLargeBold($composer, 0), ColorsKt.getError(), x_2.h(20), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), $composer, 0, 0, 131070);
            $composer.w();
            w6_2.e(c3_2.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null), DimensionsKt.getSpacing1(), ColorsKt.getSurface(), $composer, 0, 0);

            String cancelText = h_2.b(ResourceIds.cancelLabel, $composer, 0);
            z3_2 cancelStyle = z3_2.c(TypographyKt.getBodyLargeBold($composer, 0), ColorsKt.getError(), x_2.h(20), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            o_2 cancelPadding = c3_2.r(c3_2.p(u3_2.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    DimensionsKt.getSpacing20(), 0.0F, DimensionsKt.getSpacing12(), 5, null);
            boolean cancelChanged = $composer.W($onCancel);
            Object onCancelClick = $composer.C();
            if (cancelChanged || onCancelClick == r_2.a.a()) {
                onCancelClick = (a_2) () -> onCancelSelected($onCancel);
                $composer.u(onCancelClick);
            }
            // The cancel entry is a single text with no row or icon. Its mask 131068 differs from
            // the other labels' 131070 by bit 2, because this call passes its own clickable
            // modifier instead of the default.
            ai_2.j(cancelText, androidx.compose.foundation.b_2.p(cancelPadding, false, null, null, null, (a_2) onCancelClick, 15, null), 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, $composer, 0, 0, 131068);
            $composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the same remove callback as onRemoveOptionSelected. It is kept separate so each row
     * holds its own cached lambda.
     */
    private static final Unit onAlternateRemoveOptionSelected(a_2 $onRemoveOptionClick) {
        $onRemoveOptionClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onCancelSelected(a_2 $onCancel) {
        $onCancel.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onRemoveOptionSelected(a_2 $onRemoveOptionClick) {
        $onRemoveOptionClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onEditOptionSelected(a_2 $onEditOptionClick) {
        $onEditOptionClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartMiteRelOptionsDialog(a_2 $onEditOptionClick, a_2 $onRemoveOptionClick, a_2 $onCancel, int $changed, r_2 $composer, int i) {
        // Setting bit 1 makes (changed2 & 147) odd, so it can never equal 146; a restarted pass
        // always runs the body and never takes the skip branch.
        MiteRelOptionsDialog($onEditOptionClick, $onRemoveOptionClick, $onCancel, $composer, h1.o3_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    // Dismiss requests are ignored.
    private static final Unit ignoreDismissRequest() {
        return Unit.INSTANCE;
    }
}

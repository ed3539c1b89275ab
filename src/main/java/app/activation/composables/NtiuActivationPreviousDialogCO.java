package app.activation.composables;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.x3_2;
import androidx.compose.ui.node.c_2;
import androidx.compose.ui.window.l_2;

import com.belsanex.tmbmobile.R;

import b3.h_2;

import e1.ai_2;
import e1.o1_2;
import e1.q9_2;
import e1.r1_2;
import e1.s1_2;
import e1.v1_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l0.f_2;
import l0.g_2;

import p1.m_2;

import u2.i_2;
import u2.p0_2;

import x1.e_2;
import x1.k_2;

import y.l2_2;
import y.z0_2;

/**
 * Dialog whose title, image and description all come from resources. Its single button calls
 * onContinue.
 */
public abstract class NtiuActivationPreviousDialogCO {
    public static Unit restartLambda(Function0 onDismiss, Function0 onContinue, int changed, int defaults,
            r_2 composer, int force) {
        return restart(onDismiss, onContinue, changed, defaults, composer, force);
    }

    public static Unit cardContentLambda(Function0 onContinue, i0_2 $this$Card, r_2 composer, int changed) {
        return cardContent(onContinue, $this$Card, composer, changed);
    }

    public static Unit dialogContentLambda(Function0 onContinue, r_2 composer, int changed) {
        return dialogContent(onContinue, composer, changed);
    }

    /**
     * Either callback may be omitted: the value 1 in defaults marks onDismiss and 2 marks
     * onContinue. An omitted callback becomes a remembered no-op. Slots are onDismiss bits 1-3 and
     * onContinue bits 4-6. A defaulted slot gets both flag bits (6 or 0x30) instead of a
     * comparison, since the caller's value is not used.
     */
    public static final void NtiuActivationPreviousDialog(Function0 onDismiss, Function0 onContinue,
            r_2 outerComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = outerComposer.j(1030709228);
        int dismissDefault = defaults & 1;
        Function0 dismissAction;
        if (dismissDefault != 0) {
            dirty = changed | 6;
            dismissAction = onDismiss;
        } else if ((changed & 6) == 0) {
            dismissAction = onDismiss;
            dirty = (composer.E(onDismiss) ? 4 : 2) | changed;
        } else {
            dismissAction = onDismiss;
        }
        int continueDefault = defaults & 2;
        Function0 continueAction;
        if (continueDefault != 0) {
            dirty |= 0x30;
            continueAction = onContinue;
        } else if ((changed & 0x30) == 0) {
            continueAction = onContinue;
            dirty |= composer.E(onContinue) ? 32 : 16;
        } else {
            continueAction = onContinue;
        }
        // The body is skipped only when both slots show unchanged and bit 0 is clear: 2 + 16 = 18,
        // and the mask 0x13 adds bit 0.
        if (composer.q((dirty & 0x13) != 18, dirty & 1)) {
            // Omitted callbacks default to remembered no-op lambdas.
            if (dismissDefault != 0) {
                Object remembered = composer.C();
                // Any value other than the empty marker is the lambda stored on an earlier pass.
                // Reusing it keeps the callback identity stable across passes.
                if (remembered == r_2.a.a()) {
                    remembered = (Function0) () -> emptyOnDismiss();
                    composer.u(remembered);
                }
                dismissAction = (Function0) remembered;
            }
            if (continueDefault != 0) {
                Object remembered = composer.C();
                if (remembered == r_2.a.a()) {
                    remembered = (Function0) () -> emptyOnContinue();
                    composer.u(remembered);
                }
                continueAction = (Function0) remembered;
            }
            if (c0_2.j()) {
                c0_2.n(1030709228, dirty, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationPreviousDialogCO (NtiuActivationPreviousDialog.kt:44)");
            }
            Function0 contentAction = continueAction;
            // onDismiss reaches only the dialog; the button inside calls only onContinue. dirty &
            // 0xe passes onDismiss's slot as is, since it already sits in bits 1-3. 0x1b0 sets
            // both flag bits of the next two slots. The first two flags here are true where the
            // info dialog passes false.
            androidx.compose.ui.window.a_2.a(dismissAction, new l_2(true, true, false, 4, null),
                    m_2.e(-1521172669, true,
                    (Function2) (given0, given1) -> dialogContentLambda(contentAction, (r_2) given0, (Integer) given1),
                    composer, 54), composer,
                    dirty & 0xe | 0x1b0, 0);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        k4_2 scope = composer.m();
        if (scope != null) {
            // The captured callbacks may be the remembered no-ops. With defaults unchanged they
            // are replaced by the same remembered lambdas on the next pass.
            Function0 restartDismiss = dismissAction;
            Function0 restartContinue = continueAction;
            scope.a((given0, given1) -> restartLambda(restartDismiss, restartContinue, changed, defaults,
                    (r_2) given0, (Integer) given1));
        }
    }

    /**
     * No-op default used when onDismiss is omitted.
     */
    private static final Unit emptyOnDismiss() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default used when onContinue is omitted.
     */
    private static final Unit emptyOnContinue() {
        return Unit.INSTANCE;
    }

    /**
     * Group key -1521172669 matches the wrapper built in NtiuActivationPreviousDialog. Only
     * onContinue is passed down.
     */
    private static final Unit dialogContent(Function0 onContinue, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1521172669, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationPreviousDialogCO.<anonymous> (NtiuActivationPreviousDialog.kt:49)");
            }
            f_2 shape = g_2.c(DimensionsKt.getDialogPadding());
            r1_2 cardColors = s1_2.a.b(ColorsKt.getCardBackground(), 0L, 0L, 0L, composer, s1_2.b << 12, 14);
            v1_2.b(c3_2.p(u3_2.h(x1.o_2.a_5, 0.0F, 1, null), DimensionsKt.getDialogPadding(), 0.0F, 2, null), shape,
                    cardColors, null, null,
                    m_2.e(1595989557, true,
                    (Function3) (given0, given1, given2) -> cardContentLambda(onContinue, (i0_2) given0, (r_2) given1,
                    (Integer) given2),
                    composer, 54), composer, 196608, 24);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a column and, inside it, a row holding the button. Both must be closed, the row first,
     * before returning.
     */
    private static final Unit cardContent(Function0 onContinue, i0_2 $this$Card, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1595989557, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationPreviousDialogCO.<anonymous>.<anonymous> (NtiuActivationPreviousDialog.kt:56)");
            }
            x1.o_2.a_2 modifier = x1.o_2.a_5;
            float topPadding = DimensionsKt.getContentPadding();
            x1.o_2 columnModifier = l2_2.i(c3_2.q(modifier, DimensionsKt.getContentPadding(), topPadding,
                    DimensionsKt.getContentPadding(), DimensionsKt.getDialogPadding()), l2_2.d(0, composer, 0, 1),
                    false, null, false, 14,
                    null);
            j_2 arrangement = j_2.a;
            j_2.m_2 verticalArrangement = arrangement.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 measurePolicy = f0_2.a(verticalArrangement, alignment.k(), composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XORing its high and low halves.
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            x1.o_2 materializedModifier = k_2.f(composer, columnModifier);
            c_2.a_2 uiNode = c_2.l;
            Function0 nodeFactory = uiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            // Emit the column layout node.
            composer.J();
            if (composer.g()) {
                composer.V(nodeFactory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, uiNode.f());
            x5_2.i(updater, localMap, uiNode.h());
            x5_2.d(updater, compositeKeyHash, uiNode.c());
            x5_2.g(updater, uiNode.a());
            x5_2.i(updater, materializedModifier, uiNode.g());
            i0_2 columnScope = j0_2.a;
            String title = h_2.b(R.string.ntiu_activation_previous_title, composer, 0);
            q9_2 theme = q9_2.a;
            int themeFlags = q9_2.b;
            z3_2 titleStyle = theme.e(composer, themeFlags).A();
            ai_2.j(title, null, 0L, null, 0L, null, k3.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer,
                    1572864, 0, 131006);
            x3_2.a(u3_2.i(modifier, DimensionsKt.getTitleSpacing()), composer, 0);
            androidx.compose.ui.graphics.painter.a_2 painter = b3.d_2.c(R.drawable.ntiu_activation_previous_image,
                    composer, 0);
            i_2 contentScale = i_2.a.d();
            z0_2.c(painter, null,
                    columnScope.b(u3_2.x(u3_2.h(modifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, t3.i_2.h(150), 7, null),
                    alignment.g()), null,
                    contentScale, 0.0F, null, composer, androidx.compose.ui.graphics.painter.a_2.g | 0x6030, 104);
            x3_2.a(u3_2.i(modifier, DimensionsKt.getImageSpacing()), composer, 0);
            String description = h_2.b(R.string.ntiu_activation_previous_description, composer, 0);
            z3_2 descriptionStyle = theme.e(composer, themeFlags).c();
            ai_2.j(description, null, ColorsKt.getDescriptionColor(), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, descriptionStyle, composer,
                    0, 0, 131066);
            x3_2.a(u3_2.i(modifier, DimensionsKt.getContentPadding()), composer, 0);
            x1.o_2 rowModifier = u3_2.h(modifier, 0.0F, 1, null);
            p0_2 rowMeasurePolicy = o3_2.b(arrangement.i(), alignment.l(), composer, 6);
            // The row needs its own hash, local map and materialized modifier. The column's values
            // are not reused for it.
            int rowCompositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 rowLocalMap = composer.s();
            x1.o_2 materializedRowModifier = k_2.f(composer, rowModifier);
            Function0 rowNodeFactory = uiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            // Emit the row layout node holding the button.
            composer.J();
            if (composer.g()) {
                composer.V(rowNodeFactory);
            } else {
                composer.t();
            }
            r_2 rowUpdater = x5_2.c(composer);
            x5_2.i(rowUpdater, rowMeasurePolicy, uiNode.f());
            x5_2.i(rowUpdater, rowLocalMap, uiNode.h());
            x5_2.d(rowUpdater, rowCompositeKeyHash, uiNode.c());
            x5_2.g(rowUpdater, uiNode.a());
            x5_2.i(rowUpdater, materializedRowModifier, uiNode.g());
            s3_2 rowScope = s3_2.a;
            // The button label comes from NtiuActivationPreviousDialogSingletons, not from a
            // lambda created on each pass.
            o1_2.j(onContinue, null, false, null, null, null, null, null, null,
                    NtiuActivationPreviousDialogSingletons.INSTANCE.getButtonContent(), composer, 805306368, 510);
            // The first call closes the row and the second closes the column, in reverse of the
            // two J calls.
            composer.w();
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
     * Re-enters the dialog with bit 0 of changed set and defaults passed through unchanged.
     */
    private static final Unit restart(Function0 onDismiss, Function0 onContinue, int changed, int defaults,
            r_2 composer, int force) {
        NtiuActivationPreviousDialog(onDismiss, onContinue, composer, h1.o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

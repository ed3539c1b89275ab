package app.activation.composables;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.x3_2;
import androidx.compose.ui.node.c_2;

import com.belsanex.tmbmobile.R;

import b3.h_2;

import e1.ai_2;
import e1.h1_2;
import e1.i1_2;
import e1.o1_2;
import e1.q9_2;
import e1.r1_2;
import e1.s1_2;
import e1.v1_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;

import java.util.Locale;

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
 * Entry point for the activation info dialog, with its dialog, card and button bodies. The public
 * *Lambda methods only forward to the private bodies so the lambdas passed down can reference
 * them.
 */
public abstract class NtiuActivationInfoDialogCO {
    public static Unit dialogContentLambda(String title, int imageRes, String description, Function0 onDismiss,
            String buttonText, r_2 composer, int changed) {
        return dialogContent(title, imageRes, description, onDismiss, buttonText, composer, changed);
    }

    public static Unit restartLambda(String title, String description, int imageRes, String buttonText,
            Function0 onDismiss, int changed, int defaults, r_2 composer, int force) {
        return restart(title, description, imageRes, buttonText, onDismiss, changed, defaults, composer, force);
    }

    public static Unit buttonContentLambda(String buttonText, r3_2 $this$Button, r_2 composer, int changed) {
        return buttonContent(buttonText, $this$Button, composer, changed);
    }

    public static Unit cardContentLambda(String title, int imageRes, String description, Function0 onDismiss,
            String buttonText, i0_2 $this$Card, r_2 composer, int changed) {
        return cardContent(title, imageRes, description, onDismiss, buttonText, $this$Card, composer, changed);
    }

    /**
     * title, description and onDismiss must be non-null. The value 8 in defaults marks buttonText
     * as omitted, and a string resource then replaces it. Each argument owns a 3-bit slot in
     * changed and dirty: title bits 1-3, description 4-6, imageRes 7-9, buttonText 10-12,
     * onDismiss 13-15.
     */
    public static final void NtiuActivationInfoDialog(String title, String description, int imageRes,
            String buttonText, Function0 onDismiss, r_2 outerComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        r_2 composer = outerComposer.j(433474696);
        // Record which arguments changed so the group can be skipped when nothing did.
        if ((changed & 6) == 0) {
            dirty = (composer.W(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.W(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(imageRes) ? 256 : 128;
        }
        String text;
        if ((changed & 0xc00) == 0) {
            int textFlag;
            // An omitted button text is never used, so its slot is reported as unchanged (1024)
            // instead of being compared.
            if ((defaults & 8) == 0) {
                text = buttonText;
                if (composer.W(buttonText)) {
                    textFlag = 2048;
                } else {
                    textFlag = 1024;
                }
            } else {
                text = buttonText;
                textFlag = 1024;
            }
            dirty |= textFlag;
        } else {
            text = buttonText;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.E(onDismiss) ? 16384 : 8192;
        }
        // The body is skipped only when every slot carries its unchanged bit and bit 0 is clear: 2
        // + 16 + 128 + 1024 + 8192 = 9362 = 0x2492, and the mask 0x2493 adds bit 0.
        if (composer.q((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.H();
            // When bit 0 of changed is set and composer.P() is false, the resource is not read
            // again and the incoming text is kept. restart passes the already resolved text, so it
            // is still the resource string.
            if ((changed & 1) != 0 && !composer.P()) {
                composer.N();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // The button text falls back to a string resource when not supplied.
                text = h_2.b(R.string.ntiu_activation_info_button, composer, 0);
                // Clearing bits 10-12 drops the caller-derived state of the replaced argument,
                // because the value shown no longer comes from the caller.
                dirty &= ~0x1c00;
            }
            composer.x();
            if (c0_2.j()) {
                c0_2.n(433474696, dirty, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationInfoDialogCO (NtiuActivationInfoDialog.kt:46)");
            }
            androidx.compose.ui.window.l_2 properties = new androidx.compose.ui.window.l_2(false, false, false, 4, null);
            String resolvedText = text;
            // onDismiss is the dialog's dismiss callback and, further down, the button's click
            // action as well. dirty >> 12 & 0xe moves its slot from bits 13-15 down to bits 1-3,
            // the first-argument slot of this call. 0x1b0 sets both flag bits of the second and
            // third slots.
            androidx.compose.ui.window.a_2.a(onDismiss, properties,
                    m_2.e(-746697391, true,
                    (Function2) (given0, given1) -> dialogContentLambda(title, imageRes, description, onDismiss,
                    resolvedText, (r_2) given0, (Integer) given1), composer,
                    54), composer, dirty >> 12 & 0xe | 0x1b0, 0);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        // The restart lambda captures the resolved text, not the raw argument, so a restarted pass
        // keeps the default string.
        String resolvedText = text;
        k4_2 scope = composer.m();
        if (scope != null) {
            scope.a((given0, given1) -> restartLambda(title, description, imageRes, resolvedText, onDismiss, changed,
                    defaults, (r_2) given0, (Integer) given1));
        }
    }

    /**
     * Group key -746697391 matches the wrapper created for this body in NtiuActivationInfoDialog.
     * The body runs unless changed & 3 equals 2.
     */
    private static final Unit dialogContent(String title, int imageRes, String description, Function0 onDismiss,
            String buttonText, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-746697391, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationInfoDialogCO.<anonymous> (NtiuActivationInfoDialog.kt:51)");
            }
            f_2 shape = g_2.c(DimensionsKt.getDialogPadding());
            r1_2 cardColors = s1_2.a.b(ColorsKt.getCardBackground(), 0L, 0L, 0L, composer, s1_2.b << 12, 14);
            v1_2.b(c3_2.p(u3_2.h(x1.o_2.a_5, 0.0F, 1, null), DimensionsKt.getDialogPadding(), 0.0F, 2, null), shape,
                    cardColors, null, null,
                    m_2.e(1381030431, true,
                    (Function3) (given0, given1, given2) -> cardContentLambda(title, imageRes, description, onDismiss,
                    buttonText, (i0_2) given0, (r_2) given1, (Integer) given2), composer, 54), composer, 196608, 24);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one column with the title, a spacer, the image, a spacer, the description, a spacer
     * and the button, in that order. The J call that opens it must stay paired with the single w
     * call at the end, and children belong only between the two.
     */
    private static final Unit cardContent(String title, int imageRes, String description, Function0 onDismiss,
            String buttonText, i0_2 $this$Card, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1381030431, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationInfoDialogCO.<anonymous>.<anonymous> (NtiuActivationInfoDialog.kt:58)");
            }
            x1.o_2.a_2 modifier = x1.o_2.a_5;
            x1.o_2 columnModifier = l2_2.i(c3_2.n(modifier, DimensionsKt.getContentPadding()), l2_2.d(0, composer, 0, 1),
                    false, null, false, 14, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            p0_2 measurePolicy = f0_2.a(j_2.a.n(), horizontalAlignment, composer, 48);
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
            j0_2 columnScope = j0_2.a;
            q9_2 theme = q9_2.a;
            int themeFlags = q9_2.b;
            z3_2 titleStyle = theme.e(composer, themeFlags).A();
            k3.r_2 fontWeight = k3.r_2.b.a();
            r3.j_2.a_2 textAlign = r3.j_2.b;
            int titleAlign = textAlign.a();
            ai_2.j(title, u3_2.h(modifier, 0.0F, 1, null), 0L, null, 0L, null, fontWeight, null, 0L, null,
                    r3.j_2.h(titleAlign), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 1572912, 0, 129980);
            x3_2.a(u3_2.i(modifier, DimensionsKt.getTitleSpacing()), composer, 0);
            androidx.compose.ui.graphics.painter.a_2 painter = b3.d_2.c(imageRes, composer, 0);
            i_2 contentScale = i_2.a.d();
            z0_2.c(painter, null, u3_2.t(modifier, t3.i_2.h(64)), null, contentScale, 0.0F, null, composer,
                    androidx.compose.ui.graphics.painter.a_2.g | 0x61b0, 104);
            x3_2.a(u3_2.i(modifier, DimensionsKt.getImageSpacing()), composer, 0);
            z3_2 descriptionStyle = theme.e(composer, themeFlags).c();
            long descriptionColor = ColorsKt.getDescriptionColor();
            int descriptionAlign = textAlign.a();
            ai_2.j(description, u3_2.h(modifier, 0.0F, 1, null), descriptionColor, null, 0L, null, null, null, 0L,
                    null, r3.j_2.h(descriptionAlign), 0L, 0, false,
                    0, 0, null, descriptionStyle, composer, 48, 0, 130040);
            x3_2.a(u3_2.i(modifier, DimensionsKt.getContentPadding()), composer, 0);
            h1_2 buttonColors = i1_2.a.b(ColorsKt.getButtonColor(), 0L, 0L, 0L, composer, i1_2.r << 12, 14);
            o1_2.e(onDismiss, u3_2.h(modifier, 0.0F, 1, null), false, null, buttonColors, null, null, null, null,
                    m_2.e(-1354651399, true,
                    (Function3) (given0, given1, given2) -> buttonContentLambda(buttonText, (r3_2) given0,
                    (r_2) given1, (Integer) given2),
                    composer, 54), composer, 805306416, 492);
            // Closes the column opened before the title. Nothing may be emitted after this and
            // still be meant as part of the column.
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit buttonContent(String buttonText, r3_2 $this$Button, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1354651399, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationInfoDialogCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NtiuActivationInfoDialog.kt:103)");
            }
            // Locale.ROOT keeps the uppercasing independent of the device locale, so "i" becomes
            // "I" even under a Turkish locale.
            String upperText = buttonText.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
            ai_2.j(upperText, c3_2.p(x1.o_2.a_5, 0.0F, t3.i_2.h(4), 1, null), 0L, null, 0L, null, null, null, 0L,
                    null, null,
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-enters the dialog with bit 0 of changed set, the same defaults, and the arguments
     * captured at the end of the previous pass.
     */
    private static final Unit restart(String title, String description, int imageRes, String buttonText,
            Function0 onDismiss, int changed, int defaults, r_2 composer, int force) {
        NtiuActivationInfoDialog(title, description, imageRes, buttonText, onDismiss, composer, o3_2.a(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}

package caldatro.notifyproblem.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;

import app.composables.ColorTokensKt;
import app.resources.ResourceIds2;

import b3.d_2;
import b3.h_2;

import e1.ai_2;
import e1.v8_2;

import h1.c0_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import p1.m_2;

import s10.a_2;
import s10.p_2;
import s10.q_2;

import t3.x_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

/**
 * Holds three pieces of content, each built once into a static field, so every caller receives the
 * same object.
 */
public final class NotifyProblemFormSingletons {

    public static final NotifyProblemFormSingletons INSTANCE = new NotifyProblemFormSingletons();

    /**
     * The same number is reported again inside labelContent. Keep the two equal.
     */
    private static p_2 labelLambda = m_2.c(-1287746467, false,
            (p_2) (given0, given1) -> labelContent((r_2) given0, (Integer) given1));

    private static q_2 buttonLambda = m_2.c(-2063960870, false,
            (q_2) (given0, given1, given2) -> buttonContent((RowScope) given0, (r_2) given1, (Integer) given2));

    private static p_2 hintLambda = m_2.c(-247544528, false,
            (p_2) (given0, given1) -> hintContent((r_2) given0, (Integer) given1));

    public final p_2 getLabelLambda() {
        return labelLambda;
    }

    public final q_2 getButtonLambda() {
        return buttonLambda;
    }

    public final p_2 getHintLambda() {
        return hintLambda;
    }

    private static final Unit labelContent(r_2 composer, int i) {
        // The body is skipped only when bit 0 is clear and the slot reads "same" (2).
        if (composer.q((i & 3) != 2, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1287746467, i, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.ComposableSingletons$CaldaTroNotifyProblemFormKt.lambda$-1287746467.<anonymous> (CaldaTroNotifyProblemForm.kt:192)");
            }
            String labelText = h_2.b(ResourceIds2.notifyProblemLabel, composer, 0);
            ai_2.j(labelText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit buttonContent(RowScope TextButton, r_2 composer, int i) {
        t10.p_2.j(TextButton, "$this$TextButton");
        // The RowScope receiver slot is left out of the skip test. Only bit 0 and the slot at 16
        // decide, and 17 = 16+1.
        if (composer.q((i & 17) != 16, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(-2063960870, i, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.ComposableSingletons$CaldaTroNotifyProblemFormKt.lambda$-2063960870.<anonymous> (CaldaTroNotifyProblemForm.kt:251)");
            }
            Arrangement.f_2 horizontalArrangement = Arrangement.a.h();
            e_2.c_2 verticalAlignment = e_2.a.i();
            o_2.a_2 modifier = o_2.a_5;
            p0_2 measurePolicy = RowKt.b(horizontalArrangement, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materialized = k_2.f(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            a_2 factory = companion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, compositeKeyHash, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materialized, companion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            Painter icon = d_2.c(CaldaTroNotifyProblemFormKt.getStringResId(), composer, 6);
            // The icon gets end padding only, to separate it from the text that follows. Its tint
            // matches the button text colour below.
            v8_2.d(icon, null, PaddingKt.r(modifier, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), ColorTokensKt.getContentColor(), composer, Painter.g | 48 | 3072, 0);
            String buttonText = h_2.b(ResourceIds2.notifyProblemButton, composer, 0);
            ai_2.j(buttonText, null, ColorTokensKt.getContentColor(), null, 0L, null, k3.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit hintContent(r_2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(-247544528, i, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.ComposableSingletons$CaldaTroNotifyProblemFormKt.lambda$-247544528.<anonymous> (CaldaTroNotifyProblemForm.kt:202)");
            }
            String string_hint = h_2.b(ResourceIds2.notifyProblemHint, composer, 0);
            o_2 fillMaxWidth$iv = SizeKt.h(o_2.a_5, 0.0f, 1, null);
            int overflow$iv = r3.j_2.b.b();
            // The hint fills the full width, with size argument 12 and the content colour shared
            // with the button.
            ai_2.j(string_hint, fillMaxWidth$iv, ColorTokensKt.getContentColor(), null, x_2.h(12), null, null, null, 0L, null, r3.j_2.h(overflow$iv), 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }
}

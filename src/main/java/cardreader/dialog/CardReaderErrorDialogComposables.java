package cardreader.dialog;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import b3.d_2;
import b3.h_2;

import e1.ai_2;

import g3.z3_2;

import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import p1.m_2;

import u2.p0_2;

import ui.theme.AppColors;
import ui.theme.AppTypography;
import animation.Dimensions;

import x1.e_2;
import x1.o_2;

import y.z0_2;

/**
 * Holds three lambdas built once in the static block. The dialog reads the button and content
 * lambdas through the getters.
 */
public final class CardReaderErrorDialogComposables {
    public static final CardReaderErrorDialogComposables instance = new CardReaderErrorDialogComposables();

    private static Function3 buttonLambda;

    private static Function2 contentLambda;

    private static Function2 dialogLambda;

    static {
        // Each integer key here reappears in the h1.c0_2.n call of the matching body below. Keep
        // each pair equal when editing.
        buttonLambda = m_2.c(-2044381243, false,
                (Function3) (scope, composer, changed) -> textButtonContent((r3_2) scope, (r_2) composer, (Integer) changed));
        contentLambda = m_2.c(1619794718, false,
                (Function2) (composer, changed) -> cardReaderContent((r_2) composer, (Integer) changed));
        dialogLambda = m_2.c(1136397772, false,
                (Function2) (composer, changed) -> dialogContent((r_2) composer, (Integer) changed));
    }

    private static final Unit dialogContent(r_2 composer, int i) {
        // (i & 3) != 2 is false only when the low two bits are binary 10, e.g. i = 2 or 6. That
        // case takes the N() path.
        if (composer.q((i & 3) != 2, i & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(1136397772, i, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.ComposableSingletons$NtiuCardReaderErrorReadingDialogKt.lambda$1136397772.<anonymous> (NtiuCardReaderErrorReadingDialog.kt:123)");
            }
            Object value = composer.C();
            // A new lambda is built only when C() returns the r_2.a.a() marker. Otherwise the
            // earlier value from C() is reused.
            if (value == r_2.a.a()) {
                value = (Function0) () -> noOpAction();
                composer.u(value);
            }
            Function0 onDismissRequest = (Function0) value;

            Object value2 = composer.C();
            if (value2 == r_2.a.a()) {
                value2 = (Function1) (confirmed) -> logConfirmation((Boolean) confirmed);
                composer.u(value2);
            }

            // 54 is 6 | 48, which fills both parameter slots. ErrorDialog therefore skips its own
            // E() checks for these two lambdas.
            CardReaderErrorDialog.ErrorDialog(onDismissRequest, (Function1) value2, composer, 54);

            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    private static final Unit logConfirmation(boolean confirmed) {
        // Receives the checkbox state from the dialog's confirm click and only prints it. Nothing
        // is stored.
        String message = "Confirmado. No mostrar de nuevo: " + confirmed;
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }

    private static final Unit cardReaderContent(r_2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(1619794718, i, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.ComposableSingletons$NtiuCardReaderErrorReadingDialogKt.lambda$1619794718.<anonymous> (NtiuCardReaderErrorReadingDialog.kt:47)");
            }

            e_2.c_2 centerVertically = e_2.a.i();
            o_2.a_2 companion = o_2.a_5;
            o_2 fillWidth = u3_2.h(companion, 0.0F, 1, null);

            p0_2 rowPolicy = o3_2.b(j_2.a.m(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 locals = composer.s();
            o_2 materialized = x1.k_2.f(composer, fillWidth);
            c_2.a_2 composeUiNode = c_2.l;
            Function0 constructor = composeUiNode.b();

            if (composer.l() == null) h1.m_2.d();
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }

            r_2 composer1 = x5_2.c(composer);
            x5_2.i(composer1, rowPolicy, composeUiNode.f());
            x5_2.i(composer1, locals, composeUiNode.h());
            x5_2.d(composer1, hashCode, composeUiNode.c());
            x5_2.g(composer1, composeUiNode.a());
            x5_2.i(composer1, materialized, composeUiNode.g());

            s3_2 rowScope = s3_2.a;

            // In c3_2.r the last int clears only the bit of the value passed: 11 is 0b1011, with
            // bit 2 clear for the third value. Change the value and the mask together.
            z0_2.c(
                    d_2.c(DrawableIds.dialogIcon, composer, 0),
                    null,
                    c3_2.r(companion, 0.0F, 0.0F, Dimensions.getLargeSpacing(), 0.0F, 11, null),
                    null,
                    null,
                    0.0F,
                    null,
                    composer,
                    androidx.compose.ui.graphics.painter.a_2.g | 0x30,
                    120
            );

            String title = h_2.b(ResourceIds2.title, composer, 0);
            z3_2 style = AppTypography.getBodyLarge(composer, 0);

            // 131006 is 0x1FFBE. Bits 0 and 6 are clear, matching the title and the seventh
            // argument, the only non-default ones among the first 17.
            ai_2.j(
                    title,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    k3.r_2.b.a(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    1572864,
                    0,
                    131006
            );

            // Closes the row opened by J() above. Every J() in these bodies is matched by exactly
            // one w().
            composer.w();

            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit textButtonContent(r3_2 textButtonScope, r_2 composer, int i) {
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");

        // Mask 0x11 is 17. The test fails only when bit 4 is set and bit 0 is clear, e.g. i = 16.
        if (composer.q((i & 0x11) != 16, i & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-2044381243, i, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.ComposableSingletons$NtiuCardReaderErrorReadingDialogKt.lambda$-2044381243.<anonymous> (NtiuCardReaderErrorReadingDialog.kt:107)");
            }

            String text = h_2.b(ResourceIds2.confirmButtonText, composer, 0);
            z3_2 style = AppTypography.getLabelLarge(composer, 0);

            // Here 131066 is 0x1FFFA, clear at bits 0 and 2: the text and the accent colour passed
            // third.
            ai_2.j(
                    text,
                    null,
                    AppColors.getAccent(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    131066
            );

            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getButtonLambda() {
        return buttonLambda;
    }

    public final Function2 getContentLambda() {
        return contentLambda;
    }
}

package dialogs;

import androidx.compose.foundation.layout.RowScope;

import animation.TypographyKt;

import b3.h_2;

import e1.ai_2;

import h1.r_2;

import kotlin.Unit;

import p1.m_2;

import app.resources.ResourceIds2;

import s10.q_2;

import t10.p_2;

/**
 * Holds two button-content lambdas built once during static initialisation. The getters always
 * hand out these same instances.
 */
public final class ErrorDialogSingletons {
    public static final ErrorDialogSingletons INSTANCE = new ErrorDialogSingletons();
    private static q_2 errorButtonContent = m_2.c(1538145070, false,
            (q_2) (scope, composer, changed) -> errorButtonText((RowScope) scope, (r_2) composer, (Integer) changed));
    /**
     * Its body matches errorButtonContent: same string resource and same body-large style. Only
     * the key passed at creation differs.
     */
    private static q_2 errorButtonContentAlt = m_2.c(-840002611, false,
            (q_2) (scope, composer, changed) -> errorButtonTextAlt((RowScope) scope, (r_2) composer, (Integer) changed));

    private static final Unit errorButtonText(RowScope $this$Button, r_2 composer, int changed) {
        p_2.j($this$Button, "$this$Button");
        // 17 selects bits 0 and 4. The text is skipped only when bit 4 is set and bit 0 is clear.
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(1538145070, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ComposableSingletons$ErrorDialogKt.lambda$1538145070.<anonymous> (ErrorDialog.kt:128)");
            }
            ai_2.j(h_2.b(ResourceIds2.errorButtonText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, 0, 0, 131070);
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit errorButtonTextAlt(RowScope $this$Button, r_2 composer, int changed) {
        p_2.j($this$Button, "$this$Button");
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-840002611, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ComposableSingletons$ErrorDialogKt.lambda$-840002611.<anonymous> (ErrorDialog.kt:180)");
            }
            ai_2.j(h_2.b(ResourceIds2.errorButtonText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, 0, 0, 131070);
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    public final q_2 getErrorButtonContentAlt() {
        return errorButtonContentAlt;
    }

    public final q_2 getErrorButtonContent() {
        return errorButtonContent;
    }
}

package app.onboarding.composables;

import androidx.compose.ui.graphics.painter.a_2;

import app.composables.ToolBarKt;

import b3.d_2;
import b3.h_2;

import e1.v8_2;

import h1.c0_2;
import h1.r_2;

import kotlin.Unit;

import p1.m_2;

import app.resources.DrawableIds;
import resources.ResourceIds;

import s10.p_2;

/**
 * Holds two content lambdas built once when the class loads. The getters always return those same
 * instances, never new ones.
 */
public final class OnBoardingPendingAccountSingletons {
    public static final OnBoardingPendingAccountSingletons INSTANCE = new OnBoardingPendingAccountSingletons();
    private static p_2 pendingAccountIconLambda = m_2.c(592323344, false,
            (p_2) (composer, changed) -> pendingAccountIconContent((r_2) composer, (Integer) changed));
    private static p_2 pendingAccountTextLambda = m_2.c(-1359290624, false,
            (p_2) (composer, changed) -> pendingAccountTextContent((r_2) composer, (Integer) changed));

    private static final Unit pendingAccountIconContent(r_2 composer, int changed) {
        // Drawing is skipped only when bits 0 and 1 of changed read exactly 2. Any other value
        // draws the icon.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(592323344, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.ComposableSingletons$OnBoardingPendingAccountScreenKt.lambda$592323344.<anonymous> (OnBoardingPendingAccountScreen.kt:174)");
            }
            v8_2.d(d_2.c(DrawableIds.pendingAccountIcon, composer, 0), null, null, 0L, composer, a_2.g | 48, 12);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Toolbar whose title is the onBoardingTitle string. The unlinked-account screen shows the
     * same title.
     */
    private static final Unit pendingAccountTextContent(r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1359290624, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.ComposableSingletons$OnBoardingPendingAccountScreenKt.lambda$-1359290624.<anonymous> (OnBoardingPendingAccountScreen.kt:57)");
            }
            ToolBarKt.whiteToolBar(h_2.b(ResourceIds.onBoardingTitle, composer, 0), null, null, null, false, null, null, composer, 0, 126);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final p_2 getPendingAccountTextLambda() {
        return pendingAccountTextLambda;
    }

    public final p_2 getPendingAccountIconLambda() {
        return pendingAccountIconLambda;
    }
}

package app.onboarding.composables;

import app.composables.ToolBarKt;

import b3.h_2;

import h1.c0_2;
import h1.r_2;

import kotlin.Unit;

import p1.m_2;

import resources.ResourceIds;

import s10.p_2;

/**
 * Holds one toolbar lambda built once when the class loads. Its getter always returns that same
 * instance.
 */
public final class OnBoardingUnlinkedAccountSingletons {
    public static final OnBoardingUnlinkedAccountSingletons INSTANCE = new OnBoardingUnlinkedAccountSingletons();
    private static p_2 unlinkedAccountTextLambda = m_2.c(-1648789999, false,
            (p_2) (composer, changed) -> unlinkedAccountTextContent((r_2) composer, (Integer) changed));

    private static final Unit unlinkedAccountTextContent(r_2 composer, int changed) {
        // Drawing is skipped only when bits 0 and 1 of changed read exactly 2.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1648789999, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.ComposableSingletons$OnBoardingUnlinkedAccountScreenKt.lambda$-1648789999.<anonymous> (OnBoardingUnlinkedAccountScreen.kt:68)");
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

    public final p_2 getUnlinkedAccountTextLambda() {
        return unlinkedAccountTextLambda;
    }
}

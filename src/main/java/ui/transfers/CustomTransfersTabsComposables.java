package ui.transfers;

import androidx.compose.ui.graphics.painter.a_2;

import b3.d_2;

import h1.c0_2;
import h1.r_2;

import kotlin.b0_2;

import p1.m_2;

import s10.p_2;

import ui.resources.TransfersDrawables;

import z0.b3_2;

/**
 * Holds the two fixed tab bodies, built once when the class loads and shared by every caller.
 */
public final class CustomTransfersTabsComposables {
    public static final CustomTransfersTabsComposables INSTANCE = new CustomTransfersTabsComposables();

    /**
     * The number here is repeated in firstTabContent's c0_2.n call; change both together.
     */
    private static p_2 tabsContentFirst = m_2.c(-65805872, false,
            (p_2) (composer, changed) -> firstTabContent((r_2) composer, (Integer) changed));
    private static p_2 tabsContentSecond = m_2.c(-1440348263, false,
            (p_2) (composer, changed) -> secondTabContent((r_2) composer, (Integer) changed));

    private static final b0_2 firstTabContent(r_2 composer, int i) {
        // When this check fails, drawing is skipped and the else branch runs instead.
        if (composer.q((i & 3) != 2, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(-65805872, i, -1, "com.belsanex.ui.composables.transfers.ComposableSingletons$CustomTransfersTabsKt.lambda$-65805872.<anonymous> (CustomTransfersTabs.kt:132)");
            }
            b3_2.c(d_2.c(TransfersDrawables.tabIcon, composer, 0), "", null, 0L, composer, a_2.g | 48, 12);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return b0_2.a;
    }

    /**
     * Same body as firstTabContent except the key and label; keep the two in step.
     */
    private static final b0_2 secondTabContent(r_2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1440348263, i, -1, "com.belsanex.ui.composables.transfers.ComposableSingletons$CustomTransfersTabsKt.lambda$-1440348263.<anonymous> (CustomTransfersTabs.kt:187)");
            }
            b3_2.c(d_2.c(TransfersDrawables.tabIcon, composer, 0), "", null, 0L, composer, a_2.g | 48, 12);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return b0_2.a;
    }

    public final p_2 getContentFirst() {
        return tabsContentFirst;
    }

    public final p_2 getContentSecond() {
        return tabsContentSecond;
    }
}

package app.composables;

import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.graphics.painter.Painter;

import animation.DimensionsKt;

import b3.PainterResources_androidKt;

import h1.Composer;
import h1.ComposerKt;

import kotlin.Unit;

import app.resources.DrawableIds;

import p1.ComposableLambdaKt;

import s10.Function2;
import s10.Function3;

import t3.i_2;

import t10.Intrinsics;

import x1.Modifier;

import y.ImageKt;

/**
 * Shared composable lambdas for the home toolbar, created once at class load so callers always
 * receive the same instances. The title slot emits nothing, and the icon slot draws one drawable.
 */
public final class HomeToolBarSingletons {
    public static final HomeToolBarSingletons instance = new HomeToolBarSingletons();
    private static Function3 toolBarTitleContent = ComposableLambdaKt.c(-1104968910, false, (Function3) (rowScope, v2, v3) -> {
        return renderToolBarTitle((r3_2) rowScope, (Composer) v2, (Integer) v3);
    });
    private static Function2 toolBarIconContent = ComposableLambdaKt.c(-1899446389, false, (Function2) (v1, v2) -> {
        return renderToolBarIcon((Composer) v1, (Integer) v2);
    });

    private static final Unit renderToolBarTitle(r3_2 $this$TopAppBar, Composer composer, int i) {
        Intrinsics.j($this$TopAppBar, "<this>");
        if (composer.q((i & 17) != 16, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1104968910, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$HomeToolBarKt.lambda$-1104968910.<anonymous> (HomeToolBar.kt:42)");
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderToolBarIcon(Composer composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1899446389, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$HomeToolBarKt.lambda$-1899446389.<anonymous> (HomeToolBar.kt:70)");
            }
            // Painter.$stable | 48 marks the null second argument as static (48 is 3 << 4). The
            // trailing 120 sets bits 3–6 of the default mask, so the fourth to seventh arguments
            // use the callee's defaults instead of the values passed.
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.drawableZ5, composer, 0), null, u3_2.v(Modifier.Companion, i_2.h(96), DimensionsKt.getSpacing32()), null, null, 0.0F, null, composer, Painter.$stable | 48, 120);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getToolBarTitleContent() {
        return toolBarTitleContent;
    }

    public final Function2 getToolBarIconContent() {
        return toolBarIconContent;
    }
}

/*
 * Keeps two composable lambdas, built once at class load, for a top app bar. One is a title slot
 * taking a RowScope receiver whose body draws nothing but trace markers. The other is an icon slot
 * that draws a single drawable-resource image. The getters return these cached instances on every
 * call, so passing them does not create a new lambda per recomposition.
 */
package app.composables;

import androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;

import animation.DimensionsKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.resources.DrawableIds;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shrunk.androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public final class HomeToolBarSingletons {
    public static final HomeToolBarSingletons instance = new HomeToolBarSingletons();
    /**
     * The fixed integer keys identify each lambda's group across compositions; the same key
     * appears in its trace event.
     */
    private static Function3 toolBarTitleContent = ComposableLambdaKt.composableLambdaInstance(-1104968910, false, (Function3) (rowScope, v2, v3) -> {
        return renderToolBarTitle((RowScope) rowScope, (Composer) v2, (Integer) v3);
    });
    private static Function2 toolBarIconContent = ComposableLambdaKt.composableLambdaInstance(-1899446389, false, (Function2) (v1, v2) -> {
        return renderToolBarIcon((Composer) v1, (Integer) v2);
    });

    /**
     * The RowScope receiver is null-checked but otherwise unused; only trace markers run inside
     * the body.
     */
    private static final Unit renderToolBarTitle(RowScope $this$TopAppBar, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "<this>");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1104968910, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$HomeToolBarKt.lambda$-1104968910.<anonymous> (HomeToolBar.kt:42)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderToolBarIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1899446389, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$HomeToolBarKt.lambda$-1899446389.<anonymous> (HomeToolBar.kt:70)");
            }
            // No content description is given (second argument null). The modifier comes from
            // SizeKt.v applied to Dp.h(96) and the spacing value. The last argument, 120, sets
            // bits 3 to 6, marking the fourth to seventh arguments, passed as null, null, 0.0F and
            // null, as defaulted.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.drawableZ5, composer, 0), null, SizeKt.v(Modifier.Companion, Dp.h(96), DimensionsKt.getSpacing32()), null, null, 0.0F, null, composer, Painter.$stable | 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached title lambda; callers must invoke it with a RowScope receiver, a Composer
     * and change flags.
     */
    public final Function3 getToolBarTitleContent() {
        return toolBarTitleContent;
    }

    public final Function2 getToolBarIconContent() {
        return toolBarIconContent;
    }
}

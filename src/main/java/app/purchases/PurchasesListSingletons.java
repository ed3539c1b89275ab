/*
 * Holds one composable lambda, used as a lazy list item, that draws the purchases list header
 * text. The lambda is built once when the class loads and kept in a static field, so every caller
 * of the getter receives the same object. The instance field exists only to give access to that
 * getter.
 */
package app.purchases;

import shrunk.androidx.compose.foundation.layout.PaddingKt;

import app.composables.ColorTokensKt;

import app.resources.ResourceIds2;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class PurchasesListSingletons {
    public static final PurchasesListSingletons instance = new PurchasesListSingletons();

    /**
     * Returns the shared static lambda; the result does not depend on any state of the instance.
     */
    public final Function3 getItemContent() {
        return itemContent;
    }

    private static final Unit _init_$lambda$0(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Runs the body unless the flags report unchanged inputs and no forced run is requested.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1889406532, changed, -1, "com.belsanex.tmbmobile.ui.menu.purchases.main.composables.ComposableSingletons$PurchasesListLayoutKt.lambda$-1889406532.<anonymous> (PurchasesListLayout.kt:326)");
            }
            String str = StringResources_androidKt.stringResource(ResourceIds2.purchasesListHeader, composer, 0);
            // The style copies the body small bold typography with the text color applied through
            // TextStyle.c.
            TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodySmallBold(composer, 0), ColorTokensKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            Modifier.Companion companion = Modifier.Companion;
            // The padding uses spacing20 on both sides and spacing32 as the second value; unlike
            // the texts in the empty view, no alignment is passed.
            TextKt.j(str, PaddingKt.r(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing32(), DimensionsKt.getSpacing20(), 0.0f, 8, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The key matches the trace key, and the lambda is created with tracked set to false; its body
     * captures nothing, which is why a single instance can be shared.
     */
    private static Function3 itemContent = ComposableLambdaKt.composableLambdaInstance(-1889406532, false, (Function3) (given0, given1, given2) -> _init_$lambda$0((LazyItemScope) given0, (Composer) given1, (Integer) given2));
}

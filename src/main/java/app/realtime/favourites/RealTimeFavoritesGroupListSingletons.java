/*
 * Keeps one composable lambda, created once when the class loads, that draws the header above a
 * list of favourite groups. The header is a resource string in bodySmall style and the error
 * colour, with spacing20, spacing16 and spacing8 passed to PaddingKt calls. The lambda takes a
 * LazyItemScope and is reached through INSTANCE.getGroupListLambda().
 */
package app.realtime.favourites;

import shrunk.androidx.compose.foundation.layout.PaddingKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.StringIds;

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

public final class RealTimeFavoritesGroupListSingletons {
    public static final RealTimeFavoritesGroupListSingletons INSTANCE = new RealTimeFavoritesGroupListSingletons();
    /**
     * Key 899964579 matches the trace key in the body. false is passed as the tracked flag, and
     * every caller shares this same instance.
     */
    private static Function3 groupListLambda = ComposableLambdaKt.composableLambdaInstance(899964579, false, (Function3) (lazyItemScope, composer, num) -> {
        return groupListLambda$lambda$0((LazyItemScope) lazyItemScope, (Composer) composer, ((Integer) num).intValue());
    });

    private static final Unit groupListLambda$lambda$0(LazyItemScope lazyItemScope, Composer $this$Composable, int it) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // it & 17 looks at bit 0 and bit 4. Only the value 16 (bit 4 set, bit 0 clear) lets the
        // composer skip and keep the text from the previous composition.
        if ($this$Composable.shouldExecute((it & 17) != 16, it & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(899964579, it, -1, "com.belsanex.tmbmobile.ui.realTime.composables.favourites.ComposableSingletons$RealTimeFavoritesGroupListKt.lambda$899964579.<anonymous> (RealTimeFavoritesGroupList.kt:25)");
            }
            String text = StringResources_androidKt.stringResource(StringIds.favoritesGroupListHeader, $this$Composable, 0);
            TextStyle bodySmall = TypographyKt.getBodySmall($this$Composable, 0);
            long error = ColorsKt.getError();
            TextKt.j(text, PaddingKt.r(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing8(), 5, null), error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, $this$Composable, 0, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $this$Composable.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getGroupListLambda() {
        return groupListLambda;
    }
}

/*
 * Builds a Compose screen body: a vertical lazy list, padded by the PaddingValues the caller
 * passes in, that holds a spacer item followed by an item with a drawable image, a spacer and a
 * string resource. Control runs from getContentComposable to contentComposable and then to
 * paddingContent. paddingContent remembers a lambda that calls lazyColumnContent, which registers
 * dividerComposable and introComposable as list items backed by dividerBody and introBody. The
 * three lambda fields are static, so they are built once when the class initialises and are shared
 * by every composition. Each body uses the same pattern: check the changed flags, then either run
 * or skip to the group end.
 */
package app.drarara;

import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import shrunk.androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.text.style.TextAlign;

public final class DraraRaComposables {
    public static final DraraRaComposables INSTANCE = new DraraRaComposables();
    /**
     * Static composable lambda for the first list item. Because it is built once with a fixed key,
     * every composition gets the same instance, so LazyColumn sees an unchanged item lambda
     * between passes.
     */
    private static Function3 dividerComposable = ComposableLambdaKt.composableLambdaInstance(-1254012050, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DraraRaComposables.dividerBody((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * Second list item. It must stay a separate instance from dividerComposable because the two
     * items render different bodies.
     */
    private static Function3 introComposable = ComposableLambdaKt.composableLambdaInstance(-2053186409, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DraraRaComposables.introBody((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * Top-level content lambda. Unlike the item lambdas, its first argument is the PaddingValues
     * that paddingContent applies to the list.
     */
    private static Function3 contentComposable = ComposableLambdaKt.composableLambdaInstance(1855407139, false, new Function3() {
        public final Object invoke(Object paddingValues, Object composer, Object changed) {
            return DraraRaComposables.paddingContent((PaddingValues) paddingValues, (Composer) composer, ((Integer) changed).intValue());
        }
    });

    private static final Unit dividerBody(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // A skip is possible only when the flags are exactly bit 16 without the force bit 1. For
        // example, changed = 16 can skip, while 17 or 0 always runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1254012050, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.composables.ComposableSingletons$DraraRaScreenKt.lambda$-1254012050.<anonymous> (DraraRaScreen.kt:223)");
            }
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, DimensionsKt.getSpacing32()), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer keeps what the previous pass emitted for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit paddingContent(PaddingValues paddingValues, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // If the caller did not report the padding's state (bits 2 and 4 both clear), the composer
        // is asked. It sets 4 when the padding differs from the last pass and 2 when it is the
        // same, so the check below can skip on unchanged padding.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // 19 masks the force bit 1, both padding bits 2 and 4, and bit 16. The body skips only on
        // 18, meaning the padding is unchanged, bit 16 is set and there is no force.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1855407139, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.composables.ComposableSingletons$DraraRaScreenKt.lambda$1855407139.<anonymous> (DraraRaScreen.kt:217)");
            }
            // The caller's padding is applied first, so the list content sits inside the area that
            // the PaddingValues leave free.
            Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, paddingValues);
            Modifier listModifier = SizeKt.f(paddedModifier, 0.0f, 1, null);
            // rememberedValue returns the Empty sentinel only the first time this slot is reached.
            // The lambda is then created and stored once, and later passes reuse the same
            // instance, so LazyColumn is not handed a new content function on each recomposition.
            Object content = composer.rememberedValue();
            if (content == Composer.Companion.getEmpty()) {
                content = (Function1) lazyListScope -> {
                    return lazyColumnContent((LazyListScope) lazyListScope);
                };
                composer.updateRememberedValue(content);
            }
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs inside LazyColumn's scope to declare items. Registration order is display order, so the
     * spacer item always comes before the intro item.
     */
    private static final Unit lazyColumnContent(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyListScope, null, null, dividerComposable, 3, null);
        shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyListScope, null, null, introComposable, 3, null);
        return Unit.INSTANCE;
    }

    private static final Unit introBody(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2053186409, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.composables.ComposableSingletons$DraraRaScreenKt.lambda$-2053186409.<anonymous> (DraraRaScreen.kt:226)");
            }
            // The painter is resolved from a drawable id on each pass through the composer. The
            // Image below is given a null content description.
            Painter headerPainter = PainterResources_androidKt.painterResource(DrawableIds.draraRaImage, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier imageModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing24(), 0.0f, DimensionsKt.getSpacing24(), 0.0f, 10, null);
            ImageKt.Image(headerPainter, null, imageModifier, null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            // The same spacing32 gap that dividerBody uses separates the image from the text.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSpacing32()), composer, 0);
            // Text from a string resource, drawn with the theme's bodyLarge style taken from the
            // composer.
            TextKt.j(StringResources_androidKt.stringResource(StringIds.draraRaText, composer, 0), PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing24(), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, 0, 0, 130044);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The only public entry point. A caller invokes the returned Function3 with PaddingValues, a
     * Composer and changed flags.
     */
    public final Function3 getContentComposable() {
        return contentComposable;
    }
}

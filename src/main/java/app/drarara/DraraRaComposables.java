package app.drarara;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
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

import e1.ai_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r3.j_2;

/**
 * The screen's composable lambdas are kept as static singletons, so the same instances are passed
 * on every pass. Each key given to ComposableLambdaKt.c matches the key traced in its body.
 */
public final class DraraRaComposables {
    public static final DraraRaComposables INSTANCE = new DraraRaComposables();
    private static Function3 dividerComposable = ComposableLambdaKt.c(-1254012050, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DraraRaComposables.dividerBody((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    private static Function3 introComposable = ComposableLambdaKt.c(-2053186409, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DraraRaComposables.introBody((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    private static Function3 contentComposable = ComposableLambdaKt.c(1855407139, false, new Function3() {
        public final Object invoke(Object paddingValues, Object composer, Object changed) {
            return DraraRaComposables.paddingContent((PaddingValues) paddingValues, (Composer) composer, ((Integer) changed).intValue());
        }
    });

    private static final Unit dividerBody(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.j(lazyItemScope, "$this$item");
        // 17 keeps bit 0 and the receiver's "unchanged" bit. A value of 16 means nothing changed,
        // and the spacer is skipped.
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1254012050, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.composables.ComposableSingletons$DraraRaScreenKt.lambda$-1254012050.<anonymous> (DraraRaScreen.kt:223)");
            }
            SpacerKt.a(SizeKt.i(Modifier.a_5, DimensionsKt.getSpacing32()), composer, 0);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit paddingContent(PaddingValues paddingValues, Composer composer, int changed) {
        Intrinsics.j(paddingValues, "paddingValues");
        // Only paddingValues is tracked: 4 when it differs, 2 when it is the same. 19 adds the
        // receiver bit and bit 0, and 18 means nothing changed.
        if ((changed & 6) == 0) {
            changed |= composer.W(paddingValues) ? 4 : 2;
        }
        if (composer.q((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1855407139, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.composables.ComposableSingletons$DraraRaScreenKt.lambda$1855407139.<anonymous> (DraraRaScreen.kt:217)");
            }
            // The insets from paddingValues are applied before the size modifier.
            Modifier paddedModifier = PaddingKt.l(Modifier.a_5, paddingValues);
            Modifier listModifier = SizeKt.f(paddedModifier, 0.0f, 1, null);
            // The list content lambda captures nothing, so it is built once and stored. Later
            // passes reuse the same instance.
            Object content = composer.C();
            if (content == Composer.a.a()) {
                content = (Function1) lazyListScope -> {
                    return lazyColumnContent((LazyListScope) lazyListScope);
                };
                composer.u(content);
            }
            LazyDslKt.f(listModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 805306368, 510);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit lazyColumnContent(LazyListScope lazyListScope) {
        Intrinsics.j(lazyListScope, "$this$LazyColumn");
        // Call order sets item order: the spacer item first, then the intro item. Neither item is
        // given a key or content type.
        LazyListScope.f(lazyListScope, null, null, dividerComposable, 3, null);
        LazyListScope.f(lazyListScope, null, null, introComposable, 3, null);
        return Unit.a;
    }

    private static final Unit introBody(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.j(lazyItemScope, "$this$item");
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-2053186409, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.composables.ComposableSingletons$DraraRaScreenKt.lambda$-2053186409.<anonymous> (DraraRaScreen.kt:226)");
            }
            Painter headerPainter = PainterResources_androidKt.c(DrawableIds.draraRaImage, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // spacing24 padding on the start and end, and none on the top and bottom.
            Modifier imageModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing24(), 0.0f, DimensionsKt.getSpacing24(), 0.0f, 10, null);
            // The header image has no content description.
            ImageKt.c(headerPainter, null, imageModifier, null, null, 0.0f, null, composer, Painter.g | 48, 120);
            SpacerKt.a(SizeKt.i(modifierCompanion, DimensionsKt.getSpacing32()), composer, 0);
            // The text is full width with spacing24 padding on each side, in the bodyLarge style.
            ai_2.j(StringResources_androidKt.b(StringIds.draraRaText, composer, 0), PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing24(), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, 0, 0, 130044);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * The padding-content lambda for the screen; it lays out the list inside the given
     * PaddingValues.
     */
    public final Function3 getContentComposable() {
        return contentComposable;
    }
}

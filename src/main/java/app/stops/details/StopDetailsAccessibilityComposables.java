/*
 * Holds prebuilt composable lambdas for the accessibility section of the stop details screen, kept
 * as shared static values so callers reuse the same instances. Two private lambdas supply a header
 * label and a header icon, and styledComponentLambda passes both into a list item coloured with
 * the scrim colour. Two further lambdas supply the body text and icon for an accessibility item.
 * Each lambda body follows the same pattern: ask the composer whether to run, emit its content
 * between optional trace markers, or skip to the end of its group.
 */
package app.stops.details;

import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableIds;
import app.resources.StringIds;

public final class StopDetailsAccessibilityComposables {
    /**
     * Sole instance; the constructor is private, and the getters read static fields, so every
     * caller gets the same three lambdas.
     */
    public static final StopDetailsAccessibilityComposables INSTANCE = new StopDetailsAccessibilityComposables();
    /**
     * Private label slot, read only by styledComponentLambda. It renders the accessibility_header
     * string in the semibold body style; its key is passed both to composableLambdaInstance and to
     * the trace call.
     */
    private static Function2 uiLabelComposable = ComposableLambdaKt.composableLambdaInstance(-1168409070, false, new Function2() {
        public final void invoke(Composer composer, int changed) {
            // With no parameters of its own, the lambda relies only on the low bits of changed:
            // for example changed = 2 gives (2 & 3) == 2, so false is passed and the composer may
            // skip, while changed = 3 also sets bit 1, which is forwarded as the force flag.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Trace start and end are emitted only while tracing is active, and they must stay
                // paired inside the same branch.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1168409070, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopDetailsAccesibilityLayoutKt.lambda$-1168409070.<anonymous> (StopDetailsAccesibilityLayout.kt:44)");
                }
                TextKt.j(StringResources_androidKt.stringResource(StringIds.accessibility_header, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMediumSemiBold(composer, 0), composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // On the skip path nothing is emitted, and the composer keeps the content from the
                // previous composition for this group.
                composer.skipToGroupEnd();
            }
        }

        // Generic Function2 entry point: it unboxes the composer and the int flags for the typed
        // overload and returns Unit as Kotlin callers expect.
        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Private leading-icon slot for the header item, read only by styledComponentLambda; the image
     * has a null content description.
     */
    private static Function2 accessibilityIconComposable = ComposableLambdaKt.composableLambdaInstance(1595873302, false, new Function2() {
        public final void invoke(Composer composer, int changed) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1595873302, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopDetailsAccesibilityLayoutKt.lambda$1595873302.<anonymous> (StopDetailsAccesibilityLayout.kt:50)");
                }
                // Spacing16 is given only as the third of the four padding values, and the item
                // icon lambda below builds the same modifier.
                Modifier iconModifier = PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null);
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_accessibility_header, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, Painter.$stable | 0x30, 120);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Header list item exposed through getStyledComponentLambda; its body composes the two private
     * slots above into one row.
     */
    private static Function2 styledComponentLambda = ComposableLambdaKt.composableLambdaInstance(-467033548, false, new Function2() {
        public final void invoke(Composer composer, int changed) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-467033548, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopDetailsAccesibilityLayoutKt.lambda$-467033548.<anonymous> (StopDetailsAccesibilityLayout.kt:39)");
                }
                // Only the first colour argument is set, to the scrim colour, and the remaining 0L
                // colour arguments are left to the defaults.
                ListItemColors listItemColors = ListItemDefaults.INSTANCE.b(ColorsKt.getScrim(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, ListItemDefaults.$stable << 27, 510);
                // The two slot fields are read when this body runs, not when it is built, so they
                // are already initialised by the class's static setup; the label goes in the first
                // argument and the icon in the fifth.
                ListItemKt.f(uiLabelComposable, null, null, null, accessibilityIconComposable, null, listItemColors, 0.0f, 0.0f, composer, 24582, 430);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Body text for an accessibility item: the accessibility_item string in the regular body
     * style, in contrast to the semibold header.
     */
    private static Function2 textLambda = ComposableLambdaKt.composableLambdaInstance(-103288761, false, new Function2() {
        public final void invoke(Composer composer, int changed) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-103288761, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopDetailsAccesibilityLayoutKt.lambda$-103288761.<anonymous> (StopDetailsAccesibilityLayout.kt:77)");
                }
                TextKt.j(StringResources_androidKt.stringResource(StringIds.accessibility_item, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Item icon: the same padding and null content description as the header icon, but with the
     * ic_accessibility_item drawable.
     */
    private static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(1193896779, false, new Function2() {
        public final void invoke(Composer composer, int changed) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1193896779, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopDetailsAccesibilityLayoutKt.lambda$1193896779.<anonymous> (StopDetailsAccesibilityLayout.kt:83)");
                }
                Modifier iconModifier = PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null);
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_accessibility_item, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, Painter.$stable | 0x30, 120);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private StopDetailsAccessibilityComposables() {
    }

    /**
     * Returns the shared static lambda rather than building a new one, so callers get the same
     * reference on every call.
     */
    public final Function2 getTextLambda() {
        return textLambda;
    }

    public final Function2 getStyledComponentLambda() {
        return styledComponentLambda;
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }
}

/*
 * Holds four composable lambdas, each created once when the class loads, and exposes only the
 * footer content through getFooterContent. When the footer content runs, it builds list item
 * colors from ColorsKt.getWhite() with ListItemDefaults.b. It passes them to ListItemKt.f along
 * with the footer text, leading icon and trailing icon lambdas, so those three are reached only by
 * being handed to that call. Every render method follows the same shape: ask shouldExecute,
 * bracket the work with trace calls while tracing is active, and otherwise skip to the group end.
 * The label comes from StringIds and both icons from DrawableIds.
 */
package caldatro.composables;

import androidx.compose.ui.graphics.painter.Painter;

import animation.ColorsKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public final class CaldatroFooterComposables {
    public static final CaldatroFooterComposables INSTANCE = new CaldatroFooterComposables();
    /**
     * Created with composableLambdaInstance under the same integer key that renderFooterText
     * passes to traceEventStart. The anonymous Function2 casts the composer and unboxes the
     * Integer changed flags before forwarding to the static renderer.
     */
    private static Function2 footerText = ComposableLambdaKt.composableLambdaInstance(398032306, false, (Function2) new Function2() {
        @Override
        public final Object invoke(Object innerComposer, Object innerChanged) {
            return CaldatroFooterComposables.renderFooterText((Composer) innerComposer, ((Integer) innerChanged).intValue());
        }
    });
    /**
     * Same adapter shape as footerText, forwarding to renderLeadingIcon under its own key.
     */
    private static Function2 leadingIcon = ComposableLambdaKt.composableLambdaInstance(-1935433426, false, (Function2) new Function2() {
        @Override
        public final Object invoke(Object innerComposer, Object innerChanged) {
            return CaldatroFooterComposables.renderLeadingIcon((Composer) innerComposer, ((Integer) innerChanged).intValue());
        }
    });
    /**
     * Same adapter shape, forwarding to renderTrailingIcon.
     */
    private static Function2 trailingIcon = ComposableLambdaKt.composableLambdaInstance(702425613, false, (Function2) new Function2() {
        @Override
        public final Object invoke(Object innerComposer, Object innerChanged) {
            return CaldatroFooterComposables.renderTrailingIcon((Composer) innerComposer, ((Integer) innerChanged).intValue());
        }
    });
    /**
     * Reads footerText, leadingIcon and trailingIcon only when the lambda is invoked, not while it
     * is being created, so the order of these static initializers does not affect what it sees.
     */
    private static Function2 footerContent = ComposableLambdaKt.composableLambdaInstance(1459340368, false, (Function2) new Function2() {
        @Override
        public final Object invoke(Object innerComposer, Object innerChanged) {
            return CaldatroFooterComposables.renderFooterContent((Composer) innerComposer, ((Integer) innerChanged).intValue());
        }
    });

    /**
     * Entry body of the footer: it is what getFooterContent hands out, and its job is to assemble
     * the colors and hand the three other lambdas to ListItemKt.f.
     */
    private static final Unit renderFooterContent(Composer $composer, int $changed) {
        // The body runs when shouldExecute agrees. For example, $changed = 2 gives 2 & 3 = 2, so
        // the first argument is false and the composer may skip instead.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1459340368, $changed, -1, "com.example.transitapp.ui.caldatro.main.composables.ComposableSingletons$CaldatroFooterKt.lambda$1459340368.<anonymous> (CaldatroFooter.kt:53)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Only the first color argument is set, to white; every other color slot gets 0L.
            ListItemColors colors = ListItemDefaults.INSTANCE.b(ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, ListItemDefaults.$stable << 27, 510);
            // Passes the plain Modifier.Companion, two nulls, the icon lambdas and the colors from
            // the line above; the lambdas are read from the static fields on each run.
            ListItemKt.f(footerText, modifier, null, null, leadingIcon, trailingIcon, colors, 0.0f, 0.0f, $composer, 221238, 396);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When shouldExecute declines, skipToGroupEnd keeps what this group emitted last time
            // rather than re-running the body.
            $composer.skipToGroupEnd();
        }
        // Returns Unit.INSTANCE so the renderer can serve as the Object result of
        // Function2.invoke.
        return Unit.INSTANCE;
    }

    /**
     * Resolves StringIds.footerLabel with stringResource inside the current composition and passes
     * the String as the first argument of TextKt.j, leaving every other argument at null, 0 or
     * false.
     */
    private static final Unit renderFooterText(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(398032306, $changed, -1, "com.example.transitapp.ui.caldatro.main.composables.ComposableSingletons$CaldatroFooterKt.lambda$398032306.<anonymous> (CaldatroFooter.kt:59)");
            }
            TextKt.j(StringResources_androidKt.stringResource(StringIds.footerLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Loads DrawableIds.footerTrailingIcon as a Painter with painterResource and passes it to
     * ImageKt.Image without a modifier. It matches renderLeadingIcon except for the drawable and
     * the trace key.
     */
    private static final Unit renderTrailingIcon(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(702425613, $changed, -1, "com.example.transitapp.ui.caldatro.main.composables.ComposableSingletons$CaldatroFooterKt.lambda$702425613.<anonymous> (CaldatroFooter.kt:62)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.footerTrailingIcon, $composer, 0), "", null, null, null, 0.0f, null, $composer, Painter.$stable | 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same steps as renderTrailingIcon, using DrawableIds.footerLeadingIcon.
     */
    private static final Unit renderLeadingIcon(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1935433426, $changed, -1, "com.example.transitapp.ui.caldatro.main.composables.ComposableSingletons$CaldatroFooterKt.lambda$-1935433426.<anonymous> (CaldatroFooter.kt:68)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.footerLeadingIcon, $composer, 0), "", null, null, null, 0.0f, null, $composer, Painter.$stable | 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the class's only public accessor, and the lambda it returns is the one that pulls in
     * the text and both icons.
     */
    public final Function2 getFooterContent() {
        return footerContent;
    }
}

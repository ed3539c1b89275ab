/*
 * Builds four composable lambdas for lazy-list items once, when the class loads, and hands them
 * out through getters on the shared INSTANCE. Each lambda casts its three untyped arguments to an
 * item scope, a Composer and a change int, then calls a private static method. That method either
 * emits content or skips its group. The header and footer methods each emit one styled string
 * resource. The error method delegates to realTimeErrorNoResults and the empty method to
 * ScheduledTimeErrorNoResults. None of the four methods reads its item-scope argument.
 */
package app.ui.schedule;

import shrunk.androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.ResourceIds2;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class MetroStationScheduleScreenSingletons {
    /**
     * The getters are instance methods that return static fields, so every caller reading through
     * INSTANCE gets the same four lambda objects.
     */
    public static final MetroStationScheduleScreenSingletons INSTANCE = new MetroStationScheduleScreenSingletons();
    /**
     * Each integer key here is also the key passed to traceEventStart in the matching method, so change
     * both together.
     */
    private static Function3 headerComposable = ComposableLambdaKt.composableLambdaInstance(1251352276, false,
            (Function3) (item, composer, changed) -> headerContent((androidx.compose.foundation.lazy.LazyItemScope) item, (Composer) composer, (Integer) changed));
    private static Function3 errorComposable = ComposableLambdaKt.composableLambdaInstance(164694220, false,
            (Function3) (item, composer, changed) -> errorContent((androidx.compose.foundation.lazy.LazyItemScope) item, (Composer) composer, (Integer) changed));
    private static Function3 footerComposable = ComposableLambdaKt.composableLambdaInstance(-839732212, false,
            (Function3) (item, composer, changed) -> footerContent((androidx.compose.foundation.lazy.LazyItemScope) item, (Composer) composer, (Integer) changed));
    private static Function3 emptyComposable = ComposableLambdaKt.composableLambdaInstance(396411203, false,
            (Function3) (item, composer, changed) -> emptyContent((androidx.compose.foundation.lazy.LazyItemScope) item, (Composer) composer, (Integer) changed));

    private static final Unit headerContent(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int changed) {
        // The first argument is false only when bit 4 of changed is set and bit 0 is clear. For
        // changed = 16, (16 & 0x11) is 16 and the test is false, so the composer may skip. For 0
        // or 17 the test is true. Bit 0 is also passed on its own.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active, and each traceEventStart is paired
                // with the traceEventEnd at the end of the same branch.
                ComposerKt.traceEventStart(1251352276, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ComposableSingletons$MetroStationScheduleScreenKt.lambda$1251352276.<anonymous> (MetroStationScheduleScreen.kt:129)");
            }
            // The header text is the headerTitle resource, shown with the getBodyLargeBold style
            // and the getError color.
            String title = StringResources_androidKt.stringResource(ResourceIds2.headerTitle, composer, 0);
            TextStyle titleStyle = TypographyKt.getBodyLargeBold(composer, 0);
            long titleColor = ColorsKt.getError();
            Modifier.Companion modifier = Modifier.Companion;
            float startPadding = DimensionsKt.getSpacing12();
            // The header passes getSpacing20 here while the footer passes getSpacing12, which is
            // the only argument besides the string resource that differs between the two bodies.
            float endPadding = DimensionsKt.getSpacing20();
            TextKt.j(title, PaddingKt.r(modifier, startPadding, DimensionsKt.getSpacing16(), endPadding, 0.0F, 8, null),
                    titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the composer skips, the content emitted on the last run stays as it was.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned because Function3 needs an Object result.
        return Unit.INSTANCE;
    }

    private static final Unit errorContent(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(164694220, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ComposableSingletons$MetroStationScheduleScreenKt.lambda$164694220.<anonymous> (MetroStationScheduleScreen.kt:154)");
            }
            // The callee gets 0 as its changed value, so its own test is false and whether it runs
            // is left to its composer.shouldExecute call.
            RealTimeScheduleErrorNoResultsKt.realTimeErrorNoResults(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyContent(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(396411203, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ComposableSingletons$MetroStationScheduleScreenKt.lambda$396411203.<anonymous> (MetroStationScheduleScreen.kt:217)");
            }
            // The empty case mirrors the error case but shows ScheduledTimeErrorNoResults, also
            // with changed 0.
            ScheduledTimeErrorNoResultsKt.ScheduledTimeErrorNoResults(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit footerContent(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-839732212, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ComposableSingletons$MetroStationScheduleScreenKt.lambda$-839732212.<anonymous> (MetroStationScheduleScreen.kt:175)");
            }
            // The footer body matches the header body except that it uses the footerTitle resource
            // and passes getSpacing12 for both the start and end arguments.
            String title = StringResources_androidKt.stringResource(ResourceIds2.footerTitle, composer, 0);
            TextStyle titleStyle = TypographyKt.getBodyLargeBold(composer, 0);
            long titleColor = ColorsKt.getError();
            Modifier.Companion modifier = Modifier.Companion;
            float startPadding = DimensionsKt.getSpacing12();
            float endPadding = DimensionsKt.getSpacing12();
            TextKt.j(title, PaddingKt.r(modifier, startPadding, DimensionsKt.getSpacing16(), endPadding, 0.0F, 8, null),
                    titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every getter returns a static field assigned when the class loads, so repeated calls return
     * the same lambda.
     */
    public final Function3 getFooterComposable() {
        return footerComposable;
    }

    public final Function3 getHeaderComposable() {
        return headerComposable;
    }

    public final Function3 getErrorComposable() {
        return errorComposable;
    }

    public final Function3 getEmptyComposable() {
        return emptyComposable;
    }
}

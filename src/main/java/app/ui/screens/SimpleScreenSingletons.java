/*
 * Holds two composable lambdas built once at class load through composableLambdaInstance, each
 * under a fixed key, so the Compose runtime sees the same instance on every recomposition. Both
 * take a ColumnScope receiver, three FocusRequesters, the Composer and a changed bitmask. Both
 * follow one pattern: ask the composer whether to run, record trace events only while tracing is
 * active, and otherwise skip to the end of the group. getDescriptionLambda hands descriptionLambda
 * to callers.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;

import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.focus.FocusRequester;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;

import animation.TypographyKt;

public final class SimpleScreenSingletons {
    public static final SimpleScreenSingletons INSTANCE = new SimpleScreenSingletons();
    /**
     * The first argument is the key that identifies this lambda's group in the composition, so it
     * must stay distinct from the other lambda's key.
     */
    private static Function6 descriptionLambda = ComposableLambdaKt.composableLambdaInstance(273004077, false, new Function6<ColumnScope, FocusRequester, FocusRequester, FocusRequester, Composer, Integer, Unit>() {
        // Receives Compose's changed flags as a plain int. Every reference parameter is
        // null-checked first, so a null argument fails before any composition work.
        public final void buildDescriptionScreen(ColumnScope scope, FocusRequester it, FocusRequester contentSlotB, FocusRequester contentSlotC, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(scope, "<this>");
            Intrinsics.checkNotNullParameter(it, "$unused$var$");
            Intrinsics.checkNotNullParameter(contentSlotB, "$unused$var$");
            Intrinsics.checkNotNullParameter(contentSlotC, "$unused$var$");
            // shouldExecute decides from the changed bits and the composer state whether this
            // group must run. When it says no, skipToGroupEnd keeps the content emitted last time.
            if (composer.shouldExecute((changed & 0x2001) != 8192, changed & 1)) {
                // Trace events are recorded only while a trace is in progress, and each start must
                // be paired with the end call below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(273004077, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.screens.ComposableSingletons$SimpleScreenWithComposableDescriptionKt.lambda$273004077.<anonymous> (SimpleScreenWithComposableDescription.kt:62)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Unit invoke(ColumnScope scope, FocusRequester contentSlot, FocusRequester contentSlot2, FocusRequester contentSlot3, Composer composer, Integer num) {
            // Adapts the generic Function6 call: unboxes the Integer flags for the typed method
            // and returns Unit, as the Kotlin function type requires.
            buildDescriptionScreen(scope, contentSlot, contentSlot2, contentSlot3, composer, num.intValue());
            return Unit.INSTANCE;
        }
    });
    private static Function6 iconLambda = ComposableLambdaKt.composableLambdaInstance(-276196020, false, new Function6<ColumnScope, FocusRequester, FocusRequester, FocusRequester, Composer, Integer, Unit>() {
        public final void buildIconScreen(ColumnScope scope, FocusRequester it, FocusRequester contentSlotB, FocusRequester contentSlotC, Composer composer, int changed) {
            // The receiver check runs before composition starts, matching the other three
            // parameter checks.
            Intrinsics.checkNotNullParameter(scope, "$this$SimpleScreenWithIconComposableContentCO");
            Intrinsics.checkNotNullParameter(it, "$unused$var$");
            Intrinsics.checkNotNullParameter(contentSlotB, "$unused$var$");
            Intrinsics.checkNotNullParameter(contentSlotC, "$unused$var$");
            // The same run-or-skip decision as the description lambda, taken from the changed
            // bits.
            if (composer.shouldExecute((changed & 0x2001) != 8192, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-276196020, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.screens.ComposableSingletons$SimpleScreenWithComposableDescriptionKt.lambda$-276196020.<anonymous> (SimpleScreenWithComposableDescription.kt:152)");
                }
                // stringResource and the typography getter are read through the composer, so they
                // run inside composition each time this group executes, not once when the lambda
                // is created.
                String stringResource = StringResources_androidKt.stringResource(ResourceIds2.iconScreenContentText, composer, 0);
                TextStyle titleMedium = TypographyKt.getTitleMedium(composer, 0);
                // Passes the resolved text, a TextAlign value and the titleMedium style to
                // TextKt.j together with the composer.
                TextKt.j(stringResource, null, 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, titleMedium, composer, 0, 0, 130046);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Unit invoke(ColumnScope scope, FocusRequester contentSlot, FocusRequester contentSlot2, FocusRequester contentSlot3, Composer composer, Integer num) {
            // Unboxes the Integer flags and returns Unit, as Function6 requires.
            buildIconScreen(scope, contentSlot, contentSlot2, contentSlot3, composer, num.intValue());
            return Unit.INSTANCE;
        }
    });

    public final Function6 getDescriptionLambda() {
        return descriptionLambda;
    }
}

/*
 * Holds two composable lambdas that are created once when the class loads and exposed through
 * getters, so every caller gets the same instances. Each lambda runs in a RowScope and shows one
 * text read from a string resource: first_button_text for firstIcon and second_button_text for
 * secondIcon. Each lambda's key, 613057297 and -1093072305, matches the key its body passes to
 * traceEventStart.
 */
package app.compose.editmandatoryinfo;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.resources.ResourceIds2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EditMandatoryInfoFormSingletons {

    /**
     * This is the only instance. Both getters are instance methods, so callers reach the lambdas
     * through it.
     */
    public static final EditMandatoryInfoFormSingletons INSTANCE = new EditMandatoryInfoFormSingletons();

    /**
     * Built at class initialization and never reassigned, so the shared instance also keeps the
     * composable identity under key 613057297.
     */
    private static Function3 firstIcon = ComposableLambdaKt.composableLambdaInstance(
            613057297,
            false,
            (Function3) (scope, composer, changed) -> buildFirstIconButton((RowScope) scope, (Composer) composer, (Integer) changed)
    );

    private static Function3 secondIcon = ComposableLambdaKt.composableLambdaInstance(
            -1093072305,
            false,
            (Function3) (scope, composer, changed) -> buildSecondIconButton((RowScope) scope, (Composer) composer, (Integer) changed)
    );

    /**
     * The RowScope is checked for null but not otherwise used by the body. The text is skipped
     * only when $changed & 17 equals 16, meaning bit 4 is set and bit 0 is clear. For example, a
     * $changed of 17 has bit 0 set, so it gives 17 and the text is emitted again.
     */
    private static final Unit buildFirstIconButton(final RowScope $this$ButtonItem, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$ButtonItem, "$this$Button");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(613057297, $changed, -1, "com.example.transitapp.ui.farecard.config.userProfile.editMandatoryInfo.composables.ComposableSingletons$EditMandatoryInfoFormKt.lambda$613057297.<anonymous> (EditMandatoryInfoForm.kt:136)");
            }

            // Reads the string with the composer inside this group, so the resource lookup takes
            // part in the same skip decision as the text.
            TextKt.j(
                    StringResources_androidKt.stringResource(ResourceIds2.first_button_text, $composer, 0),
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0,
                    262142
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors buildFirstIconButton with second_button_text and key -1093072305, using the same
     * 17/16 skip check.
     */
    private static final Unit buildSecondIconButton(final RowScope $this$ButtonItem, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$ButtonItem, "$this$Button");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1093072305, $changed, -1, "com.example.transitapp.ui.farecard.config.userProfile.editMandatoryInfo.composables.ComposableSingletons$EditMandatoryInfoFormKt.lambda$-1093072305.<anonymous> (EditMandatoryInfoForm.kt:141)");
            }

            TextKt.j(
                    StringResources_androidKt.stringResource(ResourceIds2.second_button_text, $composer, 0),
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0,
                    262142
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both getters return the static fields directly, with no per-call allocation.
     */
    public final Function3 getSecondIcon() {
        return secondIcon;
    }

    public final Function3 getFirstIcon() {
        return firstIcon;
    }
}

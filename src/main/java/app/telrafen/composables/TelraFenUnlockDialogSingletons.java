/*
 * Keeps two composable lambdas, each built once at class initialisation and returned unchanged by
 * its getter. Both pass a string resource and bold weight to TextKt.j with the same flag value.
 * The first takes its label-large style from MaterialTheme's typography and its text from
 * sharedButtonText. The second uses TypographyKt.getLabelLarge and unlockSecondButtonText. Each
 * lambda is created under the same key its trace event uses.
 */
package app.telrafen.composables;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import animation.TypographyKt;

import kotlin.Unit;

import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class TelraFenUnlockDialogSingletons {
    /**
     * Shared instance through which callers reach the two getters.
     */
    public static final TelraFenUnlockDialogSingletons INSTANCE = new TelraFenUnlockDialogSingletons();

    /**
     * The block casts its three arguments to the receiver scope, composer and flags and hands them
     * to buildUnlockFirstContent.
     */
    private static Function3
        unlockFirstContent = ComposableLambdaKt.composableLambdaInstance(445352324, false,
                                (Function3) ((scope, composer, changed)
                                    -> buildUnlockFirstContent((RowScope) scope, (Composer) composer, (Integer) changed)
                                )
                );

    private static Function3 
        unlockSecondContent = ComposableLambdaKt.composableLambdaInstance(917691970, false, 
                                (Function3) ((scope, composer, changed) 
                                    -> buildUnlockSecondContent((RowScope) scope, (Composer) composer, (Integer) changed) 
                                )
                );

    /**
     * The body is skipped only when the flags hold bit 16 with bit 1 clear. The RowScope receiver
     * must not be null, although it goes unused.
     */
    private static final Unit buildUnlockFirstContent(RowScope $this$TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(445352324, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.ComposableSingletons$TelraFenUnlockDialogKt.lambda$445352324.<anonymous> (TelraFenUnlockDialog.kt:49)");
            }
            // The style is read from MaterialTheme through the composer, so it follows the theme
            // in effect where the button is composed. 0x180000 is the same value as the 1572864
            // passed by the second content.
            TextKt.j(
                StringResources_androidKt.stringResource(ResourceIds2.sharedButtonText, composer, 0),
                null,
                0L,
                null,
                0L,
                null,
                androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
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
                MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(),
                composer,
                0x180000,
                0,
                131006
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same skip rule as the first content. Here the label comes from
     * unlockSecondButtonText and the style from TypographyKt.getLabelLarge, as in
     * TelraFenSuccessDialogSingletons.
     */
    private static final Unit buildUnlockSecondContent(
        RowScope $this$TextButton, 
        Composer composer, 
        int changed) {

        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(917691970, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.ComposableSingletons$TelraFenUnlockDialogKt.lambda$917691970.<anonymous> (TelraFenUnlockDialog.kt:61)");
            }
            TextKt.j(
                StringResources_androidKt.stringResource(ResourceIds2.unlockSecondButtonText, composer, 0), 
                null, 
                0L,
                null, 
                0L, 
                null, 
                androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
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
                TypographyKt.getLabelLarge(composer, 0),
                composer, 
                1572864, 
                0,
                131006
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both getters return the stored instance on every call.
     */
    public final Function3 getUnlockFirstContent() {
        return unlockFirstContent;
    }

    public final Function3 getUnlockSecondContent() {
        return unlockSecondContent;
    }
}

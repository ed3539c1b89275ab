/*
 * Keeps a single static composable lambda, read through getTextButtonContent. Its renderer
 * resolves StringIds.returnDialogConfirm and passes the text to TextKt.j with a 16 sp size, bold
 * weight and ColorTokensKt.getTextButtonColor(). The lambda receives a RowScope, checks it for
 * null and otherwise ignores it.
 */
package caldatro.composables;

import androidx.compose.foundation.layout.RowScope;

import app.composables.ColorTokensKt;
import app.resources.StringIds;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds the confirm button label that every CaldatroReturnDialog shares.
 */
public final class CaldatroReturnDialogComposables {
    public static final CaldatroReturnDialogComposables INSTANCE = new CaldatroReturnDialogComposables();
    /**
     * Created under the same key that the renderer passes to traceEventStart; the adapter unboxes
     * the changed flags.
     */
    private static Function3 textButtonContent = ComposableLambdaKt.composableLambdaInstance(-967837070, false, (Function3) new Function3() {
        @Override
        public final Object invoke(Object scope, Object innerComposer, Object innerChanged) {
            return CaldatroReturnDialogComposables.renderTextButtonContent((RowScope) scope, (Composer) innerComposer, ((Integer) innerChanged).intValue());
        }
    });

    private static final Unit renderTextButtonContent(RowScope textButtonScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // The mask 17 keeps bits 0 and 4; for example, $changed = 16 leaves the first argument
        // false, so the composer may skip.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-967837070, $changed, -1, "com.example.transitapp.ui.caldatro.main.composables.ComposableSingletons$CaldatroReturnDialogKt.lambda$-967837070.<anonymous> (CaldatroReturnDialog.kt:103)");
            }
            String label = StringResources_androidKt.stringResource(StringIds.returnDialogConfirm, $composer, 0);
            // getSp(16) yields the TextUnit packed into a long, which goes into the font size slot
            // of TextKt.j.
            long fontSize = TextUnitKt.getSp(16);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextKt.j(label, null, ColorTokensKt.getTextButtonColor(), null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * CaldatroReturnDialogKt.renderCardContent passes the returned lambda as the content of
     * ButtonKt.TextButton.
     */
    public final Function3 getTextButtonContent() {
        return textButtonContent;
    }
}

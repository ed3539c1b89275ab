/*
 * Holds one shared composable lambda that draws the content of an active-card button: a
 * horizontally centred row containing one uppercased, localized label in bodyLargeBold style. The
 * lambda is built once during static initialisation from ntiuActiveCardButtonContent and handed
 * out through the getter, so every caller receives the same object. Its content takes a RowScope
 * receiver, which it checks is non-null but does not otherwise use, and it skips drawing when the
 * runtime's flags show nothing to redraw.
 */
package ntiu.card;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Locale;

import app.resources.StringIds;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * INSTANCE gives object-style access to the getter, while the lambda itself lives in a static
 * field.
 */
public final class NtiuActiveCardButtonSingletons {
    public static final NtiuActiveCardButtonSingletons INSTANCE = new NtiuActiveCardButtonSingletons();
    /**
     * Created once when the class loads; key 1644015603 identifies this lambda's group and is
     * repeated in the trace call. The casts adapt the raw Function3 arguments to the typed content
     * method.
     */
    private static Function3 ntiuActiveCardButtonLambda = ComposableLambdaKt.composableLambdaInstance(1644015603, false, (Function3) (rowScope, composer, changed) -> ntiuActiveCardButtonContent((RowScope) rowScope, (Composer) composer, (Integer) changed));

    /**
     * Returns Unit so the method can serve as the body of a Function3.
     */
    private static final Unit ntiuActiveCardButtonContent(RowScope $this$Button, Composer composer, int $changed) {
        Composer $composer = composer;
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Mask 17 checks the force bit and the bit at 16; the body is skipped only when the result
        // is 16. For example, $changed = 16 gives 16 & 17 = 16 and skips, while 17 runs.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1644015603, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.ComposableSingletons$NtiuActiveCardButtonKt.lambda$1644015603.<anonymous> (NtiuActiveCardButton.kt:41)");
            }
            // Center arrangement places the label in the middle of the row horizontally, and
            // CenterVertically aligns it within the row's height.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), $composer, 54);
            int $changed$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = PaddingKt.p(PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getSpacing16(), 1, null), DimensionsKt.getSpacing8(), 0.0f, 2, null);
            Modifier boxMeasurePolicy = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv = composeUiNodeCompanion.getConstructor();
            // A layout node can only be emitted while an applier is present
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $composer$iv = Updater.c($composer);
            Updater.i($composer$iv, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i($composer$iv, localMap$iv, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv, $changed$iv, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g($composer$iv, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv, boxMeasurePolicy, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label is fetched from resources on each composition, so a locale change picks up
            // the new text.
            String capitalToUpperCase = StringResources_androidKt.stringResource(StringIds.activeCardButtonLabel, $composer, 0);
            // Locale.ROOT makes the uppercasing independent of the device locale, so
            // language-specific case rules, such as the Turkish dotted and dotless i, cannot
            // change the letters.
            String str = capitalToUpperCase.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toUpperCase(...)");
            TextStyle bodyLargeBold = TypographyKt.getBodyLargeBold($composer, 0);
            TextKt.j(str, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.f()), 0L, 0, false, 0, 0, null, bodyLargeBold, $composer, 0, 0, 130046);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same instance on every call, so the lambda's identity never changes between
     * compositions.
     */
    public final Function3 getNtiuActiveCardButtonLambda() {
        return ntiuActiveCardButtonLambda;
    }
}

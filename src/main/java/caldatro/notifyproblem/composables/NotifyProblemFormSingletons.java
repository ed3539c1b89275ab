/*
 * Holds three composable lambdas built once when the class loads and handed out through getters: a
 * label text, the content of a text button, and a hint text. Each body first asks the composer
 * whether it may skip, and otherwise draws. The button content lays out a row centered both ways,
 * holding an icon and bold text that share the content color. The hint is full-width text at 12 sp
 * in the content color. All three strings come from ResourceIds2 entries for label, button and
 * hint.
 */
package caldatro.notifyproblem.composables;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;

import app.composables.ColorTokensKt;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * INSTANCE is the only access point, but the lambdas are static fields, so every caller shares the
 * same three objects.
 */
public final class NotifyProblemFormSingletons {

    public static final NotifyProblemFormSingletons INSTANCE = new NotifyProblemFormSingletons();

    /**
     * Each lambda captures no values and has a fixed key, so one shared instance serves every
     * composition that uses it.
     */
    private static Function2 labelLambda = ComposableLambdaKt.composableLambdaInstance(-1287746467, false,
            (Function2) (given0, given1) -> labelContent((Composer) given0, (Integer) given1));

    /**
     * Takes a RowScope receiver as its first argument, which the null check names
     * $this$TextButton, so it fits a button's row content.
     */
    private static Function3 buttonLambda = ComposableLambdaKt.composableLambdaInstance(-2063960870, false,
            (Function3) (given0, given1, given2) -> buttonContent((RowScope) given0, (Composer) given1, (Integer) given2));

    private static Function2 hintLambda = ComposableLambdaKt.composableLambdaInstance(-247544528, false,
            (Function2) (given0, given1) -> hintContent((Composer) given0, (Integer) given1));

    public final Function2 getLabelLambda() {
        return labelLambda;
    }

    public final Function3 getButtonLambda() {
        return buttonLambda;
    }

    public final Function2 getHintLambda() {
        return hintLambda;
    }

    /**
     * Skip rule: (i & 3) != 2 lets the body run unless the flags equal 2. For i = 2 it may skip;
     * for i = 0 or i = 3 it draws.
     */
    private static final Unit labelContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1287746467, i, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.ComposableSingletons$CaldaTroNotifyProblemFormKt.lambda$-1287746467.<anonymous> (CaldaTroNotifyProblemForm.kt:192)");
            }
            // Only the label string is chosen here. No modifier, color or weight is passed, unlike
            // the button and hint texts.
            String labelText = StringResources_androidKt.stringResource(ResourceIds2.notifyProblemLabel, composer, 0);
            TextKt.j(labelText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit buttonContent(RowScope TextButton, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Runs unless the flags masked by 17 equal 16, the case where the caller reported nothing
        // changed.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2063960870, i, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.ComposableSingletons$CaldaTroNotifyProblemFormKt.lambda$-2063960870.<anonymous> (CaldaTroNotifyProblemForm.kt:251)");
            }
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifier = Modifier.Companion;
            // The row is built as a reusable node the same way as the screen's column: it is
            // created from the factory when inserting and reused otherwise, and endNode closes it.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The painter id comes from CaldaTroNotifyProblemFormKt.getStringResId.
            // getContentColor is passed to both the icon and the text, so they share one color,
            // and spacing8 is the only spacing value set here.
            Painter icon = PainterResources_androidKt.painterResource(CaldaTroNotifyProblemFormKt.getStringResId(), composer, 6);
            IconKt.d(icon, null, PaddingKt.r(modifier, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), ColorTokensKt.getContentColor(), composer, Painter.$stable | 48 | 3072, 0);
            // Only the button text is given the bold font weight; the label and hint keep their
            // normal weight.
            String buttonText = StringResources_androidKt.stringResource(ResourceIds2.notifyProblemButton, composer, 0);
            TextKt.j(buttonText, null, ColorTokensKt.getContentColor(), null, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit hintContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-247544528, i, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.ComposableSingletons$CaldaTroNotifyProblemFormKt.lambda$-247544528.<anonymous> (CaldaTroNotifyProblemForm.kt:202)");
            }
            // Unlike the label, the hint passes a full-width modifier, a 12 sp size, the content
            // color and a text alignment.
            String string_hint = StringResources_androidKt.stringResource(ResourceIds2.notifyProblemHint, composer, 0);
            Modifier fillMaxWidth$iv = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            int overflow$iv = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.b();
            TextKt.j(string_hint, fillMaxWidth$iv, ColorTokensKt.getContentColor(), null, TextUnitKt.getSp(12), null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(overflow$iv), 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

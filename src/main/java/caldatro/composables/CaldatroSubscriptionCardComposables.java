/*
 * Defines one Compose button-content lambda that lays out a row centered on both axes. The row
 * holds a label from a string resource followed by an icon from a drawable resource, with the same
 * Color.Companion.i() value given to both. The lambda is built once as a static composable lambda
 * instance and exposed through a getter. Its render method checks the changed flags to run or
 * skip, then emits the row node by hand. It creates or reuses the node, configures it through
 * Updater with the ComposeUiNode setters, adds the label and icon, and ends it.
 */
package caldatro.composables;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import animation.DimensionsKt;

/** @noinspection unchecked*/
public final class CaldatroSubscriptionCardComposables {

    public static final CaldatroSubscriptionCardComposables INSTANCE = new CaldatroSubscriptionCardComposables();

    /**
     * The integer is the group key, also passed to traceEventStart in renderSubscriptionCard.
     */
    private static Function3 subscriptionCardContent = ComposableLambdaKt.composableLambdaInstance(1010637616, false,
            (Function3) (scope, composer, changed) -> subscriptionCardLambda((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Adapter from the Function3 call to the render method, unboxing the changed flags.
     */
    public static Unit subscriptionCardLambda(RowScope rowScopeImpl, Composer composer, int i) {

        return renderSubscriptionCard(rowScopeImpl, composer, i);
    }


    // Button content: a centered row holding the label text followed by an icon.
    private static final Unit renderSubscriptionCard(RowScope rowScopeImpl, Composer composer, int i) {
        // A null row scope throws here, before anything is emitted.
        Intrinsics.checkNotNullParameter(rowScopeImpl, "$this$Button");
        // The content may be skipped only when i & 17 is 16; with i = 0 or i = 17 it runs.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1010637616, i, -1, "com.belsanex.tmbmobile.ui.caldatro.main.composables.ComposableSingletons$CaldatroSubscriptionCardKt.lambda$1010637616.<anonymous> (CaldatroSubscriptionCard.kt:189)");
            }
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing4(), 1, null);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // While inserting a new node is created; otherwise the node from the last composition
            // is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance scopeInstance = RowScopeInstance.INSTANCE;
            String str = StringResources_androidKt.stringResource(ResourceIds2.caldatroSubscriptionButtonText, composer, 0);
            // The icon call reads the same Color.Companion.i() value, so the label and the icon
            // share one color.
            long textColor = Color.Companion.i();
            Modifier modifier = PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null);
            TextKt.j(str, modifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262136);
            // The drawable is loaded with painterResource and passed, with a null second argument
            // and the shared color, to IconKt.d after the label call.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.caldatroSubscriptionButtonIcon, composer, 0), null, null, Color.Companion.i(), composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0xc30, 4);
            // Ends the row node opened by startReusableNode, after both the label and icon calls.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the composer keeps the row emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getSubscriptionCardContent() {
        // Returns the lambda built when the class loads.
        return subscriptionCardContent;
    }
}

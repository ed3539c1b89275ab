/*
 * Defines two Compose button-content lambdas. Each lays out a row centered on both axes, whose
 * content is built from a label read from a string resource. The lambdas are made once as static
 * composable lambda instances and exposed through getters, so every caller receives the same
 * instance. Each render method reads the changed flags to run or skip, then emits the row's layout
 * node by hand. It creates a node while inserting or reuses the existing one, and hands the
 * measure policy, composition locals, key hash and modifier to Updater with the matching
 * ComposeUiNode setters. It then builds the label content and ends the node.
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import animation.DimensionsKt;

/** @noinspection unchecked*/
public final class CaldatroScreenComposables {

    public static final CaldatroScreenComposables INSTANCE = new CaldatroScreenComposables();

    /**
     * The integer is this lambda's group key, the same one renderPrimaryButton passes to
     * traceEventStart.
     */
    private static Function3 primaryButtonContent = ComposableLambdaKt.composableLambdaInstance(-1392757141, false,
            (Function3) (scope, composer, changed) -> primaryButtonLambda((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Same pattern with its own key, matching the trace call in renderSecondaryButton.
     */
    private static Function3 secondaryButtonContent = ComposableLambdaKt.composableLambdaInstance(1327338836, false,
            (Function3) (scope, composer, changed) -> secondaryButtonLambda((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Adapter from the Function3 call to the render method; the boxed changed flags are unboxed on
     * the way.
     */
    public static Unit primaryButtonLambda(RowScope rowScopeImpl, Composer composer, int i) {

        return renderPrimaryButton(rowScopeImpl, composer, i);
    }

    public static Unit secondaryButtonLambda(RowScope rowScopeImpl, Composer composer, int i) {

        return renderSecondaryButton(rowScopeImpl, composer, i);
    }

    // Button content: a centered row holding the label text.
    private static final Unit renderSecondaryButton(RowScope rowScopeImpl, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScopeImpl, "$this$Button");
        // When i & 17 equals 16, for example i = 16, the composer may skip this group. With i = 0
        // or i = 17 the content runs.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1327338836, i, -1, "com.belsanex.tmbmobile.ui.caldatro.main.composables.ComposableSingletons$CaldatroScreenKt.lambda$1327338836.<anonymous> (CaldatroScreen.kt:293)");
            }
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing4(), 1, null);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
            // The long composite key hash is folded to an int with Long.hashCode before it is
            // handed to the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // A missing applier is reported through invalidApplier before any node work starts.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // During the first composition a new node is created from the ComposeUiNode
            // constructor; on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These Updater calls sit between the node start and endNode so that they apply to
            // this row's node.
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance scopeInstance = RowScopeInstance.INSTANCE;
            // Only this resource id differs from renderPrimaryButton; the layout steps are the
            // same.
            String str = StringResources_androidKt.stringResource(ResourceIds2.caldatroSecondaryButtonText, composer, 0);
            Modifier modifier = PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null);
            TextKt.j(str, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
            // Closes the node opened by startReusableNode. Every run of the executed branch must
            // reach it to keep the node stack balanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the composer keeps what this group emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Button content: a centered row holding the label text.
    private static final Unit renderPrimaryButton(RowScope rowScopeImpl, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScopeImpl, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the one given to composableLambdaInstance for
                // primaryButtonContent.
                ComposerKt.traceEventStart(-1392757141, i, -1, "com.belsanex.tmbmobile.ui.caldatro.main.composables.ComposableSingletons$CaldatroScreenKt.lambda$-1392757141.<anonymous> (CaldatroScreen.kt:269)");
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

            // The primary button's label comes from its own resource id; the rest mirrors the
            // secondary button.
            String str = StringResources_androidKt.stringResource(ResourceIds2.caldatroPrimaryButtonText, composer, 0);
            Modifier modifier = PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null);
            TextKt.j(str, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getPrimaryButtonContent() {
        // This is the instance built once when the class loads, so every composition gets the same
        // lambda object.
        return primaryButtonContent;
    }

    public final Function3 getSecondaryButtonContent() {
        return secondaryButtonContent;
    }
}

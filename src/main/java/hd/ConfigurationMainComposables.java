/*
 * Builds three fixed card bodies for the configuration main screen. Each body is a column holding
 * an icon above a label, both read from resource ids. The bodies are wrapped once, at class load,
 * as composable lambdas kept in static fields. The getters always hand out those same shared
 * instances, and ConfigurationMainScreenKt passes them into its MaterialCard calls. Each content
 * method follows one sequence: decide whether to run or skip, open and configure a layout node for
 * the column, emit the image and then the text inside it, and close the node. The methods differ
 * only in the drawable and string ids they read.
 */
package hd;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

// Content of the three option cards shown on the configuration main screen: an icon above a centered label.
public final class ConfigurationMainComposables {

    /**
     * Single shared holder. The lambda fields are private, so callers reach them through this
     * instance's getters.
     */
    public static final ConfigurationMainComposables instance = new ConfigurationMainComposables();

    /**
     * Each wrapper pairs a group key with one content method, and that method passes the same key
     * to traceEventStart. Keep the two numbers equal when editing so trace events line up with the
     * lambda's group. The lambdas capture nothing, so one instance created at class load can serve
     * every composition that shows the screen.
     */
    private static Function2 firstMenuItem = ComposableLambdaKt.composableLambdaInstance(-592791662, false, (Function2) (composer, changed) -> firstMenuItemContent((Composer) composer, (Integer) changed));
    /**
     * Body of the language card, which is placed first in the row on the main screen.
     */
    private static Function2 secondMenuItem = ComposableLambdaKt.composableLambdaInstance(-1249740810, false, (Function2) (composer, changed) -> secondMenuItemContent((Composer) composer, (Integer) changed));
    /**
     * Body of the permissions card, which is placed second in the row on the main screen.
     */
    private static Function2 thirdMenuItem = ComposableLambdaKt.composableLambdaInstance(-1727710739, false, (Function2) (composer, changed) -> thirdMenuItemContent((Composer) composer, (Integer) changed));

    /**
     * Emits the language icon and its label inside a single column node. It returns Unit only to
     * fit the Function2 shape used by the wrapper in secondMenuItem.
     */
    private static final Unit secondMenuItemContent(Composer composer, int changed) {
        // The low two bits of changed carry the caller's change state. With changed = 2, 2 & 3 is
        // 2, so the first argument is false; if the composer is skipping, the body is bypassed
        // through skipToGroupEnd. With changed = 0 or 3 the first argument is true and the body
        // runs. Bit 1 (changed & 1) goes in as the flags argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Start and end of tracing are both guarded by isTraceInProgress, so they stay paired
            // on the run path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1249740810, changed, -1, "com.belsanex.tmbmobile.ui.configuration.main.composables.ComposableSingletons$ConfigurationMainScreenKt.lambda$-1249740810.<anonymous> (ConfigurationMainScreen.kt:112)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centered horizontally, which centers the icon
            // and the label within the card.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
            // The composite key hash identifies this position in the composition. It is narrowed
            // from long to int before being handed to the node's key-hash setter.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer before the node exists, so the
            // value handed to the node below is already resolved.
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // A null applier means this composer cannot build UI nodes here, and invalidApplier
            // reports that instead of carrying on.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be matched by the endNode call below, and every child emitted
            // in between belongs to this column. On first composition inserting is true and a
            // fresh node is built from the factory; on later passes the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node then receives, in order, the measure policy, the composition locals, the
            // key hash and the modifier, each paired with the matching ComposeUiNode setter. These
            // calls must come after createNode or useNode so they target the current node.
            Composer updateComposer = Updater.c(composer);
            Updater.i(updateComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updateComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updateComposer, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updateComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updateComposer, composedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The icon is emitted first, so the column places it above the label. Its padding
            // chain uses only spacing16 values.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.languageIcon, composer, 0), "", PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null), null, null, 0.0F, null, composer, Painter.$stable | 48, 120);
            // The label is resolved through the composition's resources on every pass that runs,
            // not cached in a field.
            String s  = StringResources_androidKt.stringResource(ResourceIds2.languageOption, composer, 0);
            // Built from the same spacing16 base as the icon's chain. The label's chain then adds
            // spacing8 and spacing16 values to separate it from the icon and the card edge.
            Modifier paddedModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing8(), 0.0F, DimensionsKt.getSpacing16(), 5, null);
            TextStyle textStyle = TypographyKt.getBodyMediumBold(composer, 0);
            // The label is drawn with the bold body-medium text style and the TextAlign value
            // built from TextAlign.Companion.a(). The color comes from ColorsKt.getError().
            TextKt.j(s, paddedModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
            // Closes the column node opened by startReusableNode. Without it, the caller's next
            // emitted content would nest inside this column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously composed icon and label in place without reading
            // resources again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same sequence as secondMenuItemContent, using the permissions drawable and string instead.
     * Layout edits must be repeated in all three content methods to keep the cards alike.
     */
    private static final Unit thirdMenuItemContent(Composer composer, int changed) {
        // Same skip rule as in the other bodies: it runs unless (changed & 3) equals 2 while the
        // composer is skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1727710739, changed, -1, "com.belsanex.tmbmobile.ui.configuration.main.composables.ComposableSingletons$ConfigurationMainScreenKt.lambda$-1727710739.<anonymous> (ConfigurationMainScreen.kt:151)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Paired with the endNode call further down; the icon and label become children of
            // this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updateComposer = Updater.c(composer);
            Updater.i(updateComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updateComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updateComposer, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updateComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updateComposer, composedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The permissions icon, padded the same way as the other cards' icons so all three
            // line up.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.permissionsIcon, composer, 0), "", PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null), null, null, 0.0F, null, composer, Painter.$stable | 48, 120);
            String s= StringResources_androidKt.stringResource(ResourceIds2.permissionsOption, composer, 0);
            Modifier paddedModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing8(), 0.0F, DimensionsKt.getSpacing16(), 5, null);
            TextStyle textStyle = TypographyKt.getBodyMediumBold(composer, 0);
            TextKt.j(s, paddedModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
            // Closes this card's column node.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the full-width accessibility card, which ConfigurationMainScreen places above the
     * row. It follows the same node sequence with the accessibility drawable and string ids.
     */
    private static final Unit firstMenuItemContent(Composer composer, int changed) {
        // Skip decision as in the other bodies; for example, changed = 3 gives 3 & 3 = 3, which is
        // not 2, so the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-592791662, changed, -1, "com.belsanex.tmbmobile.ui.configuration.main.composables.ComposableSingletons$ConfigurationMainScreenKt.lambda$-592791662.<anonymous> (ConfigurationMainScreen.kt:72)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node that the endNode call below closes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updateComposer = Updater.c(composer);
            Updater.i(updateComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updateComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updateComposer, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updateComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updateComposer, composedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The accessibility icon, emitted before the label so it sits on top.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.accessibilityIcon, composer, 0), "", PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null), null, null, 0.0F, null, composer, Painter.$stable | 48, 120);
            String s = StringResources_androidKt.stringResource(ResourceIds2.accessibilityOption, composer, 0);
            Modifier paddedModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing8(), 0.0F, DimensionsKt.getSpacing16(), 5, null);
            TextStyle textStyle = TypographyKt.getBodyMediumBold(composer, 0);
            TextKt.j(s, paddedModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
            // Closes this card's column node.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared language-card lambda that ConfigurationMainScreen passes to the first
     * MaterialCard inside the row.
     */
    public final Function2 getSecondMenuItem() {
        return secondMenuItem;
    }

    /**
     * Returns the shared permissions-card lambda, used by the second MaterialCard inside the row.
     */
    public final Function2 getThirdMenuItem() {
        return thirdMenuItem;
    }

    /**
     * Returns the shared accessibility-card lambda, used by the MaterialCard placed directly under
     * the header image.
     */
    public final Function2 getFirstMenuItem() {
        return firstMenuItem;
    }
}

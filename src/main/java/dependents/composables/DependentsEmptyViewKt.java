/*
 * Renders a fixed empty-state block for the dependents list: a column with an image from
 * DrawableIds.emptyDependentsImage, then a title and a message read from string resources. The
 * column node is emitted by hand through the Composer, and its three children are composed into it
 * between startReusableNode and endNode. The function takes no inputs, so it can skip its body
 * unless the changed flags are nonzero. It registers a restart lambda so the runtime can recompose
 * it later.
 */
package dependents.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holder for one static composable function; it keeps no fields, so calls share no state.
 */
public abstract class DependentsEmptyViewKt {
    public static final void DependentsEmptyView(final Composer composer, final int changed) {
        // Opens a restart group under a fixed key. endRestartGroup must close it whether the body
        // runs or is skipped, or the group structure would be unbalanced.
        final Composer restartComposer = composer.startRestartGroup(200546166);
        // With no parameters, the only reason to run is a nonzero changed value. A caller passing
        // 0 lets the composer skip, while the restart path passes changed | 1 and so forces a
        // rerun.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            // Trace start and end sit behind the same check so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(200546166, changed, -1, "com.example.transitapp.ui.dalbevan.config.userProfile.dependents.composables.DependentsEmptyView (DependentsEmptyView.kt:24)");
            }
            final Modifier modifier = Modifier.Companion;
            final Modifier fillWidthModifier = SizeKt.h(modifier, 0.0F, 1, null);
            // Top arrangement with start alignment: children stack from the top in call order and
            // line up on the start edge.
            final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            // The composite key hash comes back as a long and is folded to an int before being
            // stored on the node.
            final int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            final CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, fillWidthModifier);
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Fails early when the composer has no applier, since a node cannot be emitted without
            // one.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition the node is built with the ComposeUiNode constructor; on later
            // passes the existing node is reused. The setup calls below therefore run in both
            // cases.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            }
            else {
                restartComposer.useNode();
            }
            // Each call below pairs a value gathered above with a ComposeUiNode setter: measure
            // policy, resolved composition locals, key hash and modifier.
            final Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, (Function2)ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, (Function2)ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(updater, compositeKeyHash, setCompositeKeyHash);
            Updater.g(updater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, (Function2)ComposeUiNode.Companion.getSetModifier());
            final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // First child is the image painted from a drawable resource, with a modifier built
            // from the spacing-40 and spacing-32 dimensions.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.emptyDependentsImage, restartComposer, 0), "", PaddingKt.r(PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing40(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null), null, null, 0.0f, null, restartComposer, Painter.$stable | 0x30, 120);
            // Title and message follow the same pattern: resolve a string resource, derive a style
            // from a typography entry and ColorsKt.getError, and pass an alignment from
            // TextAlign.Companion.a.
            final String text = StringResources_androidKt.stringResource(ResourceIds2.emptyDependentsTitle, restartComposer, 0);
            final TextStyle style = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getHeadline(restartComposer, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            final Modifier modifier2 = PaddingKt.r(PaddingKt.p(modifier, DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null);
            final int textAlign = TextAlign.Companion.a();
            TextKt.j(text, modifier2, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, style, restartComposer, 0, 0, 130044);
            // The message differs from the title only in using body typography and spacing 8
            // instead of 32 in its padding.
            final String text2 = StringResources_androidKt.stringResource(ResourceIds2.emptyDependentsMessage, restartComposer, 0);
            final TextStyle style2 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBody(restartComposer, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            final Modifier modifier4 = PaddingKt.r(PaddingKt.p(modifier, DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 13, null);
            final int textAlign2 = TextAlign.Companion.a();
            TextKt.j(text2, modifier4, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign2), 0L, 0, false, 0, 0, null, style2, restartComposer, 0, 0, 130044);
            // Closes the column node. The image and both texts become its children only because
            // they are composed before this call.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // A skipped body still needs skipToGroupEnd so the composer moves past this group's
            // contents.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed, and then no restart
        // lambda is registered.
        final ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Re-run this composable when its scope is invalidated.
            scopeUpdateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
                // OR-ing in 1 sets the force bit, so the rerun enters the body even if the first
                // call passed 0.
                DependentsEmptyViewKt.DependentsEmptyView(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            });
        }
    }
}

/*
 * Draws the empty state as one column layout node that holds an image and two lines of text,
 * stacked and centered vertically over a background color. The function follows the Compose
 * restart-group protocol: it opens a restart group, then either emits the column or skips to the
 * group end, and finally registers a lambda that calls itself again so the runtime can recompose
 * it alone. The column node is created or reused first, then its measure policy, locals, key hash
 * and modifier are set, and only after that are the children emitted and the node closed.
 */
package app.purchases;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class PurchasesEmptyViewKt {

    /**
     * Full-screen empty state of the purchases screen: an illustration, a title and a message.
     *
     * @param composer The Composer used for composition.
     * @param changed The changed flags for stable argument tracking.
     */
    public static final void PurchasesEmptyView(Composer composer, int changed) {
        // The group key is fixed so the runtime can match this call's slot data between
        // compositions, and the trace start reuses the same key.
        Composer restartGroup = composer.startRestartGroup(1825878187);
        // The only parameter is the flags, so any nonzero changed value lets the body run; with
        // changed equal to 0 the runtime may skip and keep what it emitted last time.
        if (restartGroup.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1825878187, changed, -1, "com.belsanex.tmbmobile.ui.menu.purchases.main.composables.PurchasesEmptyView (PurchasesEmptyView.kt:26)");
            }
            Modifier fillMaxSize = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            // The column's modifier wraps the result of SizeKt.f in a background drawn with the
            // theme background color; it is materialized further down and stored on the node.
            Modifier modifier = BackgroundKt.d(fillMaxSize, ColorTokensKt.getBackgroundColor(), null, 2, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Companion companion = Alignment.Companion;
            // Children are stacked vertically and centered along that axis, and they sit at the
            // start edge horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion.getStart(), restartGroup, 6);
            // The runtime keeps the composite key as a long, and Long.hashCode folds it into the
            // int that the node setter expects.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartGroup, 0));
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartGroup, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.getConstructor();
            // Creating a node needs an applier, so invalidApplier is called when none is attached.
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            // Inserting is true the first time this spot is composed, so a new node is built from
            // the constructor factory; on recomposition the existing node is reused and only
            // updated below.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }
            Composer updater = Updater.c(restartGroup);
            // The node's properties must be set after the node is created or reused and before any
            // child is emitted; each call hands a value to the matching ComposeUiNode setter.
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, currentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializeModifier, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The image comes from the drawable resource, with padding built from Dp.h(80) and
            // zeros on a SizeKt.h modifier; as the first child it sits above both texts.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.purchasesEmptyImage, restartGroup, 0), "", PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.h(80), 0.0f, 0.0f, 13, null), null, null, 0.0f, null, restartGroup, Painter.$stable | 432, 120);
            // Title text: its style copies the headline small bold typography with the text color
            // swapped in through TextStyle.c, and its padding uses spacing20 on both sides and
            // spacing32 as the second value.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.purchasesEmptyTitle, restartGroup, 0), PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing32(), DimensionsKt.getSpacing20(), 0.0f, 8, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, TextStyle.c(TypographyKt.getHeadlineSmallBold(restartGroup, 0), ColorTokensKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartGroup, 0, 0, 130044);
            // The message follows the same pattern as the title but uses body large typography and
            // spacing16 as the second padding value, so it sits closer to the title.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.purchasesEmptyMessage, restartGroup, 0), PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing20(), 0.0f, 8, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, TextStyle.c(TypographyKt.getBodyLarge(restartGroup, 0), ColorTokensKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartGroup, 0, 0, 130044);
            // Closes the node opened by startReusableNode; leaving out this call would leave the
            // node group open in the slot table.
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the column and its children from the last composition stay
            // as they are.
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
        // The returned scope is null when the runtime needs no restart for this group, and then no
        // lambda is registered.
        if (updateScope != null) {
            // Lets the view recompose on its own. changed | 1 sets the force bit so the restarted call
            // never skips.
            updateScope.updateScope((given0, given1) -> PurchasesEmptyView$lambda$6(changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Ignores its own int argument and rebuilds the flags from the captured value through
     * updateChangedFlags.
     */
    private static final Unit PurchasesEmptyView$lambda$6(int i, Composer composer, int force) {
        PurchasesEmptyView(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}

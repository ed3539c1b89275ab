/*
 * Draws a support card as a composable: a MaterialCard whose content is a Box holding a Column
 * with the header, a divider, the body and the action buttons, plus a blocked overlay placed in
 * the Box after the Column when state.isBlocked(). The entry function builds a dirty bit mask that
 * records which arguments changed, and it runs the card only when that mask calls for it. After
 * the restart group ends, it registers a lambda that calls the entry function again with the same
 * arguments, so the runtime can recompose just this card.
 */
package welderia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.SupportCardState;

import animation.ColorsKt;
import animation.DimensionsKt;

import androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;

import androidx.compose.ui.Modifier;

/**
 * Abstract holder for static functions only; it has no instance members.
 */
public abstract class InstanceWithTitleCardKt {
    /**
     * changed carries a group of bits per parameter from the caller (state 6, modifier 48,
     * onRechargeClick 384, onChangeSupportClick 3072, onActivateClick 24576) plus bit 0, and
     * defaults bit 2 means modifier was not supplied. startRestartGroup and endRestartGroup must
     * stay paired, which is why both the run branch and the skip branch fall through to
     * endRestartGroup.
     */
    public static final void InstanceWithTitleCard(final SupportCardState state, Modifier modifier, final Function0 onRechargeClick, final Function0 onChangeSupportClick, final Function0 onActivateClick, Composer composer, final int changed, final int defaults) {
        Modifier currentModifier;
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRechargeClick, "onRechargeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChangeSupportClick, "onChangeSupportClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onActivateClick, "onActivateClick");
        Composer startedComposer = composer.startRestartGroup(-730926584);
        // When the caller left state's bits empty, the composer compares state with its last
        // value: 4 marks it changed and 2 marks it unchanged; otherwise the caller's bits are used
        // as given.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted modifier gets both of its bits (48) set without a changed() call; its low
        // bit, 16, makes it count as unchanged in the skip test.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= startedComposer.changed(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Each callback is compared by instance with changedInstance and sets its high bit when
        // the instance differs and its low bit when it is the same.
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changedInstance(onRechargeClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.changedInstance(onChangeSupportClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.changedInstance(onActivateClick) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the low bit of each slot. Example: if nothing changed, dirty =
        // 2|16|128|1024|8192 = 9362, the test is false and the body may be skipped; if state
        // changed, 4 replaces 2, dirty & 9363 = 9360, and the body runs. dirty & 1 passes the
        // force bit along.
        if (startedComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The default modifier is filled in only when the body runs; currentModifier then
            // flows into modifier2 for the restart lambda, and because defaults is passed on
            // unchanged, the default is chosen again on the next run.
            if ((defaults & 2) != 0) {
                currentModifier = Modifier.Companion;
            }
            // Tracing starts only while a trace is in progress, and the matching traceEventEnd
            // below is guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-730926584, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceWithTitleCardCO (InstanceWithTitleCard.kt:27)");
            }
            Modifier fillWidthModifier = SizeKt.h(currentModifier, 0.0f, 1, null);
            float spacingSmall = WeldeRia.getSpacingSmall();
            long white = ColorsKt.getWhite();
            // A blocked card passes Dp.h(0) here in place of WeldeRia.getSpacingLarge(); every
            // other card argument is the same in both states.
            float cardSpacing = state.isBlocked() ? Dp.h(0) : WeldeRia.getSpacingLarge();
            // The content lambda is remembered under key 1483830000, so the same instance is
            // reused across recompositions of this card.
            CardsKt.MaterialCard(fillWidthModifier, shrunk.androidx.compose.ui.graphics.Color.j(white), null, Dp.d(spacingSmall), Dp.d(cardSpacing), null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1483830000, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return invoke((Composer) obj, ((Integer) obj2).intValue());
                }

                public final Unit invoke(Composer composer2, int changedFlags) {
                    // Runs the content unless changedFlags report no change; otherwise
                    // skipToGroupEnd keeps the previous content.
                    if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1483830000, changedFlags, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceWithTitleCardCO.<anonymous> (InstanceWithTitleCard.kt:36)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier boxModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                        androidx.compose.ui.Alignment.Companion companion = androidx.compose.ui.Alignment.Companion;
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
                        // The key hash, composition locals and materialized modifier are read
                        // before the node is started, then written into the node below.
                        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, boxModifier);
                        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
                        Function0 nodeFactory = composeUiNodeCompanion.getConstructor();
                        // invalidApplier is called when the composer has no applier, before any
                        // node is started.
                        if (composer2.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        // createNode with the factory runs only while inserting; on later
                        // compositions useNode keeps the existing node. This startReusableNode
                        // pairs with the second endNode below, which closes the Box.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        // Each Updater call receives this updater and one ComposeUiNode setter
                        // together with a value gathered above (measure policy, resolved locals,
                        // key hash, modifier); the remaining call gets the deactivated-node
                        // assertion.
                        Composer boxUpdater = Updater.c(composer2);
                        Updater.i(boxUpdater, boxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
                        Updater.i(boxUpdater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
                        Updater.d(boxUpdater, compositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
                        Updater.g(boxUpdater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        Updater.i(boxUpdater, materializedModifier, composeUiNodeCompanion.getSetModifier());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The Column modifier starts from Modifier.Companion, not from the
                        // caller's modifier, and uses DimensionsKt.getSpacing16().
                        Modifier columnModifier = SizeKt.h(PaddingKt.n(modifierCompanion, DimensionsKt.getSpacing16()), 0.0f, 1, null);
                        // Children are stacked from the top and aligned to the start edge.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), companion.getStart(), composer2, 0);
                        // The Column node is started while the Box node is still open, which makes
                        // the Column a child of the Box.
                        int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier);
                        Function0 nodeFactory2 = composeUiNodeCompanion.getConstructor();
                        if (composer2.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory2);
                        } else {
                            composer2.useNode();
                        }
                        Composer columnUpdater = Updater.c(composer2);
                        Updater.i(columnUpdater, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
                        Updater.i(columnUpdater, localMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
                        Updater.d(columnUpdater, compositeKeyHash2, composeUiNodeCompanion.getSetCompositeKeyHash());
                        Updater.g(columnUpdater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        Updater.i(columnUpdater, materializedModifier2, composeUiNodeCompanion.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Call order sets the vertical order inside the Column: the header with
                        // the title and active-pass flag, then the divider, the body and the
                        // buttons.
                        InstanceHeader.InstanceHeader(state.getTitle(), state.isTheActivePass(), composer2, 0);
                        Modifier dividerModifier = PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, DimensionsKt.getSpacing12(), 5, null);
                        long color = Color.Companion.e();
                        shrunk.androidx.compose.material3.DividerKt.e(dividerModifier, Dp.h(1), color, composer2, 432, 0);
                        // The body receives the whole state object.
                        InstanceBody.renderInstanceBody(state, composer2, 0);
                        // The three callbacks are passed on as received, together with
                        // isTheActivePass.
                        InstanceActionButtonsKt.InstanceActionButtons(state.isTheActivePass(), onRechargeClick, onChangeSupportClick, onActivateClick, composer2, 0);
                        // Closes the Column before the overlay, so the overlay becomes a second
                        // child of the Box and, as a later Box child, is drawn over the Column.
                        composer2.endNode();
                        // Each branch opens a replace group with its own key, so toggling
                        // isBlocked swaps the group instead of reusing its contents; the unblocked
                        // group is empty, and endReplaceGroup closes whichever group was opened.
                        if (state.isBlocked()) {
                            composer2.startReplaceGroup(-1290369314);
                            // boxScope is passed so the overlay runs in the Box's scope.
                            InstanceBlockedOverlayKt.InstanceBlockedOverlay(boxScope, composer2, 6);
                        } else {
                            composer2.startReplaceGroup(-1293073320);
                        }
                        composer2.endReplaceGroup();
                        // Closes the Box node, the first node started in this lambda.
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, startedComposer, 54), startedComposer, 100666368, 228);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the group's previous output is kept.
            startedComposer.skipToGroupEnd();
        }
        // Copied into a final local so the restart lambda can capture the resolved modifier.
        final Modifier modifier2 = currentModifier;
        // endRestartGroup returns null when this group needs no restart scope; otherwise the
        // lambda registered here reruns the card with the same state, modifier, callbacks, changed
        // and defaults.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return InstanceWithTitleCardKt.InstanceWithTitleCard$lambda$1(state, modifier2, onRechargeClick, onChangeSupportClick, onActivateClick, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart entry called by the lambda registered after endRestartGroup; it returns
     * Unit.INSTANCE so it fits the Function2 result.
     */
    public static final Unit InstanceWithTitleCard$lambda$1(SupportCardState supportCardState, Modifier modifier, Function0 onRechargeClick, Function0 onChangeSupportClick, Function0 onActivateClick, int changed, int defaults, Composer composer, int changedFlags) {
        // Bit 0 is set on changed before updateChangedFlags, which makes the 9363 check fail and forces the
        // body to run.
        InstanceWithTitleCard(supportCardState, modifier, onRechargeClick, onChangeSupportClick, onActivateClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

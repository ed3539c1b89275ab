/*
 * Draws a clickable card that shows a customer's link status and, below it, either a WUS title
 * card or a row with attach and read-card actions. DalbevanCard works out which inputs changed,
 * then turns the customer state into a drawable id, a status string and a not-linked flag, all
 * kept in Ref boxes. It also picks the click handler for the whole card and passes MaterialCard a
 * content lambda that calls DalbevanCardContent. That method builds the column of image, title,
 * status row and divider, and then picks the lower section from the WUS screen state. WhenMappings
 * turns enum ordinals into the case numbers that every switch uses, and the focus requesters are
 * passed down so each clickable area gets its neighbours.
 */
package caldatro.card;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan;

import shrunk.androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.dalbevan.wus.WusScreenState;
import app.dalbevan.wus.WusDalbevanState;

import app.resources.DrawableIds;
import app.resources.StringIds;

import app.composables.ColorTokensKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import modifiers.ConstrainKt;

import shrunk.androidx.compose.ui.text.style.TextOverflow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.unit.DpKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static members and is never instantiated; the public entry point is DalbevanCard and
 * the rest are its helpers.
 */
public abstract class DalbevanCard {

    /**
     * Composable entry point. Compose change tracking uses $changed for the first ten parameters
     * and $changed1 for the last four callbacks, with three bits per parameter above a force bit
     * at bit 0, and $default marks which of the first three parameters were omitted. The customer
     * state must be non-null when it is supplied, because its ordinal is used as an array index
     * below.
     */
    public static final void DalbevanCard(
        Modifier modifier,
        StateCustomerDalbeVan customerDalbeVanState,
        WusDalbevanState wusDalbeVanState,
        FocusRequester previousFocusRequester,
        FocusRequester cardFocusRequester,
        FocusRequester leftActionFocusRequester,
        FocusRequester rightActionFocusRequester,
        FocusRequester nextFocusRequester,
        Function0<Unit> onAttachUserDalbevanClick,
        Function0<Unit> readCardDalbeVan,
        Function0<Unit> onDalbevanLinkedClick,
        Function0<Unit> onDalbevanPendingClick,
        Function0<Unit> onDalbevanPendingLinkClick,
        Function0<Unit> onLoadSupportTitlesClick,
        Composer composer, int $changed, int $changed1, int $default) {
        // Starts as the attach handler; the second switch below replaces it for the linked and
        // pending states and keeps it for every other state.
        Function0 cardClick = onAttachUserDalbevanClick;
        // Working copies of the change flags, filled slot by slot from runtime comparisons
        // wherever the caller left a slot undecided (zero).
        int dirty = $changed;
        int dirty1 = $changed1;
        // Opens a restart group so this call can later be recomposed on its own through the scope
        // registered at the end.
        Composer startRestartGroup = composer.startRestartGroup(-1377299704);
        // An omitted modifier is given slot value 6, so it is treated as settled and is not
        // compared; the default is applied later, inside the execution branch.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Value 4 in a slot means the argument differs from the previous composition and 2
            // means it is the same. The 6 mask reads both bits, so a caller that already decided
            // is trusted.
            dirty = $changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            // The enum is compared by ordinal, and null maps to -1, so two compositions with the
            // same state compare equal without an object comparison.
            dirty |= startRestartGroup.changed(customerDalbeVanState == null ? -1 : customerDalbeVanState.ordinal()) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            // Lambdas and the WUS state are compared by instance identity, so passing a newly
            // built lambda each time marks its slot as changed.
            dirty |= startRestartGroup.changedInstance(wusDalbeVanState) ? 256 : 128;
        }
        // The five focus requesters have no default bits. Each one fills the next three-bit slot:
        // 1024/2048 for the previous requester, 8192/16384 for the card requester, and so on.
        if (($changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(previousFocusRequester) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(cardFocusRequester) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            dirty |= startRestartGroup.changed(leftActionFocusRequester) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            dirty |= startRestartGroup.changed(rightActionFocusRequester) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            dirty |= startRestartGroup.changed(nextFocusRequester) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed) == 0) {
            // The tenth parameter fills the highest slot of the first int; later parameters
            // continue in $changed1 starting again at the 6 mask.
            dirty |= startRestartGroup.changedInstance(onAttachUserDalbevanClick) ? 67108864 : 33554432;
        }
        if ((805306368 & $changed) == 0) {
            dirty |= startRestartGroup.changedInstance(readCardDalbeVan) ? 536870912 : 268435456;
        }
        // The second flags word covers onDalbevanLinkedClick, onDalbevanPendingClick,
        // onDalbevanPendingLinkClick and onLoadSupportTitlesClick in its slots 6, 48, 384 and
        // 3072.
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (startRestartGroup.changedInstance(onDalbevanLinkedClick) ? 4 : 2);
        }
        if (($changed1 & 48) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onDalbevanPendingClick) ? 32 : 16;
        }
        if (($changed1 & 384) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onDalbevanPendingLinkClick) ? 256 : 128;
        }
        if (($changed1 & 3072) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onLoadSupportTitlesClick) ? 2048 : 1024;
        }
        Modifier modifier2;
        StateCustomerDalbeVan stateCustomerDalbeVan;
        WusDalbevanState wusDalbeVanState2;
        // 306783378 is the sum of the "same" bit 2, 16, 128 … 268435456 over all ten slots, and
        // the mask adds the force bit. If only the customer state changed, its slot holds 32
        // instead of 16, the AND gives 306783362, and the body runs; if every slot says same, the
        // whole body is skipped.
        if (startRestartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170, dirty & 1)) {
            if (($default & 1) != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            // An omitted customer state is shown as not linked, which also turns on the attach
            // action through the switch below.
            if (($default & 2) != 0) {
                stateCustomerDalbeVan = StateCustomerDalbeVan.NOT_LINKED;
            } else {
                stateCustomerDalbeVan = customerDalbeVanState;
            }
            if (($default & 4) != 0) {
                // An omitted WUS state stays null, and DalbevanCardContent then falls through to
                // the attach/read-card row.
                wusDalbeVanState2 = null;
            } else {
                wusDalbeVanState2 = wusDalbeVanState;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1377299704, dirty, dirty1, "com.belsanex.tmbmobile.ui.menu.main.composables.DalbevanCardCO (DalbevanCard.kt:63)");
            }
            // Mutable Ref boxes are used because the content lambda captures them; the values
            // written by the switch below are the ones DalbevanCardContent reads when it runs.
            IntRef intRef = new IntRef();
            intRef.element = DrawableIds.cardDefault;
            // True only for LINKED; it controls the small linked icon next to the status text.
            boolean isLinked = stateCustomerDalbeVan == StateCustomerDalbeVan.LINKED;
            ObjectRef objectRef = new ObjectRef();
            objectRef.element = "";
            // Starts false and becomes true only for NOT_LINKED and UNSUBSCRIBE; it shows the
            // attach action, gates the attach click and decides which neighbour requesters the
            // card and the read-card action receive.
            BooleanRef booleanRef = new BooleanRef();
            int[] stateMapping = WhenMappings.$EnumSwitchMapping$0;
            // Each case reads a string resource, which is itself composable, so it sits in its own
            // replace group; switching state then replaces that group and does not misalign the
            // slots of the others.
            switch (stateMapping[stateCustomerDalbeVan.ordinal()]) {
                case 1:
                    startRestartGroup.startReplaceGroup(-1311967036);
                    // LINKED keeps the default card drawable and shows the linked status string.
                    intRef.element = DrawableIds.cardDefault;
                    objectRef.element = StringResources_androidKt.stringResource(StringIds.linkedStatus, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                case 2:
                // NOT_LINKED and UNSUBSCRIBE share one branch: not-linked drawable, not-linked
                // text and the attach flag set.
                case 3:
                    startRestartGroup.startReplaceGroup(-1311724461);
                    intRef.element = DrawableIds.cardNotLinked;
                    objectRef.element = StringResources_androidKt.stringResource(StringIds.notLinkedStatus, startRestartGroup, 0);
                    booleanRef.element = true;
                    startRestartGroup.endReplaceGroup();
                    break;
                case 4:
                    startRestartGroup.startReplaceGroup(-1311483622);
                    // PENDING and PENDING_LINK share the pending drawable but show different
                    // status strings.
                    intRef.element = DrawableIds.cardPending;
                    objectRef.element = StringResources_androidKt.stringResource(StringIds.pendingStatus, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                case 5:
                    startRestartGroup.startReplaceGroup(-1311275426);
                    intRef.element = DrawableIds.cardPending;
                    objectRef.element = StringResources_androidKt.stringResource(StringIds.pendingLinkStatus, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                case 6:
                    startRestartGroup.startReplaceGroup(-1311065184);
                    // Both ERROR_LOADING_USER and LOADING_USER keep the default drawable and
                    // differ only in their status text.
                    intRef.element = DrawableIds.cardDefault;
                    objectRef.element = StringResources_androidKt.stringResource(StringIds.errorLoadingStatus, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                case 7:
                    startRestartGroup.startReplaceGroup(-1310863002);
                    intRef.element = DrawableIds.cardDefault;
                    objectRef.element = StringResources_androidKt.stringResource(StringIds.loadingStatus, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                // Reached when the ordinal has no mapping entry, which reads 0; the group is
                // opened and closed to keep the slot table balanced before the exception
                // propagates.
                default:
                    startRestartGroup.startReplaceGroup(-735059355);
                    startRestartGroup.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // The click on the whole card depends on the customer state
            switch (stateMapping[stateCustomerDalbeVan.ordinal()]) {
                // For example, PENDING_LINK maps to case 5, so tapping the card runs
                // onDalbevanPendingLinkClick, while LOADING_USER (case 7) leaves the attach
                // handler in place.
                case 1:
                    cardClick = onDalbevanLinkedClick;
                    break;
                case 2:
                case 3:
                case 6:
                case 7:
                    break;
                case 4:
                    cardClick = onDalbevanPendingClick;
                    break;
                case 5:
                    cardClick = onDalbevanPendingLinkClick;
                    break;
                // Same unmapped-ordinal rule as the first switch, though that switch would already
                // have thrown for the same ordinal.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The semantics lambda captures nothing, so it is created only on the first
            // composition and reused after that, with no key check.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) receiver -> cardSemantics((SemanticsPropertyReceiver) receiver);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Applies the button-role semantics with merged descendants (the true argument), then
            // passes the card requester, the previous requester, and either the left (attach) or
            // the right (read-card) action requester, depending on whether the attach action is
            // shown.
            Modifier modifierFocusOrder = ConstrainKt.constrainRefs(SemanticsModifierKt.semantics(modifier2, true, (Function1) rememberedValue), cardFocusRequester, previousFocusRequester, booleanRef.element ? leftActionFocusRequester : rightActionFocusRequester);
            // The click wrapper is rebuilt only when the chosen handler differs by equality from
            // the last one, so a state change that picks a different callback also refreshes the
            // remembered lambda.
            boolean zChanged = startRestartGroup.changed(cardClick);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (zChanged || rememberedValue2 == companion.getEmpty()) {
                // Copied into a final local so the lambda can capture it; cardClick itself is
                // reassigned above and cannot be captured.
                Function0 selectedClick = cardClick;
                rememberedValue2 = (Function0) () -> invokeCardClick(selectedClick);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // Default mask 15 leaves the first four clickable options at their defaults and
            // supplies only the onClick wrapper.
            Modifier modifierClickable = ClickableKt.clickable$default(modifierFocusOrder, false, null, null, null, (Function0) rememberedValue2, 15, null);
            // Final alias of the resolved WUS state so the content lambda can capture it.
            WusDalbevanState wusState = wusDalbeVanState2;
            // The content lambda's key matches the trace key inside DalbevanCardContent. It
            // captures the Ref holders, not their values, so it reads whatever this pass stored.
            CardsKt.MaterialCard(modifierClickable, null, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(508985840, true, (Function2) (contentComposer, contentChanged) -> DalbevanCardContent(intRef, leftActionFocusRequester, cardFocusRequester, nextFocusRequester, wusState, onLoadSupportTitlesClick, onAttachUserDalbevanClick, isLinked, objectRef, rightActionFocusRequester, booleanRef, readCardDalbeVan, (Composer) contentComposer, (Integer) contentChanged), startRestartGroup, 54), startRestartGroup, 100663296, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no force bit was set, so the previous output is kept. The raw
            // parameters are reused for the restart lambda, since the defaults were never resolved
            // on this path.
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            stateCustomerDalbeVan = customerDalbeVanState;
            wusDalbeVanState2 = wusDalbeVanState;
        }
        // Non-null only if something read during this group can invalidate it; the registered
        // lambda then recomposes just this card with the same arguments and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            Modifier restartModifier = modifier2;
            StateCustomerDalbeVan restartState = stateCustomerDalbeVan;
            WusDalbevanState restartWusState = wusDalbeVanState2;
            // The lambda captures the resolved values and the original flag words, so a restart
            // replays the same default and change decisions.
            scopeUpdateScopeEndRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> updateDalbevanCard(restartModifier, restartState, restartWusState, previousFocusRequester, cardFocusRequester, leftActionFocusRequester, rightActionFocusRequester, nextFocusRequester, onAttachUserDalbevanClick, readCardDalbeVan, onDalbevanLinkedClick, onDalbevanPendingClick, onDalbevanPendingLinkClick, onLoadSupportTitlesClick, $changed, $changed1, $default, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Gives the whole card the button role for accessibility services; with merging on, its
     * children's text is reported as part of that button.
     */
    private static final Unit cardSemantics(SemanticsPropertyReceiver $this$semantics) {
        SemanticsPropertiesKt.setRole($this$semantics, Role.Companion.getButton());
        return Unit.INSTANCE;
    }

    /**
     * Body of the card: a centred full-width column with an image, title, status row and divider,
     * then one section chosen from the WUS screen state. It reads intRef, objectRef and booleanRef
     * at run time, so it sees whatever DalbevanCard stored on the current pass.
     */
    private static final Unit DalbevanCardContent(IntRef intRef, FocusRequester leftActionFocusRequester, FocusRequester cardFocusRequester, FocusRequester nextFocusRequester, WusDalbevanState wusDalbeVanState, Function0 onLoadSupportTitlesClick, Function0 onAttachUserDalbevanClick, boolean isLinked, ObjectRef objectRef, FocusRequester rightActionFocusRequester, BooleanRef booleanRef, Function0 readCardDalbeVan, Composer composer, int $changed) {
        // Skips the whole body only when its single flag slot reports the content as the same
        // (value 2) and the force bit is clear.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(508985840, $changed, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.DalbevanCardCO.<anonymous> (DalbevanCard.kt:132)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The two-value padding overload with mask 2 keeps the vertical padding default and
            // sets horizontal padding to spacing16 on a full-width modifier.
            Modifier modifierPadding$default = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = companion2.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // A top-arranged, centre-horizontal column policy; the 48 flag tells the policy call
            // that its alignment argument is settled.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
            // The composite key hash, locals and materialized modifier are gathered before the
            // node starts, because the updater writes all of them into it.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding$default);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 constructor = companion3.getConstructor();
            // A layout node needs an applier that can build UI nodes; without one the runtime
            // reports an invalid applier before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while inserting (first composition of this spot); on
            // later passes the existing node is reused, and the setters below update only values
            // that differ.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each setImpl writes its value into the node only when it differs from the stored
            // one, so recomposition does not touch unchanged properties.
            Composer columnUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(columnUpdater, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHashImpl(columnUpdater, compositeKeyHash, companion3.getSetCompositeKeyHash());
            Updater.initImpl(columnUpdater, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(columnUpdater, modifierMaterialize, companion3.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Drawable id chosen by the customer-state switch, read from the shared IntRef.
            Painter cardPainter = PainterResources_androidKt.painterResource(intRef.element, composer, 0);
            // Mask 13 keeps start, end and bottom at their defaults and sets only top padding to
            // spacing16 on a wrap-content image.
            Modifier modifierImage = PaddingKt.padding$default(SizeKt.wrapContentSize$default(companion, null, false, 3, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null);
            int painterStable = Painter.$stable;
            ImageKt.Image(cardPainter, null, modifierImage, null, null, 0.0f, null, composer, painterStable | 48, 120);
            String strStringResource = StringResources_androidKt.stringResource(StringIds.cardTitle, composer, 0);
            TextStyle bodyLarge = TypographyKt.getBodyLarge(composer, 0);
            TextOverflow.Companion textOverflowCompanion = TextOverflow.Companion;
            int ellipsis = textOverflowCompanion.getEllipsis();
            Modifier modifierFillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            // Title line, full width with spacing8 padding on both axes, ellipsized if it
            // overflows.
            TextKt.Text(strStringResource, PaddingKt.padding(modifierFillMaxWidth$default, DimensionsKt.getSpacing8(), DimensionsKt.getSpacing8()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 0, 0, null, bodyLarge, composer, 0, 0, 126972);
            // Mask 7 leaves start, top and end at zero and gives the status row spacing8 of bottom
            // padding.
            Modifier modifierPadding$default2 = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getCenterVertically(), composer, 54);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierPadding$default2);
            Function0 constructor2 = companion3.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer statusRowUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(statusRowUpdater, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.setImpl(statusRowUpdater, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHashImpl(statusRowUpdater, compositeKeyHash2, companion3.getSetCompositeKeyHash());
            Updater.initImpl(statusRowUpdater, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(statusRowUpdater, modifierMaterialize2, companion3.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The linked icon is placed in its own replace group, with an empty one for the other
            // states, so toggling the link state replaces that group without shifting the status
            // text's slots.
            if (isLinked) {
                composer.startReplaceGroup(-1719708544);
                // Mask 11 leaves start, top and bottom at their defaults and puts spacing4 of end
                // padding between the icon and the status text.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.linkedIcon, composer, 0), null, PaddingKt.padding$default(companion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f, null, composer, painterStable | 48, 120);
            } else {
                composer.startReplaceGroup(-1726472372);
            }
            composer.endReplaceGroup();
            // Status text from the customer-state switch, read from the ObjectRef at this point.
            String str = (String) objectRef.element;
            TextStyle bodySmall = TypographyKt.getBodySmall(composer, 0);
            TextKt.Text(str, null, ColorTokensKt.getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, textOverflowCompanion.getEllipsis(), false, 0, 0, null, bodySmall, composer, 384, 0, 126970);
            // Closes the status row node; everything after this is added to the column again.
            composer.endNode();
            // A one-dp full-width strip with the surface colour behind the divider.
            Modifier modifierBackground$default = BackgroundKt.background$default(SizeKt.height(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DpKt.getDp(1)), ColorTokensKt.getSurfaceColor(), null, 2, null);
            DividerKt.Divider(modifierBackground$default, 0.0f, 0L, composer, 6, 6);
            // Shared by all four WUS cards: this section receives the left action requester, the
            // card requester and the next requester.
            Modifier modifierFocusOrder = ConstrainKt.constrainRefs(companion, leftActionFocusRequester, cardFocusRequester, nextFocusRequester);
            WusScreenState state;
            // A missing WUS state leads to a null screen state, index -1, and the action row
            // branch.
            if (wusDalbeVanState != null) {
                state = wusDalbeVanState.getState();
            } else {
                state = null;
            }
            // For example, EMPTY maps to 2 and shows EmptyCard, while a null state or an enum
            // value with no entry (0) goes to the action row.
            int stateIndex = state == null ? -1 : WhenMappings.$EnumSwitchMapping$1[state.ordinal()];
            if (stateIndex == 1) {
                // Each WUS card sits in its own replace group, so moving between screen states
                // swaps its contents cleanly.
                composer.startReplaceGroup(-1400441503);
                // The click wrapper is rebuilt only when onLoadSupportTitlesClick changes;
                // otherwise the remembered one is reused.
                boolean zChanged = composer.changed(onLoadSupportTitlesClick);
                Object rememberedValue = composer.rememberedValue();
                if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0) () -> invokeLoadingTitlesClick(onLoadSupportTitlesClick);
                    composer.updateRememberedValue(rememberedValue);
                }
                WusCards.LoadingTitleCard(ClickableKt.clickable$default(modifierFocusOrder, false, null, null, null, (Function0) rememberedValue, 15, null), composer, 0, 0);
                composer.endReplaceGroup();
            } else if (stateIndex == 2) {
                composer.startReplaceGroup(-1400135192);
                boolean zChanged2 = composer.changed(onLoadSupportTitlesClick);
                Object rememberedValue2 = composer.rememberedValue();
                if (zChanged2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = (Function0) () -> invokeEmptyTitlesClick(onLoadSupportTitlesClick);
                    composer.updateRememberedValue(rememberedValue2);
                }
                WusCards.EmptyCard(ClickableKt.clickable$default(modifierFocusOrder, false, null, null, null, (Function0) rememberedValue2, 15, null), composer, 0, 0);
                composer.endReplaceGroup();
            } else if (stateIndex != 3) {
                if (stateIndex != 4) {
                    composer.startReplaceGroup(-1398831270);
                    // Single-value axes overload with mask 1: horizontal stays default and
                    // vertical padding is spacing8 for the action row.
                    Modifier modifierPadding$default3 = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing8(), 1, null);
                    MeasurePolicy measurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getCenterVertically(), composer, 54);
                    int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierPadding$default3);
                    Function0 constructor3 = companion3.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    Composer actionsRowUpdater = Updater.constructorImpl(composer);
                    Updater.setImpl(actionsRowUpdater, measurePolicyRowMeasurePolicy2, companion3.getSetMeasurePolicy());
                    Updater.setImpl(actionsRowUpdater, currentCompositionLocalMap3, companion3.getSetResolvedCompositionLocals());
                    Updater.setCompositeKeyHashImpl(actionsRowUpdater, compositeKeyHash3, companion3.getSetCompositeKeyHash());
                    Updater.initImpl(actionsRowUpdater, companion3.getApplyOnDeactivatedNodeAssertion());
                    Updater.setImpl(actionsRowUpdater, modifierMaterialize3, companion3.getSetModifier());
                    // The attach box takes weight 1 in the row and receives the left action
                    // requester, the card requester and the right action requester.
                    Modifier modifierFocusOrder2 = ConstrainKt.constrainRefs(RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), leftActionFocusRequester, cardFocusRequester, rightActionFocusRequester);
                    // This box stays clickable even when its contents are hidden; the wrapper
                    // checks the not-linked flag itself, so a tap in the empty half does nothing.
                    Modifier modifierClickable$default2 = ClickableKt.clickable$default(modifierFocusOrder2, false, null, null, null, (Function0) () -> invokeAttachIfAllowed(booleanRef, onAttachUserDalbevanClick), 15, null);
                    // End arrangement pushes the attach icon, label and arrow against the
                    // separator.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), companion2.getCenterVertically(), composer, 54);
                    int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(composer, modifierClickable$default2);
                    Function0 constructor4 = companion3.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor4);
                    } else {
                        composer.useNode();
                    }
                    Composer attachActionUpdater = Updater.constructorImpl(composer);
                    Updater.setImpl(attachActionUpdater, rowMeasurePolicy, companion3.getSetMeasurePolicy());
                    Updater.setImpl(attachActionUpdater, currentCompositionLocalMap4, companion3.getSetResolvedCompositionLocals());
                    Updater.setCompositeKeyHashImpl(attachActionUpdater, compositeKeyHash4, companion3.getSetCompositeKeyHash());
                    Updater.initImpl(attachActionUpdater, companion3.getApplyOnDeactivatedNodeAssertion());
                    Updater.setImpl(attachActionUpdater, modifierMaterialize4, companion3.getSetModifier());
                    // The icon, label and arrow appear only in the not-linked states; the other
                    // states get an empty replace group, leaving an empty weighted box.
                    if (booleanRef.element) {
                        composer.startReplaceGroup(-1026445075);
                        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.attachIcon, composer, 0), null, null, null, null, 0.0f, null, composer, painterStable | 48, 124);
                        String strStringResource2 = StringResources_androidKt.stringResource(StringIds.attachAction, composer, 0);
                        TextStyle bodySmall2 = TypographyKt.getBodySmall(composer, 0);
                        long titleColor = ColorTokensKt.getTitleColor();
                        Modifier modifierPadding$default4 = PaddingKt.padding$default(companion, DimensionsKt.getSpacing4(), 0.0f, 2, null);
                        // The semantics lambda captures nothing, so it is remembered once without
                        // a key.
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = (Function1) receiver -> attachTextSemantics((SemanticsPropertyReceiver) receiver);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // clearAndSetSemantics removes the text's own semantics, including its
                        // words, and exposes only the button role here.
                        TextKt.Text(strStringResource2, SemanticsModifierKt.clearAndSetSemantics(modifierPadding$default4, (Function1) rememberedValue3), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall2, composer, 384, 0, 131064);
                        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.arrowIcon, composer, 0), null, PaddingKt.padding$default(companion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f, null, composer, painterStable | 48, 120);
                    } else {
                        composer.startReplaceGroup(-1036964367);
                    }
                    composer.endReplaceGroup();
                    // Closes the attach box; the spacer and read-card box that follow belong to
                    // the action row.
                    composer.endNode();
                    // A spacing2 by spacing16 bar in the surface colour that visually separates
                    // the two actions.
                    SpacerKt.Spacer(BackgroundKt.background$default(SizeKt.height(SizeKt.width(companion, DimensionsKt.getSpacing2()), DimensionsKt.getSpacing16()), ColorTokensKt.getSurfaceColor(), null, 2, null), composer, 0);
                    // The read-card action receives its own right requester and the next
                    // requester. Its other neighbour is the card requester when the attach action
                    // is hidden, and the left requester when it is shown.
                    Modifier modifierFocusOrder3 = ConstrainKt.constrainRefs(RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), rightActionFocusRequester, !booleanRef.element ? cardFocusRequester : leftActionFocusRequester, nextFocusRequester);
                    boolean zChanged3 = composer.changed(readCardDalbeVan);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (zChanged3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = (Function0) () -> invokeReadCardClick(readCardDalbeVan);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // Intrinsic minimum width narrows the clickable box to what its icon, text and
                    // arrow need, inside the weight-1 share.
                    Modifier modifierIntrinsicSize = IntrinsicKt.width(ClickableKt.clickable$default(modifierFocusOrder3, false, null, null, null, (Function0) rememberedValue4, 15, null), IntrinsicSize.Min);
                    MeasurePolicy measurePolicyRowMeasurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getCenter(), companion2.getCenterVertically(), composer, 54);
                    int compositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize5 = ComposedModifierKt.materializeModifier(composer, modifierIntrinsicSize);
                    Function0 constructor5 = companion3.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor5);
                    } else {
                        composer.useNode();
                    }
                    Composer readCardActionUpdater = Updater.constructorImpl(composer);
                    Updater.setImpl(readCardActionUpdater, measurePolicyRowMeasurePolicy3, companion3.getSetMeasurePolicy());
                    Updater.setImpl(readCardActionUpdater, currentCompositionLocalMap5, companion3.getSetResolvedCompositionLocals());
                    Updater.setCompositeKeyHashImpl(readCardActionUpdater, compositeKeyHash5, companion3.getSetCompositeKeyHash());
                    Updater.initImpl(readCardActionUpdater, companion3.getApplyOnDeactivatedNodeAssertion());
                    Updater.setImpl(readCardActionUpdater, modifierMaterialize5, companion3.getSetModifier());
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.readCardIcon, composer, 0), null, null, null, null, 0.0f, null, composer, painterStable | 48, 124);
                    String strStringResource3 = StringResources_androidKt.stringResource(StringIds.readCardAction, composer, 0);
                    TextStyle bodySmall3 = TypographyKt.getBodySmall(composer, 0);
                    long titleColor2 = ColorTokensKt.getTitleColor();
                    // Mask 10 keeps top and bottom at their defaults and puts spacing4 on both
                    // start and end of the read-card label.
                    Modifier modifierPadding$default5 = PaddingKt.padding$default(companion, DimensionsKt.getSpacing4(), 0.0f, DimensionsKt.getSpacing4(), 0.0f, 10, null);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = (Function1) receiver -> readCardTextSemantics((SemanticsPropertyReceiver) receiver);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    TextKt.Text(strStringResource3, SemanticsModifierKt.clearAndSetSemantics(modifierPadding$default5, (Function1) rememberedValue5), titleColor2, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall3, composer, 384, 0, 131064);
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.arrowIcon, composer, 0), null, null, null, null, 0.0f, null, composer, painterStable | 48, 124);
                    // The first endNode closes the read-card box and the second closes the action
                    // row, restoring the column as parent.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // ERROR_301_NOT_PAIRED shows the unlinked WUS card, whose click calls the same
                    // attach handler as the card default.
                    composer.startReplaceGroup(-1399257086);
                    boolean zChanged4 = composer.changed(onAttachUserDalbevanClick);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (zChanged4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = (Function0) () -> invokeNotPairedClick(onAttachUserDalbevanClick);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    WusCards.UnlinkedCard(ClickableKt.clickable$default(modifierFocusOrder, false, null, null, null, (Function0) rememberedValue6, 15, null), composer, 0, 0);
                    composer.endReplaceGroup();
                }
            } else {
                // Reached only for WITH_TITLES. That needs a non-null screen state, which in turn
                // needs a non-null wusDalbeVanState, so the getters below are safe to dereference.
                composer.startReplaceGroup(-1399821596);
                boolean zChanged5 = composer.changed(onLoadSupportTitlesClick);
                Object rememberedValue7 = composer.rememberedValue();
                if (zChanged5 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = (Function0) () -> invokeWithTitlesClick(onLoadSupportTitlesClick);
                    composer.updateRememberedValue(rememberedValue7);
                }
                // Passes the ticket type, remaining trips, maximum loads per trip and loads per
                // trip straight from the WUS state.
                WusCards.WithTitleCard(ClickableKt.clickable$default(modifierFocusOrder, false, null, null, null, (Function0) rememberedValue7, 15, null), wusDalbeVanState.getSupportTicketType(), wusDalbeVanState.getRemainingTrips(), wusDalbeVanState.getMaxLoadsTrip(), wusDalbeVanState.getLoadsTrip(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the top of this method.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Content flags said unchanged, so the whole column is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click wrapper for the WITH_TITLES card; returns Unit so it fits a Function0 slot.
     */
    private static final Unit invokeWithTitlesClick(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Wrapper used by the ERROR_301_NOT_PAIRED card to call the attach handler.
     */
    private static final Unit invokeNotPairedClick(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    // The attach action only reacts while the card is not linked
    private static final Unit invokeAttachIfAllowed(BooleanRef booleanRef, Function0 action) {
        // The flag is read at tap time, not when the lambda was built, so a later state change
        // that rewrites the Ref is seen.
        if (booleanRef.element) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Button role for the attach label; set through clearAndSetSemantics, so the label is
     * announced only as a button.
     */
    private static final Unit attachTextSemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        SemanticsPropertiesKt.setRole($this$clearAndSetSemantics, Role.Companion.getButton());
        return Unit.INSTANCE;
    }

    /**
     * Wrapper for the read-card action, remembered against readCardDalbeVan above.
     */
    private static final Unit invokeReadCardClick(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Same role-only semantics as the attach label, applied to the read-card label.
     */
    private static final Unit readCardTextSemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        SemanticsPropertiesKt.setRole($this$clearAndSetSemantics, Role.Companion.getButton());
        return Unit.INSTANCE;
    }

    /**
     * Wrapper for the LOADING card's click, which calls onLoadSupportTitlesClick.
     */
    private static final Unit invokeLoadingTitlesClick(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Wrapper for the EMPTY card's click, which also calls onLoadSupportTitlesClick.
     */
    private static final Unit invokeEmptyTitlesClick(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point registered with the recompose scope; it calls DalbevanCard again with
     * the captured arguments.
     */
    private static final Unit updateDalbevanCard(Modifier modifier, StateCustomerDalbeVan customerDalbeVanState, WusDalbevanState wusDalbeVanState, FocusRequester previousFocusRequester, FocusRequester cardFocusRequester, FocusRequester leftActionFocusRequester, FocusRequester rightActionFocusRequester, FocusRequester nextFocusRequester, Function0 onAttachUserDalbevanClick, Function0 readCardDalbeVan, Function0 onDalbevanLinkedClick, Function0 onDalbevanPendingClick, Function0 onDalbevanPendingLinkClick, Function0 onLoadSupportTitlesClick, int $changed, int $changed1, int $default, Composer composer, int changed) {
        // ORing in 1 sets the force bit so the restarted call runs its body. updateChangedFlags
        // normalises both flag words for reuse by a later pass, and $default is passed unchanged.
        DalbevanCard(modifier, customerDalbeVanState, wusDalbeVanState, previousFocusRequester, cardFocusRequester, leftActionFocusRequester, rightActionFocusRequester, nextFocusRequester, onAttachUserDalbevanClick, readCardDalbeVan, onDalbevanLinkedClick, onDalbevanPendingClick, onDalbevanPendingLinkClick, onLoadSupportTitlesClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Wrapper for the whole-card click; captures whichever handler the state switch chose.
     */
    private static final Unit invokeCardClick(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Lookup tables from enum ordinal to the case numbers used by the switches in this class; any
     * ordinal without an entry reads 0.
     */
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            // Sized from values() at class initialisation so every ordinal of the running enum has
            // a slot.
            int[] customerStates = new int[StateCustomerDalbeVan.values().length];
            // Each assignment is guarded separately, so a constant missing from the enum at run
            // time raises NoSuchFieldError that is caught. Only that mapping is skipped, and its
            // ordinal falls to the default branches.
            try {
                customerStates[StateCustomerDalbeVan.LINKED.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                customerStates[StateCustomerDalbeVan.NOT_LINKED.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                customerStates[StateCustomerDalbeVan.UNSUBSCRIBE.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                customerStates[StateCustomerDalbeVan.PENDING.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                customerStates[StateCustomerDalbeVan.PENDING_LINK.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                customerStates[StateCustomerDalbeVan.ERROR_LOADING_USER.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                customerStates[StateCustomerDalbeVan.LOADING_USER.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = customerStates;
            // The second table serves the WUS screen switch in DalbevanCardContent, where an
            // unmapped value reads 0 and shows the action row.
            int[] screenStates = new int[WusScreenState.values().length];
            try {
                screenStates[WusScreenState.LOADING.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                screenStates[WusScreenState.EMPTY.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                screenStates[WusScreenState.WITH_TITLES.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                screenStates[WusScreenState.ERROR_301_NOT_PAIRED.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            // Published after all guarded writes, so readers of either field see a fully filled
            // table.
            $EnumSwitchMapping$1 = screenStates;
        }
    }
}

/*
 * Renders one stop entry of a line's stop list in Jetpack Compose: a stop circle, the stop name
 * with icons for the transfers that share the current route code, an optional full-width button,
 * and a row holding an optional badge and an expand/collapse toggle. LineStopLayout first turns
 * the caller's change flags and default mask into per-parameter dirty bits, then either skips or
 * resolves defaults and builds a ConstraintLayout whose content lambda emits three constrained
 * children. The private no-op helpers serve as the remembered default callbacks, and invokeAction
 * wraps the row click. Recomposition re-enters through LineStopLayout$lambda$11, which the restart
 * scope registers at the end of each call. The method must run inside a composition, and every
 * start group or node call it makes is paired with an end call in the same order.
 */
package app.lines.info;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO;

import shrunk.androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import shrunk.androidx.compose.material3.SurfaceKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.composables.ColorTokensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Dimension;
import shrunk.androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import shrunk.androidx.constraintlayout.compose.VerticalAnchorable;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holds only static composable code and helpers, with no instance state; all shared data flows
 * through parameters and the composer's slot table.
 */
public abstract class LineStopLayoutKt {
    /**
     * Composable entry point: changed and changed1 carry the caller's per-parameter flags, 3 bits
     * per parameter, and defaults has one bit per parameter (bit 0 modifier … bit 12
     * onButtonClick) telling which arguments were omitted and must take their defaults.
     */
    public static final void LineStopLayout(Modifier modifier, final String stopText, final int lineColor, boolean isFirst,
            boolean isLast, boolean expanded, String routeCode, final boolean showBadge,
            List<CoreLineTransferBO> transfers, final boolean showExpandButton, Function0<Unit> onClick,
            Function0<Unit> onArrowClick, Function0<Unit> onButtonClick, Composer composer, final int changed,
            final int changed1, final int defaults) {
        // Working copies of the caller flags; each parameter's 3-bit slot ends up as 2 (same as
        // last time), 4 (changed) or 6 (static default), which the skip test below reads.
        int dirty = changed;
        int dirty1 = changed1;
        // stopText has no default bit and must be non-null; a null here throws before any group is
        // started, so the composer's group structure is never left half open.
        Intrinsics.checkNotNullParameter(stopText, "stopText");
        // Opens the restart group that endRestartGroup closes further down; the key identifies
        // this call site in the slot table.
        Composer restartComposer = composer.startRestartGroup(-351540755);
        // Example: defaults = 0b1_0000_0000 (256) means only transfers was omitted, so
        // transfersDefault is nonzero and the list becomes emptyList() below, while every other
        // argument is used as passed.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked 6 (static) in its slot, so the composer never compares
            // it; the value itself is only replaced with Modifier.Companion inside the execute
            // branch.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Slot 0 gets 4 when the composer sees a new modifier and 2 when it is equal to the
            // one stored last time; a caller that already filled the slot (nonzero changed & 6) is
            // trusted as is.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // stopText sits in slot 1: mask 48 covers its two bits, 32 means changed and 16 means
        // unchanged; it has no default bit, so it is always either compared here or taken from the
        // caller.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(stopText) ? 32 : 16;
        }
        // lineColor is slot 2 (mask 384); like stopText it is required, so there is no default
        // branch.
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(lineColor) ? 256 : 128;
        }
        int isFirstDefault = defaults & 8;
        if (isFirstDefault != 0) {
            // 3072 is 6 shifted into slot 3, marking the omitted isFirst as static; isLast,
            // expanded, routeCode and transfers follow the same pattern in slots 4 to 8.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(isFirst) ? 2048 : 1024;
        }
        int isLastDefault = defaults & 16;
        if (isLastDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(isLast) ? 16384 : 8192;
        }
        int expandedDefault = defaults & 32;
        if (expandedDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(expanded) ? 131072 : 65536;
        }
        int routeCodeDefault = defaults & 64;
        if (routeCodeDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(routeCode) ? 1048576 : 524288;
        }
        // showBadge and showExpandButton (slots 7 and 9) have no default bit and are always
        // compared unless the caller supplied their slot bits.
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(showBadge) ? 8388608 : 4194304;
        }
        int transfersDefault = defaults & 256;
        if (transfersDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            // transfers is checked with changedInstance instead of changed, so this slot reports a
            // change when a different list object is passed, not by comparing list contents.
            dirty |= restartComposer.changedInstance(transfers) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changed(showExpandButton) ? 536870912 : 268435456;
        }
        int onClickDefault = defaults & 1024;
        if (onClickDefault != 0) {
            // The three callbacks live in the second flags int: onClick in slot 0 (mask 6),
            // onArrowClick in slot 1 (mask 48), onButtonClick in slot 2 (mask 384).
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onClick) ? 4 : 2);
        }
        int onArrowClickDefault = defaults & 2048;
        if (onArrowClickDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= restartComposer.changedInstance(onArrowClick) ? 32 : 16;
        }
        int onButtonClickDefault = defaults & 4096;
        if (onButtonClickDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= restartComposer.changedInstance(onButtonClick) ? 256 : 128;
        }
        String currentRouteCode;
        Function0<Unit> currentOnClick;
        Function0<Unit> currentOnArrowClick;
        Function0<Unit> currentOnButtonClick;
        // The body runs unless every slot reports 2 (unchanged) and the force bit (bit 0) is
        // clear; in dirty1 only the three callback slots are tested, so 146 means all three are
        // unchanged. On a skip, the previous output stays in place.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (isFirstDefault != 0) {
                isFirst = false;
            }
            if (isLastDefault != 0) {
                isLast = false;
            }
            if (expandedDefault != 0) {
                expanded = false;
            }
            if (routeCodeDefault != 0) {
                // Omitted routeCode becomes the empty string, so later only transfers whose route
                // code equals "" are drawn.
                currentRouteCode = "";
            } else {
                currentRouteCode = routeCode;
            }
            // With no transfers supplied, the list is empty: the circle is told there are no
            // transfers, and the single-row branch is taken because size 0 is not greater than 2.
            List<CoreLineTransferBO> currentTransfers = transfersDefault != 0 ? CollectionsKt.emptyList() : transfers;
            if (onClickDefault != 0) {
                // Default callbacks are stored once in the slot table and reused on later
                // compositions, so the same no-op instance is passed to children each time and
                // does not count as a new value.
                Object rememberedOnClick = restartComposer.rememberedValue();
                if (rememberedOnClick == Composer.Companion.getEmpty()) {
                    rememberedOnClick = (Function0<Unit>) () -> emptyStopAction();
                    restartComposer.updateRememberedValue(rememberedOnClick);
                }
                currentOnClick = (Function0<Unit>) rememberedOnClick;
            } else {
                currentOnClick = onClick;
            }
            if (onArrowClickDefault != 0) {
                Object rememberedOnArrowClick = restartComposer.rememberedValue();
                if (rememberedOnArrowClick == Composer.Companion.getEmpty()) {
                    // Default for onArrowClick; the toggle image stays clickable but does nothing.
                    rememberedOnArrowClick = (Function0<Unit>) () -> emptyTransferAction();
                    restartComposer.updateRememberedValue(rememberedOnArrowClick);
                }
                currentOnArrowClick = (Function0<Unit>) rememberedOnArrowClick;
            } else {
                currentOnArrowClick = onArrowClick;
            }
            if (onButtonClickDefault != 0) {
                Object rememberedOnButtonClick = restartComposer.rememberedValue();
                if (rememberedOnButtonClick == Composer.Companion.getEmpty()) {
                    // Default for onButtonClick; used by the expand button when showExpandButton
                    // is true.
                    rememberedOnButtonClick = (Function0<Unit>) () -> emptyOperatorAction();
                    restartComposer.updateRememberedValue(rememberedOnButtonClick);
                }
                currentOnButtonClick = (Function0<Unit>) rememberedOnButtonClick;
            } else {
                currentOnButtonClick = onButtonClick;
            }
            // Tracing only brackets the composition for tooling; traceEventEnd near the end closes
            // the same event and must stay paired with it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-351540755, dirty, dirty1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.LineStopLayoutCO (LineStopItem.kt:54)");
            }
            // lineColor is an ARGB int converted to a Compose Color, which is passed only to the
            // stop circle.
            final long color = ColorKt.Color(lineColor);
            final float circleWidth = DimensionsKt.getSpacing40();
            // The row always fills the available width, whatever modifier the caller passed; the
            // caller's modifier is kept and the width constraint is added to it.
            Modifier fillModifier = SizeKt.fillMaxWidth$default(currentModifier, 0.0f, 1, null);
            // onClickChanged is true only when slot 0 of dirty1 is exactly 4; in that case the
            // wrapper is rebuilt so it captures the new callback.
            boolean onClickChanged = (dirty1 & 14) == 4;
            Object rememberedClick = restartComposer.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                final Function0<Unit> clickAction = currentOnClick;
                // The row click runs through invokeAction, which calls the captured callback and
                // returns Unit.
                rememberedClick = (Function0<Unit>) () -> invokeAction(clickAction);
                restartComposer.updateRememberedValue(rememberedClick);
            }
            // Clicking anywhere on the row that is not covered by a child click target triggers
            // onClick; the other clickable parts (button, toggle) handle their own taps.
            Modifier clickableModifier = ClickableKt.clickable$default(fillModifier, false, null, null, null,
                    (Function0) rememberedClick, 15, null);
            // Stop circle, stop details and action icons are placed with a constraint layout.
            final boolean first = isFirst;
            // Final copies let the content lambda capture the resolved values; the parameters
            // themselves are reassigned above and cannot be captured directly.
            final List<CoreLineTransferBO> transferList = currentTransfers;
            final boolean last = isLast;
            final Function0<Unit> buttonClick = currentOnButtonClick;
            final String currentRoute = currentRouteCode;
            final boolean isExpanded = expanded;
            final Function0<Unit> arrowClick = currentOnArrowClick;
            Function3<ConstraintLayoutScope, Composer, Integer, Unit> content = (scope, contentComposer, contentChanged) -> {
                // Skips the layout content when its flag bits report no change and the composer
                // allows skipping; the early return keeps the previous children.
                if (((contentChanged & 11) ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ConstraintLayoutScope layoutScope = scope;
                contentComposer.startReplaceGroup(191481561);
                // Three references, in order: the stop circle, the middle column with name and
                // transfers, and the actions row.
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                ConstrainedLayoutReference circleRef = refs.component1();
                ConstrainedLayoutReference contentRef = refs.component2();
                ConstrainedLayoutReference actionsRef = refs.component3();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Only the circle's width is fixed, to the spacing token; its height comes from
                // the constraints below.
                Modifier circleModifier = SizeKt.width(modifierCompanion, circleWidth);
                boolean contentRefChanged = contentComposer.changed(contentRef);
                Object circleConstraints = contentComposer.rememberedValue();
                // The circle's constraint block captures contentRef, so it is rebuilt only when
                // that reference changes.
                if (contentRefChanged || circleConstraints == Composer.Companion.getEmpty()) {
                    circleConstraints = (Function1<ConstrainScope, Unit>) circleScope -> {
                        VerticalAnchorable.DefaultImpls.linkTo$default(circleScope.getStart(),
                                circleScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
                        VerticalAnchorable.DefaultImpls.linkTo$default(circleScope.getEnd(),
                                circleScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
                        HorizontalAnchorable.DefaultImpls.linkTo$default(circleScope.getTop(),
                                circleScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
                        HorizontalAnchorable.DefaultImpls.linkTo$default(circleScope.getBottom(), contentRef.getTop(),
                                0.0f, 0.0f, 6, null);
                        // With top linked to the parent top and bottom to the content's top,
                        // fill-to-constraints makes the circle's height span exactly the space
                        // between those anchors.
                        circleScope.setHeight(Dimension.Companion.getFillToConstraints());
                        return Unit.INSTANCE;
                    };
                    contentComposer.updateRememberedValue(circleConstraints);
                }
                // The third flag is computed from the whole transfer list, so the circle is told
                // there are transfers even when none of them match the route code and no icon is
                // drawn.
                StopCircleLayout.content(
                        layoutScope.constrainAs(circleModifier, circleRef, (Function1) circleConstraints), first, last,
                        !transferList.isEmpty(), color, contentComposer, 0, 0);
                // Vertical section padding around the middle column; horizontal padding keeps its
                // default.
                Modifier contentPadding = PaddingKt.padding$default(modifierCompanion, 0.0f,
                        DimensionsKt.getSectionPadding(), 1, null);
                // The non-short-circuit | makes both changed calls run every time, so both
                // references are recorded in the slot table; a || could skip the second call and
                // misalign later slots.
                boolean refsChanged = contentComposer.changed(circleRef) | contentComposer.changed(actionsRef);
                Object contentConstraints = contentComposer.rememberedValue();
                if (refsChanged || contentConstraints == Composer.Companion.getEmpty()) {
                    contentConstraints = (Function1<ConstrainScope, Unit>) contentScope -> {
                        VerticalAnchorable.DefaultImpls.linkTo$default(contentScope.getStart(),
                                contentScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
                        VerticalAnchorable.DefaultImpls.linkTo$default(contentScope.getEnd(),
                                contentScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
                        HorizontalAnchorable.DefaultImpls.linkTo$default(contentScope.getTop(), circleRef.getBottom(),
                                0.0f, 0.0f, 6, null);
                        HorizontalAnchorable.DefaultImpls.linkTo$default(contentScope.getBottom(), actionsRef.getTop(),
                                0.0f, 0.0f, 6, null);
                        // The middle column spans parent start to end and stretches to fill that
                        // width instead of taking its own measured width.
                        contentScope.setWidth(Dimension.Companion.getFillToConstraints());
                        return Unit.INSTANCE;
                    };
                    contentComposer.updateRememberedValue(contentConstraints);
                }
                Modifier columnModifier = layoutScope.constrainAs(contentPadding, contentRef,
                        (Function1) contentConstraints);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical topArrangement = arrangement.getTop();
                Alignment.Companion alignment = Alignment.Companion;
                // The middle column stacks its children from the top, aligned to the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(),
                        contentComposer, 0);
                // The key hash, composition locals and materialized modifier are read before the
                // node starts, so they reflect this position in the composition.
                int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(contentComposer, columnModifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 columnConstructor = node.getConstructor();
                // Emitting a layout node needs an applier; invalidApplier is called when none is
                // attached.
                if (contentComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // A new layout node is created on first insertion and the existing one is reused
                // on recomposition; its measure policy, locals and modifier are then set through
                // ComposeUiNode's setters, and endNode further down closes it.
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(columnConstructor);
                } else {
                    contentComposer.useNode();
                }
                Composer columnUpdater = Updater.m2473constructorimpl(contentComposer);
                Updater.m2480setimpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                Updater.m2480setimpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
                Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.m2480setimpl(columnUpdater, columnMaterialized, node.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Example: 3 transfers, even if only one matches the route, choose the stacked
                // layout with a wrapping row; 0, 1 or 2 choose the single row.
                if (transferList.size() > 2) {
                    // Many transfers: stop name above a wrapping row of transfer icons.
                    contentComposer.startReplaceGroup(-898296250);
                    // The stack fills the width with row padding top and bottom; width matters
                    // here because the FlowRow inside wraps at that width.
                    Modifier stackModifier = PaddingKt.padding$default(
                            SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), 0.0f,
                            DimensionsKt.getRowPadding(), 1, null);
                    MeasurePolicy stackPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                            alignment.getStart(), contentComposer, 0);
                    int stackKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap stackLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier stackMaterialized = ComposedModifierKt.materializeModifier(contentComposer, stackModifier);
                    Function0 stackConstructor = node.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(stackConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer stackUpdater = Updater.m2473constructorimpl(contentComposer);
                    Updater.m2480setimpl(stackUpdater, stackPolicy, node.getSetMeasurePolicy());
                    Updater.m2480setimpl(stackUpdater, stackLocals, node.getSetResolvedCompositionLocals());
                    Updater.d(stackUpdater, stackKeyHash, node.getSetCompositeKeyHash());
                    Updater.g(stackUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    Updater.m2480setimpl(stackUpdater, stackMaterialized, node.getSetModifier());
                    // Mask 11 leaves start, top and bottom at their defaults, so the name gets
                    // only end padding, equal to the item spacing.
                    Modifier textModifier = PaddingKt.padding$default(modifierCompanion, 0.0f, 0.0f,
                            DimensionsKt.getItemSpacing(), 0.0f, 11, null);
                    TextStyle stopTextStyle = TypographyKt.getStopNameStyle(contentComposer, 0);
                    long stopTextColor = ColorsKt.getStopTextColor();
                    TextKt.Text(stopText, textModifier, stopTextColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, stopTextStyle, contentComposer, 0, 0, 131064);
                    // The FlowRow fills the width and centers its icons horizontally; its content
                    // lambda is remembered under its own key, so it can recompose on its own.
                    FlowLayoutKt.FlowRow(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), null,
                            arrangement.getCenter(), null, 0, 0,
                            ComposableLambdaKt.rememberComposableLambda(1674977527, true,
                                    (Function3<FlowRowScope, Composer, Integer, Unit>) (flowRowScope, rowComposer,
                                            rowChanged) -> {
                                        // The row content runs unless its flags report no change
                                        // and nothing forces it.
                                        if (rowComposer.shouldExecute((rowChanged & 17) != 16, rowChanged & 1)) {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(1674977527, rowChanged, -1,
                                                        "com.belsanex.tmbmobile.ui.lines.details.composables.LineStopLayoutCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LineStopItem.kt:147)");
                                            }
                                            // Only transfers whose route code equals the current
                                            // route code get an icon; the equality check treats
                                            // two nulls as equal.
                                            for (CoreLineTransferBO transfer : transferList) {
                                                if (Intrinsics.areEqual(transfer.getRouteCode(), currentRoute)) {
                                                    // Each drawn icon is wrapped in its own replace
                                                    // group, so slot contents stay aligned with the list
                                                    // items.
                                                    rowComposer.startReplaceGroup(759863939);
                                                    TransferIconLayout.content(null, transfer.getTransitNamespace(),
                                                            transfer.getIconType(), transfer.getIconText(),
                                                            shrunk.androidx.compose.ui.graphics.Color.box(ColorsKt.parseColor(transfer.getColor())),
                                                            shrunk.androidx.compose.ui.graphics.Color.box(
                                                                    ColorsKt.parseColor(transfer.getTextColor())),
                                                            transfer.getOperatorIcon(), 0.0f, rowComposer, 0, 129);
                                                } else {
                                                    // A non-matching transfer still opens and closes an
                                                    // empty group under a different key, so each list
                                                    // item contributes exactly one group.
                                                    rowComposer.startReplaceGroup(753993345);
                                                }
                                                rowComposer.endReplaceGroup();
                                            }
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                            return Unit.INSTANCE;
                                        }
                                        rowComposer.skipToGroupEnd();
                                        return Unit.INSTANCE;
                                    }, contentComposer, 54),
                            contentComposer, 1573254, 58);
                    // Closes the stack node; the middle column's node remains open until after the
                    // expand button.
                    contentComposer.endNode();
                    contentComposer.endReplaceGroup();
                } else {
                    // Few transfers: stop name and transfer icons in a single row.
                    contentComposer.startReplaceGroup(-899491517);
                    // The single row gets row padding at top and bottom only.
                    Modifier rowModifier = PaddingKt.padding$default(modifierCompanion, 0.0f,
                            DimensionsKt.getRowPadding(), 1, null);
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    // The name and icons line up from the start and are centered vertically on one
                    // line.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically,
                            contentComposer, 48);
                    int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap rowLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(contentComposer, rowModifier);
                    Function0 rowConstructor = node.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(rowConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer rowUpdater = Updater.m2473constructorimpl(contentComposer);
                    Updater.m2480setimpl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    Updater.m2480setimpl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                    Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
                    Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    Updater.m2480setimpl(rowUpdater, rowMaterialized, node.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The same end-only padding as the stacked branch separates the name from the
                    // first icon.
                    Modifier textModifier = PaddingKt.padding$default(modifierCompanion, 0.0f, 0.0f,
                            DimensionsKt.getItemSpacing(), 0.0f, 11, null);
                    TextStyle stopTextStyle = TypographyKt.getStopNameStyle(contentComposer, 0);
                    long stopTextColor = ColorsKt.getStopTextColor();
                    TextKt.Text(stopText, textModifier, stopTextColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, stopTextStyle, contentComposer, 0, 0, 131064);
                    // The loop sits in its own group so the variable number of per-transfer groups
                    // stays isolated from what follows.
                    contentComposer.startReplaceGroup(-1153901672);
                    for (CoreLineTransferBO transfer : transferList) {
                        // The same route-code filter as the stacked branch.
                        if (Intrinsics.areEqual(transfer.getRouteCode(), currentRoute)) {
                            contentComposer.startReplaceGroup(-1794857369);
                            TransferIconLayout.content(null, transfer.getTransitNamespace(), transfer.getIconType(),
                                    transfer.getIconText(),
                                    shrunk.androidx.compose.ui.graphics.Color.box(ColorsKt.parseColor(transfer.getColor())),
                                    shrunk.androidx.compose.ui.graphics.Color.box(ColorsKt.parseColor(transfer.getTextColor())),
                                    transfer.getOperatorIcon(), 0.0f, contentComposer, 0, 129);
                        } else {
                            contentComposer.startReplaceGroup(-1799349951);
                        }
                        contentComposer.endReplaceGroup();
                    }
                    // Closing order matters: the loop group, then the row node, then the branch's
                    // replace group, mirroring how they were opened.
                    contentComposer.endReplaceGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceGroup();
                }
                // The expand button is emitted inside the middle column, below the name and
                // transfers, only when showExpandButton is true.
                if (showExpandButton) {
                    contentComposer.startReplaceGroup(-896838413);
                    // Mask 13 keeps start, end and bottom at their defaults, so the button fills
                    // the width with section padding only on top.
                    Modifier buttonModifier = PaddingKt.padding$default(
                            SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f,
                            DimensionsKt.getSectionPadding(), 0.0f, 0.0f, 13, null);
                    // The click wrapper is rebuilt only when buttonClick differs from the stored
                    // value.
                    boolean buttonClickChanged = contentComposer.changed(buttonClick);
                    Object rememberedButtonClick = contentComposer.rememberedValue();
                    if (buttonClickChanged || rememberedButtonClick == Composer.Companion.getEmpty()) {
                        rememberedButtonClick = (Function0<Unit>) () -> {
                            buttonClick.invoke();
                            return Unit.INSTANCE;
                        };
                        contentComposer.updateRememberedValue(rememberedButtonClick);
                    }
                    // Called with the clickable full-width modifier, a shape rounded by the item
                    // spacing, the container color token and the shared content lambda from
                    // LineStopItemSingletons.
                    SurfaceKt.c(
                            ClickableKt.clickable$default(buttonModifier, false, null, null, null,
                                    (Function0) rememberedButtonClick, 15, null),
                            RoundedCornerShapeKt.RoundedCornerShape(DimensionsKt.getItemSpacing()),
                            ColorTokensKt.getButtonContainerColor(), 0L, 0.0f, 0.0f, null,
                            LineStopItemSingletons.INSTANCE.getLineStopItemLambda(), contentComposer, 12583296, 120);
                } else {
                    // When the button is hidden, an empty group under a different key keeps the
                    // slot layout consistent with the visible case.
                    contentComposer.startReplaceGroup(-903410134);
                }
                contentComposer.endReplaceGroup();
                // Closes the middle column node opened before the transfer branch.
                contentComposer.endNode();
                Modifier.Companion actionsCompanion = Modifier.Companion;
                // The actions constraints capture only contentRef, so only a change to it rebuilds
                // them.
                boolean actionsRefChanged = contentComposer.changed(contentRef);
                Object actionsConstraints = contentComposer.rememberedValue();
                if (actionsRefChanged || actionsConstraints == Composer.Companion.getEmpty()) {
                    // The actions row spans parent start to end, runs from the content's bottom to
                    // the parent's bottom and fills that height.
                    actionsConstraints = (Function1<ConstrainScope, Unit>) actionsScope -> {
                        VerticalAnchorable.DefaultImpls.linkTo$default(actionsScope.getStart(),
                                actionsScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
                        VerticalAnchorable.DefaultImpls.linkTo$default(actionsScope.getEnd(),
                                actionsScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
                        HorizontalAnchorable.DefaultImpls.linkTo$default(actionsScope.getBottom(),
                                actionsScope.getParent().getBottom(), 0.0f, 0.0f, 6, null);
                        HorizontalAnchorable.DefaultImpls.linkTo$default(actionsScope.getTop(), contentRef.getBottom(),
                                0.0f, 0.0f, 6, null);
                        actionsScope.setHeight(Dimension.Companion.getFillToConstraints());
                        return Unit.INSTANCE;
                    };
                    contentComposer.updateRememberedValue(actionsConstraints);
                }
                // Horizontal padding on both sides of the actions row; vertical padding keeps its
                // default.
                Modifier actionsModifier = PaddingKt.padding$default(
                        layoutScope.constrainAs(actionsCompanion, actionsRef, (Function1) actionsConstraints),
                        DimensionsKt.getHorizontalPadding(), 0.0f, 2, null);
                Alignment.Vertical actionsAlignment = Alignment.Companion.getTop();
                // Badge and toggle are centered horizontally and aligned to the top of the row.
                MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), actionsAlignment,
                        contentComposer, 54);
                int actionsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                CompositionLocalMap actionsLocals = contentComposer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(contentComposer, actionsModifier);
                ComposeUiNode.Companion actionsNode = ComposeUiNode.Companion;
                Function0 actionsConstructor = actionsNode.getConstructor();
                if (contentComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(actionsConstructor);
                } else {
                    contentComposer.useNode();
                }
                Composer actionsUpdater = Updater.m2473constructorimpl(contentComposer);
                Updater.m2480setimpl(actionsUpdater, actionsPolicy, actionsNode.getSetMeasurePolicy());
                Updater.m2480setimpl(actionsUpdater, actionsLocals, actionsNode.getSetResolvedCompositionLocals());
                Updater.d(actionsUpdater, actionsKeyHash, actionsNode.getSetCompositeKeyHash());
                Updater.g(actionsUpdater, actionsNode.getApplyOnDeactivatedNodeAssertion());
                Updater.m2480setimpl(actionsUpdater, actionsMaterialized, actionsNode.getSetModifier());
                RowScopeInstance actionsRowScope = RowScopeInstance.INSTANCE;
                // The badge image, padded by the item spacing, appears only when showBadge is
                // true; otherwise an empty group takes its place.
                if (showBadge) {
                    contentComposer.startReplaceGroup(1963190194);
                    Modifier badgeModifier = PaddingKt.padding(actionsCompanion, DimensionsKt.getItemSpacing());
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_stop_badge, contentComposer, 0),
                            null, badgeModifier, null, null, 0.0f, null, contentComposer, Painter.$stable | 48, 120);
                } else {
                    contentComposer.startReplaceGroup(1954945372);
                }
                contentComposer.endReplaceGroup();
                // The toggle icon reflects the expanded flag; tapping it calls onArrowClick, and
                // the flag itself never changes inside this method.
                int toggleIcon = isExpanded ? DrawableIds.ic_toggle_expanded : DrawableIds.ic_toggle_collapsed;
                Modifier togglePadding = PaddingKt.padding(actionsCompanion, DimensionsKt.getItemSpacing());
                // The toggle wrapper is rebuilt only when arrowClick changes.
                boolean arrowClickChanged = contentComposer.changed(arrowClick);
                Object rememberedArrowClick = contentComposer.rememberedValue();
                if (arrowClickChanged || rememberedArrowClick == Composer.Companion.getEmpty()) {
                    rememberedArrowClick = (Function0<Unit>) () -> {
                        arrowClick.invoke();
                        return Unit.INSTANCE;
                    };
                    contentComposer.updateRememberedValue(rememberedArrowClick);
                }
                Modifier toggleModifier = ClickableKt.clickable$default(togglePadding, false, null, null, null,
                        (Function0) rememberedArrowClick, 15, null);
                ImageKt.Image(PainterResources_androidKt.painterResource(toggleIcon, contentComposer, 0), null,
                        toggleModifier, null, null, 0.0f, null, contentComposer, Painter.$stable | 48, 120);
                // Closes the actions row node and then the content's replace group, the last two
                // open scopes of the lambda.
                contentComposer.endNode();
                contentComposer.endReplaceGroup();
                return Unit.INSTANCE;
            };
            // The parameters are given back the resolved values, so the restart scope captured
            // below replays the same inputs.
            isFirst = first;
            isLast = last;
            transfers = transferList;
            // The ConstraintLayout receives the clickable full-width modifier and the remembered
            // content lambda; the lambda is remembered under its own key, so it can be reused
            // across recompositions.
            ConstraintLayoutKt.ConstraintLayout(clickableModifier, 257, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-819894182, true, content, restartComposer, 54), restartComposer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, nothing is emitted; the raw arguments are kept for the restart scope, whose
            // defaults mask resolves them again if it is replayed.
            restartComposer.skipToGroupEnd();
            currentOnClick = onClick;
            currentOnArrowClick = onArrowClick;
            currentOnButtonClick = onButtonClick;
            currentRouteCode = routeCode;
        }
        // endRestartGroup returns null when nothing read during this call can invalidate it; only
        // then is no restart lambda registered.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final Modifier restartModifier = currentModifier;
            final boolean restartIsFirst = isFirst;
            final boolean restartIsLast = isLast;
            final boolean restartExpanded = expanded;
            final String restartRouteCode = currentRouteCode;
            final List<CoreLineTransferBO> restartTransfers = transfers;
            final Function0<Unit> restartOnClick = currentOnClick;
            final Function0<Unit> restartOnArrowClick = currentOnArrowClick;
            final Function0<Unit> restartOnButtonClick = currentOnButtonClick;
            // Registers how to rerun this call during recomposition: the same arguments and
            // original flags are replayed through LineStopLayout$lambda$11.
            endScope.updateScope((updatedComposer, updatedChanged) -> LineStopLayout$lambda$11(restartModifier,
                    stopText, lineColor, restartIsFirst, restartIsLast, restartExpanded, restartRouteCode, showBadge,
                    restartTransfers, showExpandButton, restartOnClick, restartOnArrowClick, restartOnButtonClick,
                    changed, changed1, defaults, updatedComposer, updatedChanged));
        }
    }

    /**
     * No-op default for onClick, stored once in the slot table.
     */
    private static final Unit emptyStopAction() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: it ORs 1 into changed, the force bit, so the skip test above cannot
     * skip the body when the scope is invalidated; the defaults mask is passed unchanged, so
     * omitted arguments get their defaults again.
     */
    private static final Unit LineStopLayout$lambda$11(Modifier modifier, String stopText, int lineColor,
            boolean isFirst, boolean isLast, boolean expanded, String routeCode, boolean showBadge,
            List<CoreLineTransferBO> transfers, boolean showExpandButton, Function0<Unit> onClick,
            Function0<Unit> onArrowClick, Function0<Unit> onButtonClick, int changed, int changed1, int defaults,
            Composer composer, int force) {
        LineStopLayout(modifier, stopText, lineColor, isFirst, isLast, expanded, routeCode, showBadge, transfers,
                showExpandButton, onClick, onArrowClick, onButtonClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * No-op default for onArrowClick.
     */
    private static final Unit emptyTransferAction() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for onButtonClick.
     */
    private static final Unit emptyOperatorAction() {
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Function0 so that the row click wrapper calls the current callback and returns
     * Unit.
     */
    private static final Unit invokeAction(Function0<Unit> action) {
        action.invoke();
        return Unit.INSTANCE;
    }
}

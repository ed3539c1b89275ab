/*
 * Draws a map info window for a transit stop with Jetpack Compose: a round icon picked from the
 * stop's transit namespace, above a card with a close control, a line badge or icon, the stop name
 * and a tappable stop-or-station label. MapInfoWindows records which arguments changed in a
 * bitmask to decide whether to run or skip its body. It puts remembered no-op handlers in place of
 * defaulted callbacks and registers MapInfoWindowsUpdate as its restart entry. The card body is
 * built by MapInfoCardContent from handlers, focus requesters, the label and the stop captured in
 * the outer call. The close icon calls onClick, the label passes the stop to onStopAction, and the
 * two share focus requesters.
 */
package app.ui.mapinfo;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ui.card.CardsKt;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import app.composables.ColorTokensKt;

import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import focus.FocusChainKt;

import shrunk.androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import app.ui.lines.TextIconKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static composable functions and helpers; there are no fields, so all state lives in
 * the Compose slot table through the Composer passed in.
 */
public abstract class MapInfoWindowsKt {
    /**
     * Restart entry used by the scope registered at the end of MapInfoWindows. Setting bit 0 of
     * the flags forces the body to run: with every argument unchanged, dirty is 9362 plus 1, which
     * is 9363, so the skip test at the top of MapInfoWindows fails and the body reruns.
     */
    private static final Unit MapInfoWindowsUpdate(Modifier modifier, LineStopBO stop, TransitNamespaceTypeBO transitNameSpace,
            kotlin.jvm.functions.Function0 onClick, Function1 onStopAction, int changed, int defaults, Composer composer, int ignoredChanged) {
        MapInfoWindows(modifier, stop, transitNameSpace, onClick, onStopAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void MapInfoWindows(Modifier modifier, LineStopBO stop, TransitNamespaceTypeBO transitNameSpace,
            kotlin.jvm.functions.Function0 onClick, Function1 onStopAction, Composer composer, int changed, int defaults) {
        // Each parameter owns a three-bit slot in dirty: modifier under mask 6, stop 0x30,
        // transitNameSpace 0x180, onClick 0xc00, onStopAction 0x6000. In each slot the lower
        // marked bit (2, 16, 128, 1024, 8192) means "same" and the next one up means "different".
        // When the caller has already filled a slot, that slot is kept as given.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(stop, "stop");
        Intrinsics.checkNotNullParameter(transitNameSpace, "transitNameSpace");
        composer = composer.startRestartGroup(-370733346);
        // Bit 0 of defaults marks an omitted modifier, bit 3 (8) an omitted onClick and bit 4
        // (0x10) an omitted onStopAction; bits 1 and 2 are never read, so stop and
        // transitNameSpace are always taken from the caller.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier counts as unchanged: 6 masked with 3 in the skip test leaves 2,
            // the "same" value for this slot.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(stop) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The enum is compared by its ordinal, so change detection here is a plain int
            // comparison.
            dirty |= composer.changed(transitNameSpace.ordinal()) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        kotlin.jvm.functions.Function0 clickHandler;
        if (onClickDefault != 0) {
            // 0xc00 masked by the skip test leaves 0x400 (1024), the "same" value, so an omitted
            // handler never forces a rerun on its own.
            dirty |= 0xc00;
            clickHandler = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickHandler = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickHandler = onClick;
        }
        int onStopActionDefault = defaults & 0x10;
        Function1 stopActionHandler;
        if (onStopActionDefault != 0) {
            dirty |= 0x6000;
            stopActionHandler = onStopAction;
        } else if ((changed & 0x6000) == 0) {
            stopActionHandler = onStopAction;
            dirty |= composer.changedInstance(onStopAction) ? 16384 : 8192;
        } else {
            stopActionHandler = onStopAction;
        }
        // Runs unless every slot reads "same" and bit 0 is clear. Worked case: 2 + 16 + 128 + 1024
        // + 8192 = 9362 (0x2492), which is exactly what the mask 0x2493 leaves when nothing
        // changed, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default modifier is only resolved inside the executing branch; on a skipped
                // pass currentModifier stays the passed value and is handed unchanged to the
                // restart lambda.
                currentModifier = Modifier.Companion;
            }
            if (onClickDefault != 0) {
                // rememberedValue returns the Empty sentinel on the first composition, so the
                // no-op lambda is created once and reused. Remembered slots are matched by
                // position, so these two remember blocks must keep this order.
                Object cached = composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> doNothing();
                    composer.updateRememberedValue(cached);
                }
                clickHandler = (kotlin.jvm.functions.Function0) cached;
            }
            if (onStopActionDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function1) stopArg -> ignoreStop((LineStopBO) stopArg);
                    composer.updateRememberedValue(cached);
                }
                stopActionHandler = (Function1) cached;
            }
            // Tracing calls run only while a trace is active, and each start is paired with
            // traceEventEnd at the close of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-370733346, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.map.composables.MapInfoWindowsCO (MapInfoWindows.kt:51)");
            }
            Painter icon;
            // bus and amb share the bus icon, tbaix and tbesos share the tram icon, and any
            // namespace not listed falls back to the bus icon.
            switch (transitNameSpace) {
                case bus:
                case amb:
                    // Each branch sits in its own replace group with a distinct key, so when the
                    // namespace changes the old branch's slots are replaced instead of being read
                    // by the new one.
                    composer.startReplaceGroup(2139149945);
                    icon = PainterResources_androidKt.painterResource(DrawableIds.ic_bus, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case metro:
                    composer.startReplaceGroup(2139266071);
                    icon = PainterResources_androidKt.painterResource(DrawableIds.ic_metro, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case tbaix:
                case tbesos:
                    composer.startReplaceGroup(2139414840);
                    icon = PainterResources_androidKt.painterResource(DrawableIds.ic_tram, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case rodalies:
                    composer.startReplaceGroup(2139534996);
                    icon = PainterResources_androidKt.painterResource(DrawableIds.ic_rodalies, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case fgc:
                    composer.startReplaceGroup(2139653881);
                    icon = PainterResources_androidKt.painterResource(DrawableIds.ic_fgc, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case bad:
                    composer.startReplaceGroup(2139767279);
                    icon = PainterResources_androidKt.painterResource(DrawableIds.ic_bad, composer, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(2139868153);
                    icon = PainterResources_androidKt.painterResource(DrawableIds.ic_bus, composer, 0);
                    composer.endReplaceGroup();
                    break;
            }
            String actionText;
            // Every namespace other than bus, amb and bad gets the station label; those three get
            // the stop label. For example metro yields action_station and amb yields action_stop.
            if (transitNameSpace != TransitNamespaceTypeBO.bus && transitNameSpace != TransitNamespaceTypeBO.amb
                    && transitNameSpace != TransitNamespaceTypeBO.bad) {
                composer.startReplaceGroup(2140198458);
                actionText = StringResources_androidKt.stringResource(StringIds.action_station, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2140121981);
                actionText = StringResources_androidKt.stringResource(StringIds.action_stop, composer, 0);
                composer.endReplaceGroup();
            }
            // Focus requesters linking the close icon and the action text
            Object cachedRequesters = composer.rememberedValue();
            if (cachedRequesters == Composer.Companion.getEmpty()) {
                // The factory is remembered so the same requesters survive recomposition. Only the
                // first and fourth refs are used: one for the close icon and one for the action
                // label.
                cachedRequesters = androidx.compose.ui.focus.FocusRequester.Companion.createRefs();
                composer.updateRememberedValue(cachedRequesters);
            }
            androidx.compose.ui.focus.FocusRequester.Companion.FocusRequesterFactory requesters = (androidx.compose.ui.focus.FocusRequester.Companion.FocusRequesterFactory) cachedRequesters;
            androidx.compose.ui.focus.FocusRequester iconFocus = requesters.component1();
            androidx.compose.ui.focus.FocusRequester actionFocus = requesters.component4();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            // The caller's modifier is the base of the outer column's chain, so any size or
            // placement passed in applies to the whole window.
            Modifier columnModifier = PaddingKt.p(BackgroundKt.d(currentModifier, ColorsKt.getUnspecified(), null, 2, null), 0.0F,
                    DimensionsKt.getSpacing4(), 1, null);
            // The outer column stacks from the top and centers its children horizontally, so the
            // round icon sits centered above the card.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            // The composite key hash identifies this position in the composition and is written
            // onto the node below.
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            // A UI node can only be emitted under an applier; without one the runtime's
            // invalidApplier path is taken before any node is touched.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition (inserting) a new layout node is created from the factory;
            // on later passes the existing node at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // The updater pushes the measure policy, resolved composition locals, key hash and
            // materialized modifier onto the node through the node's setters. It does this only
            // for values that differ from what the node already holds.
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The icon badge's chain is built from Modifier.Companion, not from the caller's
            // modifier, with the circle shape and the grey color token shaping its background and
            // outline and spacing tokens setting its padding and size.
            Modifier iconBoxModifier = SizeKt.t(PaddingKt.n(shrunk.androidx.compose.foundation.BorderKt.h(BackgroundKt.c(companion, Color.Companion.i(), shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), shrunk.androidx.compose.ui.unit.Dp.h(1),
                    ColorsKt.getGrey(), shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), DimensionsKt.getSpacing8()), DimensionsKt.getSpacing40());
            // The box aligns its content to the top start by default, so the image aligns itself
            // to the center through the box scope.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.c(composer);
            Updater.i(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.i(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Updater.d(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            Updater.g(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(boxUpdater, boxMaterialized, node.getSetModifier());
            // The icon has an empty content description.
            ImageKt.Image(icon, "", BoxScopeInstance.INSTANCE.align(companion, alignment.getCenter()), null, null, 0.0F, null, composer,
                    Painter.$stable | 0x30, 120);
            // Closes the icon box node. Nodes must close in reverse order of opening; the outer
            // column is closed after the card.
            composer.endNode();
            Modifier cardModifier = PaddingKt.n(companion, DimensionsKt.getSpacing8());
            // Java lambdas may only capture effectively final locals, and clickHandler and
            // stopActionHandler may be reassigned above, so they are copied into fresh locals
            // before the card content captures them.
            kotlin.jvm.functions.Function0 cardClickHandler = clickHandler;
            Function1 cardStopActionHandler = stopActionHandler;
            // The card content is a remembered composable lambda under key 727232144, the same key
            // MapInfoCardContent uses for its trace. Recomposition can therefore refresh the
            // captured values without building a new lambda identity.
            CardsKt.MaterialCard(cardModifier, null, null, null, null, null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(727232144, true,
                    (kotlin.jvm.functions.Function2) (content, contentChanged) -> MapInfoCardContent(cardClickHandler, iconFocus, actionFocus,
                    actionText, cardStopActionHandler, stop, (Composer) content, (Integer) contentChanged), composer, 54),
                    composer, 100663296, 254);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the whole group's slots are kept as they are and nothing below is
            // emitted again.
            composer.skipToGroupEnd();
        }
        // Schedules a restart of this composable with the same arguments
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        // endRestartGroup returns null when the runtime has no reason to restart this group, and
        // then no restart lambda is registered.
        if (scopeUpdateScope != null) {
            // The restart lambda passes the original changed flags, not dirty, plus the resolved
            // modifier and handlers, so a restart recomputes change detection from scratch.
            Modifier restartModifier = currentModifier;
            kotlin.jvm.functions.Function0 restartClickHandler = clickHandler;
            Function1 restartStopActionHandler = stopActionHandler;
            scopeUpdateScope.updateScope((restartComposer, restartChanged) -> MapInfoWindowsUpdate(restartModifier, stop,
                    transitNameSpace, restartClickHandler, restartStopActionHandler, changed, defaults,
                    (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Default onClick: returns without side effects.
     */
    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    /**
     * Builds the card body: a start-aligned column holding the close icon, a row with the line
     * badge or icon and the stop name, and the action label. It runs only when the changed flags
     * passed by the card say it must.
     */
    private static final Unit MapInfoCardContent(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.focus.FocusRequester iconFocus, androidx.compose.ui.focus.FocusRequester actionFocus,
            String actionText, Function1 onStopAction, LineStopBO stop, Composer composer, int changed) {
        // The lambda's flags use two bits: a value of 2 in the low bits means nothing changed and
        // no forced run, so the body is skipped; any other value composes it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(727232144, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.map.composables.MapInfoWindowsCO.<anonymous>.<anonymous> (MapInfoWindows.kt:111)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = PaddingKt.n(companion, DimensionsKt.getSpacing8());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Start alignment keeps the row and the label flush left; the close icon overrides
            // this on its own with end alignment.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Painter closeIcon = PainterResources_androidKt.painterResource(DrawableIds.ic_close, composer, 0);
            Modifier closeModifier = columnScope.align(companion, alignment.getEnd());
            // The click lambda is rebuilt whenever onClick changes, so the close icon never keeps
            // calling a stale handler.
            boolean clickChanged = composer.changed(onClick);
            Object cachedClick = composer.rememberedValue();
            if (clickChanged || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (kotlin.jvm.functions.Function0) () -> invokeClick(onClick);
                composer.updateRememberedValue(cachedClick);
            }
            // The close icon gets iconFocus as its own requester with actionFocus in the other two
            // positions; the action label below mirrors this. Focus can therefore move between the
            // only two interactive elements of the card.
            Modifier closeClickable = FocusChainKt.focusChain(
                    ClickableKt.p(closeModifier, false, null, null, null, (kotlin.jvm.functions.Function0) cachedClick, 15, null),
                    iconFocus, actionFocus, actionFocus);
            int painterStable = Painter.$stable;
            ImageKt.Image(closeIcon, "", closeClickable, null, null, 0.0F, null, composer, painterStable | 0x30, 120);
            // The row spaces its children by spacing16 and aligns them to the top; the stop name
            // centers itself vertically on its own.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(shrunk.androidx.compose.foundation.layout.Arrangement.u(arrangement, DimensionsKt.getSpacing16()), alignment.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Every namespace except bad shows a text badge with the line name; bad shows its own
            // drawable instead. Each branch has its own replace-group key.
            if (stop.getTransitNamespace() != TransitNamespaceTypeBO.bad) {
                composer.startReplaceGroup(793136693);
                String lineName = stop.getLineName();
                Integer color = stop.getColor();
                // A null line color is turned into 0, which toColorLong maps to white; the text
                // color is passed as given.
                long backgroundColor = toColorLong(color != null ? color.intValue() : 0);
                long textColor = toColorLong(stop.getTextColor());
                // Stops for which LineStopKt.isBusStop is true get a circular badge; all others
                // get a square one.
                TextIconKt.TextIcon(null, lineName, LineStopKt.isBusStop(stop) ? TextIconType.CIRCLE : TextIconType.SQUARE,
                        false, textColor, backgroundColor, 0.0F, null, composer, 0, 201);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(793540995);
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_bad, composer, 0), "", null, null, null, 0.0F, null, composer,
                        painterStable | 0x30, 124);
                composer.endReplaceGroup();
            }
            // The stop's element name uses the bold body-medium style and is vertically centered
            // in the row.
            TextKt.j(stop.getElementName(),
                    rowScope.align(PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null),
                    alignment.getCenterVertically()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getBodyMediumBold(composer, 0), composer, 0, 0, 131068);
            composer.endNode();
            Modifier actionModifier = PaddingKt.p(PaddingKt.r(companion, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null),
                    DimensionsKt.getSpacing16(), 0.0F, 2, null);
            // The bitwise | makes both checks run every time. Each check reads its own remembered
            // slot, so short-circuiting would skip a slot and misalign later reads.
            boolean actionChanged = composer.changed(onStopAction) | composer.changedInstance(stop);
            Object cachedAction = composer.rememberedValue();
            // The action lambda is rebuilt when either the handler or the stop instance changes,
            // so a tap always reports the stop currently shown.
            if (actionChanged || cachedAction == Composer.Companion.getEmpty()) {
                cachedAction = (kotlin.jvm.functions.Function0) () -> invokeStopAction(onStopAction, stop);
                composer.updateRememberedValue(cachedAction);
            }
            // The label's body-small style is copied with only the action color token changed;
            // clicking it invokes onStopAction with the stop.
            TextKt.j(actionText, FocusChainKt.focusChain(
                    ClickableKt.p(actionModifier, false, null, null, null, (kotlin.jvm.functions.Function0) cachedAction, 15, null),
                    actionFocus, iconFocus, iconFocus), 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.c(TypographyKt.getBodySmall(composer, 0), ColorTokensKt.getActionColor(), 0L, null, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777214, null), composer, 0, 0, 131068);
            // Closes the card's outer column; the row was closed earlier, matching the order the
            // nodes were opened.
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
     * Passes the stop shown in the card to the caller's handler.
     */
    private static final Unit invokeStopAction(Function1 onStopAction, LineStopBO stop) {
        onStopAction.invoke(stop);
        return Unit.INSTANCE;
    }

    /**
     * Forwards a close-icon tap to the caller's handler.
     */
    private static final Unit invokeClick(kotlin.jvm.functions.Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Default onStopAction: rejects a null stop through Kotlin's parameter check, otherwise does
     * nothing.
     */
    private static final Unit ignoreStop(LineStopBO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    // 0 means no color; any other value gets full alpha
    public static final long toColorLong(int color) {
        // Worked example: 0x3366CC becomes 0xFF3366CC, and 0x80112233 also becomes 0xFF112233
        // because OR-ing with 0xff000000 replaces any alpha with full opacity.
        return color == 0 ? ColorsKt.getWhite() : ColorKt.Color(color | 0xff000000);
    }
}

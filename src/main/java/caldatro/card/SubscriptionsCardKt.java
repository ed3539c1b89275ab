/*
 * Composes the menu's subscriptions card. MenuSubscriptionsCard reads line and stop subscriptions
 * from MenuState and passes them, with a title and the current Activity, to MenuCardContent inside
 * a MaterialCard. MenuCardContent lays out a column with a header, a lines section, a stops
 * section and a closing row or spacer. Lines go through SubscriptionsLinesRow, a LazyRow filled by
 * populateLineItems with IndexedItemMapper, NullKeyMapper and LineItemContent; stops go through
 * SubscriptionsStopItem; an empty list goes through SubscriptionsEmptyCard. Each public composable
 * registers a restart lambda (the *Update helpers) that calls it again with the same arguments and
 * defaults. Actions either invoke the navigation callback or start a detail activity from the
 * Activity, which is null when the context is not an Activity.
 */
package caldatro.card;

import android.app.Activity;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ui.card.CardsKt;

import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO;
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexActivity;
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import app.transport.format.TransitIconMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.lines.TextIconKt;

import app.transit2.StopDetailMappingsKt;

import menu.MenuState;

import app.ui.util.TransitionUtils;

import app.composables.ColorTokensKt;

import resources.Drawables;
import resources.Strings;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

/**
 * Holds only static functions: four public composables, their private content lambdas, restart
 * helpers and Unit-returning adapters. No mutable state is shared between them.
 */
public abstract class SubscriptionsCardKt {

    /**
     * Content lambda of SubscriptionsEmptyCard. It emits a column node holding the message, then a
     * row node holding the action label and the forward-arrow image. The row's Function0 wraps the
     * navigation callback. Both nodes are closed by the two endNode calls at the end, row first.
     */
    private static final Unit EmptyCardContent(String message, Function0 onNavigateToSubscriptionsAction, Composer $composer, int $changed) {
        // Bit 0 forces execution and bit 1 means the input is the same as before. Only the value 2
        // (same, not forced) skips the body; for example, $changed = 3 still runs it.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1788062674, $changed, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.SubscriptionsEmptyCard.<anonymous> (SubscriptionsCard.kt:347)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.h(companion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
            // The group's composite key hash is narrowed from long to int with Long.hashCode. It
            // is stored on the node together with the measure policy, the composition locals and
            // the materialized modifier.
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, fillMaxWidth);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // A layout node can be emitted only when the composer has an applier; otherwise
            // invalidApplier is called before any node work.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // While inserting, which is the first composition of this group, a node is created
            // from the ComposeUiNode constructor. On later passes the existing node is reused and
            // only its properties are set again.
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.c($composer);
            Updater.i(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier cardPadding = PaddingKt.p(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSectionSpacing(), 1, null), DimensionsKt.getContentPadding(), 0.0f, 2, null);
            TextStyle messageStyle = TypographyKt.bodyStyle($composer, 0);
            TextKt.j(message, cardPadding, ColorsKt.getSecondaryTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, $composer, 0,
                    0, 131064);
            Modifier rowBase = SizeKt.h(companion, 0.0f, 1, null);
            // The row's action lambda is kept in the slot table. It is rebuilt only when the
            // callback changed or no value is stored yet, so recompositions with the same callback
            // reuse the same lambda instance.
            boolean zChanged = $composer.changed(onNavigateToSubscriptionsAction);
            Object objC = $composer.rememberedValue();
            if (zChanged || objC == Composer.Companion.getEmpty()) {
                objC = (Function0) () -> invokeEmptyCardAction(onNavigateToSubscriptionsAction);
                $composer.updateRememberedValue(objC);
            }
            Modifier boxModifier = ClickableKt.p(rowBase, false, null, null, null, (Function0) objC, 15, null);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer, 48);
            int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);
            Function0 rowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.c($composer);
            Updater.i(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String actionLabel = StringResources_androidKt.stringResource(Strings.emptyCardAction, $composer, 0);
            Modifier textModifier = PaddingKt.p(PaddingKt.p(RowScope.c(rowScope, companion, 1.0f, false, 2, null), 0.0f, DimensionsKt.getSectionSpacing(), 1, null), DimensionsKt.getItemSpacing(), 0.0f, 2,
                    null);
            TextStyle actionStyle = TypographyKt.bodyStyle($composer, 0);
            TextKt.j(actionLabel, textModifier, ColorsKt.getActionColor(), null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 0,
                    0, null, actionStyle, $composer, 0, 0, 126968);
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.arrowForward, $composer, 0), null, PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getContentPadding(), 0.0f, 11, null), null, null, 0.0f, null,
                    $composer, Painter.$stable | 0x30, 120);
            // The first endNode closes the row and the second closes the column. The order must
            // mirror the two startReusableNode calls, or the node tree would be unbalanced.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns the callback into a Unit-returning call so it can serve as the remembered row action
     * in EmptyCardContent.
     */
    private static final Unit invokeEmptyCardAction(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry captured by SubscriptionsEmptyCard. OR-ing 1 into $changed before
     * updateChangedFlags marks the rerun as forced. The original $default is passed so omitted
     * parameters fall back to their defaults again.
     */
    private static final Unit emptyCardUpdate(Modifier modifier, String message, Function0 function0, int $changed, int $default, Composer composer, int i) {
        SubscriptionsEmptyCard(modifier, message, function0, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Shows the given lines in a LazyRow. Bit 1 of $default means the modifier was omitted
     * (Modifier is used); bit 2 means the list was omitted (an empty list is used). The function
     * collects each line number, turning null into an empty string, and reads the Activity from
     * LocalContext. It then hands LazyRow a remembered builder that calls populateLineItems.
     * MenuCardContent calls it with $default = 1, so only the modifier is defaulted there.
     */
    public static final void SubscriptionsLinesRow(Modifier modifier, List<LineBO> list, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-708539595);
        int modifierDefault = $default & 1;
        Modifier rowModifier;
        // A defaulted parameter gets both flag bits (6 for the first slot), so the skip test
        // treats it as unchanged. An explicit parameter is compared with changed() unless the
        // caller already supplied flags for it.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            rowModifier = modifier;
        } else if (($changed & 6) == 0) {
            rowModifier = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            rowModifier = modifier;
        }
        int listDefault = $default & 2;
        List<LineBO> lineSubscriptions;
        if (listDefault != 0) {
            $dirty |= 0x30;
            lineSubscriptions = list;
        } else if (($changed & 0x30) == 0) {
            lineSubscriptions = list;
            $dirty |= $composer.changedInstance(list) ? 32 : 16;
        } else {
            lineSubscriptions = list;
        }
        // The body is skipped only when $dirty & 0x13 equals 18. That means both parameters report
        // "same" (bits 1 and 4) and bit 0 does not force a run. Example: a new list instance sets
        // 32 instead of 16, so $dirty & 0x13 is 2 and the row is composed again.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // Defaults are resolved only when the body runs. The restart lambda captures these
            // resolved values and, since it receives the same $default, resolves them again the
            // same way.
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            if (listDefault != 0) {
                lineSubscriptions = CollectionsKt.emptyList();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-708539595, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.SubscriptionsLinesRow (SubscriptionsCard.kt:258)");
            }
            Iterable<LineBO> lines = lineSubscriptions;
            // The list is pre-sized from the input's size, or 10 when the size is unknown. Its
            // order matches the order of the lines.
            ArrayList<String> lineNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            for (LineBO line : lines) {
                String numberStr = line.getNumber();
                if (numberStr == null) {
                    numberStr = "";
                }
                lineNumbers.add(numberStr);
            }
            // Width shared by all line icons, measured from the longest line number
            float iconWidth = TextIconKt.rememberCalculatedIconSize(lineNumbers, TypographyKt.bodyStyle($composer, 0), 0.0f, $composer, 0, 4);
            // The context is used only if it is an Activity. Otherwise null flows into every
            // LineClickAction, whose openLineDetail then does nothing.
            Object objO = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            if (objO instanceof Activity) {
                activity = (Activity) objO;
            } else {
                activity = null;
            }
            Modifier lazyRowModifier = PaddingKt.p(SizeKt.h(rowModifier, 0.0f, 1, null), DimensionsKt.getContentPadding(), 0.0f, 2, null);
            Arrangement.HorizontalOrVertical itemArrangement = shrunk.androidx.compose.foundation.layout.Arrangement.INSTANCE.u(DimensionsKt.getItemSpacing());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The builder lambda depends on three inputs and is rebuilt when the list instance,
            // the Activity or the computed width changes. With all three unchanged, LazyRow
            // receives the same lambda instance.
            boolean invalid = $composer.changedInstance(lineSubscriptions) | $composer.changedInstance(activity) | $composer.changed(iconWidth);
            Object objC = $composer.rememberedValue();
            if (invalid || objC == Composer.Companion.getEmpty()) {
                List<LineBO> items = lineSubscriptions;
                Activity itemActivity = activity;
                // Local copies are captured because a Java lambda needs effectively final values.
                objC = (Function1) scope -> populateLineItems(items, itemActivity, iconWidth, (LazyListScope) scope);
                $composer.updateRememberedValue(objC);
            }
            LazyDslKt.LazyRow(lazyRowModifier, null, null, false, itemArrangement, verticalAlignment, null, false, null, (Function1) objC, $composer, 196608, 462);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // registered lambda then reruns SubscriptionsLinesRow through linesRowUpdate with the
        // captured arguments.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier modifier4 = rowModifier;
            List<LineBO> $lineSubscriptions = lineSubscriptions;
            scopeUpdateScope.updateScope((lambdaComposer, lambdaChanged) -> linesRowUpdate(modifier4, $lineSubscriptions, $changed, $default, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * LazyRow content builder that declares lines.size() items, so an empty list yields no items.
     * Each index goes to a LineItemContent that reads lines.get(index). The same index also goes
     * through IndexedItemMapper with NullKeyMapper, which yields null for every line. The
     * composable lambda is created with key 802480018, the same key LineItemContent traces under.
     */
    private static final Unit populateLineItems(List lines, Activity activity, float iconSize, LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        NullKeyMapper keyMapper = NullKeyMapper.instance;
        shrunk.androidx.compose.foundation.lazy.LazyListScope.items($this$LazyRow, lines.size(), null, new IndexedItemMapper(keyMapper, lines),
                ComposableLambdaKt.composableLambdaInstance(802480018, true, new LineItemContent(lines, activity, iconSize)));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for SubscriptionsLinesRow. Bit 0 is set in $changed so the rerun is forced,
     * and $default is kept so omitted parameters default again.
     */
    private static final Unit linesRowUpdate(Modifier modifier, List list, int $changed, int $default, Composer composer, int i) {
        SubscriptionsLinesRow(modifier, list, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Lays out one stop row inside a row node: an icon from TransitIconMapper for the namespace,
     * the label, and a chevron image. Omitted parameters default as flagged in $default: bit 1 the
     * modifier, bit 2 the namespace (metro), bit 4 the label (a fixed stop name). MenuCardContent
     * passes $default = 0, so all three come from the caller there.
     */
    public static final void SubscriptionsStopItem(Modifier modifier, TransitNamespaceTypeBO transitNamespaceTypeBO, String label, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-299406485);
        int modifierDefault = $default & 1;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            itemModifier = modifier;
        } else if (($changed & 6) == 0) {
            itemModifier = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            itemModifier = modifier;
        }
        int namespaceDefault = $default & 2;
        if (namespaceDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            // The enum is compared through its ordinal, with -1 standing for null, so changed()
            // receives an int. A different namespace sets 32; the same one sets 16.
            $dirty |= $composer.changed(transitNamespaceTypeBO == null ? -1 : transitNamespaceTypeBO.ordinal()) ? 32 : 16;
        }
        int labelDefault = $default & 4;
        String label2;
        if (labelDefault != 0) {
            $dirty |= 0x180;
            label2 = label;
        } else if (($changed & 0x180) == 0) {
            label2 = label;
            $dirty |= $composer.changed(label) ? 256 : 128;
        } else {
            label2 = label;
        }
        // Declared outside the branch so both the executing and the skipping path give the restart
        // lambda a namespace value.
        TransitNamespaceTypeBO namespace;
        // 0x93 selects bit 0 and the "same" bits of all three parameters (bits 1, 4 and 7). A
        // result of 146 means all three are unchanged and nothing forces a run, which is the only
        // case that skips the row.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                itemModifier = Modifier.Companion;
            }
            if (namespaceDefault != 0) {
                namespace = TransitNamespaceTypeBO.metro;
            } else {
                namespace = transitNamespaceTypeBO;
            }
            label2 = labelDefault != 0 ? "Pg Colom" : label2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-299406485, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.SubscriptionsStopItem (SubscriptionsCard.kt:306)");
            }
            Modifier contentPaddingModifier = PaddingKt.p(SizeKt.h(itemModifier, 0.0f, 1, null), DimensionsKt.getContentPadding(), 0.0f, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, contentPaddingModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.c($composer);
            Updater.i(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon resource depends only on the resolved namespace, so the defaulted case
            // always uses the metro icon.
            Painter iconPainter = PainterResources_androidKt.painterResource(TransitIconMapper.getTransitIconRes(namespace), $composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier iconModifier = SizeKt.t(companion, DimensionsKt.getIconSize());
            int painterStable = Painter.$stable;
            ImageKt.Image(iconPainter, null, iconModifier, null, null, 0.0f, null, $composer, painterStable | 0x30, 120);
            TextStyle text = TypographyKt.labelStyle($composer, 0);
            // $dirty >> 6 & 0xe moves the label's flag bits (7-9) down to bits 1-3, which is the
            // flag slot of the first argument here, the label itself.
            TextKt.j(label2, PaddingKt.p(RowScope.c(rowScope, companion, 1.0f, false, 2, null), DimensionsKt.getSectionSpacing(), 0.0f, 2, null), 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, text, $composer, $dirty >> 6 & 0xe, 0, 131068);
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.chevronRight, $composer, 0), null, null, null, null, 0.0f, null, $composer, painterStable | 0x30, 124);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the namespace keeps the incoming value so the restart
            // lambda still has one to pass.
            $composer.skipToGroupEnd();
            namespace = transitNamespaceTypeBO;
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier modifier4 = itemModifier;
            TransitNamespaceTypeBO transitNamespaceTypeBO5 = namespace;
            String str4 = label2;
            scopeUpdateScope.updateScope((lambdaComposer, lambdaChanged) -> stopItemUpdate(modifier4, transitNamespaceTypeBO5, str4, $changed, $default, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * Restart entry for SubscriptionsStopItem. Bit 0 forces the rerun, and the same $default
     * re-resolves omitted parameters.
     */
    private static final Unit stopItemUpdate(Modifier modifier, TransitNamespaceTypeBO transitNamespaceTypeBO, String label, int $changed, int $default, Composer composer, int i) {
        SubscriptionsStopItem(modifier, transitNamespaceTypeBO, label, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Entry point of the card. The state and the callback must not be null: checkNotNullParameter
     * throws before any composition work. It reads both subscription lists from MenuState, the
     * title string, and the Activity from LocalContext. These are passed to MenuCardContent as the
     * remembered content lambda of MaterialCard, whose modifier carries semantics built from the
     * title. Only the modifier has a default (bit 1 of $default).
     */
    public static final void MenuSubscriptionsCard(Modifier modifier, MenuState menuState, Function0 onNavigateToSubscriptionsAction, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(menuState, "state");
        Intrinsics.checkNotNullParameter(onNavigateToSubscriptionsAction, "onNavigateToSubscriptionsAction");
        Composer $composer = composer.startRestartGroup(1322156403);
        int modifierDefault = $default & 1;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            cardModifier = modifier;
        } else if (($changed & 6) == 0) {
            cardModifier = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            cardModifier = modifier;
        }
        // MenuState and the callback are compared by instance, so a new MenuState object counts as
        // changed even when its contents are equal.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(menuState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onNavigateToSubscriptionsAction) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1322156403, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.MenuSubscriptionsCardCO (SubscriptionsCard.kt:72)");
            }
            // Either list may be null. MenuCardContent then emits nothing for that section beyond
            // its title.
            List lineSubscriptions = menuState.getLineSubscriptions();
            List stopSubscriptions = menuState.getStopSubscriptions();
            Object objO = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = objO instanceof Activity ? (Activity) objO : null;
            String title = StringResources_androidKt.stringResource(Strings.subscriptionsCardTitle, $composer, 0);
            // The semantics block captures the title, so it is rebuilt only when the resolved
            // string changes.
            boolean zChanged = $composer.changed(title);
            Object objC = $composer.rememberedValue();
            if (zChanged || objC == Composer.Companion.getEmpty()) {
                objC = (Function1) receiver -> applyTextSemantics(title, (SemanticsPropertyReceiver) receiver);
                $composer.updateRememberedValue(objC);
            }
            // The semantics modifier is created with true, so descendants are merged under the
            // block from applyTextSemantics. The content lambda is remembered under one key and
            // captures the lists, callback, title and Activity read in this pass.
            CardsKt.MaterialCard(SemanticsModifierKt.semantics(cardModifier, true, (Function1) objC), null, null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1127321179, true,
                    (Function2) (lambdaComposer, lambdaChanged) -> MenuCardContent(lineSubscriptions, onNavigateToSubscriptionsAction, stopSubscriptions, title, activity,
                    (Composer) lambdaComposer, (Integer) lambdaChanged), $composer, 54), $composer, 100663296, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier modifier5 = cardModifier;
            // The lambda captures the resolved modifier together with the original state,
            // callback, $changed and $default.
            scopeUpdateScope.updateScope((lambdaComposer, lambdaChanged) -> menuSubscriptionsCardUpdate(modifier5, menuState, onNavigateToSubscriptionsAction, $changed, $default, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * Semantics block for the whole card. It calls m0 with Role.Companion.a() and sets the content
     * description to the title, so the merged card carries the title as its description.
     */
    private static final Unit applyTextSemantics(String title, SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt.m0($this$semantics, Role.Companion.a());
        SemanticsPropertiesKt.setContentDescription($this$semantics, title);
        return Unit.INSTANCE;
    }

    /**
     * Body of the card, run as MaterialCard's content. Inside one column it emits, in order: a
     * header item built from renderNumberText(title) with the header background, a divider using
     * dividerHeight, the lines title and lines section, and the stops title and stops section. It
     * ends with either a closing row that invokes the callback or a spacer.
     */
    private static final Unit MenuCardContent(List lineSubscriptions, Function0 onNavigateToSubscriptionsAction, List stopSubscriptions, String title, Activity activity, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1127321179, $changed, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.MenuSubscriptionsCardCO.<anonymous> (SubscriptionsCard.kt:87)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier contentModifier = SizeKt.h(companion, 0.0f, 1, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, contentModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.c($composer);
            Updater.i(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ListItemKt.f(ComposableLambdaKt.rememberComposableLambda(-724024185, true,
                    (Function2) (lambdaComposer, lambdaChanged) -> renderNumberText(title, (Composer) lambdaComposer, (Integer) lambdaChanged), $composer, 54), null, null,
                    null, SubscriptionsCardSingletons.INSTANCE.getSingletonLambda(), null,
                    shrunk.androidx.compose.material3.ListItemDefaults.INSTANCE.b(ColorsKt.getHeaderBackground(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, ListItemDefaults.$stable << 27, 510),
                    0.0f, 0.0f, $composer, 24582, 430);
            Modifier titleBox = PaddingKt.p(PaddingKt.r(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSectionSpacing(), 0.0f, 0.0f, 13, null), DimensionsKt.getContentPadding(), 0.0f, 2,
                    null);
            // The divider in the closing row also uses dividerHeight, so both dividers take their
            // dimension from this one value.
            float dividerHeight = 1;
            DividerKt.e(BackgroundKt.d(SizeKt.i(titleBox, shrunk.androidx.compose.ui.unit.Dp.h(dividerHeight)), ColorTokensKt.getDividerColor(), null, 2, null), 0.0f, 0L, $composer, 0, 6);
            String titleText = StringResources_androidKt.stringResource(Strings.linesSectionTitle, $composer, 0);
            Modifier titleModifier = SizeKt.h(companion, 0.0f, 1, null);
            float sectionSpacing = DimensionsKt.getSectionSpacing();
            Modifier textModifier = PaddingKt.p(PaddingKt.r(titleModifier, 0.0f, DimensionsKt.getContentPadding(), 0.0f, sectionSpacing, 5, null), DimensionsKt.getContentPadding(), 0.0f, 2, null);
            TextStyle textStyle = TypographyKt.bodyStyle($composer, 0);
            TextKt.j(titleText, textModifier, ColorTokensKt.getTitleColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer,
                    384, 0, 131064);
            // Each outcome opens its own replace group with a distinct key. Switching a section
            // between null, empty and non-empty therefore replaces its slots instead of matching
            // them against another branch's slots. The null branch's group is empty, leaving only
            // the section title.
            if (lineSubscriptions == null) {
                $composer.startReplaceGroup(1530462217);
                $composer.endReplaceGroup();
            } else if (lineSubscriptions.isEmpty()) {
                $composer.startReplaceGroup(199752209);
                String lineText = StringResources_androidKt.stringResource(Strings.noLineSubscriptions, $composer, 0);
                boolean zChanged = $composer.changed(onNavigateToSubscriptionsAction);
                Object value$iv = $composer.rememberedValue();
                if (zChanged || value$iv == Composer.Companion.getEmpty()) {
                    value$iv = (Function0) () -> invokeNoLinesAction(onNavigateToSubscriptionsAction);
                    $composer.updateRememberedValue(value$iv);
                }
                // $default = 1 defaults only the modifier; the message and the remembered callback
                // wrapper are passed explicitly.
                SubscriptionsEmptyCard(null, lineText, (Function0) value$iv, $composer, 0, 1);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(200100463);
                // Only the first five subscribed lines are shown
                SubscriptionsLinesRow(null, CollectionsKt.take((Iterable) lineSubscriptions, 5), $composer, 0, 1);
                $composer.endReplaceGroup();
            }
            String linesTitle = StringResources_androidKt.stringResource(Strings.stopsSectionTitle, $composer, 0);
            Modifier stopItemsModifier = PaddingKt.p(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSectionSpacing(), 1, null), DimensionsKt.getContentPadding(), 0.0f, 2, null);
            TextStyle stopItemsStyle = TypographyKt.bodyStyle($composer, 0);
            TextKt.j(linesTitle, stopItemsModifier, ColorTokensKt.getTitleColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stopItemsStyle, $composer,
                    384, 0, 131064);
            if (stopSubscriptions == null) {
                $composer.startReplaceGroup(1530492937);
                $composer.endReplaceGroup();
            } else if (stopSubscriptions.isEmpty()) {
                $composer.startReplaceGroup(200704529);
                String subscriptionsText = StringResources_androidKt.stringResource(Strings.noStopSubscriptions, $composer, 0);
                boolean zChanged2 = $composer.changed(onNavigateToSubscriptionsAction);
                Object value$iv2 = $composer.rememberedValue();
                if (zChanged2 || value$iv2 == Composer.Companion.getEmpty()) {
                    value$iv2 = (Function0) () -> invokeNoStopsAction(onNavigateToSubscriptionsAction);
                    $composer.updateRememberedValue(value$iv2);
                }
                SubscriptionsEmptyCard(null, subscriptionsText, (Function0) value$iv2, $composer, 0, 1);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(201104553);
                // Only the first two subscribed stops are shown
                for (LineStopBO stopBo : (List<LineStopBO>) CollectionsKt.take((Iterable) stopSubscriptions, 2)) {
                    // Only the namespace of the constructed StopDetailVO is used. It is built from
                    // the stop's namespace and code.
                    TransitNamespaceTypeBO transitNameSpace = new StopDetailVO(stopBo.getTransitNamespace(), stopBo.getCode(),
                            "", "").getTransitNameSpace();
                    String stopText = LineStopKt.getSubscriptionStopNameWithCode(stopBo);
                    Modifier stopItemModifier = PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getItemSpacing(), 1, null);
                    // Each stop's action is remembered by stop instance and Activity. The
                    // remembered slots follow loop order, so at most two lambdas are stored and
                    // reused in place.
                    boolean zChanged3 = $composer.changedInstance(stopBo) | $composer.changedInstance(activity);
                    Object rememberedValue = $composer.rememberedValue();
                    if (zChanged3 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0) () -> openStopDetail(stopBo, activity);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // $default = 0, so the modifier, the namespace and the label all come from
                    // here.
                    SubscriptionsStopItem(ClickableKt.p(stopItemModifier, false, null, null, null, (Function0) rememberedValue, 15, null), transitNameSpace,
                            stopText, $composer, 0, 0);
                }
                $composer.endReplaceGroup();
            }
            // The closing row appears when at least one list is non-null and non-empty. Example:
            // empty lines with three stops shows it. Both null, both empty, or one null and one
            // empty shows the spacer instead.
            if (lineSubscriptions != null && !((Collection) lineSubscriptions).isEmpty() || stopSubscriptions != null && !((Collection) stopSubscriptions).isEmpty()) {
                $composer.startReplaceGroup(203026429);
                Modifier.Companion summaryCompanion = Modifier.Companion;
                DividerKt.e(BackgroundKt.d(SizeKt.i(PaddingKt.p(PaddingKt.r(SizeKt.h(summaryCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSectionSpacing(), 0.0f, 0.0f, 13, null),
                        DimensionsKt.getContentPadding(), 0.0f, 2, null), shrunk.androidx.compose.ui.unit.Dp.h(dividerHeight)), ColorTokensKt.getDividerColor(), null, 2, null), 0.0f, 0L, $composer, 0, 6);
                Modifier contentModifier2 = PaddingKt.n(SizeKt.h(summaryCompanion, 0.0f, 1, null), DimensionsKt.getContentPadding());
                // Like the other wrappers, this action is rebuilt only when the callback instance
                // changes.
                boolean zChanged4 = $composer.changed(onNavigateToSubscriptionsAction);
                Object value$iv4 = $composer.rememberedValue();
                if (zChanged4 || value$iv4 == Composer.Companion.getEmpty()) {
                    value$iv4 = (Function0) () -> invokeSubscriptionsAction(onNavigateToSubscriptionsAction);
                    $composer.updateRememberedValue(value$iv4);
                }
                Modifier clickableModifier = ClickableKt.p(contentModifier2, false, null, null, null, (Function0) value$iv4, 15, null);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
                int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, clickableModifier);
                ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                Function0 rowFactory = rowNode.getConstructor();
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(rowFactory);
                } else {
                    $composer.useNode();
                }
                Composer rowUpdater = Updater.c($composer);
                Updater.i(rowUpdater, rowMeasurePolicy, rowNode.getSetMeasurePolicy());
                Updater.i(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                Updater.d(rowUpdater, rowHash, rowNode.getSetCompositeKeyHash());
                Updater.g(rowUpdater, rowNode.getApplyOnDeactivatedNodeAssertion());
                Updater.i(rowUpdater, rowModifier, rowNode.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                String summaryText = StringResources_androidKt.stringResource(Strings.seeAllSubscriptions, $composer, 0);
                TextStyle summaryStyle = TypographyKt.bodyStyle($composer, 0);
                int ellipsis = TextOverflow.Companion.b();
                long linkColor = ColorTokensKt.getLinkColor();
                Modifier summaryEnd = PaddingKt.r(RowScope.c(rowScope, summaryCompanion, 1.0f, false, 2, null), 0.0f, 0.0f, DimensionsKt.getItemSpacing(), 0.0f, 11, null);
                // No inputs are checked because clearSemantics captures nothing, so the block is
                // created once. clearAndSetSemantics then drops the text's own semantics, leaving
                // only what clearSemantics sets.
                Object clearSemanticsBlock = $composer.rememberedValue();
                if (clearSemanticsBlock == Composer.Companion.getEmpty()) {
                    clearSemanticsBlock = (Function1) receiver -> clearSemantics((SemanticsPropertyReceiver) receiver);
                    $composer.updateRememberedValue(clearSemanticsBlock);
                }
                TextKt.j(summaryText, SemanticsModifierKt.clearAndSetSemantics(summaryEnd, (Function1) clearSemanticsBlock), linkColor, null, 0L, null, null, null, 0L, null, null, 0L, ellipsis,
                        false, 0, 0, null, summaryStyle, $composer, 384, 0, 126968);
                Painter summaryIcon = PainterResources_androidKt.painterResource(Drawables.arrowForward, $composer, 0);
                long summaryIconColor = ColorTokensKt.getLinkColor();
                IconKt.d(summaryIcon, null, PaddingKt.r(SizeKt.t(summaryCompanion, DimensionsKt.getContentPadding()), 0.0f, 0.0f, DimensionsKt.getItemSpacing(), 0.0f, 11, null), summaryIconColor, $composer,
                        Painter.$stable | 0xc30, 0);
                // Closes the closing row before its replace group ends; the column stays open
                // until after the if-else.
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(204544716);
                SpacerKt.Spacer(SizeKt.i(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSectionSpacing()), $composer, 0);
                $composer.endReplaceGroup();
            }
            // Closes the column opened at the start. Every branch above is balanced, so this
            // matches the column's startReusableNode.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unit-returning wrapper for the closing row's action.
     */
    private static final Unit invokeSubscriptionsAction(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Runs inside clearAndSetSemantics for the closing text. The only property it sets is through
     * m0 with Role.Companion.a().
     */
    private static final Unit clearSemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt.m0($this$clearAndSetSemantics, Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Lambda passed as the first argument to ListItemKt.f in MenuCardContent. It passes the title
     * with label style and is skipped when its input reports unchanged and no run is forced.
     */
    private static final Unit renderNumberText(String title, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-724024185, $changed, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.MenuSubscriptionsCardCO.<anonymous>.<anonymous>.<anonymous> (SubscriptionsCard.kt:92)");
            }
            TextKt.j(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.labelStyle($composer, 0),
                    $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unit-returning wrapper handed to the SubscriptionsEmptyCard shown when the line list is
     * empty.
     */
    private static final Unit invokeNoLinesAction(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Unit-returning wrapper handed to the SubscriptionsEmptyCard shown when the stop list is
     * empty.
     */
    private static final Unit invokeNoStopsAction(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Action for one stop row. A stop that LineStopKt.isBusOnDemandStop accepts opens
     * DrabeRexActivity with the stop code and null as the second argument. Any other stop opens
     * StopsDetailsActivity with the stop mapped by fromLineStop. Both branches need an Activity;
     * without one nothing starts.
     */
    private static final Unit openStopDetail(LineStopBO lineStopBO, Activity activity) {
        if (LineStopKt.isBusOnDemandStop(lineStopBO)) {
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, DrabeRexActivity.Companion.createIntent(activity, null, lineStopBO.getCode()));
            }
        } else if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, StopsDetailsActivity.Companion.createIntent(StopDetailMappingsKt.fromLineStop(lineStopBO), activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for MenuSubscriptionsCard. Bit 0 forces the rerun, and the same $default
     * re-resolves the modifier.
     */
    private static final Unit menuSubscriptionsCardUpdate(Modifier modifier, MenuState menuState, Function0 function0, int $changed, int $default, Composer composer, int i) {
        MenuSubscriptionsCard(modifier, menuState, function0, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Card shown for an empty subscriptions section. Bit 1 of $default defaults the modifier and
     * bit 2 sets the message to an empty string. The callback has no default and must be non-null.
     * It passes cardPadding, the card background color and an elevation built from 0 to
     * MaterialCard. EmptyCardContent is the remembered content, holding the message and the action
     * row.
     */
    public static final void SubscriptionsEmptyCard(Modifier modifier, String str, Function0 onNavigateToSubscriptionsAction, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onNavigateToSubscriptionsAction, "onNavigateToSubscriptionsAction");
        Composer $composer = composer.startRestartGroup(-1192324282);
        int modifierDefault = $default & 1;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            cardModifier = modifier;
        } else if (($changed & 6) == 0) {
            cardModifier = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            cardModifier = modifier;
        }
        int messageDefault = $default & 2;
        String message;
        if (messageDefault != 0) {
            $dirty |= 0x30;
            message = str;
        } else if (($changed & 0x30) == 0) {
            message = str;
            $dirty |= $composer.changed(str) ? 32 : 16;
        } else {
            message = str;
        }
        // The callback has no default bit, so unless the caller already supplied its flags it is
        // compared by instance on every pass.
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onNavigateToSubscriptionsAction) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (messageDefault != 0) {
                message = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1192324282, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.SubscriptionsEmptyCard (SubscriptionsCard.kt:338)");
            }
            Modifier cardPadding = PaddingKt.p(PaddingKt.r(SizeKt.h(cardModifier, 0.0f, 1, null), 0.0f, DimensionsKt.getSectionSpacing(), 0.0f, shrunk.androidx.compose.ui.unit.Dp.h(10), 5, null), DimensionsKt.getContentPadding(), 0.0f,
                    2, null);
            float cardElevation = shrunk.androidx.compose.ui.unit.Dp.h(0);
            Color cardBackground = shrunk.androidx.compose.ui.graphics.Color.j(ColorsKt.getCardBackground());
            Dp dpD = shrunk.androidx.compose.ui.unit.Dp.d(cardElevation);
            // message2 is a separate local so the content lambda captures an effectively final
            // value.
            String message2 = message;
            CardsKt.MaterialCard(cardPadding, cardBackground, null, null, dpD, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1788062674, true,
                    (Function2) (lambdaComposer, lambdaChanged) -> EmptyCardContent(message2, onNavigateToSubscriptionsAction, (Composer) lambdaComposer, (Integer) lambdaChanged), $composer, 54), $composer,
                    100687872, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier modifier2 = cardModifier;
            String str3 = message;
            // The lambda captures the resolved modifier and message, the callback, and the
            // original $changed and $default.
            scopeUpdateScope.updateScope((lambdaComposer, lambdaChanged) -> emptyCardUpdate(modifier2, str3, onNavigateToSubscriptionsAction, $changed, $default, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }
}

/*
 * Builds a two-branch transfers panel: a tab row from a list of titles, and below it either a
 * flowing set of transfer badges or a bordered card with a fallback message. The selected tab
 * index lives in one saveable MutableIntState that the tab row, the tab texts and the content
 * branch all read. Clicking a tab writes that state, and Compose recomposes the readers. Index 0
 * shows the line transfers and any other index shows the stop transfers. Each badge click passes
 * the transfer's text to the caller's callback.
 */
package ui.transfers;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.lines.TextIconKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.belsanex.ui.composables.lines.TextIconType;

import shrunk.androidx.compose.material3.ListItemKt;

import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import resources.Drawables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.TabKt;
import shrunk.androidx.compose.material.TabRowKt;
import shrunk.androidx.compose.material.TextKt;

/**
 * Stateless holder of static composable functions and the lambdas they pass to one another; the
 * only mutable value is the MutableIntState created in CustomTransfersTabs and handed down to its
 * children.
 */
public abstract class CustomTransfersTabsKt {
    /**
     * Card body for the stop-transfers branch when that list is empty: wraps the given text in a
     * list item whose leading slot is getEmptyLeadingContent.
     */
    private static final Unit TabLabel(String text, Composer composer, int changed) {
        // The low two bits of changed equal 2 only when the caller reports the captured text as
        // unchanged and nothing forces a run. For example, changed = 2 skips to the group end,
        // while changed = 3 or 0 runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1356620873, changed, -1, "com.belsanex.ui.composables.transfers.CustomTransfersTabsCO.<anonymous>.<anonymous> (CustomTransfersTabs.kt:182)");
            }
            // The inner lambda is remembered under the same key that TabLabelText traces with, and
            // it captures text so the list item's headline shows the caller's string.
            ListItemKt.f(ComposableLambdaKt.rememberComposableLambda(-1207713387, true,
                    (Function2) (innerComposer, innerChanged) -> TabLabelText(text, (Composer) innerComposer, (Integer) innerChanged),
                    composer, 54), null, null, null, CustomTransfersTabsComposables.INSTANCE.getEmptyLeadingContent(), null, null, 0.0F, 0.0F, composer, 24582, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Headline of the TabLabel list item: plain text with every other styling argument left at its
     * default.
     */
    private static final Unit TabLabelText(String text, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1207713387, changed, -1, "com.belsanex.ui.composables.transfers.CustomTransfersTabsCO.<anonymous>.<anonymous>.<anonymous> (CustomTransfersTabs.kt:184)");
            }
            TextKt.i(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content lambda of the tab row, emitting one tab per title in list order, so a title's
     * position in tabsList is the index stored in the selection state.
     */
    private static final Unit TabRow(List<String> tabs, MutableIntState selectedTabState, long selectedColor, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1361529873, changed, -1, "com.belsanex.ui.composables.transfers.CustomTransfersTabsCO.<anonymous>.<anonymous> (CustomTransfersTabs.kt:68)");
            }
            int index = 0;
            for (String title : tabs) {
                int nextIndex = index + 1;
                // Guards the running counter as forEachIndexed does: after more than
                // Integer.MAX_VALUE elements the index would wrap negative and this throws instead
                // of emitting a wrong index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Reading the state here makes this lambda's scope recompose whenever the
                // selection changes, so the selected flag of each tab stays current.
                boolean selected = selectedTab(selectedTabState) == index;
                // The non-short-circuit | makes both changed calls run every time, so the composer
                // compares both remembered slots on each pass, even when the first one already
                // differs.
                boolean invalid = composer.changed(selectedTabState) | composer.changed(index);
                Object onClick = composer.rememberedValue();
                // The click lambda is rebuilt only on first composition or when the state object
                // or index differs. Otherwise the remembered instance is reused, and the tab sees
                // a stable callback.
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    // Java lambdas need an effectively final variable, and index is reassigned on
                    // each iteration, so each closure captures its own copy.
                    int tabIndex = index;
                    onClick = (Function0) () -> onTabClick(tabIndex, selectedTabState);
                    composer.updateRememberedValue(onClick);
                }
                int tabIndex = index;
                TabKt.i(selected, (Function0) onClick, null, false, ComposableLambdaKt.rememberComposableLambda(-62508229, true,
                        (Function2) (innerComposer, innerChanged) -> TabText(title, tabIndex, selectedColor, selectedTabState, (Composer) innerComposer, (Integer) innerChanged),
                        composer, 54), null, null, 0L, 0L, composer, 24576, 492);
                index = nextIndex;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the clicked tab's index into the shared state. That recomposes every reader: the tab
     * row indicator, each TabText colour and the line/stop branch in CustomTransfersTabs.
     */
    private static final Unit onTabClick(int index, MutableIntState selectedTabState) {
        selectTab(selectedTabState, index);
        return Unit.INSTANCE;
    }

    /**
     * Text of a single tab, coloured by comparing the current selection with this tab's own index
     * on every recomposition.
     */
    private static final Unit TabText(String text, int tabIndex, long selectedColor, MutableIntState selectedTabState, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-62508229, changed, -1, "com.belsanex.ui.composables.transfers.CustomTransfersTabsCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomTransfersTabs.kt:75)");
            }
            // Example: with tabIndex 1 and the state holding 1, the text uses selectedColor; if
            // the state holds 0, the same tab falls back to ColorsKt.getGrey().
            TextKt.i(text, null, selectedTab(selectedTabState) == tabIndex ? selectedColor : ColorsKt.getGrey(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered with the recompose scope. It replays CustomTransfersTabs with the
     * values captured after defaults were resolved. Setting bit 0 on changed forces the body to
     * run, and updateChangedFlags adjusts the stored bits for the new pass.
     */
    private static final Unit renderTabs(Modifier modifier, List tabsList, List lineTransfers, List stopTransfers, String notAvailableText, String emptyText, boolean usePrimaryColor, TextStyle textStyle, Function1 onLineTransferClick, Function1 onStopTransferClick, int changed, int defaults, Composer composer, int recomposeChanged) {
        CustomTransfersTabs(modifier, tabsList, lineTransfers, stopTransfers, notAvailableText, emptyText, usePrimaryColor, textStyle, onLineTransferClick, onStopTransferClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. Bits in defaults mark parameters the caller omitted: 1 for modifier,
     * 0x40 for usePrimaryColor and 0x80 for textStyle. Each parameter has a slot of bits in
     * changed that reports whether the caller already knows it to be the same or different.
     */
    public static final void CustomTransfersTabs(Modifier modifier, List tabsList, List lineTransfers, List stopTransfers, String notAvailableText, String emptyText, boolean usePrimaryColor, TextStyle textStyle, Function1 onLineTransferClick, Function1 onStopTransferClick, Composer composer, int changed, int defaults) {
        // Starts from the caller's flags and gains, for every slot the caller left unknown, a
        // "same" or "different" bit decided here by asking the composer.
        int dirty = changed;
        // Throws NullPointerException at once for null lists, strings or callbacks; modifier and
        // textStyle are not checked, because they may be defaulted.
        Intrinsics.checkNotNullParameter(tabsList, "tabsList");
        Intrinsics.checkNotNullParameter(lineTransfers, "lineTransfers");
        Intrinsics.checkNotNullParameter(stopTransfers, "stopTransfers");
        Intrinsics.checkNotNullParameter(notAvailableText, "notAvailableText");
        Intrinsics.checkNotNullParameter(emptyText, "emptyText");
        Intrinsics.checkNotNullParameter(onLineTransferClick, "onLineTransferClick");
        Intrinsics.checkNotNullParameter(onStopTransferClick, "onStopTransferClick");
        Composer restartComposer = composer.startRestartGroup(-2012457247);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (6), which the skip test below treats as
            // unchanged, because its default value can never differ between passes.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // The same pattern repeats for each later parameter in its own slot, shifted three bits
        // each time: the higher bit means different and the lower bit means same. Lists and
        // callbacks are compared by instance, strings and the boolean by value.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(tabsList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(lineTransfers) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(stopTransfers) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(notAvailableText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(emptyText) ? 131072 : 65536;
        }
        int colorDefault = defaults & 0x40;
        if (colorDefault != 0) {
            // An omitted usePrimaryColor is marked static in its slot, like the modifier above.
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(usePrimaryColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // When textStyle is omitted the slot is forced to "same" (4194304), because the real
            // value is only read from the theme further down.
            dirty |= (defaults & 0x80) == 0 && restartComposer.changed(textStyle) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(onLineTransferClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(onStopTransferClick) ? 536870912 : 268435456;
        }
        TextStyle currentTextStyle;
        // The mask keeps bit 0 and the low "same" bit of every slot, and 306783378 is that mask
        // without bit 0. The body is skipped only when every slot reports same or static and no
        // run is forced. For example, one parameter reported as different clears its low bit, and
        // the body runs.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults, the values passed in are already the
            // resolved ones captured in the restart lambda, so they are reused rather than
            // defaulted again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // Clears the three textStyle bits, so a style taken from the default counts as
                    // neither same nor different for later comparisons.
                    dirty &= 0xfe3fffff;
                }
                currentTextStyle = textStyle;
            } else {
                // First composition, or defaults invalidated: each omitted parameter gets its
                // default here.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (colorDefault != 0) {
                    // An omitted usePrimaryColor means true, which selects the primary colour for
                    // both the tab content and the selected tab text.
                    usePrimaryColor = true;
                }
                if ((defaults & 0x80) != 0) {
                    // The default style is read from the theme through the composer, which is why
                    // it cannot be resolved before the defaults group.
                    currentTextStyle = TypographyKt.getTextIconStyle(restartComposer, 0);
                    dirty &= 0xfe3fffff;
                } else {
                    currentTextStyle = textStyle;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2012457247, dirty, -1, "com.belsanex.ui.composables.transfers.CustomTransfersTabsCO (CustomTransfersTabs.kt:52)");
            }
            // With an empty inputs array the saved selection is never discarded because an input
            // changed; it survives until the composable leaves composition.
            Object[] inputs = new Object[0];
            // The factory lambda is remembered, so the same Function0 instance reaches
            // rememberSaveable on every pass.
            Object initialState = restartComposer.rememberedValue();
            if (initialState == Composer.Companion.getEmpty()) {
                initialState = (Function0) () -> rememberTabState();
                restartComposer.updateRememberedValue(initialState);
            }
            // The selection is restored through the saveable state registry when available, so a
            // tab other than the first can survive recreation instead of resetting to 0.
            MutableIntState selectedTabState = (MutableIntState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initialState, restartComposer, 48);
            // Both colours come from the same flag and give the same value: primary when
            // usePrimaryColor is true, alternative otherwise.
            long contentColor = usePrimaryColor ? ColorsKt.getPrimaryColor() : ColorsKt.getAlternativeColor();
            long selectedColor = usePrimaryColor ? ColorsKt.getPrimaryColor() : ColorsKt.getAlternativeColor();
            Modifier columnModifier = SizeKt.f(currentModifier, 0.0F, 1, null);
            // Column layout with content stacked from the top and aligned to the start edge,
            // emitted inline as a single layout node.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            // The composite key hash is a long; Long.hashCode folds it to the int the node setter
            // expects.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // A composable that emits layout nodes needs an applier; without one, invalidApplier
            // stops composition with an error.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node. It must stay paired with the endNode after the content
            // branch, or the node tree and slot table fall out of step.
            restartComposer.startReusableNode();
            // On first insertion a new node is created from the constructor factory; on
            // recomposition the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // The node receives the measure policy, the resolved composition locals, the key hash
            // and the materialized modifier, together with their ComposeUiNode setters, before any
            // child is emitted.
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Tab row for the current selection, drawn on the tab background with contentColor.
            // Its content lambda is TabRow under a matching key and captures the titles, the
            // shared state and selectedColor.
            TabRowKt.g(selectedTab(selectedTabState), null, ColorsKt.getTabBackground(), contentColor, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1361529873, true,
                    (Function2) (innerComposer, innerChanged) -> TabRow(tabsList, selectedTabState, selectedColor, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54),
                    restartComposer, 1573248, 50);
            // Only index 0 shows line transfers. Any other index shows stop transfers, so with
            // three titles and index 2 selected, the stop branch is still shown.
            if (selectedTab(selectedTabState) == 0) {
                // Each branch, and each sub-branch below, opens a replace group with its own key.
                // Switching tabs or emptying a list replaces that subtree instead of reusing slots
                // laid out for different content.
                restartComposer.startReplaceGroup(124858275);
                // A non-empty list is laid out as flowing badges, using padding values taken from
                // the content top and bottom dimensions.
                if (!((Collection) lineTransfers).isEmpty()) {
                    restartComposer.startReplaceGroup(124876410);
                    // currentTextStyle is assigned in more than one branch, so it is not
                    // effectively final; the lambda captures this copy instead.
                    TextStyle flowTextStyle = currentTextStyle;
                    FlowLayoutKt.FlowRow(PaddingKt.r(Modifier.Companion, 0.0F, DimensionsKt.getContentTopPadding(), 0.0F, DimensionsKt.getContentBottomPadding(), 5, null), null, null, null, 8, 0,
                            ComposableLambdaKt.rememberComposableLambda(1485759282, true,
                            (Function3) (flowScope, innerComposer, innerChanged) -> LineTransfersFlow(lineTransfers, onLineTransferClick, flowTextStyle, (FlowRowScope) flowScope,
                            (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer, 1597446, 46);
                    restartComposer.endReplaceGroup();
                } else {
                    // An empty line list shows a bordered card holding notAvailableText, rather
                    // than an empty flow row.
                    restartComposer.startReplaceGroup(126491634);
                    // The card is given zero elevation, the card background colour and a 1 dp
                    // border in the card border colour.
                    float elevation = Dp.h(0);
                    long background = ColorsKt.getCardBackground();
                    long border = ColorsKt.getCardBorder();
                    float borderWidth = Dp.h(1);
                    CardsKt.MaterialCard(PaddingKt.r(Modifier.Companion, 0.0F, DimensionsKt.getContentTopPadding(), 0.0F, 0.0F, 13, null), Color.j(background), null, null, Dp.d(elevation),
                            Dp.d(borderWidth), Color.j(border), null,
                            ComposableLambdaKt.rememberComposableLambda(-1208162706, true,
                            (Function2) (innerComposer, innerChanged) -> NotAvailableMessage(notAvailableText, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer,
                            0, 140);
                    restartComposer.endReplaceGroup();
                }
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(127347978);
                // Mirrors the line branch for stop transfers, with its own group keys, list,
                // callback and lambda.
                if (!((Collection) stopTransfers).isEmpty()) {
                    restartComposer.startReplaceGroup(127366330);
                    TextStyle flowTextStyle = currentTextStyle;
                    FlowLayoutKt.FlowRow(PaddingKt.r(Modifier.Companion, 0.0F, DimensionsKt.getContentTopPadding(), 0.0F, DimensionsKt.getContentBottomPadding(), 5, null), null, null, null, 8, 0,
                            ComposableLambdaKt.rememberComposableLambda(1926625659, true,
                            (Function3) (flowScope, innerComposer, innerChanged) -> StopTransfersFlow(stopTransfers, onStopTransferClick, flowTextStyle, (FlowRowScope) flowScope,
                            (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer, 1597446, 46);
                    restartComposer.endReplaceGroup();
                } else {
                    // An empty stop list shows its card with emptyText through TabLabel, so the
                    // two fallback cards differ in message and leading content.
                    restartComposer.startReplaceGroup(128981337);
                    float elevation = Dp.h(0);
                    long background = ColorsKt.getCardBackground();
                    long border = ColorsKt.getCardBorder();
                    float borderWidth = Dp.h(1);
                    CardsKt.MaterialCard(PaddingKt.r(Modifier.Companion, 0.0F, DimensionsKt.getContentTopPadding(), 0.0F, 0.0F, 13, null), Color.j(background), null, null, Dp.d(elevation),
                            Dp.d(borderWidth), Color.j(border), null,
                            ComposableLambdaKt.rememberComposableLambda(-1356620873, true,
                            (Function2) (innerComposer, innerChanged) -> TabLabel(emptyText, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer,
                            0, 140);
                    restartComposer.endReplaceGroup();
                }
                restartComposer.endReplaceGroup();
            }
            // Closes the column node opened above, after exactly one of the four content branches
            // has been emitted.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: the previous output is kept, and the incoming style is recorded so the
            // restart lambda still has a value to capture.
            restartComposer.skipToGroupEnd();
            currentTextStyle = textStyle;
        }
        // endRestartGroup returns a scope only when this group can be restarted. The lambda
        // registered on it is how the composable reruns on its own when state it read changes.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Final copies let the lambda capture the values as resolved in this pass. A restart
            // then reuses the defaulted modifier, colour flag and style instead of nulls.
            Modifier finalModifier = currentModifier;
            boolean finalUsePrimaryColor = usePrimaryColor;
            TextStyle finalTextStyle = currentTextStyle;
            updateScope.updateScope((innerComposer, innerChanged) -> renderTabs(finalModifier, tabsList, lineTransfers, stopTransfers, notAvailableText, emptyText, finalUsePrimaryColor, finalTextStyle,
                    onLineTransferClick, onStopTransferClick, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Initial selection is 0, so the first composition opens on the first tab and the line
     * transfers branch.
     */
    private static final MutableIntState rememberTabState() {
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }

    private static final int selectedTab(MutableIntState selectedTabState) {
        return selectedTabState.getIntValue();
    }

    private static final void selectTab(MutableIntState selectedTabState, int index) {
        selectedTabState.setIntValue(index);
    }

    /**
     * Badge flow for line transfers. Each element gets its own replace group; a normal item draws
     * a text icon and an item flagged as bad draws the bad-transfer image.
     */
    private static final Unit LineTransfersFlow(List lineTransfers, Function1 onClick, TextStyle textStyle, FlowRowScope $this$FlowRow, Composer composer, int changed) {
        // Compose passes the FlowRow scope as the receiver; a null receiver throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        // The mask keeps bit 0 and bit 4. The value 16 (bit 4 set, bit 0 clear) is the only one
        // that skips the body.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1485759282, changed, -1, "com.belsanex.ui.composables.transfers.CustomTransfersTabsCO.<anonymous>.<anonymous> (CustomTransfersTabs.kt:92)");
            }
            // The raw list is cast element by element, so any element that is not a
            // TransferTextIcon throws ClassCastException when the loop reaches it.
            for (TransferTextIcon transferTextIcon : (List<TransferTextIcon>) lineTransfers) {
                if (!transferTextIcon.isBad()) {
                    // Normal and bad items use different group keys, so an item that changes
                    // between the two states gets its slots replaced rather than reused.
                    composer.startReplaceGroup(1515657153);
                    String text = transferTextIcon.getText();
                    // The squaredIcon flag picks the badge shape: true gives SQUARE, false gives
                    // CIRCLE.
                    TextIconType textIconType = transferTextIcon.getSquaredIcon() ? TextIconType.SQUARE : TextIconType.CIRCLE;
                    // Both stored ints are turned into Compose colours through Color(Int), which
                    // reads them as packed ARGB values.
                    long textColor = ColorKt.Color(transferTextIcon.getTextColor());
                    long color = ColorKt.Color(transferTextIcon.getColor());
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    float start = DimensionsKt.getSpacing4();
                    float end = DimensionsKt.getSpacing4();
                    // The same spacing4 value is given for start, top and end, with 0 for the
                    // bottom side.
                    Modifier paddedModifier = PaddingKt.r(modifierCompanion, start, DimensionsKt.getSpacing4(), end, 0.0F, 8, null);
                    // Keyed on both the callback and the item. Because TransferTextIcon compares
                    // by value, an equal item on a later pass keeps its remembered click lambda.
                    boolean invalid = composer.changed(onClick) | composer.changed(transferTextIcon);
                    Object clickAction = composer.rememberedValue();
                    if (invalid || clickAction == Composer.Companion.getEmpty()) {
                        clickAction = (Function0) () -> onLineTextIconClick(onClick, transferTextIcon);
                        composer.updateRememberedValue(clickAction);
                    }
                    TextIconKt.TextIcon(ClickableKt.p(paddedModifier, false, null, null, null, (Function0) clickAction, 15, null), text, textIconType, false, textColor, color, 0.0F, textStyle,
                            composer, 0, 72);
                    composer.endReplaceGroup();
                    continue;
                }
                // A bad item draws the bad-transfer drawable instead of a text badge, with the
                // same spacing and click handling as a normal item.
                composer.startReplaceGroup(1516417211);
                Painter painter = PainterResources_androidKt.painterResource(Drawables.badTransferIcon, composer, 0);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                float start = DimensionsKt.getSpacing4();
                float end = DimensionsKt.getSpacing4();
                Modifier paddedModifier = PaddingKt.r(modifierCompanion, start, DimensionsKt.getSpacing4(), end, 0.0F, 8, null);
                boolean invalid = composer.changed(onClick) | composer.changed(transferTextIcon);
                Object clickAction = composer.rememberedValue();
                if (invalid || clickAction == Composer.Companion.getEmpty()) {
                    clickAction = (Function0) () -> onLineBadIconClick(onClick, transferTextIcon);
                    composer.updateRememberedValue(clickAction);
                }
                ImageKt.Image(painter, "", ClickableKt.p(paddedModifier, false, null, null, null, (Function0) clickAction, 15, null), null, null, 0.0F, null, composer,
                        Painter.$stable | 0x30, 120);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reports the badge's text, not the item, so the caller cannot tell which colours or shape
     * were shown.
     */
    private static final Unit onLineTextIconClick(Function1 onClick, TransferTextIcon transferTextIcon) {
        onClick.invoke(transferTextIcon.getText());
        return Unit.INSTANCE;
    }

    /**
     * A bad item reports its text the same way as a normal one, so the callback receives the text
     * in both cases.
     */
    private static final Unit onLineBadIconClick(Function1 onClick, TransferTextIcon transferTextIcon) {
        onClick.invoke(transferTextIcon.getText());
        return Unit.INSTANCE;
    }

    /**
     * Card body for an empty line list: notAvailableText in a list item whose leading slot is
     * getNotAvailableLeadingContent.
     */
    private static final Unit NotAvailableMessage(String text, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1208162706, changed, -1, "com.belsanex.ui.composables.transfers.CustomTransfersTabsCO.<anonymous>.<anonymous> (CustomTransfersTabs.kt:127)");
            }
            ListItemKt.f(ComposableLambdaKt.rememberComposableLambda(158010572, true,
                    (Function2) (innerComposer, innerChanged) -> NotAvailableText(text, (Composer) innerComposer, (Integer) innerChanged),
                    composer, 54), null, null, null, CustomTransfersTabsComposables.INSTANCE.getNotAvailableLeadingContent(), null, null, 0.0F, 0.0F, composer, 24582, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Headline of the not-available list item, drawn with default styling.
     */
    private static final Unit NotAvailableText(String text, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(158010572, changed, -1, "com.belsanex.ui.composables.transfers.CustomTransfersTabsCO.<anonymous>.<anonymous>.<anonymous> (CustomTransfersTabs.kt:129)");
            }
            TextKt.i(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the line badges, applied to stop transfers. It has its own group keys and
     * reports clicks through the stop callback.
     */
    private static final Unit StopTransfersFlow(List stopTransfers, Function1 onClick, TextStyle textStyle, FlowRowScope $this$FlowRow, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1926625659, changed, -1, "com.belsanex.ui.composables.transfers.CustomTransfersTabsCO.<anonymous>.<anonymous> (CustomTransfersTabs.kt:147)");
            }
            for (TransferTextIcon transferTextIcon : (List<TransferTextIcon>) stopTransfers) {
                // A normal stop item builds its shape and ARGB colours exactly as the line flow
                // does.
                if (!transferTextIcon.isBad()) {
                    composer.startReplaceGroup(-551846696);
                    String text = transferTextIcon.getText();
                    TextIconType textIconType = transferTextIcon.getSquaredIcon() ? TextIconType.SQUARE : TextIconType.CIRCLE;
                    long textColor = ColorKt.Color(transferTextIcon.getTextColor());
                    long color = ColorKt.Color(transferTextIcon.getColor());
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    float start = DimensionsKt.getSpacing4();
                    float end = DimensionsKt.getSpacing4();
                    Modifier paddedModifier = PaddingKt.r(modifierCompanion, start, DimensionsKt.getSpacing4(), end, 0.0F, 8, null);
                    // Like the line flow, the click lambda is rebuilt only when the callback or
                    // the item compares as changed.
                    boolean invalid = composer.changed(onClick) | composer.changed(transferTextIcon);
                    Object clickAction = composer.rememberedValue();
                    if (invalid || clickAction == Composer.Companion.getEmpty()) {
                        clickAction = (Function0) () -> onStopTextIconClick(onClick, transferTextIcon);
                        composer.updateRememberedValue(clickAction);
                    }
                    TextIconKt.TextIcon(ClickableKt.p(paddedModifier, false, null, null, null, (Function0) clickAction, 15, null), text, textIconType, false, textColor, color, 0.0F, textStyle,
                            composer, 0, 72);
                    composer.endReplaceGroup();
                    continue;
                }
                // A bad stop item draws the same bad-transfer drawable as a bad line item.
                composer.startReplaceGroup(-551086638);
                Painter painter = PainterResources_androidKt.painterResource(Drawables.badTransferIcon, composer, 0);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                float start = DimensionsKt.getSpacing4();
                float end = DimensionsKt.getSpacing4();
                Modifier paddedModifier = PaddingKt.r(modifierCompanion, start, DimensionsKt.getSpacing4(), end, 0.0F, 8, null);
                boolean invalid = composer.changed(onClick) | composer.changed(transferTextIcon);
                Object clickAction = composer.rememberedValue();
                if (invalid || clickAction == Composer.Companion.getEmpty()) {
                    clickAction = (Function0) () -> onStopBadIconClick(onClick, transferTextIcon);
                    composer.updateRememberedValue(clickAction);
                }
                ImageKt.Image(painter, "", ClickableKt.p(paddedModifier, false, null, null, null, (Function0) clickAction, 15, null), null, null, 0.0F, null, composer,
                        Painter.$stable | 0x30, 120);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes only the badge text to the stop callback.
     */
    private static final Unit onStopTextIconClick(Function1 onClick, TransferTextIcon transferTextIcon) {
        onClick.invoke(transferTextIcon.getText());
        return Unit.INSTANCE;
    }

    /**
     * A bad stop item also reports just its text.
     */
    private static final Unit onStopBadIconClick(Function1 onClick, TransferTextIcon transferTextIcon) {
        onClick.invoke(transferTextIcon.getText());
        return Unit.INSTANCE;
    }
}

/*
 * Draws a list of bus groups with Jetpack Compose. BusGroupsListCO lays out a column with a header
 * text, one BusGroupItemCO per group, an error screen when the list is empty, and a bottom spacer.
 * Each BusGroupItemCO keeps its own remembered expanded flag and renders a BusGroupHeaderItemCO
 * whose click toggles that flag; while expanded, it also shows a divider and one animated
 * LineItemCO row per bus. Bus taps and favourite taps travel back up through the onBusClick and
 * onFavouriteClick callbacks. Every composable follows the same pattern: it folds per-argument
 * change bits into a dirty mask, skips its body when nothing changed, and registers a restart
 * lambda for recomposition.
 */
package evrarix;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.FallDownAnimationKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.transportInfo.BusGroupVO;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;

import app.composables.ColorTokensKt;

import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.TextKt;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ui.lines.error.ErrorLoadingLinesScreenKt;

import ralretro.LineItemKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.lines.TextIconKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members; the class itself carries no state.
 */
public abstract class BusGroupsListKt {

    /**
     * Renders one group header row: the title, then an arrow icon chosen by expanded. Bit 0 of
     * defaults marks modifier as omitted. Each argument has its own slot in changed, tested with
     * the masks 6, 48, 384 and 3072; any slot the caller left at zero is checked here against the
     * composer.
     */
    public static final void BusGroupHeaderItemCO(Modifier modifier, String title, boolean expanded, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startedComposer = composer.startRestartGroup(-85038461);
        // When modifier is omitted, its slot is marked as settled (6) and Modifier.Companion is
        // substituted only once the body actually runs.
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // For each argument the caller did not classify, the composer compares it with the last
        // composition. The higher bit (32, 256, 2048) means changed and the lower bit (16, 128,
        // 1024) means unchanged.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 keeps the force bit and each argument's unchanged bit. If all four arguments are
        // unchanged and nothing forces a run, dirty & 1171 is 2|16|128|1024 = 1170, and the
        // composer may skip to the group end.
        if (startedComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-85038461, dirty, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.BusGroupHeaderItemCO (BusGroupsList.kt:144)");
            }
            Modifier fillWidthModifier = SizeKt.h(actualModifier, 0.0f, 1, null);
            // onClickFlags isolates onClick's slot, and only the value 2048 (reported changed)
            // rebuilds the remembered click lambdas. BusGroupItemCO passes 3072 for this slot;
            // since 3072 & 7168 = 3072, which is not 2048, the lambdas from that caller are built
            // only on the first composition.
            int onClickFlags = dirty & 7168;
            boolean onClickChanged = onClickFlags == 2048;
            // The row's click lambda is cached in the composer's slot table, so the same instance
            // is handed over across recompositions unless onClick changed; when invoked it simply
            // calls onClick.
            Object rowClick = startedComposer.rememberedValue();
            if (onClickChanged || rowClick == Composer.Companion.getEmpty()) {
                rowClick = (Function0) () -> BusGroupHeaderItemCO$lambda$11$lambda$10(onClick);
                startedComposer.updateRememberedValue(rowClick);
            }
            // ClickableKt.p receives the remembered wrapper rather than onClick itself, so its
            // argument stays the same instance between passes.
            Modifier clickableModifier = ClickableKt.p(fillWidthModifier, false, null, null, null, (Function0) rowClick, 15, null);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are placed from the start edge and centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startedComposer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, clickableModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = composeUiNodeCompanion.getConstructor();
            // With no applier, the node cannot be attached, so invalidApplier is called before any
            // node work.
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused. The measure policy, resolved composition
            // locals, key hash and materialized modifier are then each passed to an Updater call
            // together with the matching ComposeUiNode setter.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.c(startedComposer);
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle titleStyle = TypographyKt.getTitleSmall(startedComposer, 0);
            long titleColor = ColorTokensKt.getTextColor();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Title's change bits, 32 or 16, are shifted right by 3 to 4 or 2, the first
            // argument's slot in this call, so the text sees whether the title changed. 384 is
            // added as a fixed flag for the third argument.
            TextKt.j(title, RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startedComposer, dirty >> 3 & 14 | 384, 0, 131064);
            // The arrow drawable follows expanded: expandedIcon when true, collapsedIcon
            // otherwise. The icon's content description is an empty string.
            Painter arrowPainter = PainterResources_androidKt.painterResource(expanded ? DrawableIds.expandedIcon : DrawableIds.collapsedIcon, startedComposer, 0);
            // The arrow icon carries its own remembered lambda under the same onClick rule as the
            // row, so a tap on the arrow also calls onClick.
            boolean iconClickChanged = onClickFlags == 2048;
            Object iconClick = startedComposer.rememberedValue();
            if (iconClickChanged || iconClick == Composer.Companion.getEmpty()) {
                iconClick = (Function0) () -> BusGroupHeaderItemCO$lambda$14$lambda$13(onClick);
                startedComposer.updateRememberedValue(iconClick);
            }
            IconKt.d(arrowPainter, "", ClickableKt.p(modifierCompanion, false, null, null, null, (Function0) iconClick, 15, null), 0L, startedComposer, Painter.$stable | 48, 8);
            // endNode closes the node opened by startReusableNode; everything emitted in between
            // became children of the row.
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously emitted header is kept as it is.
            startedComposer.skipToGroupEnd();
        }
        // When the composer returns a scope, the registered lambda lets it recompose this header
        // alone, using the captured arguments and the original defaults.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = actualModifier;
            scopeUpdateScope.updateScope((restartComposer, restartChanged) -> BusGroupHeaderItemCO$lambda$16(restartModifier, title, expanded, onClick, changed, defaults, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    private static final Unit BusGroupHeaderItemCO$lambda$11$lambda$10(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit BusGroupHeaderItemCO$lambda$14$lambda$13(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: it ORs in bit 0 of changed, the force bit, so the re-run body is not
     * skipped. defaults is passed unchanged, so an omitted modifier is again replaced by
     * Modifier.Companion.
     */
    private static final Unit BusGroupHeaderItemCO$lambda$16(Modifier modifier, String title, boolean expanded, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        BusGroupHeaderItemCO(modifier, title, expanded, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Renders one bus group as a column: a header whose title may be replaced for TMB groups,
     * then, while expanded, a divider and one animated row per bus. initiallyExpanded is optional
     * through the value 4 in defaults and falls back to false; bit 0 covers modifier.
     */
    public static final void BusGroupItemCO(Modifier modifier, BusGroupVO busGroup, boolean initiallyExpanded, Function1<? super BusBO, Unit> onBusClick, Function2<? super BusBO, ? super Boolean, Unit> onFavouriteClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(busGroup, "busGroup");
        Intrinsics.checkNotNullParameter(onBusClick, "onBusClick");
        Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        Composer startedComposer = composer.startRestartGroup(36919084);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // busGroup and both callbacks are compared with changedInstance, which compares by
        // reference, so a new but equal group object still counts as changed.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(busGroup) ? 32 : 16;
        }
        int expandedDefault = defaults & 4;
        if (expandedDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(initiallyExpanded) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.changedInstance(onBusClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.changedInstance(onFavouriteClick) ? 16384 : 8192;
        }
        // 9363 adds onFavouriteClick's unchanged bit (8192) to the pattern. All five arguments
        // unchanged with no force bit gives 9362, which lets the body be skipped.
        if (startedComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // initiallyExpanded falls back to false only inside the running body; the restart
            // lambda still receives defaults and repeats this substitution.
            if (expandedDefault != 0) {
                initiallyExpanded = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(36919084, dirty, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.BusGroupItemCO (BusGroupsList.kt:86)");
            }
            // The expanded flag is created once from initiallyExpanded and then kept in the slot
            // table. Later values of initiallyExpanded do not reset it; only the header toggle
            // changes it.
            Object stateValue = startedComposer.rememberedValue();
            if (stateValue == Composer.Companion.getEmpty()) {
                stateValue = SnapshotStateKt.j(initiallyExpanded, null, 2, null);
                startedComposer.updateRememberedValue(stateValue);
            }
            MutableState expandedState = (MutableState) stateValue;
            Modifier fillWidthModifier = SizeKt.h(actualModifier, 0.0f, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, fillWidthModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = composeUiNodeCompanion.getConstructor();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.c(startedComposer);
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // TMB groups holding a bus with a special schedule get a fixed title instead of the group name
            String groupTitle;
            titleResolved:
            {
                // The labelled blocks steer the title: break groupNameTitle falls through to the
                // group name, while break titleResolved skips that fallback.
                groupNameTitle:
                {
                    if (busGroup.isTmb()) {
                        ArrayList<BusBO> busList = busGroup.getBusList();
                        // A TMB group with an empty bus list skips the scan and uses the group
                        // name.
                        if (busList == null || !busList.isEmpty()) {
                            Iterator<BusBO> iterator = busList.iterator();
                            // The scan walks the buses in list order and stops at the first one
                            // with a special schedule. For buses A (regular) and B (special), it
                            // leaves at B and takes the fixed title; running out of buses breaks
                            // to the group name instead.
                            do {
                                if (!iterator.hasNext()) {
                                    break groupNameTitle;
                                }
                            } while (!iterator.next().isBusWithSpecialSchedule());
                            // Each title branch opens its own replace group with a distinct key,
                            // even the branch that emits nothing, so switching between the fixed
                            // title and the group name replaces only that group.
                            startedComposer.startReplaceGroup(-686236901);
                            groupTitle = StringResources_androidKt.stringResource(StringIds.specialScheduleGroupTitle, startedComposer, 0);
                            startedComposer.endReplaceGroup();
                            break titleResolved;
                        }
                    }
                }
                startedComposer.startReplaceGroup(-686151806);
                startedComposer.endReplaceGroup();
                groupTitle = busGroup.getGroupName();
            }
            Modifier headerModifier = PaddingKt.p(PaddingKt.r(Modifier.Companion, 0.0f, DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing8(), 5, null), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            boolean expanded = BusGroupItemCO$lambda$1(expandedState);
            // The toggle is remembered once with no keys, because it only reads and writes
            // expandedState, whose identity stays the same for the item's lifetime.
            Object toggle = startedComposer.rememberedValue();
            if (toggle == Composer.Companion.getEmpty()) {
                toggle = (Function0) () -> BusGroupItemCO$lambda$3$lambda$2(expandedState);
                startedComposer.updateRememberedValue(toggle);
            }
            // 3072 marks onClick's slot as settled in the header, so the header never re-compares
            // the toggle. expanded is read from the state here, so a toggle recomposes this item
            // and the arrow follows.
            BusGroupHeaderItemCO(headerModifier, groupTitle, expanded, (Function0) toggle, startedComposer, 3072, 0);
            // The state is read again to pick the branch. The expanded branch and the empty else
            // branch each open a replace group, and the shared endReplaceGroup after them closes
            // whichever one was opened.
            if (BusGroupItemCO$lambda$1(expandedState)) {
                startedComposer.startReplaceGroup(-685722053);
                ArrayList<BusBO> busList = busGroup.getBusList();
                // Builds one label per bus, in list order. A null number becomes an empty string,
                // so the list size still matches the bus count.
                ArrayList<String> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(busList, 10));
                for (BusBO bus : busList) {
                    String number = bus.getNumber();
                    if (number == null) {
                        number = "";
                    }
                    numbers.add(number);
                }
                // One icon size is derived from all of the group's numbers and the body-medium
                // style. That same value goes to every row, so the line icons within one group
                // share a single size.
                float iconSize = TextIconKt.rememberCalculatedIconSize(numbers, TypographyKt.getBodyMedium(startedComposer, 0), 0.0f, startedComposer, 0, 4);
                DividerKt.e(null, DimensionsKt.getSpacing1(), ColorTokensKt.getDividerColor(), startedComposer, 384, 1);
                // Each bus is wrapped in a FallDownAnimation whose content is a remembered
                // composable lambda capturing that bus, the shared icon size and both callbacks.
                for (BusBO bus : busGroup.getBusList()) {
                    FallDownAnimationKt.FallDownAnimation((Function2) ComposableLambdaKt.rememberComposableLambda(-714418967, true,
                            (Function2) (itemComposer, itemChanged) -> BusGroupItemCO$lambda$6$lambda$5(onBusClick, bus, iconSize, onFavouriteClick, (Composer) itemComposer, (Integer) itemChanged),
                            startedComposer, 54), startedComposer, 6);
                }
            } else {
                startedComposer.startReplaceGroup(-689786804);
            }
            startedComposer.endReplaceGroup();
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = actualModifier;
            // restartExpanded holds initiallyExpanded after any default substitution; the restart
            // still passes the original defaults.
            boolean restartExpanded = initiallyExpanded;
            scopeUpdateScope.updateScope((restartComposer, restartChanged) -> BusGroupItemCO$lambda$7(restartModifier, busGroup, restartExpanded, onBusClick, onFavouriteClick, changed, defaults, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Flips the remembered flag. Writing the state makes the composer recompose the item, which
     * then shows or hides the bus rows.
     */
    private static final Unit BusGroupItemCO$lambda$3$lambda$2(MutableState expandedState) {
        BusGroupItemCO$lambda$2(expandedState, !BusGroupItemCO$lambda$1(expandedState));
        return Unit.INSTANCE;
    }

    /**
     * Content of one bus row. (changed & 3) != 2 runs the body unless the force bit is clear and
     * the lambda's slot reads unchanged; with changed = 2 the row skips to the group end.
     */
    private static final Unit BusGroupItemCO$lambda$6$lambda$5(Function1 onBusClick, BusBO bus, float iconSize, Function2 onFavouriteClick, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-714418967, changed, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.BusGroupItemCO.<anonymous>.<anonymous>.<anonymous> (BusGroupsList.kt:120)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The non-short-circuit | makes both changed and changedInstance run on every pass, so
            // the composer's comparison slots are read in the same order each time. The row lambda
            // is rebuilt when either the callback or the bus object changes.
            boolean busClickChanged = composer.changed(onBusClick) | composer.changedInstance(bus);
            Object itemClick = composer.rememberedValue();
            if (busClickChanged || itemClick == Composer.Companion.getEmpty()) {
                itemClick = (Function0) () -> BusGroupItemCO$lambda$6$lambda$5$lambda$3(onBusClick, bus);
                composer.updateRememberedValue(itemClick);
            }
            Modifier clickableModifier = ClickableKt.p(modifierCompanion, false, null, null, null, (Function0) itemClick, 15, null);
            // The favourite lambda follows the same rule, keyed on onFavouriteClick and the bus.
            boolean favouriteClickChanged = composer.changed(onFavouriteClick) | composer.changedInstance(bus);
            Object favouriteClick = composer.rememberedValue();
            if (favouriteClickChanged || favouriteClick == Composer.Companion.getEmpty()) {
                favouriteClick = (Function0) () -> BusGroupItemCO$lambda$6$lambda$5$lambda$4(onFavouriteClick, bus);
                composer.updateRememberedValue(favouriteClick);
            }
            // LineItemCO receives the remembered click modifier, the bus, a fixed true, the shared
            // icon size and the favourite lambda; 384 in the flags covers that third argument.
            LineItemKt.LineItemCO(clickableModifier, bus, true, iconSize, (Function0) favouriteClick, composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit BusGroupItemCO$lambda$6$lambda$5$lambda$3(Function1 onBusClick, BusBO bus) {
        onBusClick.invoke(bus);
        return Unit.INSTANCE;
    }

    private static final Unit BusGroupItemCO$lambda$6$lambda$5$lambda$4(Function2 onFavouriteClick, BusBO bus) {
        // The favourite flag is read from the bus at tap time, so the callback gets the bus with
        // its current isFavorite value, for example (bus, true) for a bus already marked
        // favourite.
        onFavouriteClick.invoke(bus, Boolean.valueOf(bus.isFavorite()));
        return Unit.INSTANCE;
    }

    private static final Unit BusGroupItemCO$lambda$7(Modifier modifier, BusGroupVO busGroup, boolean initiallyExpanded, Function1 onBusClick, Function2 onFavouriteClick, int changed, int defaults, Composer composer, int force) {
        BusGroupItemCO(modifier, busGroup, initiallyExpanded, onBusClick, onFavouriteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reading the state during composition subscribes the caller to later writes made by the
     * toggle.
     */
    private static final boolean BusGroupItemCO$lambda$1(MutableState expandedState) {
        return (Boolean) expandedState.getValue();
    }

    private static final void BusGroupItemCO$lambda$2(MutableState expandedState, boolean expanded) {
        expandedState.setValue(expanded);
    }

    /**
     * Renders the full list: a header text, the groups, an error screen when the list is empty,
     * and a bottom spacer. The three arguments use the slots 6, 48 and 384 of changed, and there
     * is no defaults argument because none of them is optional.
     */
    public static final void BusGroupsListCO(List<BusGroupVO> busGroups, Function1<? super BusBO, Unit> onBusClick, Function2<? super BusBO, ? super Boolean, Unit> onFavouriteClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(busGroups, "busGroups");
        Intrinsics.checkNotNullParameter(onBusClick, "onBusClick");
        Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        Composer startedComposer = composer.startRestartGroup(288320053);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changedInstance(busGroups) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(onBusClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changedInstance(onFavouriteClick) ? 256 : 128;
        }
        // 147 is the force bit plus the three unchanged bits. 146 means the list and both
        // callbacks match the last pass, so the body may be skipped.
        if (startedComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(288320053, dirty, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.BusGroupsListCO (BusGroupsList.kt:46)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, columnModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = composeUiNodeCompanion.getConstructor();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.c(startedComposer);
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String headerText = StringResources_androidKt.stringResource(StringIds.busGroupsHeader, startedComposer, 0);
            // The header style is built from the bold body-medium style and ColorsKt.getError().
            TextStyle headerStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMediumBold(startedComposer, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(headerText, PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing4(), DimensionsKt.getSpacing8()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, startedComposer, 0, 0, 131068);
            // The whole loop sits in one replace group, so a change in the number of groups is
            // handled inside that group.
            startedComposer.startReplaceGroup(236331221);
            for (BusGroupVO busGroup : busGroups) {
                Modifier itemModifier = PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
                // The first two groups start expanded
                boolean initiallyExpanded = busGroups.indexOf(busGroup) < 2;
                // The wrapped bus callback is rebuilt only when onBusClick's slot reads 32
                // (changed). For example, with dirty & 112 = 16 the remembered wrapper from the
                // last pass is reused.
                boolean busClickChanged = (dirty & 112) == 32;
                Object itemBusClick = startedComposer.rememberedValue();
                if (busClickChanged || itemBusClick == Composer.Companion.getEmpty()) {
                    itemBusClick = (Function1) it -> BusGroupsListCO$lambda$7$lambda$5(onBusClick, (BusBO) it);
                    startedComposer.updateRememberedValue(itemBusClick);
                }
                // dirty << 6 & 57344 moves onFavouriteClick's result from this function's third
                // slot into the item's fifth: 256 << 6 = 16384 (changed) and 128 << 6 = 8192
                // (unchanged), so the item trusts this result instead of checking again. The other
                // slots pass as 0 and the item checks them itself.
                BusGroupItemCO(itemModifier, busGroup, initiallyExpanded, (Function1) itemBusClick, onFavouriteClick, startedComposer, dirty << 6 & 57344, 0);
            }
            startedComposer.endReplaceGroup();
            // With no groups, the loop emits nothing and the error screen takes its place. With
            // groups, the else branch opens an empty group, so both paths keep the same group
            // structure.
            if (busGroups.isEmpty()) {
                startedComposer.startReplaceGroup(-1263237296);
                ErrorLoadingLinesScreenKt.ErrorLoadingLinesScreen(startedComposer, 0);
            } else {
                startedComposer.startReplaceGroup(-1266165277);
            }
            startedComposer.endReplaceGroup();
            // A spacer sized with spacing40 ends the column in both the empty and the non-empty
            // case.
            SpacerKt.Spacer(SizeKt.i(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing40()), startedComposer, 0);
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((restartComposer, restartChanged) -> BusGroupsListCO$lambda$9(busGroups, onBusClick, onFavouriteClick, changed, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Passes the bus on after a null check; a null bus makes checkNotNullParameter throw before
     * onBusClick runs.
     */
    private static final Unit BusGroupsListCO$lambda$7$lambda$5(Function1 onBusClick, BusBO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onBusClick.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for the list; it sets the force bit so the re-run is not skipped.
     */
    private static final Unit BusGroupsListCO$lambda$9(List busGroups, Function1 onBusClick, Function2 onFavouriteClick, int changed, Composer composer, int force) {
        BusGroupsListCO(busGroups, onBusClick, onFavouriteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

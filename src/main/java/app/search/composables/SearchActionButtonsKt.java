/*
 * Lays out a vertical column of up to three tappable rows for location search, each built from a
 * label and icon taken from SearchActionButtonsSingletons and followed by a divider.
 * LocationSearchActionButtons first folds the caller's change flags and default mask into a dirty
 * mask, then swaps in remembered no-op callbacks for omitted ones, and then emits the column node.
 * The top and middle rows appear only for modes outside a fixed list, while the bottom row appears
 * in every mode. Each row's click goes through a remembered wrapper that calls one of the invoke
 * helpers. The private restart lambda lets the runtime call the function again with the same
 * arguments.
 */
package app.search.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO;

import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.DividerKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class SearchActionButtonsKt {

    /**
     * Serves as the top callback when the caller leaves it out (defaults bit 2); the two methods
     * below fill the same role for the middle (bit 4) and bottom (bit 8) callbacks.
     */
    private static final Unit locationSearchActionButtons$lambda$220$lambda$219() {
        return Unit.INSTANCE;
    }

    private static final Unit locationSearchActionButtons$lambda$222$lambda$221() {
        return Unit.INSTANCE;
    }

    private static final Unit locationSearchActionButtons$lambda$224$lambda$223() {
        return Unit.INSTANCE;
    }

    /**
     * changed packs three bits per parameter above the low force bit: bits 1-3 for
     * searchScreenMode, 4-6 for top, 7-9 for middle and 10-12 for bottom, where 2 in a slot means
     * unchanged and 4 means changed. Must be called during composition, since it opens and closes
     * a restart group on composer.
     */
    public static final void LocationSearchActionButtons(SearchScreenVO searchScreenMode, Function0 onTopButtonClick,
            Function0 onMiddleButtonClick, Function0 onBottomButtonClick, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(searchScreenMode, "searchScreenMode");
        Composer restartComposer = composer.startRestartGroup(-1709995794);
        if ((changed & 6) == 0) {
            // When the caller left the mode slot undecided, the mode is compared by ordinal, so
            // the same enum constant gives 2 and a different one gives 4.
            dirty = (restartComposer.changed(searchScreenMode.ordinal()) ? 4 : 2) | changed;
        }
        int topDefault = defaults & 2;
        Function0 onTopClick;
        // An omitted callback sets its slot to 0x30, both bits on, which the later click checks
        // never read as changed; the default itself is chosen only after the skip decision.
        if (topDefault != 0) {
            dirty |= 0x30;
            onTopClick = onTopButtonClick;
        } else if ((changed & 0x30) == 0) {
            onTopClick = onTopButtonClick;
            dirty |= restartComposer.changedInstance(onTopButtonClick) ? 32 : 16;
        } else {
            onTopClick = onTopButtonClick;
        }
        int middleDefault = defaults & 4;
        Function0 onMiddleClick;
        if (middleDefault != 0) {
            dirty |= 0x180;
            onMiddleClick = onMiddleButtonClick;
        } else if ((changed & 0x180) == 0) {
            onMiddleClick = onMiddleButtonClick;
            dirty |= restartComposer.changedInstance(onMiddleButtonClick) ? 256 : 128;
        } else {
            onMiddleClick = onMiddleButtonClick;
        }
        int bottomDefault = defaults & 8;
        Function0 onBottomClick;
        if (bottomDefault != 0) {
            dirty |= 0xc00;
            onBottomClick = onBottomButtonClick;
        } else if ((changed & 0xc00) == 0) {
            onBottomClick = onBottomButtonClick;
            dirty |= restartComposer.changedInstance(onBottomButtonClick) ? 2048 : 1024;
        } else {
            onBottomClick = onBottomButtonClick;
        }
        // The mask 0x493 keeps the force bit and the unchanged bit of all four slots, and 1170 is
        // 2+16+128+1024, meaning all four unchanged with no force. A call whose slots all resolved
        // to unchanged gives exactly 1170, so the body may be skipped. A changed slot (top at 32
        // instead of 16) or a forced restart breaks the equality, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are resolved through rememberedValue, so each omitted callback stays the
            // same no-op instance across passes instead of a fresh lambda each time.
            if (topDefault != 0) {
                Object value = restartComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function0) () -> locationSearchActionButtons$lambda$220$lambda$219();
                    restartComposer.updateRememberedValue(value);
                }
                onTopClick = (Function0) value;
            }
            if (middleDefault != 0) {
                Object value = restartComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function0) () -> locationSearchActionButtons$lambda$222$lambda$221();
                    restartComposer.updateRememberedValue(value);
                }
                onMiddleClick = (Function0) value;
            }
            if (bottomDefault != 0) {
                Object value = restartComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function0) () -> locationSearchActionButtons$lambda$224$lambda$223();
                    restartComposer.updateRememberedValue(value);
                }
                onBottomClick = (Function0) value;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1709995794, dirty, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.LocationSearchActionButtonsCO (SearchActionButtons.kt:25)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.h(companion, 0.0F, 1, null);
            // Children stack from the top and align to the start edge. This policy, the
            // composition locals, the key hash and the materialized modifier are gathered before
            // the node starts because they are written into it right after it is created or
            // reused.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Emitting a layout node needs an applier; if there is none, invalidApplier is called
            // before any node is started.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition the node is built from the ComposeUiNode constructor, and on
            // later passes the existing node is reused. Either way, the endNode further down
            // closes it, after all rows have been emitted as its children.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The top and middle buttons are hidden on these screens
            if (!CollectionsKt.listOf(new SearchScreenVO[]{SearchScreenVO.LINES, SearchScreenVO.REAL_TIME,
                    SearchScreenVO.SERVICE_STATUS, SearchScreenVO.MENU_ADD_SUBSCRIPTIONS, SearchScreenVO.ALERTS})
                    .contains(searchScreenMode)) {
                // The two branches open replace groups with different keys, so switching between a
                // shown and a hidden mode replaces that part of the slot table as a whole. The
                // else branch opens an empty group only so that the shared endReplaceGroup below
                // is balanced in both cases.
                restartComposer.startReplaceGroup(1395770355);
                // The top wrapper is rebuilt only when its slot reads exactly 32, the changed bit.
                // A default slot (0x30) or an unchanged one (16) keeps the remembered wrapper,
                // while an empty slot on the first pass always gets a new one.
                boolean topChanged = (dirty & 0x70) == 32;
                Object topClick = restartComposer.rememberedValue();
                if (topChanged || topClick == Composer.Companion.getEmpty()) {
                    Function0 onClick = onTopClick;
                    topClick = (Function0) () -> invokeTopClick(onClick);
                    restartComposer.updateRememberedValue(topClick);
                }
                Modifier topModifier = ClickableKt.p(companion, false, null, null, null, (Function0) topClick, 15, null);
                SearchActionButtonsSingletons singletons = SearchActionButtonsSingletons.INSTANCE;
                ListItemKt.f(singletons.getFirstActionLabel(), topModifier, null, null, singletons.getFirstActionIcon(),
                        null, null, 0.0F, 0.0F, restartComposer, 24582, 492);
                long dividerColor = ColorsKt.getDividerColor();
                DividerKt.e(PaddingKt.p(companion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, dividerColor,
                        restartComposer, 0, 2);
                // The middle slot follows the same rule: 0x380 isolates its three bits and only
                // 256 counts as changed, so a default middle callback (0x180) never rebuilds its
                // wrapper.
                boolean middleChanged = (dirty & 0x380) == 256;
                Object middleClick = restartComposer.rememberedValue();
                if (middleChanged || middleClick == Composer.Companion.getEmpty()) {
                    Function0 onClick = onMiddleClick;
                    middleClick = (Function0) () -> invokeMiddleClick(onClick);
                    restartComposer.updateRememberedValue(middleClick);
                }
                Modifier middleModifier = ClickableKt.p(companion, false, null, null, null, (Function0) middleClick, 15,
                        null);
                ListItemKt.f(singletons.getSecondActionLabel(), middleModifier, null, null,
                        singletons.getSecondActionIcon(), null, null, 0.0F, 0.0F, restartComposer, 24582, 492);
                DividerKt.e(null, 0.0F, ColorsKt.getDividerColor(), restartComposer, 0, 3);
            } else {
                restartComposer.startReplaceGroup(1394390762);
            }
            restartComposer.endReplaceGroup();
            // The bottom row sits outside the mode check, so it is composed for every
            // SearchScreenVO value. Its wrapper follows the same rebuild rule with mask 0x1c00 and
            // changed value 2048.
            boolean bottomChanged = (dirty & 0x1c00) == 2048;
            Object bottomClick = restartComposer.rememberedValue();
            if (bottomChanged || bottomClick == Composer.Companion.getEmpty()) {
                Function0 onClick = onBottomClick;
                bottomClick = (Function0) () -> invokeBottomClick(onClick);
                restartComposer.updateRememberedValue(bottomClick);
            }
            Modifier bottomModifier = ClickableKt.p(companion, false, null, null, null, (Function0) bottomClick, 15, null);
            SearchActionButtonsSingletons singletons = SearchActionButtonsSingletons.INSTANCE;
            ListItemKt.f(singletons.getThirdActionLabel(), bottomModifier, null, null,
                    singletons.getThirdActionIcon(), null, null, 0.0F, 0.0F, restartComposer, 24582, 492);
            DividerKt.e(null, 0.0F, ColorsKt.getDividerColor(), restartComposer, 0, 3);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With nothing changed and no force bit, the whole column is left as it stands in the
            // slot table.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A non-null scope gets a lambda that lets the runtime re-run this call on its own,
        // capturing the callbacks resolved in this pass together with the original defaults.
        if (scope != null) {
            Function0 topCallback = onTopClick;
            Function0 middleCallback = onMiddleClick;
            Function0 bottomCallback = onBottomClick;
            scope.updateScope((nextComposer, nextChanged) -> LocationSearchActionButtons$lambda$256(searchScreenMode, topCallback,
                    middleCallback, bottomCallback, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * All three invoke helpers just forward to the callback their wrapper captured. The remembered
     * wrapper can therefore stay one stable instance until its slot reports a changed callback.
     */
    private static final Unit invokeBottomClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeTopClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeMiddleClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: changed | 1 sets the force bit before updateChangedFlags, so shouldExecute
     * runs the body again even if every slot still reads unchanged.
     */
    private static final Unit LocationSearchActionButtons$lambda$256(SearchScreenVO searchScreenMode, Function0 onTopButtonClick, Function0 onMiddleButtonClick, Function0 onBottomButtonClick, int changed, int defaults, Composer composer, int force) {
        LocationSearchActionButtons(searchScreenMode, onTopButtonClick, onMiddleButtonClick, onBottomButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

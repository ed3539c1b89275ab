/*
 * Builds the bonus screen in Compose. BonusLayout gets the Activity from the local context and
 * keeps a saveable Boolean flag. It hands BaseScreen a Start-intent callback, an effect handler
 * and a content lambda that builds BonusScaffold. BonusScaffold places BonusTopBar and
 * BonusContent. BonusContent stacks the bonus LazyColumn filled by BonusList, a clickable info row
 * that opens a URL, and a button that sends BonusIntent.Stop. handleEffect either opens
 * BonusHistoricActivity or sets the flag, which makes BonusLayout compose the error dialog.
 */
package bonus.layout;

import android.app.Activity;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;
import app.resources.DrawableIds;
import app.resources.StringIds;
import app.ui.util.IntentUtils;
import app.ui.util.TransitionUtils;

import animation.ButtonsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.BonusEffect;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.BonusIntent;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.BonusState;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.BonusViewModel;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricActivity;

import dialogs.ErrorDialogKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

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

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.ScaffoldKt;

import java.util.List;

/**
 * Holds only static members. Each invoke* method forwards its arguments unchanged to the private
 * method with the same stem, so the lambdas below can call into it.
 */
public abstract class BonusLayoutKt {
    public static Unit invokeUpdateBonusLayout(BonusViewModel viewModel, int changed, Composer composer, int changed1) {
        return updateBonusLayout(viewModel, changed, composer, changed1);
    }

    public static Unit invokeHandleEffect(Activity activity, MutableState loadingState, BonusEffect effect) {
        return handleEffect(activity, loadingState, effect);
    }

    public static Unit invokeBonusContent(BonusState state, Activity activity, BonusViewModel viewModel,
            PaddingValues paddingValues, Composer composer, int changed) {
        return BonusContent(state, activity, viewModel, paddingValues, composer, changed);
    }

    public static Unit invokeBonusScaffold(Activity activity, BonusViewModel viewModel, BonusState state,
            Composer composer, int changed) {
        return BonusScaffold(activity, viewModel, state, composer, changed);
    }

    public static Unit invokeBonusList(BonusState state, LazyListScope scope) {
        return BonusList(state, scope);
    }

    public static Unit invokeBonusTopBar(BonusState state, Composer composer, int changed) {
        return BonusTopBar(state, composer, changed);
    }

    /**
     * Restartable entry point for the screen; viewModel must be non-null or the parameter check
     * throws. The effect callback writes the flag read here, so it drives whether the dialog
     * branch is composed.
     */
    public static final void BonusLayout(final BonusViewModel viewModel, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer3 = $composer.startRestartGroup(595788806);
        // Bits 6 are the caller's report for viewModel. When they are empty, instances are
        // compared: 4 when changed, 2 when the same.
        if (($changed & 6) == 0) {
            $dirty = ($composer3.changedInstance(viewModel) ? 4 : 2) | $changed;
        }
        // For example, changed 0 with the same viewModel gives dirty 2, and 2 & 3 = 2, so the
        // group is skipped. A new instance gives 4, and 4 & 3 = 0, so the body runs.
        if ($composer3.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(595788806, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.composables.BonusLayoutCO (BonusLayout.kt:48)");
            }
            Object objConsume = $composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Any context that is not an Activity becomes null. openLink and handleEffect then do
            // nothing, so the link and the history screen need an Activity host.
            Activity activity = objConsume instanceof Activity ? (Activity) objConsume : null;
            Object[] objArr = new Object[0];
            // Remembered values are matched by call order within this group, so the
            // rememberedValue and updateRememberedValue pairs below must keep their order and run
            // on every pass. This factory lambda is stored once and reused.
            Object it$iv = $composer3.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (it$iv == companion.getEmpty()) {
                it$iv = (Function0) () -> createLoadingState();
                $composer3.updateRememberedValue(it$iv);
            }
            // Saved flag; once an effect sets it, the error dialog is shown
            MutableState loadingState$delegate = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) it$iv, $composer3, 48);
            // Each branch has its own replace-group key, so the dialog's slots are dropped
            // whenever the flag reads false. In this code the flag is only ever set to true, by
            // handleEffect on a Stop effect.
            if (isLoading(loadingState$delegate)) {
                $composer3.startReplaceGroup(-1955249243);
                ErrorDialogKt.ErrorLoadInfoDialogAndCloseActivity($composer3, 0);
            } else {
                $composer3.startReplaceGroup(-1957927364);
            }
            $composer3.endReplaceGroup();
            // Rebuilt when a different viewModel instance arrives, so the Start intent always goes
            // to the current view model.
            boolean zW = $composer3.changedInstance(viewModel);
            Object value$iv = $composer3.rememberedValue();
            if (zW || value$iv == companion.getEmpty()) {
                value$iv = (Function0) () -> sendStartIntent(viewModel);
                $composer3.updateRememberedValue(value$iv);
            }
            Function0 onRefresh = (Function0) value$iv;
            // Keyed on both the activity and the flag's state object, so a new host Activity gets
            // a handler that captures it.
            boolean zW2 = $composer3.changedInstance(activity) | $composer3.changed(loadingState$delegate);
            Object value$iv2 = $composer3.rememberedValue();
            if (zW2 || value$iv2 == companion.getEmpty()) {
                value$iv2 = (Function1) effect -> invokeHandleEffect(activity, loadingState$delegate, (BonusEffect) effect);
                $composer3.updateRememberedValue(value$iv2);
            }
            Function1 onEffect = (Function1) value$iv2;
            final Activity activity2 = activity;
            // $dirty & 14 passes the viewModel's change bits on to BaseScreen. The content
            // lambda's key 711813721 is also the trace key used inside BonusScaffold.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, onRefresh, null, null, null, onEffect,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(711813721, true,
                            (Function3) (state, composer, changed) -> invokeBonusScaffold(activity2, viewModel,
                                    (BonusState) state, (Composer) composer, (Integer) changed), $composer3, 54),
                    $composer3, ($dirty & 14) | 805306368, 238);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart. Otherwise the registered
        // lambda calls BonusLayout again with the same viewModel and the original $changed.
        ScopeUpdateScope scopeUpdateScopeM = $composer3.endRestartGroup();
        if (scopeUpdateScopeM != null) {
            scopeUpdateScopeM.updateScope((composer, changed) -> invokeUpdateBonusLayout(viewModel, $changed, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Starts at Boolean.FALSE, so the error dialog is absent on first composition.
     * rememberSaveable restores a stored value instead of calling this factory after state
     * restoration.
     */
    private static final MutableState<Boolean> createLoadingState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    /**
     * Has no skip check of its own, so each call from BaseScreen's content lambda runs it in full.
     * The top-bar and content lambdas capture state, activity and viewModel; state must be
     * non-null.
     */
    private static final Unit BonusScaffold(final Activity activity, final BonusViewModel viewModel, final BonusState state, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(711813721, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.composables.BonusLayoutCO.<anonymous> (BonusLayout.kt:76)");
        }
        ScaffoldKt.o(null, null,
                ComposableLambdaKt.rememberComposableLambda(-343538956, true,
                        (Function2) (composer, changed) -> invokeBonusTopBar(state, (Composer) composer, (Integer) changed), $composer, 54),
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                ComposableLambdaKt.rememberComposableLambda(1434203611, true,
                        (Function3) (paddingValues, composer, changed) -> invokeBonusContent(state, activity, viewModel,
                                (PaddingValues) paddingValues, (Composer) composer, (Integer) changed), $composer, 54),
                $composer, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only paddingValues is tracked in $dirty. The captured state, activity and viewModel act as
     * remember keys below instead.
     */
    private static final Unit BonusContent(final BonusState bonusState, final Activity activity, final BonusViewModel bonusViewModel, final PaddingValues paddingValues, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(paddingValues) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // For example, changed 0 with the same padding gives dirty 2, and 2 & 19 = 2 ≠ 18, so the
        // body runs. It is skipped only when the masked bits are exactly 18.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1434203611, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.composables.BonusLayoutCO.<anonymous>.<anonymous> (BonusLayout.kt:84)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = BackgroundKt.d(SizeKt.f(PaddingKt.padding(companion, paddingValues), 0.0f, 1, null), ColorTokensKt.getBackground(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical arrangementN = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangementN, alignment.getStart(), $composer, 0);
            int compositeKeyHash$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0 constructor = factory.getConstructor();
            // Without an applier the composer cannot attach UI nodes, so invalidApplier is called
            // before any node work.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Column holding the bonus list, the info link row and the historic button
            $composer.startReusableNode();
            // The first composition creates a layout node with the factory constructor; later
            // passes reuse the existing node. The factory setters below then apply the measure
            // policy, composition locals, key hash and modifier to it.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.c($composer);
            Updater.i(updater, columnPolicy, factory.getSetMeasurePolicy());
            Updater.i(updater, localMap$iv, factory.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash$iv, factory.getSetCompositeKeyHash());
            Updater.g(updater, factory.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, factory.getSetModifier());
            Modifier weighted = ColumnScope.c(ColumnScopeInstance.INSTANCE, companion, 1.0f, false, 2, null);
            // Keyed on the bonusState instance, so a new state object builds a fresh list builder
            // and the LazyColumn sees its list.
            boolean changed$iv = $composer.changedInstance(bonusState);
            Object value$iv = $composer.rememberedValue();
            if (changed$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function1) scope -> invokeBonusList(bonusState, (LazyListScope) scope);
                $composer.updateRememberedValue(value$iv);
            }
            LazyDslKt.LazyColumn(weighted, null, null, false, null, null, null, false, null, (Function1) value$iv, $composer, 0, 510);
            // The URL is read from a string resource and is a remember key for the click handler.
            // A different value rebuilds the handler, so the click never opens a stale address.
            final String url = StringResources_androidKt.stringResource(StringIds.bonus_info_url, $composer, 0);
            Modifier modifierI = SizeKt.h(companion, 0.0f, 1, null);
            float start$iv$iv = DimensionsKt.getSpacing40();
            float bottom$iv$iv = DimensionsKt.getSpacing24();
            Modifier modifierQ = PaddingKt.q(modifierI, DimensionsKt.getSpacing40(), start$iv$iv, DimensionsKt.getSpacing40(), bottom$iv$iv);
            boolean changed$iv2 = $composer.changedInstance(activity) | $composer.changed(url);
            Object value$iv2 = $composer.rememberedValue();
            if (changed$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
                value$iv2 = (Function0) () -> openLink(activity, url);
                $composer.updateRememberedValue(value$iv2);
            }
            Modifier clickableRow = ClickableKt.p(modifierQ, false, null, null, null, (Function0) value$iv2, 15, null);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer, 48);
            int compositeKeyHash$iv2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, clickableRow);
            Function0 constructor2 = factory.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // This second node, the row, nests inside the column. The first endNode below closes
            // it and the second closes the column, so the start and end calls must stay balanced
            // and in this order.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = Updater.c($composer);
            Updater.i(updater2, rowPolicy, factory.getSetMeasurePolicy());
            Updater.i(updater2, localMap$iv2, factory.getSetResolvedCompositionLocals());
            Updater.d(updater2, compositeKeyHash$iv2, factory.getSetCompositeKeyHash());
            Updater.g(updater2, factory.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater2, materialized2, factory.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String subtitle = StringResources_androidKt.stringResource(StringIds.bonus_info_text, $composer, 0);
            TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMedium($composer, 0), ColorTokensKt.getOnSurfaceColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            int textAlign = TextAlign.Companion.a();
            TextKt.j(subtitle, RowScope.c(rowScopeInstance, PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null), 1.0f, false, 2, null), 0L, null, 0L,
                    null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 130044);
            // The arrow image is added after the subtitle text, so it is placed after it in the
            // start-arranged, vertically centered row.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_link_arrow, $composer, 0), "", null, null, null, 0.0f, null, $composer,
                    Painter.$stable | 0x30, 124);
            // Ends the row here so the button that follows is added to the column, not the row.
            $composer.endNode();
            String buttonText = StringResources_androidKt.stringResource(StringIds.bonus_historic, $composer, 0);
            Modifier buttonModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing24(), 7, null);
            // Keyed on the view model instance. The click only sends BonusIntent.Stop; what
            // follows is up to the view model.
            boolean changed$iv3 = $composer.changedInstance(bonusViewModel);
            Object value$iv3 = $composer.rememberedValue();
            if (changed$iv3 || value$iv3 == Composer.Companion.getEmpty()) {
                value$iv3 = (Function0) () -> sendHistoryIntent(bonusViewModel);
                $composer.updateRememberedValue(value$iv3);
            }
            ButtonsKt.AppRedButtonWhiteText((Function0) value$iv3, buttonModifier, buttonText, true, $composer, 3072, 0);
            // Closes the column node opened first in this method.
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
     * Builds the list content. A null bonus list becomes an empty one, giving zero rows instead of
     * a failure. The same list object feeds the item count, the per-index accessor and
     * BonusItemContent, so each index from 0 to size − 1 addresses the same element in all three.
     */
    private static final Unit BonusList(BonusState bonusState, LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List list = bonusState.getBonus();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // The accessor wraps NullFunction, so it yields null for every index, though it still
        // reads the element with List.get first.
        NullFunction keyFunction = NullFunction.INSTANCE;
        shrunk.androidx.compose.foundation.lazy.LazyListScope.items(LazyColumn, list.size(), null, new ListItemAccessor(keyFunction, list), ComposableLambdaKt.composableLambdaInstance(802480018, true, new BonusItemContent(list)));
        // The empty view is added after the bonus rows whenever showEmptyView is true, regardless
        // of the list size. For example, three bonuses with the flag set show three cards followed
        // by the empty view.
        if (bonusState.getShowEmptyView()) {
            shrunk.androidx.compose.foundation.lazy.LazyListScope.f(LazyColumn, null, null, BonusLayoutSingletons.INSTANCE.getBonusLayoutItem(), 3, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing without an Activity, so clicks in a context that is not an Activity are
     * ignored.
     */
    private static final Unit openLink(Activity activity, String url) {
        if (activity != null) {
            IntentUtils.openUrl(activity, url);
        }
        return Unit.INSTANCE;
    }

    private static final Unit sendHistoryIntent(BonusViewModel bonusViewModel) {
        bonusViewModel.handleIntent(BonusIntent.Stop.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Has no tracked parameters. It skips when the caller reports 2 in the low bits with bit 1
     * clear. The toolbar's fifth argument is BonusState.isLoading(), not the saveable flag held in
     * BonusLayout.
     */
    private static final Unit BonusTopBar(BonusState state, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-343538956, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.composables.BonusLayoutCO.<anonymous>.<anonymous> (BonusLayout.kt:78)");
            }
            ToolBarKt.ToolBar(StringResources_androidKt.stringResource(StringIds.bonus_title, $composer, 0), null, null, null, state.isLoading(), null, null, $composer, 0, 110);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unboxing is safe here because the state is only written with Boolean.FALSE or
     * Boolean.valueOf, never null.
     */
    private static final boolean isLoading(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * This is the restart path. It ORs bit 1 into the original flags before passing them through
     * updateChangedFlags, then re-enters BonusLayout with the same view model.
     */
    private static final Unit updateBonusLayout(BonusViewModel bonusViewModel, int i, Composer composer, int i2) {
        BonusLayout(bonusViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Called only from handleEffect, and only with true.
     */
    private static final void setLoading(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Passed to BaseScreen as a callback and rebuilt in BonusLayout for each new viewModel
     * instance.
     */
    private static final Unit sendStartIntent(BonusViewModel bonusViewModel) {
        bonusViewModel.handleIntent(BonusIntent.Start.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Maps each BonusEffect to an action. Start opens BonusHistoricActivity with an animated
     * transition, but only when an Activity exists. Stop sets the saveable flag, so BonusLayout
     * composes the error dialog. Any other effect throws NoWhenBranchMatchedException. A null
     * effect fails the parameter check before any branch is reached.
     */
    private static final Unit handleEffect(Activity activity, MutableState mutableState, BonusEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (Intrinsics.areEqual(effect, BonusEffect.Start.INSTANCE)) {
            Activity activity2 = activity;
            if (activity2 != null) {
                TransitionUtils.startActivityWithAnimation(activity2, BonusHistoricActivity.Companion.createIntent(activity2));
            }
        } else {
            if (!Intrinsics.areEqual(effect, BonusEffect.Stop.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            setLoading(mutableState, true);
        }
        return Unit.INSTANCE;
    }
}

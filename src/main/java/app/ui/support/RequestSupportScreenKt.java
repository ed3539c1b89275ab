/*
 * Renders the support-request screen with Jetpack Compose and sends its one-shot effects to
 * navigation, a custom tab, analytics or an error dialog. RequestSupportScreen remembers four
 * focus requesters, the top-bar scroll behaviour and a dialog flag. It then hands the view model,
 * an effect handler and a content lambda to BaseScreen. The content lambda builds a Scaffold:
 * topBar fills its top slot and supportCards fills its body. Card clicks go back either as intents
 * to the view model or to the caller's onNtiuRequest. The dialog flag is shared state:
 * handleEffect raises it on Dismiss, the dialog's callback lowers it, and reading it during
 * composition decides whether the dialog is shown.
 */
package app.ui.support;

import android.app.Activity;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AppBarKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.analytics.AnalyticsTracker;
import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;
import dialogs.ErrorDialogKt;
import app.focus.FocusOrderKt;
import app.customer2.ActivityNavigationKt;
import app.ui.util.IntentUtils;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportEffect;
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportIntent;
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportState;
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportViewModel;
import com.belsanex.tmbmobile.ui.dalbevan.supports.main.SupportsActivity;
import com.belsanex.tmbmobile.ui.dalbevan.supports.main.SupportsNavigation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestSupportScreenKt {

    public static final void RequestSupportScreen(final RequestSupportViewModel viewModel,
                                                  final AnalyticsTracker analyticsPresenter,
                                                  final Function0<Unit> onNtiuRequest,
                                                  Composer $composer,
                                                  final int $changed) {
        // $dirty gives each parameter a three-bit slot in which the lower value means unchanged
        // and the higher means changed (2/4, 16/32, 128/256). A slot the caller already filled,
        // non-zero under mask 6, 48 or 384, is kept and not asked again.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
        Intrinsics.checkNotNullParameter(onNtiuRequest, "onNtiuRequest");
        Composer $composer2 = $composer.startRestartGroup(-473242649);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            // Bit 64 of the tracker's slot chooses an identity check (changedInstance) over an
            // equality check (changed). Either way the slot ends as 32 or 16.
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(analyticsPresenter) : $composer2.changedInstance(analyticsPresenter)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onNtiuRequest) ? 256 : 128;
        }
        // 147 keeps the force bit (1) plus the unchanged bits of all three slots (2+16+128). The
        // body is skipped only when the result is exactly 146. For example, 2|16|128 = 146 skips,
        // while a changed tracker gives 2|32|128, which masks to 130 and runs.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-473242649, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.composables.RequestSupportScreenCO (RequestSupportScreen.kt:47)");
            }
            Object consume = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A context that is not an Activity yields null. handleEffect then skips every branch
            // that needs an Activity, but Close still records its analytics event.
            final Activity activity = consume instanceof Activity ? (Activity) consume : null;
            // The app-bar state starts with all three offsets at zero and is remembered. The same
            // enter-always behaviour is shared by the toolbar and the Scaffold's nested scroll, so
            // both read one collapse position.
            final TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, $composer2, 0, 7), null, null, null, false, $composer2, TopAppBarDefaults.$stable << 15, 30);
            // Focus requesters are created once and stored in the slot table. New requesters on
            // every pass would break the focusOrder links already attached to the toolbar and
            // cards.
            Object it = $composer2.rememberedValue();
            if (it == Composer.Companion.getEmpty()) {
                // createRefs returns a factory whose component1 to component4 give four distinct
                // requesters, destructured below for the toolbar and the three cards.
                it = FocusRequester.Companion.createRefs();
                $composer2.updateRememberedValue(it);
            }
            FocusRequester.Companion.FocusRequesterFactory focusRefs = (FocusRequester.Companion.FocusRequesterFactory) it;
            final FocusRequester toolbarFocus = focusRefs.component1();
            final FocusRequester firstCardFocus = focusRefs.component2();
            final FocusRequester secondCardFocus = focusRefs.component3();
            final FocusRequester thirdCardFocus = focusRefs.component4();
            // Dialog visibility starts false and lives in a remembered MutableState, so it
            // survives recomposition. Only handleEffect (on Dismiss) sets it true, and only
            // hideDialog sets it false.
            Object it2 = $composer2.rememberedValue();
            if (it2 == Composer.Companion.getEmpty()) {
                it2 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(it2);
            }
            final MutableState<Boolean> dialogState = (MutableState<Boolean>) it2;
            // The two branches open replace groups with different keys, so the composer keeps the
            // dialog's slots apart from the empty branch when the flag flips. The single
            // endReplaceGroup below closes whichever group was opened.
            if (isSupportDialogShown(dialogState)) {
                $composer2.startReplaceGroup(2006966681);
                // The hide callback is remembered without keys because it only captures
                // dialogState, which is itself remembered and keeps its identity.
                Object it3 = $composer2.rememberedValue();
                if (it3 == Composer.Companion.getEmpty()) {
                    it3 = (Function0<Unit>) () -> hideDialog(dialogState);
                    $composer2.updateRememberedValue(it3);
                }
                // The dialog stays on screen while the flag is true and receives hideDialog as its
                // callback.
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0<Unit>) it3, $composer2, 48, 1);
            } else {
                $composer2.startReplaceGroup(2003598779);
            }
            $composer2.endReplaceGroup();
            // The effect handler is rebuilt when the Activity instance changes or when the tracker
            // is reported changed. The tracker counts as changed when its slot is 32, or when bit
            // 64 asks for an identity check that fails. This keeps the handler from holding an old
            // Activity or tracker.
            boolean invalid$iv$iv = $composer2.changedInstance(activity) | (($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer2.changedInstance(analyticsPresenter));
            Object it4 = $composer2.rememberedValue();
            if (invalid$iv$iv || it4 == Composer.Companion.getEmpty()) {
                it4 = (Function1<RequestSupportEffect, Unit>) effect -> handleEffect(activity, analyticsPresenter, dialogState, effect);
                $composer2.updateRememberedValue(it4);
            }
            // BaseScreen receives the view model, the remembered effect handler and a content
            // lambda that takes the current RequestSupportState. ($dirty & 14) forwards the view
            // model's change slot as it stands.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, null, null, null, null, (Function1) it4,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2128723613, true,
                            (Function3<RequestSupportState, Composer, Integer, Unit>) (state, composer, changed) -> RequestSupportScreen$lambda$0(scrollBehavior, toolbarFocus, thirdCardFocus, firstCardFocus, secondCardFocus, viewModel, onNtiuRequest, state, composer, changed),
                            $composer2, 54),
                    $composer2, ($dirty & 14) | 805306368, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the registered lambda re-runs RequestSupportScreen
        // with the same three arguments each time that scope is invalidated.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (composer, force) -> RequestSupportScreen$lambda$2(viewModel, analyticsPresenter, onNtiuRequest, $changed, composer, force));
        }
    }

    /**
     * Content lambda for BaseScreen. It lays out a Scaffold whose modifier takes scrollBehavior's
     * nested-scroll connection, so scrolling the card column drives the top bar's collapse. topBar
     * goes in the top slot, and supportCards gets the Scaffold's inner padding.
     */
    private static final Unit RequestSupportScreen$lambda$0(final TopAppBarScrollBehavior scrollBehavior,
                                                            final FocusRequester toolbarFocus,
                                                            final FocusRequester thirdCardFocus,
                                                            final FocusRequester firstCardFocus,
                                                            final FocusRequester secondCardFocus,
                                                            final RequestSupportViewModel viewModel,
                                                            final Function0<Unit> onNtiuRequest,
                                                            final RequestSupportState state,
                                                            Composer $composer,
                                                            int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only state has a slot here, and it is checked by equality. The Scaffold is skipped only
        // when (changed & 19) equals 18 exactly, meaning state is unchanged and no forced run was
        // asked for.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(state) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2128723613, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.composables.RequestSupportScreenCO.<anonymous> (RequestSupportScreen.kt:109)");
            }
            ScaffoldKt.Scaffold(NestedScrollModifierKt.nestedScroll$default(Modifier.Companion, scrollBehavior.getNestedScrollConnection(), null, 2, null),
                    ComposableLambdaKt.rememberComposableLambda(-75581657, true,
                            (Function2<Composer, Integer, Unit>) (composer, changed) -> topBar(state, toolbarFocus, thirdCardFocus, firstCardFocus, scrollBehavior, composer, changed),
                            $composer, 54),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(2023038130, true,
                            (Function3<PaddingValues, Composer, Integer, Unit>) (innerPadding, composer, changed) -> supportCards(firstCardFocus, toolbarFocus, secondCardFocus, viewModel, thirdCardFocus, onNtiuRequest, innerPadding, composer, changed),
                            $composer, 54),
                    $composer, 805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Focus moves in a ring: toolbar -> first card -> second card -> third card -> toolbar.
    private static final Unit supportCards(FocusRequester firstCardFocus,
                                           FocusRequester toolbarFocus,
                                           FocusRequester secondCardFocus,
                                           final RequestSupportViewModel viewModel,
                                           FocusRequester thirdCardFocus,
                                           final Function0<Unit> onNtiuRequest,
                                           PaddingValues innerPadding,
                                           Composer $composer,
                                           int $changed) {
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // innerPadding is checked by equality. As in the content lambda, the body is skipped only
        // when the masked flags equal 18.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(innerPadding) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2023038130, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.composables.RequestSupportScreenCO.<anonymous>.<anonymous> (RequestSupportScreen.kt:124)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifier order matters. The column fills the screen, is inset by the Scaffold
            // padding, paints the background inside that inset, and is then made vertically
            // scrollable. Its scroll state is remembered, so the offset survives recomposition.
            Modifier modifier = ScrollKt.verticalScroll$default(BackgroundKt.background$default(PaddingKt.padding(SizeKt.fillMaxSize$default(modifierCompanion, 0.0f, 1, null), innerPadding), ColorTokensKt.getBackgroundColor(), null, 2, null), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null);
            // Cards stack from the top and are centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            // This block emits the Column's layout node: a new node on first insertion, the
            // existing node otherwise. Updater then pushes the measure policy, locals, key hash
            // and modifier into it. endNode after the third card closes the node, which makes all
            // three cards its children.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer $this$Layout = Updater.constructorImpl($composer);
            Updater.setImpl($this$Layout, measurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl($this$Layout, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.setImpl($this$Layout, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.initImpl($this$Layout, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl($this$Layout, materialized, companion.getSetModifier());
            ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;
            // focusOrder takes the card's own requester, then its previous and next stops; here
            // these are the toolbar and the second card. The four focusOrder calls must stay in
            // step or the ring breaks.
            Modifier background = FocusOrderKt.focusOrder(modifierCompanion, firstCardFocus, toolbarFocus, secondCardFocus);
            int i = R.string.support_card_title_med;
            int i2 = R.string.support_card_description_med;
            int i3 = R.drawable.ic_sentiment_very_satisfied_24px;
            int i4 = R.string.understood;
            // First card: its button sends Cancel to the view model. The wrapper is rebuilt only
            // when the view model instance changes.
            boolean invalid$iv = $composer.changedInstance(viewModel);
            Object it = $composer.rememberedValue();
            if (invalid$iv || it == Composer.Companion.getEmpty()) {
                it = (Function0<Unit>) () -> RequestSupportScreen$lambda$7$lambda$0(viewModel);
                $composer.updateRememberedValue(it);
            }
            SupportCardKt.SupportCard(background, i, i2, i3, i4, (Function0<Unit>) it, $composer, 0, 0);
            Modifier background2 = FocusOrderKt.focusOrder(modifierCompanion, secondCardFocus, firstCardFocus, thirdCardFocus);
            int i8 = R.string.request_support_brand;
            int i9 = R.string.request_support_description;
            int i10 = R.drawable.ic_credit_card_7;
            int i11 = R.string.understood;
            // Second card: its button calls the caller's onNtiuRequest. The wrapper is rebuilt
            // when that callback compares unequal.
            boolean invalid$iv2 = $composer.changed(onNtiuRequest);
            Object it2 = $composer.rememberedValue();
            if (invalid$iv2 || it2 == Composer.Companion.getEmpty()) {
                it2 = (Function0<Unit>) () -> RequestSupportScreen$lambda$7$lambda$1$lambda$0(onNtiuRequest);
                $composer.updateRememberedValue(it2);
            }
            SupportCardKt.SupportCard(background2, i8, i9, i10, i11, (Function0<Unit>) it2, $composer, 0, 0);
            Modifier background3 = FocusOrderKt.focusOrder(modifierCompanion, thirdCardFocus, secondCardFocus, toolbarFocus);
            int i15 = R.string.support_card_title;
            int i16 = R.string.support_card_description;
            int i17 = R.drawable.ic_support_7;
            int i18 = R.string.understood;
            // Third card: its button sends Refresh to the view model.
            boolean invalid$iv3 = $composer.changedInstance(viewModel);
            Object it3 = $composer.rememberedValue();
            if (invalid$iv3 || it3 == Composer.Companion.getEmpty()) {
                it3 = (Function0<Unit>) () -> RequestSupportScreen$lambda$7$lambda$2$lambda$0(viewModel);
                $composer.updateRememberedValue(it3);
            }
            SupportCardKt.SupportCard(background3, i15, i16, i17, i18, (Function0<Unit>) it3, $composer, 0, 0);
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
     * Each click wrapper makes one hand-off and returns Unit so that it fits Function0<Unit>.
     */
    private static final Unit RequestSupportScreen$lambda$7$lambda$0(RequestSupportViewModel $viewModel) {
        $viewModel.handleIntent(RequestSupportIntent.Cancel.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit RequestSupportScreen$lambda$7$lambda$1$lambda$0(Function0<Unit> $onNtiuRequest) {
        $onNtiuRequest.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit RequestSupportScreen$lambda$7$lambda$2$lambda$0(RequestSupportViewModel $viewModel) {
        $viewModel.handleIntent(RequestSupportIntent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Top slot of the Scaffold: a toolbar titled from a string resource. It is tied to the shared
     * scroll behaviour and given the loading flag of the current state. Its focus links put it
     * after the third card and before the first card, which closes the ring.
     */
    private static final Unit topBar(RequestSupportState state,
                                     FocusRequester toolbarFocus,
                                     FocusRequester thirdCardFocus,
                                     FocusRequester firstCardFocus,
                                     TopAppBarScrollBehavior scrollBehavior,
                                     Composer $composer,
                                     int $changed) {
        // No parameters are tracked here, so the toolbar is skipped only when (changed & 3) is
        // exactly 2.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-75581657, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.composables.RequestSupportScreenCO.<anonymous>.<anonymous> (RequestSupportScreen.kt:112)");
            }
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(R.string.ub_support_brand, $composer, 0), scrollBehavior, null, null, state.isLoading(), FocusOrderKt.focusOrder(Modifier.Companion, toolbarFocus, thirdCardFocus, firstCardFocus), null, $composer, 0, 76);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. ORing 1 into $changed sets the low bit that shouldExecute receives as its
     * force argument. It also makes the masked flags odd, so they can never equal 146, and the
     * re-run always executes.
     */
    private static final Unit RequestSupportScreen$lambda$2(RequestSupportViewModel $viewModel, AnalyticsTracker $analyticsPresenter, Function0<Unit> $onNtiuRequest, int $changed, Composer $composer, int i) {
        RequestSupportScreen($viewModel, $analyticsPresenter, $onNtiuRequest, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Thin accessors over the dialog flag. They unbox and box Boolean because MutableState holds
     * an object.
     */
    private static final boolean isSupportDialogShown(MutableState<Boolean> mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void setDialogVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Used as the dialog's callback. It only lowers the flag, so a later Dismiss effect can show
     * the dialog again.
     */
    private static final Unit hideDialog(MutableState<Boolean> $dialogState) {
        setDialogVisible($dialogState, false);
        return Unit.INSTANCE;
    }

    /**
     * Handles one effect. Retry starts SupportsActivity at WUS with an animated transition. Close
     * records analytics, then opens the support address from resources in a custom tab.
     * RequestTiuCard navigates by the customer the effect carries. Dismiss raises the dialog flag.
     * Any other value throws NoWhenBranchMatchedException, so a new effect type needs its own
     * branch here.
     */
    private static final Unit handleEffect(Activity activity, AnalyticsTracker analyticsPresenter, MutableState<Boolean> dialogState, RequestSupportEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (Intrinsics.areEqual(effect, RequestSupportEffect.Retry.INSTANCE)) {
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, SupportsActivity.Companion.newIntent(activity, SupportsNavigation.WUS));
            }
        } else if (Intrinsics.areEqual(effect, RequestSupportEffect.Close.INSTANCE)) {
            // Tracking runs before the Activity check, so the event is recorded even when there is
            // no Activity to open the page.
            trackSupportPurchase(analyticsPresenter);
            if (activity != null) {
                String string = activity.getString(R.string.url_address_support);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                IntentUtils.openCustomTabRaw(activity, string);
            }
        } else if (effect instanceof RequestSupportEffect.RequestTiuCard) {
            if (activity != null) {
                ActivityNavigationKt.navigateByCustomerState(activity, ((RequestSupportEffect.RequestTiuCard) effect).getCustomer());
            }
        } else {
            // The singleton effects are matched by equality and RequestTiuCard by type, because it
            // carries data. Dismiss is the last accepted case.
            if (!Intrinsics.areEqual(effect, RequestSupportEffect.Dismiss.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            setDialogVisible(dialogState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends one custom event with a fixed category and action, a null third argument and a single
     * key/value property.
     */
    private static final void trackSupportPurchase(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackCustomEvent("targeta_tmob", "(Iniciar) Compra de suport", null, kotlin.collections.CollectionsKt.listOf(new Pair<>("suport_type", "T-mobilitat cartro")));
    }
}

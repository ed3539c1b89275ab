/*
 * Renders the travels screen by passing the view model to BaseScreen along with a retry callback,
 * an effect handler and a content lambda. The content lambda lays out a scaffold whose top bar and
 * body read the current CaldatroTravelsState. A remembered Boolean state is shared between the
 * effect handler and the error dialog: an Empty effect sets it, and dismissing the dialog clears
 * it. The body shows preview rentals when the debug feature flag is on, an empty-list screen when
 * the state holds an empty group list, and otherwise the grouped travel list. In that list a tap
 * opens the detail activity and a refresh sends a NewTravel intent.
 */
package caldatro.travels.composables;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import caldatro.orders.list.CaldatroEmptyOrdersScreenKt;

import app.base.BaseScreenKt;
import app.composables.ToolBarKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.ui.grouping.DateGroups;
import app.ui.util.TransitionUtils;

import build.flags.FeatureFlags;

import com.belsanex.tmbmobile.models.caldatro.CaldaTroTravelsGroupVO;
import com.belsanex.tmbmobile.ui.caldatro.travels.main.CaldatroTravelsEffect;
import com.belsanex.tmbmobile.ui.caldatro.travels.main.CaldatroTravelsIntent;
import com.belsanex.tmbmobile.ui.caldatro.travels.main.CaldatroTravelsState;
import com.belsanex.tmbmobile.ui.caldatro.travels.main.CaldatroTravelsViewModel;
import com.belsanex.tmbmobile.ui.caldatro.travels.travelsDetail.CaldaTroTravelsDetailActivity;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import dialogs.ErrorDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import androidx.compose.material3.AppBarKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

/**
 * Holds only static functions, so everything the nested lambdas need is captured as a parameter
 * rather than kept in fields.
 */
public abstract class CaldatroTravelsScreenKt {

    public static final void CaldatroTravelsScreen(CaldatroTravelsViewModel viewModel, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer2 = $composer.startRestartGroup(1183324286);
        // If the caller left viewModel's change state unknown (low bits zero), the instance is
        // compared with the last composition: 4 marks it changed, 2 marks it unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed;
        }
        // The body runs unless viewModel is known unchanged (bits equal 2) and the composer
        // permits skipping; in that case skipToGroupEnd keeps the previous output.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1183324286, $dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.main.composables.CaldatroTravelsScreenCO (CaldatroTravelsScreen.kt:35)");
            }
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Navigating to the detail screen needs an Activity, so when the composition's context
            // is not one, activity stays null and the click handlers further down do nothing.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            TopAppBarDefaults scaffoldDefaults = TopAppBarDefaults.INSTANCE;
            TopAppBarState insets = AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, $composer2, 0, 7);
            int scaffoldFlags = TopAppBarDefaults.$stable << 15;
            // With enter-always behaviour the top bar collapses on scroll and comes back on
            // reverse scroll. The same object supplies the scaffold's nested-scroll connection and
            // is also passed to the toolbar and the travel list.
            TopAppBarScrollBehavior scaffoldState = scaffoldDefaults.enterAlwaysScrollBehavior(insets, null, null, null, false, $composer2, scaffoldFlags, 30);
            Object it2 = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The dialog flag is created on the first composition only and survives recomposition;
            // it starts false, so no dialog shows until handleEffect sets it.
            if (it2 == composerCompanion.getEmpty()) {
                it2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(it2);
            }
            MutableState openSheet = (MutableState) it2;
            // Each branch opens a replace group under its own key, so the dialog's slots stay
            // separate from the no-dialog case; both branches close at the shared endReplaceGroup.
            if (isSheetShown(openSheet)) {
                $composer2.startReplaceGroup(-677358030);
                Object it3 = $composer2.rememberedValue();
                if (it3 == composerCompanion.getEmpty()) {
                    // The dismiss callback captures only the remembered state, so it is cached
                    // once and never rebuilt.
                    it3 = (Function0) () -> dismissErrorDialog(openSheet);
                    $composer2.updateRememberedValue(it3);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0) it3, $composer2, 48, 1);
            } else {
                $composer2.startReplaceGroup(-679400124);
            }
            $composer2.endReplaceGroup();
            // The retry lambda captures viewModel and context, so it is rebuilt whenever either
            // instance changes; otherwise the intent would go to an outdated view model or carry
            // an outdated context.
            boolean invalid = $composer2.changedInstance(viewModel) | $composer2.changedInstance(context);
            Object it4 = $composer2.rememberedValue();
            if (invalid || it4 == composerCompanion.getEmpty()) {
                it4 = (Function0) () -> retryLoad(viewModel, context);
                $composer2.updateRememberedValue(it4);
            }
            Function0 function02 = (Function0) it4;
            Object it5 = $composer2.rememberedValue();
            if (it5 == composerCompanion.getEmpty()) {
                // The effect handler captures only openSheet, so one instance serves the screen
                // for as long as the composition keeps it.
                it5 = (Function1) effect -> handleEffect(openSheet, (CaldatroTravelsEffect) effect);
                $composer2.updateRememberedValue(it5);
            }
            // BaseScreen receives the view model, the retry callback, the effect handler and a
            // content lambda that it calls with the current CaldatroTravelsState. The content
            // lambda is remembered under a fixed key, so its identity stays stable across
            // recompositions.
            BaseScreenKt.BaseScreen(viewModel, function02, null, null, null, null, null, null, (Function1) it5,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1137475056, true,
                            (Function3) (state, stateComposer, stateChanged) -> screenContent(scaffoldState, context, activity, viewModel,
                                    (CaldatroTravelsState) state, (Composer) stateComposer, (Integer) stateChanged), $composer2, 54),
                    $composer2, $dirty & 0xe | 0x36000000, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets a restart lambda so this screen can be
        // recomposed on its own, using the same view model and flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> restartScreen(viewModel, $changed,
                    (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Reads the Boolean held by the dialog state; reading it during composition makes this scope
     * recompose when the flag changes.
     */
    private static final boolean isSheetShown(MutableState<Boolean> mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void setSheetShown(MutableState<Boolean> value, boolean value2) {
        value.setValue(Boolean.valueOf(value2));
    }

    /**
     * Builds the scaffold with the scroll connection applied to its modifier, toolbar as the top
     * bar and travelsContent as the body. Both child lambdas capture the state passed in, so a new
     * state from BaseScreen reaches the toolbar and the list together.
     */
    private static final Unit screenContent(TopAppBarScrollBehavior scaffoldState, Context context, Activity activity,
            CaldatroTravelsViewModel viewModel, CaldatroTravelsState state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1137475056, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.main.composables.CaldatroTravelsScreenCO.<anonymous> (CaldatroTravelsScreen.kt:62)");
        }
        ScaffoldKt.f(NestedScrollModifierKt.b(Modifier.Companion, scaffoldState.getNestedScrollConnection(), null, 2, null),
                ComposableLambdaKt.rememberComposableLambda(1603316940, true,
                        (Function2) (topBarComposer, topBarChanged) -> topBar(state, scaffoldState, (Composer) topBarComposer,
                                (Integer) topBarChanged), composer, 54),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(-669002079, true,
                        (Function3) (paddingValues, contentComposer, contentChanged) -> travelsContent(context, scaffoldState, activity,
                                state, viewModel, (PaddingValues) paddingValues, (Composer) contentComposer, (Integer) contentChanged),
                        composer, 54),
                composer, 805306416, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scaffold body that receives the scaffold's inner padding. When the debug flag is off and
     * travelsGroups is null, it fails both checks below and nothing is drawn.
     */
    private static final Unit travelsContent(Context context, TopAppBarScrollBehavior scaffoldState, Activity activity,
            CaldatroTravelsState state, CaldatroTravelsViewModel viewModel, PaddingValues paddingValues, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Padding's change state is resolved the same way as viewModel's in the entry point: 4 if
        // changed, 2 if not.
        if ((changed & 6) == 0) {
            changed = (composer.changed(paddingValues) ? 4 : 2) | changed;
        }
        int index = 0;
        // The body is skipped only when the flags mark the padding unchanged and skipping is
        // allowed.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-669002079, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.main.composables.CaldatroTravelsScreenCO.<anonymous>.<anonymous> (CaldatroTravelsScreen.kt:73)");
            }
            // This branch ignores the view-model state completely: refresh does nothing, and
            // tapping a preview rental opens its detail screen.
            if (FeatureFlags.INSTANCE.isDebugFlag()) {
                // Sample rentals shown while the flag is set
                composer.startReplaceGroup(-1592570230);
                // Since index starts at 0, exactly three copies of the preview rental are added.
                ArrayList rentals = new ArrayList<>();
                while (index < 3) {
                    rentals.add(CaldaTroRentalBO.Companion.getRentalPreview());
                    index++;
                }
                // The grouping is not remembered, so it is rebuilt on every recomposition of this
                // branch; the true argument goes straight to DateGroups.groupRentalsByMonth.
                List groupedRentals = DateGroups.groupRentalsByMonth(rentals, context, true);
                Object it6 = composer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (it6 == composerCompanion.getEmpty()) {
                    // In debug mode refresh is a no-op lambda, created once because it captures
                    // nothing.
                    it6 = (Function0) () -> noOp();
                    composer.updateRememberedValue(it6);
                }
                Function0 function0 = (Function0) it6;
                // The click handler captures activity, so it is rebuilt whenever the activity
                // instance changes.
                boolean activityChanged = composer.changedInstance(activity);
                Object rental = composer.rememberedValue();
                if (activityChanged || rental == composerCompanion.getEmpty()) {
                    rental = (Function1) travel -> openTravelDetailPreview(activity, (CaldaTroRentalBO) travel);
                    composer.updateRememberedValue(rental);
                }
                // The padding's change bits are shifted to the list's second-parameter position so
                // the list can skip when the padding is unchanged.
                CaldatroTravelsListKt.CaldatroTravelsList(scaffoldState, paddingValues, groupedRentals, function0, (Function1) rental, composer, (changed << 3) & 112 | 3072);
                composer.endReplaceGroup();
            } else {
                // A non-null but empty group list shows the empty-list screen, padded by the
                // scaffold, with fixed drawable, title and message resources.
                List<CaldaTroTravelsGroupVO> travelsGroups = state.getTravelsGroups();
                if (travelsGroups != null && travelsGroups.isEmpty()) {
                    composer.startReplaceGroup(-1591769593);
                    CaldatroEmptyOrdersScreenKt.CaldatroEmptyListScreen(PaddingKt.padding(Modifier.Companion, paddingValues), DrawableIds.drawabled, ResourceIds2.emptyTitle, ResourceIds2.emptyMessage, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    // This branch is reached with either a null list or a non-empty one; only a
                    // non-empty list renders the travel list.
                    List<CaldaTroTravelsGroupVO> nonEmptyGroups = state.getTravelsGroups();
                    if (nonEmptyGroups != null && !nonEmptyGroups.isEmpty()) {
                        composer.startReplaceGroup(-1591324495);
                        List<CaldaTroTravelsGroupVO> groups = state.getTravelsGroups();
                        // Refresh and click lambdas follow the same caching rule as those in the
                        // entry point: each is rebuilt when an instance it captures changes.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object it7 = composer.rememberedValue();
                        if (invalid || it7 == Composer.Companion.getEmpty()) {
                            it7 = (Function0) () -> refreshTravels(viewModel, context);
                            composer.updateRememberedValue(it7);
                        }
                        Function0 function02 = (Function0) it7;
                        boolean activityChanged = composer.changedInstance(activity);
                        Object rental2 = composer.rememberedValue();
                        if (activityChanged || rental2 == Composer.Companion.getEmpty()) {
                            rental2 = (Function1) travel -> openTravelDetail(activity, (CaldaTroRentalBO) travel);
                            composer.updateRememberedValue(rental2);
                        }
                        CaldatroTravelsListKt.CaldatroTravelsList(scaffoldState, paddingValues, groups, function02, (Function1) rental2, composer, (changed << 3) & 112);
                    } else {
                        // For null groups an empty replace group is opened so that the shared
                        // endReplaceGroup below stays balanced; nothing is drawn.
                        composer.startReplaceGroup(-1595672927);
                    }
                    composer.endReplaceGroup();
                }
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
     * Refresh callback used in the debug branch.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Behaves like openTravelDetail: given an Activity, it builds the detail intent for the tapped
     * rental and starts it through TransitionUtils; when activity is null the tap is ignored.
     */
    private static final Unit openTravelDetailPreview(Activity activity, CaldaTroRentalBO travel) {
        Intrinsics.checkNotNullParameter(travel, "travel");
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroTravelsDetailActivity.Companion.newIntent(activity, travel));
        }
        return Unit.INSTANCE;
    }

    /**
     * Refresh from the list sends the same NewTravel intent as the BaseScreen retry, built with
     * the composition's context.
     */
    private static final Unit refreshTravels(CaldatroTravelsViewModel viewModel, Context context) {
        viewModel.onIntent(new CaldatroTravelsIntent.NewTravel(context));
        return Unit.INSTANCE;
    }

    private static final Unit openTravelDetail(Activity activity, CaldaTroRentalBO travel) {
        Intrinsics.checkNotNullParameter(travel, "travel");
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroTravelsDetailActivity.Companion.newIntent(activity, travel));
        }
        return Unit.INSTANCE;
    }

    /**
     * Toolbar with the travels title; the scroll behaviour drives collapsing, and
     * state.isLoading() is passed through on each recomposition.
     */
    private static final Unit topBar(CaldatroTravelsState state, TopAppBarScrollBehavior scaffoldState, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1603316940, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.main.composables.CaldatroTravelsScreenCO.<anonymous>.<anonymous> (CaldatroTravelsScreen.kt:65)");
            }
            String stringResource = StringResources_androidKt.stringResource(ResourceIds2.travelsTitle, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ToolBarKt.whiteToolBar(stringResource, scaffoldState, null, null, state.isLoading(), modifierCompanion, null, composer, 196608, 76);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the scope registered in CaldatroTravelsScreen. It re-runs the screen with
     * the captured flags plus bit 1 and ignores the flags the restart call provides.
     */
    private static final Unit restartScreen(CaldatroTravelsViewModel viewModel, int $changed, Composer composer, int ignored) {
        CaldatroTravelsScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit dismissErrorDialog(MutableState openSheet) {
        setSheetShown(openSheet, false);
        return Unit.INSTANCE;
    }

    private static final Unit retryLoad(CaldatroTravelsViewModel viewModel, Context context) {
        viewModel.onIntent(new CaldatroTravelsIntent.NewTravel(context));
        return Unit.INSTANCE;
    }

    /**
     * Only the Empty effect does anything here, opening the error dialog; every other effect type
     * is ignored.
     */
    private static final Unit handleEffect(MutableState openSheet, CaldatroTravelsEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (effect instanceof CaldatroTravelsEffect.Empty) {
            setSheetShown(openSheet, true);
        }
        return Unit.INSTANCE;
    }
}

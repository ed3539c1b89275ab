/*
 * Builds the Compose screen that lists operation history between a start and an end date. It wires
 * a view model's state, effects and intents to a date toolbar, a lazy list and four dialogs.
 * NtiuHistoricScreen remembers four boolean dialog flags in a fixed order and draws whichever
 * dialogs are raised. It then hands BaseScreen a start callback that sends Init with the serial
 * number from the activity's intent, an effect handler that raises flags, and ScreenScaffold as
 * the content for each state. ScreenScaffold places ScreenBody (toolbar) and PaddedContent (list)
 * in a scaffold. Date picks are checked against the other end of the range before an intent is
 * sent. HistoricList turns the state's groups into header items and per-entry rows drawn by
 * HistoricItemRow.
 */
package ntiu.historic.composables;

import android.app.Activity;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.base.BaseScreenKt;
import app.resources.ResourceIds2;
import app.text.DateHelper;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.text.StringsKt;

import com.belsanex.tmbmobile.models.dalbevan.historic.MediumHistoricGroupVO;
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.NtiuHistoricEffect;
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.NtiuHistoricIntent;
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.NtiuHistoricState;
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.NtiuHistoricViewModel;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.MediumHistoricItemBO;

import dialogs.ErrorDialogKt;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import animation.ColorsKt;
import animation.DimensionsKt;


import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;

import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.material.ScaffoldKt;

public abstract class NtiuHistoricScreenKt {

    /**
     * Content drawn for one NtiuHistoricState. Here errorDialogShown is the date-range flag that
     * NtiuHistoricScreen calls thirdDialogShown, so a rejected date opens the dialog built from
     * dateRangeErrorMessage. Only state is null-checked, and activity may be null.
     */
    private static final Unit ScreenScaffold(
            final NtiuHistoricViewModel viewModel,
            final Activity activity,
            final MutableState<Boolean> errorDialogShown,
            final NtiuHistoricState state,
            Composer composer,
            final int $changed) {

        Intrinsics.checkNotNullParameter(state, "state");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1115454509, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.composables.NtiuHistoricScreenCO.<anonymous> (NtiuHistoricScreen.kt:122)");
        }

        // The scroll behavior uses a top-app-bar state remembered at this position, so it survives
        // recomposition. The same instance goes to the scaffold modifier through its nested-scroll
        // connection and to the toolbar through ScreenBody.
        final TopAppBarScrollBehavior toolbarColors = TopAppBarDefaults.INSTANCE
                .enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, composer, 0, 7),
                        null, null, null, false, composer, TopAppBarDefaults.$stable << 15, 30);

        Modifier scaffoldModifier = Modifier.Companion;
        Modifier scaffoldModifier2 = shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.b(scaffoldModifier, toolbarColors.getNestedScrollConnection(), null, 2, null);
        long contentColor = ColorsKt.getScrim();

        // The third argument is the toolbar content and the argument after contentColor is the
        // body. rememberComposableLambda keeps one lambda object per key and puts in the new block
        // on each pass, so ScreenBody and PaddedContent always see the latest state.
        ScaffoldKt.o(
                scaffoldModifier2,
                null,
                ComposableLambdaKt.rememberComposableLambda(731658504, true,
                        (Function2<Composer, Integer, Unit>) (topBarComposer, topBarFlags) -> ScreenBody(toolbarColors, state, viewModel, activity, errorDialogShown, topBarComposer, topBarFlags),
                        composer, 54),
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0F,
                0L,
                0L,
                0L,
                contentColor,
                0L,
                ComposableLambdaKt.rememberComposableLambda(-75626193, true,
                        (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, contentComposer, contentFlags) -> PaddedContent(state, paddingValues, contentComposer, contentFlags),
                        composer, 54),
                composer,
                384,
                12582912,
                98298);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the date-range toolbar. It passes on the loading flag and both current dates, plus
     * three remembered callbacks: two date handlers that check a pick against the other end of the
     * range, and one that asks the view model to fetch with the activity.
     */
    private static final Unit ScreenBody(
            final TopAppBarScrollBehavior toolbarColors,
            final NtiuHistoricState state,
            final NtiuHistoricViewModel viewModel,
            final Activity activity,
            final MutableState<Boolean> errorDialogShown,
            Composer composer,
            final int $changed) {

        // The body runs unless the change flags mark it skippable and the composer permits
        // skipping. The else branch keeps the previous toolbar with skipToGroupEnd.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(731658504, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.composables.NtiuHistoricScreenCO.<anonymous>.<anonymous> (NtiuHistoricScreen.kt:128)");
            }
            boolean isLoading = state.isLoading();
            String startDate = state.getStartDate();
            String endDate = state.getEndDate();

            // The non-short-circuit | makes both changedInstance checks run on every pass, so the
            // composer's recorded slots stay in order. The lambda is rebuilt only on first
            // composition or when state or viewModel is a different instance.
            boolean changed1 = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object value = composer.rememberedValue();
            if (changed1 || value == Composer.Companion.getEmpty()) {
                // This handler, stored as onEndDateChanged, treats the picked string as a new
                // start date, checks it against state.getEndDate() and sends StartDate.
                value = (Function1<String, Unit>) str -> onEndDateChanged(state, viewModel, errorDialogShown, str);
                composer.updateRememberedValue(value);
            }
            Function1<String, Unit> onEndDateChanged = (Function1<String, Unit>) value;

            boolean changed2 = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == Composer.Companion.getEmpty()) {
                // This handler, stored as onStartDateChanged, treats the picked string as a new
                // end date. It requires state.getStartDate() to come before it and sends EndDate.
                value2 = (Function1<String, Unit>) str -> onStartDateChanged(state, viewModel, errorDialogShown, str);
                composer.updateRememberedValue(value2);
            }
            Function1<String, Unit> onStartDateChanged = (Function1<String, Unit>) value2;

            // The lambda is rebuilt when the activity or view model instance changes, so the fetch
            // callback never keeps an older activity.
            boolean changed3 = composer.changedInstance(activity) | composer.changedInstance(viewModel);
            Object value3 = composer.rememberedValue();
            if (changed3 || value3 == Composer.Companion.getEmpty()) {
                value3 = (Function0<Unit>) () -> sendActivityIntent(activity, viewModel);
                composer.updateRememberedValue(value3);
            }

            // The sixth argument is the handler that sends StartDate and the seventh the one that
            // sends EndDate. Swapping them would send each picked date to the other end of the
            // range. The last callback triggers a Fetch.
            NtiuHistoricToolbarKt.historicToolbar(
                    null,
                    toolbarColors,
                    isLoading,
                    startDate,
                    endDate,
                    onEndDateChanged,
                    onStartDateChanged,
                    (Function0<Unit>) value3,
                    composer,
                    0,
                    1);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accepts it as a new start date only when DateHelper.isDateBefore reports it before the
     * current end date, and then dispatches StartDate(it). Any other pick leaves the view model
     * untouched and sets the date-range flag to true, which shows the error dialog until its
     * dismiss callback clears it.
     */
    private static final Unit onEndDateChanged(
            NtiuHistoricState state,
            NtiuHistoricViewModel viewModel,
            MutableState<Boolean> errorDialogShown,
            String it) {

        Intrinsics.checkNotNullParameter(it, "it");
        if (DateHelper.isDateBefore(it, state.getEndDate())) {
            viewModel.handleIntent(new NtiuHistoricIntent.StartDate(it));
        } else {
            setErrorDialogShown(errorDialogShown, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirror of onEndDateChanged for the end of the range: the current start date must be reported
     * before it. When it is, EndDate(it) is dispatched; otherwise the same date-range flag is
     * raised and the state keeps its old end date.
     */
    private static final Unit onStartDateChanged(
            NtiuHistoricState state,
            NtiuHistoricViewModel viewModel,
            MutableState<Boolean> errorDialogShown,
            String it) {

        Intrinsics.checkNotNullParameter(it, "it");
        if (DateHelper.isDateBefore(state.getStartDate(), it)) {
            viewModel.handleIntent(new NtiuHistoricIntent.EndDate(it));
        } else {
            setErrorDialogShown(errorDialogShown, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends a Fetch intent carrying the activity. When the composition context was not an
     * Activity, activity is null and the request is dropped without any dialog.
     */
    private static final Unit sendActivityIntent(Activity activity, NtiuHistoricViewModel viewModel) {
        if (activity != null) {
            viewModel.handleIntent(new NtiuHistoricIntent.Fetch(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the scaffold: a LazyColumn whose modifier applies the scaffold's paddingValues, with
     * content built by HistoricList from the captured state.
     */
    private static final Unit PaddedContent(
            final NtiuHistoricState state,
            final PaddingValues paddingValues,
            Composer composer,
            final int $changed) {

        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");

        int paddingFlag = $changed;
        // If the caller left the padding's change bits unset, the composer is asked: 4 marks the
        // padding changed, 2 unchanged. Example: $changed = 0 with equal padding gives paddingFlag
        // = 2, and 2 & 0x13 = 2, which is not 18, so the body still runs.
        if ((paddingFlag & 6) == 0) {
            paddingFlag |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (!composer.shouldExecute((paddingFlag & 0x13) != 18, paddingFlag & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-75626193, paddingFlag, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.composables.NtiuHistoricScreenCO.<anonymous>.<anonymous> (NtiuHistoricScreen.kt:159)");
        }

        Modifier modifier = PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0F, 1, null), paddingValues);
        // The list content lambda is kept across passes and rebuilt only on first composition or
        // when state is a different instance, so LazyColumn gets a new content block when the
        // state object changes.
        boolean changed1 = composer.changedInstance(state);
        Object value = composer.rememberedValue();
        if (changed1 || value == Composer.Companion.getEmpty()) {
            final NtiuHistoricState captured = state;
            value = (Function1<LazyListScope, Unit>) (LazyListScope lazyScope) -> {
                return HistoricList(captured, lazyScope);
            };
            composer.updateRememberedValue(value);
        }
        LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null,
                (Function1<LazyListScope, Unit>) value, composer, 0, 510);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the lazy list from state. Nothing is emitted while loading or when getHistoricGroups()
     * is null, and an empty list yields one empty-history item. Otherwise each group adds a header
     * item followed by one row per entry. Example: two groups with 3 and 1 entries give 2 + 3 + 1
     * = 6 list items.
     */
    private static final Unit HistoricList(
            final NtiuHistoricState state,
            final LazyListScope lazyScope) {

        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        if (!state.isLoading()) {
            List<MediumHistoricGroupVO> groups = state.getHistoricGroups();
            if (groups != null && groups.isEmpty()) {
                // Uses the shared static lambda from HistoricScreenComposables, since the empty
                // item needs nothing from state.
                shrunk.androidx.compose.foundation.lazy.LazyListScope.item$default(lazyScope, (Object) null, (Object) null, (Function3) HistoricScreenComposables.instance.getItemLambda(), 3, (Object) null);
            } else {
                List<MediumHistoricGroupVO> groups2 = state.getHistoricGroups();
                if (groups2 != null && !groups2.isEmpty()) {
                    for (final MediumHistoricGroupVO group : state.getHistoricGroups()) {
                        // Each header lambda captures its own group, so a new one is created per
                        // group instead of being shared.
                        shrunk.androidx.compose.foundation.lazy.LazyListScope.item$default(lazyScope, (Object) null, (Object) null,
                                ComposableLambdaKt.composableLambdaInstance(-60986291, true,
                                        (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, itemComposer, itemFlags) -> HistoricGroupHeader(group, itemScope, itemComposer, itemFlags)),
                                3, (Object) null);

                        // Rows are created by index over group.getHistoric(): its size is the row
                        // count, and no keys are supplied. IndexedItemMapper gives each row's
                        // content type, and HistoricItemRow draws row i from the same list.
                        final List<MediumHistoricItemBO> items = group.getHistoric();
                        shrunk.androidx.compose.foundation.lazy.LazyListScope.items(lazyScope, items.size(), (Function1) null,
                                new IndexedItemMapper(NullContentType.INSTANCE, items),
                                ComposableLambdaKt.composableLambdaInstance(802480018, true, new HistoricItemRow(items)));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Header item for one group, showing group.getMonth() through groupHeader. It is skipped when
     * the change flags and composer allow.
     */
    private static final Unit HistoricGroupHeader(
            final MediumHistoricGroupVO group,
            LazyItemScope itemScope,
            Composer composer,
            final int $changed) {

        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if (!composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-60986291, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.composables.NtiuHistoricScreenCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NtiuHistoricScreen.kt:176)");
        }
        NtiuHistoricGroupHeaderKt.groupHeader(null, group.getMonth(), composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry that endRestartGroup registers. It reruns NtiuHistoricScreen with the original
     * flags, ORed with 1 and passed through updateChangedFlags.
     */
    private static final Unit HistoricScreenUpdate(
            final NtiuHistoricViewModel viewModel,
            final int $changed,
            Composer composer,
            final int $force) {

        NtiuHistoricScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final boolean isSecondDialogShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    private static final void setSecondDialogShown(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Reads the date-range error flag. It is raised through setErrorDialogShown by the date
     * handlers in ScreenScaffold and cleared by dismissErrorDialog.
     */
    private static final boolean isThirdDialogShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Public entry point. Inside one restart group it remembers four flags, draws the raised
     * dialogs, then delegates to BaseScreen. rememberedValue slots are matched by position, so
     * adding, removing or reordering a remember call here changes which stored value each later
     * read gets.
     */
    public static final void NtiuHistoricScreen(
            final NtiuHistoricViewModel viewModel,
            Composer composer,
            final int $changed) {

        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        Composer $composer = composer.startRestartGroup(1442954104);
        // Fills in the viewModel change bits when the caller gave none. Example: $changed = 0 with
        // the same viewModel instance gives $dirty = 2, and 2 & 3 == 2, so the body may be skipped
        // if the composer allows.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1442954104, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.composables.NtiuHistoricScreenCO (NtiuHistoricScreen.kt:37)");
            }

            // LocalContext is not always an Activity. Any other context becomes null, and each
            // later use (fetch, finish, reading the intent) checks for null.
            Object activityCtx = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final android.app.Activity activity = (activityCtx instanceof android.app.Activity) ? (android.app.Activity) activityCtx : null;

            // Flag for the first error dialog, raised by a GenericError effect. It is created
            // false on first composition and kept afterwards.
            Object errorDialogState = $composer.rememberedValue();
            if (errorDialogState == Composer.Companion.getEmpty()) {
                errorDialogState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(errorDialogState);
            }
            MutableState errorDialogShown = (MutableState) errorDialogState;

            // Each dialog block opens a replace group with its own key when shown and a shared key
            // when hidden, and the endReplaceGroup after the if closes whichever was opened.
            // Showing or hiding a dialog therefore does not shift the slots of what follows.
            if (isErrorDialogShown(errorDialogShown)) {
                $composer.startReplaceGroup(-1281667144);
                Object onDismiss = $composer.rememberedValue();
                if (onDismiss == Composer.Companion.getEmpty()) {
                    // The dismiss callback needs no keys because the flag it clears is itself
                    // remembered and keeps its identity. hideStartDialog sets it false, and the
                    // dialog disappears on the next pass.
                    onDismiss = (Function0<Unit>) () -> hideStartDialog(errorDialogShown);
                    $composer.updateRememberedValue(onDismiss);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0) onDismiss, $composer, 48, 1);
            } else {
                $composer.startReplaceGroup(-1283795542);
            }
            $composer.endReplaceGroup();

            // Flag for the message dialog raised by an EcommerceError4101 effect. Its text comes
            // from the secondDialogMessage resource.
            Object secondDialogState = $composer.rememberedValue();
            if (secondDialogState == Composer.Companion.getEmpty()) {
                secondDialogState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(secondDialogState);
            }
            MutableState secondDialogShown = (MutableState) secondDialogState;

            if (isSecondDialogShown(secondDialogShown)) {
                $composer.startReplaceGroup(-1281396886);
                String errorMessage = StringResources_androidKt.stringResource(ResourceIds2.secondDialogMessage, $composer, 0);
                ErrorDialogKt.ShowMaterialMessageDialog(errorMessage, null, $composer, 0, 2);
            } else {
                $composer.startReplaceGroup(-1283795542);
            }
            $composer.endReplaceGroup();

            // Flag for the date-range error dialog. It is passed to ScreenScaffold, whose date
            // handlers set it, and the dismiss callback below clears it.
            Object thirdDialogState = $composer.rememberedValue();
            if (thirdDialogState == Composer.Companion.getEmpty()) {
                thirdDialogState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(thirdDialogState);
            }
            MutableState thirdDialogShown = (MutableState) thirdDialogState;

            if (isThirdDialogShown(thirdDialogShown)) {
                $composer.startReplaceGroup(-1281114755);
                String message = StringResources_androidKt.stringResource(ResourceIds2.dateRangeErrorMessage, $composer, 0);
                Object onDismiss2 = $composer.rememberedValue();
                if (onDismiss2 == Composer.Companion.getEmpty()) {
                    onDismiss2 = (Function0<Unit>) () -> dismissErrorDialog(thirdDialogShown);
                    $composer.updateRememberedValue(onDismiss2);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(message, (Function0) onDismiss2, $composer, 48, 0);
            } else {
                $composer.startReplaceGroup(-1283795542);
            }
            $composer.endReplaceGroup();

            // Flag for the exit dialog, raised when no serial number can be read from the intent
            // or by a MissingCardId effect. Dismissing this dialog finishes the activity.
            Object exitDialogState = $composer.rememberedValue();
            if (exitDialogState == Composer.Companion.getEmpty()) {
                exitDialogState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(exitDialogState);
            }
            MutableState exitDialogShown = (MutableState) exitDialogState;

            if (isExitDialogShown(exitDialogShown)) {
                $composer.startReplaceGroup(-1280749606);
                // Keyed on the activity, so the dismiss callback finishes the current Activity and
                // not one captured in an earlier composition.
                boolean changedActivity = $composer.changedInstance(activity);
                Object onDismiss3 = $composer.rememberedValue();
                if (changedActivity || onDismiss3 == Composer.Companion.getEmpty()) {
                    final android.app.Activity capturedActivity = activity;
                    onDismiss3 = (Function0<Unit>) () -> {
                        return finishActivity(capturedActivity);
                    };
                    $composer.updateRememberedValue(onDismiss3);
                }
                ErrorDialogKt.ShowMaterialMessageDialog(null, (Function0) onDismiss3, $composer, 0, 1);
            } else {
                $composer.startReplaceGroup(-1283795542);
            }
            $composer.endReplaceGroup();

            // Start callback handed to BaseScreen: when invoked, it reads the serial number and
            // sends Init, or raises the exit flag. It is rebuilt when the activity or view model
            // instance changes.
            boolean changedActivity2 = $composer.changedInstance(activity) | $composer.changedInstance(viewModel);
            Object onStarted = $composer.rememberedValue();
            if (changedActivity2 || onStarted == Composer.Companion.getEmpty()) {
                final android.app.Activity capturedActivity2 = activity;
                final MutableState capturedThird = exitDialogShown;
                onStarted = (Function0<Unit>) () -> {
                    return onActivityStarted(capturedActivity2, viewModel, capturedThird);
                };
                $composer.updateRememberedValue(onStarted);
            }

            // The effect handler is remembered once without keys. This holds because it captures
            // only the three remembered flags, which keep their identity for the life of this
            // composition.
            Object effectHandler = $composer.rememberedValue();
            if (effectHandler == Composer.Companion.getEmpty()) {
                effectHandler = (Function1<NtiuHistoricEffect, Unit>) effect -> handleEffect(errorDialogShown, secondDialogShown, exitDialogShown, effect);
                $composer.updateRememberedValue(effectHandler);
            }

            final android.app.Activity capturedForScreen = activity;
            final MutableState capturedThirdForScreen = thirdDialogShown;
            // ScreenScaffold gets the date-range flag, not the GenericError flag, so rejected
            // dates and GenericError effects open different dialogs.
            BaseScreenKt.BaseScreen(viewModel,
                    (Function0) onStarted,
                    null, null, null, null, null, null,
                    (Function1) effectHandler,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1115454509, true,
                            (Function3<NtiuHistoricState, Composer, Integer, Unit>) (screenState, screenComposer, screenFlags) -> ScreenScaffold(viewModel, capturedForScreen, capturedThirdForScreen, screenState, screenComposer, screenFlags),
                            $composer, 54),
                    $composer, ($dirty & 0xe) | 0x36000000, 252);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the composer has no scope to restart. Otherwise the
        // registered lambda lets the composer rerun only this function with the same viewModel and
        // flags.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer2, $force) -> {
                return HistoricScreenUpdate(viewModel, $changed, composer2, $force);
            });
        }
    }

    /**
     * Reads the "arg_serial_number" string extra and sends Init with it. If there is no activity,
     * no intent, or no such extra, the exit dialog is raised instead, and its dismissal finishes
     * the activity.
     */
    private static final void loadSerialFromIntent(android.app.Activity activity, NtiuHistoricViewModel viewModel, MutableState<Boolean> exitDialogShown) {
        String serialNumber;
        if (activity != null) {
            android.content.Intent intent = activity.getIntent();
            if (intent != null && (serialNumber = intent.getStringExtra("arg_serial_number")) != null) {
                viewModel.handleIntent(new NtiuHistoricIntent.Init(serialNumber));
                // Returning here keeps the exit flag untouched once the serial number has been
                // handed to the view model.
                return;
            }
        }
        setExitDialogShown(exitDialogShown, true);
    }

    private static final boolean isErrorDialogShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    private static final void setErrorDialogShown(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Clears whichever flag it is given. NtiuHistoricScreen passes the date-range flag as the
     * dismiss action of that dialog.
     */
    private static final Unit dismissErrorDialog(MutableState<Boolean> mutableState) {
        setErrorDialogShown(mutableState, false);
        return Unit.INSTANCE;
    }

    private static final boolean isExitDialogShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    private static final void setExitDialogShown(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Ends the screen when the exit dialog is dismissed. With a null activity nothing happens and
     * the dialog flag stays raised.
     */
    private static final Unit finishActivity(android.app.Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Setter for the GenericError flag, used by handleEffect to raise it and by hideStartDialog to
     * clear it.
     */
    private static final void showStartDialog(MutableState<Boolean> errorDialogShown, boolean value) {
        errorDialogShown.setValue(value);
    }

    /**
     * Start callback body, delegating to loadSerialFromIntent with the exit flag as the fallback.
     */
    private static final Unit onActivityStarted(
            android.app.Activity activity,
            NtiuHistoricViewModel viewModel,
            MutableState<Boolean> exitDialogShown) {

        loadSerialFromIntent(activity, viewModel, exitDialogShown);
        return Unit.INSTANCE;
    }

    /**
     * Effects never clear a flag: each branch only sets one to true. A repeated effect while its
     * dialog is still shown leaves the state unchanged and opens nothing new.
     */
    private static final Unit handleEffect(
            MutableState<Boolean> errorDialogShown,
            MutableState<Boolean> secondDialogShown,
            MutableState<Boolean> exitDialogShown,
            NtiuHistoricEffect it) {

        Intrinsics.checkNotNullParameter(it, "effect");
        // A generic error shows the error dialog, error 4101 the message dialog, and a missing card
        // the exit dialog. Any other effect throws.
        if (Intrinsics.areEqual(it, NtiuHistoricEffect.GenericError.INSTANCE)) {
            showStartDialog(errorDialogShown, true);
        } else {
            if (Intrinsics.areEqual(it, NtiuHistoricEffect.EcommerceError4101.INSTANCE)) {
                setSecondDialogShown(secondDialogShown, true);
            } else {
                if (!Intrinsics.areEqual(it, NtiuHistoricEffect.MissingCardId.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                setExitDialogShown(exitDialogShown, true);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dismiss action of the GenericError dialog, setting its flag back to false.
     */
    private static final Unit hideStartDialog(MutableState<Boolean> errorDialogShown) {
        showStartDialog(errorDialogShown, false);
        return Unit.INSTANCE;
    }

    // Tipo de contenido de cada elemento de la lista: siempre nulo
    public static final class NullContentType implements Function1 {
        public static final NullContentType INSTANCE = new NullContentType();

        @Override
        public final Void invoke(Object item) {
            return null;
        }
    }

    /**
     * Turns a per-item function into a per-index one for items(): index i looks up items.get(i)
     * and applies mapper. With NullContentType as mapper, index 2 maps items.get(2) to null, so
     * every row shares the null content type. An index outside the list throws from List.get.
     */
    public static final class IndexedItemMapper implements Function1 {
        private final Function1 mapper;
        private final List items;

        public IndexedItemMapper(Function1 function1, List list) {
            this.mapper = function1;
            this.items = list;
        }

        public final Object getItem(int index) {
            return this.mapper.invoke(this.items.get(index));
        }

        @Override
        public Object invoke(Object obj) {
            // The lazy list passes the index boxed, so it is unboxed through Number before the
            // lookup.
            return getItem(((Number) obj).intValue());
        }
    }

    /**
     * Draws one entry of a group. It reads entry i from the list captured at construction, formats
     * the date, serial, operation type and agency, and hands them to NtiuHistoricItemKt.item.
     */
    public static final class HistoricItemRow implements Function4 {
        private final List historic;

        public HistoricItemRow(List list) {
            this.historic = list;
        }

        public final void renderItem(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
            int i3;
            // Fills in change bits the caller left unset: 4 or 2 for the scope, 32 or 16 for the
            // index. Example: i2 = 0 with the same scope and index gives i3 = 2 | 16 = 18, and 18
            // & 147 = 18, which is not 146, so the row still runs.
            if ((i2 & 6) == 0) {
                i3 = i2 | (composer.changed(lazyItemScope) ? 4 : 2);
            } else {
                i3 = i2;
            }
            if ((i2 & 48) == 0) {
                i3 |= composer.changed(i) ? 32 : 16;
            }
            if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                }
                // Entries are looked up by position, so i must be below the size of the list given
                // to the constructor.
                MediumHistoricItemBO historicItem = (MediumHistoricItemBO) this.historic.get(i);
                composer.startReplaceGroup(2110163344);
                // A missing operation date leaves the date text null instead of formatting it.
                Date operationDate = historicItem.getOperationDate();
                String formatDateTimeShort = null;
                if (operationDate != null) {
                    Date operationDate2 = historicItem.getOperationDate();
                    Intrinsics.checkNotNull(operationDate2);
                    formatDateTimeShort = DateHelper.formatDateTimeShort(operationDate2);
                }
                // A blank operation type or agency becomes null, so the item gets null rather than
                // whitespace.
                String operationTypeName = historicItem.getOperationType();
                String str = null;
                if (StringsKt.isBlank(operationTypeName)) {
                    operationTypeName = null;
                }
                String agencyName = historicItem.getAgency();
                if (StringsKt.isBlank(agencyName)) {
                    agencyName = null;
                }
                // A non-blank serial becomes the serialNumberLabel text, ": " and the serial; for
                // example, serial A1 gives "<label>: A1". A blank serial leaves it null. Both
                // branches open and close a replace group, so the stringResource call does not
                // shift later slots.
                if (!StringsKt.isBlank(historicItem.getSerialNumber())) {
                    composer.startReplaceGroup(2110797355);
                    str = StringResources_androidKt.stringResource(ResourceIds2.serialNumberLabel, composer, 0) + ": " + historicItem.getSerialNumber();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2111159311);
                    composer.endReplaceGroup();
                }
                String serialNumber = str;
                // The arguments follow the order date, serial, operation type, agency. The
                // modifier's only non-zero padding value is DimensionsKt.getSpacing8().
                NtiuHistoricItemKt.item(PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null), formatDateTimeShort, serialNumber, operationTypeName, agencyName, composer, 0, 0);
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            renderItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}

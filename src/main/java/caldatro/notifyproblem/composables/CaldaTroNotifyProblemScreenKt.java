/*
 * Draws the screen for reporting a problem with a rental, linking a view model to Compose through
 * BaseScreen. NotifyProblemScreen builds remembered callbacks. One sends InitReport with the
 * rental, issue list and vehicle type. Another maps each view model effect either to finishing the
 * Activity or to raising one of two remembered flags that show error dialogs. The content lambda
 * renders from CaldaTroNotifyProblemState: a toolbar titled by vehicle type over a scrolling
 * column that holds the form only when the state has a travel and a non-empty issue list. The
 * form's call action sets a third flag that opens the phone dialer on the next composition and is
 * then cleared.
 */
package caldatro.notifyproblem.composables;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.base.BaseScreenKt;
import app.composables.ToolBarKt;
import app.resources.ResourceIds2;

import animation.ColorsKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemEffect;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemIntent;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemState;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemViewModel;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueDetailBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalSendReportBO;

import dialogs.ErrorDialogKt;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import shrunk.androidx.compose.material3.ScaffoldKt;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import vehicle.types.VehicleType;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Holds only static functions. The private lambda methods are the bodies of callbacks created in
 * NotifyProblemScreen, and each MutableState helper reads or writes one Boolean flag.
 */
public abstract class CaldaTroNotifyProblemScreenKt {

    /**
     * The parameters only seed the view model through the InitReport intent sent by onSubmit. What
     * is drawn comes from CaldaTroNotifyProblemState.
     */
    public static final void NotifyProblemScreen(
            CaldaTroNotifyProblemViewModel viewModel,
            CaldaTroRentalBO rental,
            List<CaldaTroRentalReportIssueDetailBO> reportIssues,
            VehicleType screenMode,
            Composer composer, int $changed) {
        int i;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(rental, "rental");
        Intrinsics.checkNotNullParameter(reportIssues, "reportIssues");
        Intrinsics.checkNotNullParameter(screenMode, "screenMode");
        // Opens a restart group so the runtime can re-run just this function; endRestartGroup
        // below closes it and returns the scope used for that re-run.
        Composer $composer3 = composer.startRestartGroup(1086681433);
        // $changed packs flags per parameter: viewModel under mask 6, rental 48, reportIssues 384,
        // screenMode 3072. When a group is zero the composer is asked, and the code stores the
        // higher value of the group (4, 32, 256, 2048) for changed or the lower (2, 16, 128, 1024)
        // for unchanged.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer3.changedInstance(viewModel) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer3.changedInstance(rental) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer3.changedInstance(reportIssues) ? 256 : 128;
        }
        if (($changed & 3072) != 0) {
            i = $dirty;
        } else {
            // screenMode is compared by ordinal, so switching to a different enum constant counts
            // as a change.
            i = $dirty | ($composer3.changed(screenMode.ordinal()) ? 2048 : 1024);
        }
        int $dirty2 = i;
        int i2 = 2;
        // For example, if all four parameters are reported unchanged, $dirty2 holds 2|16|128|1024
        // = 1170. Masking with 1171 then gives 1170, so the test is false and the body may be
        // skipped. A changed rental stores 32 instead of 16, the masked value drops to 1154, and
        // the body runs.
        if ($composer3.shouldExecute(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1086681433, $dirty2, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.CaldaTroNotifyProblemScreenCO (CaldaTroNotifyProblemScreen.kt:44)");
            }
            Context context = (Context) $composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A Context that is not an Activity leaves this null, and every finish and dialer call
            // below then does nothing.
            Activity rxActivity = context instanceof Activity ? (Activity) context : null;
            // One scroll behavior, kept across recompositions through the remembered app bar
            // state, is shared by the toolbar and by the nested-scroll connection on the outer
            // modifier, so both see the same scroll.
            TopAppBarScrollBehavior topAppBarColors = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, $composer3, 0, 7), null, null, null, false, $composer3, (TopAppBarDefaults.$stable << 15) | 0, 30);
            Composer.Companion companion = Composer.Companion;
            // Stored on the first composition only; later passes get the same flag object back, so
            // a ShowMessage effect that set it survives recomposition.
            Object it$iv = $composer3.rememberedValue();
            if (it$iv == companion.getEmpty()) {
                it$iv = SnapshotStateKt.j(false, null, i2, null);
                $composer3.updateRememberedValue(it$iv);
            }
            final MutableState errorShown$delegate = (MutableState) it$iv;
            // While the flag is set an error dialog is shown, and its dismiss callback clears the
            // flag, which removes the dialog on the next pass.
            if (isErrorShown(errorShown$delegate)) {
                // Both branches open a replace group and share the endReplaceGroup below, so the
                // composer's group structure stays balanced whichever branch runs.
                $composer3.startReplaceGroup(-2136374969);
                Object it$iv2 = $composer3.rememberedValue();
                if (it$iv2 == companion.getEmpty()) {
                    // Remembered without keys because it captures only the flag object, which
                    // stays the same for this slot.
                    it$iv2 = (Function0) () -> {
                        return NotifyProblemScreen$lambda$2$lambda$1(errorShown$delegate);
                    };
                    $composer3.updateRememberedValue(it$iv2);
                }
                ErrorDialogKt.ErrorLoadInfoDialog((Function0) it$iv2, $composer3, 6, 0);
            } else {
                $composer3.startReplaceGroup(-2138750871);
            }
            $composer3.endReplaceGroup();
            Object it$iv3 = $composer3.rememberedValue();
            if (it$iv3 == companion.getEmpty()) {
                it$iv3 = SnapshotStateKt.j(false, null, 2, null);
                $composer3.updateRememberedValue(it$iv3);
            }
            final MutableState finishRequested$delegate = (MutableState) it$iv3;
            // Set by a Dismiss effect. Instead of leaving at once, the screen shows the same error
            // dialog, and its callback clears the flag and then finishes the Activity.
            if (isFinishRequested(finishRequested$delegate)) {
                $composer3.startReplaceGroup(-2136149630);
                // The callback captures rxActivity, so it is rebuilt whenever a different Activity
                // instance arrives.
                boolean invalid$iv = $composer3.changedInstance(rxActivity);
                Object it$iv4 = $composer3.rememberedValue();
                if (invalid$iv || it$iv4 == companion.getEmpty()) {
                    it$iv4 = (Function0) () -> {
                        return NotifyProblemScreen$lambda$4$lambda$3(rxActivity, finishRequested$delegate);
                    };
                    $composer3.updateRememberedValue(it$iv4);
                }
                ErrorDialogKt.ErrorLoadInfoDialog((Function0) it$iv4, $composer3, 0, 0);
            } else {
                $composer3.startReplaceGroup(-2138750871);
            }
            $composer3.endReplaceGroup();
            // Rebuilt when any captured argument changes. ($dirty2 & 7168) == 2048 reads
            // screenMode's group and is true only when screenMode was reported changed, so
            // InitReport carries the current values.
            boolean invalid$iv2 = $composer3.changedInstance(viewModel) | $composer3.changedInstance(rental) | $composer3.changedInstance(reportIssues) | (($dirty2 & 7168) == 2048);
            Object it$iv5 = $composer3.rememberedValue();
            if (invalid$iv2 || it$iv5 == companion.getEmpty()) {
                it$iv5 = (Function0) () -> {
                    return NotifyProblemScreen$lambda$6$lambda$5(viewModel, rental, reportIssues, screenMode);
                };
                $composer3.updateRememberedValue(it$iv5);
            }
            Function0 onSubmit = (Function0) it$iv5;
            // The effect handler captures rxActivity and both flag objects. Only the Activity can
            // differ between passes, so only the Activity is checked.
            boolean invalid$iv3 = $composer3.changedInstance(rxActivity);
            Object it$iv6 = $composer3.rememberedValue();
            if (!invalid$iv3 && it$iv6 != companion.getEmpty()) {
                $composer2 = $composer3;
            } else {
                $composer2 = $composer3;
                // Traced through lambda$7: NavigateBack finishes the Activity at once, ShowMessage
                // raises the error flag, and Dismiss raises the finish flag. Any other effect is
                // ignored.
                it$iv6 = (Function1) (effect -> {
                    return NotifyProblemScreen$lambda$7(rxActivity, errorShown$delegate, finishRequested$delegate, (CaldaTroNotifyProblemEffect) effect);
                });
                $composer2.updateRememberedValue(it$iv6);
            }
            Function1 onEffect = (Function1) it$iv6;
            // The body is drawn from the CaldaTroNotifyProblemState passed in as given0, not from
            // this function's own parameters.
            Function3 content$iv = ComposableLambdaKt.rememberComposableLambda(1031810436, true, (Function3) (given0, given1, given2) -> {
                return NotifyProblemScreen$lambda$8(rxActivity, topAppBarColors, viewModel, (CaldaTroNotifyProblemState) given0, (Composer) given1, ((Integer) given2).intValue());
            }, $composer2, 54);
            // BaseScreen receives the view model, onSubmit, onEffect and the content lambda; the
            // nulls fill its remaining parameters.
            BaseScreenKt.BaseScreen(viewModel, onSubmit, null, null, null, null, null, null, onEffect, content$iv, $composer2, $dirty2 & 14 | 805306368, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        // A null scope means nothing read here can trigger a re-run. Otherwise the scope re-enters
        // this function with the same arguments through lambda$9.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) (given0, given1) -> {
                return NotifyProblemScreen$lambda$9(viewModel, rental, reportIssues, screenMode, $changed, (Composer) given0, ((Integer) given1).intValue());
            });
        }
    }

    /**
     * Reading the flag during composition ties the reading scope to later writes, so setting the
     * flag recomposes that scope.
     */
    private static final boolean isErrorShown(MutableState<Boolean> $this$isErrorShown$delegate) {
        return $this$isErrorShown$delegate.getValue().booleanValue();
    }

    /**
     * Called through onSubmit. Builds one InitReport from the four values captured when the lambda
     * was last rebuilt.
     */
    private static final Unit NotifyProblemScreen$lambda$6$lambda$5(CaldaTroNotifyProblemViewModel $viewModel, CaldaTroRentalBO $rental, List $reportIssues, VehicleType $screenMode) {
        $viewModel.handleIntent(new CaldaTroNotifyProblemIntent.InitReport($rental, $reportIssues, $screenMode));
        return Unit.INSTANCE;
    }

    /**
     * Unlike Dismiss, NavigateBack skips any dialog. The null check on the Activity makes
     * NavigateBack do nothing when the screen is not hosted by an Activity.
     */
    private static final Unit NotifyProblemScreen$lambda$7(Activity $rxActivity, MutableState $errorShown$delegate, MutableState $finishRequested$delegate, CaldaTroNotifyProblemEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (effect instanceof CaldaTroNotifyProblemEffect.NavigateBack) {
            if ($rxActivity != null) {
                $rxActivity.finish();
            }
        } else if (effect instanceof CaldaTroNotifyProblemEffect.ShowMessage) {
            setErrorShown($errorShown$delegate, true);
        } else if (effect instanceof CaldaTroNotifyProblemEffect.Dismiss) {
            setFinishRequested($finishRequested$delegate, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Writing a new value invalidates every scope that read the flag, and that is what shows or
     * hides the dialogs.
     */
    private static final void setErrorShown(MutableState<Boolean> state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    /**
     * Runs as the content for each state. It picks the title, handles a pending call request, then
     * lays out the top bar and the body.
     */
    private static final Unit NotifyProblemScreen$lambda$8(Activity $rxActivity, TopAppBarScrollBehavior $topAppBarColors, CaldaTroNotifyProblemViewModel $viewModel, CaldaTroNotifyProblemState state, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1031810436, $changed, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.CaldaTroNotifyProblemScreenCO.<anonymous> (CaldaTroNotifyProblemScreen.kt:100)");
        }
        String titleText;
        // Only BIKE gets the bike title; every other VehicleType uses the other title.
        if (state.getScreenMode() == VehicleType.BIKE) {
            composer.startReplaceGroup(-416144540);
            titleText = StringResources_androidKt.stringResource(ResourceIds2.notifyProblemBikeTitle, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-416049463);
            titleText = StringResources_androidKt.stringResource(ResourceIds2.notifyProblemOtherTitle, composer, 0);
            composer.endReplaceGroup();
        }
        Composer.Companion companion = Composer.Companion;
        // This flag lives in the content lambda's own slots, apart from the two flags in
        // NotifyProblemScreen, and is set by the form's call action.
        Object it$iv = composer.rememberedValue();
        if (it$iv == companion.getEmpty()) {
            it$iv = SnapshotStateKt.j(false, null, 2, null);
            composer.updateRememberedValue(it$iv);
        }
        MutableState callDialogShown$delegate = (MutableState) it$iv;
        // Handled during composition. For example, a phone resource of 123 becomes the data
        // tel:123. The flag is cleared right away; without that, every later pass would open the
        // dialer again.
        if (isCallDialogShown(callDialogShown$delegate)) {
            composer.startReplaceGroup(-415865013);
            String phoneNumber = StringResources_androidKt.stringResource(ResourceIds2.notifyProblemPhone, composer, 0);
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phoneNumber));
            if ($rxActivity != null) {
                $rxActivity.startActivity(intent);
            }
            setCallDialogShown(callDialogShown$delegate, false);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-419820706);
            composer.endReplaceGroup();
        }
        Modifier modifier$iv = Modifier.Companion;
        // The scroll behavior's nested-scroll connection is passed with the outer modifier, so
        // scrolling the body moves the toolbar built from the same behavior.
        androidx.compose.ui.input.nestedscroll.NestedScrollConnection color$iv = $topAppBarColors.getNestedScrollConnection();

        // The first lambda is the top bar, and the second is the body, which receives padding
        // values. Both are remembered composable lambdas under fixed keys, so their content
        // updates without rebuilding them.
        ScaffoldKt.f(NestedScrollModifierKt.b(modifier$iv, color$iv, null, 2, null), ComposableLambdaKt.rememberComposableLambda(-1938156216, true, (kotlin.jvm.functions.Function2) (given0, given1) -> {
            return NotifyProblemScreen$lambda$8$lambda$11(titleText, $topAppBarColors, (Composer) given0, ((Integer) given1).intValue());
        }, composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(538446931, true, (Function3) (given0, given1, given2) -> {
            return NotifyProblemScreen$lambda$8$lambda$12($viewModel, state, callDialogShown$delegate, (PaddingValues) given0, (Composer) given1, ((Integer) given2).intValue());
        }, composer, 54), composer, 805306416, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final boolean isCallDialogShown(MutableState<Boolean> $this$isCallDialogShown$delegate) {
        return $this$isCallDialogShown$delegate.getValue().booleanValue();
    }

    private static final void setCallDialogShown(MutableState<Boolean> state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    /**
     * Draws the white toolbar with the chosen title and the shared scroll behavior, and skips when
     * the composer reports nothing changed.
     */
    private static final Unit NotifyProblemScreen$lambda$8$lambda$11(String $titleText, TopAppBarScrollBehavior $topAppBarColors, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1938156216, $changed, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.CaldaTroNotifyProblemScreenCO.<anonymous>.<anonymous> (CaldaTroNotifyProblemScreen.kt:119)");
            }
            ToolBarKt.whiteToolBar($titleText, $topAppBarColors, null, null, false, Modifier.Companion, null, composer, 196608, 92);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the column modifier from the given padding values, a remembered scroll state and the
     * scrim color. It then fills the column with the form only when data is ready.
     */
    private static final Unit NotifyProblemScreen$lambda$8$lambda$12(CaldaTroNotifyProblemViewModel $viewModel, CaldaTroNotifyProblemState $state, MutableState $callDialogShown$delegate, PaddingValues paddingValues, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When the caller gave no flag for paddingValues, the composer is asked, and the code
        // stores 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(538446931, $changed, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.CaldaTroNotifyProblemScreenCO.<anonymous>.<anonymous> (CaldaTroNotifyProblemScreen.kt:126)");
            }
            Modifier modifier$iv = Modifier.Companion;
            Modifier modifier = ScrollKt.i(SizeKt.f(modifier$iv, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            Modifier modifier2 = PaddingKt.padding(modifier, paddingValues);
            Modifier $this$fillMaxSize$iv = BackgroundKt.d(modifier2, ColorsKt.getScrim(), null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            // The composite key hash, the current locals, the measure policy and the materialized
            // modifier are each paired below with the node setter that receives them.
            int $changed$iv$iv = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, $this$fillMaxSize$iv);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv$iv = companion.getConstructor();
            // Creating a node needs an applier. When inserting, a fresh node comes from the
            // constructor factory; otherwise the node already at this position is reused. endNode
            // below closes it.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            Composer $this$ColumnScopeInstance$iv = Updater.c(composer);
            Updater.i($this$ColumnScopeInstance$iv, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i($this$ColumnScopeInstance$iv, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d($this$ColumnScopeInstance$iv, $changed$iv$iv, companion.getSetCompositeKeyHash());
            Updater.g($this$ColumnScopeInstance$iv, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($this$ColumnScopeInstance$iv, materialized, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            List<CaldaTroRentalReportIssueDetailBO> currentIssues;
            // Travel must be non-null and the issue list non-null and non-empty. With an empty
            // list, for example, the column stays empty and no form is drawn.
            if (((CaldaTroNotifyProblemState) $state).getTravel() != null && (currentIssues = ((CaldaTroNotifyProblemState) $state).getReportIssues()) != null && !currentIssues.isEmpty()) {
                composer.startReplaceGroup(99728157);
                VehicleType screenMode = ((CaldaTroNotifyProblemState) $state).getScreenMode();
                CaldaTroRentalBO travel = ((CaldaTroNotifyProblemState) $state).getTravel();
                List<CaldaTroRentalReportIssueDetailBO> reportIssues = ((CaldaTroNotifyProblemState) $state).getReportIssues();
                // The submit callback is rebuilt when the view model instance changes. The call
                // callback captures only the flag and is remembered once.
                boolean invalid$iv = composer.changedInstance($viewModel);
                Object it$iv = composer.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    it$iv = (Function1) report -> {
                        return NotifyProblemScreen$lambda$8$lambda$12$lambda$10$lambda$9($viewModel, (CaldaTroRentalSendReportBO) report);
                    };
                    composer.updateRememberedValue(it$iv);
                }
                Object it$iv2 = composer.rememberedValue();
                if (it$iv2 == Composer.Companion.getEmpty()) {
                    it$iv2 = (Function0) () -> {
                        return NotifyProblemScreen$lambda$8$lambda$12$lambda$10$lambda$11($callDialogShown$delegate);
                    };
                    composer.updateRememberedValue(it$iv2);
                }
                // The form gets the state's screen mode, travel and issues, not the screen's
                // parameters.
                CaldaTroNotifyProblemFormKt.CaldaTroNotifyProblemFormCO(screenMode, travel, reportIssues, (Function1) it$iv, (Function0) it$iv2, composer, 24576);
            } else {
                composer.startReplaceGroup(94693509);
            }
            composer.endReplaceGroup();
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
     * Each form submission becomes one SendReport intent; a null report is rejected first.
     */
    private static final Unit NotifyProblemScreen$lambda$8$lambda$12$lambda$10$lambda$9(CaldaTroNotifyProblemViewModel $viewModel, CaldaTroRentalSendReportBO report) {
        Intrinsics.checkNotNullParameter(report, "report");
        $viewModel.handleIntent(new CaldaTroNotifyProblemIntent.SendReport(report));
        return Unit.INSTANCE;
    }

    /**
     * Only raises the flag. The dialing happens when the content lambda next composes and sees the
     * flag set.
     */
    private static final Unit NotifyProblemScreen$lambda$8$lambda$12$lambda$10$lambda$11(MutableState $callDialogShown$delegate) {
        setCallDialogShown($callDialogShown$delegate, true);
        return Unit.INSTANCE;
    }

    /**
     * Re-run entry for the restart scope. It passes the original flags with bit 0 set, the bit
     * that NotifyProblemScreen hands to shouldExecute.
     */
    private static final Unit NotifyProblemScreen$lambda$9(CaldaTroNotifyProblemViewModel $viewModel, CaldaTroRentalBO $rental, List $reportIssues, VehicleType $screenMode, int $changed, Composer composer, int $force) {
        NotifyProblemScreen($viewModel, $rental, $reportIssues, $screenMode, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Dismiss callback of the error dialog; clearing the flag hides the dialog.
     */
    private static final Unit NotifyProblemScreen$lambda$2$lambda$1(MutableState $errorShown$delegate) {
        setErrorShown($errorShown$delegate, false);
        return Unit.INSTANCE;
    }

    private static final boolean isFinishRequested(MutableState<Boolean> $this$isFinishRequested$delegate) {
        return $this$isFinishRequested$delegate.getValue().booleanValue();
    }

    private static final void setFinishRequested(MutableState<Boolean> state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    /**
     * Clears the flag first, then finishes the Activity if there is one. Without an Activity, only
     * the dialog goes away.
     */
    private static final Unit NotifyProblemScreen$lambda$4$lambda$3(Activity $rxActivity, MutableState $finishRequested$delegate) {
        setFinishRequested($finishRequested$delegate, false);
        if ($rxActivity != null) {
            $rxActivity.finish();
        }
        return Unit.INSTANCE;
    }
}

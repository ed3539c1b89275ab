/*
 * Builds a Compose screen with the details of one vehicle rental and entry points to report
 * problems with it. The public composable hands the view model and a load callback to BaseScreen,
 * which supplies a CaldaTroNotifyProblemState to a content lambda. That lambda lays out a top bar
 * and a scrolling column of detail rows: vehicle, start, end, duration and price. Below a divider
 * it shows up to two cards, for rental problems and bike problems, each only when the state's
 * report categories give a list. Tapping a card starts CaldaTroNotifyProblemActivity with the
 * travel, the matching category list and a vehicle type, but only when the local context is an
 * Activity.
 */
package caldatro.travel.detail;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.base.BaseScreenKt;

import ui.card.CardItemKt;

import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemActivity;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemIntent;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemState;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemViewModel;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueBOKt;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueDetailBO;

import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import shrunk.androidx.compose.material3.ScaffoldKt;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

import app.money.MoneyFormatter;

import app.ui.util.TransitionUtils;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.text.DateHelper;

import androidx.compose.ui.layout.MeasurePolicy;

import vehicle.types.VehicleType;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ScrollKt;

public abstract class CaldatroTravelDetailScreenKt {
    /**
     * Entry composable for the screen. Both arguments must be non-null. Its $changed bits tell the
     * runtime whether each argument differs from the previous call, so an unchanged call can be
     * skipped.
     */
    public static final void travelDetailScreen(final CaldaTroNotifyProblemViewModel viewModel, final CaldaTroRentalBO travel, Composer currentComposer, final int $changed) {
        int i;
        int i2;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(travel, "travel");
        // The restart group opened here is closed by endRestartGroup further down, and that
        // pairing must hold on both the skip path and the execute path.
        Composer $composer = currentComposer.startRestartGroup(1648765457);
        // When bits 1-2 of $changed are already set, the caller knew the state of viewModel.
        // Otherwise it is compared by instance: 4 means changed and 2 means same.
        if (($changed & 6) != 0) {
            i = $changed;
        } else if ($composer.changedInstance(viewModel)) {
            i = $changed | 4;
        } else {
            i = $changed | 2;
        }
        // Bits 4-5 do the same for travel: 32 means changed and 16 means same. For example, with
        // $changed 0 and both instances unchanged, i2 becomes 0|2|16 = 18.
        if (($changed & 48) != 0) {
            i2 = i;
        } else if ($composer.changedInstance(travel)) {
            i2 = i | 32;
        } else {
            i2 = i | 16;
        }
        // The mask 19 keeps the two "same" bits plus bit 0. Only the value 18 (both same, bit 0
        // clear) lets the runtime skip, and then skipToGroupEnd reuses the previous output.
        if (!$composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1648765457, i2, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailScreenCO (CaldatroTravelDetailsScreen.kt:48)");
            }
            // An Activity is needed to launch the problem screen. If the context is not one,
            // activity stays null and both problem cards do nothing when tapped.
            Context context$iv = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = context$iv instanceof Activity ? (Activity) context$iv : null;
            // The enter-always scroll behaviour, stored in colors, sits on a remembered top app
            // bar state, so its offset survives recomposition. The same object feeds the toolbar
            // and the nested scroll connection below.
            TopAppBarScrollBehavior colors = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, $composer, 0, 7), null, null, null, false, $composer, TopAppBarDefaults.$stable << 15, 30);
            $composer.startReplaceGroup(-379316599);
            // The title is the localized label, a space and the vehicle code. For example, a label
            // "Trip" with code "B12" gives "Trip B12".
            String title = StringResources_androidKt.stringResource(StringIds.caldatro_travel_detail_title, $composer, 0) + " " + travel.getVehicleCode();
            $composer.endReplaceGroup();
            // The load callback is cached in the slot table and rebuilt only when a different
            // viewModel instance arrives or nothing is stored yet. BaseScreen therefore gets the
            // same Function0 across ordinary recompositions.
            boolean changedInstance$iv = $composer.changedInstance(viewModel);
            Object value$iv$iv = $composer.rememberedValue();
            if (changedInstance$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                Function0 function0 = (Function0) () -> {
                    return sendNotifyProblemIntent$lambda$7(viewModel);
                };
                value$iv$iv = function0;
                $composer.updateRememberedValue(value$iv$iv);
            }
            Function0 function02 = (Function0) value$iv$iv;
            Activity activity2 = activity;
            // BaseScreen receives the view model, the cached load callback and a remembered
            // content lambda. That lambda captures the scroll behaviour, title, travel, context
            // and activity, and takes the current state as its parameter. The low bits of i2 pass
            // viewModel's change state through.
            BaseScreenKt.BaseScreen(viewModel, function02, null, null, null, null, null, null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1970160828, true, (Function3) (obj, obj2, obj3) -> {
                return travelDetailScreen$lambda$1(colors, title, travel, context$iv, activity2, (CaldaTroNotifyProblemState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }, $composer, 54), $composer, (i2 & 14) | 0x30000000, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup gives null when nothing in this group can be invalidated. Otherwise the
        // scope is told to rerun the screen through rerenderTravelDetailScreen with the original
        // arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((v3, v4) -> {
                return rerenderTravelDetailScreen(viewModel, travel, $changed, (Composer) v3, ((Integer) v4).intValue());
            });
        }
    }

    /**
     * Content given to BaseScreen. It passes the scroll behaviour's nested scroll connection
     * together with two remembered lambdas. The first builds the toolbar from title and scroll
     * behaviour. The second builds the body from the padding values it receives, the travel and
     * the current state. State must be non-null.
     */
    private static final Unit travelDetailScreen$lambda$1(final TopAppBarScrollBehavior $colors, final String $title,
                                                          final CaldaTroRentalBO $travel, final Context $context, final Activity $activity, CaldaTroNotifyProblemState state, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1970160828, $changed, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailScreenCO.<anonymous> (CaldatroTravelDetailsScreen.kt:68)");
        }
        ScaffoldKt.f(NestedScrollModifierKt.b(Modifier.Companion, $colors.getNestedScrollConnection(), null, 2, null), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-271664512, true, (kotlin.jvm.functions.Function2) (obj, obj2) -> {
            return travelDetailScreen$lambda$1$lambda$0($title, $colors, (Composer) obj, ((Integer) obj2).intValue());
        }, $composer, 54), null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1826955275, true, (Function3) (obj, obj2, obj3) -> {
            return travelDetailScreen$lambda$6($travel, state, $context, $activity, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }, $composer, 54), $composer, 805306416, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Toolbar slot. It has no own parameters, so the mask 3 and value 2 decide skipping only from
     * the caller's flags. If skipped, the previous toolbar stays in place.
     */
    private static final Unit travelDetailScreen$lambda$1$lambda$0(final String $title, final TopAppBarScrollBehavior $colors, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-271664512, $changed, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailScreenCO.<anonymous>.<anonymous> (CaldatroTravelDetailsScreen.kt:71)");
            }
            // whiteToolBar gets the same scroll behaviour object that drives the nested scroll, so
            // the bar reacts to scrolling of the body.
            ToolBarKt.whiteToolBar($title, $colors, null, null, false, Modifier.Companion, null, $composer, 196608, 92);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot. It builds a single column node by hand and emits every detail row and problem
     * card into it in order, so the rows appear top to bottom in the same order as the calls.
     */
    private static final Unit travelDetailScreen$lambda$6(final CaldaTroRentalBO $travel,
                                                          CaldaTroNotifyProblemState $state, final Context $context, final Activity $activity, PaddingValues paddingValues, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // PaddingValues is compared by equality: 4 means changed and 2 means same. Skipping later
        // depends on this result.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(paddingValues) ? 4 : 2;
        }
        if (!$composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1826955275, $changed, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailScreenCO.<anonymous>.<anonymous> (CaldatroTravelDetailsScreen.kt:78)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column's modifier uses the padding handed to this lambda, a scroll state that
            // starts at 0 and is remembered across recompositions, and the scrim colour as
            // background.
            Modifier modifier = BackgroundKt.d(ScrollKt.i(PaddingKt.padding(SizeKt.f(companion, 0.0f, 1, null), paddingValues), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null), ColorsKt.getScrim(), null, 2, null);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment$iv = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment$iv, $composer, 48);
            // The key hash, composition locals and materialized modifier are read before the node
            // is opened, because the updater writes them into that node.
            int compoundKeyHash$iv = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv$iv = composeUiNodeCompanion.getConstructor();
            // invalidApplier throws, so a composer without an applier never reaches node creation.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created from the constructor factory. On
            // later passes the existing node is reused, and only values that changed are written
            // again.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            // Column node: measure policy, locals, key hash and modifier
            Composer updater = Updater.c($composer);
            Updater.i(updater, columnMeasurePolicy$iv, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, currentCompositionLocalMap$iv, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compoundKeyHash$iv, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, modifier$iv, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The vehicle row shows the vehicle code as its value.
            CaldatroTravelDetailsItemKt.CaldatroTravelDetailsItemCO(null, DrawableIds.ic_vehicle, StringResources_androidKt.stringResource(StringIds.caldatro_travel_vehicle, $composer, 0), $travel.getVehicleCode(), StringResources_androidKt.stringResource(StringIds.caldatro_travel_vehicle_description, $composer, 0), false, $composer, 0, 33);
            int startIconRes = DrawableIds.ic_travel_start;
            String startLabel = StringResources_androidKt.stringResource(StringIds.caldatro_travel_start, $composer, 0);
            Date startDate = $travel.getStartDate();
            // A missing start date passes null instead of a formatted value, so the row still
            // appears with the start station.
            CaldatroTravelDetailsItemKt.CaldatroTravelDetailsItemCO(null, startIconRes, startLabel, startDate != null ? DateHelper.formatDateTimeShort(startDate) : null, $travel.getStartPlaceStation(), false, $composer, 0, 33);
            Date endDate = $travel.getEndDate();
            // The end row follows the same rule. A trip without an end date gets null here and
            // keeps its end station.
            String endDate2 = endDate != null ? DateHelper.formatDateTimeShort(endDate) : null;
            CaldatroTravelDetailsItemKt.CaldatroTravelDetailsItemCO(null, DrawableIds.ic_travel_end, StringResources_androidKt.stringResource(StringIds.caldatro_travel_end, $composer, 0), endDate2, $travel.getEndPlaceStation(), false, $composer, 0, 33);
            // Without an end date (or a formatted result) the duration is measured up to now
            Date endDate3 = $travel.getEndDate();
            String duration = null;
            // For example, with both dates set, formatElapsed gets (end, start). With only the end
            // set and no start, the current time stands in for start. When neither path yields
            // text, the fallback below measures from start to now.
            if (endDate3 != null) {
                Date start = $travel.getStartDate();
                duration = DateHelper.formatElapsed(endDate3, start == null ? new Date() : start, $context);
            }
            if (duration == null) {
                Date now = new Date();
                Date start = $travel.getStartDate();
                duration = DateHelper.formatElapsed(now, start == null ? new Date() : start, $context);
            }
            CaldatroTravelDetailsItemKt.CaldatroTravelDetailsItemCO(null, DrawableIds.ic_travel_duration, StringResources_androidKt.stringResource(StringIds.caldatro_travel_duration, $composer, 0), null, duration, false, $composer, 3072, 33);
            // The price row shows getPricing formatted by MoneyFormatter.formatEuro, in place of a
            // date value.
            CaldatroTravelDetailsItemKt.CaldatroTravelDetailsItemCO(null, DrawableIds.ic_travel_price, StringResources_androidKt.stringResource(StringIds.caldatro_travel_price, $composer, 0), null, MoneyFormatter.formatEuro($travel.getPricing()), false, $composer, 3072, 33);
            long colorInverseGray = ColorTokensKt.getColorInverseGray();
            // A divider in the inverse gray token, with spacing tokens 20 and 16, separates the
            // details from the problem cards.
            DividerKt.e(PaddingKt.o(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16()), 0.0f, colorInverseGray, $composer, 384, 2);
            // Rental categories are derived from the state's problem list. They are null when the
            // state has no report categories or those categories have no problem list, which hides
            // the card.
            CaldaTroRentalReportIssueBO reportCategories = $state.getReportCategories();
            List<CaldaTroRentalReportIssueDetailBO> problems;
            List<CaldaTroRentalReportIssueDetailBO> rentalCategories;
            if (reportCategories != null && (problems = reportCategories.getProblems()) != null) {
                rentalCategories = CaldaTroRentalReportIssueBOKt.getRentalCategories(problems);
            } else {
                rentalCategories = null;
            }
            // Each branch opens a replace group with its own key, so switching between hidden and
            // shown replaces that slot content and does not reuse the other branch's slots.
            if (rentalCategories == null) {
                $composer.startReplaceGroup(-1328110743);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1328110742);
                Modifier modifier3 = PaddingKt.r(PaddingKt.p(companion, DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null);
                final List<CaldaTroRentalReportIssueDetailBO> list = rentalCategories;
                // The click handler is cached and rebuilt when the activity, the travel or the
                // derived list instance changes. A freshly derived list instance therefore also
                // rebuilds it.
                boolean changedInstance$iv = $composer.changedInstance($activity) | $composer.changedInstance($travel) | $composer.changedInstance(list);
                Object value$iv$iv = $composer.rememberedValue();
                if (changedInstance$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                    Function0 function0 = (Function0) () -> {
                        return travelDetailScreen$lambda$6$lambda$5$lambda$4$openRentalProblems($activity, $travel, list);
                    };
                    value$iv$iv = function0;
                    $composer.updateRememberedValue(value$iv$iv);
                }
                Function0 function02 = (Function0) value$iv$iv;
                // The card's modifier carries the cached handler, so tapping the card opens the
                // rental problem screen through openRentalProblems.
                CardItemKt.CardItem(ClickableKt.p(modifier3, false, null, null, null, function02, 15, null), 0L, 0L, StringResources_androidKt.stringResource(StringIds.caldatro_report_rental_problem, $composer, 0), DrawableIds.ic_rental_problem, DrawableIds.ic_action_arrow, $composer, 0, 6);
                $composer.endReplaceGroup();
            }
            // Bike categories are derived separately from the same state, with the same null rules
            // as the rental list.
            CaldaTroRentalReportIssueBO reportCategories2 = $state.getReportCategories();
            List<CaldaTroRentalReportIssueDetailBO> problems2;
            List<CaldaTroRentalReportIssueDetailBO> bikeCategories;
            if (reportCategories2 != null && (problems2 = reportCategories2.getProblems()) != null) {
                bikeCategories = CaldaTroRentalReportIssueBOKt.getBikeCategories(problems2);
            } else {
                bikeCategories = null;
            }
            if (bikeCategories == null) {
                $composer.startReplaceGroup(-1326986249);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1326986248);
                // This card also takes navigationBarsPadding, so when shown it stays clear of the
                // navigation bar.
                Modifier modifier4 = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.r(PaddingKt.p(companion, DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null));
                final List<CaldaTroRentalReportIssueDetailBO> list2 = bikeCategories;
                // The cache keys mirror the rental card: activity, travel and the bike list
                // instance.
                boolean changedInstance$iv2 = $composer.changedInstance($activity) | $composer.changedInstance($travel) | $composer.changedInstance(list2);
                Object value$iv$iv2 = $composer.rememberedValue();
                if (changedInstance$iv2 || value$iv$iv2 == Composer.Companion.getEmpty()) {
                    Function0 function03 = (Function0) () -> {
                        return travelDetailScreen$lambda$6$lambda$5$lambda$4$openBikeProblems($activity, $travel, list2);
                    };
                    value$iv$iv2 = function03;
                    $composer.updateRememberedValue(value$iv$iv2);
                }
                Function0 function04 = (Function0) value$iv$iv2;
                CardItemKt.CardItem(ClickableKt.p(modifier4, false, null, null, null, function04, 15, null), 0L, 0L, StringResources_androidKt.stringResource(StringIds.caldatro_report_bike_problem, $composer, 0), DrawableIds.ic_bike_problem, DrawableIds.ic_action_arrow, $composer, 0, 6);
                $composer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode. Both optional card groups must
            // already be closed before this call.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when the context was not an Activity. Otherwise it builds the notify-problem
     * intent with the travel, the bike category list and VehicleType.BIKE, and starts it through
     * TransitionUtils with an animation.
     */
    private static final Unit travelDetailScreen$lambda$6$lambda$5$lambda$4$openBikeProblems(Activity $activity, CaldaTroRentalBO $travel, List $list) {
        if ($activity != null) {
            Activity activity = $activity;
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroNotifyProblemActivity.Companion.newIntent($travel, $list, VehicleType.BIKE, activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the bike handler, but with the rental category list and VehicleType.RENTAL.
     */
    private static final Unit travelDetailScreen$lambda$6$lambda$5$lambda$4$openRentalProblems(Activity $activity, CaldaTroRentalBO $travel, List $list) {
        if ($activity != null) {
            Activity activity = $activity;
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroNotifyProblemActivity.Companion.newIntent($travel, $list, VehicleType.RENTAL, activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends CaldaTroNotifyProblemIntent.Load to the view model. This is the handler passed to
     * BaseScreen.
     */
    private static final Unit sendNotifyProblemIntent$lambda$7(CaldaTroNotifyProblemViewModel $viewModel) {
        // Because the callback is cached against the view model instance, this always targets the
        // instance that was current when the cache was last rebuilt.
        $viewModel.handleIntent(CaldaTroNotifyProblemIntent.Load.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry that calls the screen again with $$changed | 1 passed through updateChangedFlags.
     */
    private static final Unit rerenderTravelDetailScreen(CaldaTroNotifyProblemViewModel $viewModel, CaldaTroRentalBO $travel, int $$changed, Composer $composer, int i) {
        // Setting bit 0 makes the mask test at the top give 19 instead of 18 for otherwise
        // unchanged inputs, so a restarted call runs its body instead of skipping.
        travelDetailScreen($viewModel, $travel, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Compose content for the lines screen that picks what to draw from the current filter in the
 * state. Each filter case runs in its own replaceable group and passes the state and callbacks to
 * a list or layout composable. Most cases also remember a click handler tied to the view model
 * that sends a navigate-to-detail intent for the tapped line. The error filter draws nothing and
 * instead shows an error dialog when the host context is an activity. Change flags let Compose
 * skip the body, and the restart scope re-invokes it with the same arguments.
 */
package ralretro;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.AnalyticsTracker;
import app.login.ViewModelContract;
import app.ui.util.DialogUtils;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;
import com.belsanex.tmbmobile.ui.lines.main.LinesIntent;
import com.belsanex.tmbmobile.ui.lines.main.LinesState;
import com.belsanex.tmbmobile.ui.lines.main.LinesViewModel;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;

import androidx.compose.runtime.RecomposeScopeImplKt;

import soldatix.BadZonesScreenKt;

import evrarix.BusGroupsLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public abstract class LinesScreenKt2 {
    public static final void LinesContent(LinesViewModel viewModel, AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, LinesState state, Function2 onFavouriteClick, Function2 onFavouriteMenuClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
        Intrinsics.checkNotNullParameter(authPresenter, "authPresenter");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        Intrinsics.checkNotNullParameter(onFavouriteMenuClick, "onFavouriteMenuClick");
        // This pairs with endRestartGroup below, which is reached on both the execute path and the
        // skip path.
        Composer current = composer.startRestartGroup(-1791186134);
        // Change flags of each parameter for this group
        int flags;
        // Each parameter has its own bit slot in changed. When the caller left that slot empty,
        // the composer is asked and the slot gets one of two values: viewModel gets 4 if its
        // instance differs from the last call and 2 if it is the same.
        if ((changed & 6) == 0) {
            flags = (current.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // For the two presenters, a further caller bit chooses changedInstance over changed.
            // The results fill their slots with 32 or 16 and with 256 or 128.
            flags |= ((changed & 0x40) == 0 ? current.changed(analyticsPresenter) : current.changedInstance(analyticsPresenter)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((changed & 0x200) == 0 ? current.changed(authPresenter) : current.changedInstance(authPresenter)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= current.changedInstance(state) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= current.changedInstance(onFavouriteClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= current.changedInstance(onFavouriteMenuClick) ? 131072 : 65536;
        }
        // Skips the body when no parameter changed
        if (current.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1791186134, flags, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.LinesContentCO (LinesScreenContent.kt:25)");
            }
            // The local context is cast only when it is an Activity; otherwise activity stays null
            // and the error dialog below is not shown.
            Object context = current.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            LineFilterTypeVO currentFilter = state.getCurrentFilter();
            switch (currentFilter) {
                case FAVORITES: {
                    current.startReplaceGroup(-551897831);
                    boolean viewModelChanged = current.changedInstance(viewModel);
                    Object onLineClick = current.rememberedValue();
                    // The handler is rebuilt only when the view model instance changed or nothing
                    // was remembered yet, so later recompositions hand the list the same lambda
                    // object.
                    if (viewModelChanged || onLineClick == Composer.Companion.getEmpty()) {
                        onLineClick = (Function1<LineBO, Unit>) line -> LinesContent$lambda$1$lambda$0(viewModel, line);
                        current.updateRememberedValue(onLineClick);
                    }
                    // Shifting and masking moves the state and callback slots into the positions
                    // the callee expects for its own parameters.
                    SubscriptionsLinesListKt.subscriptionsLinesList(state, (Function1) onLineClick, onFavouriteMenuClick, current, flags >> 9 & 0x38e);
                    current.endReplaceGroup();
                    break;
                }
                case METRO:
                case FGC:
                // Metro, FGC and Rodalies share one branch and one LinesList call; only the
                // state's contents tell them apart.
                case RODALIES: {
                    current.startReplaceGroup(-551576361);
                    boolean viewModelChanged = current.changedInstance(viewModel);
                    Object onLineClick = current.rememberedValue();
                    if (viewModelChanged || onLineClick == Composer.Companion.getEmpty()) {
                        onLineClick = (Function1<LineBO, Unit>) line -> LinesContent$lambda$3$lambda$2(viewModel, line);
                        current.updateRememberedValue(onLineClick);
                    }
                    LinesListKt.LinesList(state, (Function1) onLineClick, onFavouriteClick, current, flags >> 9 & 0xe | flags >> 6 & 0x380);
                    current.endReplaceGroup();
                    break;
                }
                case BUS: {
                    current.startReplaceGroup(-551320890);
                    // The bus layout receives the view model itself instead of a remembered
                    // handler, so its flags carry the viewModel slot taken from flags & 14.
                    BusGroupsLayoutKt.BusGroupsLayoutCO(viewModel, state, onFavouriteClick, current, ((flags >> 6) & 112) | (flags & 14) | ((flags >> 6) & 896));
                    current.endReplaceGroup();
                    break;
                }
                case BUS_ON_DEMAND: {
                    current.startReplaceGroup(-551095830);
                    boolean viewModelChanged = current.changedInstance(viewModel);
                    Object onLineClick = current.rememberedValue();
                    if (viewModelChanged || onLineClick == Composer.Companion.getEmpty()) {
                        onLineClick = (Function1<LineBO, Unit>) line -> LinesContent$lambda$5$lambda$4(viewModel, line);
                        current.updateRememberedValue(onLineClick);
                    }
                    // This branch also forwards both presenters, so its flags combine their slots
                    // with the state and favourite slots.
                    BadZonesScreenKt.BadZonesLayoutCO(state, analyticsPresenter, authPresenter, (Function1) onLineClick, onFavouriteClick, current, flags >> 9 & 0xe | flags & 0x70 | flags & 0x380 | flags & 0xe000);
                    current.endReplaceGroup();
                    break;
                }
                case TRAM: {
                    current.startReplaceGroup(-550733037);
                    boolean viewModelChanged = current.changedInstance(viewModel);
                    Object onLineClick = current.rememberedValue();
                    if (viewModelChanged || onLineClick == Composer.Companion.getEmpty()) {
                        onLineClick = (Function1<LineBO, Unit>) line -> LinesContent$lambda$7$lambda$6(viewModel, line);
                        current.updateRememberedValue(onLineClick);
                    }
                    TramLinesKt.tramLinesList(state, (Function1) onLineClick, onFavouriteClick, current, flags >> 6 & 0x380 | flags >> 9 & 0xe);
                    current.endReplaceGroup();
                    break;
                }
                case ERROR_LOADING_LINES:
                    // The group is opened and closed empty so this branch still has a group. The
                    // dialog call runs during composition, so it runs again each time this branch
                    // recomposes.
                    current.startReplaceGroup(-550461539);
                    current.endReplaceGroup();
                    if (activity != null) {
                        DialogUtils.showSimpleError(activity);
                    }
                    break;
                default:
                    // Any other filter renders nothing inside its own empty group.
                    current.startReplaceGroup(952076910);
                    current.endReplaceGroup();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Recomposes this content with the same arguments
            scope.updateScope((composer1, updatedFlags) -> {
                // changed | 1 sets the lowest bit before updateChangedFlags, and shouldExecute
                // above reads that bit through flags & 1.
                LinesContent(viewModel, analyticsPresenter, authPresenter, state, onFavouriteClick, onFavouriteMenuClick, (Composer) composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The four handlers are identical wrappers kept separate per branch; each checks that the line
     * is non-null and delegates to sendFavouriteIntent.
     */
    private static final Unit LinesContent$lambda$1$lambda$0(LinesViewModel linesViewModel, LineBO line) {
        Intrinsics.checkNotNullParameter(line, "it");
        sendFavouriteIntent(linesViewModel, line);
        return Unit.INSTANCE;
    }

    private static final Unit LinesContent$lambda$3$lambda$2(LinesViewModel linesViewModel, LineBO line) {
        Intrinsics.checkNotNullParameter(line, "it");
        sendFavouriteIntent(linesViewModel, line);
        return Unit.INSTANCE;
    }

    private static final Unit LinesContent$lambda$5$lambda$4(LinesViewModel linesViewModel, LineBO line) {
        Intrinsics.checkNotNullParameter(line, "it");
        sendFavouriteIntent(linesViewModel, line);
        return Unit.INSTANCE;
    }

    private static final Unit LinesContent$lambda$7$lambda$6(LinesViewModel linesViewModel, LineBO line) {
        Intrinsics.checkNotNullParameter(line, "it");
        sendFavouriteIntent(linesViewModel, line);
        return Unit.INSTANCE;
    }

    private static final void sendFavouriteIntent(LinesViewModel linesViewModel, LineBO line) {
        // Only a NavigateToDetail intent carrying the tapped line is sent; no favourite state is
        // changed here.
        linesViewModel.onIntent(new LinesIntent.NavigateToDetail(line));
    }
}

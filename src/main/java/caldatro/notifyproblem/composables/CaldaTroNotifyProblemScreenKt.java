package caldatro.notifyproblem.composables;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.base.BaseScreenKt;
import app.composables.ToolBarKt;
import app.resources.ResourceIds2;

import animation.ColorsKt;

import b3.h_2;

import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemEffect;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemIntent;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemState;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemViewModel;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueDetailBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalSendReportBO;

import dialogs.ErrorDialogKt;

import e1.d0_2;
import e1.qk_2;
import e1.tk_2;
import e1.vd_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import java.util.List;

import kotlin.Unit;

import p1.m_2;

import p2.d_2;

import s10.a_2;
import s10.l_2;
import s10.q_2;

import t10.p_2;

import u2.p0_2;

import vehicle.types.VehicleType;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.i_2;
import y.l2_2;

/**
 * Screen for reporting a problem with a rental. Dialog flags live in cached state, and view model
 * results arrive as effects handled in one callback.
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
            r_2 composer, int $changed) {
        int i;
        r_2 $composer2;
        p_2.j(viewModel, "viewModel");
        p_2.j(rental, "rental");
        p_2.j(reportIssues, "reportIssues");
        p_2.j(screenMode, "screenMode");
        r_2 $composer3 = composer.j(1086681433);
        int $dirty = $changed;
        // Each parameter has a slot in $changed: viewModel mask 6, rental 48, reportIssues 384,
        // screenMode 3072. A slot the caller already set is kept. Otherwise it gets "differs" (4,
        // 32, 256, 2048) or "same" (2, 16, 128, 1024).
        if (($changed & 6) == 0) {
            $dirty |= $composer3.E(viewModel) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer3.E(rental) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer3.E(reportIssues) ? 256 : 128;
        }
        if (($changed & 3072) != 0) {
            i = $dirty;
        } else {
            // screenMode is compared by ordinal, so equal enum values always count as the same.
            i = $dirty | ($composer3.e(screenMode.ordinal()) ? 2048 : 1024);
        }
        int $dirty2 = i;
        int i2 = 2;
        // Work is skipped only when all four slots read "same" and bit 0 is clear. 2+16+128+1024 =
        // 1170, and 1171 adds bit 0. The restart callback sets bit 0, which always forces the body
        // to run.
        if ($composer3.q(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
            if (c0_2.j()) {
                c0_2.n(1086681433, $dirty2, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.CaldaTroNotifyProblemScreenCO (CaldaTroNotifyProblemScreen.kt:44)");
            }
            Context context = (Context) $composer3.o(AndroidCompositionLocals_androidKt.d());
            // The context need not be an Activity. Then this is null, and finishing or dialing is
            // silently skipped.
            Activity rxActivity = context instanceof Activity ? (Activity) context : null;
            tk_2 topAppBarColors = qk_2.a.d(d0_2.I(0.0f, 0.0f, 0.0f, $composer3, 0, 7), null, null, null, false, $composer3, (qk_2.k << 15) | 0, 30);
            r_2.a_2 companion = r_2.a;
            Object it$iv = $composer3.C();
            // The flag is created only when the cached slot is empty. It starts false and the same
            // holder is reused on later passes.
            if (it$iv == companion.a()) {
                it$iv = e5_2.j(false, null, i2, null);
                $composer3.u(it$iv);
            }
            final g2_2 errorShown$delegate = (g2_2) it$iv;
            // The ShowMessage effect raises this flag. Closing the dialog only clears the flag and
            // leaves the screen open.
            if (isErrorShown(errorShown$delegate)) {
                $composer3.X(-2136374969);
                Object it$iv2 = $composer3.C();
                if (it$iv2 == companion.a()) {
                    it$iv2 = (a_2) () -> {
                        return NotifyProblemScreen$lambda$2$lambda$1(errorShown$delegate);
                    };
                    $composer3.u(it$iv2);
                }
                ErrorDialogKt.ErrorLoadInfoDialog((a_2) it$iv2, $composer3, 6, 0);
            } else {
                $composer3.X(-2138750871);
            }
            $composer3.Q();
            Object it$iv3 = $composer3.C();
            if (it$iv3 == companion.a()) {
                it$iv3 = e5_2.j(false, null, 2, null);
                $composer3.u(it$iv3);
            }
            final g2_2 finishRequested$delegate = (g2_2) it$iv3;
            // The Dismiss effect shows the same error dialog, but closing it also finishes the
            // Activity.
            if (isFinishRequested(finishRequested$delegate)) {
                $composer3.X(-2136149630);
                boolean invalid$iv = $composer3.E(rxActivity);
                Object it$iv4 = $composer3.C();
                // Rebuilt when rxActivity differs, so the callback finishes the current Activity
                // rather than one captured earlier.
                if (invalid$iv || it$iv4 == companion.a()) {
                    it$iv4 = (a_2) () -> {
                        return NotifyProblemScreen$lambda$4$lambda$3(rxActivity, finishRequested$delegate);
                    };
                    $composer3.u(it$iv4);
                }
                ErrorDialogKt.ErrorLoadInfoDialog((a_2) it$iv4, $composer3, 0, 0);
            } else {
                $composer3.X(-2138750871);
            }
            $composer3.Q();
            // 7168 masks the screenMode slot, and 2048 is its "differs" value. The callback is
            // rebuilt if any of the four inputs changed, so InitReport carries current values.
            boolean invalid$iv2 = $composer3.E(viewModel) | $composer3.E(rental) | $composer3.E(reportIssues) | (($dirty2 & 7168) == 2048);
            Object it$iv5 = $composer3.C();
            if (invalid$iv2 || it$iv5 == companion.a()) {
                it$iv5 = (a_2) () -> {
                    return NotifyProblemScreen$lambda$6$lambda$5(viewModel, rental, reportIssues, screenMode);
                };
                $composer3.u(it$iv5);
            }
            a_2 onSubmit = (a_2) it$iv5;
            // Only rxActivity forces a rebuild. The two flag holders are created once above and
            // never replaced.
            boolean invalid$iv3 = $composer3.E(rxActivity);
            Object it$iv6 = $composer3.C();
            if (!invalid$iv3 && it$iv6 != companion.a()) {
                $composer2 = $composer3;
            } else {
                $composer2 = $composer3;
                it$iv6 = (l_2) (effect -> {
                    return NotifyProblemScreen$lambda$7(rxActivity, errorShown$delegate, finishRequested$delegate, (CaldaTroNotifyProblemEffect) effect);
                });
                $composer2.u(it$iv6);
            }
            l_2 onEffect = (l_2) it$iv6;
            q_2 content$iv = m_2.e(1031810436, true, (q_2) (given0, given1, given2) -> {
                return NotifyProblemScreen$lambda$8(rxActivity, topAppBarColors, viewModel, (CaldaTroNotifyProblemState) given0, (r_2) given1, ((Integer) given2).intValue());
            }, $composer2, 54);
            // Only viewModel's slot (mask 14) is forwarded to BaseScreen.
            BaseScreenKt.BaseScreen(viewModel, onSubmit, null, null, null, null, null, null, onEffect, content$iv, $composer2, $dirty2 & 14 | 805306368, 252);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer3.N();
        }
        k4_2 endRestartGroup = $composer3.m();
        if (endRestartGroup != null) {
            // On restart the same arguments are replayed with bit 0 set, which skips the skip
            // check.
            endRestartGroup.a((s10.p_2) (given0, given1) -> {
                return NotifyProblemScreen$lambda$9(viewModel, rental, reportIssues, screenMode, $changed, (r_2) given0, ((Integer) given1).intValue());
            });
        }
    }

    private static final boolean isErrorShown(g2_2<Boolean> $this$isErrorShown$delegate) {
        return $this$isErrorShown$delegate.getValue().booleanValue();
    }

    private static final Unit NotifyProblemScreen$lambda$6$lambda$5(CaldaTroNotifyProblemViewModel $viewModel, CaldaTroRentalBO $rental, List $reportIssues, VehicleType $screenMode) {
        $viewModel.handleIntent(new CaldaTroNotifyProblemIntent.InitReport($rental, $reportIssues, $screenMode));
        return Unit.a;
    }

    /**
     * NavigateBack finishes at once with no dialog. Effect types not listed here are ignored.
     */
    private static final Unit NotifyProblemScreen$lambda$7(Activity $rxActivity, g2_2 $errorShown$delegate, g2_2 $finishRequested$delegate, CaldaTroNotifyProblemEffect effect) {
        p_2.j(effect, "effect");
        if (effect instanceof CaldaTroNotifyProblemEffect.NavigateBack) {
            if ($rxActivity != null) {
                $rxActivity.finish();
            }
        } else if (effect instanceof CaldaTroNotifyProblemEffect.ShowMessage) {
            setErrorShown($errorShown$delegate, true);
        } else if (effect instanceof CaldaTroNotifyProblemEffect.Dismiss) {
            setFinishRequested($finishRequested$delegate, true);
        }
        return Unit.a;
    }

    private static final void setErrorShown(g2_2<Boolean> state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    private static final Unit NotifyProblemScreen$lambda$8(Activity $rxActivity, tk_2 $topAppBarColors, CaldaTroNotifyProblemViewModel $viewModel, CaldaTroNotifyProblemState state, r_2 composer, int $changed) {
        p_2.j(state, "state");
        if (c0_2.j()) {
            c0_2.n(1031810436, $changed, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.CaldaTroNotifyProblemScreenCO.<anonymous> (CaldaTroNotifyProblemScreen.kt:100)");
        }
        String titleText;
        // Only BIKE gets the bike title. Every other VehicleType uses the generic one.
        if (state.getScreenMode() == VehicleType.BIKE) {
            composer.X(-416144540);
            titleText = h_2.b(ResourceIds2.notifyProblemBikeTitle, composer, 0);
            composer.Q();
        } else {
            composer.X(-416049463);
            titleText = h_2.b(ResourceIds2.notifyProblemOtherTitle, composer, 0);
            composer.Q();
        }
        r_2.a_2 companion = r_2.a;
        Object it$iv = composer.C();
        if (it$iv == companion.a()) {
            it$iv = e5_2.j(false, null, 2, null);
            composer.u(it$iv);
        }
        g2_2 callDialogShown$delegate = (g2_2) it$iv;
        // The dialer starts during this pass, and the flag is cleared right after, so one tap
        // opens it once. The flag is cleared even when there is no Activity to start it.
        if (isCallDialogShown(callDialogShown$delegate)) {
            composer.X(-415865013);
            String phoneNumber = h_2.b(ResourceIds2.notifyProblemPhone, composer, 0);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent("android.intent.action.DIAL");
            // The number is read from a string resource and put into the tel: URI as is.
            intent.setData(Uri.parse("tel:" + phoneNumber));
            if ($rxActivity != null) {
                $rxActivity.startActivity(intent);
            }
            setCallDialogShown(callDialogShown$delegate, false);
            composer.Q();
        } else {
            composer.X(-419820706);
            composer.Q();
        }
        o_2 modifier$iv = o_2.a_5;
        long color$iv = $topAppBarColors.a();

        vd_2.f(d_2.b(modifier$iv, color$iv, null, 2, null), m_2.e(-1938156216, true, (s10.p_2) (given0, given1) -> {
            return NotifyProblemScreen$lambda$8$lambda$11(titleText, $topAppBarColors, (r_2) given0, ((Integer) given1).intValue());
        }, composer, 54), null, null, null, 0, 0L, 0L, null, m_2.e(538446931, true, (q_2) (given0, given1, given2) -> {
            return NotifyProblemScreen$lambda$8$lambda$12($viewModel, state, callDialogShown$delegate, (PaddingValues) given0, (r_2) given1, ((Integer) given2).intValue());
        }, composer, 54), composer, 805306416, 508);
        if (c0_2.j()) {
            c0_2.m();
        }
        return Unit.a;
    }

    private static final boolean isCallDialogShown(g2_2<Boolean> $this$isCallDialogShown$delegate) {
        return $this$isCallDialogShown$delegate.getValue().booleanValue();
    }

    private static final void setCallDialogShown(g2_2<Boolean> state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    private static final Unit NotifyProblemScreen$lambda$8$lambda$11(String $titleText, tk_2 $topAppBarColors, r_2 composer, int $changed) {
        if (composer.q(($changed & 3) != 2, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1938156216, $changed, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.CaldaTroNotifyProblemScreenCO.<anonymous>.<anonymous> (CaldaTroNotifyProblemScreen.kt:119)");
            }
            ToolBarKt.whiteToolBar($titleText, $topAppBarColors, null, null, false, o_2.a_5, null, composer, 196608, 92);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit NotifyProblemScreen$lambda$8$lambda$12(CaldaTroNotifyProblemViewModel $viewModel, CaldaTroNotifyProblemState $state, g2_2 $callDialogShown$delegate, PaddingValues paddingValues, r_2 composer, int $changed) {
        p_2.j(paddingValues, "paddingValues");
        if (($changed & 6) == 0) {
            $changed |= composer.W(paddingValues) ? 4 : 2;
        }
        // Skipped only when paddingValues reads "same" (2), the slot at 16 is set and bit 0 is
        // clear. 18 = 16+2, and 19 adds bit 0.
        if (composer.q(($changed & 19) != 18, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(538446931, $changed, -1, "com.belsanex.tmbmobile.ui.caldatro.notifyProblem.composables.CaldaTroNotifyProblemScreenCO.<anonymous>.<anonymous> (CaldaTroNotifyProblemScreen.kt:126)");
            }
            o_2 modifier$iv = o_2.a_5;
            o_2 modifier = l2_2.i(SizeKt.f(modifier$iv, 0.0f, 1, null), l2_2.d(0, composer, 0, 1), false, null, false, 14, null);
            o_2 modifier2 = PaddingKt.l(modifier, paddingValues);
            o_2 $this$fillMaxSize$iv = i_2.d(modifier2, ColorsKt.getScrim(), null, 2, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            p0_2 measurePolicy = ColumnKt.a(Arrangement.a.n(), horizontalAlignment, composer, 48);
            int $changed$iv$iv = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materialized = k_2.f(composer, $this$fillMaxSize$iv);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            a_2 factory$iv$iv = companion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory$iv$iv);
            } else {
                composer.t();
            }
            r_2 $this$ColumnScopeInstance$iv = x5_2.c(composer);
            x5_2.i($this$ColumnScopeInstance$iv, measurePolicy, companion.f());
            x5_2.i($this$ColumnScopeInstance$iv, localMap, companion.h());
            x5_2.d($this$ColumnScopeInstance$iv, $changed$iv$iv, companion.c());
            x5_2.g($this$ColumnScopeInstance$iv, companion.a());
            x5_2.i($this$ColumnScopeInstance$iv, materialized, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            List<CaldaTroRentalReportIssueDetailBO> currentIssues;
            // The form appears only with a travel and a non-empty issue list; otherwise the column
            // stays empty. Both come from state, not from this screen's parameters.
            if (((CaldaTroNotifyProblemState) $state).getTravel() != null && (currentIssues = ((CaldaTroNotifyProblemState) $state).getReportIssues()) != null && !currentIssues.isEmpty()) {
                composer.X(99728157);
                VehicleType screenMode = ((CaldaTroNotifyProblemState) $state).getScreenMode();
                CaldaTroRentalBO travel = ((CaldaTroNotifyProblemState) $state).getTravel();
                List<CaldaTroRentalReportIssueDetailBO> reportIssues = ((CaldaTroNotifyProblemState) $state).getReportIssues();
                boolean invalid$iv = composer.E($viewModel);
                Object it$iv = composer.C();
                // Rebuilt only when viewModel differs. Each report is sent through the SendReport
                // intent.
                if (invalid$iv || it$iv == r_2.a.a()) {
                    it$iv = (l_2) report -> {
                        return NotifyProblemScreen$lambda$8$lambda$12$lambda$10$lambda$9($viewModel, (CaldaTroRentalSendReportBO) report);
                    };
                    composer.u(it$iv);
                }
                Object it$iv2 = composer.C();
                // Captures only the flag holder, which is itself cached, so this is created once.
                if (it$iv2 == r_2.a.a()) {
                    it$iv2 = (a_2) () -> {
                        return NotifyProblemScreen$lambda$8$lambda$12$lambda$10$lambda$11($callDialogShown$delegate);
                    };
                    composer.u(it$iv2);
                }
                CaldaTroNotifyProblemFormKt.CaldaTroNotifyProblemForm(screenMode, travel, reportIssues, (l_2) it$iv, (a_2) it$iv2, composer, 24576);
            } else {
                composer.X(94693509);
            }
            composer.Q();
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit NotifyProblemScreen$lambda$8$lambda$12$lambda$10$lambda$9(CaldaTroNotifyProblemViewModel $viewModel, CaldaTroRentalSendReportBO report) {
        p_2.j(report, "report");
        $viewModel.handleIntent(new CaldaTroNotifyProblemIntent.SendReport(report));
        return Unit.a;
    }

    /**
     * Only raises the flag. The dialer starts on the next pass that reads it.
     */
    private static final Unit NotifyProblemScreen$lambda$8$lambda$12$lambda$10$lambda$11(g2_2 $callDialogShown$delegate) {
        setCallDialogShown($callDialogShown$delegate, true);
        return Unit.a;
    }

    private static final Unit NotifyProblemScreen$lambda$9(CaldaTroNotifyProblemViewModel $viewModel, CaldaTroRentalBO $rental, List $reportIssues, VehicleType $screenMode, int $changed, r_2 composer, int $force) {
        NotifyProblemScreen($viewModel, $rental, $reportIssues, $screenMode, composer, o3_2.a($changed | 1));
        return Unit.a;
    }

    /**
     * Closing the message dialog just hides it.
     */
    private static final Unit NotifyProblemScreen$lambda$2$lambda$1(g2_2 $errorShown$delegate) {
        setErrorShown($errorShown$delegate, false);
        return Unit.a;
    }

    private static final boolean isFinishRequested(g2_2<Boolean> $this$isFinishRequested$delegate) {
        return $this$isFinishRequested$delegate.getValue().booleanValue();
    }

    private static final void setFinishRequested(g2_2<Boolean> state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    /**
     * The flag is cleared before finishing, so the dialog is not shown again if the screen
     * recomposes first.
     */
    private static final Unit NotifyProblemScreen$lambda$4$lambda$3(Activity $rxActivity, g2_2 $finishRequested$delegate) {
        setFinishRequested($finishRequested$delegate, false);
        if ($rxActivity != null) {
            $rxActivity.finish();
        }
        return Unit.a;
    }
}

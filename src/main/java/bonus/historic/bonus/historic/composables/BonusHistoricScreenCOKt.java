package bonus.historic.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.ui.node.ComposeUiNode;

import b3.d_2;
import b3.h_2;

import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricEffect;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricIntent;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricViewModel;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserHistoricBonusBO;

import e1.ai_2;

import g3.z3_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import java.util.Date;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.base.BaseScreenKt;

import dialogs.ErrorDialogKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import s10.a_2;

import t10.p_2;

import app.text.DateHelper;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

import y.i_2;
import y.z0_2;

/**
 * Composables for the bonus history: an empty-state view, one card per UserHistoricBonusBO, and
 * the screen that connects BonusHistoricViewModel to BaseScreen.
 */
public abstract class BonusHistoricScreenCOKt {
    /**
     * Takes no data, so changed alone decides whether the body runs. When restartComposer.q
     * returns false, N() is called instead and nothing is emitted.
     */
    public static final void BonusHistoricEmptyView(r_2 composer, int changed) {
        r_2 restartComposer = composer.j(103909322);
        if (restartComposer.q(changed != 0, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(103909322, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.BonusHistoricEmptyView (BonusHistoricScreenCO.kt:109)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 columnModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            x1.e_2.b_2 horizontalAlignment = x1.e_2.a.g();
            p0_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.n(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 columnLocals = restartComposer.s();
            o_2 columnMaterialized = k_2.f(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            a_2 columnConstructor = node.b();
            // This node-opening sequence repeats for every column and row below. Keep the J() /
            // V()-or-t() / updater calls in this order for each one.
            if (restartComposer.l() == null) {
                m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(columnConstructor);
            } else {
                restartComposer.t();
            }
            r_2 columnUpdater = x5_2.c(restartComposer);
            x5_2.i(columnUpdater, columnPolicy, node.f());
            x5_2.i(columnUpdater, columnLocals, node.h());
            x5_2.d(columnUpdater, columnKeyHash, node.c());
            x5_2.g(columnUpdater, node.a());
            x5_2.i(columnUpdater, columnMaterialized, node.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            z0_2.c(d_2.c(DrawableIds.img_bonus_historic_empty, restartComposer, 0), "",
                    PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing32(), 1, null), null, null, 0.0F, null,
                    restartComposer, androidx.compose.ui.graphics.painter.a_2.g | 0x30, 120);
            String title = h_2.b(ResourceIds2.bonus_historic_empty_title, restartComposer, 0);
            r3.j_2.a_2 textAlign = r3.j_2.b;
            int titleAlign = textAlign.a();
            z3_2 titleStyle = TypographyKt.getHeadlineSmall(restartComposer, 0);
            ai_2.j(title, PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null), 0L, null, 0L, null, null, null, 0L, null,
                    r3.j_2.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 130044);
            String subtitle = h_2.b(ResourceIds2.bonus_historic_empty_subtitle, restartComposer, 0);
            int subtitleAlign = textAlign.a();
            z3_2 subtitleStyle = TypographyKt.getBodyLarge(restartComposer, 0);
            ai_2.j(subtitle, PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null), 0L, null, 0L, null, null, null, 0L, null,
                    r3.j_2.h(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, 0, 0, 130044);
            restartComposer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // m() can return null. In that case no rerun is registered for this call.
        k4_2 endRestartGroup = restartComposer.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, force) -> emptyViewRecompose(changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Reruns the empty view with bit 0 of changed set. For example, changed 0 becomes 1 and
     * changed 6 becomes 7.
     */
    private static final Unit emptyViewRecompose(int changed, r_2 composer, int force) {
        BonusHistoricEmptyView(composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one history card. The operation name is on top, then a row with a label column on the
     * left and a value column on the right.
     */
    public static final void BonusHistoricItem(UserHistoricBonusBO user, r_2 composer, int changed) {
        p_2.j(user, "user");
        r_2 restartComposer = composer.j(-1852048397);
        int dirty;
        // Bits under mask 6 describe user. When both are clear, E(user) decides: 4 is added if it
        // reports true, otherwise 2. For example, changed 0 gives dirty 4 or 2.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.E(user) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With dirty 2, dirty & 3 equals 2, so q receives false and the card is skipped. With
        // dirty 4 it receives true.
        if (restartComposer.q((dirty & 3) != 2, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1852048397, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.BonusHistoricItem (BonusHistoricScreenCO.kt:140)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 itemModifier = SizeKt.h(i_2.d(PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing8(), 0.0F,
                    DimensionsKt.getSpacing12(), 5, null), ColorsKt.getWhite(), null, 2, null), 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.n();
            x1.e_2.a_2 alignment = x1.e_2.a;
            p0_2 itemPolicy = ColumnKt.columnMeasurePolicy(top, alignment.k(), restartComposer, 0);
            int itemKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 itemLocals = restartComposer.s();
            o_2 itemMaterialized = k_2.f(restartComposer, itemModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            a_2 itemConstructor = node.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }
            // Every J() in this method needs a matching w(), in reverse order. The operation row
            // closes at 207, the labels at 275, and the values, details row and this column at
            // 329-331.
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(itemConstructor);
            } else {
                restartComposer.t();
            }
            r_2 itemUpdater = x5_2.c(restartComposer);
            x5_2.i(itemUpdater, itemPolicy, node.f());
            x5_2.i(itemUpdater, itemLocals, node.h());
            x5_2.d(itemUpdater, itemKeyHash, node.c());
            x5_2.g(itemUpdater, node.a());
            x5_2.i(itemUpdater, itemMaterialized, node.g());
            ColumnScopeInstance itemScope = ColumnScopeInstance.INSTANCE;

            // Row holding the operation name
            o_2 operationRowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    DimensionsKt.getSpacing20(), DimensionsKt.getSpacing12(), 0.0F, 0.0F, 12, null);
            p0_2 operationRowPolicy = RowKt.rowMeasurePolicy(arrangement.m(), alignment.l(), restartComposer, 0);
            int operationRowKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 operationRowLocals = restartComposer.s();
            o_2 operationRowMaterialized = k_2.f(restartComposer, operationRowModifier);
            a_2 operationRowConstructor = node.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(operationRowConstructor);
            } else {
                restartComposer.t();
            }
            r_2 operationRowUpdater = x5_2.c(restartComposer);
            x5_2.i(operationRowUpdater, operationRowPolicy, node.f());
            x5_2.i(operationRowUpdater, operationRowLocals, node.h());
            x5_2.d(operationRowUpdater, operationRowKeyHash, node.c());
            x5_2.g(operationRowUpdater, node.a());
            x5_2.i(operationRowUpdater, operationRowMaterialized, node.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A null operation is shown as an empty string rather than passed on.
            String operation = user.getOperation();
            // Declared here but only filled after the end validity is checked. It stays "" when
            // that date is null or cannot be formatted.
            String endDateText = "";
            String operationText = operation == null ? "" : operation;
            z3_2 operationStyle = TypographyKt.getBodyLargeBold(restartComposer, 0);
            ai_2.j(operationText, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, operationStyle,
                    restartComposer, 0, 0, 131068);
            restartComposer.w();

            // Row with the label column and the value column side by side
            o_2 detailsRowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    DimensionsKt.getSpacing8(), 7, null);
            p0_2 detailsRowPolicy = RowKt.rowMeasurePolicy(arrangement.m(), alignment.l(), restartComposer, 0);
            int detailsRowKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 detailsRowLocals = restartComposer.s();
            o_2 detailsRowMaterialized = k_2.f(restartComposer, detailsRowModifier);
            a_2 detailsRowConstructor = node.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(detailsRowConstructor);
            } else {
                restartComposer.t();
            }
            r_2 detailsRowUpdater = x5_2.c(restartComposer);
            x5_2.i(detailsRowUpdater, detailsRowPolicy, node.f());
            x5_2.i(detailsRowUpdater, detailsRowLocals, node.h());
            x5_2.d(detailsRowUpdater, detailsRowKeyHash, node.c());
            x5_2.g(detailsRowUpdater, node.a());
            x5_2.i(detailsRowUpdater, detailsRowMaterialized, node.g());

            o_2 labelsModifier = PaddingKt.r(r3_2.c(rowScope, modifierCompanion, 0.5F, false, 2, null),
                    DimensionsKt.getSpacing20(), 0.0F, 0.0F, 0.0F, 14, null);
            p0_2 labelsPolicy = ColumnKt.columnMeasurePolicy(arrangement.n(), alignment.k(), restartComposer, 0);
            int labelsKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 labelsLocals = restartComposer.s();
            o_2 labelsMaterialized = k_2.f(restartComposer, labelsModifier);
            a_2 labelsConstructor = node.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(labelsConstructor);
            } else {
                restartComposer.t();
            }
            r_2 labelsUpdater = x5_2.c(restartComposer);
            x5_2.i(labelsUpdater, labelsPolicy, node.f());
            x5_2.i(labelsUpdater, labelsLocals, node.h());
            x5_2.d(labelsUpdater, labelsKeyHash, node.c());
            x5_2.g(labelsUpdater, node.a());
            x5_2.i(labelsUpdater, labelsMaterialized, node.g());
            // Each label here lines up by position with a value in the column at 288. Adding or
            // reordering a label means doing the same on the value side.
            String bonusLabel = h_2.b(ResourceIds2.bonus_historic_label_bonus, restartComposer, 0);
            z3_2 bonusLabelStyle = TypographyKt.getBodySmall(restartComposer, 0);
            ai_2.j(bonusLabel, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bonusLabelStyle,
                    restartComposer, 0, 0, 131068);
            String dateLabel = h_2.b(ResourceIds2.bonus_historic_label_date, restartComposer, 0);
            z3_2 dateLabelStyle = TypographyKt.getBodySmall(restartComposer, 0);
            ai_2.j(dateLabel, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateLabelStyle,
                    restartComposer, 0, 0, 131068);
            String amountLabel = h_2.b(ResourceIds2.bonus_historic_label_amount, restartComposer, 0);
            z3_2 amountLabelStyle = TypographyKt.getBodySmall(restartComposer, 0);
            ai_2.j(amountLabel, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountLabelStyle,
                    restartComposer, 0, 0, 131068);
            String stateLabel = h_2.b(ResourceIds2.bonus_historic_label_state, restartComposer, 0);
            z3_2 stateLabelStyle = TypographyKt.getBodySmall(restartComposer, 0);
            ai_2.j(stateLabel, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stateLabelStyle,
                    restartComposer, 0, 0, 131068);
            restartComposer.w();

            // Padding is on the trailing side only (spacing20). It mirrors the leading spacing20
            // on the labels column.
            o_2 valuesModifier = PaddingKt.r(r3_2.c(rowScope, modifierCompanion, 0.5F, false, 2, null), 0.0F, 0.0F,
                    DimensionsKt.getSpacing20(), 0.0F, 11, null);
            x1.e_2.b_2 endAlignment = alignment.j();
            p0_2 valuesPolicy = ColumnKt.columnMeasurePolicy(arrangement.n(), endAlignment, restartComposer, 48);
            int valuesKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 valuesLocals = restartComposer.s();
            o_2 valuesMaterialized = k_2.f(restartComposer, valuesModifier);
            a_2 valuesConstructor = node.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(valuesConstructor);
            } else {
                restartComposer.t();
            }
            r_2 valuesUpdater = x5_2.c(restartComposer);
            x5_2.i(valuesUpdater, valuesPolicy, node.f());
            x5_2.i(valuesUpdater, valuesLocals, node.h());
            x5_2.d(valuesUpdater, valuesKeyHash, node.c());
            x5_2.g(valuesUpdater, node.a());
            x5_2.i(valuesUpdater, valuesMaterialized, node.g());
            String detailLabel = h_2.b(ResourceIds2.bonus_historic_label_detail, restartComposer, 0);
            z3_2 detailLabelStyle = TypographyKt.getBodySmall(restartComposer, 0);
            ai_2.j(detailLabel, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailLabelStyle,
                    restartComposer, 0, 0, 131068);
            z3_2 dateStyle = TypographyKt.getBodySmall(restartComposer, 0);
            ai_2.j("23/04/2022  08:03:25", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7,
                    null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle,
                    restartComposer, 6, 0, 131068);
            // The start date falls back to "" in two cases: startValidity is null, or
            // formatDateMadrid returns null for it.
            Date startValidity = user.getStartValidity();
            String startDateText;
            if (startValidity == null || (startDateText = DateHelper.formatDateMadrid(startValidity)) == null) {
                startDateText = "";
            }
            z3_2 startDateStyle = TypographyKt.getBodySmall(restartComposer, 0);
            ai_2.j(startDateText, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startDateStyle,
                    restartComposer, 0, 0, 131068);
            // The same fallback as the start date, written as nested checks on endDateText.
            Date endValidity = user.getEndValidity();
            if (endValidity != null) {
                String formattedEndDate = DateHelper.formatDateMadrid(endValidity);
                if (formattedEndDate != null) {
                    endDateText = formattedEndDate;
                }
            }
            z3_2 endDateStyle = TypographyKt.getBodySmall(restartComposer, 0);
            ai_2.j(endDateText, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, endDateStyle,
                    restartComposer, 0, 0, 131068);
            // These three calls close the values column, the details row and the card column, in
            // that order.
            restartComposer.w();
            restartComposer.w();
            restartComposer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 endRestartGroup = restartComposer.m();
        if (endRestartGroup != null) {
            // The rerun lambda captures this user, so a rerun redraws the same entry.
            endRestartGroup.a((nextComposer, force) -> itemRecompose(user, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final Unit itemRecompose(UserHistoricBonusBO user, int changed, r_2 composer, int force) {
        BonusHistoricItem(user, composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Wires the view model into BaseScreen. It keeps a local flag that shows ErrorRetryDialog once
     * a Start effect arrives.
     */
    public static final void BonusHistoricScreenCO(BonusHistoricViewModel viewModel, r_2 composer, int changed) {
        int dirty = changed;
        p_2.j(viewModel, "viewModel");
        r_2 restartComposer = composer.j(-830217910);
        // Same bit handling as BonusHistoricItem, applied to viewModel. For example, changed 0
        // gives dirty 4 when E(viewModel) is true.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.E(viewModel) ? 4 : 2) | changed;
        }
        if (restartComposer.q((dirty & 3) != 2, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-830217910, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.BonusHistoricScreenCO (BonusHistoricScreenCO.kt:51)");
            }
            // The flag is created only while the slot still holds the marker from
            // composerCompanion.a(). Later passes reuse the same loadingState, starting at false.
            Object rememberedLoading = restartComposer.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (rememberedLoading == composerCompanion.a()) {
                rememberedLoading = e5_2.j(Boolean.FALSE, null, 2, null);
                restartComposer.u(rememberedLoading);
            }
            g2_2 loadingState = (g2_2) rememberedLoading;
            if (isLoading(loadingState)) {
                restartComposer.X(1695130566);
                // Stored without a key because it captures only loadingState, which never changes
                // for this screen.
                Object rememberedDismiss = restartComposer.C();
                if (rememberedDismiss == composerCompanion.a()) {
                    rememberedDismiss = (a_2) () -> dismissLoading(loadingState);
                    restartComposer.u(rememberedDismiss);
                }
                ErrorDialogKt.ErrorRetryDialog(null, (a_2) rememberedDismiss, restartComposer, 48, 1);
            } else {
                restartComposer.X(1692416888);
            }
            restartComposer.Q();
            // Rebuilt whenever E(viewModel) reports a change, so the lambda always sends its
            // intent to the current view model.
            boolean viewModelChanged = restartComposer.E(viewModel);
            Object rememberedBack = restartComposer.C();
            if (viewModelChanged || rememberedBack == composerCompanion.a()) {
                rememberedBack = (a_2) () -> sendDefaultIntent(viewModel);
                restartComposer.u(rememberedBack);
            }
            a_2 onBack = (a_2) rememberedBack;
            // Not keyed on viewModel: the listener only touches loadingState.
            Object rememberedListener = restartComposer.C();
            if (rememberedListener == composerCompanion.a()) {
                rememberedListener = (s10.l_2) effect -> handleEffect(loadingState, (BonusHistoricEffect) effect);
                restartComposer.u(rememberedListener);
            }
            // Only viewModel's bits (mask 0xe) are passed on, joined with 0x36000000. For example,
            // dirty 4 gives 0x36000004.
            BaseScreenKt.BaseScreen(viewModel, onBack, null, null, null, null, null, null, (s10.l_2) rememberedListener,
                    BonusHistoricComposables.INSTANCE.getContent(), restartComposer, dirty & 0xe | 0x36000000, 252);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 endRestartGroup = restartComposer.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, force) -> screenRecompose(viewModel, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * The value is always a Boolean here, since it is only set with Boolean.FALSE or the boolean
     * from setLoading.
     */
    private static final boolean isLoading(g2_2 loadingState) {
        return (Boolean) loadingState.getValue();
    }

    private static final void setLoading(g2_2 loadingState, boolean loading) {
        loadingState.setValue(loading);
    }

    /**
     * This is the only path that sets the flag back to false, and it runs only from the dialog's
     * callback.
     */
    private static final Unit dismissLoading(g2_2 loadingState) {
        setLoading(loadingState, false);
        return Unit.INSTANCE;
    }

    /**
     * Used as the back callback for BaseScreen. It sends BonusHistoricIntent.Start on each call.
     */
    private static final Unit sendDefaultIntent(BonusHistoricViewModel viewModel) {
        viewModel.handleIntent(BonusHistoricIntent.Start.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * BonusHistoricEffect.Start is the only accepted effect. Any other effect throws
     * NoWhenBranchMatchedException. Start sets the flag, so the next pass shows ErrorRetryDialog.
     */
    private static final Unit handleEffect(g2_2 loadingState, BonusHistoricEffect effect) {
        p_2.j(effect, "effect");
        if (!p_2.e(effect, BonusHistoricEffect.Start.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        setLoading(loadingState, true);
        return Unit.INSTANCE;
    }

    /**
     * Same rerun rule as for the other composables: bit 0 of changed is set before calling back
     * in.
     */
    private static final Unit screenRecompose(BonusHistoricViewModel viewModel, int changed, r_2 composer, int force) {
        BonusHistoricScreenCO(viewModel, composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}

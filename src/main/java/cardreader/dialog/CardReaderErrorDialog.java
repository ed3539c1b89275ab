package cardreader.dialog;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import app.resources.ResourceIds2;

import b3.h_2;

import e1.ai_2;
import e1.e2_2;
import e1.o1_2;
import e1.q9_2;

import g3.z3_2;

import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import p1.m_2;

import t3.i_2;

import u2.p0_2;

import ui.theme.AppTypography;
import animation.Dimensions;

import x1.e_2;
import x1.o_2;

import y.l2_2;

/**
 * Dialog whose confirm button reports the checkbox state to onConfirm and then calls
 * onDismissRequest.
 */
public abstract class CardReaderErrorDialog {
    /**
     * Despite the names, rememberedValue is the object j() is called on and mutableState holds the
     * caller's flag bits.
     */
    public static final void ErrorDialog(
            final Function0 onDismissRequest,
            final Function1 onConfirm,
            r_2 rememberedValue,
            int mutableState
    ) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");

        r_2 composition = rememberedValue.j(-363670550);

        int changed2 = mutableState;
        // Each parameter has a bit pair: onDismissRequest uses 2/4 within mask 6, and onConfirm
        // uses 16/32 within mask 48. A pair is filled in with E() only when the caller left it
        // zero.
        if ((mutableState & 6) == 0) {
            changed2 |= composition.E(onDismissRequest) ? 4 : 2;
        }

        if ((mutableState & 48) == 0) {
            changed2 |= composition.E(onConfirm) ? 32 : 16;
        }

        // 19 is 16 + 2 + 1. The N() path is taken only when the masked value is 18, meaning both
        // lambdas got the low mark of their pair and bit 0 is clear.
        if (composition.q((changed2 & 19) != 18, changed2 & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-363670550, changed2, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderErrorReadingDialogCO (NtiuCardReaderErrorReadingDialog.kt:40)");
            }

            Object value = composition.C();
            if (value == r_2.a.a()) {
                // The checkbox starts unchecked. It is built only when C() returns the marker, so
                // later passes reuse the stored g2_2 instead of resetting it to false.
                value = e5_2.j(Boolean.FALSE, null, 2, null);
                composition.u(value);
            }

            g2_2 checked = (g2_2) value;
            long backgroundColor = q9_2.a.a(composition, q9_2.b).Z();
            float elevation = i_2.h(0);

            // In mask 11932 (0x2E9C) the clear bits are 0, 1, 5, 6, 8 and 12, exactly the
            // arguments given here. (changed2 & 14) forwards only onDismissRequest's bits, and
            // onConfirm reaches the dialog through the confirm lambda.
            e1.k_2.b(
                    onDismissRequest,
                    m_2.e(-930351454, true, (Function2) (composer, changed) -> confirmButton(onConfirm, onDismissRequest, checked, (r_2) composer, (Integer) changed), composition, 54),
                    null,
                    null,
                    null,
                    CardReaderErrorDialogComposables.instance.getContentLambda(),
                    m_2.e(-963894211, true, (Function2) (composer, changed) -> dialogBody(checked, (r_2) composer, (Integer) changed), composition, 54),
                    null,
                    backgroundColor,
                    0L,
                    0L,
                    0L,
                    elevation,
                    null,
                    composition,
                    (changed2 & 14) | 1769520,
                    384,
                    11932
            );

            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composition.N();
        }

        // When m() is non-null, a() is handed a lambda that calls ErrorDialog again with the
        // original arguments.
        k4_2 scopeUpdateScope = composition.m();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a((Function2) (composer, changed) -> ErrorDialogWrapper(onDismissRequest, onConfirm, mutableState, (r_2) composer, (Integer) changed));
        }
    }

    private static final boolean isChecked(g2_2 checked) {
        return (Boolean) checked.getValue();
    }

    private static final Unit dialogBody(g2_2 checked, r_2 composition, int changed) {
        if (composition.q((changed & 3) != 2, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-963894211, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderErrorReadingDialogCO.<anonymous> (NtiuCardReaderErrorReadingDialog.kt:65)");
            }

            o_2.a_2 companion = o_2.a_5;
            o_2 fillWidth = u3_2.h(companion, 0.0F, 1, null);

            int i = 0;
            o_2 column = l2_2.i(fillWidth, l2_2.d(0, composition, 0, 1), false, null, false, 14, null);
            j_2 arrangement = j_2.a;
            j_2.m_2 top = arrangement.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 columnPolicy = f0_2.a(top, alignment.k(), composition, 0);
            int k = Long.hashCode(h1.m_2.b(composition, 0));

            o0_2 locals = composition.s();
            o_2 modifier = x1.k_2.f(composition, column);

            c_2.a_2 composeUiNode = c_2.l;
            Function0 constructor = composeUiNode.b();
            if (composition.l() == null) {
                h1.m_2.d();
            }

            // This J() opens the column. It is closed by the second of the two w() calls at the
            // end.
            composition.J();
            if (composition.g()) {
                composition.V(constructor);
            } else {
                composition.t();
            }

            r_2 updater = x5_2.c(composition);
            x5_2.i(updater, columnPolicy, composeUiNode.f());
            x5_2.i(updater, locals, composeUiNode.h());
            x5_2.d(updater, k, composeUiNode.c());
            x5_2.g(updater, composeUiNode.a());
            x5_2.i(updater, modifier, composeUiNode.g());

            j0_2 columnScope = j0_2.a;

            String title = h_2.b(ResourceIds2.message, composition, i);
            z3_2 titleStyle = AppTypography.getBodyMedium(composition, i);

            // Texto principal
            q9_2 theme = q9_2.a;
            int colorsIndex = q9_2.b;
            long titleColor = theme.a(composition, colorsIndex).J();

            ai_2.j(
                    title,
                    c3_2.r(companion, 0.0F, Dimensions.getSpacing(), 0.0F, 0.0F, 13, null),
                    titleColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composition,
                    0,
                    0,
                    131064
            );

            // Fila clicable con la casilla y su texto
            o_2 FillWidth = c3_2.r(u3_2.h(companion, 0.0F, 1, null), 0.0F, Dimensions.getSpacing(), 0.0F, 0.0F, 13, null);

            // The row is given toggleChecked, which flips the state. The checkbox below gets
            // onCheckedChange, which sets the state to the value passed. Both write the same g2_2.
            Object toggleChecked = composition.C();
            if (toggleChecked == r_2.a.a()) {
                toggleChecked = (Function0) () -> toggleChecked(checked);
                composition.u(toggleChecked);
            }

            boolean enabled = false;
            o_2 clickableRow = b_2.p(FillWidth, false, null, null, null, (Function0) toggleChecked, 15, null);

            s3_2 cs = s3_2.a;
            p0_2 rowPolicy = o3_2.b(arrangement.m(), alignment.i(), composition, 48);
            int rowHash = Long.hashCode(h1.m_2.b(composition, 0));
            o0_2 rowLocals = composition.s();
            o_2 rowModifier = x1.k_2.f(composition, clickableRow);
            Function0 rowConstructor = composeUiNode.b();
            if (composition.l() == null) {
                h1.m_2.d();
            }

            composition.J();
            if (composition.g()) {
                composition.V(rowConstructor);
            } else {
                composition.t();
            }

            r_2 rowUpdater = x5_2.c(composition);
            x5_2.i(rowUpdater, rowPolicy, composeUiNode.f());
            x5_2.i(rowUpdater, rowLocals, composeUiNode.h());
            x5_2.d(rowUpdater, rowHash, composeUiNode.c());
            x5_2.g(rowUpdater, composeUiNode.a());
            x5_2.i(rowUpdater, rowModifier, composeUiNode.g());

            boolean checkedValue = isChecked(checked);
            Object onCheckedChangeAction = composition.C();
            if (onCheckedChangeAction == r_2.a.a()) {
                onCheckedChangeAction = (Function1) (it) -> onCheckedChange(checked, (Boolean) it);
                composition.u(onCheckedChangeAction);
            }

            e2_2.f(
                    checkedValue,
                    (Function1) onCheckedChangeAction,
                    null,
                    enabled,
                    null,
                    null,
                    composition,
                    48,
                    60
            );

            int checkboxTextColor = 0;
            String checkboxLabel = h_2.b(ResourceIds2.checkboxLabel, composition, checkboxTextColor);
            z3_2 checkboxLabelStyle = AppTypography.getBodyMedium(composition, checkboxTextColor);

            long checkboxColor = theme.a(composition, colorsIndex).I();

            ai_2.j(
                    checkboxLabel,
                    c3_2.r(companion, Dimensions.getSmallSpacing(), 0.0F, 0.0F, 0.0F, 14, null),
                    checkboxColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    checkboxLabelStyle,
                    composition,
                    0,
                    0,
                    131064
            );

            // The first w() closes the row and the second closes the column, in reverse order of
            // the two J() calls.
            composition.w();
            composition.w();

            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composition.N();
        }

        return Unit.INSTANCE;
    }

    private static final Unit ErrorDialogWrapper(
            final Function0 onDismissRequest,
            final Function1 onConfirm,
            int changed,
            r_2 composition,
            int mutableState
    ) {
        // changed | 1 sets bit 0 on the original flags. Despite its name, the mutableState
        // parameter here receives the lambda's second argument and is not read.
        ErrorDialog(onDismissRequest, onConfirm, composition, h1.o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void setChecked(g2_2 checked, boolean value) {
        checked.setValue(value);
    }

    private static final Unit onCheckedChange(g2_2 checked, boolean value) {
        setChecked(checked, value);
        return Unit.INSTANCE;
    }

    private static final Unit toggleChecked(g2_2 checked) {
        setChecked(checked, !isChecked(checked));
        return Unit.INSTANCE;
    }

    /**
     * Callers pass onConfirm as changeToSubmitted and onDismissRequest as tryStartReading. state
     * is the checkbox g2_2.
     */
    private static final Unit confirmButton(
            Function1 changeToSubmitted,
            Function0 tryStartReading,
            g2_2 state,
            r_2 composition,
            int changed
    ) {
        if (composition.q((changed & 3) != 2, changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-930351454, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderErrorReadingDialogCO.<anonymous> (NtiuCardReaderErrorReadingDialog.kt:100)");
            }

            // Uses | rather than || so both W() calls always run. With ||, the second call would
            // be skipped whenever the first returns true.
            boolean confirmation = composition.W(changeToSubmitted)
                    | composition.W(tryStartReading);

            Object rememberedValue = composition.C();

            // The click lambda is rebuilt when either W() returns true or C() returns the marker.
            // Otherwise the stored one is reused.
            if (confirmation || rememberedValue == r_2.a.a()) {
                rememberedValue = (Function0) () -> onConfirmClick(
                        changeToSubmitted,
                        tryStartReading,
                        state
                );
                composition.u(rememberedValue);
            }
            Function0 onConfirmClick = (Function0) rememberedValue;

            // Only the fourth padding value is set: mask 7 is 0b0111, with bit 3 clear.
            o_2 contentPadding = c3_2.r(o_2.a_5, 0.0F, 0.0F, 0.0F, Dimensions.getLargeSpacing(), 7, null);

            // In 508 (0b111111100) only bits 0 and 1 are clear, for onConfirmClick and the padding
            // modifier.
            o1_2.j(
                    onConfirmClick,
                    contentPadding,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    CardReaderErrorDialogComposables.instance.getButtonLambda(),
                    composition,
                    805306368,
                    508
            );

            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            composition.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onConfirmClick(Function1 onConfirm, Function0 onDismissRequest, g2_2 stateMutable) {
        // onConfirm gets the checkbox value before onDismissRequest runs. Swapping the two calls
        // would dismiss before the choice is reported.
        onConfirm.invoke(isChecked(stateMutable));
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }
}

package app.obrinia;

import android.app.Activity;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.s4_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ButtonsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ToolBarKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import support.viewmodel.SupportContract;
import app.ui.util.TransitionUtils;

import b3.h_2;

import com.belsanex.tmbmobile.ui.obriNia.scan.ObriNiaScanActivity;

import e1.ai_2;
import e1.d0_2;
import e1.e2_2;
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

import kotlin.Unit;

import p1.m_2;

import p2.d_2;

import s10.l_2;
import s10.p_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

public abstract class ObriNiaMainScreenKt {
    /**
     * supportContract may be omitted. When i2 & 1 is set it is null for this pass and for every
     * restart, because the restart passes i2 back unchanged.
     */
    public static final void showMainScreen(SupportContract supportContract, r_2 composer, int i, int i2) {
        SupportContract supportContract2 = supportContract;
        int dirty = i;
        r_2 restartComposer = composer.j(1944109493);
        int defaultMask = i2 & 1;
        // An omitted argument gets the bits in 6 set in dirty, so it is not inspected. Otherwise,
        // when i has none of those bits, bit 8 of i chooses E or W for the comparison.
        if (defaultMask != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? restartComposer.W(supportContract) : restartComposer.E(supportContract)) ? 4 : 2) | i;
        }
        if (restartComposer.q((dirty & 3) != 2, dirty & 1)) {
            if (defaultMask != 0) {
                supportContract2 = null;
            }
            if (c0_2.j()) {
                c0_2.n(1944109493, dirty, -1, "com.belsanex.tmbmobile.ui.obriNia.main.composables.ObriNiaMainScreenCO (ObriNiaMainScreen.kt:49)");
            }
            // This one scrollBehavior goes both into the modifier given to vd_2.f and into the top
            // bar; both must receive the same object.
            tk_2 scrollBehavior = qk_2.a.d(d0_2.I(0.0f, 0.0f, 0.0f, restartComposer, 0, 7), null, null, null, false, restartComposer, qk_2.k << 15, 30);
            Object remembered = restartComposer.C();
            // The checkbox state is created only when C() yields r_2.a.a(), and otherwise the
            // stored object is reused. It starts as false.
            if (remembered == r_2.a.a()) {
                remembered = e5_2.j(Boolean.FALSE, null, 2, null);
                restartComposer.u(remembered);
            }
            g2_2 mutableState = (g2_2) remembered;
            Object context = restartComposer.o(AndroidCompositionLocals_androidKt.d());
            // Null when the context is not an Activity; a scan click then neither starts nor
            // finishes anything.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            SupportContract contract = supportContract2;
            // The keys 568072313 and 490082042 are the ones passed to c0_2.n inside TopBarContent
            // and BottomBarContent; keep each pair equal.
            vd_2.f(d_2.b(o_2.a_5, scrollBehavior.a(), null, 2, null), m_2.e(568072313, true, (p_2) (composer2, flags) -> {
                return TopBarContent(scrollBehavior, (r_2) composer2, (Integer) flags);
            }, restartComposer, 54), m_2.e(490082042, true, (p_2) (composer2, flags) -> {
                return BottomBarContent(contract, activity, mutableState, (r_2) composer2, (Integer) flags);
            }, restartComposer, 54), null, null, 0, 0L, 0L, null, ObriNiaMainComposables.INSTANCE.getMainScreenLambda(), restartComposer, 805306800, 504);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 updateScope = restartComposer.m();
        if (updateScope != null) {
            // Captures supportContract2, which is null when i2 & 1 was set and this pass ran the
            // body.
            SupportContract contract = supportContract2;
            updateScope.a((composer2, flags) -> {
                return showMainScreenWrapper(contract, i, i2, (r_2) composer2, (Integer) flags);
            });
        }
    }

    private static final boolean isChecked(g2_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final Unit BottomBarContent(SupportContract supportContract, Activity activity, g2_2 mutableState, r_2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(490082042, i, -1, "com.belsanex.tmbmobile.ui.obriNia.main.composables.ObriNiaMainScreenCO.<anonymous> (ObriNiaMainScreen.kt:66)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 fillWidthModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.m_2 verticalArrangement = arrangement.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), composer, 0);
            int columnHashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 columnLocals = composer.s();
            o_2 columnModifier = k_2.f(composer, fillWidthModifier);
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.l;
            s10.a_2 columnFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(columnFactory);
            } else {
                composer.t();
            }
            r_2 columnUpdater = x5_2.c(composer);
            x5_2.i(columnUpdater, columnPolicy, nodeCompanion.f());
            x5_2.i(columnUpdater, columnLocals, nodeCompanion.h());
            x5_2.d(columnUpdater, columnHashCode, nodeCompanion.c());
            x5_2.g(columnUpdater, nodeCompanion.a());
            x5_2.i(columnUpdater, columnModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            o_2 rowPaddingModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            e_2.c_2 center = alignment.i();
            p0_2 rowPolicy = RowKt.b(arrangement.m(), center, composer, 48);
            int rowHashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 rowLocals = composer.s();
            o_2 rowModifier = k_2.f(composer, rowPaddingModifier);
            s10.a_2 rowFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(rowFactory);
            } else {
                composer.t();
            }
            r_2 rowUpdater = x5_2.c(composer);
            x5_2.i(rowUpdater, rowPolicy, nodeCompanion.f());
            x5_2.i(rowUpdater, rowLocals, nodeCompanion.h());
            x5_2.d(rowUpdater, rowHashCode, nodeCompanion.c());
            x5_2.g(rowUpdater, nodeCompanion.a());
            x5_2.i(rowUpdater, rowModifier, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            boolean checked = isChecked(mutableState);
            Object onCheckedChange = composer.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (onCheckedChange == composerCompanion.a()) {
                // Built once, since it needs only mutableState, which is the same stored object on
                // every pass.
                onCheckedChange = (l_2) value -> onCheckedChange(mutableState, (Boolean) value);
                composer.u(onCheckedChange);
            }
            e2_2.f(checked, (l_2) onCheckedChange, null, false, null, null, composer, 48, 60);
            ai_2.j(h_2.b(ResourceIds2.obriNiaCheckboxLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            // Closes the row of checkbox and label, so the button that follows sits directly in
            // the column.
            composer.w();
            String buttonText = h_2.b(ResourceIds2.obriNiaScanButton, composer, 0);
            o_2 buttonModifier = s4_2.e(PaddingKt.o(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing20()));
            int buttonIcon = DrawableIds.scanButtonIcon;
            // The click lambda is rebuilt when E reports a change for supportContract or activity,
            // so it holds the current ones. mutableState needs no check because its object stays
            // the same.
            boolean changed = composer.E(supportContract) | composer.E(activity);
            Object onClick = composer.C();
            if (changed || onClick == composerCompanion.a()) {
                onClick = (s10.a_2) () -> onScanClick(supportContract, activity, mutableState);
                composer.u(onClick);
            }
            ButtonsKt.appRedButtonWhiteTextWithIcon((s10.a_2) onClick, buttonModifier, buttonText, buttonIcon, composer, 0, 0);
            // Closes the column opened at the start of this method.
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final void setState(g2_2 mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    private static final Unit onCheckedChange(g2_2 mutableState, boolean z) {
        setState(mutableState, z);
        return Unit.a;
    }

    private static final Unit onScanClick(SupportContract supportContract, Activity activity, g2_2 mutableState) {
        // The checkbox is read at click time, so refresh runs only if it is ticked at that moment
        // and a contract was given.
        if (isChecked(mutableState) && supportContract != null) {
            supportContract.refresh();
        }
        if (activity != null) {
            // The scan screen is started before this activity finishes, and both steps need a
            // non-null activity.
            TransitionUtils.startActivityWithAnimation(activity, ObriNiaScanActivity.Companion.createIntent$default(ObriNiaScanActivity.Companion, activity, null, 2, null));
        }
        if (activity != null) {
            activity.finish();
        }
        return Unit.a;
    }

    private static final Unit showMainScreenWrapper(SupportContract supportContract, int i, int i2, r_2 composer, int i3) {
        // Re-enters with bit 0 added to the original i and the same i2, so an omitted
        // supportContract stays omitted on restart.
        showMainScreen(supportContract, composer, o3_2.a(i | 1), i2);
        return Unit.a;
    }

    private static final Unit TopBarContent(tk_2 scrollBehavior, r_2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(568072313, i, -1, "com.belsanex.tmbmobile.ui.obriNia.main.composables.ObriNiaMainScreenCO.<anonymous> (ObriNiaMainScreen.kt:60)");
            }
            ToolBarKt.whiteToolBar(h_2.b(ResourceIds2.obriNiaToolbarTitle, composer, 0), scrollBehavior, null, null, false, null, null, composer, 0, 124);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }
}

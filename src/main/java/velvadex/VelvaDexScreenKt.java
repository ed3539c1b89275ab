package velvadex;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.base.BaseScreenKt;

import app.composables.ToolBarKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexEffect;
import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexIntent;
import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexState;
import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexViewModel;

import dialogs.ConfirmDialogKt;

import e1.qk_2;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import kotlin.Unit;

import mapimage.MapImageKt;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function1;
import s10.Function2;
import s10.Function3;

import t10.Intrinsics;

import t3.i_2;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ScrollKt;

/**
 * Composable for the metro map screen: the base screen, a toolbar, the map image, and a dialog
 * driven by VelvaDexState.
 */
public abstract class VelvaDexScreenKt {

    public static final void VelvaDexScreenCO(final VelvaDexViewModel viewModel, Composer composer, final int changed) {
        int dirty;
        Intrinsics.j(viewModel, "viewModel");
        Composer currentComposer = composer.j(1437846502);
        // viewModel owns bits 1 to 3 (mask 6). They are set to 4 if it tested as changed and to 2
        // if not, unless the caller already filled them.
        if ((changed & 6) == 0) {
            dirty = (currentComposer.E(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty masked with 3 equals 2: viewModel reported unchanged
        // and bit 0 clear.
        if (currentComposer.q((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1437846502, dirty, -1, "com.belsanex.tmbmobile.ui.menu.velvaDex.composables.VelvaDexScreenCO (VelvaDexScreen.kt:32)");
            }
            Context context = (Context) currentComposer.o(AndroidCompositionLocals_androidKt.d());
            // activity stays null when the context is not an Activity. handleEffect accepts a null
            // activity and does not use it.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            qk_2.a.f(null, null, null, null, currentComposer, qk_2.k << 12, 15);
            // The back lambda captures viewModel, so it is rebuilt when viewModel is flagged as
            // changed.
            boolean viewModelChanged = currentComposer.E(viewModel);
            Object onBack = currentComposer.C();
            if (viewModelChanged || onBack == Composer.a.a()) {
                onBack = (Function0) () -> navigateBack(viewModel);
                currentComposer.u(onBack);
            }
            Function0 backAction = (Function0) onBack;
            // The effect lambda captures activity, so it is rebuilt when activity is flagged as
            // changed.
            boolean activityChanged = currentComposer.E(activity);
            Object onEffect = currentComposer.C();
            if (activityChanged || onEffect == Composer.a.a()) {
                onEffect = (Function1) effect -> handleEffect(activity, (VelvaDexEffect) effect);
                currentComposer.u(onEffect);
            }
            // dirty & 14 forwards the viewModel slot, bits 1 to 3, since viewModel is also the
            // first argument of BaseScreen.
            BaseScreenKt.BaseScreen(viewModel, backAction, null, null, null, null, null, null, (Function1) onEffect, ComposableLambdaKt.e(-638179283, true, (Function3) (screenState, contentComposer, contentChanged) -> screenContent(viewModel, (VelvaDexState) screenState, (Composer) contentComposer, (Integer) contentChanged), currentComposer, 54), currentComposer, (dirty & 14) | 0x30000000, 252);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            currentComposer.N();
        }
        ScopeUpdateScope scope = currentComposer.m();
        if (scope != null) {
            // The restart lambda reuses the changed value this call received and ignores the one
            // it is given.
            scope.a((nextComposer, ignoredChanged) -> restartVelvaDexScreen(viewModel, changed, (Composer) nextComposer, (Integer) ignoredChanged));
        }
    }

    private static final Unit navigateBack(VelvaDexViewModel velvaDexViewModel) {
        velvaDexViewModel.onIntent(VelvaDexIntent.BackIntent.INSTANCE);
        return Unit.a;
    }

    // Effects are received but not acted on here.
    private static final Unit handleEffect(Activity activity, VelvaDexEffect effect) {
        Intrinsics.j(effect, "effect");
        return Unit.a;
    }

    /**
     * Content passed to BaseScreen. It receives the current VelvaDexState on each call and builds
     * the map column and the dialog from it.
     */
    private static final Unit screenContent(final VelvaDexViewModel velvaDexViewModel, VelvaDexState state, Composer composer, int changed) {
        int dirty;
        Intrinsics.j(state, "state");
        // state owns bits 1 to 3 of changed here. They are set to 4 if it tested as changed and to
        // 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.W(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 19 is 16|2|1. The content is skipped only when bit 16 and bit 2 are set and bit 1 and
        // bit 0 are clear.
        if (composer.q((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-638179283, dirty, -1, "com.belsanex.tmbmobile.ui.menu.velvaDex.composables.VelvaDexScreenCO.<anonymous> (VelvaDexScreen.kt:49)");
            }
            Modifier.Companion companion = Modifier.a;
            Modifier columnModifier = ScrollKt.i(SizeKt.f(companion, 0.0f, 1, null), ScrollKt.d(0, composer, 0, 1), false, null, false, 14, null);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.n(), Alignment.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materialized = ComposedModifierKt.f(composer, columnModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.l;
            Function0 factory = companion2.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion2.f());
            Updater.i(updater, localMap, companion2.h());
            Updater.d(updater, compositeKeyHash, companion2.c());
            Updater.g(updater, companion2.a());
            Updater.i(updater, materialized, companion2.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            ToolBarKt.ToolBar(StringResources_androidKt.b(ResourceIds2.metro_map_title, composer, 0), null, null, null, false, null, null, composer, 0, 126);
            Modifier rowModifier = SizeKt.h(ScrollKt.c(companion, ScrollKt.d(0, composer, 0, 1), false, null, false, 14, null), 0.0f, 1, null);
            MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.a.m(), Alignment.a.l(), composer, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap2 = composer.s();
            Modifier materialized2 = ComposedModifierKt.f(composer, rowModifier);
            Function0 factory2 = companion2.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory2);
            } else {
                composer.t();
            }
            Composer updater2 = Updater.c(composer);
            Updater.i(updater2, rowMeasurePolicy, companion2.f());
            Updater.i(updater2, localMap2, companion2.h());
            Updater.d(updater2, compositeKeyHash2, companion2.c());
            Updater.g(updater2, companion2.a());
            Updater.i(updater2, materialized2, companion2.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            MapImageKt.MapImage(StringResources_androidKt.b(ResourceIds2.metro_map_source, composer, 0), StringResources_androidKt.b(ResourceIds2.metro_map_description, composer, 0), null, null, SizeKt.y(companion, i_2.h(1000)), null, composer, 24576, 44);
            composer.w();
            // The dialog is shown for as long as the state reports showVelvaDexDialog as true.
            if (state.getShowVelvaDexDialog()) {
                composer.X(-523597241);
                Painter icon = PainterResources_androidKt.c(DrawableIds.metro_map_dialog_icon, composer, 0);
                String title = StringResources_androidKt.b(ResourceIds2.metro_map_dialog_title, composer, 0);
                String message = StringResources_androidKt.b(ResourceIds2.metro_map_dialog_message, composer, 0);
                String confirmText = StringResources_androidKt.b(ResourceIds2.dialog_confirm, composer, 0);
                // The confirm action is the only path that sends VelvaDexShownIntent(false). The
                // lambda captures the view model, so it is rebuilt when the view model is flagged
                // as changed.
                boolean viewModelChanged = composer.E(velvaDexViewModel);
                Object onConfirm = composer.C();
                if (viewModelChanged || onConfirm == Composer.a.a()) {
                    onConfirm = (Function0) () -> hideVelvaDexDialog(velvaDexViewModel);
                    composer.u(onConfirm);
                }
                Function0 confirmAction = (Function0) onConfirm;
                Object onDismiss = composer.C();
                // This lambda captures nothing, so nothing here forces it to be rebuilt. Since it
                // sends no intent, the dialog stays up after a dismiss for as long as the state
                // keeps the flag set.
                if (onDismiss == Composer.a.a()) {
                    onDismiss = (Function0) () -> ignoreDismiss();
                    composer.u(onDismiss);
                }
                ConfirmDialogKt.ConfirmButtonsDialog(icon, title, message, confirmText, "", confirmAction, (Function0) onDismiss, null, composer, Painter.g | 0x186000, 128);
            } else {
                composer.X(-526453333);
            }
            composer.Q();
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit hideVelvaDexDialog(VelvaDexViewModel velvaDexViewModel) {
        velvaDexViewModel.onIntent(new VelvaDexIntent.VelvaDexShownIntent(false));
        return Unit.a;
    }

    // Dismissing the dialog does nothing.
    private static final Unit ignoreDismiss() {
        return Unit.a;
    }

    /**
     * Calls the screen again with the first changed value, with bit 0 ORed in.
     */
    private static final Unit restartVelvaDexScreen(VelvaDexViewModel velvaDexViewModel, int i, Composer composer, int i2) {
        VelvaDexScreenCO(velvaDexViewModel, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.a;
    }
}

/*
 * Builds the metro map screen on top of BaseScreen. It gives BaseScreen a back callback that sends
 * BackIntent, an effect callback that holds the hosting Activity, and a content lambda that
 * receives each VelvaDexState. The content is a scrolling column with a toolbar and a separately
 * scrolled row that holds the map image. While the state's dialog flag is true, a confirm dialog
 * also appears, and its button sends VelvaDexShownIntent(false). Both composable functions skip
 * their body when their inputs are reported unchanged, and the outer one registers
 * restartVelvaDexScreen so it can run again.
 */
package velvadex;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.base.BaseScreenKt;

import app.composables.ToolBarKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexEffect;
import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexIntent;
import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexState;
import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexViewModel;

import dialogs.ConfirmDialogKt;

import androidx.compose.material3.TopAppBarDefaults;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import mapimage.MapImageKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Composable for the metro map screen: the base screen, a toolbar, the map image, and a dialog
 * driven by VelvaDexState.
 */
public abstract class VelvaDexScreenKt {

    /**
     * changed holds the caller's bits for viewModel in its lowest slot: 4 means changed and 2
     * means unchanged. The composer is asked only when the caller left that slot at 0.
     */
    public static final void VelvaDexScreenCO(final VelvaDexViewModel viewModel, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer currentComposer = composer.startRestartGroup(1437846502);
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when viewModel is reported unchanged and the force bit is
        // clear. dirty = 2 may skip; dirty = 4 gives 4 & 3 = 0, so the body runs; dirty = 3 also
        // runs.
        if (currentComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1437846502, dirty, -1, "com.belsanex.tmbmobile.ui.menu.velvaDex.composables.VelvaDexScreenCO (VelvaDexScreen.kt:32)");
            }
            Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Any context that is not an Activity yields null, so handleEffect can receive a null
            // activity.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(null, null, null, null, currentComposer, TopAppBarDefaults.$stable << 12, 15);
            boolean viewModelChanged = currentComposer.changedInstance(viewModel);
            Object onBack = currentComposer.rememberedValue();
            // Recreated when the view model instance changes, because navigateBack sends
            // BackIntent to the instance it captured.
            if (viewModelChanged || onBack == Composer.Companion.getEmpty()) {
                onBack = (Function0) () -> navigateBack(viewModel);
                currentComposer.updateRememberedValue(onBack);
            }
            Function0 backAction = (Function0) onBack;
            boolean activityChanged = currentComposer.changedInstance(activity);
            Object onEffect = currentComposer.rememberedValue();
            // Keyed on the activity instance, because the effect callback captures it.
            if (activityChanged || onEffect == Composer.Companion.getEmpty()) {
                onEffect = (Function1) effect -> handleEffect(activity, (VelvaDexEffect) effect);
                currentComposer.updateRememberedValue(onEffect);
            }
            // rememberComposableLambda keeps one lambda object under a fixed key, so BaseScreen
            // receives a stable content function across runs. dirty & 14 forwards the viewModel
            // change bits into BaseScreen's first parameter slot.
            BaseScreenKt.BaseScreen(viewModel, backAction, null, null, null, null, null, null, (Function1) onEffect, (Function3) ComposableLambdaKt.rememberComposableLambda(-638179283, true, (Function3) (screenState, contentComposer, contentChanged) -> screenContent(viewModel, (VelvaDexState) screenState, (Composer) contentComposer, (Integer) contentChanged), currentComposer, 54), currentComposer, (dirty & 14) | 0x30000000, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // The restart scope lets a later recomposition call restartVelvaDexScreen with the same
        // view model and the original flags.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignoredChanged) -> restartVelvaDexScreen(viewModel, changed, (Composer) nextComposer, (Integer) ignoredChanged));
        }
    }

    /**
     * Back callback given to BaseScreen; here it only sends BackIntent.
     */
    private static final Unit navigateBack(VelvaDexViewModel velvaDexViewModel) {
        velvaDexViewModel.onIntent(VelvaDexIntent.BackIntent.INSTANCE);
        return Unit.INSTANCE;
    }

    // Effects are received but not acted on here.
    private static final Unit handleEffect(Activity activity, VelvaDexEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        return Unit.INSTANCE;
    }

    /**
     * Content passed to BaseScreen. It receives the current VelvaDexState on each call and builds
     * the map column and the dialog from it.
     */
    private static final Unit screenContent(final VelvaDexViewModel velvaDexViewModel, VelvaDexState state, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(state, "state");
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body runs unless the masked bits equal 18, which means state is reported unchanged
        // and the force bit is clear. If the caller passes 16 and state is unchanged, dirty = 18
        // and the body may skip. If state changed, dirty = 20, and 20 & 19 = 16, so it runs.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-638179283, dirty, -1, "com.belsanex.tmbmobile.ui.menu.velvaDex.composables.VelvaDexScreenCO.<anonymous> (VelvaDexScreen.kt:49)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column takes a size modifier and a scroll modifier backed by its own
            // remembered scroll state, which starts at 0.
            Modifier columnModifier = ScrollKt.i(SizeKt.f(companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the column node on first composition and reuses it on later runs. The
            // Updater calls then apply the measure policy, locals, key hash and modifier to it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.g(updater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, companion2.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ToolBarKt.ToolBar(StringResources_androidKt.stringResource(ResourceIds2.metro_map_title, composer, 0), null, null, null, false, null, null, composer, 0, 126);
            // The row gets a second scroll state of its own, so its scroll offset is tracked
            // separately from the column's.
            Modifier rowModifier = SizeKt.h(ScrollKt.c(companion, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), 0.0f, 1, null);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory2 = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composer updater2 = Updater.c(composer);
            Updater.i(updater2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(updater2, localMap2, companion2.getSetResolvedCompositionLocals());
            Updater.d(updater2, compositeKeyHash2, companion2.getSetCompositeKeyHash());
            Updater.g(updater2, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater2, materialized2, companion2.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The map image takes its source and description from string resources, plus a size
            // modifier built from a Dp of 1000.
            MapImageKt.MapImage(StringResources_androidKt.stringResource(ResourceIds2.metro_map_source, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.metro_map_description, composer, 0), null, null, SizeKt.y(companion, Dp.h(1000)), null, composer, 24576, 44);
            // Closes the row, so the dialog below is composed as a later child of the column and
            // not inside the row.
            composer.endNode();
            // The dialog is shown for as long as the state reports showVelvaDexDialog as true.
            if (state.getShowVelvaDexDialog()) {
                // The two branches use replace groups with different keys, so the dialog's
                // remembered callbacks live in their own group. Showing or hiding the dialog
                // therefore does not shift the slots of anything composed after it.
                composer.startReplaceGroup(-523597241);
                Painter icon = PainterResources_androidKt.painterResource(DrawableIds.metro_map_dialog_icon, composer, 0);
                String title = StringResources_androidKt.stringResource(ResourceIds2.metro_map_dialog_title, composer, 0);
                String message = StringResources_androidKt.stringResource(ResourceIds2.metro_map_dialog_message, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(ResourceIds2.dialog_confirm, composer, 0);
                // The confirm action is the only path that sends VelvaDexShownIntent(false). The
                // lambda captures the view model, so it is rebuilt when the view model is flagged
                // as changed.
                boolean viewModelChanged = composer.changedInstance(velvaDexViewModel);
                Object onConfirm = composer.rememberedValue();
                if (viewModelChanged || onConfirm == Composer.Companion.getEmpty()) {
                    onConfirm = (Function0) () -> hideVelvaDexDialog(velvaDexViewModel);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirmAction = (Function0) onConfirm;
                Object onDismiss = composer.rememberedValue();
                // Created once with no change check, since the lambda captures nothing.
                if (onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = (Function0) () -> ignoreDismiss();
                    composer.updateRememberedValue(onDismiss);
                }
                ConfirmDialogKt.ConfirmButtonsDialog(icon, title, message, confirmText, "", confirmAction, (Function0) onDismiss, null, composer, Painter.$stable | 0x186000, 128);
            } else {
                composer.startReplaceGroup(-526453333);
            }
            composer.endReplaceGroup();
            // Closes the column node opened at the top of this block.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit hideVelvaDexDialog(VelvaDexViewModel velvaDexViewModel) {
        velvaDexViewModel.onIntent(new VelvaDexIntent.VelvaDexShownIntent(false));
        return Unit.INSTANCE;
    }

    // Dismissing the dialog does nothing.
    private static final Unit ignoreDismiss() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the recompose scope. i | 1 sets the low force bit before
     * updateChangedFlags adjusts the stored flags, and the result is passed back into
     * VelvaDexScreenCO with the same view model.
     */
    private static final Unit restartVelvaDexScreen(VelvaDexViewModel velvaDexViewModel, int i, Composer composer, int i2) {
        VelvaDexScreenCO(velvaDexViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}

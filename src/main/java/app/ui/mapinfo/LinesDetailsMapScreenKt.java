/*
 * Hosts the line-details map screen around a LineDetailsViewModel. LinesDetailsMapScreen remembers
 * the UI state it owns: a flag for an error dialog, a saveable flag for a login-required dialog,
 * and origin and index holders. It passes start, init and effect callbacks plus a content lambda
 * to BaseScreen. The Finish effect raises the error dialog, while the raise callback handed to the
 * map layout raises the login dialog, and confirming that dialog runs onLoginAction.
 * LinesDetailsMapContent shows a loading indicator and, once routes exist, the map layout with a
 * tab index taken from the launching intent. loadImageBitmap turns a drawable resource into a map
 * marker descriptor.
 */
package app.ui.mapinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.lines.info.LinesDetailsMapLayoutKt;
import app.login.ViewModelContract;

import com.belsanex.tmbmobile.ui.lines.details.LineDetailsEffect;
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsIntent;
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsState;
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsViewModel;

import dialogs.ErrorDialogKt;
import dialogs.LoginDialogKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import loading.LoadingIndicatorKt;

import animation.ColorsKt;

import kotlin.Unit;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class LinesDetailsMapScreenKt {
    /**
     * Used as the layout's finish callback. It ignores the index argument and finishes the host
     * activity, doing nothing when the context was not an Activity.
     */
    private static final Unit finishActivity(Activity activity, int index) {
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit without acting on the index it receives.
     */
    private static final Unit ignoreIndex(int index) {
        return Unit.INSTANCE;
    }

    /**
     * Setting the flag to true makes the next composition show LoginRequiredDialog.
     */
    private static final Unit raiseFlag(MutableState flagState) {
        setFlag(flagState, true);
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit without side effects; it is passed as the layout's last callback.
     */
    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for recomposition; OR-ing in 1 forces the body to run with the same three
     * arguments.
     */
    private static final Unit restartLinesDetailsMapScreen(LineDetailsViewModel viewModel, ViewModelContract authPresenter, Function0 onLoginAction, int changed, Composer composer, int unusedChanged) {
        LinesDetailsMapScreen(viewModel, authPresenter, onLoginAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The error dialog's dismiss action; clearing the flag removes the dialog on the next
     * composition.
     */
    private static final Unit hideDialog(MutableState dialogState) {
        setDialogShown(dialogState, false);
        return Unit.INSTANCE;
    }

    /**
     * Factory handed to rememberSaveable. It runs only when no saved value exists and yields a
     * MutableState seeded with Boolean.FALSE.
     */
    private static final MutableState createFlagState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean getFlag(MutableState flagState) {
        return ((Boolean) flagState.getValue()).booleanValue();
    }

    private static final void setFlag(MutableState flagState, boolean value) {
        flagState.setValue(Boolean.valueOf(value));
    }

    /**
     * Converts a drawable resource into a BitmapDescriptor for map markers. It draws the drawable
     * once into an ARGB_8888 bitmap of its intrinsic size.
     */
    public static final BitmapDescriptor loadImageBitmap(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
        // A resource id that does not resolve to a drawable is reported as
        // IllegalArgumentException rather than returning null.
        if (drawable == null) {
            throw new IllegalArgumentException("Resource not found");
        }
        // The bitmap takes the drawable's intrinsic size, so a 48×48 vector yields a 48×48 bitmap.
        // A drawable without intrinsic size reports -1, and Bitmap.createBitmap rejects
        // non-positive dimensions.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // The bounds must be set to the canvas size before draw, otherwise the drawable renders
        // into its default empty bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        Intrinsics.checkNotNullExpressionValue(descriptor, "fromBitmap(...)");
        return descriptor;
    }

    /**
     * Each parameter has three flag bits: viewModel uses 2/4, authPresenter 16/32 and
     * onLoginAction 128/256. Bit 64 of the incoming flags selects instance comparison for
     * authPresenter instead of changed().
     */
    public static final void LinesDetailsMapScreen(final LineDetailsViewModel viewModel, final ViewModelContract authPresenter, final Function0 onLoginAction, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(authPresenter, "authPresenter");
        Intrinsics.checkNotNullParameter(onLoginAction, "onLoginAction");
        Composer restartComposer = composer.startRestartGroup(-34847820);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(authPresenter) : restartComposer.changedInstance(authPresenter)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onLoginAction) ? 256 : 128;
        }
        // Skips only when all three parameters are reported the same and the force bit is clear.
        // For example, 2|16|128 = 146 matches under mask 147 and skips, while a new onLoginAction
        // (256) gives 274 and runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-34847820, dirty, -1, "com.belsanex.tmbmobile.ui.lines.details.map.composables.LinesDetailsMapScreenCO (LinesDetailsMapScreen.kt:37)");
            }
            Object localContext = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // LocalContext need not be an Activity. In that case activity is null, and the intent
            // reading and finishing steps below are skipped.
            final Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            // The error-dialog flag uses plain remember, so it starts false on every fresh
            // composition and is not restored from saved state.
            Object dialogRemembered = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (dialogRemembered == companion.getEmpty()) {
                dialogRemembered = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(dialogRemembered);
            }
            final MutableState dialogState = (MutableState) dialogRemembered;
            // The dismiss lambda is remembered once; it only touches dialogState, which is itself
            // remembered, so it never needs recreating.
            if (isDialogShown(dialogState)) {
                restartComposer.startReplaceGroup(1231015868);
                Object onDismiss = restartComposer.rememberedValue();
                if (onDismiss == companion.getEmpty()) {
                    onDismiss = new Function0() {
                        @Override
                        public final Object invoke() {
                            return LinesDetailsMapScreenKt.hideDialog(dialogState);
                        }
                    };
                    restartComposer.updateRememberedValue(onDismiss);
                }
                ErrorDialogKt.ErrorDialogWithDefaults(null, null, (Function0) onDismiss, restartComposer, 384, 3);
            } else {
                restartComposer.startReplaceGroup(1228994606);
            }
            restartComposer.endReplaceGroup();
            // With empty inputs, rememberSaveable keeps the login-dialog flag across saved-state
            // restoration. The factory lambda is remembered so the same instance is passed each
            // time.
            Object[] saveableInputs = new Object[0];
            Object flagFactory = restartComposer.rememberedValue();
            if (flagFactory == companion.getEmpty()) {
                flagFactory = new Function0() {
                    @Override
                    public final Object invoke() {
                        return LinesDetailsMapScreenKt.createFlagState();
                    }
                };
                restartComposer.updateRememberedValue(flagFactory);
            }
            final MutableState flagState = (MutableState) RememberSaveableKt.rememberSaveable(saveableInputs, (Function0) flagFactory, restartComposer, 48);
            if (getFlag(flagState)) {
                restartComposer.startReplaceGroup(1231242168);
                // Masking with 896 isolates onLoginAction's bits; a value of 256 means the caller
                // passed a different callback. The confirm lambda is then rebuilt, so it never
                // invokes a stale onLoginAction.
                boolean confirmInvalid = ((dirty & 896) == 256) | restartComposer.changed(flagState);
                Object onConfirm = restartComposer.rememberedValue();
                if (confirmInvalid || onConfirm == companion.getEmpty()) {
                    onConfirm = new Function0() {
                        @Override
                        public final Object invoke() {
                            return LinesDetailsMapScreenKt.confirmFlag(onLoginAction, flagState);
                        }
                    };
                    restartComposer.updateRememberedValue(onConfirm);
                }
                Function0 confirmAction = (Function0) onConfirm;
                // The cancel lambda is rebuilt only if the flag state object itself changes
                // identity.
                boolean flagChanged = restartComposer.changed(flagState);
                Object onCancel = restartComposer.rememberedValue();
                if (flagChanged || onCancel == companion.getEmpty()) {
                    onCancel = new Function0() {
                        @Override
                        public final Object invoke() {
                            return LinesDetailsMapScreenKt.clearFlag(flagState);
                        }
                    };
                    restartComposer.updateRememberedValue(onCancel);
                }
                LoginDialogKt.LoginRequiredDialog(confirmAction, (Function0) onCancel, null, restartComposer, 0, 4);
            } else {
                restartComposer.startReplaceGroup(1228994606);
            }
            restartComposer.endReplaceGroup();
            // Origin flag and selected-index holder, both plain-remembered. The start callback
            // writes them from the launching intent.
            Object originRemembered = restartComposer.rememberedValue();
            if (originRemembered == companion.getEmpty()) {
                originRemembered = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(originRemembered);
            }
            final MutableState originState = (MutableState) originRemembered;
            Object indexRemembered = restartComposer.rememberedValue();
            if (indexRemembered == companion.getEmpty()) {
                indexRemembered = SnapshotIntStateKt.mutableIntStateOf(0);
                restartComposer.updateRememberedValue(indexRemembered);
            }
            final MutableIntState selectedIndexState = (MutableIntState) indexRemembered;
            // The start callback captures the activity and view model, so it is recreated whenever
            // either instance changes.
            boolean startInvalid = restartComposer.changedInstance(activity) | restartComposer.changedInstance(viewModel);
            Object onStart = restartComposer.rememberedValue();
            if (startInvalid || onStart == companion.getEmpty()) {
                onStart = new Function0() {
                    @Override
                    public final Object invoke() {
                        return LinesDetailsMapScreenKt.readOriginAndRetry(activity, viewModel, originState, selectedIndexState);
                    }
                };
                restartComposer.updateRememberedValue(onStart);
            }
            Function0 startAction = (Function0) onStart;
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object onInit = restartComposer.rememberedValue();
            if (viewModelChanged || onInit == companion.getEmpty()) {
                onInit = new Function0() {
                    @Override
                    public final Object invoke() {
                        return LinesDetailsMapScreenKt.sendInit(viewModel);
                    }
                };
                restartComposer.updateRememberedValue(onInit);
            }
            Function0 initAction = (Function0) onInit;
            // The effect handler only captures the remembered dialogState, so one instance is kept
            // for the composition's lifetime.
            Object onEffect = restartComposer.rememberedValue();
            if (onEffect == companion.getEmpty()) {
                onEffect = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return LinesDetailsMapScreenKt.handleEffect(dialogState, (LineDetailsEffect) obj);
                    }
                };
                restartComposer.updateRememberedValue(onEffect);
            }
            Function1 effectHandler = (Function1) onEffect;
            // BaseScreen receives the view model, the start, init and effect callbacks, and a
            // content lambda taking a LineDetailsState. (dirty & 14) forwards the view model's
            // flag bits.
            BaseScreenKt.BaseScreen(viewModel, startAction, null, null, null, null, null, initAction, effectHandler, (Function3) ComposableLambdaKt.rememberComposableLambda(-1210288680, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return LinesDetailsMapScreenKt.LinesDetailsMapContent(viewModel, authPresenter, activity, flagState, (LineDetailsState) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }, restartComposer, 54), restartComposer, (dirty & 14) | 905969664, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When the group can restart, a lambda is registered that reruns this screen with the
        // original arguments and flags.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LinesDetailsMapScreenKt.restartLinesDetailsMapScreen(viewModel, authPresenter, onLoginAction, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final boolean isDialogShown(MutableState dialogState) {
        return ((Boolean) dialogState.getValue()).booleanValue();
    }

    /**
     * Invokes the caller's login action first, then clears the flag so the login dialog closes.
     */
    private static final Unit confirmFlag(Function0 onLoginAction, MutableState flagState) {
        onLoginAction.invoke();
        setFlag(flagState, false);
        return Unit.INSTANCE;
    }

    /**
     * The dialog's cancel action; it only lowers the flag and does not call onLoginAction.
     */
    private static final Unit clearFlag(MutableState flagState) {
        setFlag(flagState, false);
        return Unit.INSTANCE;
    }

    private static final boolean isOrigin(MutableState originState) {
        return ((Boolean) originState.getValue()).booleanValue();
    }

    private static final void setOrigin(MutableState originState, boolean value) {
        originState.setValue(Boolean.valueOf(value));
    }

    private static final void setSelectedIndex(MutableIntState selectedIndexState, int index) {
        selectedIndexState.setIntValue(index);
    }

    private static final void setDialogShown(MutableState dialogState, boolean value) {
        dialogState.setValue(Boolean.valueOf(value));
    }

    // Reads the origin flag from the launching intent, then asks the view model to reload
    private static final Unit readOriginAndRetry(Activity activity, LineDetailsViewModel viewModel, MutableState originState, MutableIntState selectedIndexState) {
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                // The extra defaults to true when absent. For example, arg_is_origin = false gives
                // origin false and index 1, while a missing extra gives index 0.
                setOrigin(originState, intent.getBooleanExtra("arg_is_origin", true));
                setSelectedIndex(selectedIndexState, !isOrigin(originState) ? 1 : 0);
            }
        }
        // Retry is sent even when there is no activity or intent, so the reload does not depend on
        // the origin lookup.
        viewModel.onIntent(LineDetailsIntent.Retry.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit sendInit(LineDetailsViewModel viewModel) {
        viewModel.onIntent(LineDetailsIntent.Init.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Only LineDetailsEffect.Finish is handled, by showing the error dialog. Every other effect
     * leaves the state as it is.
     */
    private static final Unit handleEffect(MutableState dialogState, LineDetailsEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (Intrinsics.areEqual(effect, LineDetailsEffect.Finish.INSTANCE)) {
            setDialogShown(dialogState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Content lambda for BaseScreen. It emits a column with a loading indicator driven by
     * state.isLoading() and, when the state has routes, the map layout.
     */
    private static final Unit LinesDetailsMapContent(final LineDetailsViewModel viewModel, final ViewModelContract authPresenter, final Activity activity, final MutableState flagState, LineDetailsState state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1210288680, changed, -1, "com.belsanex.tmbmobile.ui.lines.details.map.composables.LinesDetailsMapScreenCO.<anonymous> (LinesDetailsMapScreen.kt:102)");
        }
        Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Emits the column layout node
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer nodeUpdater = Updater.c(composer);
        Updater.i(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(nodeUpdater, keyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(nodeUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The indicator is composed on every pass, with its visibility fed from the state's
        // loading flag.
        LoadingIndicatorKt.LoadingIndicator(state.isLoading(), ColorsKt.getBorderStrong(), Color.j(ColorTokensKt.getLoadingColor()), composer, 384, 0);
        // The tab index is computed from the intent only on first composition. Later passes reuse
        // the remembered holder, so intent changes after that point are not picked up.
        Object indexRemembered = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (indexRemembered == companion.getEmpty()) {
            Intent intent = activity != null ? activity.getIntent() : null;
            // A missing activity or intent, or an extra that is absent or true, selects index 0.
            // Only an explicit false selects 1.
            indexRemembered = SnapshotIntStateKt.mutableIntStateOf(intent != null && !intent.getBooleanExtra("arg_is_origin", true) ? 1 : 0);
            composer.updateRememberedValue(indexRemembered);
        }
        MutableIntState selectedIndexState = (MutableIntState) indexRemembered;
        // With no line routes, only an empty replace group is opened, and just the loading
        // indicator remains visible.
        if (!state.getLineRoutes().isEmpty()) {
            composer.startReplaceGroup(-1110729561);
            // Reading the int state during composition subscribes this group, so a change to the
            // index recomposes the layout.
            int selectedIndex = getSelectedIndex(selectedIndexState);
            // The finish callback depends on the activity instance, so it is rebuilt when the
            // activity changes.
            boolean activityChanged = composer.changedInstance(activity);
            Object onFinish = composer.rememberedValue();
            if (activityChanged || onFinish == companion.getEmpty()) {
                onFinish = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return LinesDetailsMapScreenKt.finishActivity(activity, ((Integer) obj).intValue());
                    }
                };
                composer.updateRememberedValue(onFinish);
            }
            Function1 finishAction = (Function1) onFinish;
            Object onIndex = composer.rememberedValue();
            if (onIndex == companion.getEmpty()) {
                onIndex = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return LinesDetailsMapScreenKt.ignoreIndex(((Integer) obj).intValue());
                    }
                };
                composer.updateRememberedValue(onIndex);
            }
            Function1 indexAction = (Function1) onIndex;
            // The raise callback captures flagState; it is rebuilt only if that state object is
            // replaced.
            boolean flagChanged = composer.changed(flagState);
            Object onRaise = composer.rememberedValue();
            if (flagChanged || onRaise == companion.getEmpty()) {
                onRaise = new Function0() {
                    @Override
                    public final Object invoke() {
                        return LinesDetailsMapScreenKt.raiseFlag(flagState);
                    }
                };
                composer.updateRememberedValue(onRaise);
            }
            Function0 raiseAction = (Function0) onRaise;
            Object onEmpty = composer.rememberedValue();
            if (onEmpty == companion.getEmpty()) {
                onEmpty = new Function0() {
                    @Override
                    public final Object invoke() {
                        return LinesDetailsMapScreenKt.emptyAction();
                    }
                };
                composer.updateRememberedValue(onEmpty);
            }
            // Shifting the lambda's flags left by 3 moves the state parameter's bits (1–3) into
            // the layout's second-parameter slot (bits 4–6), which is where state is passed.
            LinesDetailsMapLayoutKt.LinesDetailsMapLayout(true, state, selectedIndex, viewModel, authPresenter, finishAction, indexAction, raiseAction, (Function0) onEmpty, composer, ((changed << 3) & 112) | 102236166, 0);
        } else {
            composer.startReplaceGroup(-1114558464);
        }
        composer.endReplaceGroup();
        // Closes the column node; the indicator and the optional layout are its children.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final int getSelectedIndex(MutableIntState selectedIndexState) {
        return selectedIndexState.getIntValue();
    }
}

/*
 * Builds the screen for unlinking an account: a toolbar, a button that opens a confirmation
 * dialog, and content supplied by DraraRaComposables, all hosted by BaseScreen with the given view
 * model. Accepting the confirmation sends an Unlink intent to DraraRaViewModel. BaseScreen passes
 * each DraraRaEffect to the handler lambda. On success it resets the main view model's info, logs
 * an analytics event and opens an info dialog whose button returns to MenuActivity. On failure it
 * stores a localized message and raises the error-dialog flag. The lambdas share four MutableState
 * objects created in DraraRaScreen and reach them through the small private getters and setters.
 */
package app.drarara;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.focus.FocusRequester;

import app.base.BaseScreenKt;

import com.belsanex.tmbmobile.ui.menu.main.MainViewModel;
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.DraraRaEffect;
import com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.DraraRaIntent;
import com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.DraraRaState;
import com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.DraraRaViewModel;

import shrunk.androidx.compose.material3.ScaffoldKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;

import app.composables.ColorTokensKt;
import app.composables.DialogsKt;
import app.composables.ToolBarKt;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import dialogs.ErrorDialogKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import com.belsanex.tmbmobile.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import focus.FocusChainKt;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.ui.util.AppUtils;
import app.ui.util.TransitionUtils;

import androidx.compose.ui.Modifier;

public abstract class DraraRaScreenKt {
    /**
     * Each is/set pair below only unwraps or rewraps a Boolean in its MutableState; a write
     * through a setter causes composition that read the state to run again.
     */
    private static final boolean isInfoDialogShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setInfoDialogShown(MutableState<Boolean> mutableState, boolean shown) {
        mutableState.setValue(Boolean.valueOf(shown));
    }

    private static final boolean isLoadingShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setLoadingShown(MutableState<Boolean> mutableState, boolean shown) {
        mutableState.setValue(Boolean.valueOf(shown));
    }

    /**
     * Holds the text shown by the error dialog; it starts as an empty string and is set before the
     * error flag is raised.
     */
    private static final String getMessageText(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    private static final void setMessageText(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Sends one custom analytics event with fixed category and action strings and a single
     * key/value property; it is called only from the UnlinkSuccess branch of the effect handler.
     */
    private static final void trackUnlinkEvent(AnalyticsTracker tracker) {
        tracker.trackCustomEvent("profile_tmob", "Desvincular", null, CollectionsKt.listOf(new Pair("profile_element", "Cartera electronica")));
    }

    /**
     * Composable entry point. The changed bitmask carries, per parameter, whether the caller
     * already knows its value is unchanged. The body runs only when a parameter changed or a
     * forced recomposition is asked for, and then builds the three conditional dialogs before
     * delegating to BaseScreen.
     */
    public static final void DraraRaScreen(MainViewModel menuPresenter, AnalyticsTracker analyticsPresenter, DraraRaViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(menuPresenter, "menuPresenter");
        Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer screenComposer = composer.startRestartGroup(-310964468);
        // Each parameter owns a two-bit slot: menuPresenter uses mask 6, analyticsPresenter 48,
        // viewModel 384. When the caller left a slot at 0, the composer compares the value itself
        // and writes "changed" (4, 32, 256) or "same" (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (screenComposer.changedInstance(menuPresenter) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? screenComposer.changed(analyticsPresenter) : screenComposer.changedInstance(analyticsPresenter)) ? 32 : 16;
        }
        int dirtyFlags = (changed & 384) == 0 ? dirty | (screenComposer.changedInstance(viewModel) ? 256 : 128) : dirty;
        // The mask 147 keeps the three "same" bits plus bit 0. For example, with all parameters
        // unchanged the flags are 2|16|128 = 146, the test is false and the body is skipped unless
        // bit 0 forces it. If viewModel changed, the flags are 2|16|256 = 274, and 274&147 = 18 ≠
        // 146, so the body runs.
        if (screenComposer.shouldExecute((dirtyFlags & 147) != 146, dirtyFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-310964468, dirtyFlags, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.composables.DraraRaScreenCO (DraraRaScreen.kt:58)");
            }
            // The error messages and the return to the menu both need an Activity; when the
            // composition's context is not one, activity stays null and those paths do nothing.
            final Context context = (Context) screenComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            final ObjectRef messageRef = new ObjectRef();
            Object[] unlinkDialogInputs = new Object[0];
            Object unlinkDialogInit = screenComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Remembered values are read back in call order, so this initializer lambda is created
            // only on first composition and reused afterwards.
            if (unlinkDialogInit == companion.getEmpty()) {
                unlinkDialogInit = (Function0) () -> DraraRaScreen$lambda$0();
                screenComposer.updateRememberedValue(unlinkDialogInit);
            }
            // rememberSaveable keeps the confirmation-dialog flag across configuration changes and
            // saved-state restoration, unlike the plain remembered error state further down.
            final MutableState unlinkDialogState = (MutableState) RememberSaveableKt.rememberSaveable(unlinkDialogInputs, (Function0) unlinkDialogInit, screenComposer, 48);
            if (isUnlinkDialogShown(unlinkDialogState)) {
                // Both branches open a replace group that the shared endReplaceGroup closes. This
                // way the remembered callbacks inside the shown branch stay in their own group and
                // do not shift the slots read after it.
                screenComposer.startReplaceGroup(302918434);
                String stringResource = StringResources_androidKt.stringResource(R.string.wus_portability_unlik_alert_title, screenComposer, 0);
                String stringResource2 = StringResources_androidKt.stringResource(R.string.wus_portability_unlik_alert_description, screenComposer, 0);
                Integer icon = R.drawable.unlink_alert_icon;
                String stringResource3 = StringResources_androidKt.stringResource(R.string.accept, screenComposer, 0);
                // The accept callback captures the dialog state, the view model and the context,
                // so it is rebuilt whenever any of them changes; otherwise it would keep sending
                // intents to a stale view model.
                boolean acceptChanged = screenComposer.changed(unlinkDialogState) | screenComposer.changedInstance(viewModel) | screenComposer.changedInstance(context);
                Object onAccept = screenComposer.rememberedValue();
                if (acceptChanged || onAccept == companion.getEmpty()) {
                    onAccept = (Function0) () -> DraraRaScreen$lambda$2$lambda$1(unlinkDialogState, viewModel, context);
                    screenComposer.updateRememberedValue(onAccept);
                }
                String stringResource4 = StringResources_androidKt.stringResource(R.string.decline, screenComposer, 0);
                boolean declineChanged = screenComposer.changed(unlinkDialogState);
                Object onDecline = screenComposer.rememberedValue();
                if (declineChanged || onDecline == companion.getEmpty()) {
                    onDecline = (Function0) () -> DraraRaScreen$lambda$4$lambda$3(unlinkDialogState);
                    screenComposer.updateRememberedValue(onDecline);
                }
                boolean dismissChanged = screenComposer.changed(unlinkDialogState);
                Object onDismiss = screenComposer.rememberedValue();
                if (dismissChanged || onDismiss == companion.getEmpty()) {
                    onDismiss = (Function0) () -> DraraRaScreen$lambda$6$lambda$5(unlinkDialogState);
                    screenComposer.updateRememberedValue(onDismiss);
                }
                // Accept, decline and dismiss are the three exits; only accept triggers the
                // unlink, and all three clear the flag so the dialog leaves on the next
                // composition.
                DialogsKt.showConfirmationDialog(stringResource, stringResource2, icon, stringResource3, (Function0) onAccept, stringResource4, (Function0) onDecline, (Function0) onDismiss, screenComposer, 0, 0);
            } else {
                screenComposer.startReplaceGroup(299215670);
            }
            screenComposer.endReplaceGroup();
            Object[] infoDialogInputs = new Object[0];
            Object infoDialogInit = screenComposer.rememberedValue();
            if (infoDialogInit == companion.getEmpty()) {
                infoDialogInit = (Function0) () -> DraraRaScreen$lambda$12();
                screenComposer.updateRememberedValue(infoDialogInit);
            }
            // This flag is set by the effect handler after a successful unlink, not by any user
            // action on this screen.
            final MutableState infoDialogState = (MutableState) RememberSaveableKt.rememberSaveable(infoDialogInputs, (Function0) infoDialogInit, screenComposer, 48);
            if (isInfoDialogShown(infoDialogState)) {
                screenComposer.startReplaceGroup(304044881);
                String title = StringResources_androidKt.stringResource(R.string.wus_unlinked_alert_title, screenComposer, 0);
                String description = StringResources_androidKt.stringResource(R.string.wus_unlinked_alert_description, screenComposer, 0);
                String button = StringResources_androidKt.stringResource(R.string.unlinked_alert_button, screenComposer, 0);
                // The confirm callback depends on the activity too, because it navigates through
                // it.
                boolean confirmChanged = screenComposer.changed(infoDialogState) | screenComposer.changedInstance(activity);
                Object onConfirm = screenComposer.rememberedValue();
                if (confirmChanged || onConfirm == companion.getEmpty()) {
                    onConfirm = (Function0) () -> DraraRaScreen$lambda$8$lambda$7(infoDialogState, activity);
                    screenComposer.updateRememberedValue(onConfirm);
                }
                boolean infoDismissChanged = screenComposer.changed(infoDialogState);
                Object onInfoDismiss = screenComposer.rememberedValue();
                if (infoDismissChanged || onInfoDismiss == companion.getEmpty()) {
                    onInfoDismiss = (Function0) () -> DraraRaScreen$lambda$14$lambda$13(infoDialogState);
                    screenComposer.updateRememberedValue(onInfoDismiss);
                }
                DialogsKt.showSingleActionDialog(title, description, button, (Function0) onConfirm, null, null, (Function0) onInfoDismiss, screenComposer, 24576, 32);
            } else {
                screenComposer.startReplaceGroup(299215670);
            }
            screenComposer.endReplaceGroup();
            Object loadingInit = screenComposer.rememberedValue();
            if (loadingInit == companion.getEmpty()) {
                // Plain remember rather than rememberSaveable, so the error flag and its message
                // reset to false and empty when the screen is recreated.
                loadingInit = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                screenComposer.updateRememberedValue(loadingInit);
            }
            final MutableState loadingState = (MutableState) loadingInit;
            Object messageInit = screenComposer.rememberedValue();
            if (messageInit == companion.getEmpty()) {
                messageInit = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                screenComposer.updateRememberedValue(messageInit);
            }
            final MutableState messageState = (MutableState) messageInit;
            // Despite its name, loadingState gates the error dialog: it becomes true only when the
            // effect handler has a failure message to show.
            if (isLoadingShown(loadingState)) {
                screenComposer.startReplaceGroup(304749387);
                String messageText = getMessageText(messageState);
                Object onErrorDismiss = screenComposer.rememberedValue();
                // This callback is remembered without a changed check because loadingState is
                // itself remembered once and never replaced.
                if (onErrorDismiss == companion.getEmpty()) {
                    onErrorDismiss = (Function0) () -> DraraRaScreen$lambda$10$lambda$9(loadingState);
                    screenComposer.updateRememberedValue(onErrorDismiss);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(messageText, (Function0) onErrorDismiss, screenComposer, 48, 0);
            } else {
                screenComposer.startReplaceGroup(299215670);
            }
            screenComposer.endReplaceGroup();
            // BaseScreen gets the view model, the effect handler and the content lambda; unused
            // optional slots are null. The expression dirtyFlags >> 6 & 14 moves viewModel's two
            // bits from mask 384 down to mask 6, the first parameter slot of BaseScreen, so its
            // change info is passed on.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, null, null, null, null,
                    effect -> DraraRaScreen$lambda$28(messageRef, menuPresenter, context, activity, analyticsPresenter, infoDialogState, messageState, loadingState, (DraraRaEffect) effect),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(262973524, true,
                            (Function3) (state, contentComposer, contentFlags) -> DraraRaScreen$lambda$29(unlinkDialogState, (DraraRaState) state, (Composer) contentComposer, (Integer) contentFlags),
                            screenComposer, 54),
                    screenComposer, dirtyFlags >> 6 & 14 | 805306368, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer reuses everything recorded in this group from the
            // previous composition.
            screenComposer.skipToGroupEnd();
        }
        // The scope is null when nothing in the body read state; otherwise the registered lambda
        // lets the runtime recompose this function alone with the same arguments.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeFlags) -> DraraRaScreen$lambda$30(menuPresenter, analyticsPresenter, viewModel, changed, (Composer) scopeComposer, (Integer) scopeFlags));
        }
    }

    /**
     * Initial value for the saveable confirmation-dialog flag: hidden.
     */
    private static final MutableState DraraRaScreen$lambda$0() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    /**
     * Initial value for the saveable info-dialog flag: hidden.
     */
    private static final MutableState DraraRaScreen$lambda$12() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    /**
     * Closing the error dialog only lowers the flag; messageState keeps its old text until the
     * next failure overwrites it.
     */
    private static final Unit DraraRaScreen$lambda$10$lambda$9(MutableState mutableState) {
        setLoadingShown(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * The dialog flag is cleared before the intent is sent, so the confirmation closes even if the
     * view model answers at once with an effect.
     */
    private static final Unit DraraRaScreen$lambda$2$lambda$1(MutableState mutableState, DraraRaViewModel draraRaViewModel, Context context) {
        setUnlinkDialogShown(mutableState, false);
        draraRaViewModel.onIntent(new DraraRaIntent.Unlink(context));
        return Unit.INSTANCE;
    }

    // A successful unlink opens the info dialog; every failure is shown as an error message.
    private static final Unit DraraRaScreen$lambda$28(ObjectRef objectRef, MainViewModel mainViewModel, Context context, Activity activity, AnalyticsTracker analyticsTracker, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, DraraRaEffect effect) {
        // Checks run in order against singleton effect instances by equality. Every failure branch
        // only picks a string resource; the shared tail after the chain decides whether a dialog
        // opens.
        Intrinsics.checkNotNullParameter(effect, "effect");
        String message;
        if (Intrinsics.areEqual(effect, DraraRaEffect.UnlinkSuccess.INSTANCE)) {
            mainViewModel.resetWusInfo(context);
            trackUnlinkEvent(analyticsTracker);
            setInfoDialogShown(mutableState, true);
            message = null;
        } else if (Intrinsics.areEqual(effect, DraraRaEffect.UpdateFailed.INSTANCE)) {
            // With a null activity the message stays null, so the failure produces no dialog.
            message = activity != null ? activity.getString(R.string.wus_update_fail) : null;
        } else if (Intrinsics.areEqual(effect, DraraRaEffect.RemoveFailed.INSTANCE)) {
            message = activity != null ? activity.getString(R.string.wus_remove_fail) : null;
        } else if (Intrinsics.areEqual(effect, DraraRaEffect.RegisterFailed.INSTANCE)) {
            message = activity != null ? activity.getString(R.string.wus_register_fail) : null;
        } else if (Intrinsics.areEqual(effect, DraraRaEffect.UnlinkFailed.INSTANCE)) {
            message = activity != null ? activity.getString(R.string.wus_unlink_fail) : null;
        } else {
            // An effect with no branch here throws NoWhenBranchMatchedException, so every new
            // DraraRaEffect needs its own branch.
            if (!Intrinsics.areEqual(effect, DraraRaEffect.VirtualAliasLimit.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            message = activity != null ? activity.getString(R.string.wus_virtual_alias_limit) : null;
        }
        objectRef.element = message;
        // Only a non-null message sets the text and raises the error flag. The text is written
        // first so the dialog never opens with stale text. UnlinkSuccess leaves message null and
        // so skips this block.
        if (message != null) {
            setMessageText(mutableState2, message);
            setLoadingShown(mutableState3, true);
            objectRef.element = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Content lambda given to BaseScreen; it receives the current DraraRaState and lays out the
     * toolbar and bottom button with the unlink-dialog state captured from DraraRaScreen.
     */
    private static final Unit DraraRaScreen$lambda$29(MutableState mutableState, DraraRaState state, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Flags trace: with state unchanged, flags & 6 gives 2; a value such as 18 matches 18
        // under mask 19 and the body is skipped. A changed state gives 20, and 20 & 19 = 16, so
        // the body runs.
        if ((flags & 6) == 0) {
            flags |= composer.changed(state) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(262973524, flags, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.composables.DraraRaScreenCO.<anonymous> (DraraRaScreen.kt:180)");
            }
            // The focus requesters are created once and remembered; new instances on every
            // recomposition would break the links the focus chains build between them.
            Object refs = composer.rememberedValue();
            if (refs == Composer.Companion.getEmpty()) {
                refs = FocusRequester.Companion.createRefs();
                composer.updateRememberedValue(refs);
            }
            FocusRequester.Companion.FocusRequesterFactory factory = (FocusRequester.Companion.FocusRequesterFactory) refs;
            // Only the first and fourth requesters from the factory are used; they are shared
            // between the toolbar and the bottom button.
            final FocusRequester firstRef = factory.component1();
            final FocusRequester secondRef = factory.component4();
            // Two remembered composable lambdas are passed, one building the toolbar and one the
            // unlink button, along with the content composable held by DraraRaComposables.
            ScaffoldKt.f(null,
                    ComposableLambdaKt.rememberComposableLambda(-711681000, true,
                            (Function2) (barComposer, barFlags) -> DraraRaScreen$lambda$29$lambda$11(state, firstRef, secondRef, (Composer) barComposer, (Integer) barFlags),
                            composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1543822809, true,
                            (Function2) (barComposer, barFlags) -> DraraRaScreen$lambda$29$lambda$17(secondRef, firstRef, mutableState, (Composer) barComposer, (Integer) barFlags),
                            composer, 54),
                    null, null, 0, 0L, 0L, null, DraraRaComposables.INSTANCE.getContentComposable(), composer, 805306800, 505);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the toolbar. Its loading indicator follows state.isLoading(), and the parameter names
     * are FocusRequesters despite reading as brushes.
     */
    private static final Unit DraraRaScreen$lambda$29$lambda$11(DraraRaState draraRaState, FocusRequester shimmerBrush, FocusRequester shimmerBrush2, Composer composer, int flags) {
        // Skipped when the low two flag bits equal 2, meaning nothing the lambda reads changed and
        // no recomposition was forced.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-711681000, flags, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.composables.DraraRaScreenCO.<anonymous>.<anonymous> (DraraRaScreen.kt:184)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.portability_title, composer, 0);
            boolean isLoading = draraRaState.isLoading();
            Modifier.Companion companion = Modifier.Companion;
            // The toolbar's chain is firstRef, secondRef, secondRef; the button lambda receives
            // the two requesters in swapped order, so its chain is secondRef, firstRef, firstRef.
            ToolBarKt.whiteToolBar(stringResource, null, null, null, isLoading, FocusChainKt.focusChain(companion, shimmerBrush, shimmerBrush2, shimmerBrush2), null, composer, 0, 78);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the bottom unlink button. Pressing it only raises the confirmation-dialog flag; no
     * intent is sent until the dialog is accepted.
     */
    private static final Unit DraraRaScreen$lambda$29$lambda$17(FocusRequester shimmerBrush, FocusRequester shimmerBrush2, final MutableState mutableState, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1543822809, flags, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.composables.DraraRaScreenCO.<anonymous>.<anonymous> (DraraRaScreen.kt:196)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The modifier keeps the button clear of the system navigation bar and attaches the
            // focus chain outermost.
            Modifier shimmerModifier = FocusChainKt.focusChain(WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.n(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing16())), shimmerBrush, shimmerBrush2, shimmerBrush2);
            String stringResource = StringResources_androidKt.stringResource(R.string.profile_unlik_button, composer, 0);
            TextStyle bodyMediumBold = TypographyKt.getBodyMediumBold(composer, 0);
            Modifier buttonPadding = PaddingKt.p(companion, 0.0f, DimensionsKt.getSpacing16(), 1, null);
            long primaryRed = ColorTokensKt.getPrimaryRed();
            long white = ColorsKt.getWhite();
            boolean stateChanged = composer.changed(mutableState);
            Object onClick = composer.rememberedValue();
            // The click callback is rebuilt only if the captured unlink-dialog state object
            // changes.
            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> DraraRaScreen$lambda$29$lambda$17$lambda$14$lambda$13(mutableState);
                composer.updateRememberedValue(onClick);
            }
            // The red and white color tokens are passed as the button's two colors.
            ButtonsKt.RoundedButtonCO((Function0) onClick, shimmerModifier, stringResource, bodyMediumBold, buttonPadding, primaryRed, white, null, false, composer, 196608, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the confirmation dialog; DraraRaScreen shows it on the next composition because it
     * reads this flag.
     */
    private static final Unit DraraRaScreen$lambda$29$lambda$17$lambda$14$lambda$13(MutableState mutableState) {
        setUnlinkDialogShown(mutableState, true);
        return Unit.INSTANCE;
    }

    private static final boolean isUnlinkDialogShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setUnlinkDialogShown(MutableState<Boolean> mutableState, boolean shown) {
        mutableState.setValue(Boolean.valueOf(shown));
    }

    /**
     * Restart entry used by the recompose scope. It calls DraraRaScreen again with the original
     * changed bits plus bit 0, the bit DraraRaScreen passes to shouldExecute as its second
     * argument.
     */
    private static final Unit DraraRaScreen$lambda$30(MainViewModel mainViewModel, AnalyticsTracker analyticsTracker, DraraRaViewModel draraRaViewModel, int changed, Composer composer, int flags) {
        DraraRaScreen(mainViewModel, analyticsTracker, draraRaViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Declining closes the confirmation without sending any intent.
     */
    private static final Unit DraraRaScreen$lambda$4$lambda$3(MutableState mutableState) {
        setUnlinkDialogShown(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Dismissing outside the buttons behaves like declining.
     */
    private static final Unit DraraRaScreen$lambda$6$lambda$5(MutableState mutableState) {
        setUnlinkDialogShown(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Dismissing the info dialog only hides it; unlike its confirm button, it neither updates the
     * link state nor leaves the screen.
     */
    private static final Unit DraraRaScreen$lambda$14$lambda$13(MutableState mutableState) {
        setInfoDialogShown(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Confirming after a successful unlink hides the dialog, records the link state as false and
     * starts MenuActivity with a transition. Both steps are skipped when the context was not an
     * Activity.
     */
    private static final Unit DraraRaScreen$lambda$8$lambda$7(MutableState mutableState, Activity activity) {
        setInfoDialogShown(mutableState, false);
        if (activity != null) {
            AppUtils.updateLinkState(activity, false);
        }
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, MenuActivity.Companion.getIntent(activity));
        }
        return Unit.INSTANCE;
    }
}

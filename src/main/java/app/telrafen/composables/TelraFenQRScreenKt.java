/*
 * Drives a camera QR-scan screen that turns a scanned or typed code into either a bike lookup
 * through the view model or a result returned to the calling activity, depending on the flow type.
 * TelraFenQRScreen holds the screen's snapshot state (permission result, error dialog, pending and
 * confirmed vehicle info, unlock success, manual code entry, scanner reset) and composes one
 * dialog per active state above the scanner layout. The view model talks back only through
 * effects, which onEffect turns into writes to those states. Dialog callbacks then clear the
 * states again or send intents to the view model.
 */
package app.telrafen.composables;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.AnalyticsTracker;
import app.base.BaseScreenKt;
import app.permissions.PermissionsKtKt;
import app.resources.ResourceIds2;
import app.ui.util.TransitionUtils;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldaTroQuaroDorActivity;
import com.belsanex.tmbmobile.ui.caldatro.telraFenQR.CaldatroScanQRFlowType;
import com.belsanex.tmbmobile.ui.caldatro.telraFenQR.TelraFenQREffect;
import com.belsanex.tmbmobile.ui.caldatro.telraFenQR.TelraFenQRIntent;
import com.belsanex.tmbmobile.ui.caldatro.telraFenQR.TelraFenQRState;
import com.belsanex.tmbmobile.ui.caldatro.telraFenQR.TelraFenQRViewModel;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO;

import dialogs.ErrorDialogKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.internal.Intrinsics;

/* compiled from: TelraFenQrScreen.kt */
public abstract class TelraFenQRScreenKt {
    /**
     * Composes the whole screen. Each state holder and callback is cached in the composer, so
     * recomposition reuses the same objects and only rebuilds a callback when one of its captured
     * inputs changes.
     */
    public static final void TelraFenQRScreen(final TelraFenQRViewModel viewModel, final AnalyticsTracker analyticsPresenter, final String requestResponseCode, final CaldatroScanQRFlowType flowType, Composer $composer, final int $changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
        Intrinsics.checkNotNullParameter(requestResponseCode, "requestResponseCode");
        Intrinsics.checkNotNullParameter(flowType, "flowType");
        Composer composer = $composer.startRestartGroup(-656567205);
        // Each parameter has a 3-bit slot in the change flags. For viewModel, bits 2 and 4 mean
        // "unchanged" and "changed"; when the caller left the slot empty, the composer compares
        // the instance itself and fills it in.
        if ((6 & $changed) == 0) {
            dirty = $changed | (composer.changedInstance(viewModel) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // Bit 64 marks analyticsPresenter's slot as uncertain about stability. In that case the
        // comparison is by instance; otherwise it uses equals-based changed.
        if ((48 & $changed) == 0) {
            dirty |= ((64 & $changed) == 0 ? composer.changed(analyticsPresenter) : composer.changedInstance(analyticsPresenter)) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            dirty |= composer.changed(requestResponseCode) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            // flowType is compared by ordinal, so two values with the same enum position count as
            // unchanged.
            dirty |= composer.changed(flowType.ordinal()) ? 2048 : 1024;
        }
        // 1171 masks the force bit plus the "unchanged" bit of all four slots. The body is skipped
        // only when the result equals 1170, meaning every parameter is unchanged and no forced run
        // was requested; for example, a new requestResponseCode sets 256 instead of 128 and the
        // body runs.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-656567205, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenQRScreenCO (TelraFenQrScreen.kt:36)");
            }
            Object localContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The local context may not be an Activity, in which case activity is null and every
            // navigation, setResult and finish step below is skipped.
            final Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            final List<String> permissions = CollectionsKt.listOf("android.permission.CAMERA");
            // The factory lambda is cached so rememberSaveable gets the same instance on each
            // pass. The state it creates survives configuration changes, unlike the plain
            // remembered states further down.
            Object cachedPermissionFactory = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (cachedPermissionFactory == companion.getEmpty()) {
                cachedPermissionFactory = new Function0() {
                    @Override
                    public final Object invoke() {
                        return TelraFenQRScreenKt.createPermissionState();
                    }
                };
                composer.updateRememberedValue(cachedPermissionFactory);
            }
            final MutableState permissionState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) cachedPermissionFactory, composer, 48);
            // The result callback captures permissionState, so it is rebuilt whenever that holder
            // changes identity, for example after the state is restored.
            boolean permissionStateChanged = composer.changed(permissionState);
            Object cachedPermissionsCallback = composer.rememberedValue();
            if (permissionStateChanged || cachedPermissionsCallback == companion.getEmpty()) {
                cachedPermissionsCallback = new Function1() {
                    @Override
                    public final Object invoke(Object result) {
                        return TelraFenQRScreenKt.onPermissionsResult(permissions, permissionState, (List) result);
                    }
                };
                composer.updateRememberedValue(cachedPermissionsCallback);
            }
            // Hands the camera permission list to the permissions helper. Whatever granted list
            // comes back is turned into a Boolean by onPermissionsResult.
            PermissionsKtKt.permissionsManager(permissions, (Function1) cachedPermissionsCallback, composer, 6, 0);
            // The error dialog is driven by two separate states, a visibility flag and a string
            // resource id. Both are only remembered, so they reset if the activity is recreated.
            Object cachedErrorDialogState = composer.rememberedValue();
            if (cachedErrorDialogState == companion.getEmpty()) {
                cachedErrorDialogState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(cachedErrorDialogState);
            }
            final MutableState errorDialogState = (MutableState) cachedErrorDialogState;
            Object cachedErrorResIdState = composer.rememberedValue();
            if (cachedErrorResIdState == companion.getEmpty()) {
                cachedErrorResIdState = SnapshotStateKt.j(null, null, 2, null);
                composer.updateRememberedValue(cachedErrorResIdState);
            }
            final MutableState errorResIdState = (MutableState) cachedErrorResIdState;
            // unlockedState turns true on the ShowSuccess effect and switches the success dialog
            // on.
            Object cachedUnlockedState = composer.rememberedValue();
            if (cachedUnlockedState == companion.getEmpty()) {
                cachedUnlockedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(cachedUnlockedState);
            }
            final MutableState unlockedState = (MutableState) cachedUnlockedState;
            // codeInputState controls the manual code entry dialog and is also captured by the
            // content lambda's "enter code" button.
            Object cachedCodeInputState = composer.rememberedValue();
            if (cachedCodeInputState == companion.getEmpty()) {
                cachedCodeInputState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(cachedCodeInputState);
            }
            final MutableState codeInputState = (MutableState) cachedCodeInputState;
            Object cachedResetFactory = composer.rememberedValue();
            if (cachedResetFactory == companion.getEmpty()) {
                cachedResetFactory = new Function0() {
                    @Override
                    public final Object invoke() {
                        return TelraFenQRScreenKt.createScannerResetState();
                    }
                };
                composer.updateRememberedValue(cachedResetFactory);
            }
            // scannerResetState is saved like the permission state. Dismissing an error sets it to
            // true, and the layout's reset callback clears it again.
            final MutableState scannerResetState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) cachedResetFactory, composer, 48);
            // The error dialog needs both a non-null resource id and the visible flag. Because
            // dismissing clears only the flag, the last id stays stored but shows nothing until an
            // effect raises the flag again.
            if (getErrorResId(errorResIdState) != null && isErrorDialogVisible(errorDialogState)) {
                composer.startReplaceGroup(-511484107);
                Integer errorResId = getErrorResId(errorResIdState);
                // This check cannot fail here, because the same value was tested for null in the
                // condition above during this composition pass.
                Intrinsics.checkNotNull(errorResId);
                String errorMessage = StringResources_androidKt.stringResource(errorResId.intValue(), composer, 0);
                // The dismiss callback is rebuilt when scannerResetState changes identity, so it
                // never writes to a stale holder.
                boolean resetStateChanged = composer.changed(scannerResetState);
                Object cachedErrorDismiss = composer.rememberedValue();
                if (resetStateChanged || cachedErrorDismiss == companion.getEmpty()) {
                    cachedErrorDismiss = new Function0() {
                        @Override
                        public final Object invoke() {
                            return TelraFenQRScreenKt.onErrorDialogDismissed(errorDialogState, scannerResetState);
                        }
                    };
                    composer.updateRememberedValue(cachedErrorDismiss);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(errorMessage, (Function0) cachedErrorDismiss, composer, 0, 0);
            } else {
                composer.startReplaceGroup(-514216633);
            }
            // This single endReplaceGroup closes whichever replace group the if or else branch
            // opened. Wrapping each optional dialog in its own group keeps the cached values that
            // follow at stable positions whether or not the dialog is shown.
            composer.endReplaceGroup();
            // permissionState starts as null until the permissions callback answers. Comparing
            // with FALSE shows the camera message only after an explicit denial, never while the
            // answer is still unknown.
            if (Intrinsics.areEqual(getPermissionGranted(permissionState), Boolean.FALSE)) {
                composer.startReplaceGroup(-511233534);
                String permissionMessage = StringResources_androidKt.stringResource(ResourceIds2.camera_permission_message, composer, 0);
                Object cachedPermissionDismiss = composer.rememberedValue();
                if (cachedPermissionDismiss == companion.getEmpty()) {
                    cachedPermissionDismiss = new Function0() {
                        @Override
                        public final Object invoke() {
                            // Dismissing the permission dialog changes no state, so
                            // permissionState keeps its FALSE value.
                            return TelraFenQRScreenKt.onPermissionDialogDismissed();
                        }
                    };
                    composer.updateRememberedValue(cachedPermissionDismiss);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(permissionMessage, (Function0) cachedPermissionDismiss, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-514216633);
                composer.endReplaceGroup();
            }
            // Two vehicle-info holders are used. vehicleInfoState holds the bike offered in the
            // unlock dialog and is cleared on confirm or dismiss. confirmedVehicleInfoState keeps
            // the confirmed bike for the success dialog and for the continue action.
            Object cachedVehicleInfoState = composer.rememberedValue();
            if (cachedVehicleInfoState == companion.getEmpty()) {
                cachedVehicleInfoState = SnapshotStateKt.j(null, null, 2, null);
                composer.updateRememberedValue(cachedVehicleInfoState);
            }
            final MutableState vehicleInfoState = (MutableState) cachedVehicleInfoState;
            Object cachedConfirmedVehicleInfoState = composer.rememberedValue();
            if (cachedConfirmedVehicleInfoState == companion.getEmpty()) {
                cachedConfirmedVehicleInfoState = SnapshotStateKt.j(null, null, 2, null);
                composer.updateRememberedValue(cachedConfirmedVehicleInfoState);
            }
            final MutableState confirmedVehicleInfoState = (MutableState) cachedConfirmedVehicleInfoState;
            // The unlock dialog exists only while the view model's ShowBikeInfo effect has left a
            // bike in vehicleInfoState.
            final CaldaTroVehicleInfoBO vehicleInfo = getVehicleInfo(vehicleInfoState);
            if (vehicleInfo == null) {
                composer.startReplaceGroup(-510964641);
            } else {
                composer.startReplaceGroup(-510964640);
                Object cachedUnlockDismiss = composer.rememberedValue();
                if (cachedUnlockDismiss == companion.getEmpty()) {
                    cachedUnlockDismiss = new Function0() {
                        @Override
                        public final Object invoke() {
                            return TelraFenQRScreenKt.onUnlockDialogDismissed(vehicleInfoState);
                        }
                    };
                    composer.updateRememberedValue(cachedUnlockDismiss);
                }
                Function0 unlockDismiss = (Function0) cachedUnlockDismiss;
                // The confirm callback captures both viewModel and this vehicleInfo. It is rebuilt
                // when either instance changes, so confirming always unlocks the bike currently
                // shown and not one cached from an earlier effect.
                boolean unlockKeysChanged = composer.changedInstance(viewModel) | composer.changedInstance(vehicleInfo);
                Object cachedUnlockConfirm = composer.rememberedValue();
                if (unlockKeysChanged || cachedUnlockConfirm == companion.getEmpty()) {
                    cachedUnlockConfirm = new Function0() {
                        @Override
                        public final Object invoke() {
                            // The bike is copied into the confirmed state before onUnlockConfirmed
                            // clears vehicleInfoState. Reversing the order would still work here
                            // because vehicleInfo is captured, but the copy must happen on confirm
                            // for the success dialog to find a vehicle code.
                            setVehicleInfo(confirmedVehicleInfoState, vehicleInfo);
                            return TelraFenQRScreenKt.onUnlockConfirmed(viewModel, vehicleInfo, vehicleInfoState);
                        }
                    };
                    composer.updateRememberedValue(cachedUnlockConfirm);
                }
                TelraFenUnlockDialogKt.TelraFenUnlockDialog(vehicleInfo, unlockDismiss, (Function0) cachedUnlockConfirm, composer, 48);
            }
            composer.endReplaceGroup();
            // Shown after the ShowSuccess effect. It records the unlock in analytics and shows the
            // unlocked bike's code and type from the confirmed state.
            if (isUnlocked(unlockedState)) {
                composer.startReplaceGroup(-510110683);
                analyticsPresenter.trackCaldatroUsage(true);
                analyticsPresenter.trackCustomEvent("use_caldatro", "Bicicleta desbloquejada", null, null);
                // A missing confirmed bike or missing fields become empty strings, so the success
                // dialog always receives non-null text.
                CaldaTroVehicleInfoBO unlockedVehicleInfo = getVehicleInfo(confirmedVehicleInfoState);
                String vehicleCode = unlockedVehicleInfo != null ? unlockedVehicleInfo.getVehicleCode() : null;
                if (vehicleCode == null) {
                    vehicleCode = "";
                }
                CaldaTroVehicleInfoBO unlockedBikeInfo = getVehicleInfo(confirmedVehicleInfoState);
                String bikeType = unlockedBikeInfo != null ? unlockedBikeInfo.getBikeType() : null;
                String bikeTypeText = bikeType != null ? bikeType : "";
                Object cachedSuccessDismiss = composer.rememberedValue();
                if (cachedSuccessDismiss == companion.getEmpty()) {
                    cachedSuccessDismiss = new Function0() {
                        @Override
                        public final Object invoke() {
                            return TelraFenQRScreenKt.onSuccessDialogDismissed(unlockedState);
                        }
                    };
                    composer.updateRememberedValue(cachedSuccessDismiss);
                }
                Function0 successDismiss = (Function0) cachedSuccessDismiss;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object cachedScanAgain = composer.rememberedValue();
                if (viewModelChanged || cachedScanAgain == companion.getEmpty()) {
                    cachedScanAgain = new Function0() {
                        @Override
                        public final Object invoke() {
                            return TelraFenQRScreenKt.onScanAgain(viewModel, unlockedState);
                        }
                    };
                    composer.updateRememberedValue(cachedScanAgain);
                }
                Function0 scanAgain = (Function0) cachedScanAgain;
                // (dirty & 896) == 256 means requestResponseCode changed, and (dirty & 7168) ==
                // 2048 means flowType changed. Either change, or a new viewModel or activity
                // instance, rebuilds the continue callback that captures them.
                boolean continueKeysChanged = ((dirty & 896) == 256) | ((dirty & 7168) == 2048) | composer.changedInstance(viewModel) | composer.changedInstance(activity);
                Object cachedContinue = composer.rememberedValue();
                if (continueKeysChanged || cachedContinue == companion.getEmpty()) {
                    cachedContinue = new Function0() {
                        @Override
                        public final Object invoke() {
                            // confirmedVehicleInfoState is passed into the vehicleInfoState
                            // parameter of onSuccessDialogContinue, so continuing sends the
                            // confirmed bike's code and not the cleared pending one.
                            return TelraFenQRScreenKt.onSuccessDialogContinue(unlockedState, confirmedVehicleInfoState, flowType, viewModel, activity, requestResponseCode);
                        }
                    };
                    composer.updateRememberedValue(cachedContinue);
                }
                TelraFenSuccessDialogKt.TelraFenUnlockSuccessDialog(vehicleCode, bikeTypeText, successDismiss, scanAgain, (Function0) cachedContinue, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-514216633);
                composer.endReplaceGroup();
            }
            // Manual code entry replaces scanning. The typed code goes through the same
            // dispatchFlowResult path as a scanned QR value.
            if (isCodeInputVisible(codeInputState)) {
                composer.startReplaceGroup(-509235212);
                Object cachedCodeDismiss = composer.rememberedValue();
                if (cachedCodeDismiss == companion.getEmpty()) {
                    cachedCodeDismiss = new Function0() {
                        @Override
                        public final Object invoke() {
                            return TelraFenQRScreenKt.onCodeInputDismissed(codeInputState);
                        }
                    };
                    composer.updateRememberedValue(cachedCodeDismiss);
                }
                Function0 codeDismiss = (Function0) cachedCodeDismiss;
                Object cachedCodeCancel = composer.rememberedValue();
                if (cachedCodeCancel == companion.getEmpty()) {
                    cachedCodeCancel = new Function0() {
                        @Override
                        public final Object invoke() {
                            return TelraFenQRScreenKt.onCodeInputCancelled(codeInputState);
                        }
                    };
                    composer.updateRememberedValue(cachedCodeCancel);
                }
                Function0 codeCancel = (Function0) cachedCodeCancel;
                // Uses the same flag tests as the continue callback, because onCodeEntered
                // captures the same flow type, request code, view model and activity.
                boolean codeKeysChanged = ((dirty & 7168) == 2048) | composer.changedInstance(viewModel) | composer.changedInstance(activity) | ((dirty & 896) == 256);
                Object cachedCodeEntered = composer.rememberedValue();
                if (codeKeysChanged || cachedCodeEntered == companion.getEmpty()) {
                    cachedCodeEntered = new Function1() {
                        @Override
                        public final Object invoke(Object code) {
                            return TelraFenQRScreenKt.onCodeEntered(codeInputState, flowType, viewModel, activity, requestResponseCode, (String) code);
                        }
                    };
                    composer.updateRememberedValue(cachedCodeEntered);
                }
                TelraFenQRCodeInputDialogKt.TelraFenQRCodeInputDialog(codeDismiss, codeCancel, (Function1) cachedCodeEntered, composer, 54);
            } else {
                composer.startReplaceGroup(-514216633);
            }
            composer.endReplaceGroup();
            // The effect handler captures the state holders, which are remembered once, so only a
            // new activity instance forces a rebuild.
            boolean activityChanged = composer.changedInstance(activity);
            Object cachedEffectHandler = composer.rememberedValue();
            if (activityChanged || cachedEffectHandler == companion.getEmpty()) {
                cachedEffectHandler = new Function1() {
                    @Override
                    public final Object invoke(Object effect) {
                        return TelraFenQRScreenKt.onEffect(activity, vehicleInfoState, unlockedState, errorDialogState, errorResIdState, (TelraFenQREffect) effect);
                    }
                };
                composer.updateRememberedValue(cachedEffectHandler);
            }
            // BaseScreen receives the view model, the effect handler and a content lambda that it
            // calls with the current TelraFenQRState. Only viewModel's change slot (dirty & 14) is
            // forwarded with the flags.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, null, null, null, null, (Function1) cachedEffectHandler, (Function3) ComposableLambdaKt.rememberComposableLambda(-1647026114, true, new Function3() {
                @Override
                public final Object invoke(Object state, Object contentComposer, Object changed) {
                    return TelraFenQRScreenKt.TelraFenQRContent(flowType, viewModel, activity, requestResponseCode, scannerResetState, permissionState, codeInputState, (TelraFenQRState) state, (Composer) contentComposer, (Integer) changed);
                }
            }, composer, 54), composer, (dirty & 14) | 805306368, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // If this group can be recomposed on its own, the registered lambda re-enters
        // TelraFenQRScreen with the original arguments through restartScreen.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((restartComposer, restartChanged) -> TelraFenQRScreenKt.restartScreen(viewModel, analyticsPresenter, requestResponseCode, flowType, $changed, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * The accessors below read or write a single state holder. They keep the callbacks' state
     * transitions readable in one line.
     */
    private static final void setCodeInputVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    private static final MutableState<Boolean> createScannerResetState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    private static final Boolean getPermissionGranted(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    private static final boolean isScannerResetRequested(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    private static final void setScannerResetRequested(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Hides the error dialog and requests a scanner reset but keeps the stored resource id. The
     * next error effect overwrites that id anyway.
     */
    private static final Unit onErrorDialogDismissed(MutableState errorDialogState, MutableState scannerResetState) {
        setErrorDialogVisible(errorDialogState, false);
        setScannerResetRequested(scannerResetState, true);
        return Unit.INSTANCE;
    }

    private static final Unit onPermissionDialogDismissed() {
        return Unit.INSTANCE;
    }

    private static final CaldaTroVehicleInfoBO getVehicleInfo(MutableState<CaldaTroVehicleInfoBO> mutableState) {
        return mutableState.getValue();
    }

    private static final void setVehicleInfo(MutableState<CaldaTroVehicleInfoBO> mutableState, CaldaTroVehicleInfoBO caldaTroVehicleInfoBO) {
        mutableState.setValue(caldaTroVehicleInfoBO);
    }

    private static final void setPermissionGranted(MutableState<Boolean> mutableState, Boolean bool) {
        mutableState.setValue(bool);
    }

    /**
     * Clearing the pending bike removes the unlock dialog without telling the view model anything.
     */
    private static final Unit onUnlockDialogDismissed(MutableState vehicleInfoState) {
        setVehicleInfo(vehicleInfoState, null);
        return Unit.INSTANCE;
    }

    /**
     * Sends the UnlockBike intent with the bike's vehicle code, then clears the pending bike so
     * the unlock dialog closes while the view model works. A later ShowSuccess effect opens the
     * success dialog.
     */
    private static final Unit onUnlockConfirmed(TelraFenQRViewModel telraFenQRViewModel, CaldaTroVehicleInfoBO caldaTroVehicleInfoBO, MutableState vehicleInfoState) {
        telraFenQRViewModel.onIntent(new TelraFenQRIntent.UnlockBike(caldaTroVehicleInfoBO.getVehicleCode()));
        setVehicleInfo(vehicleInfoState, null);
        return Unit.INSTANCE;
    }

    private static final Unit onSuccessDialogDismissed(MutableState unlockedState) {
        setUnlocked(unlockedState, false);
        return Unit.INSTANCE;
    }

    /**
     * Closes the success dialog and asks the view model to restart scanning through the ScanAgain
     * intent.
     */
    private static final Unit onScanAgain(TelraFenQRViewModel telraFenQRViewModel, MutableState unlockedState) {
        setUnlocked(unlockedState, false);
        telraFenQRViewModel.onIntent(TelraFenQRIntent.ScanAgain.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Closes the success dialog and dispatches the confirmed bike's code, or an empty string if
     * none was confirmed, through the current flow. In the CALDATRO_FLOW case that code is looked
     * up again through GetBikeInfo.
     */
    private static final Unit onSuccessDialogContinue(MutableState unlockedState, MutableState vehicleInfoState, CaldatroScanQRFlowType caldatroScanQRFlowType, TelraFenQRViewModel telraFenQRViewModel, Activity activity, String requestResponseCode) {
        setUnlocked(unlockedState, false);
        CaldaTroVehicleInfoBO caldaTroVehicleInfoBO = getVehicleInfo(vehicleInfoState);
        String vehicleCode = caldaTroVehicleInfoBO != null ? caldaTroVehicleInfoBO.getVehicleCode() : null;
        if (vehicleCode == null) {
            vehicleCode = "";
        }
        dispatchFlowResult(caldatroScanQRFlowType, telraFenQRViewModel, activity, requestResponseCode, vehicleCode);
        return Unit.INSTANCE;
    }

    /**
     * Dismissing and cancelling the code dialog have the same effect: they hide it without
     * dispatching anything.
     */
    private static final Unit onCodeInputDismissed(MutableState codeInputState) {
        setCodeInputVisible(codeInputState, false);
        return Unit.INSTANCE;
    }

    private static final Unit onCodeInputCancelled(MutableState codeInputState) {
        setCodeInputVisible(codeInputState, false);
        return Unit.INSTANCE;
    }

    /**
     * Hides the code dialog before dispatching, so in NEARBY_FLOW the dialog is already closed
     * when the activity finishes.
     */
    private static final Unit onCodeEntered(MutableState codeInputState, CaldatroScanQRFlowType caldatroScanQRFlowType, TelraFenQRViewModel telraFenQRViewModel, Activity activity, String requestResponseCode, String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        setCodeInputVisible(codeInputState, false);
        dispatchFlowResult(caldatroScanQRFlowType, telraFenQRViewModel, activity, requestResponseCode, code);
        return Unit.INSTANCE;
    }

    /**
     * Maps each view model effect to state writes or navigation. An effect type not listed here
     * throws NoWhenBranchMatchedException.
     */
    private static final Unit onEffect(Activity activity, MutableState vehicleInfoState, MutableState unlockedState, MutableState errorDialogState, MutableState errorResIdState, TelraFenQREffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (effect instanceof TelraFenQREffect.ShowBikeInfo) {
            setVehicleInfo(vehicleInfoState, ((TelraFenQREffect.ShowBikeInfo) effect).getBikeInfo());
        } else if (Intrinsics.areEqual(effect, TelraFenQREffect.ShowNotFound.INSTANCE)) {
            setErrorDialogVisible(errorDialogState, true);
            setErrorResId(errorResIdState, ResourceIds2.caldatro_error_message);
        } else if (effect instanceof TelraFenQREffect.NavigateToActiveQuaroDor) {
            // Opens the active-rental screen with the rental carried by the effect, then finishes
            // this activity so back navigation does not return to the scanner. Nothing happens
            // when activity is null.
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, CaldaTroQuaroDorActivity.Companion.newIntent(activity, ((TelraFenQREffect.NavigateToActiveQuaroDor) effect).getRental()));
            }
            if (activity != null) {
                activity.finish();
            }
        } else if (Intrinsics.areEqual(effect, TelraFenQREffect.Dismiss.INSTANCE)) {
            // Dismiss, ShowError and ShowNotFound all go through the error dialog. Only Dismiss
            // uses caldatro_info as its message.
            setErrorDialogVisible(errorDialogState, true);
            setErrorResId(errorResIdState, ResourceIds2.caldatro_info);
        } else if (Intrinsics.areEqual(effect, TelraFenQREffect.ShowError.INSTANCE)) {
            setErrorDialogVisible(errorDialogState, true);
            setErrorResId(errorResIdState, ResourceIds2.caldatro_error_message);
        } else {
            // ShowSuccess is the only remaining case. It sets unlockedState, which makes the
            // success branch in TelraFenQRScreen compose on the next pass.
            if (!Intrinsics.areEqual(effect, TelraFenQREffect.ShowSuccess.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            setUnlocked(unlockedState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Granted is true only when every requested permission appears in the returned list. For
     * ["android.permission.CAMERA"], a result of ["android.permission.CAMERA"] gives true and an
     * empty list gives false.
     */
    private static final Unit onPermissionsResult(List permissions, MutableState permissionState, List permissionsGranted) {
        Intrinsics.checkNotNullParameter(permissionsGranted, "permissionsGranted");
        setPermissionGranted(permissionState, permissionsGranted.containsAll(permissions));
        return Unit.INSTANCE;
    }

    /**
     * Content lambda body that BaseScreen calls with the current screen state. The state argument
     * is only null-checked; the layout is driven by the permission, reset and code-input states
     * captured from the outer screen.
     */
    private static final Unit TelraFenQRContent(final CaldatroScanQRFlowType caldatroScanQRFlowType, final TelraFenQRViewModel telraFenQRViewModel, final Activity activity, final String requestResponseCode, final MutableState scannerResetState, MutableState permissionState, final MutableState codeInputState, TelraFenQRState telraFenQRState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(telraFenQRState, "it");
        // The content is skipped when the change flags for its single parameter report "unchanged"
        // (17 masked to 16) and no forced run is set.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1647026114, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenQRScreenCO.<anonymous> (TelraFenQrScreen.kt:187)");
            }
            Boolean permissionGranted = getPermissionGranted(permissionState);
            boolean resetRequested = isScannerResetRequested(scannerResetState);
            Object cachedEnterCode = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (cachedEnterCode == companion.getEmpty()) {
                cachedEnterCode = new Function0() {
                    @Override
                    public final Object invoke() {
                        return TelraFenQRScreenKt.onEnterCodeClicked(codeInputState);
                    }
                };
                composer.updateRememberedValue(cachedEnterCode);
            }
            Function0 enterCode = (Function0) cachedEnterCode;
            // The scan callback captures the flow type, view model, activity and request code, so
            // a change in any of them rebuilds it.
            boolean scanKeysChanged = composer.changed(caldatroScanQRFlowType.ordinal()) | composer.changedInstance(telraFenQRViewModel) | composer.changedInstance(activity) | composer.changed(requestResponseCode);
            Object cachedScanned = composer.rememberedValue();
            if (scanKeysChanged || cachedScanned == companion.getEmpty()) {
                cachedScanned = new Function1() {
                    @Override
                    public final Object invoke(Object qrCodeValue) {
                        return TelraFenQRScreenKt.onQrCodeScanned(caldatroScanQRFlowType, telraFenQRViewModel, activity, requestResponseCode, (String) qrCodeValue);
                    }
                };
                composer.updateRememberedValue(cachedScanned);
            }
            Function1 onScanned = (Function1) cachedScanned;
            boolean resetStateChanged = composer.changed(scannerResetState);
            Object cachedReset = composer.rememberedValue();
            if (resetStateChanged || cachedReset == companion.getEmpty()) {
                cachedReset = new Function0() {
                    @Override
                    public final Object invoke() {
                        return TelraFenQRScreenKt.onScannerReset(scannerResetState);
                    }
                };
                composer.updateRememberedValue(cachedReset);
            }
            // The layout gets the permission answer, which may be null, plus the "enter code"
            // action, the scan result callback, and the reset flag with the callback that clears
            // it.
            TelraFenQRLayoutKt.TelraFenQRLayout(permissionGranted, enterCode, onScanned, resetRequested, (Function0) cachedReset, composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onEnterCodeClicked(MutableState codeInputState) {
        setCodeInputVisible(codeInputState, true);
        return Unit.INSTANCE;
    }

    /**
     * A scanned QR value is treated exactly like a typed code and goes straight to
     * dispatchFlowResult.
     */
    private static final Unit onQrCodeScanned(CaldatroScanQRFlowType caldatroScanQRFlowType, TelraFenQRViewModel telraFenQRViewModel, Activity activity, String requestResponseCode, String qrCodeValue) {
        Intrinsics.checkNotNullParameter(qrCodeValue, "qrCodeValue");
        dispatchFlowResult(caldatroScanQRFlowType, telraFenQRViewModel, activity, requestResponseCode, qrCodeValue);
        return Unit.INSTANCE;
    }

    /**
     * Clears the reset request so a single error dismissal triggers only one reset.
     */
    private static final Unit onScannerReset(MutableState scannerResetState) {
        setScannerResetRequested(scannerResetState, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. Setting bit 1 in the flags forces the restarted call to run its body
     * instead of skipping.
     */
    private static final Unit restartScreen(TelraFenQRViewModel telraFenQRViewModel, AnalyticsTracker analyticsTracker, String requestResponseCode, CaldatroScanQRFlowType caldatroScanQRFlowType, int changed, Composer composer, int restartChanged) {
        TelraFenQRScreen(telraFenQRViewModel, analyticsTracker, requestResponseCode, caldatroScanQRFlowType, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final boolean isErrorDialogVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    private static final void setErrorDialogVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    // CALDATRO_FLOW asks the view model for the bike; NEARBY_FLOW returns the code to the calling activity.
    private static final void dispatchFlowResult(CaldatroScanQRFlowType caldatroScanQRFlowType, TelraFenQRViewModel telraFenQRViewModel, Activity activity, String requestResponseCode, String code) {
        switch (caldatroScanQRFlowType) {
            case CALDATRO_FLOW:
                telraFenQRViewModel.onIntent(new TelraFenQRIntent.GetBikeInfo(code));
                return;
            // The code is returned under the extra key the caller passed as requestResponseCode.
            // With a null activity the intent is built but neither set as the result nor
            // delivered.
            case NEARBY_FLOW: {
                Intent intent = new Intent();
                intent.putExtra(requestResponseCode, code);
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, intent);
                }
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            // Reached only for an enum value not covered by the two cases above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Starts as null rather than false, so no denial dialog shows before the permissions helper
     * reports back.
     */
    private static final MutableState<Boolean> createPermissionState() {
        return SnapshotStateKt.j(null, null, 2, null);
    }

    /**
     * A null id means no error message has been set yet, which keeps the error dialog hidden even
     * if its visible flag is true.
     */
    private static final Integer getErrorResId(MutableState<Integer> mutableState) {
        return mutableState.getValue();
    }

    private static final void setErrorResId(MutableState<Integer> mutableState, Integer num) {
        mutableState.setValue(num);
    }

    private static final boolean isUnlocked(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    private static final void setUnlocked(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    private static final boolean isCodeInputVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }
}

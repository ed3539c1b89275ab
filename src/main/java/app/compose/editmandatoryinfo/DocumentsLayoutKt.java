/*
 * Renders the document-upload step of the mandatory-info edit flow as a Compose screen, and turns
 * user clicks and view model effects into dialogs, view model intents and navigation.
 * DocumentsLayout creates all UI state with rememberSaveable: the dialog flags, an error message
 * id, the permission flag and the index of the document awaiting deletion. It then draws whichever
 * dialogs are raised, registers an activity-result launcher and a permission request, and hands
 * BaseScreen an effect handler plus a content lambda. That lambda reads EditMandatoryInfoState
 * through scaffoldContent, mainColumnContent and listContent, and shows the list, an add button
 * and a send button. Adding needs the flag set by onPermissionsResult, and picker results return
 * through handleCameraResult. Deleting stores an index and asks for confirmation before
 * RemoveDocumentFromRequest, and sending checks the size limit, hands URIs to the
 * DocumentPickerCallback, then sends SendDocuments.
 */
package app.compose.editmandatoryinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.base.BaseScreenKt;

import ui.card.CardsKt;

import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.confirmation.EditDataConfirmationActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoEffect;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoIntent;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoState;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoViewModel;

import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import dialogs.ConfirmDialogKt;
import dialogs.ErrorDialogKt;

import docs.preview.DocumentUtilsKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.PathEffect;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotIntStateKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import app.ui.util.TransitionUtils;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.permissions.PermissionsKtKt;

import app.pica.PicaFilter;

import app.registration.DocumentPickerCallback;

import resources.Drawables;
import resources.Strings;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.ScaffoldKt;

/**
 * Holds only static members: the composable entry point DocumentsLayout and private helpers called
 * from its lambdas. The state holders are created inside DocumentsLayout and passed down as
 * arguments, so every helper reads and writes the same instances instead of keeping fields of its
 * own.
 */
public abstract class DocumentsLayoutKt {
    /**
     * changedFlags carries a two-bit change slot per parameter: bits 1–2 for the view model, 4–5
     * for the callback, 7–8 for onBackAction. In them 4, 32 and 256 mean changed and 2, 16 and 128
     * mean unchanged. Any slot the caller left at zero is filled below before the skip decision is
     * made.
     */
    public static final void DocumentsLayout(EditMandatoryInfoViewModel editMandatoryInfoViewModel, DocumentPickerCallback userRegistrationMainPresenter, kotlin.jvm.functions.Function0 onBackAction, Composer composer, int changedFlags) {
        int changed;
        Intrinsics.checkNotNullParameter(editMandatoryInfoViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(userRegistrationMainPresenter, "userRegistrationMainPresenter");
        Intrinsics.checkNotNullParameter(onBackAction, "onBackAction");
        // Opens a restart group with a fixed key; endRestartGroup near the end closes it on both
        // the running and the skipping path, so both must leave the group structure balanced.
        Composer currentComposer = composer.startRestartGroup(-1048352764);
        // A zero slot means the caller gave no information, so the view model is compared by
        // instance here: 4 if it differs from the previous composition, 2 if not.
        if ((changedFlags & 6) == 0) {
            changed = (currentComposer.changedInstance(editMandatoryInfoViewModel) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        // For the callback, bit 0x40 picks the comparison: changed() (equality) when clear,
        // changedInstance() when set. Either way the slot becomes 32 for changed or 16 for
        // unchanged.
        if ((changedFlags & 0x30) == 0) {
            changed |= ((changedFlags & 0x40) == 0 ? currentComposer.changed(userRegistrationMainPresenter) : currentComposer.changedInstance(userRegistrationMainPresenter)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= currentComposer.changedInstance(onBackAction) ? 256 : 128;
        }
        // The body is skipped only when all three slots read unchanged and bit 0 is clear, that is
        // 2 | 16 | 128 = 146 after masking with 0x93. Example: a new view model gives 4 | 16 | 128
        // = 148, and 148 & 0x93 = 144, which is not 146, so the body runs.
        if (currentComposer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1048352764, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.composables.DocumentsLayout (DocumentsLayout.kt:69)");
            }
            // activity is null when the composition context is not an Activity. handleEffect skips
            // navigation in that case, while the add, submit and camera-result paths assert it
            // with checkNotNull and throw.
            final Context localContext = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            // These dp values become the dashed card border's stroke width (spacing4) and corner
            // radius (spacing8) inside drawBackgroundBorder.
            final float spacing8 = DimensionsKt.getSpacing8();
            final float spacing4 = DimensionsKt.getSpacing4();
            // Dash pattern for the card border: 12 px drawn, then 12 px skipped, starting at phase
            // 0.
            final PathEffect dashedLinePathEffect = PathEffect.Companion.dashPathEffect(new float[]{12.0F, 12.0F}, 0.0F);
            // Every rememberSaveable call below gets an empty key array, so its state is created
            // once and no input change resets it. The init lambda is itself remembered, so the
            // same instance is handed in on each recomposition.
            Object[] keys1 = new Object[0];
            Object confirmInit = currentComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // getEmpty() marks a slot with nothing stored yet; only on that first pass is the init
            // lambda built and stored.
            if (confirmInit == composerCompanion.getEmpty()) {
                confirmInit = (kotlin.jvm.functions.Function0) () -> createConfirmDialogState();
                currentComposer.updateRememberedValue(confirmInit);
            }
            // Whether the delete confirmation is shown. onDeleteDocumentClick raises it, and
            // confirming or dismissing lowers it.
            final MutableState confirmDialogVisible$delegate = (MutableState) RememberSaveableKt.rememberSaveable(keys1, (kotlin.jvm.functions.Function0) confirmInit, currentComposer, 48);
            Object[] keys2 = new Object[0];
            Object docIndexInit = currentComposer.rememberedValue();
            if (docIndexInit == composerCompanion.getEmpty()) {
                docIndexInit = (kotlin.jvm.functions.Function0) () -> createDocIndexState();
                currentComposer.updateRememberedValue(docIndexInit);
            }
            // Position in docPreviews of the document awaiting delete confirmation.
            // onDeleteDocumentClick sets it from indexOf before opening the dialog, and
            // onConfirmDelete reads it.
            final MutableIntState docIndex$delegate = (MutableIntState) RememberSaveableKt.rememberSaveable(keys2, (kotlin.jvm.functions.Function0) docIndexInit, currentComposer, 48);
            // Each conditional dialog opens a replace group with its own key when shown and the
            // shared key 1521426878 when hidden. The single endReplaceGroup after the if/else
            // closes whichever group was opened, keeping the slot table consistent between the two
            // shapes.
            if (isConfirmDialogVisible(confirmDialogVisible$delegate)) {
                currentComposer.startReplaceGroup(1525680667);
                String stringResource = StringResources_androidKt.stringResource(Strings.delete_document_title, currentComposer, 0);
                String stringResource2 = StringResources_androidKt.stringResource(Strings.delete_document_message, currentComposer, 0);
                String stringResource3 = StringResources_androidKt.stringResource(Strings.accept, currentComposer, 0);
                String stringResource4 = StringResources_androidKt.stringResource(Strings.cancel, currentComposer, 0);
                // The confirm callback captures the dialog flag, the view model and the index
                // holder. It is rebuilt when any of them changes or nothing is stored; otherwise
                // the stored lambda is reused and the dialog receives the same instance.
                boolean confirmChanged = currentComposer.changed(confirmDialogVisible$delegate) | currentComposer.changedInstance(editMandatoryInfoViewModel) | currentComposer.changed(docIndex$delegate);
                Object rememberedOnConfirm = currentComposer.rememberedValue();
                if (confirmChanged || rememberedOnConfirm == composerCompanion.getEmpty()) {
                    // Confirming lowers the dialog flag first, then asks the view model to remove
                    // the document at the stored index.
                    rememberedOnConfirm = (kotlin.jvm.functions.Function0) () -> onConfirmDelete(editMandatoryInfoViewModel, confirmDialogVisible$delegate, docIndex$delegate);
                    currentComposer.updateRememberedValue(rememberedOnConfirm);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) rememberedOnConfirm;
                boolean dismissChanged = currentComposer.changed(confirmDialogVisible$delegate);
                Object rememberedOnDismiss = currentComposer.rememberedValue();
                if (dismissChanged || rememberedOnDismiss == composerCompanion.getEmpty()) {
                    // Dismissing only lowers the flag. docIndex keeps its value until the next
                    // delete tap overwrites it.
                    rememberedOnDismiss = (kotlin.jvm.functions.Function0) () -> dismissConfirmDialog(confirmDialogVisible$delegate);
                    currentComposer.updateRememberedValue(rememberedOnDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedOnDismiss;
                ConfirmDialogKt.ConfirmButtonsDialog(null, stringResource, stringResource2, stringResource3, stringResource4, onConfirm, onDismiss, null, currentComposer, 0, 129);
            } else {
                currentComposer.startReplaceGroup(1521426878);
            }
            currentComposer.endReplaceGroup();
            Object[] keys3 = new Object[0];
            Object infoInit = currentComposer.rememberedValue();
            if (infoInit == composerCompanion.getEmpty()) {
                infoInit = (kotlin.jvm.functions.Function0) () -> createInfoDialogState();
                currentComposer.updateRememberedValue(infoInit);
            }
            // Raised when the view model emits ShowInfoDialog. The dialog tells the user the
            // camera permission is required, and its OK button lowers the flag through
            // hideInfoDialog.
            final MutableState infoDialogVisible$delegate = (MutableState) RememberSaveableKt.rememberSaveable(keys3, (kotlin.jvm.functions.Function0) infoInit, currentComposer, 48);
            if (isInfoDialogVisible(infoDialogVisible$delegate)) {
                currentComposer.startReplaceGroup(1526470733);
                String stringResource5 = StringResources_androidKt.stringResource(Strings.camera_permission_required, currentComposer, 0);
                String stringResource6 = StringResources_androidKt.stringResource(Strings.ok, currentComposer, 0);
                boolean infoChanged = currentComposer.changed(infoDialogVisible$delegate);
                Object rememberedOnHideInfo = currentComposer.rememberedValue();
                if (infoChanged || rememberedOnHideInfo == composerCompanion.getEmpty()) {
                    rememberedOnHideInfo = (kotlin.jvm.functions.Function0) () -> hideInfoDialog(infoDialogVisible$delegate);
                    currentComposer.updateRememberedValue(rememberedOnHideInfo);
                }
                kotlin.jvm.functions.Function0 onHideInfo = (kotlin.jvm.functions.Function0) rememberedOnHideInfo;
                ErrorDialogKt.ErrorDialogWithDefaults(stringResource5, stringResource6, onHideInfo, currentComposer, 0, 0);
            } else {
                currentComposer.startReplaceGroup(1521426878);
            }
            currentComposer.endReplaceGroup();
            Object[] keys4 = new Object[0];
            Object secondaryInit = currentComposer.rememberedValue();
            if (secondaryInit == composerCompanion.getEmpty()) {
                secondaryInit = (kotlin.jvm.functions.Function0) () -> createPickerState();
                currentComposer.updateRememberedValue(secondaryInit);
            }
            // Flag of the generic error dialog, paired with messageResourceId below. Each path
            // that raises it (handleEffect, onAddDocumentClick, onSubmitClick) also stores the
            // string resource to show.
            final MutableState showSecondaryError$delegate = (MutableState) RememberSaveableKt.rememberSaveable(keys4, (kotlin.jvm.functions.Function0) secondaryInit, currentComposer, 48);
            Object[] keys5 = new Object[0];
            Object messageInit = currentComposer.rememberedValue();
            if (messageInit == composerCompanion.getEmpty()) {
                messageInit = (kotlin.jvm.functions.Function0) () -> createSelectedIndexState();
                currentComposer.updateRememberedValue(messageInit);
            }
            // String resource id shown by the generic error dialog. It is built from 0 and is
            // replaced on each of those paths before the dialog is raised.
            final MutableState messageResourceId$delegate = (MutableState) RememberSaveableKt.rememberSaveable(keys5, (kotlin.jvm.functions.Function0) messageInit, currentComposer, 48);
            if (isSecondaryVisible(showSecondaryError$delegate)) {
                currentComposer.startReplaceGroup(1526923643);
                // While the dialog is visible, the stored id is resolved to text on each
                // composition. The close lambda is created inline and only lowers the flag,
                // leaving the id for the next error to overwrite.
                ErrorDialogKt.ErrorDialogWithDefaults(StringResources_androidKt.stringResource(getSelectedIndex(messageResourceId$delegate), currentComposer, 0), null, (kotlin.jvm.functions.Function0) () -> { setSecondaryVisible(showSecondaryError$delegate, false); return Unit.INSTANCE; }, currentComposer, 0, 2);
            } else {
                currentComposer.startReplaceGroup(1521426878);
            }
            currentComposer.endReplaceGroup();
            Object[] keys6 = new Object[0];
            Object sentFlagInit = currentComposer.rememberedValue();
            if (sentFlagInit == composerCompanion.getEmpty()) {
                sentFlagInit = (kotlin.jvm.functions.Function0) () -> createLoadingFlagState();
                currentComposer.updateRememberedValue(sentFlagInit);
            }
            // Raised when the view model emits ShowLoadInfoError. ErrorLoadInfoDialog stays on
            // screen until hideSheet lowers the flag.
            final MutableState sentFlag$delegate = (MutableState) RememberSaveableKt.rememberSaveable(keys6, (kotlin.jvm.functions.Function0) sentFlagInit, currentComposer, 48);
            if (isLoadingFlag(sentFlag$delegate)) {
                currentComposer.startReplaceGroup(1527134567);
                boolean sentFlagChanged = currentComposer.changed(sentFlag$delegate);
                Object rememberedOnHideSheet = currentComposer.rememberedValue();
                if (sentFlagChanged || rememberedOnHideSheet == composerCompanion.getEmpty()) {
                    rememberedOnHideSheet = (kotlin.jvm.functions.Function0) () -> hideSheet(sentFlag$delegate);
                    currentComposer.updateRememberedValue(rememberedOnHideSheet);
                }
                ErrorDialogKt.ErrorLoadInfoDialog((kotlin.jvm.functions.Function0) rememberedOnHideSheet, currentComposer, 0, 0);
            } else {
                currentComposer.startReplaceGroup(1521426878);
            }
            currentComposer.endReplaceGroup();
            // StartActivityForResult launches whatever Intent the view model builds for
            // PickDocumentImage. The result code and optional data Intent come back to
            // handleCameraResult.
            ActivityResultContracts.StartActivityForResult activityResultContract = new ActivityResultContracts.StartActivityForResult();
            // The result callback captures the view model, context and activity, so it is rebuilt
            // when any of them changes.
            boolean launcherChanged = currentComposer.changedInstance(editMandatoryInfoViewModel) | currentComposer.changedInstance(localContext) | currentComposer.changedInstance(activity);
            Object rememberedOnResult = currentComposer.rememberedValue();
            if (launcherChanged || rememberedOnResult == composerCompanion.getEmpty()) {
                rememberedOnResult = (kotlin.jvm.functions.Function1) result -> handleCameraResult(editMandatoryInfoViewModel, activity, localContext, (androidx.activity.result.ActivityResult) result);
                currentComposer.updateRememberedValue(rememberedOnResult);
            }
            // The launcher is registered here and passed down to listContent, where the add button
            // hands it to the view model inside PickDocumentImage.
            final androidx.activity.compose.ManagedActivityResultLauncher documentLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(activityResultContract, (kotlin.jvm.functions.Function1) rememberedOnResult, currentComposer, 0);
            Object[] keys7 = new Object[0];
            Object permissionInit = currentComposer.rememberedValue();
            if (permissionInit == composerCompanion.getEmpty()) {
                permissionInit = (kotlin.jvm.functions.Function0) () -> createPermissionState();
                currentComposer.updateRememberedValue(permissionInit);
            }
            // Written only by onPermissionsResult. While it is false, the add button shows the
            // camera-permission error instead of opening the picker, and scaffoldContent raises
            // the rationale dialog.
            final MutableState permissionGranted$delegate = (MutableState) RememberSaveableKt.rememberSaveable(keys7, (kotlin.jvm.functions.Function0) permissionInit, currentComposer, 48);
            // From Android 13 on only the camera permission is requested
            final List EXTERNAL_STORAGE_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? CollectionsKt.listOf("android.permission.CAMERA") : CollectionsKt.listOf(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
            boolean permissionsChanged = currentComposer.changed(permissionGranted$delegate) | currentComposer.changedInstance(EXTERNAL_STORAGE_PERMISSION);
            Object rememberedOnPermissions = currentComposer.rememberedValue();
            if (permissionsChanged || rememberedOnPermissions == composerCompanion.getEmpty()) {
                // Receives the list of granted permissions and stores whether it covers every
                // required one; the rule is shown at onPermissionsResult.
                rememberedOnPermissions = (kotlin.jvm.functions.Function1) granted -> onPermissionsResult(EXTERNAL_STORAGE_PERMISSION, permissionGranted$delegate, (List) granted);
                currentComposer.updateRememberedValue(rememberedOnPermissions);
            }
            // The required list and the result callback are passed together, and that callback is
            // what writes permissionGranted.
            PermissionsKtKt.permissionsManager(EXTERNAL_STORAGE_PERMISSION, (kotlin.jvm.functions.Function1) rememberedOnPermissions, currentComposer, 0, 0);
            Object[] keys8 = new Object[0];
            Object rationaleInit = currentComposer.rememberedValue();
            if (rationaleInit == composerCompanion.getEmpty()) {
                rationaleInit = (kotlin.jvm.functions.Function0) () -> createRationaleState();
                currentComposer.updateRememberedValue(rationaleInit);
            }
            // Flag of the permission rationale dialog. scaffoldContent raises it whenever the
            // permission flag is false.
            final MutableState rationaleVisible$delegate = (MutableState) RememberSaveableKt.rememberSaveable(keys8, (kotlin.jvm.functions.Function0) rationaleInit, currentComposer, 48);
            if (isRationaleVisible(rationaleVisible$delegate)) {
                currentComposer.startReplaceGroup(1528511649);
                String stringResource7 = StringResources_androidKt.stringResource(Strings.permission_rationale_title, currentComposer, 0);
                String stringResource8 = StringResources_androidKt.stringResource(Strings.permission_rationale_message, currentComposer, 0);
                String stringResource9 = StringResources_androidKt.stringResource(Strings.accept, currentComposer, 0);
                boolean rationaleChanged = currentComposer.changed(rationaleVisible$delegate);
                Object rememberedOnRationaleConfirm = currentComposer.rememberedValue();
                if (rationaleChanged || rememberedOnRationaleConfirm == composerCompanion.getEmpty()) {
                    // Both buttons of the rationale dialog do the same thing: they lower the flag.
                    rememberedOnRationaleConfirm = (kotlin.jvm.functions.Function0) () -> hideRationalePrimary(rationaleVisible$delegate);
                    currentComposer.updateRememberedValue(rememberedOnRationaleConfirm);
                }
                kotlin.jvm.functions.Function0 onRationaleConfirm = (kotlin.jvm.functions.Function0) rememberedOnRationaleConfirm;
                boolean rationaleDismissChanged = currentComposer.changed(rationaleVisible$delegate);
                Object rememberedOnRationaleDismiss = currentComposer.rememberedValue();
                if (rationaleDismissChanged || rememberedOnRationaleDismiss == composerCompanion.getEmpty()) {
                    rememberedOnRationaleDismiss = (kotlin.jvm.functions.Function0) () -> hideRationaleSecondary(rationaleVisible$delegate);
                    currentComposer.updateRememberedValue(rememberedOnRationaleDismiss);
                }
                kotlin.jvm.functions.Function0 onRationaleDismiss = (kotlin.jvm.functions.Function0) rememberedOnRationaleDismiss;
                ConfirmDialogKt.ConfirmButtonsDialog(null, stringResource7, stringResource8, stringResource9, "", onRationaleConfirm, onRationaleDismiss, null, currentComposer, 24576, 129);
            } else {
                currentComposer.startReplaceGroup(1521426878);
            }
            currentComposer.endReplaceGroup();
            // The effect handler captures the activity and four state holders, so it is rebuilt
            // when any of them changes.
            boolean effectChanged = currentComposer.changedInstance(activity) | currentComposer.changed(sentFlag$delegate) | currentComposer.changed(showSecondaryError$delegate) | currentComposer.changed(messageResourceId$delegate) | currentComposer.changed(infoDialogVisible$delegate);
            Object rememberedOnEffect = currentComposer.rememberedValue();
            if (effectChanged || rememberedOnEffect == composerCompanion.getEmpty()) {
                rememberedOnEffect = (kotlin.jvm.functions.Function1) effect -> handleEffect(activity, sentFlag$delegate, showSecondaryError$delegate, messageResourceId$delegate, infoDialogVisible$delegate, (EditMandatoryInfoEffect) effect);
                currentComposer.updateRememberedValue(rememberedOnEffect);
            }
            kotlin.jvm.functions.Function1 onEffect = (kotlin.jvm.functions.Function1) rememberedOnEffect;
            // BaseScreen receives the view model, the effect handler, and a composable lambda that
            // is given the current EditMandatoryInfoState. The lambda renders scaffoldContent with
            // every state holder, the launcher and the dimensions captured. changed & 0xe forwards
            // the view model's change bits.
            BaseScreenKt.BaseScreen(editMandatoryInfoViewModel, null, null, null, null, null, null, null, onEffect,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1644981393, true,
                    (Function3) (state, innerComposer, flags) -> scaffoldContent(permissionGranted$delegate, rationaleVisible$delegate, onBackAction, spacing4, dashedLinePathEffect, spacing8, localContext, userRegistrationMainPresenter, activity, editMandatoryInfoViewModel, showSecondaryError$delegate, messageResourceId$delegate, documentLauncher, docIndex$delegate, confirmDialogVisible$delegate, (EditMandatoryInfoState) state, (Composer) innerComposer, (Integer) flags), currentComposer, 54),
                    currentComposer, changed & 0xe | 0x30000000, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping path: nothing above ran, so the remembered slots keep their previous
            // values.
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        // When a scope is returned, the lambda registered here lets the runtime recompose this
        // function alone, with the same arguments, through DocumentsLayoutWrapper.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, flags) -> DocumentsLayoutWrapper(editMandatoryInfoViewModel, userRegistrationMainPresenter, onBackAction, changedFlags, (Composer) innerComposer, (Integer) flags));
        }
    }

    /**
     * Factory for the delete confirmation flag, called once through the remembered init lambda. It
     * is built from Boolean.FALSE, which matches the Boolean cast in isConfirmDialogVisible.
     */
    private static final MutableState createConfirmDialogState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    /**
     * Dismiss callback of the delete dialog. It returns Unit because the remembered lambdas are
     * typed as Function0 returning a value.
     */
    private static final Unit dismissConfirmDialog(MutableState confirmDialogVisible) {
        setConfirmVisible(confirmDialogVisible, false);
        return Unit.INSTANCE;
    }

    private static final MutableState createInfoDialogState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    /**
     * Unboxes the stored value; the cast relies on createInfoDialogState having built the state
     * from a Boolean.
     */
    private static final boolean isInfoDialogVisible(MutableState infoDialogVisible) {
        return (Boolean) infoDialogVisible.getValue();
    }

    private static final void setInfoDialogVisible(MutableState infoDialogVisible, boolean visible) {
        infoDialogVisible.setValue(visible);
    }

    private static final Unit hideInfoDialog(MutableState infoDialogVisible) {
        setInfoDialogVisible(infoDialogVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Factory for the showSecondaryError flag, built from Boolean.FALSE.
     */
    private static final MutableState createPickerState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isConfirmDialogVisible(MutableState confirmDialogVisible) {
        return (Boolean) confirmDialogVisible.getValue();
    }

    private static final boolean isSecondaryVisible(MutableState showSecondaryError) {
        return (Boolean) showSecondaryError.getValue();
    }

    private static final void setSecondaryVisible(MutableState showSecondaryError, boolean visible) {
        showSecondaryError.setValue(visible);
    }

    /**
     * Factory for the message resource id, built from the int 0. getSelectedIndex reads it back
     * through Number.
     */
    private static final MutableState createSelectedIndexState() {
        return SnapshotStateKt.j(0, null, 2, null);
    }

    /**
     * Returns the stored string resource id that the generic error dialog resolves with
     * stringResource.
     */
    private static final int getSelectedIndex(MutableState messageResourceId) {
        return ((Number) messageResourceId.getValue()).intValue();
    }

    private static final void setSelectedIndex(MutableState messageResourceId, int resourceId) {
        messageResourceId.setValue(resourceId);
    }

    /**
     * Factory for sentFlag, the flag behind ErrorLoadInfoDialog, built from Boolean.FALSE.
     */
    private static final MutableState createLoadingFlagState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isLoadingFlag(MutableState sentFlag) {
        return (Boolean) sentFlag.getValue();
    }

    private static final void setLoadingFlag(MutableState sentFlag, boolean visible) {
        sentFlag.setValue(visible);
    }

    private static final void setConfirmVisible(MutableState confirmDialogVisible, boolean visible) {
        confirmDialogVisible.setValue(visible);
    }

    /**
     * Dismiss callback of ErrorLoadInfoDialog. Lowering sentFlag takes the dialog out of the
     * composition on the next pass.
     */
    private static final Unit hideSheet(MutableState sentFlag) {
        setLoadingFlag(sentFlag, false);
        return Unit.INSTANCE;
    }

    /**
     * Runs only on a RESULT_OK (-1) result; cancelled or failed pickers are ignored. With no
     * returned Intent, or one without a data Uri, the image is taken as the last camera capture.
     * Otherwise the Intent's data Uri is added as a picked document.
     */
    private static final Unit handleCameraResult(EditMandatoryInfoViewModel editMandatoryInfoViewModel, Activity activity, Context context, androidx.activity.result.ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == -1) {
            if (result.getData() == null || result.getData().getData() == null) {
                // The camera path needs a non-null activity. checkNotNull throws here when the
                // composition context was not an Activity.
                Intrinsics.checkNotNull(activity);
                editMandatoryInfoViewModel.handleIntent(new EditMandatoryInfoIntent.AddLastDocumentPreviewFromCamera(activity));
            } else {
                // This branch is reached only when getData() and its Uri were both non-null a
                // moment earlier, so the nested checks pass. The Uri and the context are sent
                // together in AddDocPreviewFromDocuments.
                Intent data = result.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        editMandatoryInfoViewModel.handleIntent(new EditMandatoryInfoIntent.AddDocPreviewFromDocuments(uri, context));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Factory for permissionGranted, built from Boolean.FALSE, so adding documents is blocked
     * until onPermissionsResult reports a full grant.
     */
    private static final MutableState createPermissionState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isPermissionGranted(MutableState permissionGranted) {
        return (Boolean) permissionGranted.getValue();
    }

    private static final void setPermissionGranted(MutableState permissionGranted, boolean granted) {
        permissionGranted.setValue(granted);
    }

    /**
     * Grants only when the returned list holds every required permission; extra entries don't
     * matter, and an empty list gives false. Example: on Android 13+ only CAMERA is required, so
     * [CAMERA] gives true. Below it three are required, so [CAMERA, READ_EXTERNAL_STORAGE] gives
     * false.
     */
    private static final Unit onPermissionsResult(List requiredPermissions, MutableState permissionGranted, List permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        setPermissionGranted(permissionGranted, permissions.containsAll((Collection) requiredPermissions));
        return Unit.INSTANCE;
    }

    private static final MutableState createRationaleState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isRationaleVisible(MutableState rationaleVisible) {
        return (Boolean) rationaleVisible.getValue();
    }

    private static final void setRationaleVisible(MutableState rationaleVisible, boolean visible) {
        rationaleVisible.setValue(visible);
    }

    /**
     * The rationale dialog's confirm and dismiss helpers are identical: both only lower the flag,
     * and neither issues a new permission request.
     */
    private static final Unit hideRationalePrimary(MutableState rationaleVisible) {
        setRationaleVisible(rationaleVisible, false);
        return Unit.INSTANCE;
    }

    private static final Unit hideRationaleSecondary(MutableState rationaleVisible) {
        setRationaleVisible(rationaleVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * docIndex is a MutableIntState holding a primitive int. It starts at 0 and is overwritten by
     * onDeleteDocumentClick before the confirm dialog can open.
     */
    private static final MutableIntState createDocIndexState() {
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }

    /**
     * Maps each view model effect to UI. NavigateToConfirmation opens the confirmation screen and
     * closes this one, ShowLoadInfoError raises the load-error dialog, ShowErrorMessage shows the
     * generic error dialog with the effect's message, and ShowInfoDialog raises the
     * camera-permission dialog. Singleton effects are matched by equality; ShowErrorMessage is
     * matched by type because it carries data. Any other effect does nothing.
     */
    private static final Unit handleEffect(Activity activity, MutableState sentFlag, MutableState showSecondaryError, MutableState messageResourceId, MutableState infoDialogVisible, EditMandatoryInfoEffect editMandatoryInfoEffect) {
        Intrinsics.checkNotNullParameter(editMandatoryInfoEffect, "effect");
        if (Intrinsics.areEqual(editMandatoryInfoEffect, EditMandatoryInfoEffect.NavigateToConfirmation.INSTANCE)) {
            // With no Activity, navigation is skipped entirely. Otherwise the confirmation screen
            // is started through TransitionUtils with PicaFilter.WITHOUT_PICA, and finish() then
            // closes this screen after the next one is launched.
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, EditDataConfirmationActivity.Companion.createIntent(activity, PicaFilter.WITHOUT_PICA));
            }
            if (activity != null) {
                activity.finish();
            }
        } else if (Intrinsics.areEqual(editMandatoryInfoEffect, EditMandatoryInfoEffect.ShowLoadInfoError.INSTANCE)) {
            setLoadingFlag(sentFlag, true);
        } else if (editMandatoryInfoEffect instanceof EditMandatoryInfoEffect.ShowErrorMessage) {
            // The message id comes from the effect. The dialog resolves it with stringResource, so
            // it has to be a string resource.
            setSecondaryVisible(showSecondaryError, true);
            setSelectedIndex(messageResourceId, ((EditMandatoryInfoEffect.ShowErrorMessage) editMandatoryInfoEffect).getMessageRes());
        } else if (Intrinsics.areEqual(editMandatoryInfoEffect, EditMandatoryInfoEffect.ShowInfoDialog.INSTANCE)) {
            setInfoDialogVisible(infoDialogVisible, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the index stored by onDeleteDocumentClick; only onConfirmDelete calls it.
     */
    private static final int getCurrentIndex(MutableIntState docIndex) {
        return docIndex.getIntValue();
    }

    /**
     * BaseScreen renders this for each EditMandatoryInfoState it provides. Two composable lambdas
     * are passed to ScaffoldKt.o: showSubmitButton builds the top bar, and mainColumnContent
     * receives PaddingValues and draws the body. Both capture the state and the state holders
     * passed in here.
     */
    private static final Unit scaffoldContent(MutableState permissionGranted, MutableState rationaleVisible, kotlin.jvm.functions.Function0 onBackAction, float strokeWidth, PathEffect pathEffect, float cornerRadius, Context context, DocumentPickerCallback documentPickerCallback, Activity activity, EditMandatoryInfoViewModel editMandatoryInfoViewModel, MutableState showSecondaryError, MutableState messageResourceId, androidx.activity.compose.ManagedActivityResultLauncher documentLauncher, MutableIntState docIndex, MutableState confirmDialogVisible, EditMandatoryInfoState editMandatoryInfoState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(editMandatoryInfoState, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1644981393, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.composables.DocumentsLayout.<anonymous> (DocumentsLayout.kt:216)");
        }
        // Keep asking for the permissions while they are not granted
        if (!isPermissionGranted(permissionGranted)) {
            // This only raises the flag and nothing here lowers it. Once the permission is
            // granted, the flag is no longer re-raised, but a dialog already open still needs a
            // button press to close.
            setRationaleVisible(rationaleVisible, true);
        }
        ScaffoldKt.o(null, null,
                ComposableLambdaKt.rememberComposableLambda(1300373236, true,
                (kotlin.jvm.functions.Function2) (innerComposer, flags) -> showSubmitButton(editMandatoryInfoState, onBackAction, (Composer) innerComposer, (Integer) flags), composer, 54), null,
                null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                ComposableLambdaKt.rememberComposableLambda(-878127955, true,
                (Function3) (paddingValues, innerComposer, flags) -> mainColumnContent(editMandatoryInfoState, strokeWidth, pathEffect, cornerRadius, context, documentPickerCallback, activity, editMandatoryInfoViewModel, showSecondaryError, messageResourceId, permissionGranted, documentLauncher, docIndex, confirmDialogVisible, (PaddingValues) paddingValues, (Composer) innerComposer, (Integer) flags), composer, 54), composer, 384, 12582912,
                131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the top bar. whiteToolBar gets the documents_title text, the back action and the
     * state's isLoading flag. The body is skipped only when the low two bits equal 2 (unchanged)
     * and bit 0 is clear.
     */
    private static final Unit showSubmitButton(EditMandatoryInfoState editMandatoryInfoState, kotlin.jvm.functions.Function0 onBackAction, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1300373236, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.composables.DocumentsLayout.<anonymous>.<anonymous> (DocumentsLayout.kt:222)");
            }
            String stringResource = StringResources_androidKt.stringResource(Strings.documents_title, composer, 0);
            boolean isLoading = editMandatoryInfoState.isLoading();
            boolean backChanged = composer.changed(onBackAction);
            Object rememberedOnBack = composer.rememberedValue();
            if (backChanged || rememberedOnBack == Composer.Companion.getEmpty()) {
                // The back lambda is remembered against onBackAction, so whiteToolBar keeps the
                // same instance until the caller passes a different action.
                rememberedOnBack = (kotlin.jvm.functions.Function0) () -> invokeAction(onBackAction);
                composer.updateRememberedValue(rememberedOnBack);
            }
            ToolBarKt.whiteToolBar(stringResource, null, null, (kotlin.jvm.functions.Function0) rememberedOnBack, isLoading, null, null, composer, 0, 102);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Invokes the caller's back action and returns Unit, so it fits the Function0 type the toolbar
     * callback is cast to.
     */
    private static final Unit invokeAction(kotlin.jvm.functions.Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Body of the screen inside a scrolling column: an empty-list message when there are no
     * previews, the description, the dashed-border card with the add button and the list, the
     * size-limit note and the send button. paddingValues gets slot 4 when changed and 2 when not.
     * The body is skipped only when changed & 0x13 equals 18, which requires that slot to read 2.
     */
    private static final Unit mainColumnContent(EditMandatoryInfoState editMandatoryInfoState, float strokeWidth, PathEffect pathEffect, float cornerRadius, Context context, DocumentPickerCallback documentPickerCallback, Activity activity, EditMandatoryInfoViewModel editMandatoryInfoViewModel, MutableState showSecondaryError, MutableState messageResourceId, MutableState permissionGranted, androidx.activity.compose.ManagedActivityResultLauncher documentLauncher, MutableIntState docIndex, MutableState confirmDialogVisible, PaddingValues paddingValues, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-878127955, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.composables.DocumentsLayout.<anonymous>.<anonymous> (DocumentsLayout.kt:231)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column's modifier chain takes the paddingValues handed in through
            // PaddingKt.padding, plus a scroll state from rememberScrollState starting at offset
            // 0.
            Modifier columnModifier = ScrollKt.i(PaddingKt.r(PaddingKt.padding(BackgroundKt.d(SizeKt.f(companion, 0.0F, 1, null), ColorTokensKt.getBackgroundColor(), null, 2, null), paddingValues),
                    0.0F, DimensionsKt.getSpacing20(), 0.0F, 0.0F, 13, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            // The column layout is emitted inline with top arrangement and start alignment. The
            // node opened by startReusableNode must be closed by the endNode after the send
            // button; createNode runs on first insertion and useNode when an existing node is
            // reused.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeCompanion.getConstructor();
            // Checks that the composer has an applier before a UI node is created, and calls
            // invalidApplier otherwise.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The node companion's setters for measure policy, resolved composition locals,
            // composite key hash and modifier are applied to the new or reused node, in that
            // order, before any child is emitted.
            Composer updater = Updater.c(composer);
            Updater.i(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The empty-list message sits in its own replace group, so the slots of the children
            // that follow stay aligned whether or not the message is emitted.
            if (editMandatoryInfoState.getDocPreviews().isEmpty()) {
                composer.startReplaceGroup(-1319975962);
                String stringResource = StringResources_androidKt.stringResource(Strings.no_documents_message, composer, 0);
                TextStyle bodyLargeBoldStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold(composer, 0), ColorsKt.getUnspecified(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                float topPadding = DimensionsKt.getSpacing16();
                TextKt.j(stringResource, PaddingKt.r(companion, DimensionsKt.getSpacing20(), topPadding, DimensionsKt.getSpacing20(), 0.0F, 8, null), 0L, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, bodyLargeBoldStyle, composer, 0, 0, 131068);
            } else {
                composer.startReplaceGroup(-1329383873);
            }
            composer.endReplaceGroup();
            String stringResource2 = StringResources_androidKt.stringResource(Strings.documents_description, composer, 0);
            TextStyle bodyMediumStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMedium(composer, 0), ColorsKt.getUnspecified(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            float descriptionTopPadding = DimensionsKt.getSpacing8();
            TextKt.j(stringResource2, PaddingKt.r(companion, DimensionsKt.getSpacing20(), descriptionTopPadding, DimensionsKt.getSpacing20(), 0.0F, 8, null), 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyMediumStyle, composer, 0, 0, 131068);
            float cardRadius = DimensionsKt.getSpacing8();
            float cardElevation = shrunk.androidx.compose.ui.unit.Dp.h(0);
            Modifier cardModifier = PaddingKt.r(PaddingKt.p(companion, DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null);
            // The border lambda captures strokeWidth, pathEffect and cornerRadius, so it is
            // rebuilt only when one of them changes.
            boolean borderChanged = composer.changed(strokeWidth) | composer.changedInstance(pathEffect) | composer.changed(cornerRadius);
            Object rememberedBorder = composer.rememberedValue();
            if (borderChanged || rememberedBorder == Composer.Companion.getEmpty()) {
                rememberedBorder = (kotlin.jvm.functions.Function1) drawScope -> drawBackgroundBorder(strokeWidth, pathEffect, cornerRadius, (androidx.compose.ui.graphics.drawscope.DrawScope) drawScope);
                composer.updateRememberedValue(rememberedBorder);
            }
            // The card's modifier draws the dashed border behind it. Its content lambda renders
            // listContent with all the state holders and the launcher.
            CardsKt.MaterialCard(androidx.compose.ui.draw.DrawModifierKt.drawBehind(cardModifier, (kotlin.jvm.functions.Function1) rememberedBorder), null, null, shrunk.androidx.compose.ui.unit.Dp.d(cardRadius), shrunk.androidx.compose.ui.unit.Dp.d(cardElevation), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-517939525, true,
                    (kotlin.jvm.functions.Function2) (innerComposer, flags) -> listContent(permissionGranted, editMandatoryInfoViewModel, activity, documentLauncher, context, showSecondaryError, messageResourceId, editMandatoryInfoState, docIndex,
                    confirmDialogVisible, (Composer) innerComposer, (Integer) flags), composer, 54), composer, 100687872, 230);
            String stringResource3 = StringResources_androidKt.stringResource(Strings.documents_size_limit, composer, 0);
            TextStyle sizeLimitStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMedium(composer, 0), ColorsKt.getUnspecified(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(stringResource3, PaddingKt.o(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, sizeLimitStyle, composer, 0, 0, 131068);
            String stringResource4 = StringResources_androidKt.stringResource(Strings.send_documents, composer, 0);
            // True when at least one preview exists, and passed to the send button as its boolean
            // argument.
            boolean hasDocuments = !editMandatoryInfoState.getDocPreviews().isEmpty();
            Modifier buttonModifier = PaddingKt.o(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing24());
            // The submit callback depends on the current state and its previews, the context, the
            // callback, the activity, the view model and the error-dialog holders. Rebuilding it
            // on any change keeps it from sending an outdated preview list.
            boolean submitChanged = composer.changedInstance(editMandatoryInfoState) | composer.changedInstance(context) | composer.changedInstance(documentPickerCallback) | composer.changedInstance(activity) | composer.changedInstance(editMandatoryInfoViewModel) | composer.changed(showSecondaryError) | composer.changed(messageResourceId);
            Object rememberedOnSubmit = composer.rememberedValue();
            if (submitChanged || rememberedOnSubmit == Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function0 onSubmit = () -> onSubmitClick(editMandatoryInfoState, context, documentPickerCallback, activity, editMandatoryInfoViewModel, showSecondaryError, messageResourceId);
                composer.updateRememberedValue(onSubmit);
                rememberedOnSubmit = onSubmit;
            }
            ButtonsKt.AppRedButtonWhiteText((kotlin.jvm.functions.Function0) rememberedOnSubmit, buttonModifier, stringResource4, hasDocuments, composer, 0, 0);
            // Closes the column node opened by startReusableNode, and must stay after the last
            // child.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Dashed rounded border drawn behind the documents card
    private static final Unit drawBackgroundBorder(float strokeWidth, PathEffect pathEffect, float cornerRadius, androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        // strokeWidth and cornerRadius are the spacing4 and spacing8 values from DocumentsLayout,
        // and the stroke carries the 12/12 dash effect built there. The outline colour comes from
        // the colour tokens.
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        long outlineColor = ColorTokensKt.getOutlineColor();
        androidx.compose.ui.graphics.drawscope.Stroke stroke = shrunk.androidx.compose.ui.graphics.drawscope.Stroke.Stroke(shrunk.androidx.compose.ui.unit.Density.F1(drawScope, strokeWidth), 0.0F, 0, 0, pathEffect, 14, null);
        float radiusX = shrunk.androidx.compose.ui.unit.Density.F1(drawScope, cornerRadius);
        float radiusY = shrunk.androidx.compose.ui.unit.Density.F1(drawScope, cornerRadius);
        // Packs both radii into one long: the x radius's raw float bits go in the high 32 bits and
        // the y radius's in the low 32. The mask stops a negative int's sign extension from
        // overwriting the high half. Example: 8.0f has bits 0x41000000, so equal radii of 8.0f
        // give 0x4100000041000000.
        shrunk.androidx.compose.ui.graphics.drawscope.DrawScope.P0(drawScope, outlineColor, 0L, 0L,
                shrunk.androidx.compose.ui.geometry.CornerRadius.b((long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL), stroke,
                0.0F, null, 0, 230, null);
        return Unit.INSTANCE;
    }

    /**
     * Card contents: the upload image, the add-document button, then one DocumentItem per preview
     * in list order. The body is skipped only when the low two bits equal 2 and bit 0 is clear.
     */
    private static final Unit listContent(MutableState permissionGranted, EditMandatoryInfoViewModel editMandatoryInfoViewModel, Activity activity, androidx.activity.compose.ManagedActivityResultLauncher documentLauncher, Context context, MutableState showSecondaryError, MutableState messageResourceId, EditMandatoryInfoState editMandatoryInfoState, MutableIntState docIndex, MutableState confirmDialogVisible, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-517939525, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.composables.DocumentsLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DocumentsLayout.kt:272)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.h(companion, 0.0F, 1, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.document_upload, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13,
                    null), null, null, 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            String stringResource = StringResources_androidKt.stringResource(Strings.add_document, composer, 0);
            Modifier addButtonModifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16());
            // The add callback is rebuilt when the permission holder, view model, activity,
            // launcher, context or error-dialog holders change.
            boolean addChanged = composer.changed(permissionGranted) | composer.changedInstance(editMandatoryInfoViewModel) | composer.changedInstance(activity) | composer.changedInstance(documentLauncher) | composer.changedInstance(context) | composer.changed(showSecondaryError) | composer.changed(messageResourceId);
            Object rememberedOnAdd = composer.rememberedValue();
            if (addChanged || rememberedOnAdd == Composer.Companion.getEmpty()) {
                rememberedOnAdd = (kotlin.jvm.functions.Function0) () -> onAddDocumentClick(editMandatoryInfoViewModel, activity, documentLauncher, context, permissionGranted, showSecondaryError, messageResourceId);
                composer.updateRememberedValue(rememberedOnAdd);
            }
            ButtonsKt.AppWhiteRedTextButton((kotlin.jvm.functions.Function0) rememberedOnAdd, addButtonModifier, stringResource, composer, 0, 0);
            // The preview loop sits in a replace group. Each iteration remembers its own delete
            // callback in the next slot, so those slots line up with positions in the list.
            composer.startReplaceGroup(1736018430);
            for (DocPreviewVO docPreview : editMandatoryInfoState.getDocPreviews()) {
                // Each item's delete callback depends on the index holder, the state, this preview
                // and the dialog flag.
                boolean itemChanged = composer.changed(docIndex) | composer.changedInstance(editMandatoryInfoState) | composer.changedInstance(docPreview) | composer.changed(confirmDialogVisible);
                Object rememberedOnDelete = composer.rememberedValue();
                if (itemChanged || rememberedOnDelete == Composer.Companion.getEmpty()) {
                    rememberedOnDelete = (kotlin.jvm.functions.Function0) () -> onDeleteDocumentClick(editMandatoryInfoState, docPreview, docIndex, confirmDialogVisible);
                    composer.updateRememberedValue(rememberedOnDelete);
                }
                DocumentItemKt.DocumentItem(docPreview, (kotlin.jvm.functions.Function0) rememberedOnDelete, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * When the permission flag is set, asks the view model to pick a document image with the
     * activity, the launcher and the documents_title text, and the result comes back through
     * handleCameraResult. Otherwise it shows the generic error dialog with
     * camera_permission_required. On the granted path a null activity throws at checkNotNull.
     */
    private static final Unit onAddDocumentClick(EditMandatoryInfoViewModel editMandatoryInfoViewModel, Activity activity, androidx.activity.compose.ManagedActivityResultLauncher documentLauncher, Context context, MutableState permissionGranted, MutableState showSecondaryError, MutableState messageResourceId) {
        if (isPermissionGranted(permissionGranted)) {
            Intrinsics.checkNotNull(activity);
            String string = context.getString(Strings.documents_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            editMandatoryInfoViewModel.handleIntent(new EditMandatoryInfoIntent.PickDocumentImage(activity, documentLauncher, string));
        } else {
            setSecondaryVisible(showSecondaryError, true);
            setSelectedIndex(messageResourceId, Strings.camera_permission_required);
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the preview's position in the current list, then opens the confirm dialog. indexOf
     * uses equals, so with two equal previews the first position is stored, and a preview not in
     * the list stores -1. Example: for previews [A, B, C], tapping B stores 1, and confirming
     * sends RemoveDocumentFromRequest(1).
     */
    private static final Unit onDeleteDocumentClick(EditMandatoryInfoState editMandatoryInfoState, DocPreviewVO docPreview, MutableIntState docIndex, MutableState confirmDialogVisible) {
        setDocIndex(docIndex, editMandatoryInfoState.getDocPreviews().indexOf(docPreview));
        setConfirmVisible(confirmDialogVisible, true);
        return Unit.INSTANCE;
    }

    /**
     * Sends only when isWithinSizeLimit accepts the current previews; otherwise it shows the
     * generic error dialog with documents_size_limit and sends nothing. A null activity throws at
     * checkNotNull before the URIs reach the callback or SendDocuments is sent.
     */
    private static final Unit onSubmitClick(EditMandatoryInfoState editMandatoryInfoState, Context context, DocumentPickerCallback documentPickerCallback, Activity activity, EditMandatoryInfoViewModel editMandatoryInfoViewModel, MutableState showSecondaryError, MutableState messageResourceId) {
        if (DocumentUtilsKt.isWithinSizeLimit(editMandatoryInfoState.getDocPreviews(), context)) {
            List uris = DocumentUtilsKt.extractUris(editMandatoryInfoState.getDocPreviews());
            Intrinsics.checkNotNull(activity);
            // The extracted URIs go to the presenter, which encodes them, before SendDocuments is
            // handed to the view model.
            documentPickerCallback.addDocumentsFromUris(uris, activity);
            editMandatoryInfoViewModel.handleIntent(EditMandatoryInfoIntent.SendDocuments.INSTANCE);
        } else {
            setSecondaryVisible(showSecondaryError, true);
            setSelectedIndex(messageResourceId, Strings.documents_size_limit);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the scope registered at the end of DocumentsLayout. It reruns
     * DocumentsLayout with the original arguments and with changedFlags plus bit 0, passed through
     * updateChangedFlags.
     */
    private static final Unit DocumentsLayoutWrapper(EditMandatoryInfoViewModel editMandatoryInfoViewModel, DocumentPickerCallback userRegistrationMainPresenter, kotlin.jvm.functions.Function0 onBackAction, int changedFlags, Composer composer, int updatedFlags) {
        DocumentsLayout(editMandatoryInfoViewModel, userRegistrationMainPresenter, onBackAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    private static final void setDocIndex(MutableIntState docIndex, int index) {
        docIndex.setIntValue(index);
    }

    /**
     * Lowers the dialog flag before sending the removal, and reads the index only at this point,
     * so it uses whatever onDeleteDocumentClick stored last.
     */
    private static final Unit onConfirmDelete(EditMandatoryInfoViewModel editMandatoryInfoViewModel, MutableState confirmDialogVisible, MutableIntState docIndex) {
        setConfirmVisible(confirmDialogVisible, false);
        editMandatoryInfoViewModel.handleIntent(new EditMandatoryInfoIntent.RemoveDocumentFromRequest(getCurrentIndex(docIndex)));
        return Unit.INSTANCE;
    }
}

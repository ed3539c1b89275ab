package app.compose.editmandatoryinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.h_2;

import app.base.BaseScreenKt;

import ui.card.CardKt;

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

import e1.ai_2;

import e2.q3_2;

import g10.s_2;

import g3.z3_2;

import app.activity.result.d_2;

import h1.c0_2;
import h1.e2_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.t4_2;
import h1.x5_2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import app.ui.util.TransitionUtils;

import p1.m_2;

import app.permissions.PermissionsKt;

import app.pica.PicaFilter;

import app.registration.DocumentPickerCallback;

import res.Drawables;
import res.Strings;

import s10.q_2;

import t1.f_2;

import t10.p_2;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

import y.i_2;
import y.l2_2;
import y.z0_2;

import z0.m4_2;

public abstract class DocumentsLayoutKt {
    /**
     * Screen for the mandatory-documents step: lists the picked document previews, lets the user
     * add or delete them and submits them. Every dialog flag and the index to delete are local
     * saved state, so the view model only receives intents and emits effects.
     */
    public static final void DocumentsLayout(EditMandatoryInfoViewModel editMandatoryInfoViewModel, DocumentPickerCallback userRegistrationMainPresenter, s10.a_2 onBackAction, r_2 composer, int changedFlags) {
        int changed;
        p_2.j(editMandatoryInfoViewModel, "viewModel");
        p_2.j(userRegistrationMainPresenter, "userRegistrationMainPresenter");
        p_2.j(onBackAction, "onBackAction");
        r_2 currentComposer = composer.j(-1048352764);
        // Each parameter owns a slot in changed: viewModel uses 4 or 2, the presenter 32 or 16,
        // onBackAction 256 or 128. The slot is filled only when the caller left it empty.
        if ((changedFlags & 6) == 0) {
            changed = (currentComposer.E(editMandatoryInfoViewModel) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= ((changedFlags & 0x40) == 0 ? currentComposer.W(userRegistrationMainPresenter) : currentComposer.E(userRegistrationMainPresenter)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= currentComposer.E(onBackAction) ? 256 : 128;
        }
        // (changed & 0x93) equals 146 (2 | 16 | 128) only when all three slots say unchanged and
        // bit 0 is clear. Any other value runs the body.
        if (currentComposer.q((changed & 0x93) != 146, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1048352764, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.composables.DocumentsLayout (DocumentsLayout.kt:69)");
            }
            final Context localContext = (Context) currentComposer.o(AndroidCompositionLocals_androidKt.getLocalContext());
            // activity is null when the local context is not an Activity. handleEffect then
            // neither navigates nor finishes.
            final Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            final float spacing8 = DimensionsKt.getSpacing8();
            final float spacing4 = DimensionsKt.getSpacing4();
            // This path effect is handed down to drawBackgroundBorder and gives the documents card
            // its dashed outline.
            final q3_2 dashedLinePathEffect = q3_2.a.a(new float[]{12.0F, 12.0F}, 0.0F);
            Object[] keys1 = new Object[0];
            Object confirmInit = currentComposer.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (confirmInit == composerCompanion.a()) {
                confirmInit = (s10.a_2) () -> createConfirmDialogState();
                currentComposer.u(confirmInit);
            }
            final g2_2 confirmDialogVisible$delegate = (g2_2) f_2.j(keys1, (s10.a_2) confirmInit, currentComposer, 48);
            Object[] keys2 = new Object[0];
            Object docIndexInit = currentComposer.C();
            if (docIndexInit == composerCompanion.a()) {
                docIndexInit = (s10.a_2) () -> createDocIndexState();
                currentComposer.u(docIndexInit);
            }
            // Holds the position of the document the user asked to delete. It stays 0 until
            // onDeleteDocumentClick stores the real position.
            final e2_2 docIndex$delegate = (e2_2) f_2.j(keys2, (s10.a_2) docIndexInit, currentComposer, 48);
            // The delete confirmation opens only through onDeleteDocumentClick, which stores
            // docIndex first. Confirming therefore removes the item that was tapped.
            if (isConfirmDialogVisible(confirmDialogVisible$delegate)) {
                currentComposer.X(1525680667);
                String stringResource = h_2.b(Strings.delete_document_title, currentComposer, 0);
                String stringResource2 = h_2.b(Strings.delete_document_message, currentComposer, 0);
                String stringResource3 = h_2.b(Strings.accept, currentComposer, 0);
                String stringResource4 = h_2.b(Strings.cancel, currentComposer, 0);
                // The confirm callback captures the view model and both states, so it is rebuilt
                // whenever any of them is replaced.
                boolean confirmChanged = currentComposer.W(confirmDialogVisible$delegate) | currentComposer.E(editMandatoryInfoViewModel) | currentComposer.W(docIndex$delegate);
                Object rememberedOnConfirm = currentComposer.C();
                if (confirmChanged || rememberedOnConfirm == composerCompanion.a()) {
                    rememberedOnConfirm = (s10.a_2) () -> onConfirmDelete(editMandatoryInfoViewModel, confirmDialogVisible$delegate, docIndex$delegate);
                    currentComposer.u(rememberedOnConfirm);
                }
                s10.a_2 onConfirm = (s10.a_2) rememberedOnConfirm;
                boolean dismissChanged = currentComposer.W(confirmDialogVisible$delegate);
                Object rememberedOnDismiss = currentComposer.C();
                if (dismissChanged || rememberedOnDismiss == composerCompanion.a()) {
                    rememberedOnDismiss = (s10.a_2) () -> dismissConfirmDialog(confirmDialogVisible$delegate);
                    currentComposer.u(rememberedOnDismiss);
                }
                s10.a_2 onDismiss = (s10.a_2) rememberedOnDismiss;
                // Confirming and dismissing both hide the dialog. Only confirming sends the
                // removal intent.
                ConfirmDialogKt.ConfirmDialog(null, stringResource, stringResource2, stringResource3, stringResource4, onConfirm, onDismiss, null, currentComposer, 0, 129);
            } else {
                currentComposer.X(1521426878);
            }
            currentComposer.Q();
            Object[] keys3 = new Object[0];
            Object infoInit = currentComposer.C();
            if (infoInit == composerCompanion.a()) {
                infoInit = (s10.a_2) () -> createInfoDialogState();
                currentComposer.u(infoInit);
            }
            final g2_2 infoDialogVisible$delegate = (g2_2) f_2.j(keys3, (s10.a_2) infoInit, currentComposer, 48);
            // Opened by the ShowInfoDialog effect and closed by its OK button.
            if (isInfoDialogVisible(infoDialogVisible$delegate)) {
                currentComposer.X(1526470733);
                String stringResource5 = h_2.b(Strings.camera_permission_required, currentComposer, 0);
                String stringResource6 = h_2.b(Strings.ok, currentComposer, 0);
                boolean infoChanged = currentComposer.W(infoDialogVisible$delegate);
                Object rememberedOnHideInfo = currentComposer.C();
                if (infoChanged || rememberedOnHideInfo == composerCompanion.a()) {
                    rememberedOnHideInfo = (s10.a_2) () -> hideInfoDialog(infoDialogVisible$delegate);
                    currentComposer.u(rememberedOnHideInfo);
                }
                s10.a_2 onHideInfo = (s10.a_2) rememberedOnHideInfo;
                ErrorDialogKt.ErrorDialogWithDefaults(stringResource5, stringResource6, onHideInfo, currentComposer, 0, 0);
            } else {
                currentComposer.X(1521426878);
            }
            currentComposer.Q();
            Object[] keys4 = new Object[0];
            Object secondaryInit = currentComposer.C();
            if (secondaryInit == composerCompanion.a()) {
                secondaryInit = (s10.a_2) () -> createPickerState();
                currentComposer.u(secondaryInit);
            }
            final g2_2 showSecondaryError$delegate = (g2_2) f_2.j(keys4, (s10.a_2) secondaryInit, currentComposer, 48);
            Object[] keys5 = new Object[0];
            Object messageInit = currentComposer.C();
            if (messageInit == composerCompanion.a()) {
                messageInit = (s10.a_2) () -> createSelectedIndexState();
                currentComposer.u(messageInit);
            }
            // Holds the string resource shown in the generic error dialog.
            final g2_2 messageResourceId$delegate = (g2_2) f_2.j(keys5, (s10.a_2) messageInit, currentComposer, 48);
            // Every path that sets showSecondaryError to true also stores a resource id in
            // messageResourceId. Without that, the dialog would look up the initial 0. A new error
            // path must set both.
            if (isSecondaryVisible(showSecondaryError$delegate)) {
                currentComposer.X(1526923643);
                ErrorDialogKt.ErrorDialogWithDefaults(h_2.b(getSelectedIndex(messageResourceId$delegate), currentComposer, 0), null, null, currentComposer, 0, 6);
            } else {
                currentComposer.X(1521426878);
            }
            currentComposer.Q();
            Object[] keys6 = new Object[0];
            Object sentFlagInit = currentComposer.C();
            if (sentFlagInit == composerCompanion.a()) {
                sentFlagInit = (s10.a_2) () -> createLoadingFlagState();
                currentComposer.u(sentFlagInit);
            }
            // Set by the ShowLoadInfoError effect and cleared by hideSheet from the dialog's
            // callback.
            final g2_2 sentFlag$delegate = (g2_2) f_2.j(keys6, (s10.a_2) sentFlagInit, currentComposer, 48);
            if (isLoadingFlag(sentFlag$delegate)) {
                currentComposer.X(1527134567);
                boolean sentFlagChanged = currentComposer.W(sentFlag$delegate);
                Object rememberedOnHideSheet = currentComposer.C();
                if (sentFlagChanged || rememberedOnHideSheet == composerCompanion.a()) {
                    rememberedOnHideSheet = (s10.a_2) () -> hideSheet(sentFlag$delegate);
                    currentComposer.u(rememberedOnHideSheet);
                }
                ErrorDialogKt.ErrorLoadInfoDialog((s10.a_2) rememberedOnHideSheet, currentComposer, 0, 0);
            } else {
                currentComposer.X(1521426878);
            }
            currentComposer.Q();
            d_2 activityResultContract = new d_2();
            // The result callback captures the view model, the context and the activity, so it is
            // rebuilt when any of them changes.
            boolean launcherChanged = currentComposer.E(editMandatoryInfoViewModel) | currentComposer.E(localContext) | currentComposer.E(activity);
            Object rememberedOnResult = currentComposer.C();
            if (launcherChanged || rememberedOnResult == composerCompanion.a()) {
                rememberedOnResult = (s10.l_2) result -> handleCameraResult(editMandatoryInfoViewModel, activity, localContext, (g.a_2) result);
                currentComposer.u(rememberedOnResult);
            }
            final e.h_2 documentLauncher = e.c_2.a(activityResultContract, (s10.l_2) rememberedOnResult, currentComposer, 0);
            Object[] keys7 = new Object[0];
            Object permissionInit = currentComposer.C();
            if (permissionInit == composerCompanion.a()) {
                permissionInit = (s10.a_2) () -> createPermissionState();
                currentComposer.u(permissionInit);
            }
            final g2_2 permissionGranted$delegate = (g2_2) f_2.j(keys7, (s10.a_2) permissionInit, currentComposer, 48);
            // From Android 13 on only the camera permission is requested
            final List EXTERNAL_STORAGE_PERMISSION = Build.VERSION.SDK_INT >= 33 ? s_2.e("android.permission.CAMERA") : s_2.q(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
            // The permission callback captures the permission list, which differs by API level, so
            // it is tied to that list as well as to the granted state.
            boolean permissionsChanged = currentComposer.W(permissionGranted$delegate) | currentComposer.E(EXTERNAL_STORAGE_PERMISSION);
            Object rememberedOnPermissions = currentComposer.C();
            if (permissionsChanged || rememberedOnPermissions == composerCompanion.a()) {
                rememberedOnPermissions = (s10.l_2) granted -> onPermissionsResult(EXTERNAL_STORAGE_PERMISSION, permissionGranted$delegate, (List) granted);
                currentComposer.u(rememberedOnPermissions);
            }
            PermissionsKt.permissionsManager(EXTERNAL_STORAGE_PERMISSION, (s10.l_2) rememberedOnPermissions, currentComposer, 0, 0);
            Object[] keys8 = new Object[0];
            Object rationaleInit = currentComposer.C();
            if (rationaleInit == composerCompanion.a()) {
                rationaleInit = (s10.a_2) () -> createRationaleState();
                currentComposer.u(rationaleInit);
            }
            final g2_2 rationaleVisible$delegate = (g2_2) f_2.j(keys8, (s10.a_2) rationaleInit, currentComposer, 48);
            // Both buttons only hide the rationale. While the permissions are still missing,
            // scaffoldContent raises it again the next time it runs.
            if (isRationaleVisible(rationaleVisible$delegate)) {
                currentComposer.X(1528511649);
                String stringResource7 = h_2.b(Strings.permission_rationale_title, currentComposer, 0);
                String stringResource8 = h_2.b(Strings.permission_rationale_message, currentComposer, 0);
                String stringResource9 = h_2.b(Strings.accept, currentComposer, 0);
                boolean rationaleChanged = currentComposer.W(rationaleVisible$delegate);
                Object rememberedOnRationaleConfirm = currentComposer.C();
                if (rationaleChanged || rememberedOnRationaleConfirm == composerCompanion.a()) {
                    rememberedOnRationaleConfirm = (s10.a_2) () -> hideRationalePrimary(rationaleVisible$delegate);
                    currentComposer.u(rememberedOnRationaleConfirm);
                }
                s10.a_2 onRationaleConfirm = (s10.a_2) rememberedOnRationaleConfirm;
                boolean rationaleDismissChanged = currentComposer.W(rationaleVisible$delegate);
                Object rememberedOnRationaleDismiss = currentComposer.C();
                if (rationaleDismissChanged || rememberedOnRationaleDismiss == composerCompanion.a()) {
                    rememberedOnRationaleDismiss = (s10.a_2) () -> hideRationaleSecondary(rationaleVisible$delegate);
                    currentComposer.u(rememberedOnRationaleDismiss);
                }
                s10.a_2 onRationaleDismiss = (s10.a_2) rememberedOnRationaleDismiss;
                // The empty fifth string is the cancel label, so this dialog has no visible cancel
                // text.
                ConfirmDialogKt.ConfirmDialog(null, stringResource7, stringResource8, stringResource9, "", onRationaleConfirm, onRationaleDismiss, null, currentComposer, 24576, 129);
            } else {
                currentComposer.X(1521426878);
            }
            currentComposer.Q();
            // Effects are handled here rather than in the view model, because they drive local
            // dialog state and activity navigation.
            boolean effectChanged = currentComposer.E(activity) | currentComposer.W(sentFlag$delegate) | currentComposer.W(showSecondaryError$delegate) | currentComposer.W(messageResourceId$delegate) | currentComposer.W(infoDialogVisible$delegate);
            Object rememberedOnEffect = currentComposer.C();
            if (effectChanged || rememberedOnEffect == composerCompanion.a()) {
                rememberedOnEffect = (s10.l_2) effect -> handleEffect(activity, sentFlag$delegate, showSecondaryError$delegate, messageResourceId$delegate, infoDialogVisible$delegate, (EditMandatoryInfoEffect) effect);
                currentComposer.u(rememberedOnEffect);
            }
            s10.l_2 onEffect = (s10.l_2) rememberedOnEffect;
            // Only the view model's slot of changed is forwarded; the screen content reads state
            // from BaseScreen's lambda.
            BaseScreenKt.BaseScreen(editMandatoryInfoViewModel, null, null, null, null, null, null, null, onEffect,
                    m_2.e(-1644981393, true,
                    (q_2) (state, innerComposer, flags) -> scaffoldContent(permissionGranted$delegate, rationaleVisible$delegate, onBackAction, spacing4, dashedLinePathEffect, spacing8, localContext, userRegistrationMainPresenter, activity, editMandatoryInfoViewModel, showSecondaryError$delegate, messageResourceId$delegate, documentLauncher, docIndex$delegate, confirmDialogVisible$delegate, (EditMandatoryInfoState) state, (r_2) innerComposer, (Integer) flags), currentComposer, 54),
                    currentComposer, changed & 0xe | 0x30000000, 254);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            currentComposer.N();
        }
        k4_2 endRestartGroup = currentComposer.m();
        if (endRestartGroup != null) {
            // On restart the screen re-enters itself with the original changedFlags and bit 0 set.
            endRestartGroup.a((innerComposer, flags) -> DocumentsLayoutWrapper(editMandatoryInfoViewModel, userRegistrationMainPresenter, onBackAction, changedFlags, (r_2) innerComposer, (Integer) flags));
        }
    }

    private static final g2_2 createConfirmDialogState() {
        // Every dialog flag starts hidden. These initialisers run only when no saved value exists.
        return e5_2.j(Boolean.FALSE, null, 2, null);
    }

    private static final Unit dismissConfirmDialog(g2_2 confirmDialogVisible) {
        setConfirmVisible(confirmDialogVisible, false);
        return Unit.INSTANCE;
    }

    private static final g2_2 createInfoDialogState() {
        return e5_2.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isInfoDialogVisible(g2_2 infoDialogVisible) {
        return (Boolean) infoDialogVisible.getValue();
    }

    private static final void setInfoDialogVisible(g2_2 infoDialogVisible, boolean visible) {
        infoDialogVisible.setValue(visible);
    }

    private static final Unit hideInfoDialog(g2_2 infoDialogVisible) {
        setInfoDialogVisible(infoDialogVisible, false);
        return Unit.INSTANCE;
    }

    private static final g2_2 createPickerState() {
        return e5_2.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isConfirmDialogVisible(g2_2 confirmDialogVisible) {
        return (Boolean) confirmDialogVisible.getValue();
    }

    private static final boolean isSecondaryVisible(g2_2 showSecondaryError) {
        return (Boolean) showSecondaryError.getValue();
    }

    private static final void setSecondaryVisible(g2_2 showSecondaryError, boolean visible) {
        showSecondaryError.setValue(visible);
    }

    private static final g2_2 createSelectedIndexState() {
        // The starting 0 stays until an error path stores a real string resource. It is read only
        // while showSecondaryError is true.
        return e5_2.j(0, null, 2, null);
    }

    private static final int getSelectedIndex(g2_2 messageResourceId) {
        return ((Number) messageResourceId.getValue()).intValue();
    }

    private static final void setSelectedIndex(g2_2 messageResourceId, int resourceId) {
        messageResourceId.setValue(resourceId);
    }

    private static final g2_2 createLoadingFlagState() {
        return e5_2.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isLoadingFlag(g2_2 sentFlag) {
        return (Boolean) sentFlag.getValue();
    }

    private static final void setLoadingFlag(g2_2 sentFlag, boolean visible) {
        sentFlag.setValue(visible);
    }

    private static final void setConfirmVisible(g2_2 confirmDialogVisible, boolean visible) {
        confirmDialogVisible.setValue(visible);
    }

    private static final Unit hideSheet(g2_2 sentFlag) {
        setLoadingFlag(sentFlag, false);
        return Unit.INSTANCE;
    }

    /**
     * Runs only on a RESULT_OK (-1) result; cancelled or failed pickers are ignored. With no
     * returned Intent the image is taken as the last camera capture. With an Intent, its data Uri
     * is added as a picked document, and an Intent without a Uri adds nothing.
     */
    private static final Unit handleCameraResult(EditMandatoryInfoViewModel editMandatoryInfoViewModel, Activity activity, Context context, g.a_2 result) {
        p_2.j(result, "result");
        if (result.b() == -1) {
            if (result.a() == null) {
                p_2.g(activity);
                editMandatoryInfoViewModel.handleIntent(new EditMandatoryInfoIntent.AddLastDocumentPreviewFromCamera(activity));
            } else {
                Intent data = result.a();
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

    private static final g2_2 createPermissionState() {
        return e5_2.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isPermissionGranted(g2_2 permissionGranted) {
        return (Boolean) permissionGranted.getValue();
    }

    private static final void setPermissionGranted(g2_2 permissionGranted, boolean granted) {
        permissionGranted.setValue(granted);
    }

    /**
     * permissions lists what was granted. The flag becomes true only when it holds every required
     * entry: on API 33 and up just CAMERA, below that also both storage permissions. An empty list
     * yields false.
     */
    private static final Unit onPermissionsResult(List requiredPermissions, g2_2 permissionGranted, List permissions) {
        p_2.j(permissions, "permissions");
        setPermissionGranted(permissionGranted, permissions.containsAll((Collection) requiredPermissions));
        return Unit.INSTANCE;
    }

    private static final g2_2 createRationaleState() {
        return e5_2.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isRationaleVisible(g2_2 rationaleVisible) {
        return (Boolean) rationaleVisible.getValue();
    }

    private static final void setRationaleVisible(g2_2 rationaleVisible, boolean visible) {
        rationaleVisible.setValue(visible);
    }

    private static final Unit hideRationalePrimary(g2_2 rationaleVisible) {
        setRationaleVisible(rationaleVisible, false);
        return Unit.INSTANCE;
    }

    private static final Unit hideRationaleSecondary(g2_2 rationaleVisible) {
        setRationaleVisible(rationaleVisible, false);
        return Unit.INSTANCE;
    }

    private static final e2_2 createDocIndexState() {
        return t4_2.a(0);
    }

    /**
     * Effects not matched here are ignored. For ShowErrorMessage the visibility flag and the
     * message id are both written in the same call, so the dialog never shows a stale id.
     */
    private static final Unit handleEffect(Activity activity, g2_2 sentFlag, g2_2 showSecondaryError, g2_2 messageResourceId, g2_2 infoDialogVisible, EditMandatoryInfoEffect editMandatoryInfoEffect) {
        p_2.j(editMandatoryInfoEffect, "effect");
        if (p_2.e(editMandatoryInfoEffect, EditMandatoryInfoEffect.NavigateToConfirmation.INSTANCE)) {
            // The confirmation screen is started before finish() so the transition runs from this
            // activity. With a null activity both steps are skipped.
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, EditDataConfirmationActivity.Companion.createIntent(activity, PicaFilter.WITHOUT_PICA));
            }
            if (activity != null) {
                activity.finish();
            }
        } else if (p_2.e(editMandatoryInfoEffect, EditMandatoryInfoEffect.ShowLoadInfoError.INSTANCE)) {
            setLoadingFlag(sentFlag, true);
        } else if (editMandatoryInfoEffect instanceof EditMandatoryInfoEffect.ShowErrorMessage) {
            setSecondaryVisible(showSecondaryError, true);
            setSelectedIndex(messageResourceId, ((EditMandatoryInfoEffect.ShowErrorMessage) editMandatoryInfoEffect).getMessageRes());
        } else if (p_2.e(editMandatoryInfoEffect, EditMandatoryInfoEffect.ShowInfoDialog.INSTANCE)) {
            setInfoDialogVisible(infoDialogVisible, true);
        }
        return Unit.INSTANCE;
    }

    private static final int getCurrentIndex(e2_2 docIndex) {
        return docIndex.e();
    }

    /**
     * Scaffold body for BaseScreen: the toolbar is the top bar and mainColumnContent the content.
     */
    private static final Unit scaffoldContent(g2_2 permissionGranted, g2_2 rationaleVisible, s10.a_2 onBackAction, float strokeWidth, q3_2 pathEffect, float cornerRadius, Context context, DocumentPickerCallback documentPickerCallback, Activity activity, EditMandatoryInfoViewModel editMandatoryInfoViewModel, g2_2 showSecondaryError, g2_2 messageResourceId, e.h_2 documentLauncher, e2_2 docIndex, g2_2 confirmDialogVisible, EditMandatoryInfoState editMandatoryInfoState, r_2 composer, int changed) {
        p_2.j(editMandatoryInfoState, "state");
        if (c0_2.j()) {
            c0_2.n(-1644981393, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.composables.DocumentsLayout.<anonymous> (DocumentsLayout.kt:216)");
        }
        // Keep asking for the permissions while they are not granted
        if (!isPermissionGranted(permissionGranted)) {
            setRationaleVisible(rationaleVisible, true);
        }
        // The toolbar lambda receives only the state and the back action. The body receives
        // everything the add, delete and submit handlers need.
        m4_2.o(null, null,
                m_2.e(1300373236, true,
                (s10.p_2) (innerComposer, flags) -> showSubmitButton(editMandatoryInfoState, onBackAction, (r_2) innerComposer, (Integer) flags), composer, 54), null,
                null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                m_2.e(-878127955, true,
                (q_2) (paddingValues, innerComposer, flags) -> mainColumnContent(editMandatoryInfoState, strokeWidth, pathEffect, cornerRadius, context, documentPickerCallback, activity, editMandatoryInfoViewModel, showSecondaryError, messageResourceId, permissionGranted, documentLauncher, docIndex, confirmDialogVisible, (PaddingValues) paddingValues, (r_2) innerComposer, (Integer) flags), composer, 54), composer, 384, 12582912,
                131067);
        if (c0_2.j()) {
            c0_2.m();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the white toolbar titled documents_title. Back taps go to onBackAction, and isLoading
     * comes from the current state.
     */
    private static final Unit showSubmitButton(EditMandatoryInfoState editMandatoryInfoState, s10.a_2 onBackAction, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1300373236, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.composables.DocumentsLayout.<anonymous>.<anonymous> (DocumentsLayout.kt:222)");
            }
            String stringResource = h_2.b(Strings.documents_title, composer, 0);
            boolean isLoading = editMandatoryInfoState.isLoading();
            boolean backChanged = composer.W(onBackAction);
            Object rememberedOnBack = composer.C();
            if (backChanged || rememberedOnBack == r_2.a.a()) {
                rememberedOnBack = (s10.a_2) () -> invokeAction(onBackAction);
                composer.u(rememberedOnBack);
            }
            ToolBarKt.whiteToolBar(stringResource, null, null, (s10.a_2) rememberedOnBack, isLoading, null, null, composer, 0, 102);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit invokeAction(s10.a_2 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Column order: the empty-list message (only with no documents), the description, the dashed
     * card with the add button and items, the size-limit text, then the send button.
     */
    private static final Unit mainColumnContent(EditMandatoryInfoState editMandatoryInfoState, float strokeWidth, q3_2 pathEffect, float cornerRadius, Context context, DocumentPickerCallback documentPickerCallback, Activity activity, EditMandatoryInfoViewModel editMandatoryInfoViewModel, g2_2 showSecondaryError, g2_2 messageResourceId, g2_2 permissionGranted, e.h_2 documentLauncher, e2_2 docIndex, g2_2 confirmDialogVisible, PaddingValues paddingValues, r_2 composer, int changed) {
        p_2.j(paddingValues, "paddingValues");
        if ((changed & 6) == 0) {
            changed |= composer.W(paddingValues) ? 4 : 2;
        }
        if (composer.q((changed & 0x13) != 18, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-878127955, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.composables.DocumentsLayout.<anonymous>.<anonymous> (DocumentsLayout.kt:231)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 columnModifier = l2_2.i(PaddingKt.r(PaddingKt.l(i_2.d(SizeKt.f(companion, 0.0F, 1, null), ColorTokensKt.getBackgroundColor(), null, 2, null), paddingValues),
                    0.0F, DimensionsKt.getSpacing20(), 0.0F, 0.0F, 13, null), l2_2.d(0, composer, 0, 1), false, null, false, 14, null);
            p0_2 columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), x1.e_2.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 compositionLocalMap = composer.s();
            o_2 materializedModifier = k_2.f(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            s10.a_2 nodeConstructor = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(nodeConstructor);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, columnMeasurePolicy, nodeCompanion.f());
            x5_2.i(updater, compositionLocalMap, nodeCompanion.h());
            x5_2.d(updater, compositeKeyHash, nodeCompanion.c());
            x5_2.g(updater, nodeCompanion.a());
            x5_2.i(updater, materializedModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // With at least one preview this message is left out and the description moves up.
            if (editMandatoryInfoState.getDocPreviews().isEmpty()) {
                composer.X(-1319975962);
                String stringResource = h_2.b(Strings.no_documents_message, composer, 0);
                z3_2 bodyLargeBoldStyle = z3_2.c(TypographyKt.getBodyLargeBold(composer, 0), ColorsKt.getUnspecified(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                float topPadding = DimensionsKt.getSpacing16();
                ai_2.j(stringResource, PaddingKt.r(companion, DimensionsKt.getSpacing20(), topPadding, DimensionsKt.getSpacing20(), 0.0F, 8, null), 0L, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, bodyLargeBoldStyle, composer, 0, 0, 131068);
            } else {
                composer.X(-1329383873);
            }
            composer.Q();
            String stringResource2 = h_2.b(Strings.documents_description, composer, 0);
            z3_2 bodyMediumStyle = z3_2.c(TypographyKt.getBodyMedium(composer, 0), ColorsKt.getUnspecified(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            float descriptionTopPadding = DimensionsKt.getSpacing8();
            ai_2.j(stringResource2, PaddingKt.r(companion, DimensionsKt.getSpacing20(), descriptionTopPadding, DimensionsKt.getSpacing20(), 0.0F, 8, null), 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyMediumStyle, composer, 0, 0, 131068);
            float cardRadius = DimensionsKt.getSpacing8();
            float cardElevation = t3.i_2.h(0);
            o_2 cardModifier = PaddingKt.r(PaddingKt.p(companion, DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null);
            // The border lambda depends only on stroke width, path effect and radius, so it is
            // rebuilt only when those change.
            boolean borderChanged = composer.c(strokeWidth) | composer.E(pathEffect) | composer.c(cornerRadius);
            Object rememberedBorder = composer.C();
            if (borderChanged || rememberedBorder == r_2.a.a()) {
                rememberedBorder = (s10.l_2) drawScope -> drawBackgroundBorder(strokeWidth, pathEffect, cornerRadius, (g2.f_2) drawScope);
                composer.u(rememberedBorder);
            }
            CardKt.MaterialCard(b2.j_2.b(cardModifier, (s10.l_2) rememberedBorder), null, null, t3.i_2.d(cardRadius), t3.i_2.d(cardElevation), null, null, null,
                    m_2.e(-517939525, true,
                    (s10.p_2) (innerComposer, flags) -> listContent(permissionGranted, editMandatoryInfoViewModel, activity, documentLauncher, context, showSecondaryError, messageResourceId, editMandatoryInfoState, docIndex,
                    confirmDialogVisible, (r_2) innerComposer, (Integer) flags), composer, 54), composer, 100687872, 230);
            String stringResource3 = h_2.b(Strings.documents_size_limit, composer, 0);
            z3_2 sizeLimitStyle = z3_2.c(TypographyKt.getBodyMedium(composer, 0), ColorsKt.getUnspecified(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            ai_2.j(stringResource3, PaddingKt.o(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, sizeLimitStyle, composer, 0, 0, 131068);
            String stringResource4 = h_2.b(Strings.send_documents, composer, 0);
            // The send button gets false here when there are no previews.
            boolean hasDocuments = !editMandatoryInfoState.getDocPreviews().isEmpty();
            o_2 buttonModifier = PaddingKt.o(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing24());
            // The submit callback captures the current state. It is rebuilt when the state changes
            // so the size check and the URIs match the list on screen.
            boolean submitChanged = composer.E(editMandatoryInfoState) | composer.E(context) | composer.E(documentPickerCallback) | composer.E(activity) | composer.E(editMandatoryInfoViewModel) | composer.W(showSecondaryError) | composer.W(messageResourceId);
            Object rememberedOnSubmit = composer.C();
            if (submitChanged || rememberedOnSubmit == r_2.a.a()) {
                s10.a_2 onSubmit = () -> onSubmitClick(editMandatoryInfoState, context, documentPickerCallback, activity, editMandatoryInfoViewModel, showSecondaryError, messageResourceId);
                composer.u(onSubmit);
                rememberedOnSubmit = onSubmit;
            }
            ButtonsKt.appRedButtonWhiteText((s10.a_2) rememberedOnSubmit, buttonModifier, stringResource4, hasDocuments, composer, 0, 0);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    // Dashed rounded border drawn behind the documents card
    private static final Unit drawBackgroundBorder(float strokeWidth, q3_2 pathEffect, float cornerRadius, g2.f_2 drawScope) {
        p_2.j(drawScope, "$this$drawBehind");
        long outlineColor = ColorTokensKt.getOutlineColor();
        g2.k_2 stroke = new g2.k_2(drawScope.F1(strokeWidth), 0.0F, 0, 0, pathEffect, 14, null);
        float radiusX = drawScope.F1(cornerRadius);
        float radiusY = drawScope.F1(cornerRadius);
        // The corner radius is packed as two floats in one long: X in the high 32 bits and Y in
        // the low 32. For 8.0f both halves hold 0x41000000, giving 0x4100000041000000. The
        // 0xffffffffL mask stops a negative int bit pattern from sign-extending into the X half.
        g2.f_2.P0(drawScope, outlineColor, 0L, 0L,
                d2.a_2.b((long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL), stroke,
                0.0F, null, 0, 230, null);
        return Unit.INSTANCE;
    }

    /**
     * Card contents: the upload icon, the add-document button, then one DocPreviewItem per preview
     * in list order.
     */
    private static final Unit listContent(g2_2 permissionGranted, EditMandatoryInfoViewModel editMandatoryInfoViewModel, Activity activity, e.h_2 documentLauncher, Context context, g2_2 showSecondaryError, g2_2 messageResourceId, EditMandatoryInfoState editMandatoryInfoState, e2_2 docIndex, g2_2 confirmDialogVisible, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-517939525, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.composables.DocumentsLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DocumentsLayout.kt:272)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 columnModifier = SizeKt.h(companion, 0.0F, 1, null);
            p0_2 columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), x1.e_2.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 compositionLocalMap = composer.s();
            o_2 materializedModifier = k_2.f(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            s10.a_2 nodeConstructor = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(nodeConstructor);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, columnMeasurePolicy, nodeCompanion.f());
            x5_2.i(updater, compositionLocalMap, nodeCompanion.h());
            x5_2.d(updater, compositeKeyHash, nodeCompanion.c());
            x5_2.g(updater, nodeCompanion.a());
            x5_2.i(updater, materializedModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            z0_2.c(b3.d_2.c(Drawables.document_upload, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13,
                    null), null, null, 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.g | 0x30, 120);
            String stringResource = h_2.b(Strings.add_document, composer, 0);
            o_2 addButtonModifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16());
            // The add callback reads permissionGranted when it runs, so a grant that arrives later
            // is seen without reopening the screen.
            boolean addChanged = composer.W(permissionGranted) | composer.E(editMandatoryInfoViewModel) | composer.E(activity) | composer.E(documentLauncher) | composer.E(context) | composer.W(showSecondaryError) | composer.W(messageResourceId);
            Object rememberedOnAdd = composer.C();
            if (addChanged || rememberedOnAdd == r_2.a.a()) {
                rememberedOnAdd = (s10.a_2) () -> onAddDocumentClick(editMandatoryInfoViewModel, activity, documentLauncher, context, permissionGranted, showSecondaryError, messageResourceId);
                composer.u(rememberedOnAdd);
            }
            ButtonsKt.appWhiteRedTextButton((s10.a_2) rememberedOnAdd, addButtonModifier, stringResource, composer, 0, 0);
            composer.X(1736018430);
            for (DocPreviewVO docPreview : editMandatoryInfoState.getDocPreviews()) {
                // Each item gets its own delete callback capturing its own docPreview. It is
                // rebuilt when that preview or the state changes.
                boolean itemChanged = composer.W(docIndex) | composer.E(editMandatoryInfoState) | composer.E(docPreview) | composer.W(confirmDialogVisible);
                Object rememberedOnDelete = composer.C();
                if (itemChanged || rememberedOnDelete == r_2.a.a()) {
                    rememberedOnDelete = (s10.a_2) () -> onDeleteDocumentClick(editMandatoryInfoState, docPreview, docIndex, confirmDialogVisible);
                    composer.u(rememberedOnDelete);
                }
                DocPreviewItemKt.DocPreviewItem(docPreview, (s10.a_2) rememberedOnDelete, composer, 0);
            }
            composer.Q();
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * The picker opens only after every required permission is granted. Otherwise the generic
     * error dialog shows camera_permission_required. The documents_title string is passed along
     * with the launcher and activity.
     */
    private static final Unit onAddDocumentClick(EditMandatoryInfoViewModel editMandatoryInfoViewModel, Activity activity, e.h_2 documentLauncher, Context context, g2_2 permissionGranted, g2_2 showSecondaryError, g2_2 messageResourceId) {
        if (isPermissionGranted(permissionGranted)) {
            p_2.g(activity);
            String string = context.getString(Strings.documents_title);
            p_2.i(string, "getString(...)");
            editMandatoryInfoViewModel.handleIntent(new EditMandatoryInfoIntent.PickDocumentImage(activity, documentLauncher, string));
        } else {
            setSecondaryVisible(showSecondaryError, true);
            setSelectedIndex(messageResourceId, Strings.camera_permission_required);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onDeleteDocumentClick(EditMandatoryInfoState editMandatoryInfoState, DocPreviewVO docPreview, e2_2 docIndex, g2_2 confirmDialogVisible) {
        // docPreview comes from the same list, so indexOf finds it. If two previews are equal, the
        // first one's position is stored.
        setDocIndex(docIndex, editMandatoryInfoState.getDocPreviews().indexOf(docPreview));
        setConfirmVisible(confirmDialogVisible, true);
        return Unit.INSTANCE;
    }

    private static final Unit onSubmitClick(EditMandatoryInfoState editMandatoryInfoState, Context context, DocumentPickerCallback documentPickerCallback, Activity activity, EditMandatoryInfoViewModel editMandatoryInfoViewModel, g2_2 showSecondaryError, g2_2 messageResourceId) {
        // The size check covers all previews together. If it fails, nothing is sent and the error
        // dialog shows documents_size_limit.
        if (DocumentUtilsKt.isWithinSizeLimit(editMandatoryInfoState.getDocPreviews(), context)) {
            List uris = DocumentUtilsKt.extractUris(editMandatoryInfoState.getDocPreviews());
            p_2.g(activity);
            // The preview with the extracted URIs is launched before SendDocuments is handed to
            // the view model.
            documentPickerCallback.launchDocumentPreview(uris, activity);
            editMandatoryInfoViewModel.handleIntent(EditMandatoryInfoIntent.SendDocuments.INSTANCE);
        } else {
            setSecondaryVisible(showSecondaryError, true);
            setSelectedIndex(messageResourceId, Strings.documents_size_limit);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: re-invokes DocumentsLayout with the flags that were saved when it first
     * ran.
     */
    private static final Unit DocumentsLayoutWrapper(EditMandatoryInfoViewModel editMandatoryInfoViewModel, DocumentPickerCallback userRegistrationMainPresenter, s10.a_2 onBackAction, int changedFlags, r_2 composer, int updatedFlags) {
        DocumentsLayout(editMandatoryInfoViewModel, userRegistrationMainPresenter, onBackAction, composer, o3_2.a(changedFlags | 1));
        return Unit.INSTANCE;
    }

    private static final void setDocIndex(e2_2 docIndex, int index) {
        docIndex.g(index);
    }

    private static final Unit onConfirmDelete(EditMandatoryInfoViewModel editMandatoryInfoViewModel, g2_2 confirmDialogVisible, e2_2 docIndex) {
        // The dialog is hidden before the removal intent is sent. The removal uses the index
        // stored when the delete icon was tapped.
        setConfirmVisible(confirmDialogVisible, false);
        editMandatoryInfoViewModel.handleIntent(new EditMandatoryInfoIntent.RemoveDocumentFromRequest(getCurrentIndex(docIndex)));
        return Unit.INSTANCE;
    }
}

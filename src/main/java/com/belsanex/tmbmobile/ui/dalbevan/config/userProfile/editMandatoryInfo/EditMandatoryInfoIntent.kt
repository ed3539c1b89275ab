/*
 * Each subclass is one user action or setup step of the edit-mandatory-info flow. The setters each
 * carry one form field, the send carries the activity it needs, and the document intents carry
 * what picking, adding and removing an image take. Steps without data are objects; those with data
 * are plain classes, so two sends with equal values are separate instances.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO

/**
 * What the edit-mandatory-info form (EditMandatoryInfoForm) and its documents step (DocumentsLayout)
 * ask of EditMandatoryInfoViewModel. SendDocuments is sent by the documents step after it has handed
 * the documents to its presenter.
 */
@Keep
abstract class EditMandatoryInfoIntent {
    /**
     * EditMandatoryInfoActivity sends this only when there is no saved state, so a rotation does
     * not refill the form over the user's edits.
     */
    class InitUserEditRequestAndLoadDocumentTypes(val user: CustomerDalbeVanBO) : EditMandatoryInfoIntent()
    object LoadDocumentTypes : EditMandatoryInfoIntent()
    class SetName(val value: String) : EditMandatoryInfoIntent()
    class SetFirstSurname(val value: String) : EditMandatoryInfoIntent()
    class SetSecondSurname(val value: String) : EditMandatoryInfoIntent()
    class SetBirthDate(val value: String) : EditMandatoryInfoIntent()
    class SetDocumentType(val value: DocumentTypeDalbevanBO) : EditMandatoryInfoIntent()
    class SetNumberDocument(val value: String) : EditMandatoryInfoIntent()
    class SetPica(val value: Boolean) : EditMandatoryInfoIntent()
    class SendEditRequestWithPicaOrNavigateToDocuments(val activity: Activity) : EditMandatoryInfoIntent()
    object CloseClicked : EditMandatoryInfoIntent()
    /**
     * The launcher is the one whose result callback receives the picked image.
     */
    class PickDocumentImage(val from: Activity, val launcher: ActivityResultLauncher<Intent>, val title: String) : EditMandatoryInfoIntent()
    class AddLastDocumentPreviewFromCamera(val from: Activity) : EditMandatoryInfoIntent()
    class AddDocPreviewFromDocuments(val uri: Uri, val applicationContext: Context) : EditMandatoryInfoIntent()
    class RemoveDocumentFromRequest(val index: Int) : EditMandatoryInfoIntent()
    object SendDocuments : EditMandatoryInfoIntent()
}

/*
 * Lists the one-shot outcomes the view model emits to the edit-mandatory-info screens: steps
 * forward, closing, and error or info dialogs. ShowErrorMessage is the only one that carries data.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo

import androidx.annotation.Keep

/**
 * What EditMandatoryInfoViewModel tells the edit-mandatory-info screens once: the form's
 * (EditMandatoryInfoForm) and the documents step's (DocumentsLayout).
 */
@Keep
sealed class EditMandatoryInfoEffect {
    object Close : EditMandatoryInfoEffect()
    object Finish : EditMandatoryInfoEffect()
    object ProfileUpdated : EditMandatoryInfoEffect()
    object NavigateToDocuments : EditMandatoryInfoEffect()
    object NavigateToConfirmation : EditMandatoryInfoEffect()
    object PicaRejected : EditMandatoryInfoEffect()
    object ShowGenericError : EditMandatoryInfoEffect()
    object ShowInfoDialog : EditMandatoryInfoEffect()
    object ShowLoadInfoError : EditMandatoryInfoEffect()
    /**
     * Being a class, not an object, each emission is a new instance, so two messages with the same
     * id are still unequal values.
     */
    class ShowErrorMessage(val messageRes: Int) : EditMandatoryInfoEffect()
}

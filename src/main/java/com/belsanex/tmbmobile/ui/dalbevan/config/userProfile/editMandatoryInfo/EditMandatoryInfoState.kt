/*
 * Immutable state for the mandatory-info edit screen. It holds the registration request being
 * edited, the ID document types, the document previews and two boolean flags.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo

import androidx.annotation.Keep

import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO

import docs.preview.IdDocType

import java.util.ArrayList

@Keep
data class EditMandatoryInfoState(
    val isLoading: Boolean = false,

    val userEditRequest: UserRegistrationRequestBO = UserRegistrationRequestBO(),
    val documentTypes: List<IdDocType> = emptyList(),
    val docPreviews: ArrayList<DocPreviewVO> = arrayListOf(),
    val checkChangesAtForm: Boolean = false
)

package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo

import android.content.Context
import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserEditAdditionalInfoRequestBO

/**
 * What the edit-additional-info screen (EditAdditionalInfoLayout) asks of
 * EditAdditionalInfoViewModel: the form filled from the customer, and the edited request sent.
 */
@Keep
sealed class EditAdditionalInfoIntent {
    class InitUserEditRequest(val customerDalbeVan: CustomerDalbeVanBO) : EditAdditionalInfoIntent()
    class SendEditRequest(val context: Context, val userEditRequest: UserEditAdditionalInfoRequestBO) : EditAdditionalInfoIntent()
}

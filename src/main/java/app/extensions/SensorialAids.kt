package app.extensions

import app.customer2.EditSensorialAidKt
import com.melnenex.domain.usecase.models.dalbevan.customer.UserEditAdditionalInfoRequestBO

/*
 * The sensorial aids of an additional-info request as the edit screen (EditAdditionalInfoLayout)
 * switches them, through the request's own rules (EditSensorialAidKt).
 */

fun UserEditAdditionalInfoRequestBO.addSensorialAid(aid: String) = EditSensorialAidKt.addSensorialAidType(this, aid)

fun UserEditAdditionalInfoRequestBO.removeSensorialAid(aid: String) = EditSensorialAidKt.removeSensorialAidType(this, aid)

// The session's T-Mobilitat customer (DalbevanSessionData.getDalbevanCustomer) as the property the
// card activation's view model (NtiuCardActivationViewModel) reads.
@file:JvmName("NtiuCardActivationSession")
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation

import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO

val DalbevanSessionData.dalbevanCustomer: CustomerDalbeVanBO? get() = getDalbevanCustomer()

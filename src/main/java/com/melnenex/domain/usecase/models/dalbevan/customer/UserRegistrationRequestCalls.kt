@file:JvmName("UserRegistrationRequestCalls")

package com.melnenex.domain.usecase.models.dalbevan.customer

/** The request's birthday in the registration's date form (see UserRegistrationRequestKt), as an extension. */
fun UserRegistrationRequestBO.getDalbevanDateRegistrationFormat(): String? =
    UserRegistrationRequestKt.getDalbevanDateRegistrationFormat(this)

package com.melnenex.domain.usecase.models.dalbevan.customer

/** Kotlin callers' form of UserRegistrationRequestKt.hasMandatoryEmptyFields. */
fun UserRegistrationRequestBO.hasMandatoryEmptyFields(): Boolean =
    UserRegistrationRequestKt.hasMandatoryEmptyFields(this)

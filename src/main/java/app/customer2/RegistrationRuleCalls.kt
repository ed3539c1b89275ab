@file:JvmName("RegistrationRuleCalls")

package app.customer2

import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO

/**
 * The registration request's rules in the extension form the Kotlin view models call; the work is
 * in RegistrationRulesKt.
 */
fun UserRegistrationRequestBO.hasMissingFields(): Boolean = RegistrationRulesKt.hasMissingFields(this)

fun UserRegistrationRequestBO.isAdult(): Boolean = RegistrationRulesKt.isAdult(this)

fun UserRegistrationRequestBO.isDocumentFormatValid(): Boolean = RegistrationRulesKt.isDocumentFormatValid(this)

fun UserRegistrationRequestBO.isDocumentNumberValid(): Boolean = RegistrationRulesKt.isDocumentNumberValid(this)

/*
 * Converts catalog DTOs for languages, labels, reservation info and reservation types into their
 * use-case BO counterparts through extension functions. Reservation info conversion is the entry
 * point: it converts its labels, each label converts its own language list, and the reservation
 * type maps one enum constant to another.
 */
package app.catalog.mapper

import com.melnenex.domain.repositories.models.ecommerce.LabelDTO
import com.melnenex.domain.repositories.models.ecommerce.LanguageDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationTypeDTO
import com.melnenex.domain.usecase.models.catalog.LabelBO
import com.melnenex.domain.usecase.models.catalog.LanguageBO
import com.melnenex.domain.usecase.models.catalog.ReservationInfoBO
import com.melnenex.domain.usecase.models.catalog.ReservationTypeBO

fun LanguageDTO.toLanguageBO() = LanguageBO(
    description = this.description,
    languageCode = this.languageCode,
    name = this.name,
)

fun List<LanguageDTO>.toLanguageBOList() = map { it.toLanguageBO() }

fun LabelDTO.toLabelBO() = LabelBO(
    code = this.code,
    language = this.language.toLanguageBOList() as ArrayList<LanguageBO>
)

fun List<LabelDTO>.toLabelBOList() = map { it.toLabelBO() }

/**
 * Missing DTO fields become defaults rather than nulls: a null booking service code becomes an
 * empty string and null labels become an empty list. A null reservation type stays null.
 */
fun ReservationInfoDTO.toReservationInfoBO() = ReservationInfoBO(
    bookingServiceCode = this.bookingServiceCode ?: "",
    labels = this.labels?.let { it.toLabelBOList() } ?: listOf(),
    reservationType = this.reservationType?.let { it.toReservationTypeBO() }
)

/**
 * The when has no else branch, so adding a constant to ReservationTypeDTO stops compilation until
 * a matching BO constant is mapped here.
 */
fun ReservationTypeDTO.toReservationTypeBO() = when (this) {
    ReservationTypeDTO.HORA_MULTIPLE -> ReservationTypeBO.HORA_MULTIPLE
    ReservationTypeDTO.HORA_UNICA -> ReservationTypeBO.HORA_UNICA
}

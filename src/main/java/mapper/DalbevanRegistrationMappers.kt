/*
 * Gives the registration models extension-function forms, so each mapping's direction reads from
 * its receiver. The registration request goes out as a DTO, while the responses and document types
 * come back as BOs. Each function is a single call into DalbevanBoToDtoMapper or
 * DalbevanDtoToBoMapper.
 */
package mapper

import app.mapper.DalbevanBoToDtoMapper
import app.mapper.DalbevanDtoToBoMapper
import com.melnenex.domain.repositories.models.dalbevan.customer.AdultCustomerRequestResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.customer.DocumentTypeDalbevanDTO
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationResponseDTO
import com.melnenex.domain.usecase.models.dalbevan.customer.AdultCustomerRequestResponseBO
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationResponseBO

/*
 * The registration service's (wus2.DalbeVanRegistrationService) mappings, as the app's DTO/BO
 * mappers (DalbevanBoToDtoMapper, DalbevanDtoToBoMapper) make them.
 */

fun UserRegistrationRequestBO.toUserRegistrationRequestDTO(): UserRegistrationRequestDTO =
    DalbevanBoToDtoMapper.toUserRegistrationRequestDTO(this)

fun AdultCustomerRequestResponseDTO.toAdultCustomerRequestResponseBO(): AdultCustomerRequestResponseBO =
    DalbevanDtoToBoMapper.toAdultCustomerRequestResponseBO(this)

fun UserRegistrationResponseDTO.toUserRegistrationResponseBO(): UserRegistrationResponseBO =
    DalbevanDtoToBoMapper.toUserRegistrationResponseBO(this)

/**
 * Hands the whole list to the list mapper in one call instead of mapping each element here, so an
 * empty list also goes through that mapper.
 */
fun List<DocumentTypeDalbevanDTO>.toDocumentTypeDalbevanBOList(): List<DocumentTypeDalbevanBO> =
    DalbevanDtoToBoMapper.toDocumentTypeDalbevanBOList(this)

/*
 * Converts a pending customer request from its repository model to its use-case model. Id,
 * customer, registration date and description are copied as they are, and status and type are
 * converted through SupportRequestMapper.
 */
package app.mapper;

import com.melnenex.domain.repositories.models.dalbevan.customer.CustomerPendingRequestDTO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerPendingRequestBO;

import app.support.SupportRequestMapper;

public abstract class CustomerPendingRequestMapper {
    public static final CustomerPendingRequestBO toCustomerPendingRequestBO(CustomerPendingRequestDTO dto) {
        // A null status or type stays null instead of being passed to the support mapper.
        return new CustomerPendingRequestBO(
                dto.getRequestId(),
                dto.getCustomerId(),
                dto.getStatus() != null ?
                        SupportRequestMapper.toPendingRequestStatusBO(dto.getStatus()) : null,
                dto.getType() != null ?
                        SupportRequestMapper.toPendingRequestTypeBO(dto.getType()) : null,
                dto.getRegistrationDate(),
                dto.getDescription()
        );
    }
}

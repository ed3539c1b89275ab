/*
 * Converts support-request data between repository DTOs and use-case BOs. Locale goes from BO to
 * DTO, while historic items, pending requests with their status and type, and support pins go from
 * DTO to BO. Enum conversions map each constant to the constant of the same name and throw
 * NoWhenBranchMatchedException for any constant not listed. Nullable strings in a DTO mostly
 * become empty strings in the BO, while dates and some ids pass through unchanged. Each mapper
 * first checks its receiver for null and throws if it is null.
 */
package app.support;

import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.LocaleHistoricRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.MediumHistoricItemDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.MediumRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestStatusDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestTypeDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinEmailDTO;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.MediumHistoricItemBO;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.MediumRequestBO;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.PendingRequestBO;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.PendingRequestStatusBO;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.PendingRequestTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.SupportPinBO;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.SupportPinEmailBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only static functions; nothing here keeps state between calls.
 */
public abstract class SupportRequestMapper {

    /**
     * ENGLISH, SPANISH and CATALAN are the only constants mapped; the null check above runs first,
     * so a null receiver fails there rather than in the switch.
     */
    public static final LocaleHistoricRequestDTO toLocaleHistoricRequestDTO(LocaleHistoricRequestBO localeHistoricRequestBO) {
        Intrinsics.checkNotNullParameter(localeHistoricRequestBO, "<this>");
        switch (localeHistoricRequestBO) {
            case ENGLISH:
                return LocaleHistoricRequestDTO.ENGLISH;
            case SPANISH:
                return LocaleHistoricRequestDTO.SPANISH;
            case CATALAN:
                return LocaleHistoricRequestDTO.CATALAN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each string field is given a "" default on its own, so a DTO whose strings are all null
     * still yields a BO with no null strings; startDate, endDate and operationDate pass through
     * and may be null.
     */
    public static final MediumHistoricItemBO toMediumHistoricItemBO(MediumHistoricItemDTO mediumHistoricItemDTO) {
        Intrinsics.checkNotNullParameter(mediumHistoricItemDTO, "<this>");
        String locale = mediumHistoricItemDTO.getLocale();
        if (locale == null) {
            locale = "";
        }
        String agencyCode = mediumHistoricItemDTO.getAgencyCode();
        if (agencyCode == null) {
            agencyCode = "";
        }
        String productCode = mediumHistoricItemDTO.getProductCode();
        if (productCode == null) {
            productCode = "";
        }
        String operationType = mediumHistoricItemDTO.getOperationType();
        if (operationType == null) {
            operationType = "";
        }
        java.util.Date startDate = mediumHistoricItemDTO.getStartDate();
        java.util.Date endDate = mediumHistoricItemDTO.getEndDate();
        String serialNumber = mediumHistoricItemDTO.getSerialNumber();
        if (serialNumber == null) {
            serialNumber = "";
        }
        String serialId = mediumHistoricItemDTO.getSerialId();
        if (serialId == null) {
            serialId = "";
        }
        String transactionId = mediumHistoricItemDTO.getTransactionId();
        if (transactionId == null) {
            transactionId = "";
        }
        String transactionNumber = mediumHistoricItemDTO.getTransactionNumber();
        if (transactionNumber == null) {
            transactionNumber = "";
        }
        java.util.Date operationDate = mediumHistoricItemDTO.getOperationDate();
        String agency = mediumHistoricItemDTO.getAgency();
        if (agency == null) {
            agency = "";
        }
        String operation = mediumHistoricItemDTO.getOperation();
        if (operation == null) {
            operation = "";
        }
        String transaction = mediumHistoricItemDTO.getTransaction();
        if (transaction == null) {
            transaction = "";
        }
        String description = mediumHistoricItemDTO.getDescription();
        if (description == null) {
            description = "";
        }
        String station = mediumHistoricItemDTO.getStation();
        if (station == null) {
            station = "";
        }
        String area = mediumHistoricItemDTO.getArea();
        // The seventeen arguments are positional and in this exact order, so adding or reordering
        // a field in either class means editing this call to match.
        return new MediumHistoricItemBO(locale, agencyCode, productCode, operationType, startDate, endDate, serialNumber, serialId, transactionId, transactionNumber, operationDate, agency, operation, transaction, description, station, area != null ? area : "");
    }

    public static final List<MediumHistoricItemBO> toMediumHistoricItemBOList(List<MediumHistoricItemDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<MediumHistoricItemDTO> iterable = (Iterable) list;
        // Because a List is a Collection, collectionSizeOrDefault returns its size, so the
        // ArrayList is allocated once at the right capacity; the 10 applies only to iterables that
        // are not collections.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Order is kept, so the i-th DTO becomes the i-th BO; a null element fails at the null
        // check in toMediumHistoricItemBO.
        for (MediumHistoricItemDTO mediumHistoricItemDTO : iterable) {
            arrayList.add(toMediumHistoricItemBO(mediumHistoricItemDTO));
        }
        return (List) arrayList;
    }

    public static final MediumRequestBO toMediumRequestBO(MediumRequestDTO mediumRequestDTO) {
        Intrinsics.checkNotNullParameter(mediumRequestDTO, "<this>");
        // requestStatus must be non-null because toPendingRequestStatusBO rejects null; requestId
        // and format pass through as they are.
        return new MediumRequestBO(mediumRequestDTO.getRequestId(), toPendingRequestStatusBO(mediumRequestDTO.getRequestStatus()), mediumRequestDTO.getFormat());
    }

    public static final PendingRequestBO toPendingRequestBO(PendingRequestDTO pendingRequestDTO) {
        Intrinsics.checkNotNullParameter(pendingRequestDTO, "<this>");
        PendingRequestTypeDTO requestType = pendingRequestDTO.getRequestType();
        // A missing request type stays null in the BO, while a missing medium request throws at
        // the null check in toMediumRequestBO.
        return new PendingRequestBO(requestType != null ? toPendingRequestTypeBO(requestType) : null, toMediumRequestBO(pendingRequestDTO.getMediumRequest()));
    }

    public static final PendingRequestStatusBO toPendingRequestStatusBO(PendingRequestStatusDTO pendingRequestStatusDTO) {
        Intrinsics.checkNotNullParameter(pendingRequestStatusDTO, "<this>");
        // Four statuses map across: PENDING, EXECUTING, VERIFIED and REFUSED; any other constant
        // throws.
        switch (pendingRequestStatusDTO) {
            case PENDING:
                return PendingRequestStatusBO.PENDING;
            case EXECUTING:
                return PendingRequestStatusBO.EXECUTING;
            case VERIFIED:
                return PendingRequestStatusBO.VERIFIED;
            case REFUSED:
                return PendingRequestStatusBO.REFUSED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final PendingRequestTypeBO toPendingRequestTypeBO(PendingRequestTypeDTO pendingRequestTypeDTO) {
        Intrinsics.checkNotNullParameter(pendingRequestTypeDTO, "<this>");
        // Seventeen request types map by name, for example CANCEL_RECHARGE to CANCEL_RECHARGE; a
        // DTO constant outside this list throws instead of falling back to a default.
        switch (pendingRequestTypeDTO) {
            case CHARGE:
                return PendingRequestTypeBO.CHARGE;
            case RECHARGE:
                return PendingRequestTypeBO.RECHARGE;
            case BLOCK_MEDIUM:
                return PendingRequestTypeBO.BLOCK_MEDIUM;
            case UNBLOCK_MEDIUM:
                return PendingRequestTypeBO.UNBLOCK_MEDIUM;
            case CREATE_ADULT:
                return PendingRequestTypeBO.CREATE_ADULT;
            case CREATE_MINOR:
                return PendingRequestTypeBO.CREATE_MINOR;
            case UPDATE_CUSTOMER:
                return PendingRequestTypeBO.UPDATE_CUSTOMER;
            case CREATE_CUSTOMER_PROFILE:
                return PendingRequestTypeBO.CREATE_CUSTOMER_PROFILE;
            case UPDATE_CUSTOMER_PROFILE:
                return PendingRequestTypeBO.UPDATE_CUSTOMER_PROFILE;
            case MEDIUM:
                return PendingRequestTypeBO.MEDIUM;
            case BLOCK_PRODUCT:
                return PendingRequestTypeBO.BLOCK_PRODUCT;
            case UNBLOCK_PRODUCT:
                return PendingRequestTypeBO.UNBLOCK_PRODUCT;
            case UNSUBSCRIBE_MEDIUM:
                return PendingRequestTypeBO.UNSUBSCRIBE_MEDIUM;
            case LINK_PROFILE_TO_MEDIUM:
                return PendingRequestTypeBO.LINK_PROFILE_TO_MEDIUM;
            case UNLINK_PROFILE_TO_MEDIUM:
                return PendingRequestTypeBO.UNLINK_PROFILE_TO_MEDIUM;
            case UPDATE_MEDIUM_PROFILE:
                return PendingRequestTypeBO.UPDATE_MEDIUM_PROFILE;
            case CANCEL_RECHARGE:
                return PendingRequestTypeBO.CANCEL_RECHARGE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final SupportPinBO toSupportPinBO(SupportPinDTO supportPinDTO) {
        Intrinsics.checkNotNullParameter(supportPinDTO, "<this>");
        // The pin passes through with no "" default, unlike the email below.
        return new SupportPinBO(supportPinDTO.getPin());
    }

    public static final SupportPinEmailBO toSupportPinEmailBO(SupportPinEmailDTO supportPinEmailDTO) {
        Intrinsics.checkNotNullParameter(supportPinEmailDTO, "<this>");
        String email = supportPinEmailDTO.getEmail();
        // A null email becomes "", so the BO never holds a null email.
        if (email == null) {
            email = "";
        }
        return new SupportPinEmailBO(email);
    }
}

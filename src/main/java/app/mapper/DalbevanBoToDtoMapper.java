package app.mapper;

import com.melnenex.domain.repositories.models.dalbevan.customer.DocumentDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.DocumentTypeDalbevanDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.ShipmentNotificationTypeDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserEditAdditionalInfoRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationRequestDTO;
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.ShipmentNotificationTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserEditAdditionalInfoRequestBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class DalbevanBoToDtoMapper {

    /**
     * Maps each use-case document type to the repository constant of the same meaning, so PASSPORT
     * becomes the repository constant PASSAPORT. A null argument throws NullPointerException at
     * the switch, because the switch dereferences the enum.
     */
    public static final DocumentTypeDalbevanDTO toDocumentTypeDalbevanDTO(DocumentTypeDalbevanBO bo) {
        switch (bo) {
            case DNI:
                return DocumentTypeDalbevanDTO.DNI;
            case PASSPORT:
                return DocumentTypeDalbevanDTO.PASSAPORT;
            case NIE:
                return DocumentTypeDalbevanDTO.NIE;
            case IDENTIFICATION_DOCUMENT:
                return DocumentTypeDalbevanDTO.IDENTIFICATION_DOCUMENT;
            case NIF:
                return DocumentTypeDalbevanDTO.NIF;
            case FAMILY_BOOK:
                return DocumentTypeDalbevanDTO.FAMILY_BOOK;
            // Any constant not listed here, including OTHER itself, becomes OTHER rather than
            // failing.
            default:
                return DocumentTypeDalbevanDTO.OTHER;
        }
    }

    public static final DocumentDTO toDocumentDTO(DocumentBO bo) {
        return new DocumentDTO(
                toDocumentTypeDalbevanDTO(bo.getDocumentType()),
                bo.getFileType(),
                bo.getDocument()
        );
    }

    /**
     * Keeps input order and returns a new list. An empty input gives an empty list, and a null
     * input throws when it is iterated.
     */
    public static final List<DocumentDTO> toDocumentDTOList(List<DocumentBO> bos) {
        Iterable<DocumentBO> iterable = bos;
        // collectionSizeOrDefault sizes the buffer to the input's size when the input is a
        // Collection, and to 10 otherwise.
        Collection<DocumentDTO> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DocumentBO item : iterable) {
            result.add(toDocumentDTO(item));
        }
        return CollectionsKt.toList(result);
    }

    /**
     * The registration date is formatted by getDalbevanDateRegistrationFormat rather than copied.
     * A null document list stays null, but the shipment notification must be non-null because it
     * goes straight into a switch.
     */
    public static final UserRegistrationRequestDTO toUserRegistrationRequestDTO(UserRegistrationRequestBO bo) {
        return new UserRegistrationRequestDTO(
                toDocumentTypeDalbevanDTO(bo.getDocumentType()),
                bo.getDocumentNumber(),
                bo.getName(),
                bo.getLastName(),
                bo.getSecondLastName(),
                UserRegistrationRequestKt.getDalbevanDateRegistrationFormat(bo),
                bo.getPica(),
                bo.getCountry(),
                bo.getProvince(),
                bo.getCity(),
                bo.getEmail(),
                bo.getTelephone(),
                bo.getPrefix(),
                bo.getLocale(),
                bo.getSensorialAidTpe(),
                bo.getAgencyId(),
                bo.getManagementType(),
                bo.getDocuments() != null ?
                        toDocumentDTOList(bo.getDocuments()) : null,
                bo.getLinkAccount(),
                toShipmentNotificationTypeDTO(bo.getShipmentNotification()),
                bo.getSensorialAidType()
        );
    }

    /**
     * Each of the four constants maps one to one, and there is no default result.
     */
    public static final ShipmentNotificationTypeDTO toShipmentNotificationTypeDTO(ShipmentNotificationTypeBO bo) {
        switch (bo) {
            case NO_NOTIFICATIONS:
                return ShipmentNotificationTypeDTO.NO_NOTIFICATIONS;
            case ONLY_EMAIL:
                return ShipmentNotificationTypeDTO.ONLY_EMAIL;
            case ONLY_SMS:
                return ShipmentNotificationTypeDTO.ONLY_SMS;
            case SMS_AND_EMAIL:
                return ShipmentNotificationTypeDTO.SMS_AND_EMAIL;
            default:
                break;
        }
        // Reached only by a constant outside the four cases, which fails with Kotlin's
        // NoWhenBranchMatchedException instead of returning null.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Copies the contact and locale fields directly; as with registration, a null shipment
     * notification throws.
     */
    public static final UserEditAdditionalInfoRequestDTO toUserEditAdditionalInfoRequestDTO(final UserEditAdditionalInfoRequestBO bo) {
        return new UserEditAdditionalInfoRequestDTO(
                bo.getCountry(),
                bo.getProvince(),
                bo.getCity(),
                bo.getEmail(),
                bo.getTelephone(),
                bo.getPrefix(),
                bo.getLocale(),
                toShipmentNotificationTypeDTO(bo.getShipmentNotification()),
                bo.getSensorialAidType()
        );
    }
}

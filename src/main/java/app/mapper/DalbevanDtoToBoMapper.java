/*
 * Converts repository customer models into use-case models: authorized users with their mediums
 * and profiles, registration and adult-request responses, bonus history, the full customer record
 * and two enums. Each list is built by mapping its items in order into a presized ArrayList, which
 * is then copied with CollectionsKt.toList. toCustomerDalbeVanBO replaces every missing string
 * with an empty string, a missing birthday with the current time and missing lists with empty
 * ones, while the smaller mappers pass nulls through. Document types map to OTHER when null or
 * unknown, whereas shipment notification types have no fallback and throw.
 */
package app.mapper;

import com.melnenex.domain.repositories.models.dalbevan.customer.AdultCustomerRequestResponseDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.CustomerDalbeVanDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.DocumentTypeDalbevanDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.ShipmentNotificationTypeDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserAuthorizedDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserHistoricBonusDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserProfileDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationResponseDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.MediumDTO;
import com.melnenex.domain.usecase.models.dalbevan.customer.AdultCustomerRequestResponseBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.MediumBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.ShipmentNotificationTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserHistoricBonusBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationResponseBO;

import app.mapping.MediumMapper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class DalbevanDtoToBoMapper {

    /**
     * Maps each profile in order into a buffer sized to the input and copies it with toList. A
     * null list throws when it is iterated.
     */
    public static final List<UserProfileBO> toUserProfileBOList(List<UserProfileDTO> dtos) {
        Iterable<UserProfileDTO> iterable = dtos;
        Collection<UserProfileBO> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (UserProfileDTO item : iterable) {
            destination.add(toUserProfileBO(item));
        }
        return CollectionsKt.toList(destination);
    }

    /**
     * Fields pass through without null defaults, unlike in toCustomerDalbeVanBO.
     */
    public static final UserProfileBO toUserProfileBO(UserProfileDTO dto) {
        return new UserProfileBO(dto.getProfileCode(), dto.getAgencyId(), dto.getStartValidity(), dto.getEndValidity());
    }

    /**
     * Follows the same pattern as toUserProfileBOList, producing one UserAuthorizedBO per item.
     */
    public static final List<UserAuthorizedBO> toUserAuthorizedBOList(List<UserAuthorizedDTO> dtos) {
        Iterable<UserAuthorizedDTO> iterable = dtos;
        Collection<UserAuthorizedBO> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (UserAuthorizedDTO item : iterable) {
            destination.add(toUserAuthorizedBO(item));
        }
        return CollectionsKt.toList(destination);
    }

    /**
     * Missing last names become empty strings, but name, customer id and birthday are passed on
     * exactly as received.
     */
    public static final UserAuthorizedBO toUserAuthorizedBO(UserAuthorizedDTO dto) {
        List<MediumDTO> mediums = dto.getMediums();
        ArrayList<MediumBO> mediumBOs = null;
        // A null mediums list stays null instead of becoming empty, so users of the result must
        // handle null. An empty input list yields an empty ArrayList.
        if (mediums != null) {
            mediumBOs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediums, 10));
            for (MediumDTO medium : mediums) {
                mediumBOs.add(MediumMapper.toMediumBO(medium));
            }
        }
        // The profiles list is likewise null when absent, unlike in toCustomerDalbeVanBO, which
        // substitutes an empty list.
        return new UserAuthorizedBO(
                dto.getCustomerId(),
                dto.getName(),
                dto.getLastName() != null ? dto.getLastName() : "",
                dto.getSecondLastName() != null ? dto.getSecondLastName() : "",
                dto.getBirthday(),
                mediumBOs,
                dto.getProfiles() != null ? DalbevanDtoToBoMapper.toUserProfileBOList(dto.getProfiles()) : null
        );
    }

    /**
     * Copies the three fields with no defaults, so nulls pass through to the constructor.
     */
    public static final UserRegistrationResponseBO toUserRegistrationResponseBO(UserRegistrationResponseDTO dto) {
        return new UserRegistrationResponseBO(dto.getCustomerId(), dto.getEmail(), dto.getAnotherTMBManagerAccount());
    }

    /**
     * Copies a bonus history entry field for field, with no defaults.
     */
    public static final UserHistoricBonusBO toUserHistoricBonusBO(UserHistoricBonusDTO dto) {
        return new UserHistoricBonusBO(dto.getProfileName(), dto.getOperation(), dto.getRegisterDate(), dto.getStartValidity(), dto.getEndValidity());
    }

    /**
     * Each nullable string is replaced by "" before construction, so none of these text fields in
     * the result is null. For example, a DTO with no phone yields phone "".
     */
    public static final CustomerDalbeVanBO toCustomerDalbeVanBO(CustomerDalbeVanDTO dto) {
        String customerId = dto.getCustomerId();
        if (customerId == null) {
            customerId = "";
        }
        String documentType = dto.getDocumentType();
        if (documentType == null) {
            documentType = "";
        }
        String documentNumber = dto.getDocumentNumber();
        if (documentNumber == null) {
            documentNumber = "";
        }
        String name = dto.getName();
        if (name == null) {
            name = "";
        }
        String lastName = dto.getLastName();
        if (lastName == null) {
            lastName = "";
        }
        String secondLastName = dto.getSecondLastName();
        if (secondLastName == null) {
            secondLastName = "";
        }
        Date birthday = dto.getBirthday();
        if (birthday == null) {
            // A missing birthday becomes the moment of mapping, so two calls on the same DTO can
            // produce different birthdays.
            birthday = new Date();
        }
        String prefix = dto.getPrefix();
        if (prefix == null) {
            prefix = "";
        }
        String phone = dto.getPhone();
        if (phone == null) {
            phone = "";
        }
        String email = dto.getEmail();
        if (email == null) {
            email = "";
        }
        String locale = dto.getLocale();
        if (locale == null) {
            locale = "";
        }
        String country = dto.getCountry();
        if (country == null) {
            country = "";
        }
        String province = dto.getProvince();
        if (province == null) {
            province = "";
        }
        String city = dto.getCity();
        if (city == null) {
            city = "";
        }
        // The raw List's element type is taken as it is, and null becomes Kotlin's empty list.
        List sensorialAidType = dto.getSensorialAidType();
        if (sensorialAidType == null) {
            sensorialAidType = CollectionsKt.emptyList();
        }
        // Profiles are read once here and replaced by an empty list when null. In the call below,
        // the shipment notification is the only field left null when absent, and the manager
        // customer id defaults to "".
        List<UserProfileDTO> profiles = dto.getProfiles();
        // the 18th argument is the constructor's default state, LINKED
        return new CustomerDalbeVanBO(
                customerId,
                documentType,
                documentNumber,
                name,
                lastName,
                secondLastName,
                birthday,
                prefix,
                phone,
                email,
                locale,
                country,
                province,
                city,
                sensorialAidType,
                dto.getShipmentNotification() != null ?
                        toShipmentNotificationTypeBO(dto.getShipmentNotification()) : null,
                dto.getManagerCustomerId() != null ?
                        dto.getManagerCustomerId() : "",
                com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan.LINKED, profiles != null ? DalbevanDtoToBoMapper.toUserProfileBOList(profiles) : CollectionsKt.emptyList()
        );
    }

    /**
     * Null and unknown entries both map to OTHER, so the output list has the same size as the
     * input.
     */
    public static final List<DocumentTypeDalbevanBO> toDocumentTypeDalbevanBOList(List<DocumentTypeDalbevanDTO> dtos) {
        Iterable<DocumentTypeDalbevanDTO> iterable = dtos;
        Collection<DocumentTypeDalbevanBO> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DocumentTypeDalbevanDTO item : iterable) {
            result.add(toDocumentTypeDalbevanBO(item));
        }
        return CollectionsKt.toList(result);
    }

    public static final DocumentTypeDalbevanBO toDocumentTypeDalbevanBO(DocumentTypeDalbevanDTO dto) {
        // Null is handled before the switch, which would otherwise throw NullPointerException.
        if (dto == null) {
            return DocumentTypeDalbevanBO.OTHER;
        }
        // The repository's PASSAPORT is the use-case PASSPORT, and any unlisted constant falls
        // through to OTHER.
        switch (dto) {
            case DNI:
                return DocumentTypeDalbevanBO.DNI;
            case NIE:
                return DocumentTypeDalbevanBO.NIE;
            case PASSAPORT:
                return DocumentTypeDalbevanBO.PASSPORT;
            case NIF:
                return DocumentTypeDalbevanBO.NIF;
            case FAMILY_BOOK:
                return DocumentTypeDalbevanBO.FAMILY_BOOK;
            case IDENTIFICATION_DOCUMENT:
                return DocumentTypeDalbevanBO.IDENTIFICATION_DOCUMENT;
            default:
                return DocumentTypeDalbevanBO.OTHER;
        }
    }

    public static final ShipmentNotificationTypeBO toShipmentNotificationTypeBO(ShipmentNotificationTypeDTO dto) {
        switch (dto) {
            case NO_NOTIFICATIONS:
                return ShipmentNotificationTypeBO.NO_NOTIFICATIONS;
            case ONLY_EMAIL:
                return ShipmentNotificationTypeBO.ONLY_EMAIL;
            case ONLY_SMS:
                return ShipmentNotificationTypeBO.ONLY_SMS;
            case SMS_AND_EMAIL:
                return ShipmentNotificationTypeBO.SMS_AND_EMAIL;
            default:
                break;
        }
        // Reached for any constant outside the four cases, so adding a repository constant without
        // a matching case makes this throw.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Copies the customer id and request id unchanged.
     */
    public static final AdultCustomerRequestResponseBO toAdultCustomerRequestResponseBO(AdultCustomerRequestResponseDTO dto) {
        return new AdultCustomerRequestResponseBO(dto.getCustomerId(), dto.getRequestId());
    }
}

/*
 * Translates user, address and billing data between domain BOs and request or response DTOs.
 * Inbound mapping from DTO to BO turns null strings into empty strings and parses date strings
 * with DateHelper. Outbound mapping from BO to DTO formats the birthday back to a string and
 * supplies a default street type. The user converters reuse the address converters for the nested
 * address. Document and customer types in billing data are converted by BillingDataToDtoMapper.
 */
package mapper;

import app.text.DateHelper;

import com.melnenex.domain.repositories.models.invoices.BillingDataDTO;
import com.melnenex.domain.repositories.models.jotmbe.CustomerAddressDTO;
import com.melnenex.domain.repositories.models.jotmbe.CustomerAddressUpdateRequestDTO;
import com.melnenex.domain.repositories.models.jotmbe.UserDTO;
import com.melnenex.domain.repositories.models.jotmbe.UserUpdateRequestDTO;
import com.melnenex.domain.usecase.models.customer.CustomerAddressBO;
import com.melnenex.domain.usecase.models.customer.UserBO;
import com.melnenex.domain.usecase.models.orders.BillingdataBO;

import app.billing2.BillingDataToDtoMapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserMapper {
    public static final BillingDataDTO toBillingDataDTO(BillingdataBO billingdataBO) {
        String businessNameOrEmpty;
        String addressOrEmpty;
        String cityOrEmpty;
        String provinceOrEmpty;
        String countryCodeOrEmpty;
        String postalCodeOrEmpty;
        // Most string fields fall back to the empty string when null, but not all of them.
        Intrinsics.checkNotNullParameter(billingdataBO, "<this>");
        String businessName = billingdataBO.getBusinessName();
        if (businessName == null) {
            businessNameOrEmpty = "";
        } else {
            businessNameOrEmpty = businessName;
        }
        // The document number is not given the empty-string default and goes to the DTO as it is,
        // null included.
        String documentNumber = billingdataBO.getDocumentNumber();
        String address = billingdataBO.getAddress();
        if (address == null) {
            addressOrEmpty = "";
        } else {
            addressOrEmpty = address;
        }
        String city = billingdataBO.getCity();
        if (city == null) {
            cityOrEmpty = "";
        } else {
            cityOrEmpty = city;
        }
        String province = billingdataBO.getProvince();
        if (province == null) {
            provinceOrEmpty = "";
        } else {
            provinceOrEmpty = province;
        }
        String countryCode = billingdataBO.getCountryCode();
        if (countryCode == null) {
            countryCodeOrEmpty = "";
        } else {
            countryCodeOrEmpty = countryCode;
        }
        String postalCode = billingdataBO.getPostalCode();
        if (postalCode == null) {
            postalCodeOrEmpty = "";
        } else {
            postalCodeOrEmpty = postalCode;
        }
        // The document type and customer type go through BillingDataToDtoMapper, while the phone
        // passes through unchanged. The arguments are positional, so their order must match the
        // DTO constructor.
        BillingDataDTO billingDataDTO = new BillingDataDTO(businessNameOrEmpty, BillingDataToDtoMapper.toDocumentTypeDTO(billingdataBO.getDocumentType()), documentNumber, addressOrEmpty, cityOrEmpty, provinceOrEmpty, countryCodeOrEmpty, postalCodeOrEmpty, billingdataBO.getPhone(), BillingDataToDtoMapper.toCustomerTypeDTO(billingdataBO.getCustomerType()));
        return billingDataDTO;
    }

    /**
     * Builds an address BO from a response DTO, and each of its seven string fields turns null
     * into an empty string.
     */
    public static final CustomerAddressBO toCustomerAddressBO(CustomerAddressDTO customerAddressDTO) {
        String address1;
        String address2;
        String city;
        String country;
        String postalCode;
        String province;
        String streetType;
        Intrinsics.checkNotNullParameter(customerAddressDTO, "<this>");
        String address1Value = customerAddressDTO.getAddress1();
        if (address1Value == null) {
            address1 = "";
        } else {
            address1 = address1Value;
        }
        String address2Value = customerAddressDTO.getAddress2();
        if (address2Value == null) {
            address2 = "";
        } else {
            address2 = address2Value;
        }
        String cityValue = customerAddressDTO.getCity();
        if (cityValue == null) {
            city = "";
        } else {
            city = cityValue;
        }
        String countryValue = customerAddressDTO.getCountry();
        if (countryValue == null) {
            country = "";
        } else {
            country = countryValue;
        }
        String postalCodeValue = customerAddressDTO.getPostalCode();
        if (postalCodeValue == null) {
            postalCode = "";
        } else {
            postalCode = postalCodeValue;
        }
        String provinceValue = customerAddressDTO.getProvince();
        if (provinceValue == null) {
            province = "";
        } else {
            province = provinceValue;
        }
        String streetTypeValue = customerAddressDTO.getStreetType();
        if (streetTypeValue == null) {
            streetType = "";
        } else {
            streetType = streetTypeValue;
        }
        // Positional arguments: address1, address2, city, country, postal code, province, street
        // type.
        CustomerAddressBO customerAddressBO = new CustomerAddressBO(address1, address2, city, country, postalCode, province, streetType);
        return customerAddressBO;
    }

    public static final CustomerAddressUpdateRequestDTO toCustomerAddressUpdateRequestDTO(CustomerAddressBO customerAddressBO) {
        boolean streetTypeMissing;
        Intrinsics.checkNotNullParameter(customerAddressBO, "<this>");
        CharSequence streetType = customerAddressBO.getStreetType();
        // A null street type and an empty street type are both treated as missing.
        if (streetType == null || streetType.length() == 0) {
            streetTypeMissing = true;
        } else {
            streetTypeMissing = false;
        }
        // A missing street type is sent as "CARRER", and any other value is kept. For example,
        // streetType "" is sent as "CARRER", while "AVINGUDA" stays "AVINGUDA". The remaining
        // fields pass through unchanged, nulls included.
        CustomerAddressUpdateRequestDTO customerAddressUpdateRequestDTO = new CustomerAddressUpdateRequestDTO(customerAddressBO.getAddress(), customerAddressBO.getNumber(), customerAddressBO.getCity(), customerAddressBO.getCountry(), customerAddressBO.getPostalCode(), customerAddressBO.getProvince(), streetTypeMissing ? "CARRER" : customerAddressBO.getStreetType());
        return customerAddressUpdateRequestDTO;
    }

    /**
     * Inbound user mapping: the five core strings default to empty, while the optional fields keep
     * their nulls.
     */
    public static final UserBO toUserBO(UserDTO userDTO) {
        String email;
        String locale;
        String name;
        String surname;
        String uuid;
        CustomerAddressBO customerAddressBO;
        Intrinsics.checkNotNullParameter(userDTO, "<this>");
        String emailValue = userDTO.getEmail();
        if (emailValue == null) {
            email = "";
        } else {
            email = emailValue;
        }
        String localeValue = userDTO.getLocale();
        if (localeValue == null) {
            locale = "";
        } else {
            locale = localeValue;
        }
        String nameValue = userDTO.getName();
        if (nameValue == null) {
            name = "";
        } else {
            name = nameValue;
        }
        String surnameValue = userDTO.getSurname();
        if (surnameValue == null) {
            surname = "";
        } else {
            surname = surnameValue;
        }
        String uuidValue = userDTO.getUuid();
        if (uuidValue == null) {
            uuid = "";
        } else {
            uuid = uuidValue;
        }
        // A missing address stays null instead of becoming an address with empty fields.
        CustomerAddressDTO address = userDTO.getAddress();
        if (address == null) {
            customerAddressBO = null;
        } else {
            customerAddressBO = toCustomerAddressBO(address);
        }
        // The second surname, document number, document type and phone are passed as they are. The
        // birthday is parsed with parseGenericDate and the creation date with parseDateTime, each
        // only when present; otherwise it stays null.
        UserBO userBO = new UserBO(email, locale, name, surname, userDTO.getSecondSurname(), uuid, userDTO.getDocumentNumber(), userDTO.getDocumentType(), userDTO.getPhoneNumber(), userDTO.getBirthday() != null ? DateHelper.parseGenericDate(userDTO.getBirthday()) : null, userDTO.getCreationDate() != null ? DateHelper.parseDateTime(userDTO.getCreationDate()) : null, customerAddressBO);
        return userBO;
    }

    /**
     * Outbound user mapping. No empty-string defaults are applied here, so the BO's nulls reach
     * the request.
     */
    public static final UserUpdateRequestDTO toUserUpdateRequestDTO(UserBO userBO) {
        CustomerAddressUpdateRequestDTO customerAddressUpdateRequestDTO;
        Intrinsics.checkNotNullParameter(userBO, "<this>");
        String email = userBO.getEmail();
        String locale = userBO.getLocale();
        String name = userBO.getName();
        String surname = userBO.getSurname();
        String secondSurname = userBO.getSecondSurname();
        String documentNumber = userBO.getDocumentNumber();
        String documentType = userBO.getDocumentType();
        String phoneNumber = userBO.getPhoneNumber();
        // The birthday is turned back into a string through DateHelper's default-argument form of
        // formatDate, and a null birthday stays null.
        String birthday = userBO.getBirthday() != null ? DateHelper.formatDate$default(userBO.getBirthday(), null, 1, null) : null;
        CustomerAddressBO address = userBO.getAddress();
        // Without an address, the request carries a null address and no default street type is
        // added.
        if (address == null) {
            customerAddressUpdateRequestDTO = null;
        } else {
            customerAddressUpdateRequestDTO = toCustomerAddressUpdateRequestDTO(address);
        }
        UserUpdateRequestDTO userUpdateRequestDTO = new UserUpdateRequestDTO(email, locale, name, surname, secondSurname, documentNumber, documentType, phoneNumber, birthday, customerAddressUpdateRequestDTO);
        return userUpdateRequestDTO;
    }
}

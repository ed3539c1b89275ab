package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.User;

import java.util.Date;

import w8.c_2;

public class UpdateUserRequest {

    @c_2("genere")
    private String genre;

    @c_2("nom")
    private String name;

    @c_2("cognom1")
    private String firstSurname;

    @c_2("cognom2")
    private String secondSurname;

    @c_2("mobil")
    private String phoneNumber;

    @c_2("email")
    private String email;

    @c_2("document")
    private String identificationNumber;

    @c_2("tipusDocument")
    private String documentType;

    @c_2("nomCarrer")
    private String addressName;
    @c_2("numCarrer")
    private String addressNumber;
    @c_2("poblacio")
    private String addressCity;
    @c_2("codiPostal")
    private String addressPostalCode;
    @c_2("pais")
    private String addressCountry;
    @c_2("dataNaixement")
    private Long birthDate;

    /**
     * user must be non-null. Name, surnames and document number become "" when null, and
     * documentType falls back to "DNI". Phone, email and address fields are copied as they are and
     * may stay null.
     */
    public UpdateUserRequest(User user) {
        name = user.getName();
        firstSurname = user.getFirstSurname();
        secondSurname = user.getSecondSurname();
        phoneNumber = user.getPhoneNumber();
        email = user.getEmail();
        identificationNumber = user.getIdentificationNumber();
        documentType = user.getDocumentType();
        addressName = user.getAddressName();
        addressNumber = user.getAddressNumber();
        addressCity = user.getAddressCity();
        addressPostalCode = user.getAddressPostalCode();
        addressCountry = user.getAddressCountry();

        if (name == null){
            name = "";
        }
        if (firstSurname == null){
            firstSurname = "";
        }
        if (secondSurname == null){
            secondSurname = "";
        }
        if (documentType == null){
            documentType = "DNI";
        }

        if (identificationNumber == null){
            identificationNumber = "";
        }

        // Sent as epoch milliseconds from Date.getTime(); left null when the user has no birth
        // date.
        Date user_birthdate = user.getBirthDate();
        if (user_birthdate != null){
            this.birthDate = user_birthdate.getTime();
        }
    }
}

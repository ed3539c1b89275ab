/*
 * Builds the body of a user update by copying twelve profile fields and the birth date from a User
 * into fields whose JSON keys come from the annotations. After copying, it replaces null names and
 * a null document number with empty strings and a null document type with "DNI". Phone, email and
 * address fields keep whatever the User holds, null included.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.User;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class UpdateUserRequest {

    @SerializedName("genere")
    private String genre;

    @SerializedName("nom")
    private String name;

    @SerializedName("cognom1")
    private String firstSurname;

    @SerializedName("cognom2")
    private String secondSurname;

    @SerializedName("mobil")
    private String phoneNumber;

    @SerializedName("email")
    private String email;

    @SerializedName("document")
    private String identificationNumber;

    @SerializedName("tipusDocument")
    private String documentType;

    @SerializedName("nomCarrer")
    private String addressName;
    @SerializedName("numCarrer")
    private String addressNumber;
    @SerializedName("poblacio")
    private String addressCity;
    @SerializedName("codiPostal")
    private String addressPostalCode;
    @SerializedName("pais")
    private String addressCountry;
    @SerializedName("dataNaixement")
    private Long birthDate;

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

        // These checks must run after the copies so that they see the User's values. Only these
        // fields get defaults; for example, a User with no second surname sends an empty string
        // instead of null.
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

        // The date is sent as epoch milliseconds from Date.getTime; when the User has no birth
        // date the field stays null.
        Date user_birthdate = user.getBirthDate();
        if (user_birthdate != null){
            this.birthDate = user_birthdate.getTime();
        }
    }
}

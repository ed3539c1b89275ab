package com.belsanex.tmbmobile.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The signed-in customer as the user service returns it (name, surnames, document, phone,
 * birthday, address, locale), with what the app adds on its side: the DalbeVan account and its
 * link state, and the customer's programme subscriptions.
 */
public class User implements Serializable {
    private long mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("surname")
    private String firstSurname;
    @SerializedName("secondSurname")
    private String secondSurname;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("documentNumber")
    private String identificationNumber;
    @SerializedName("documentType")
    private String documentType;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("birthday")
    private Date birthDate;
    @SerializedName("locale")
    private String locale;
    @SerializedName("address")
    private UserAddress address;

    private transient UserDalbeVan userDalbeVan;
    private transient UserCodeDalbeVanEnum userCodeDalbeVanEnum;
    private transient List<UserSubscription> userSubscriptionList;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getFirstSurname() {
        return firstSurname;
    }

    public void setFirstSurname(String firstSurname) {
        this.firstSurname = firstSurname;
    }

    public String getSecondSurname() {
        return secondSurname;
    }

    public void setSecondSurname(String secondSurname) {
        this.secondSurname = secondSurname;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    /** The type of the identity document, as getDocumentType. */
    public String getIdType() {
        return documentType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public UserAddress getAddress() {
        return address;
    }

    private UserAddress address() {
        if (address == null) {
            address = new UserAddress();
        }
        return address;
    }

    public String getAddressName() {
        return address != null ? address.getAddressName() : null;
    }

    public void setAddressName(String addressName) {
        address().setAddressName(addressName);
    }

    public String getAddressNumber() {
        return address != null ? address.getNumber() : null;
    }

    public void setAddressNumber(String number) {
        address().setNumber(number);
    }

    public String getAddressCity() {
        return address != null ? address.getCity() : null;
    }

    public void setAddressCity(String city) {
        address().setCity(city);
    }

    public String getAddressPostalCode() {
        return address != null ? address.getPostalCode() : null;
    }

    public void setAddressPostalCode(String postalCode) {
        address().setPostalCode(postalCode);
    }

    public String getAddressCountry() {
        return address != null ? address.getCountry() : null;
    }

    public void setAddressCountry(String country) {
        address().setCountry(country);
    }

    /**
     * The address as one line: street and number, postal code and city, country; the parts that
     * are missing are left out.
     */
    public String getShowAddress() {
        if (address == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        append(builder, join(address.getAddressName(), address.getNumber(), " "), ", ");
        append(builder, join(address.getPostalCode(), address.getCity(), " "), ", ");
        append(builder, address.getCountry(), ", ");
        return builder.toString();
    }

    /** Name and surnames, as the header shows them. */
    public String getShowName() {
        return join(join(mName, firstSurname, " "), secondSurname, " ");
    }

    /** The first letters of the name and the first surname, in capitals, e.g. "AG". */
    public String getInitials() {
        StringBuilder initials = new StringBuilder();
        if (!TextUtils.isEmpty(mName)) {
            initials.append(mName.charAt(0));
        }
        if (!TextUtils.isEmpty(firstSurname)) {
            initials.append(firstSurname.charAt(0));
        }
        return initials.toString().toUpperCase();
    }

    public UserDalbeVan getUserDalbeVan() {
        return userDalbeVan;
    }

    public void setUserDalbeVan(UserDalbeVan userDalbeVan) {
        this.userDalbeVan = userDalbeVan;
    }

    public UserCodeDalbeVanEnum getUserCodeDalbeVanEnum() {
        return userCodeDalbeVanEnum;
    }

    public void setUserCodeDalbeVanEnum(UserCodeDalbeVanEnum userCodeDalbeVanEnum) {
        this.userCodeDalbeVanEnum = userCodeDalbeVanEnum;
    }

    public boolean isDalbeVanLinked() {
        return userCodeDalbeVanEnum == UserCodeDalbeVanEnum.LINKED;
    }

    /** The link was asked for and waits for the DalbeVan side or the e-mail confirmation. */
    public boolean isDalbeVanPendingRegister() {
        return userCodeDalbeVanEnum == UserCodeDalbeVanEnum.LINKED_IN_PROGRESS
                || userCodeDalbeVanEnum == UserCodeDalbeVanEnum.EMAIL_LINK_IN_PROGRESS;
    }

    public List<UserSubscription> getUserSubscriptionList() {
        return userSubscriptionList;
    }

    public void setUserSubscriptionList(List<UserSubscription> userSubscriptionList) {
        this.userSubscriptionList = userSubscriptionList;
    }

    /**
     * The customer's programme subscriptions are those of the points programme: subscribed when
     * there is one, and its code is the one to cancel.
     */
    public boolean isPointsProgramSubscribed() {
        return userSubscriptionList != null && !userSubscriptionList.isEmpty();
    }

    public String getPointsProgramSuscriptionCode() {
        return isPointsProgramSubscribed() ? userSubscriptionList.get(0).getSubscriptionCode() : null;
    }

    private static String join(String first, String second, String separator) {
        if (TextUtils.isEmpty(first)) {
            return second != null ? second : "";
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + separator + second;
    }

    private static void append(StringBuilder builder, String part, String separator) {
        if (TextUtils.isEmpty(part)) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(separator);
        }
        builder.append(part);
    }

    /**
     * A copy the profile screen edits (the shown user changes only once the server takes the
     * edit): made through the user's own serialized form, so its lists are copies too.
     */
    @Override
    public User clone() {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
                out.writeObject(this);
            }
            try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray()))) {
                User copy = (User) in.readObject();
                copy.userDalbeVan = userDalbeVan;
                copy.userCodeDalbeVanEnum = userCodeDalbeVanEnum;
                copy.userSubscriptionList = userSubscriptionList != null ? new java.util.ArrayList<>(userSubscriptionList) : null;
                return copy;
            }
        } catch (java.io.IOException | ClassNotFoundException e) {
            throw new IllegalStateException("user not copyable", e);
        }
    }

    /**
     * The sign-in answer of the old REST API: the user it signed in.
     */
    public static class UserData {
        @SerializedName("user")
        private User user;

        public User getUser() {
            return user;
        }
    }
}

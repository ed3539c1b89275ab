package com.belsanex.tmbmobile.model.dalbevan;

import com.belsanex.tmbmobile.R;

import w8.c_2;

public enum DocumentType {
    @c_2("DNI")
    DNI("DNI", R.string.profile_document_type_dni),
    @c_2("PASSPORT")
    PASSPORT("PASSPORT", R.string.profile_document_type_passport),
    @c_2("NIF")
    NIF("NIF", R.string.dalbevan_registration_document_type_nif),
    @c_2("FAMILY_BOOK")
    FAMILY_BOOK("FAMILY_BOOK", R.string.dalbevan_registration_document_type_family_book),
    @c_2("NIE")
    NIE("NIE", R.string.profile_document_type_nie),
    /**
     * The last two constants carry no annotation and a resource id of 0, so
     * getResourceIdDescription gives no usable string for them. OTHER also has an empty
     * description.
     */
    IDENTIFICATION_DOCUMENT("IDENTIFICATION_DOCUMENT", 0),
    OTHER("", 0);

    private final String mDescription;
    private final int mResourceIdDescription;

    DocumentType(String description, int resourceIdDescription) {
        mDescription = description;
        mResourceIdDescription = resourceIdDescription;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getResourceIdDescription() {
        return mResourceIdDescription;
    }
}

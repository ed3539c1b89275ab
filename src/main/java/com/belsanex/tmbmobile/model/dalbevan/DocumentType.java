/*
 * Enumerates identity document types, each with a wire code and an Android string resource for its
 * label. Gson maps the five annotated constants from the JSON names given in their annotations.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import com.belsanex.tmbmobile.R;

import com.google.gson.annotations.SerializedName;

public enum DocumentType {
    @SerializedName("DNI")
    DNI("DNI", R.string.profile_document_type_dni),
    @SerializedName("PASSPORT")
    PASSPORT("PASSPORT", R.string.profile_document_type_passport),
    @SerializedName("NIF")
    NIF("NIF", R.string.dalbevan_registration_document_type_nif),
    @SerializedName("FAMILY_BOOK")
    FAMILY_BOOK("FAMILY_BOOK", R.string.dalbevan_registration_document_type_family_book),
    @SerializedName("NIE")
    NIE("NIE", R.string.profile_document_type_nie),
    /**
     * IDENTIFICATION_DOCUMENT and OTHER carry resource id 0, meaning no label, so callers must
     * check for 0 before resolving a string. OTHER also has an empty description.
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

    /** The label the view forms show for the type (0 where it has none). */
    public int getLabelRes() {
        // Reads the same field as getResourceIdDescription, so the two always return the same id.
        return mResourceIdDescription;
    }
}

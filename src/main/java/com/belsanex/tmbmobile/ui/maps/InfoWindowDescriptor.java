package com.belsanex.tmbmobile.ui.maps;

import com.belsanex.tmbmobile.utils.enums.MapMarkerType;

import java.util.List;

/**
 * Holds what an info window shows for one map element. It has no setters.
 */
public class InfoWindowDescriptor {

    /**
     * Element name
     */
    private String mTitle;

    /**
     * Accessory information related to the type of element (line or stop code, car code...)
     */
    private String mCode;

    /**
     * Transfer codes list if the associated element is a Stop.
     */
    private List<String> mTransfers;

    /**
     * Companies operating on the stop.
     */
    private List<String> mCompanies;

    private MapMarkerType mType;

    /**
     * Companies are set only by this constructor. With the other constructor, getCompanies returns
     * null.
     */
    public InfoWindowDescriptor(String title, String code, List<String> transfersCodes, List<String> companies, MapMarkerType type) {
        this(title, code, transfersCodes, type);

        mCompanies = companies;
    }

    public InfoWindowDescriptor(String title, String code, List<String> transfersCodes, MapMarkerType type) {
        this.mTitle = title;
        this.mCode = code;
        this.mTransfers = transfersCodes;
        this.mType = type;
    }

    private InfoWindowDescriptor() {
    }

    public String getName() {
        return mTitle;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * Returns the list that was passed in, not a copy.
     */
    public List<String> getTransfers() {
        return mTransfers;
    }

    public List<String> getCompanies() {
        return mCompanies;
    }

    public MapMarkerType getType() {
        return mType;
    }
}

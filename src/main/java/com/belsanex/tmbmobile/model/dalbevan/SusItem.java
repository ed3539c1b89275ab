package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;

import w8.c_2;

public class SusItem implements Serializable {
    /**
     * susUid is an Integer here but a Long in Support and SusData, so compare the two with care.
     */
    @c_2("susNumber")
    private Integer susNumber;

    private Date lifeLimit;

    private Integer susUid;

    public Date getLifeLimit() {
        return lifeLimit;
    }

    public Integer getSusNumber() {
                                return susNumber;
                            }

    public Integer getSusUid() {
        return susUid;
    }
}

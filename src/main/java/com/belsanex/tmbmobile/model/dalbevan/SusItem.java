/*
 * Gson-mapped entry of a WUS user's support list. Only susNumber has an explicit JSON name, while
 * lifeLimit and susUid map by field name; DalbeVanSupport.setLifeLimit keeps the latest lifeLimit
 * across items.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class SusItem implements Serializable {
    @SerializedName("susNumber")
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

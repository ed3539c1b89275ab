/*
 * Holds a bike subscription's plan, product and validity dates, and reports whether the current
 * moment lies inside them.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.Date;

public class UserAmbBiciSubscription implements Serializable {

    private Date endDate;
    private String productCode;
    private String subscriptionPlan;
    private Date startDate;

    // CONSTRUCTOR
    public UserAmbBiciSubscription() {}

    // METHODS
    public boolean isActive() {
        Date now = new Date();
        // Both bounds are strict, so the exact start or end instant counts as inactive. A missing
        // date counts as inactive too.
        return startDate != null && endDate != null && now.after(startDate) && now.before(endDate);
    }

}

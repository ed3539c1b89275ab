/*
 * Read-only holder that pairs a product code with the Dates that start and end its activation; the
 * class defines getters only, with no setters or constructor.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.Date;

/**
 * Product allowed on a transport ticket, with its activation period
 */
public class TransportTicketProductAllowed implements Serializable {

    private Date activationDatetime;
    private Date endActivationDatetime;
    private String productCode;

    public Date getActivationDatetime() {
        return activationDatetime;
    }

    public Date getEndActivationDatetime() {
        return endActivationDatetime;
    }

    public String getProductCode() {
        return productCode;
    }
}

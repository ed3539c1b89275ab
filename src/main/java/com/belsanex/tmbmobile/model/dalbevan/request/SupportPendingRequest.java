/*
 * Read-only holder for one pending request: fourteen fields covering ids, description, status,
 * type, block details, rejection reason, dates and title codes, each exposed through a getter.
 * With no setters and no declared constructor, every field stays null, or 0 for the two int codes,
 * unless filled by reflection such as JSON deserialization.
 */
package com.belsanex.tmbmobile.model.dalbevan.request;

import com.belsanex.tmbmobile.model.dalbevan.PendingRequestBlockReason;
import com.belsanex.tmbmobile.model.dalbevan.PendingRequestBlockType;
import com.belsanex.tmbmobile.model.dalbevan.PendingRequestStatus;
import com.belsanex.tmbmobile.model.dalbevan.PendingRequestType;

import java.util.Date;

public class SupportPendingRequest {
    private String blockDescription;
    private PendingRequestBlockReason blockReason;
    private PendingRequestBlockType blockType;
    private String customerId;
    private String description;
    /**
     * Both dates are java.util.Date and the getters return the stored objects themselves, so
     * mutating a returned date changes this request.
     */
    private Date registrationDate;
    private String rejectionReason;
    private String requestId;
    private PendingRequestStatus requestStatus;
    private PendingRequestType requestType;
    private String serialNumber;
    /**
     * The title codes are primitive ints, so an absent value reads as 0 rather than null.
     */
    private int titleAgency;
    private int titleCode;
    private Date updateDate;

    public String getBlockDescription() {
        return blockDescription;
    }

    public PendingRequestBlockReason getBlockReason() {
        return blockReason;
    }

    public PendingRequestBlockType getBlockType() {
        return blockType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDescription() {
        return description;
    }

    public Date getRegistrationDate() {
        return registrationDate;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getRequestId() {
        return requestId;
    }

    public PendingRequestStatus getRequestStatus() {
        return requestStatus;
    }

    public PendingRequestType getRequestType() {
        return requestType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getTitleAgency() {
        return titleAgency;
    }

    public int getTitleCode() {
        return titleCode;
    }

    public Date getUpdateDate() {
        return updateDate;
    }
}

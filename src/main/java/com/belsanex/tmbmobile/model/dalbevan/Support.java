/*
 * Gson-mapped support entry from WusCardContent's list, with uid, expiration, location and
 * detailed SusData, plus two flags set by callers: active support and blocked operations.
 * getSusStatus derives the status from the atiu block inside SusData, and isOnMigration reports
 * the Restoring location.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Support implements Serializable {
    private boolean isActiveSus = false;
    @SerializedName("susUid")
    private Long susUid;

    @SerializedName("susExpiration")
    private Long susExpiration;

    @SerializedName("susLocation")
    private SusLocationEnum susLocation;

    @SerializedName("susData")
    private SusData susData;
    private boolean blockOperations = false;

    public SusData getSusData() {
        return susData;
    }

    public Long getSusExpiration() {
        return susExpiration;
    }

    public SusLocationEnum getSusLocation() {
        return susLocation;
    }

    public SupportStatus getSusStatus() {
        // With no susData or no atiu, status falls back to 1 and the support reads as ACTIVE; an
        // atiu status of 3 gives BLOCKED.
        int status = susData != null && susData.getAtiu() != null ?
                susData.getAtiu().getStatus() : 1;
        // 0 inactive, 2 canceled, 3 blocked, anything else active
        switch (status) {
            case 2: {
                return SupportStatus.CANCELED;
            }

            case 3: {
                return SupportStatus.BLOCKED;
            }

            case 0: {
                return SupportStatus.INACTIVE;
            }

            default: {
                return SupportStatus.ACTIVE;
            }
        }
    }

    public Long getSusUid() {
        return susUid;
    }

    public boolean isActiveSus() {
        return isActiveSus;
    }

    public void setActiveSus(boolean activeSus) {
        isActiveSus = activeSus;
    }

    public boolean isBlockOperations() {
        return blockOperations;
    }

    public void setBlockOperations(boolean blockOperations) {
        this.blockOperations = blockOperations;
    }


    /**
     * Only Restoring counts; Device or a missing location gives false.
     */
    public boolean isOnMigration() {
        return susLocation != null && susLocation == SusLocationEnum.Restoring;
    }


}

package com.belsanex.tmbmobile.model.dalbevan;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Classe implementada per emmagatzemar la informació d'una recàrrega que no s'ha pogut escriure a la WUS
 * en l'execució de la recàrrega i que pot ser feta plantar recarregar mitjançant el Web Service de recàrregues
 * a la WUS de l'usuari.
 */
public class WusPendingOperation {
    @SerializedName("AppId")
    private final String appId;
    @SerializedName("SusNumber")
    private final String susNumber;
    @SerializedName("TokenId")
    private final String tokenId;
    @SerializedName("OperationIdList")
    private final ArrayList<String> operationsIdList;

    @SerializedName("OnExecuted")
    private final String onExecuted;

    /**
     * Not part of the constructor and has no key. It starts false and changes only through
     * setRechargeOperation.
     */
    private Boolean rechargeOperation = false;

    public WusPendingOperation(String appId, String susNumber, String tokenId, ArrayList<String> operationsIdList, String onExecuted) {
        this.appId = appId;
        this.susNumber = susNumber;
        this.tokenId = tokenId;
        this.operationsIdList = operationsIdList;
        this.onExecuted = onExecuted;
    }

    public String getAppId() {
        return appId;
    }

    public String getOnExecuted() {
        return onExecuted;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen here.
     */
    public ArrayList<String> getOperationsIdList() {
        return operationsIdList;
    }

    /**
     * An empty string gives 0. Otherwise the text must be a decimal long: "1234" gives 1234, and
     * any other text throws NumberFormatException.
     */
    public long getSusNumber() {
        return !susNumber.isEmpty() ? Long.parseLong(susNumber) : 0;
    }

    public String getTokenId() {
        return tokenId;
    }

    public Boolean isRechargeOperation() {
        return rechargeOperation;
    }

    public void setRechargeOperation(Boolean rechargeOperation) {
        this.rechargeOperation = rechargeOperation;
    }

}

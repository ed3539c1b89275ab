/*
 * Describes one numbered unit of an order item and the parameters sent for it. The constructor
 * stores the unit number and a new list holding the single entry that createParam builds from the
 * required-item code.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import utils.AccessLandingNavigator;

import com.google.gson.annotations.SerializedName;

/**
 * Parameters of one unit of a tickets order item
 */
public class TicketsOrderItemParameter implements Serializable {

    @SerializedName("itemNumber")
    private Integer itemNumber;

    @SerializedName("parameters")
    private List<TicketsOrderItemParameterParameters> parameters;

    public TicketsOrderItemParameter(Integer itemNumber, CatalogProductRequiredItemParameter.CatalogProductRequiredItemCode codeParam, String valueParam, String numOfItems) {
        this.itemNumber = itemNumber;
        this.parameters = new ArrayList<>();
        this.parameters.add(createParam(codeParam, valueParam, numOfItems));
    }

    /**
     * Only the DNI code maps to an entry: one named DNI, of type STRING, whose value
     * AccessLandingNavigator.buildParameterValue forms from valueParam and numOfItems. Any other
     * code returns null.
     */
    private TicketsOrderItemParameterParameters createParam(CatalogProductRequiredItemParameter.CatalogProductRequiredItemCode codeParam, String valueParam, String numOfItems){
        switch (codeParam){
            case CatalogProductRequiredItemDNI:
                return new TicketsOrderItemParameterParameters("DNI", "DNI", "STRING", AccessLandingNavigator.buildParameterValue(valueParam, numOfItems));
            default:
                return null;
        }
    }
}

package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import utils.AccessLandingNavigator;

import w8.c_2;

/**
 * Parameters of one unit of a tickets order item
 */
public class TicketsOrderItemParameter implements Serializable {

    @c_2("itemNumber")
    private Integer itemNumber;

    @c_2("parameters")
    private List<TicketsOrderItemParameterParameters> parameters;

    /**
     * Each unit carries exactly one parameter, built from the given code.
     */
    public TicketsOrderItemParameter(Integer itemNumber, CatalogProductRequiredItemParameter.CatalogProductRequiredItemCode codeParam, String valueParam, String numOfItems) {
        this.itemNumber = itemNumber;
        this.parameters = new ArrayList<>();
        this.parameters.add(createParam(codeParam, valueParam, numOfItems));
    }

    /**
     * Only CatalogProductRequiredItemDNI produces a parameter, with name and code "DNI" and type
     * "STRING". Its value comes from AccessLandingNavigator.buildParameterValue. Any other code
     * returns null.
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

/*
 * Holds a category with an id, a code and a description, and only the code and description have
 * getters.
 */
package com.belsanex.tmbmobile.model.api.points;

public class Category {

    private int id;
    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}

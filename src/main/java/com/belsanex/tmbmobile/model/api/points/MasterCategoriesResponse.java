/*
 * Unwraps the data list of Category objects and returns it unchanged through getCategories.
 */
package com.belsanex.tmbmobile.model.api.points;

import java.util.List;

public class MasterCategoriesResponse {

    private String status;
    private List<Category> data;

    public List<Category> getCategories() {
        return data;
    }

}

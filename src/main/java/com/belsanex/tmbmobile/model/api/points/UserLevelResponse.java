/*
 * Unwraps the single Level held in data and returns it through getLevel.
 */
package com.belsanex.tmbmobile.model.api.points;

public class UserLevelResponse {

    private String status;
    private Level data;

    public Level getLevel() {
        return data;
    }

}

/*
 * Unwraps the data list of Level objects and returns it unchanged through getLevels.
 */
package com.belsanex.tmbmobile.model.api.points;

import java.util.List;

public class MasterLevelsResponse {

    private String status;
    private List<Level> data;

    public List<Level> getLevels() {
        return data;
    }

}

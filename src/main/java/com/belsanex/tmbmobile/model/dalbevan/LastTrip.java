/*
 * Gson-mapped last trip: the time of its first stage and its list of stages.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LastTrip implements Serializable {

    @SerializedName("first_stage_datetime")
    private Date firstStageDatetime;

    @SerializedName("stages")
    private List<Stage> stages;

    public Date getFirstStageDatetime() {
        return firstStageDatetime;
    }

    public List<Stage> getStages() {
        return stages;
    }

    /**
     * Only the first-stage time has a setter; the stages list stays as parsed.
     */
    public void setFirstStageDatetime(Date firstStageDatetime) {
        this.firstStageDatetime = firstStageDatetime;
    }
}

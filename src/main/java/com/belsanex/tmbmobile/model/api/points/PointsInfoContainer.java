/*
 * Gathers the level list, the user's level and the user's points in one serializable object that
 * is filled through the setters and read back through the getters; it has no Gson bindings.
 */
package com.belsanex.tmbmobile.model.api.points;

import java.io.Serializable;
import java.util.List;

/**
 * The user's points, level and the list of every level, gathered by PointsManager.
 */
public class PointsInfoContainer implements Serializable {

    private List<Level> masterLevels;
    private Level userLevel;
    /**
     * The points are an Integer, so they stay null until set, rather than reading 0 as a primitive
     * would.
     */
    private Integer userPoints;

    public PointsInfoContainer() {
    }

    public List<Level> getMasterLevels() {
        return masterLevels;
    }

    public void setMasterLevels(List<Level> masterLevels) {
        this.masterLevels = masterLevels;
    }

    public Level getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Level userLevel) {
        this.userLevel = userLevel;
    }

    public Integer getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(Integer userPoints) {
        this.userPoints = userPoints;
    }
}

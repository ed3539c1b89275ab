/*
 * Reads a nested data object and flattens it into a plain integer points count.
 */
package com.belsanex.tmbmobile.model.api.points;

public class UserPointsResponse {

    private String status;
    private Points data;

    public int getPoints() {
        return Points.pointsOf(data);
    }

    private static class Points {
        private int points;

        /**
         * Dereferences its argument, so data must be present.
         */
        static int pointsOf(Points points) {
            return points.points;
        }

    }

}

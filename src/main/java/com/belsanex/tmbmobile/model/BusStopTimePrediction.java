/*
 * Mutable holder for a prediction at a stop: a stop code, a line name, a prediction string and a
 * position. The constructor sets all four and setters can change them. Nothing here reads, parses
 * or checks the values, so the prediction text stays exactly as given.
 */
package com.belsanex.tmbmobile.model;

public class BusStopTimePrediction {

    private int busStopCode;
    private String busLine;
    private String predictions;
    private int position;


    public BusStopTimePrediction(int position, int busStopCode, String busLine, String predictions) {
        this.position = position;
        this.busStopCode = busStopCode;
        this.busLine = busLine;
        this.predictions = predictions;
    }

    public String getBusLine() {
        return busLine;
    }

    public int getBusStopCode() {
        return busStopCode;
    }

    public int getPosition() {
        return position;
    }

    public String getPredictions() {
        return predictions;
    }

    public void setBusLine(String busLine) {
        this.busLine = busLine;
    }

    public void setBusStopCode(int busStopCode) {
        this.busStopCode = busStopCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPredictions(String predictions) {
        this.predictions = predictions;
    }
}

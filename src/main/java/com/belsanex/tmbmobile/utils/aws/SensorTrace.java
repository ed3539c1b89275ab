/*
 * A plain data holder with a no-argument constructor and a getter and setter for each field, the
 * shape that reflection-based mappers need to build and read it; nothing here checks or converts
 * the values.
 */
package com.belsanex.tmbmobile.utils.aws;

/**
 * One sensor trace that AWSDynamoDbHelper saves: who, when, which network and where.
 */
public class SensorTrace {

    private String userId;
    /**
     * Kept as text; no format is enforced here.
     */
    private String date;
    private boolean wifi;
    private boolean sim;
    private double latitude;
    private double longitude;
    private String jotmbeId;

    /**
     * Leaves the strings null, both flags false and the coordinates at 0.0 until the setters run.
     */
    public SensorTrace() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public boolean isSim() {
        return sim;
    }

    public void setSim(boolean sim) {
        this.sim = sim;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getJotmbeId() {
        return jotmbeId;
    }

    public void setJotmbeId(String jotmbeId) {
        this.jotmbeId = jotmbeId;
    }
}

/*
 * Service alert read from JSON, holding a title, text, target version, link, app flag and type.
 * The publication and expiry dates have no annotated key and are filled through setters.
 * mustShowAlert combines the flag, the date window and a numeric version comparison to decide
 * whether the alert is shown.
 */
package com.belsanex.tmbmobile.model.api;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class ServiceAlert implements Serializable {

    @SerializedName("Titulo")
    private String title;

    @SerializedName("Texto")
    private String message;

    @SerializedName("version")
    private String remoteVersion;

    @SerializedName("external_url")
    private String externalUrl;

    /**
     * False by default, and a false value alone keeps mustShowAlert from returning true.
     */
    @SerializedName("TMBApp")
    private boolean tmbApp;

    private Date pubDate;

    private Date expDate;

    @SerializedName("Aviso")
    private String aviso;


    public String getExternalUrl() {
        return externalUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getRemoteVersion() {
        return remoteVersion;
    }


    public String getTitle() {
        return title;
    }

    /**
     * Only the exact lowercase "info" marks a warning; null or any other value does not.
     */
    public boolean isWarning() {
        return aviso != null && aviso.equals("info");
    }

    /**
     * Shown only when the alert is flagged for this app, was published before now, expires after
     * now, and the local version is lower. Versions compare part by part as whole numbers, so "3.9"
     * counts as lower than "3.10".
     */
    public boolean mustShowAlert(String localVersion) {
        // Only NumberFormatException is caught here, so a non-numeric version part makes the alert
        // hidden rather than failing.
        try {
            Date now = new Date();
            // An empty local version is compared as "0", so any remote version with a positive
            // part counts as newer.
            boolean localIsLower = compareVersions(localVersion.isEmpty() ? "0" : localVersion, remoteVersion) < 0;

            return tmbApp && pubDate.before(now) && expDate.after(now) && localIsLower;
        } catch (NumberFormatException e) {
            return false;
        }

    }


    /**
     * Splits on dots and compares each trimmed part as an integer, padding the shorter version
     * with zeros, so "2.1" equals "2.1.0". It returns -1, 0 or 1. An empty middle part, as in
     * "1..2", throws NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int vb = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    public void setAviso(String aviso) {
        this.aviso = aviso;
    }

    public void setExpDate(Date expDate) {
        this.expDate = expDate;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPubDate(Date pubDate) {
        this.pubDate = pubDate;
    }

    public void setRemoteVersion(String remoteVersion) {
        this.remoteVersion = remoteVersion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmbApp(boolean tmbApp) {
        this.tmbApp = tmbApp;
    }
}

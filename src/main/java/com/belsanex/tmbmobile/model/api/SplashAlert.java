/*
 * Holds the content of a splash alert as plain mutable state: a title, a description and a
 * sub-description, an image URL, a link with its text, a version string and an enabled flag. Every
 * field is read and written only through its own getter and setter, with no checks and no derived
 * values. Implementing Serializable lets a whole instance be written out with Java serialization.
 */
package com.belsanex.tmbmobile.model.api;

import java.io.Serializable;

public class SplashAlert implements Serializable {

    private String description;
    /**
     * Starts as false, so an alert stays disabled until setEnabled is called with true.
     */
    private Boolean isEnabled = false;
    private String subDescription;
    private String textLink;
    private String title;
    private String urlImage;
    private String urlLink;
    private String version;


    public String getDescription() {
        return description;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public String getTextLink() {
        return textLink;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public String getVersion() {
        return version;
    }

    public Boolean isEnabled() {
        return isEnabled;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public void setTextLink(String textLink) {
        this.textLink = textLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

package com.belsanex.tmbmobile.model.api;

import java.io.Serializable;

/**
 * One service alert journal entry: its title, the page with its detail and its place in the list. FeatureAlertServiceDeserializer fills it.
 */
public class AlertService implements Serializable {

    private String title;
    private String urlDetail;
    private int order;

    public AlertService() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlDetail() {
        return urlDetail;
    }

    public void setUrlDetail(String urlDetail) {
        this.urlDetail = urlDetail;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}

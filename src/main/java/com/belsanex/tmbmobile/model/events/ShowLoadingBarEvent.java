/*
 * Event with one flag saying whether loading is in progress; the constructor always overwrites the
 * false default.
 */
package com.belsanex.tmbmobile.model.events;

public class ShowLoadingBarEvent {
    boolean isLoading = false;

    public ShowLoadingBarEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }
}

/*
 * Describes one permission entry with its PermissionType, title, description and granted flag.
 * Only the granted flag can change after construction.
 */
package com.belsanex.tmbmobile.model.configuration;

public class PermissionEntryOption {

    PermissionType type;
    String title;
    String description;
    /**
     * Boxed Boolean, so granted may be null, and unboxing isGranted() into a boolean would then
     * throw NullPointerException.
     */
    Boolean granted;

    public PermissionEntryOption(PermissionType type, String title, String description, Boolean granted) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.granted = granted;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public PermissionType getType() {
        return type;
    }

    public Boolean isGranted() {
        return granted;
    }

    public void setGranted(Boolean granted){
        this.granted = granted;
    }
}

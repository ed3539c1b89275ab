package com.belsanex.tmbmobile.model;

import java.io.Serializable;

/**
 * One sticker of a pack: its image file.
 */
public class Sticker implements Serializable {

    private String imageFileName;

    public Sticker(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public String getImageFileName() {
        return imageFileName;
    }
}

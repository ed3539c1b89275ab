package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.List;

/**
 * A pack of stickers for the messaging app: its id, name and stickers.
 */
public class StickerPack implements Serializable {

    private String identifier;
    private String name;
    private List<Sticker> stickers;

    public StickerPack(String identifier, String name, List<Sticker> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.stickers = stickers;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }
}

/*
 * Pairs two shortcut types to show together as one menu entry. The pair is immutable, and
 * getIdentifier reports the first item, so two pairs with the same first item share an identifier.
 */
package com.belsanex.tmbmobile.model;

public class DoubleMenuItem {

    private final DirectInitTypeEnum firstItem;
    private final DirectInitTypeEnum secondItem;

    public DoubleMenuItem(DirectInitTypeEnum firstItem, DirectInitTypeEnum secondItem) {
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    public DirectInitTypeEnum getFirstItem() {
        return firstItem;
    }

    public DirectInitTypeEnum getIdentifier() {
        return firstItem;
    }

    public DirectInitTypeEnum getSecondItem() {
        return secondItem;
    }
}

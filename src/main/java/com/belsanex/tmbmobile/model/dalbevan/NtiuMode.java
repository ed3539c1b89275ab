/*
 * Separates the case where a physical card is read from the case where it has been removed.
 */
package com.belsanex.tmbmobile.model.dalbevan;

public enum NtiuMode {
    READ_PHYSICAL_CARD,
    REMOVED_PHYSICAL_CARD
}

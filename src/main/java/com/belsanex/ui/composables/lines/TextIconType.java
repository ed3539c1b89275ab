package com.belsanex.ui.composables.lines;

/**
 * The badge shape a line's text icon is drawn in (TextIcon): a circle or a rounded square, as the
 * transport's line badges are.
 */
public enum TextIconType {
    CIRCLE,
    SQUARE
}

package com.belsanex.tmbmobile.model.interfaces;

/**
 * The level of an alteration or message as the old alteration lists draw it: its icon and the
 * text that describes it. (model.AlterationLevel is the colour scale of the lines.)
 */
public interface AlterationLevel {

    int getIconResource();

    int getDescriptionResource();
}

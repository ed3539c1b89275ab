/*
 * Three card operation constants in camel case, so name() yields readCard, writeCard and
 * activateCard.
 */
package com.belsanex.tmbmobile.model.dalbevan.log;

public enum NtiuOperationType {
    readCard,
    writeCard,
    activateCard
}

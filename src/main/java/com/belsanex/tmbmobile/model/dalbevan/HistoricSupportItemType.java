/*
 * Kinds of entries in a support history: a sale, an entry or an exit.
 */
package com.belsanex.tmbmobile.model.dalbevan;

public enum HistoricSupportItemType {

    SALE,
    ENTRY,
    EXIT
}

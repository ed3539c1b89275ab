package com.melnenex.domain.repositories.models.ecommerce

import java.util.Date

/**
 * The price in force now: the first price, in list order, whose activation is before now and whose
 * end is absent or after now; 0.0 when none is (the same rule as the catalog product).
 */
fun ProductDTO.getFinalPrice(): Double {
    val now = Date()
    return prices.firstOrNull { price ->
        price.activationDatetime?.before(now) == true && (price.endActivationDatetime?.after(now) ?: true)
    }?.price ?: 0.0
}

/** The first tax in list order that is in force now, or null. */
fun ProductDTO.getTax(): TaxDTO? {
    val now = Date()
    return taxes.firstOrNull { tax ->
        tax.activationDateTime?.before(now) == true && (tax.endActivationDatetime?.after(now) ?: true)
    }
}

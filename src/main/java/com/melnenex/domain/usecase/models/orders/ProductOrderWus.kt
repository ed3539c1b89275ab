package com.melnenex.domain.usecase.models.orders

/** Whether the order is for the WUS phone card, read as a property (the payment view model's form of isWusProductOrder()). */
val ProductOrderBO.isWusProductOrder: Boolean
    get() = isWusProductOrder()

@file:JvmName("NearByDetailCalls")

package com.melnenex.domain.usecase.models.nearby.details


/** Whether the detail's subscription has its alerts on, in the form the nearby fragments call it. */
fun isAlertSubscriptionEnabled(detail: NearByDetailBO): Boolean = detail.isAlertSubscriptionEnabled()

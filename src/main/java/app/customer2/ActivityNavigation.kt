// The Kotlin callers' form of ActivityNavigationKt.navigateByCustomerState: on the activity.
@file:JvmName("ActivityNavigationExtensions")
package app.customer2

import android.app.Activity
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO

fun Activity.navigateByCustomerState(customer: CustomerDalbeVanBO) =
    ActivityNavigationKt.navigateByCustomerState(this, customer)

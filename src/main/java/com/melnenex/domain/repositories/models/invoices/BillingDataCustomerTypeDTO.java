/*
 * Lists the two customer kinds for billing data; @Keep preserves the constant names during code
 * shrinking.
 */
package com.melnenex.domain.repositories.models.invoices;

import androidx.annotation.Keep;

@Keep
public enum BillingDataCustomerTypeDTO {
    PARTICULAR,
    PROFESSIONAL
}

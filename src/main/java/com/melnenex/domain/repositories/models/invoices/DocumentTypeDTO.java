/*
 * Lists the document kinds for invoice data; @Keep preserves the constant names during code
 * shrinking.
 */
package com.melnenex.domain.repositories.models.invoices;

import androidx.annotation.Keep;

@Keep
public enum DocumentTypeDTO {
    NIF,
    NIE,
    CIF,
    ALTRES
}

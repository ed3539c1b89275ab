package validation

import app.text.isDniFormat
import app.text.isValidDni
import app.text.isValidNie

/**
 * The document number checks the billing data edit screen runs before saving, on the app's own
 * rules (app.text): a NIF's form (eight digits and a letter), its control letter, and a NIE.
 */
object DocumentValidator {
    fun isNifFormatValid(nif: String): Boolean = isDniFormat(nif)

    fun isNifValid(nif: String): Boolean = isValidDni(nif)

    fun isNieValid(nie: String): Boolean = isValidNie(nie)
}

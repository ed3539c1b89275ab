package validation

import app.text.isDniFormat
import app.text.isValidDni
import app.text.isValidNie
import utils.DocumentUtils

/**
 * The document number checks the billing data edit screen runs before saving, on the app's own
 * rules (app.text): a NIF's form (eight digits and a letter), its control letter, and a NIE's
 * form (X, Y or Z, seven digits and a letter) and control letter.
 */
object DocumentValidator {
    fun isNifFormatValid(nif: String): Boolean = isDniFormat(nif)

    fun isNifValid(nif: String): Boolean = isValidDni(nif)

    fun isNieFormatValid(nie: String): Boolean = DocumentUtils.isNieFormatValid(nie)

    fun isNieValid(nie: String): Boolean = isValidNie(nie)
}

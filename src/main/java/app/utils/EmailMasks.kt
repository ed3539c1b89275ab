// The e-mail mask (app/text: String.maskEmail) as the plain function the inactive card's screen
// calls (ntiu/card/screens/NtiuInactiveCardScreen).
@file:JvmName("EmailMasks")
package app.utils

import app.text.maskEmail as maskedEmail

fun maskEmail(email: String): String = email.maskedEmail()

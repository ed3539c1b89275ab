package cardinfo

import support.CardInfo

/** The card number as the card screens print it (CardNumberFormatter), in the inactive card screen's form. */
fun CardInfo.formattedCardNumber(): String = CardNumberFormatter.format(this)

package n5

import cardinfo.CardNumberFormatter
import support.CardInfo

/** The card number as the card screens print it (cardinfo.CardNumberFormatter). */
fun formatCardNumber(card: CardInfo): String = CardNumberFormatter.format(card)

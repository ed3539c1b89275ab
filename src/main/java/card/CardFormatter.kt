package card

import cardinfo.CardNumberFormatter
import support.CardInfo

/** The activation screen's name for the card number as the card screens print it (CardNumberFormatter). */
object CardFormatter {
    fun format(card: CardInfo): String = CardNumberFormatter.format(card)
}

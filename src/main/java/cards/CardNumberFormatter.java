package cards;

/** Another name of cardinfo.CardNumberFormatter. */
public class CardNumberFormatter extends cardinfo.CardNumberFormatter {
}

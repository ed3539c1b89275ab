package cardinfo;

/** The card number as the card screens print it: digits, then the two control letters. */
public class CardNumberFormatter {
    public static String format(support.CardInfo cardInfo) {
        return cardInfo.getCardNumber();
    }
}

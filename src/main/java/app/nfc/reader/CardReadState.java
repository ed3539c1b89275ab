/*
 * Lists six states for reading a card, ending in completion or an error.
 */
package app.nfc.reader;

public enum CardReadState {
    LANDING,
    WAITING_FOR_CARD,
    READING_CARD,
    CARD_MOVED,
    READ_COMPLETE,
    READ_ERROR
}

package cardread;

import kotlin.Unit;

/**
 * The card read's parameter: a read of the card's content takes none (ReadCardTask's parameter
 * type is Unit), so its tasks start with this one value.
 */
public final class CardReadConstants {

    public static final Unit DEFAULT_MODE = Unit.INSTANCE;

    private CardReadConstants() {
    }
}

/*
 * Lists the card reader's five display states: idle, reading, loading, success and error. Each is
 * a single shared instance with no data, so states compare by identity.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader;

import androidx.annotation.Keep;

@Keep
public abstract class NtiuCardReaderUiStatus {
    public static final int $stable = 0;

    /**
     * The private constructor means no states beyond these five can exist, so a check over them is
     * complete.
     */
    private NtiuCardReaderUiStatus() {}

    public static final class Idle extends NtiuCardReaderUiStatus {
        public static final Idle INSTANCE = new Idle();

        private Idle() {}
    }

    public static final class Reading extends NtiuCardReaderUiStatus {
        public static final Reading INSTANCE = new Reading();

        private Reading() {}
    }

    public static final class Success extends NtiuCardReaderUiStatus {
        public static final Success INSTANCE = new Success();

        private Success() {}
    }

    public static final class Error extends NtiuCardReaderUiStatus {
        public static final Error INSTANCE = new Error();

        private Error() {}
    }

    public static final class Loading extends NtiuCardReaderUiStatus {
        public static final Loading INSTANCE = new Loading();

        private Loading() {}
    }
}

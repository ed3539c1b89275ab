/*
 * Lists the one-shot effects of the card reader: opening NFC settings, navigating back, and
 * showing success or error. None carries data, so each is a single shared instance compared by
 * identity.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader;

import androidx.annotation.Keep;

@Keep
public abstract class NtiuCardReaderEffect {
    public static final int $stable = 0;

    /**
     * Private, so only these four nested classes can extend it.
     */
    private NtiuCardReaderEffect() {}

    public static final class ShowNfcSettings extends NtiuCardReaderEffect {
        public static final ShowNfcSettings INSTANCE = new ShowNfcSettings();

        private ShowNfcSettings() {}
    }

    public static final class NavigateBack extends NtiuCardReaderEffect {
        public static final NavigateBack INSTANCE = new NavigateBack();

        private NavigateBack() {}
    }

    public static final class ShowSuccess extends NtiuCardReaderEffect {
        public static final ShowSuccess INSTANCE = new ShowSuccess();

        private ShowSuccess() {}
    }

    public static final class ShowError extends NtiuCardReaderEffect {
        public static final ShowError INSTANCE = new ShowError();

        private ShowError() {}
    }
}

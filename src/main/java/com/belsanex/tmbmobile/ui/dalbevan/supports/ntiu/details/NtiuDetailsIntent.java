package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details;

/**
 * What the card's details and last trip screens ask their view model (app/obnovex/details/
 * NtiuDetailsViewModel): the row that opens the card's history (the user's access to it is
 * checked). Written from its callers.
 */
public abstract class NtiuDetailsIntent {
    private NtiuDetailsIntent() {
    }

    public static final class DefaultDestination extends NtiuDetailsIntent {
        public static final DefaultDestination INSTANCE = new DefaultDestination();

        private DefaultDestination() {
        }
    }
}

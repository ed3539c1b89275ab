package com.belsanex.tmbmobile.ui.subscriptions.main;

import t10.h_2;

/**
 * One-off actions for the subscriptions screen. Both kinds are stateless singletons compared by
 * identity.
 */
public abstract class SubscriptionsEffect {
    private SubscriptionsEffect() {
    }

    public SubscriptionsEffect(h_2 $constructor_marker) {
        this();
    }

    public static final class Finish extends SubscriptionsEffect {
        public static final SubscriptionsEffect.Finish INSTANCE = new SubscriptionsEffect.Finish();

        private Finish() {
            super((h_2)null);
        }
    }

    /**
     * Has no equals override; always use INSTANCE rather than creating new instances.
     */
    public static final class Close extends SubscriptionsEffect {
        public static final SubscriptionsEffect.Close INSTANCE = new SubscriptionsEffect.Close();

        private Close() {
            super((h_2)null);
        }
    }
}

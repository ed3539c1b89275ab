/*
 * One-shot effects the subscriptions screen can emit, Finish and Close, each exposed as a single
 * shared INSTANCE so they can be compared by identity. The base constructor is private, and the
 * subclasses shown reach it through the public constructor that takes a DefaultConstructorMarker,
 * passed as null.
 */
package com.belsanex.tmbmobile.ui.subscriptions.main;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SubscriptionsEffect {
    private SubscriptionsEffect() {
    }

    public SubscriptionsEffect(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Finish extends SubscriptionsEffect {
        public static final SubscriptionsEffect.Finish INSTANCE = new SubscriptionsEffect.Finish();

        private Finish() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Close extends SubscriptionsEffect {
        public static final SubscriptionsEffect.Close INSTANCE = new SubscriptionsEffect.Close();

        private Close() {
            super((DefaultConstructorMarker)null);
        }
    }
}

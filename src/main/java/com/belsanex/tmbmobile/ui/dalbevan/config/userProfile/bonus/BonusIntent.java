/*
 * Declares the bonus screen's intent values, Start and Stop, each a single shared instance reached
 * through INSTANCE and comparable by identity. Their private constructors stop new instances, and
 * @Keep shields the classes from shrinking.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class BonusIntent {

    public static final class Start extends BonusIntent {
        public static final Start INSTANCE = new Start();

        private Start() {
            super(null);
        }
    }

    public static final class Stop extends BonusIntent {
        public static final Stop INSTANCE = new Stop();

        private Stop() {
            super(null);
        }
    }

    public BonusIntent(DefaultConstructorMarker marker) {
        this();
    }

    private BonusIntent() {
    }
    public static final int $stable = 0;
}

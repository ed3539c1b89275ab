/*
 * Declares the bonus screen's effect values as a small hierarchy. Its Start and Stop cases are
 * single shared instances, so they can be compared by identity, and @Keep stops shrinkers from
 * removing or renaming them.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class BonusEffect {

    public static final class Start extends BonusEffect {
        public static final Start INSTANCE = new Start();

        private Start() {
            super(null);
        }
    }

    public static final class Stop extends BonusEffect {
        public static final Stop INSTANCE = new Stop();

        private Stop() {
            super(null);
        }
    }

    public BonusEffect(DefaultConstructorMarker marker) {
        this();
    }

    private BonusEffect() {
    }
    public static final int $stable = 0;
}

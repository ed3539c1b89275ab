/*
 * Effect type for the Caldatro screen, with one variant, the NoEffect singleton; @Keep keeps it
 * through shrinking.
 */
package com.belsanex.tmbmobile.ui.caldatro.main;

import androidx.annotation.Keep;

@Keep
public abstract class CaldatroMainEffect {
    public static final int $stable = 0;

    public static final class NoEffect extends CaldatroMainEffect {
        public static final NoEffect INSTANCE = new NoEffect();

        private NoEffect() {
        }
    }
}

/*
 * User intents for the Caldatro screen, held as two singletons, Idle and Dismiss. Neither
 * overrides equals, so they compare by identity. @Keep preserves them through shrinking.
 */
package com.belsanex.tmbmobile.ui.caldatro.main;

import androidx.annotation.Keep;

@Keep
public abstract class CaldatroMainIntent {
    public static final int $stable = 0;

    public static final class Idle extends CaldatroMainIntent {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Dismiss extends CaldatroMainIntent {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }
}

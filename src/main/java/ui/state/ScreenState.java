/*
 * Defines a closed pair of screen states, Primary and Secondary, each a single shared instance.
 * The private constructor limits subclasses to the nested ones, and the marker constructor only
 * delegates to it.
 */
package ui.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenState {

    public static final class Primary extends ScreenState {
        public static final Primary INSTANCE = new Primary();

        private Primary() {
        }
    }

    private ScreenState() {
    }

    public ScreenState(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Secondary extends ScreenState {
        public static final Secondary INSTANCE = new Secondary();

        private Secondary() {
        }
    }
}

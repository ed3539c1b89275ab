package colors;

import animation.ColorsKt;

/**
 * A colour of the T-Mobilitat settings' theme (a packed Compose colour), and the theme's default
 * set that the settings screen remembers once: top bar background, icon and title, card
 * background and title.
 */
public final class ThemeColor {
    public static final Companion Companion = new Companion();

    private final long color;

    public ThemeColor(long color) {
        this.color = color;
    }

    /** The packed colour (androidx.compose.ui.graphics.Color's value). */
    public long getColor() {
        return color;
    }

    public static final class Companion {
        private Companion() {
        }

        /** A new holder of the theme's default colours. */
        public ThemeColorsHolder getDefault() {
            return new ThemeColorsHolder(new ThemeColor(ColorsKt.getWhite()), new ThemeColor(ColorsKt.getBlack()),
                    new ThemeColor(ColorsKt.getBlack()), new ThemeColor(ColorsKt.getCardBackground()),
                    new ThemeColor(ColorsKt.getBlack()));
        }

        public static final class ThemeColorsHolder {
            private final ThemeColor topBarBackground;
            private final ThemeColor topBarIcon;
            private final ThemeColor topBarTitle;
            private final ThemeColor cardBackground;
            private final ThemeColor cardTitle;

            public ThemeColorsHolder(ThemeColor topBarBackground, ThemeColor topBarIcon, ThemeColor topBarTitle,
                    ThemeColor cardBackground, ThemeColor cardTitle) {
                this.topBarBackground = topBarBackground;
                this.topBarIcon = topBarIcon;
                this.topBarTitle = topBarTitle;
                this.cardBackground = cardBackground;
                this.cardTitle = cardTitle;
            }

            public ThemeColor getTopBarBackground() {
                return topBarBackground;
            }

            public ThemeColor getTopBarIcon() {
                return topBarIcon;
            }

            public ThemeColor getTopBarTitle() {
                return topBarTitle;
            }

            public ThemeColor getCardBackground() {
                return cardBackground;
            }

            public ThemeColor getCardTitle() {
                return cardTitle;
            }
        }
    }
}

package shimmer;

import animation.ColorsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * A colour of the loading shimmer the SytaVo screen lays over its toolbar, button and body.
 * INSTANCE hands out the three the screen uses together (ColorsProvider.ColorsHolder): the base,
 * the highlight and the shimmer colour, taken from the theme's placeholder, white and outline.
 */
public final class ShimmerColors {
    public static final ColorsProvider INSTANCE = new ColorsProvider();

    private final long color;

    public ShimmerColors(long color) {
        this.color = color;
    }

    public final long getColor() {
        return color;
    }

    public static final class ColorsProvider {
        ColorsProvider() {
        }

        public final ColorsHolder rememberColors() {
            return new ColorsHolder(new ShimmerColors(ColorsKt.getPlaceholder()),
                    new ShimmerColors(ColorsKt.getWhite()), new ShimmerColors(ColorsKt.getOutline()));
        }

        public static final class ColorsHolder {
            private final ShimmerColors base;
            private final ShimmerColors highlight;
            private final ShimmerColors shimmer;

            public ColorsHolder(ShimmerColors base, ShimmerColors highlight, ShimmerColors shimmer) {
                Intrinsics.checkNotNullParameter(base, "base");
                Intrinsics.checkNotNullParameter(highlight, "highlight");
                Intrinsics.checkNotNullParameter(shimmer, "shimmer");
                this.base = base;
                this.highlight = highlight;
                this.shimmer = shimmer;
            }

            public final ShimmerColors getBase() {
                return base;
            }

            public final ShimmerColors getHighlight() {
                return highlight;
            }

            public final ShimmerColors getShimmer() {
                return shimmer;
            }
        }
    }
}

/*
 * Immutable height and width pair held as longs, both zero unless set on the Builder, which copies
 * them into a new Size2 on build.
 */
package app.document;

public final class Size2 {

    private static final Size2 DEFAULT = new Size2.Builder().build();
    private final long height;
    private final long width;

    /**
     * Takes height before width, and build passes them in that same order; this constructor is
     * package-private, so outside code reaches it only through the Builder.
     */
    Size2(long height, long width) {
        this.height = height;
        this.width = width;
    }

    public static Size2.Builder builder() {
        return new Size2.Builder();
    }

    public final long getWidth() {
        return this.width;
    }

    public final long getHeight() {
        return this.height;
    }

    public static final class Builder {

        private long height = 0;
        private long width = 0;

        Builder() {
        }

        public final Size2 build() {
            return new Size2(this.height, this.width);
        }

        public final Size2.Builder setWidth(long width) {
            this.width = width;
            return this;
        }

        public final Size2.Builder setHeight(long height) {
            this.height = height;
            return this;
        }
    }
}

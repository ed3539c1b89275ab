/*
 * Immutable pair of start and end offsets held as longs, both zero unless set on the Builder.
 * build copies the two values into a new Margin, so later setter calls on the same builder leave
 * it unchanged.
 */
package app.document;

public final class Margin {

    private static final Margin DEFAULT = new Margin.Builder().build();
    private final long end;
    private final long start;

    /**
     * Takes start before end, the reverse of the order in which the fields are declared.
     */
    Margin(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static Margin.Builder builder() {
        return new Margin.Builder();
    }

    public final long getEnd() {
        return this.end;
    }

    public final long getStart() {
        return this.start;
    }

    public static final class Builder {

        private long end = 0;
        private long start = 0;

        Builder() {
        }

        public final Margin build() {
            return new Margin(this.start, this.end);
        }

        public final Margin.Builder setEnd(long end) {
            this.end = end;
            return this;
        }

        public final Margin.Builder setStart(long start) {
            this.start = start;
            return this;
        }
    }
}

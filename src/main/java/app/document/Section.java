/*
 * Immutable section holding a single Margin, set through the chaining Builder. If setMargin is
 * never called, build yields a section whose getMargin returns null, as the DEFAULT instance does.
 */
package app.document;

public final class Section {

    private static final Section DEFAULT = new Section.Builder().build();
    private final Margin margin;

    Section(Margin margin) {
        this.margin = margin;
    }

    public static Section.Builder builder() {
        return new Section.Builder();
    }

    public final Margin getMargin() {
        return this.margin;
    }

    public static final class Builder {

        private Margin margin = null;

        Builder() {
        }

        public final Section build() {
            return new Section(this.margin);
        }

        public final Section.Builder setMargin(Margin margin) {
            this.margin = margin;
            return this;
        }
    }
}

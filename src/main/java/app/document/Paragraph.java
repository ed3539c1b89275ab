/*
 * Immutable paragraph of text plus a list of runs, made through the Builder. Text defaults to
 * empty and runs to a fresh empty list, and build wraps the runs in a read-only view.
 */
package app.document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Paragraph {

    private static final Paragraph DEFAULT = new Paragraph.Builder().build();
    private final String text;
    private final List runs;

    Paragraph(String txt, List runs) {
        this.text = txt;
        this.runs = runs;
    }

    public static Paragraph.Builder builder() {
        return new Paragraph.Builder();
    }

    public final List getRuns() {
        return this.runs;
    }

    public final String getText() {
        return this.text;
    }

    public static final class Builder {

        private String text = "";
        private List runs = new ArrayList();

        Builder() {
        }

        public final Paragraph build() {
            return new Paragraph(this.text, Collections.unmodifiableList(this.runs));
        }

        /**
         * Replaces the whole list rather than appending to it; passing null makes build throw
         * NullPointerException from Collections.unmodifiableList.
         */
        public final Paragraph.Builder setRuns(List list) {
            this.runs = list;
            return this;
        }

        public final Paragraph.Builder setText(String text) {
            this.text = text;
            return this;
        }
    }
}

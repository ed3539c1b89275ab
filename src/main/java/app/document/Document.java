/*
 * Holds a document's page layout size, read-only paragraph list, section and title, which are
 * filled in through the nested Builder and frozen by build. Builder setters return the builder, so
 * calls chain. Unset layout and section stay null, the title stays empty and the paragraph list
 * starts empty. toBytes hands the finished document to DocumentSerializer for its byte form.
 */
package app.document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import serialization.DocumentSerializer;

public final class Document {

    /**
     * Built with no setters, so it has a null layout and section, an empty title and no
     * paragraphs.
     */
    private static final Document DEFAULT = new Document.Builder().build();
    private final Size2 layout;
    private final List paragraphs;
    private final Section section;
    private final String title;

    Document(Size2 layout, List paragraphs, Section section, String title) {
        this.layout = layout;
        this.paragraphs = paragraphs;
        this.section = section;
        this.title = title;
    }

    public static Document.Builder builder() {
        return new Document.Builder();
    }

    public final String getTitle() {
        return this.title;
    }

    public final Section getSection() {
        return this.section;
    }

    public final List getParagraphs() {
        return this.paragraphs;
    }

    public final Size2 getLayout() {
        return this.layout;
    }

    public final byte[] toBytes() {
        return DocumentSerializer.serialize(this);
    }

    public static final class Builder {

        private Size2 layout = null;
        private List paragraphs = new ArrayList();
        private Section section = null;
        private String title = "";

        Builder() {
        }

        public final Document.Builder addParagraph(Paragraph paragraph) {
            this.paragraphs.add(paragraph);
            return this;
        }

        /**
         * The document reads the builder's list through a read-only view, not a copy.
         */
        public final Document build() {
            return new Document(this.layout, Collections.unmodifiableList(this.paragraphs), this.section, this.title);
        }

        public final Document.Builder setTitle(String str) {
            this.title = str;
            return this;
        }

        public final Document.Builder setSection(Section section) {
            this.section = section;
            return this;
        }

        public final Document.Builder setLayout(Size2 size) {
            this.layout = size;
            return this;
        }
    }
}

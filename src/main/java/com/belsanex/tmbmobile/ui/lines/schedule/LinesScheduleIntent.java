/*
 * Defines the requests the schedule screen can make: loading bus schedules by line id and
 * direction flag, loading metro schedules by language and funicular flag, and three requests that
 * carry raw text to be parsed. The private constructor keeps the set of cases to those nested
 * here. Each case is an immutable value whose equals and hashCode use all of its fields, so
 * repeated requests with the same inputs compare equal.
 */
package com.belsanex.tmbmobile.ui.lines.schedule;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class LinesScheduleIntent {
    public static final int $stable = 0;

    /**
     * Only the nested classes can extend this, so the set of cases stays fixed.
     */
    private LinesScheduleIntent() {
    }

    public static final class GetBusSchedules extends LinesScheduleIntent {
        private final int lineId;
        private final boolean isOrigin;

        public GetBusSchedules(int lineId, boolean isOrigin) {
            super();
            this.lineId = lineId;
            this.isOrigin = isOrigin;
        }

        public final int getLineId() {
            return this.lineId;
        }

        public final boolean isOrigin() {
            return this.isOrigin;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetBusSchedules)) return false;
            GetBusSchedules other = (GetBusSchedules) o;
            // Both fields are primitives, so they are compared directly by value.
            if (this.lineId != other.lineId) return false;
            if (this.isOrigin != other.isOrigin) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // For lineId 5 and isOrigin true, Integer.hashCode gives 5 and Boolean.hashCode gives
            // 1231, so the result is 5 * 31 + 1231 = 1386.
            return (Integer.hashCode(this.lineId) * 31 + Boolean.hashCode(this.isOrigin));
        }

        @Override
        public String toString() {
            // The text starts with "On", which differs from the class name, so log output shows
            // OnGetBusSchedules rather than GetBusSchedules.
            return "OnGetBusSchedules(lineId=" + this.lineId + ", isOrigin=" + this.isOrigin + ")";
        }
    }

    public static final class GetMetroSchedules extends LinesScheduleIntent {
        private final String language;
        private final boolean isFunicular;

        public GetMetroSchedules(String language, boolean isFunicular) {
            super();
            // Null is rejected; any string, including an empty one, is accepted.
            Intrinsics.checkNotNullParameter(language, "language");
            this.language = language;
            this.isFunicular = isFunicular;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final boolean isFunicular() {
            return this.isFunicular;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetMetroSchedules)) return false;
            GetMetroSchedules other = (GetMetroSchedules) o;
            // Strings are compared by content, so two different String objects with the same
            // characters count as equal.
            if (!Intrinsics.areEqual(this.language, other.language)) return false;
            if (this.isFunicular != other.isFunicular) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // For language "ca" (hash 99 * 31 + 97 = 3166) and isFunicular false (1237), the
            // result is 3166 * 31 + 1237 = 99383.
            return this.language.hashCode() * 31 + Boolean.hashCode(this.isFunicular);
        }

        @Override
        public String toString() {
            return "OnGetMetroSchedules(language=" + this.language + ", isFunicular=" + this.isFunicular + ")";
        }
    }

    /**
     * This class and the two text-carrying classes below share the same shape. Because equals
     * checks the exact class, equal text held by different request types never compares equal.
     */
    public static final class ParseMetroScheduleList extends LinesScheduleIntent {
        private final String text;

        public ParseMetroScheduleList(String text) {
            super();
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ParseMetroScheduleList)) return false;
            ParseMetroScheduleList other = (ParseMetroScheduleList) o;
            if (!Intrinsics.areEqual(this.text, other.text)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses only the text's hash, in line with equals comparing only the text.
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "OnParseMetroScheduleList(text=" + this.text + ")";
        }
    }

    public static final class ParseMetroScheduleData extends LinesScheduleIntent {
        private final String text;

        public ParseMetroScheduleData(String text) {
            super();
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ParseMetroScheduleData)) return false;
            ParseMetroScheduleData other = (ParseMetroScheduleData) o;
            if (!Intrinsics.areEqual(this.text, other.text)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "OnParseMetroScheduleData(text=" + this.text + ")";
        }
    }

    public static final class ParseFunicularScheduleList extends LinesScheduleIntent {
        private final String text;

        public ParseFunicularScheduleList(String text) {
            super();
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ParseFunicularScheduleList)) return false;
            ParseFunicularScheduleList other = (ParseFunicularScheduleList) o;
            if (!Intrinsics.areEqual(this.text, other.text)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "OnParseFunicularScheduleList(text=" + this.text + ")";
        }
    }
}

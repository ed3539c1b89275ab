/*
 * Pairs a start character with an optional end character and a finder pattern. Equality and
 * hashing cover those three fields and ignore the inBitMap flag. The null-tolerant helpers let the
 * end, or any other field, be null without failing.
 */
package index;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

/**
 * A start value and an optional end value with one corresponding value.
 */
final class RangePair {

    private final DataCharacter start;

    /**
     * May be null; hasNoEnd reports that case.
     */
    private final DataCharacter end;

    private final FinderPattern value;

    private final boolean inBitMap;

    RangePair(DataCharacter start, DataCharacter end, FinderPattern value, boolean inBitMap) {
        this.start = start;
        this.end = end;
        this.value = value;
        this.inBitMap = inBitMap;
    }

    /**
     * Treats two nulls as equal and a null as unequal to anything non-null.
     */
    private static boolean objectsEqual(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        } else {
            return o1.equals(o2);
        }
    }

    private static int hashOrZero(Object obj) {
        if (obj == null) {
            return 0;
        } else {
            return obj.hashCode();
        }
    }

    FinderPattern getValue() {
        return value;
    }

    DataCharacter getStart() {
        return start;
    }

    DataCharacter getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RangePair)) {
            return false;
        }
        RangePair that = (RangePair) o;
        return objectsEqual(this.start, that.start) &&
                objectsEqual(this.end, that.end) &&
                objectsEqual(this.value, that.value);
    }

    public boolean hasNoEnd() {
        return end == null;
    }

    @Override
    public int hashCode() {
        // The XOR lets equal hashes cancel out: if start and end hash alike, the result equals the
        // value's hash alone.
        return hashOrZero(start) ^ hashOrZero(end) ^ hashOrZero(value);
    }

    @Override
    public String toString() {
        // Prints the pattern's own getValue rather than the pattern object, and prints 'null' when
        // there is none.
        return "[ " + start + " , " + end + " : " + (value == null ? "null" : value.getValue()) + " ]";
    }
}

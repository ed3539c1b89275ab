// Stand-in for the AltBeacon library's (org.altbeacon:android-beacon-library, not served) beacon
// identifier. Called members only.
package org.altbeacon.beacon;

public class Identifier {
    private final String value;

    private Identifier(String value) {
        this.value = value;
    }

    // Hex identifiers keep the library's lower-case "0x…" form; anything else is kept as written.
    public static Identifier parse(String stringValue) {
        if (stringValue != null && stringValue.toLowerCase().startsWith("0x")) {
            return new Identifier(stringValue.toLowerCase());
        }
        return new Identifier(stringValue);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && String.valueOf(value).equals(String.valueOf(((Identifier) o).value));
    }

    @Override
    public int hashCode() {
        return String.valueOf(value).hashCode();
    }
}

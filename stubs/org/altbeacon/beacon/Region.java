// Stand-in for the AltBeacon library's (org.altbeacon:android-beacon-library, not served) ranging
// region. Called members only; a null identifier matches any value.
package org.altbeacon.beacon;

public class Region {
    private final String uniqueId;
    private final Identifier id1;
    private final Identifier id2;
    private final Identifier id3;

    public Region(String uniqueId, Identifier id1, Identifier id2, Identifier id3) {
        this.uniqueId = uniqueId;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
    }
}

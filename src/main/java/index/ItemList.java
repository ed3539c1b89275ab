/*
 * Keeps its own ArrayList copy of the given items, together with a count and a stability flag.
 * Equality and hashing use the items and the flag but ignore the count, so two lists that differ
 * only in count are equal.
 */
package index;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a copy of a list of items together with a count and a flag.
 */
final class ItemList {

    private final List items;

    private final int count;

    private final boolean stayStable;

    ItemList(List items, int itemCount, boolean stayStable) {
        // Copying means later changes to the caller's list do not reach this object, but getItems
        // hands out this internal copy.
        this.items = new ArrayList(items);
        this.count = itemCount;
        this.stayStable = stayStable;
    }

    List getItems() {
        return items;
    }

    int getCount() {
        return count;
    }

    /**
     * Compares only the items, so unlike equals it ignores the stayStable flag.
     */
    boolean sameItems(List rhs) {
        return items.equals(rhs);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemList)) {
            return false;
        }
        ItemList rhs = (ItemList) obj;
        return items.equals(rhs.getItems()) && stayStable == rhs.stayStable;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, which keeps the result consistent
        // with equals.
        return items.hashCode() ^ Boolean.valueOf(stayStable).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}

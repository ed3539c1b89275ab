package com.belsanex.tmbmobile.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A {@code HashMap} subclass with limited size for maps to lists.
 * If the size limit exceeds (by adding a new map entry), the oldest entry
 * is erased.
 * @param <K> Type for keys.
 * @param <V> Type for map values.
 */
public class FIFOMapQueue<K,V> extends LinkedHashMap<K, List<V>> {

    private int mLimit;

    public FIFOMapQueue(int limit) {
        super();
        mLimit = limit;
    }

    /**
     * Default LinkedHashMap order is insertion order, so the first key added is evicted. With
     * limit 3, adding a fourth distinct key drops the first. Re-putting an existing key does not
     * move it.
     */
    @Override protected boolean removeEldestEntry(Map.Entry<K,List<V>> eldest) {
        return size() > mLimit;
    }

    public void putItem(K key, V item, int position) {
        // The stored list keeps its null slots, so earlier items stay in place. Example: [null, a]
        // plus item b at position 3 becomes [null, a, null, b].
        List<V> items = padTo(super.get(key), position);
        items.set(position, item);
        put(key, items);
        Logger.d("putItem %s in position %s", key, position);
        Logger.d("%s lines, %s paths", keySet().size(), items().size());
    }

    /**
     * The result is a set: an item stored under several keys appears once, and null slots are
     * dropped.
     */
    public Collection<V> items() {
        Set<V> items = new HashSet<V>();
        for (List<V> v: values())
            items.addAll(cleanList(v));
        return items;
    }

    /**
     * Never returns null. The result is a fresh copy, so changing it leaves the map unchanged.
     */
    @Override public List<V> get(Object key) {
        return cleanList(super.get(key));
    }

    private List<V> createList(int size) {
        return padTo(new ArrayList<V>(size), size);
    }

    /**
     * Afterwards the list holds at least size + 1 slots, so index size is valid. For example,
     * padding an empty list to 2 gives [null, null, null].
     */
    private List<V> padTo(List<V> list, int size) {
        if (list == null)
            list = createList(size);
        for (int i = list.size(); i <= size; i++)
            list.add(null);
        return list;
    }

    private List<V> cleanList(Collection<V> list) {
        List<V> cleaned;
        if (list == null)
            cleaned = new ArrayList<V>();
        else {
            cleaned = new ArrayList<V>(list);
            cleaned.removeAll(Collections.singleton(null));
        }
        return cleaned;
    }

}

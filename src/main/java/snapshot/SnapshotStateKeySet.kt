/*
 * Exposes a SnapshotStateMap's keys as a mutable set: lookups and removals delegate to the map,
 * and additions go to unsupported(), which never returns. retainAll rebuilds the persistent map
 * without the unretained keys and commits it only if the map's modification count is unchanged,
 * retrying otherwise.
 */
package snapshot

import kotlin.collections.toSet

/** A [MutableSet] that supports observing reads, writes and modifications. */
internal class SnapshotStateKeySet<K, V>(map: SnapshotStateMap<@UnsafeVariance K, @UnsafeVariance V>) :
    SnapshotStateSetBase<K, V>(map) {

    /**
     * The Nothing return type means unsupported() never returns normally, so a key cannot be added
     * without a value.
     */
    override fun add(element: K): Nothing = unsupported()

    override fun contains(element: K): Boolean = map().containsKey(element)

    override fun containsAll(elements: Collection<K>): Boolean {
        return elements.all { map().containsKey(it) }
    }

    override fun addAll(elements: Collection<K>): Nothing = unsupported()

    override fun iterator(): SnapshotStateMapIterator<K, V> =
        SnapshotStateMapIterator(map(), map().readable().map.entries.iterator())

    override fun remove(element: K): Boolean {
        return map().remove(element) != null
    }

    override fun removeAll(elements: Collection<K>): Boolean {
        var result = false
        elements.forEach {
            // Every element is removed, and `|| result` only keeps the flag true once it is set;
            // for example, [a, x] with only a present returns true.
            if (map().remove(it) != null || result) {
                result = true
            }
        }
        return result
    }

    override fun retainAll(elements: Collection<K>): Boolean {
        val retained = elements.toSet()
        val targetMap = map()
        var modified = false
        // Retries until the map was not modified in between.
        while (true) {
            // This is reset on each attempt so the result reflects only the pass that commits.
            modified = false
            var current: PersistentMap<K, V>?
            var modification: Int
            // The map and modification count are read together under the lock so that they
            // describe one record.
            synchronized(lock) {
                val readable = readable(targetMap.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>)
                current = readable.map
                modification = readable.modification
            }
            val oldMap = current!!
            val builder = oldMap.builder()
            targetMap.entries.forEach { entry ->
                if (entry.key !in retained) {
                    builder.remove(entry.key)
                    modified = true
                }
            }
            val newMap = builder.build()
            // When no key was removed, the builder yields an equal map, and the loop exits without
            // writing.
            if (newMap == oldMap) break
            val previous = targetMap.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>
            val snapshot: Snapshot
            val success = synchronized(sync()) {
                snapshot = Snapshot.current
                // This writes only if the modification count still matches the one read; false
                // means another write intervened, and the loop retries.
                SnapshotStateMap.overwriteIfUnchanged(
                    targetMap,
                    writableRecord(previous, targetMap, snapshot),
                    modification,
                    newMap
                )
            }
            notifyWrite(snapshot, targetMap)
            if (success) break
        }
        return modified
    }
}

@file:JvmName("e1_2")

package t

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet

/**
 * Every emptyScatterSet call shares this zero-capacity instance. It holds no elements, so the
 * unchecked cast to any element type holds.
 */
private val EmptyScatterSet = MutableScatterSet<Any?>(0)

/**
 * Returns the empty, read-only [ScatterSet].
 */
@Suppress("UNCHECKED_CAST")
public fun <E> emptyScatterSet(): ScatterSet<E> = EmptyScatterSet as ScatterSet<E>

/**
 * Creates a new empty [MutableScatterSet].
 */
@Suppress("RedundantVisibilityModifier")
public fun <E> mutableScatterSetOf(): MutableScatterSet<E> = MutableScatterSet()

/**
 * Creates a new [MutableScatterSet] containing the specified [element1] and [element2].
 */
@Suppress("RedundantVisibilityModifier")
public fun <E> mutableScatterSetOf(element1: E, element2: E): MutableScatterSet<E> =
    MutableScatterSet<E>(2).apply {
        // If element2 equals element1, the set ends with one element.
        add(element1)
        add(element2)
    }

// Stands in for the shrunk names of androidx.compose.runtime.SnapshotStateKt members that Java cannot
// call (the synthetic mutableStateOf$default bridge). An omitted policy is structuralEqualityPolicy().
@file:JvmName("SnapshotStateKt")

package shrunk.androidx.compose.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** mutableStateOf$default */
fun <T> j(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    mutableStateOf(value, if (mask and 2 != 0) structuralEqualityPolicy() else policy!!)

/** mutableStateOf$default, written under its own name */
@JvmName("mutableStateOf\$default")
fun <T> mutableStateOfDefault(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    j(value, policy, mask, marker)

/** mutableStateOf with the default policy */
fun <T> mutableStateOf(value: T): MutableState<T> = mutableStateOf(value, structuralEqualityPolicy())

/** mutableStateOf$default, written under the real name with the mask */
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    j(value, policy, mask, marker)

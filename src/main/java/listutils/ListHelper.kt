package listutils

/** Whether a list the schedule tabs received holds any row. */
object ListHelper {
    fun hasItems(list: List<*>?): Boolean = list.hasItems()

    /** The list, or an empty one for null (the bus real-time tab's stop alerts). */
    fun <T> orEmpty(list: List<T>?): List<T> = list.orEmpty()
}

fun List<*>?.hasItems(): Boolean = !isNullOrEmpty()

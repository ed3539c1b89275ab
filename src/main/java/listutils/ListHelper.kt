package listutils

/** Whether a list the schedule tabs received holds any row. */
object ListHelper {
    fun hasItems(list: List<*>?): Boolean = list.hasItems()
}

fun List<*>?.hasItems(): Boolean = !isNullOrEmpty()

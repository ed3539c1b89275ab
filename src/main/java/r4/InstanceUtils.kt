package r4

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import formatters.InstanceFormatter

/** A title's texts as the title activation screen names it. */
object InstanceUtils {
    /** The title's product name (formatters.InstanceFormatter.getTitle). */
    fun describe(instance: InstanceBO): String = InstanceFormatter.getTitle(instance)
}

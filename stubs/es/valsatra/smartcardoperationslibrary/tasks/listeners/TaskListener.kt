// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks.
// Called members only.
package es.valsatra.smartcardoperationslibrary.tasks.listeners

import es.valsatra.smartcardoperationslibrary.data.models.TaskResult

interface TaskListener<T> {
    fun onComplete(result: TaskResult, data: T?)
}

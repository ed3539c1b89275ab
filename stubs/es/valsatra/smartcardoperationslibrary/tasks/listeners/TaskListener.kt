// Stand-in for the smart-card reader SDK (es.valsatra), which can't be had: the NFC card device
// is not there, so tasks never complete and the reader finds no tag. Called members only.
package es.valsatra.smartcardoperationslibrary.tasks.listeners

import es.valsatra.smartcardoperationslibrary.data.models.TaskResult

interface TaskListener<T> {
    fun onComplete(result: TaskResult, data: T?)
}

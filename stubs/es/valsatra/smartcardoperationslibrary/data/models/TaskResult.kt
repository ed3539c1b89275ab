// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks.
// Called members only.
package es.valsatra.smartcardoperationslibrary.data.models

class TaskResult(val status: Int, val subStatus: Int)

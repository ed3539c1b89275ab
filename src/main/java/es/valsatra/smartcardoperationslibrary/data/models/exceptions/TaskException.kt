package es.valsatra.smartcardoperationslibrary.data.models.exceptions

/** A task that cannot start (the operations are not configured). */
class TaskException(message: String) : Exception(message)

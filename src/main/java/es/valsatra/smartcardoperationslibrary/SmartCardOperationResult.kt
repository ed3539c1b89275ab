package es.valsatra.smartcardoperationslibrary

/** The card operator's answer to an operation: a batch of commands for the card, or the operation's result. */
data class SmartCardOperationResult(
    val operationId: String,
    val resultCode: Int,
    val result: SmartCardOperationResultData,
)

/** What an update-card call gives back (the same answer as a direct operation). */
typealias OperationResult = SmartCardOperationResult

/** The operations the card operator runs on a card; the code is the operation slot sent with a direct operation. */
enum class OperationType(val code: Int) {
    QUERY(1),
    VERIFY_PIN(2),
    SELECT_ACTIVE_PASS(3),
    UPDATE(4),
    ADD_COMPANION(5);

    val type: Int get() = code
}

/** A card operation that cannot go on (another card was held to the reader, ...). */
class OperationException(message: String) : Exception(message)

package es.valsatra.smartcardoperationslibrary

/**
 * Represents the result data of a smart card operation.
 */
sealed class SmartCardOperationResultData {

    /**
     * Represents the result of an operation execution.
     *
     * @property statusDeprecated Deprecated status code indicating the operation status.
     * @property executedOperationsIds List of IDs of executed operations.
     * @property cardContent Content of the card.
     * @property subStatus Sub-status code indicating the outcome of the operation.
     * @property status Status code indicating the overall status of the operation.
     */
    data class OperationExecutionResult(
        val statusDeprecated: Int,
        val executedOperationsIds: List<String>,
        val cardContent: ByteArray,
        val subStatus: Int,
        val status: Int,
    ) : SmartCardOperationResultData() {

        // The card content is compared by content rather than by reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OperationExecutionResult

            if (statusDeprecated != other.statusDeprecated) return false
            // List equality is element-wise, so the two lists must hold the same ID strings in the
            // same order.
            if (executedOperationsIds != other.executedOperationsIds) return false
            // The array is compared by content, because the generated data class equality would
            // compare array references.
            if (!cardContent.contentEquals(other.cardContent)) return false
            if (subStatus != other.subStatus) return false
            return status == other.status
        }

        override fun hashCode(): Int {
            // Fields are combined in the same order as in equals, multiplying by 31 at each step.
            // The content hash of cardContent keeps equal results at equal hash codes.
            var result = statusDeprecated
            result = 31 * result + executedOperationsIds.hashCode()
            result = 31 * result + cardContent.contentHashCode()
            result = 31 * result + subStatus
            result = 31 * result + status
            return result
        }
    }

    /**
     * Represents a batch of commands to be executed on a smart card.
     *
     * @property session Session identifier.
     * @property sequenceId Sequence ID indicating the order of batches.
     * @property commandList List of commands in the batch.
     */
    data class CommandBatch(
        val session: String,
        val sequenceId: Int,
        val commandList: List<Command2>
    ) : SmartCardOperationResultData()
}

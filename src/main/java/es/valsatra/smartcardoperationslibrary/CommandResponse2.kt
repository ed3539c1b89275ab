/*
 * Wraps a response byte array and overrides equality, hashing and toString so two instances with
 * the same bytes compare equal and print their contents.
 */
package es.valsatra.smartcardoperationslibrary

data class CommandResponse2(
    val response: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommandResponse2

        if (!response.contentEquals(other.response)) return false

        return true
    }

    override fun hashCode(): Int = response.contentHashCode()

    override fun toString(): String = "CommandResponse(response=" + response.contentToString() + ")"
}

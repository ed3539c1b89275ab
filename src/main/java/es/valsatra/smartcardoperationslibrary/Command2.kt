/*
 * Pairs a command byte array with a response pattern string, overriding the data-class equality,
 * hashing and printing so the array is compared and shown by content, not by reference.
 */
package es.valsatra.smartcardoperationslibrary

data class Command2(
    val commandBytes: ByteArray,
    val responseRegex: String,
) {
    /**
     * Two commands are equal only when the byte contents and the regex string both match, and
     * hashCode combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Command2

        if (!commandBytes.contentEquals(other.commandBytes)) return false
        if (responseRegex != other.responseRegex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = commandBytes.contentHashCode()
        result = 31 * result + responseRegex.hashCode()
        return result
    }

    /**
     * Prints the array elements, for example commandBytes=[0, -92].
     */
    override fun toString(): String =
        "Command(commandBytes=" + commandBytes.contentToString() + ", responseRegex=" + responseRegex + ")"
}

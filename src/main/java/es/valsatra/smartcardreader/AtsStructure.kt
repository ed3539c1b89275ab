/*
 * Holds an ATS byte array together with its parsed historical bytes. Equality and hashing compare
 * the array by content and the historical bytes through their data-class equality.
 */
package es.valsatra.smartcardreader

data class AtsStructure(
    val rawValue: ByteArray,
    val historicalBytes: HistoricalBytesStructure
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AtsStructure

        if (!rawValue.contentEquals(other.rawValue)) return false
        if (historicalBytes != other.historicalBytes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rawValue.contentHashCode()
        result = 31 * result + historicalBytes.hashCode()
        return result
    }

    override fun toString(): String {
        // Bytes print as uppercase hex with no separators; for example, 0x0A followed by 0xFF
        // gives 0AFF.
        return "ATS(rawValue=${rawValue.joinToString("") { "%02x".format(it) }.uppercase()}, historicalBytes=$historicalBytes)"
    }
}

package es.valsatra.smartcardoperationslibrary

/**
 * A class representing identification information for ISO 14443 smart card.
 *
 * @property uid The unique identifier (UID) of the smart card.
 * @property ats The Answer to Select (ATS) information of the smart card.
 */
data class Iso14443Info(
    val uid: ByteArray,
    val ats: ByteArray
) {
    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Iso14443Info

        if (!uid.contentEquals(other.uid)) return false
        if (!ats.contentEquals(other.ats)) return false

        return true
    }

    /**
     * Uses content hashes so that two instances equal under equals also get the same hash code, as
     * hash-based collections require.
     */
    override fun hashCode(): Int {
        var result = uid.contentHashCode()
        result = 31 * result + ats.contentHashCode()
        return result
    }
}

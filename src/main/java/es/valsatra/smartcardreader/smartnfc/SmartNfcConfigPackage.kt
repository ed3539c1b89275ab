/*
 * Pairs a configuration version with its raw bytes, comparing and hashing them by version and byte
 * contents rather than by array identity.
 */
package es.valsatra.smartcardreader.smartnfc

data class SmartNfcConfigPackage(val version: Int, val data: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmartNfcConfigPackage

        if (version != other.version) return false
        // A plain array comparison checks references, so two copies of the same bytes would count
        // as unequal.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version
        result = 31 * result + data.contentHashCode()
        return result
    }
}

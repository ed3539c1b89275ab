/*
 * Holds a version number with a byte payload. Equality, hashing and printing are overridden to use
 * the array's contents, so two packages with equal bytes match even when they are separate arrays.
 */
package es.valsatra.smartcardoperationslibrary.data.models.config

data class SmartCardOperationsConfigPackage (
    val version: Int,
    val data: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmartCardOperationsConfigPackage

        if (version != other.version) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * version + data.contentHashCode()
    }

    override fun toString(): String {
        return "SmartCardOperationsConfigPackage(version=$version, data=${data.contentToString()})"
    }
}

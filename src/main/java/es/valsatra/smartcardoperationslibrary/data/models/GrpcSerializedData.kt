/*
 * Holds an integer type tag with a byte payload. equals, hashCode and toString are overridden so
 * instances compare, hash and print by the array's contents instead of by its reference.
 */
package es.valsatra.smartcardoperationslibrary.data.models

data class GrpcSerializedData(
    val type: Int,
    val data: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GrpcSerializedData

        if (type != other.type) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * type + data.contentHashCode()
    }

    override fun toString(): String {
        return "GrpcSerializedData(type=$type, data=${data.contentToString()})"
    }
}

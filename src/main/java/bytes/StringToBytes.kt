package bytes

import utils.DateFormatter

/** The bytes a hexadecimal string writes, two digits a byte (DateFormatter.hexToBytes). */
object StringToBytes {
    @JvmStatic
    fun fromHex(hex: String): ByteArray = DateFormatter.hexToBytes(hex)
}

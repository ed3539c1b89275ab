/*
 * Holds the fields read from a card's historical bytes. toString shows idTech by its label, while
 * equality stays the generated data-class comparison of all eight fields.
 */
package es.valsatra.smartcardreader

data class HistoricalBytesStructure(
    val idStruct: Int,
    val idOwner: String,
    val idMap: Int,
    val idTech: CardType,
    val idApp: Int,
    val atiuStruct: Int,
    val keyVers: Int,
    val susId: Long
) {
    override fun toString(): String {
        return "HistoricalBytes(idStruct=$idStruct, idOwner=$idOwner, idMap=$idMap, idTech=${idTech.label}, idApp=$idApp, atiuStruct=$atiuStruct, keyVers=$keyVers, susId=$susId)"
    }
}

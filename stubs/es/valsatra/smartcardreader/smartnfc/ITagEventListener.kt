// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks.
// Called members only.
package es.valsatra.smartcardreader.smartnfc

interface ITagEventListener {
    fun onTagDetected(smartTag: SmartTag)

    fun onTagLost()
}

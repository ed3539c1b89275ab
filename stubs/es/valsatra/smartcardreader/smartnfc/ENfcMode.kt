// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks.
// Called members only.
package es.valsatra.smartcardreader.smartnfc

enum class ENfcMode { Off, TagReader, TagIntents }

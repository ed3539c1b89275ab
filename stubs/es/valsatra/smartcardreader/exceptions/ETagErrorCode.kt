// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks.
// Called members only.
package es.valsatra.smartcardreader.exceptions

/** Why a tag session failed. */
enum class ETagErrorCode { InvalidCard }

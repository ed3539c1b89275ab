// Stand-in for the smart-card reader SDK (es.valsatra), which can't be had: the NFC card device
// is not there, so tasks never complete and the reader finds no tag. Called members only.
package es.valsatra.smartcardreader.exceptions

/** Why a tag session failed. */
enum class ETagErrorCode { InvalidCard }

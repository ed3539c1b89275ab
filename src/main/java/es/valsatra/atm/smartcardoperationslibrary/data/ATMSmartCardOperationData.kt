/*
 * Wraps a single string, susData, in an immutable data class with value equality.
 */
package es.valsatra.atm.smartcardoperationslibrary.data

data class ATMSmartCardOperationData(val susData: String)

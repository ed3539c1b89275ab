// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks.
// Called members only.
package es.valsatra.atm.smartcardoperationslibrary

import es.valsatra.smartcardoperationslibrary.SmartCardOperations
import es.valsatra.smartcardoperationslibrary.data.models.config.SmartCardOperationsConfigPackage

/** The ATM (NTIU card) flavour of the operations library: configuring it configures the library. */
object ATMSmartCardOperations {
    @JvmStatic
    fun configure(configPackage: SmartCardOperationsConfigPackage) {
        SmartCardOperations.INSTANCE.configure(configPackage)
    }
}

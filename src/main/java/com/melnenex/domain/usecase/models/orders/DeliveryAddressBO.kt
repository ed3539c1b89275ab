/*
 * Holds an order's delivery address as a serializable data class of nullable, mutable text fields;
 * its companion builds a filled sample and a blank instance.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

/*
* Class name...: DeliveryAddressBO
* Description..: Entity to map the delivery address of an order
* */
@Keep
data class DeliveryAddressBO(
    var address: String?,
    var street: String?, //calle
    var roadType: String?, //tipo de cale
    var number: String?,//numero
    var city: String?,
    var postalCode: String?,
    var province: String?, //provincia
    var country: String?,
    var email: String?,
    var receiverName: String?,
    var receiverSurname: String?,
    var flat: String?, //piso
    var door: String?, //puerta
    var telephone: String?
): Serializable {
     companion object{
         /**
          * Fills every field; the first one repeats street, number, postal code, city and country
          * as a single line.
          */
         fun getDeliveryAddressPreview() = DeliveryAddressBO(
             "Carrer Lluna, 2, 08012 Barcelona, España",
             "Lluna",
             "Carrer",
             "2",
             "Barcelona",
             "08012",
             "Barcelona",
             "España",
             "juan.perez@example.com",
             "Juan",
             "Pérez",
             "2",
             "1",
             "600000000"
         )

         /**
          * Sets all fourteen fields to empty strings, not null.
          */
         fun getNewDeliveryAdress() = DeliveryAddressBO("","","","","","","","","","","","","","")
     }
}

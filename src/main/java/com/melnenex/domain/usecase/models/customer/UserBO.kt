/*
 * UserBO holds a customer's profile and makes it Parcelable by hand. writeToParcel writes the
 * twelve constructor values and then hasDeliverables in a fixed order. The Parcel constructor
 * reads them back in exactly that order, so adding or moving a field means changing both. CREATOR
 * is the companion Android calls to rebuild instances.
 */
package com.melnenex.domain.usecase.models.customer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class UserBO(
    val email: String,
    var locale: String,
    val name: String,
    val surname: String,
    val secondSurname: String?,
    val uuid: String,
    val documentNumber: String?,
    val documentType: String?,
    val phoneNumber: String?,
    val birthday: Date?,
    val creationDate: Date?,
    val address: CustomerAddressBO?
): Parcelable {

    /**
     * This property is not a constructor parameter. It is therefore left out of equals, hashCode,
     * toString and copy, and copy() resets it to false. It travels through the parcel only as the
     * final byte.
     */
    var hasDeliverables = false

    /**
     * For non-null fields, toString() on readString() turns a null read into the text "null"
     * instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as CustomerAddressBO?
    ) {
        // The byte is read last to match the write order, and any nonzero value gives true.
        hasDeliverables = parcel.readByte() != 0.toByte()
    }

    /**
     * birthday, creationDate and address travel as Serializable values, so a copy read back keeps
     * them (nulls included).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(locale)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(secondSurname)
        parcel.writeString(uuid)
        parcel.writeString(documentNumber)
        parcel.writeString(documentType)
        parcel.writeString(phoneNumber)
        parcel.writeSerializable(birthday)
        parcel.writeSerializable(creationDate)
        parcel.writeSerializable(address)
        parcel.writeByte(if (hasDeliverables) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBO> {
        override fun createFromParcel(parcel: Parcel): UserBO {
            return UserBO(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which Android uses when
         * unparcelling arrays of UserBO.
         */
        override fun newArray(size: Int): Array<UserBO?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Writes a UserBO into a Parcel, reads it back through CREATOR, and compares the two with equals.
 */
package com.melnenex.domain.usecase.models.customer

import android.os.Parcel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A user read back from a parcel, as saved screen state restores it, keeps every field. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UserBOTest {
    @Test
    fun aParcelledUserKeepsBirthdayCreationDateAndAddress() {
        val address = CustomerAddressBO("Diagonal", "412", "Barcelona", "ES", "08008", "Barcelona", "Av.")
        val user = UserBO("a@b.cat", "ca", "Anna", "Puig", null, "u-1", "123X", "NIF", "600", Date(86_400_000L), Date(172_800_000L), address)
        val parcel = Parcel.obtain()
        user.writeToParcel(parcel, 0)
        // After writing, the position sits at the end of the data; without rewinding to 0, reading
        // would start past everything written.
        parcel.setDataPosition(0)
        val back = UserBO.CREATOR.createFromParcel(parcel)
        // Recycled only after reading, when back has been fully built from the parcel's data.
        parcel.recycle()
        // The two dates are one and two days after the epoch (86,400,000 and 172,800,000 ms), so
        // swapping them on read would make the objects differ.
        assertEquals(user, back)
    }
}

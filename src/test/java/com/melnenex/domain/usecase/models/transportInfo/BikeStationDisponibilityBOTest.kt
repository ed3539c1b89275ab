/*
 * Serializes a BikeStationDisponibilityBO holding one station through Java object streams and
 * reads it back. Writing throws NotSerializableException if any object in the graph, including the
 * station and its status, is not Serializable.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** A bike station availability with its stations serializes whole, as a Serializable model passed on must. */
class BikeStationDisponibilityBOTest {
    @Test
    fun availabilityWithStationsSerializes() {
        val station = BikeStationBO("412", "412", "Diagonal 412", "Av. Diagonal 412", "Barcelona", 20, "30", BikeStationStatusBO(5, 15, 1L))
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(BikeStationDisponibilityBO(1L, listOf(station))) }
        val back = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as BikeStationDisponibilityBO
        // Checking a value nested inside the status shows the station list came back with its
        // contents, not only the outer object.
        assertEquals(5, back.estacions.single().status.numBikesAvailable)
    }
}

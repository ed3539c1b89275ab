/*
 * Fetches nearby POIs for a coordinate through nearbyUseCase.getPoisFromLatLong, passing latitude
 * and longitude as strings.
 */
package com.belsanex.tmbmobile.ui.realTime

import kotlin.jvm.internal.Ref

class LoadPoisByLocationCoroutine(
    private val viewModel: RealTimeViewModel,
    private val latitude: Double,
    private val longitude: Double,
    private val firstRef: Ref.ObjectRef<String>,
    private val secondRef: Ref.ObjectRef<String>,
) {
    /**
     * Ref elements are read when run executes, not at construction.
     */
    suspend fun run(): Any = viewModel.nearbyUseCase
        .getPoisFromLatLong(
            latitude.toString(),
            longitude.toString(),
            firstRef.element,
            secondRef.element,
        )
}

/*
 * Root of a nested equipment snapshot: a timestamp over lines, their stations and equipment items.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class MetroEquipmentsBO (
    var timestamp: Long,
    var lines: List<MetroEquipmentsLinesBO>
)

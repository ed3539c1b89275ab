/*
 * Lists the categories a saved place can have; the no-argument constructor of LocalPlacesDTO
 * defaults to OTHER.
 */
package com.melnenex.domain.repositories.models.jotmbe;

public enum LocalPlaceTypeDTO {
    HOME,
    WORK,
    OTHER
}

/*
 * Declares no fields, so deserializing any JSON object into it keeps nothing.
 */
package com.melnenex.domain.repositories.models.jotmbe;

public final class EmptyDataDTO {
    public EmptyDataDTO() {
    }
}

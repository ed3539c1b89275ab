/*
 * Treats a response as an error only when its status is present and differs from "success",
 * ignoring case. A null status counts as no error, while a null response throws
 * NullPointerException.
 */
package com.melnenex.domain.repositories.models.jotmbe;

public final class BaseServerResponseDTOKt {

    public static final <T> boolean isError(BaseServerResponseDTO<T> baseServerResponseDTO) {
        if (baseServerResponseDTO.getMStatus() != null) {
            return !baseServerResponseDTO.getMStatus().equalsIgnoreCase("success");
        }
        return false;
    }

}

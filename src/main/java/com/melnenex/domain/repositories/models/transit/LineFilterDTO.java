/*
 * Two filter keys as constants: line number and line code.
 */
package com.melnenex.domain.repositories.models.transit;

public enum LineFilterDTO {
    LINE_NUMBER,
    LINE_CODE
}

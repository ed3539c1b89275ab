/*
 * Reads the boolean in the return element under the SOAP Body; the field keeps Java's default
 * false unless the parser sets it.
 */
package com.belsanex.tmbmobile.model;

import com.alexgilleran.icesoap.annotation.XMLField;
import com.alexgilleran.icesoap.annotation.XMLObject;

@XMLObject(value = "//Body")
public class BooleanResponse {

    @XMLField("//return")
    boolean success;

    public boolean isSuccess() {
        return success;
    }
}

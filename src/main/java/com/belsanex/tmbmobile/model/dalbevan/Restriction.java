/*
 * Empty Serializable type with no fields or behaviour of its own.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

public class Restriction implements Serializable {
}

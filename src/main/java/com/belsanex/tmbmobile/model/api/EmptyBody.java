/*
 * Has no fields, so Gson writes it as an empty JSON object "{}".
 */
package com.belsanex.tmbmobile.model.api;

public class EmptyBody {
}

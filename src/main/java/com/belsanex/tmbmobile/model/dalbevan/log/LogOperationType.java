package com.belsanex.tmbmobile.model.dalbevan.log;

/**
 * These names appear verbatim in DalbeVanLog text output through toString.
 */
public enum LogOperationType {
    GET,
    POST,
    PUT,
    DELETE,
    UPDATE,
    SEND,
    RECEIVED
}

package com.belsanex.tmbmobile.model.dalbevan.response;

import w8.a_2;
import w8.c_2;

/**
 * Single-string holder. getWusPairing may return null.
 */
public class WusPairingResponse
{
    @a_2
    @c_2("wusPairing")
    private String wusPairing;

    public String getWusPairing()
    {
        return wusPairing;
    }
}

package com.belsanex.tmbmobile.api;

import ub.b_2;

import wb.c_2;
import wb.e_2;
import wb.k_2;
import wb.o_2;

public interface TMBAuthApiInterface {
    /**
     * Logs out at the OpenID Connect endpoint, sending the client id and refresh token
     * form-encoded.
     */
    @o_2("auth/realms/tmb/protocol/openid-connect/logout")
    @e_2
    @k_2("Content-Type: application/x-www-form-urlencoded")
    b_2<Void> logout(
            @c_2("client_id") String clientId,
            @c_2("refresh_token") String refresh
    );
}

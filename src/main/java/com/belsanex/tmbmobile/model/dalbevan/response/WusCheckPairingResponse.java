package com.belsanex.tmbmobile.model.dalbevan.response;

import w8.c_2;

public class WusCheckPairingResponse {
    @c_2("resultcode")
    int ResultCode;
    @c_2("userId")
    String userId;

    public int getResultCode() {
        return this.ResultCode;
    }

    public String getUserId() {
        return this.userId;
    }
}

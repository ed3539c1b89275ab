/*
 * Carries two boxed flags, mail and sms, set only through the constructor; either may be null.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

public class SupportPinRequest implements Serializable {
    private Boolean mail;
    private Boolean sms;

    public SupportPinRequest(Boolean mail, Boolean sms) {
        this.mail = mail;
        this.sms = sms;
    }
}

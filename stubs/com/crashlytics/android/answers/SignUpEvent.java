/*
 * Part of the Fabric Answers stand-in (see Answers): the sign_up event, with its method and success.
 */
package com.crashlytics.android.answers;

public class SignUpEvent extends AnswersEvent<SignUpEvent> {
    @Override
    String name() {
        return "sign_up";
    }

    public SignUpEvent putMethod(String method) {
        return put("method", method);
    }

    public SignUpEvent putSuccess(boolean success) {
        return put("success", success);
    }
}

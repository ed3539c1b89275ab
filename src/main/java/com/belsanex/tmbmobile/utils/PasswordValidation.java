/*
 * Rates a password by counting how many of four character classes it contains, once it passes a
 * minimum-length check.
 */
package com.belsanex.tmbmobile.utils;

import android.text.TextUtils;

import com.belsanex.tmbmobile.model.PasswordStateEnum;

public class PasswordValidation {

    private static final int MIN_LENGTH = 8;
    private static final String regexDigit = ".*\\d+.*";
    private static final String regexCharacterLowerCase = ".*[a-z].*";
    private static final String regexCharacterUpperCase = ".*[A-Z].*";
    private static final String regexSpecialCharacter = ".*[!\u00a1\u00bf?'@#/_+.,:;()$&%{}*\"=^].*";

    public static PasswordStateEnum validatePassword(String password) {

        // A null, empty or shorter-than-8 password is VERY_WEAK whatever it contains.
        if (TextUtils.isEmpty(password) || password.length() < MIN_LENGTH)
            return PasswordStateEnum.VERY_WEAK;

        int score = 0;

        // String.matches must match the whole string, hence the leading and trailing .* in each
        // pattern. Each class adds at most 1 to the score.
        if (password.matches(regexDigit))
            score++;
        if (password.matches(regexCharacterLowerCase))
            score++;
        if (password.matches(regexCharacterUpperCase))
            score++;
        if (password.matches(regexSpecialCharacter))
            score++;

        // "abcdefg1" scores 2 (digit and lowercase) and is MEDIUM. "Abcdefg1!" scores 4 and falls
        // through to the default, VERY_STRONG.
        switch (score) {
            case 3:
                return PasswordStateEnum.STRONG;
            case 2:
                return PasswordStateEnum.MEDIUM;
            case 1:
                return PasswordStateEnum.WEAK;
            case 0:
                return PasswordStateEnum.VERY_WEAK;
            default:
                return PasswordStateEnum.VERY_STRONG;
        }

    }

}

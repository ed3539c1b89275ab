/*
 * Helpers that turn a registration request's birthday text into a Date or into yyyy-MM-dd text,
 * and that check the required fields. toDate strips placeholder letters with cleanDateMask and
 * then parses dd/MM/yyyy; the formatter builds on toDate and maps a failed parse to an empty
 * string.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserRegistrationRequestKt {
    // Removes the Y, M and D placeholder characters from the date text
    private static final String cleanDateMask(String dateText) {
        // Only uppercase letters are removed, since ignoreCase is false; an untouched mask such as
        // "DD/MM/YYYY" becomes "//", which fails to parse.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(dateText, "Y", "", false), "M", "", false), "D", "", false);
    }

    public static final String getDalbevanDateRegistrationFormat(UserRegistrationRequestBO userRegistrationRequestBO) {
        Intrinsics.checkNotNullParameter(userRegistrationRequestBO, "<this>");
        Date date = toDate(userRegistrationRequestBO.getBirthday());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // e.g. the birthday "05/11/1999" parses and formats as "1999-11-05"; an empty or
        // unparsable birthday gives "".
        return date != null ? simpleDateFormat.format(date) : "";
    }

    public static final boolean hasMandatoryEmptyFields(UserRegistrationRequestBO userRegistrationRequestBO) {
        Intrinsics.checkNotNullParameter(userRegistrationRequestBO, "<this>");
        // Only length is tested, so a field holding just spaces counts as filled.
        return userRegistrationRequestBO.getDocumentNumber().length() == 0 || userRegistrationRequestBO.getName().length() == 0 || userRegistrationRequestBO.getBirthday().length() == 0;
    }

    public static final Date toDate(String dateText) {
        Intrinsics.checkNotNullParameter(dateText, "<this>");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault(Locale.Category.FORMAT));
        String cleanDateMask = cleanDateMask(dateText);
        try {
            return simpleDateFormat.parse(cleanDateMask);
        } catch (ParseException unused) {
            return null;
        }
    }
}

package utils;

import java.util.Date;

/**
 * The registration forms' date checks (the document numbers are checked by ManagedUserHelper).
 * Other spellings (p3.DocumentValidator) point at it.
 */
public final class DocumentValidator {

    private DocumentValidator() {
    }

    /** A birth date is valid when it could be read and is not in the future. */
    public static boolean isValidBirthDate(Date birthDate) {
        return birthDate != null && !birthDate.after(new Date());
    }

    public static boolean isValidBirthday(Date birthDate) {
        return isValidBirthDate(birthDate);
    }
}

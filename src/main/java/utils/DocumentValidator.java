package utils;

import app.text.TextKt;

import com.belsanex.tmbmobile.model.dalbevan.DocumentType;

import java.util.Date;
import java.util.regex.Pattern;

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

    /** A Spanish postal code: a province 01 to 52, then three digits. */
    private static final Pattern SPANISH_POSTAL_CODE = Pattern.compile("^(0[1-9]|[1-4][0-9]|5[0-2])\\d{3}$");

    /**
     * The billing data's document number has its type's form: a DNI eight digits and a letter,
     * a NIE a letter, seven digits and a letter. Other types have no form to check.
     */
    public static boolean hasValidFormat(String number, DocumentType type) {
        String value = number == null ? "" : number.trim().toUpperCase();
        if (type == DocumentType.DNI || type == DocumentType.NIF) {
            return TextKt.isDniFormat(value);
        }
        if (type == DocumentType.NIE) {
            return TextKt.hasLetterEnds(value);
        }
        return true;
    }

    /** The document number's control letter matches its digits (DNI/NIF and NIE). */
    public static boolean hasValidLetter(String number, DocumentType type) {
        String value = number == null ? "" : number.trim().toUpperCase();
        if (type == DocumentType.DNI || type == DocumentType.NIF) {
            return TextKt.isValidDni(value);
        }
        if (type == DocumentType.NIE) {
            return TextKt.isValidNie(value);
        }
        return true;
    }

    public static boolean isValidPostalCode(String postalCode) {
        return postalCode != null && SPANISH_POSTAL_CODE.matcher(postalCode.trim()).matches();
    }
}

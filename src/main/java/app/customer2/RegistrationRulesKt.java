/*
 * Validation and editing rules for a user registration request, written as static extension
 * functions. hasMissingFields, isAdult and the two document checks read the request and return a
 * verdict without changing it. The document checks branch on the stored document type, so
 * parseDocumentType must run first for that type to reflect the user's choice. The sensorial aid
 * helpers keep a nullable list: it is created on the first add and reset to null once it becomes
 * empty.
 */
package app.customer2;

import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO;

import app.text.DateHelper;
import app.text.TextKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class RegistrationRulesKt {
    public static final boolean hasMissingFields(@NotNull UserRegistrationRequestBO userRegistrationRequestBO) {
        Intrinsics.checkNotNullParameter(userRegistrationRequestBO, "<this>");
        // Only emptiness is tested, so a name of a single space counts as present.
        return userRegistrationRequestBO.getName().length() == 0 || userRegistrationRequestBO.getDocumentNumber().length() == 0 || userRegistrationRequestBO.getBirthday().length() == 0;
    }

    // Whole years between two dates, compared as yyyyMMdd numbers
    private static final int yearsBetween(Date date, Date date2) {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        int parseInt = Integer.parseInt(format);
        String format2 = dateFormat.format(date2);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        // The month and day digits settle the borrow before the division drops them. Born 20050615
        // and today 20230614 gives 179999 / 10000 = 17, so the birthday itself must be reached for
        // the year to count.
        return (Integer.parseInt(format2) - parseInt) / 10000;
    }

    public static final boolean isAdult(@NotNull UserRegistrationRequestBO userRegistrationRequestBO) {
        Intrinsics.checkNotNullParameter(userRegistrationRequestBO, "<this>");
        Date birthday = DateHelper.parseDate(userRegistrationRequestBO.getBirthday());
        // A null parse result yields false rather than an error. More than 17 whole years means
        // the eighteenth birthday has been reached: 20050615 to 20230615 gives 180000 / 10000 =
        // 18.
        return birthday != null && yearsBetween(birthday, new Date()) > 17;
    }

    public static final boolean isDocumentNumberValid(@NotNull UserRegistrationRequestBO userRegistrationRequestBO) {
        Intrinsics.checkNotNullParameter(userRegistrationRequestBO, "<this>");
        DocumentTypeDalbevanBO documentType = userRegistrationRequestBO.getDocumentType();
        // PASSPORT and any other type fall to default and are accepted, so only DNI and NIE
        // numbers go through the text validators.
        switch (documentType) {
            case DNI:
                return TextKt.isValidDni(userRegistrationRequestBO.getDocumentNumber());
            case NIE:
                return TextKt.isValidNie(userRegistrationRequestBO.getDocumentNumber());
            default:
                return true;
        }
    }

    public static final boolean isDocumentFormatValid(@NotNull UserRegistrationRequestBO userRegistrationRequestBO) {
        Intrinsics.checkNotNullParameter(userRegistrationRequestBO, "<this>");
        DocumentTypeDalbevanBO documentType = userRegistrationRequestBO.getDocumentType();
        switch (documentType) {
            case DNI:
                // A DNI needs exactly 9 characters with a letter in last place; the first eight
                // are not inspected here.
                return userRegistrationRequestBO.getDocumentNumber().length() == 9 && Character.isLetter(userRegistrationRequestBO.getDocumentNumber().charAt(8));
            case NIE:
                // A NIE additionally needs a letter in first place, so "X1234567L" passes the
                // format check while "123456789" fails.
                return userRegistrationRequestBO.getDocumentNumber().length() == 9 && Character.isLetter(userRegistrationRequestBO.getDocumentNumber().charAt(0)) && Character.isLetter(userRegistrationRequestBO.getDocumentNumber().charAt(8));
            default:
                return true;
        }
    }

    public static final void addSensorialAidType(@NotNull UserRegistrationRequestBO userRegistrationRequestBO, @NotNull String newSensorialAidType) {
        Intrinsics.checkNotNullParameter(userRegistrationRequestBO, "<this>");
        Intrinsics.checkNotNullParameter(newSensorialAidType, "newSensorialAidType");

        // The list is created lazily, so a request that never received an aid keeps a null list,
        // the same state that removal leaves behind.
        if (userRegistrationRequestBO.getSensorialAidType() == null) {
            userRegistrationRequestBO.setSensorialAidType(new ArrayList<String>());
        }
        ArrayList<String> parseSensorialAidType = userRegistrationRequestBO.getSensorialAidType();
        Intrinsics.checkNotNull(parseSensorialAidType);
        // Adding a value already present does nothing, so each aid appears at most once.
        if (!parseSensorialAidType.contains(newSensorialAidType)) {
            ArrayList<String> parseSensorialAidType2 = userRegistrationRequestBO.getSensorialAidType();
            if (parseSensorialAidType2 != null) {
                parseSensorialAidType2.add(newSensorialAidType);
            }
        }
    }

    public static final void removeSensorialAidType(@NotNull UserRegistrationRequestBO userRegistrationRequestBO, @NotNull String removedSensorialAidType) {
        Intrinsics.checkNotNullParameter(userRegistrationRequestBO, "<this>");
        Intrinsics.checkNotNullParameter(removedSensorialAidType, "removedSensorialAidType");

        ArrayList<String> parseSensorialAidType = userRegistrationRequestBO.getSensorialAidType();
        // With no list there is nothing to remove, and the emptiness check below still runs and
        // leaves the value null.
        if (parseSensorialAidType != null) {
            parseSensorialAidType.removeIf(sensorialAidType -> {
                return Intrinsics.areEqual(sensorialAidType, removedSensorialAidType);
            });
        }

        // An empty list is stored as null
        Collection parseSensorialAidType2 = userRegistrationRequestBO.getSensorialAidType();
        if (parseSensorialAidType2 == null || parseSensorialAidType2.isEmpty()) {
            userRegistrationRequestBO.setSensorialAidType((ArrayList<String>) null);
        }
    }

    public static final void parseDocumentType(@NotNull UserRegistrationRequestBO userRegistrationRequestBO, @NotNull String documentType) {
        DocumentTypeDalbevanBO parsedDocumentType;
        Intrinsics.checkNotNullParameter(userRegistrationRequestBO, "<this>");
        Intrinsics.checkNotNullParameter(documentType, "documentType");

        // The switch on the string hash only narrows the candidates, and equals confirms the
        // match. Every unmatched string, including lowercase forms such as "nie", falls back to
        // DNI, so the type is never left unset.
        switch (documentType.hashCode()) {
            case 67839:
                if (documentType.equals("DNI")) {
                    parsedDocumentType = DocumentTypeDalbevanBO.DNI;
                    break;
                } else {
                    parsedDocumentType = DocumentTypeDalbevanBO.DNI;
                    break;
                }
            case 77290:
                if (documentType.equals("NIE")) {
                    parsedDocumentType = DocumentTypeDalbevanBO.NIE;
                    break;
                } else {
                    parsedDocumentType = DocumentTypeDalbevanBO.DNI;
                    break;
                }
            case 1999404050:
                if (documentType.equals("PASSPORT")) {
                    parsedDocumentType = DocumentTypeDalbevanBO.PASSPORT;
                    break;
                } else {
                    parsedDocumentType = DocumentTypeDalbevanBO.DNI;
                    break;
                }
            default:
                parsedDocumentType = DocumentTypeDalbevanBO.DNI;
                break;
        }

        userRegistrationRequestBO.setDocumentType(parsedDocumentType);
    }
}

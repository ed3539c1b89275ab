/*
 * Builds AppLogBO log records in two ways: from explicit fields, or from a ResultHandler outcome.
 * It also converts stored AppLogDTO records and their two enum types into their BO counterparts.
 * buildAppLogBOFromResult reduces the outcome to one result line and passes it, with every other
 * argument unchanged, to buildAppLogBO. buildAppLogBO adds the device model, the OS version, the
 * fixed device type "Android" and a normalised app model. toAppLogBO copies each DTO field across
 * and sends only the operation and support types through the two enum switches. All methods are
 * static and share no state, so they can be called in any order.
 */
package app.logs;

import android.os.Build;

import com.google.gson.Gson;
import com.melnenex.domain.repositories.models.base.DescriptionsDTO;
import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.dalbevan.logs.AppLogDTO;
import com.melnenex.domain.repositories.models.dalbevan.logs.TmbAppLogOperationTypeDTO;
import com.melnenex.domain.repositories.models.dalbevan.logs.TmbAppLogSupportTypeDTO;
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO;
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public abstract class AppLogBOMapper {
    /**
     * The result text arrives ready-made; only the device fields and the app model are computed
     * here. Context is stored as given, unlike buildAppLogDTO, which adds a "Screen: " prefix.
     */
    public static final AppLogBO buildAppLogBO(String appModel, String appVersion, String context, TmbAppLogOperationTypeBO operationType, TmbAppLogSupportTypeBO supportType, String url, String body, String result, String message, long duration, Integer tiuIntents) {
        // Manufacturer and model are joined by one space and read from the running device on every
        // call; the OS version is "Android " plus the release string.
        String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        String osVersion = "Android " + Build.VERSION.RELEASE;

        String newAppModel;
        // This is a case-insensitive substring test, checked before the "Hola" test, so a name
        // containing both markers maps to "TMBApp". For example, "tmbapp-debug" gives "TMBApp".
        if (StringsKt.contains(appModel, "TMBApp", true)) {
            newAppModel = "TMBApp";
        } else {
            // A name matching neither marker is logged as an empty string, not as the raw value.
            newAppModel = StringsKt.contains(appModel,"Hola",true) ? "Holabarcelona" : "";
        }

        return new AppLogBO(
                context,
                deviceModel,
                "Android",
                osVersion,
                newAppModel,
                appVersion,
                operationType,
                supportType,
                url,
                body,
                result,
                message,
                duration,
                tiuIntents
        );
    }

    /**
     * Builds a log entry whose result text describes the outcome held by the given handler.
     */
    public static final AppLogBO buildAppLogBOFromResult(ResultHandler handler, String appModel, String appVersion, String context, TmbAppLogOperationTypeBO operationType, TmbAppLogSupportTypeBO supportType, String url, String body, String message, long duration, Integer tiuIntents) {
        ResultHandler resultHandler = handler;

        Gson gson = new Gson();
        // These defaults hold when a branch sets nothing: code 0, an empty response and an empty
        // exception text.
        int resultCode = 0;
        String responseString = "";
        String exceptionString = "";

        if (resultHandler instanceof ResultHandler.Success) {
            Object data = ((ResultHandler.Success)resultHandler).getData();
            // The success payload is serialised to JSON with a default Gson instance, so the whole
            // data object appears in the result text.
            responseString = gson.toJson(data);

            // Code 200 is recorded only for ECOMMERCE; successes for any other support type keep
            // code 0.
            if (supportType == TmbAppLogSupportTypeBO.ECOMMERCE) {
                resultCode = 200;
            }
        } else if (resultHandler instanceof ResultHandler.SuccessEmpty) {
            responseString = "Empty";

            if (supportType == TmbAppLogSupportTypeBO.ECOMMERCE) {
                resultCode = 200;
            }
        } else if (resultHandler instanceof ResultHandler.EcommerceError) {
            // A null code leaves resultCode at 0 instead of failing when the Integer is unboxed.
            Integer code = ((ResultHandler.EcommerceError)resultHandler).getApiEcommerceError().getCode();
            if (code != null) {
                resultCode = code;
            }
            DescriptionsDTO descriptions = ((ResultHandler.EcommerceError)resultHandler).getApiEcommerceError().getDescriptions();
            // Only the es-ES description is logged. A missing descriptions object or a missing
            // text collapses to an empty string, so no exception suffix is added.
            exceptionString = descriptions != null ? descriptions.getEsES() : null;

            if (exceptionString == null) {
                exceptionString = "";
            }
        } else if (resultHandler instanceof ResultHandler.HttpError) {
            Integer code = ((ResultHandler.HttpError)resultHandler).getCode();
            if (code != null) {
                resultCode = code;
            }
            exceptionString = ((ResultHandler.HttpError)resultHandler).getMessage();

            if (exceptionString == null) {
                exceptionString = "";
            }
        } else if (resultHandler instanceof ResultHandler.GenericError) {
            exceptionString = ((ResultHandler.GenericError)resultHandler).getMessage();

            if (exceptionString == null) {
                exceptionString = "";
            }
        } else if (resultHandler instanceof ResultHandler.Timeout) {
            exceptionString = "Timeout";
        } else if (resultHandler instanceof ResultHandler.NetworkError) {
            exceptionString = "NetworkError";
        } else if (resultHandler instanceof ResultHandler.PasswordError) {
            exceptionString = "PasswordError";
        } else {
            // Any ResultHandler subtype not listed above throws instead of producing a log entry.
            throw new NoWhenBranchMatchedException();
        }

        // For an HttpError with code 404 and message "Not Found", this yields "Result code: 404,
        // Response:  , Exception: Not Found". A non-ECOMMERCE Success gives "Result code: 0,
        // Response: <json> ", with no exception part because exceptionString is empty.
        String resultString = "Result code: " + resultCode + ", Response: " + responseString + " " + (exceptionString.length() > 0 ? ", Exception: " + exceptionString : "");

        return buildAppLogBO(appModel,
            appVersion,
            context,
            operationType,
            supportType,
            url,
            body,
            resultString,
            message,
            duration,
            tiuIntents);
    }

    /**
     * Each field is copied as stored; the device fields are not recomputed from Build and context
     * gets no prefix.
     */
    public static final AppLogBO toAppLogBO(AppLogDTO dto) {
        AppLogDTO appLogDTO = dto;

        return new AppLogBO(
                appLogDTO.getContext(),
                appLogDTO.getDeviceModel(),
                appLogDTO.getDeviceType(),
                appLogDTO.getDeviceOsVersion(),
                appLogDTO.getAppModel(),
                appLogDTO.getAppVersion(),
                toOperationTypeBO(appLogDTO.getOperationType()),
                toSupportTypeBO(appLogDTO.getSupportType()),
                appLogDTO.getUrl(),
                appLogDTO.getBody(),
                appLogDTO.getResult(),
                appLogDTO.getMessage(),
                appLogDTO.getDuration(),
                appLogDTO.getTiuIntents()
        );
    }

    /**
     * Default-argument entry point: bit 0x200 of the mask means tiuIntents was omitted and becomes null.
     */
    public static AppLogBO buildAppLogBOFromResultWithDefaults(ResultHandler handler, String appModel, String appVersion, String context, TmbAppLogOperationTypeBO operationType, TmbAppLogSupportTypeBO supportType, String url, String body, String message, long duration, Integer tiuIntents, int mask, Object marker) {
        // Other arguments pass through whatever their mask bits are, so callers must still supply
        // real values for them.
        return buildAppLogBOFromResult(handler, appModel, appVersion, context, operationType, supportType, url, body, message, duration, (mask & 0x200) != 0 ? null : tiuIntents);
    }

    public static final TmbAppLogOperationTypeBO toOperationTypeBO(TmbAppLogOperationTypeDTO dto) {
        TmbAppLogOperationTypeDTO tmbAppLogOperationTypeDTO = dto;

        // A null argument makes this switch throw NullPointerException. Each listed constant maps
        // to the BO constant of the same name.
        return switch (tmbAppLogOperationTypeDTO) {
            case GET -> TmbAppLogOperationTypeBO.GET;
            case POST -> TmbAppLogOperationTypeBO.POST;
            case PUT -> TmbAppLogOperationTypeBO.PUT;
            case DELETE -> TmbAppLogOperationTypeBO.DELETE;
            case UPDATE -> TmbAppLogOperationTypeBO.UPDATE;
            case SEND -> TmbAppLogOperationTypeBO.SEND;
            case RECEIVED -> TmbAppLogOperationTypeBO.RECEIVED;
            case ACTIVATE_NFC_CARD ->  TmbAppLogOperationTypeBO.ACTIVATE_NFC_CARD;
            case ACTIVATE_INSTANCE -> TmbAppLogOperationTypeBO.ACTIVATE_INSTANCE;
            case READ_CARD -> TmbAppLogOperationTypeBO.READ_CARD;
            case WRITE_CARD -> TmbAppLogOperationTypeBO.WRITE_CARD;
            // Any constant without a case above throws instead of mapping to a fallback value.
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public static final TmbAppLogSupportTypeBO toSupportTypeBO(TmbAppLogSupportTypeDTO dto) {
        TmbAppLogSupportTypeDTO tmbAppLogSupportTypeDTO = dto;

        // Each listed support type maps to the BO constant of the same name, and a null argument
        // throws NullPointerException.
        return switch (tmbAppLogSupportTypeDTO) {
            case WUS -> TmbAppLogSupportTypeBO.WUS;
            case NTIU -> TmbAppLogSupportTypeBO.NTIU;
            case ECOMMERCE -> TmbAppLogSupportTypeBO.ECOMMERCE;
            case DALBEVAN -> TmbAppLogSupportTypeBO.DALBEVAN;
            case DELIVERABLES -> TmbAppLogSupportTypeBO.DELIVERABLES;
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}

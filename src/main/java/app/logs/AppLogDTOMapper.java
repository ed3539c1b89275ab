/*
 * Builds AppLogDTO records for the repository layer in two ways: from explicit fields, or from a
 * ResultHandler outcome. It also converts AppLogBO records and their enums into DTOs.
 * buildAppLogDTOFromResult turns the outcome into a single result line and passes it, with the
 * other arguments, to buildAppLogDTO. buildAppLogDTO adds the device model, the OS version, the
 * device type "Android" and a normalised app model, and puts a "Screen: " prefix on the context.
 * toAppLogDTO copies each BO field and sends only the two enum fields through the switch
 * converters. Everything is static and stateless.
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

public abstract class AppLogDTOMapper {

    /**
     * Context is stored as "Screen: " + context, so a context "Home" is logged as "Screen: Home".
     * The result text is taken as given.
     */
    public static final AppLogDTO buildAppLogDTO(
        String appModel,
        String appVersion,
        String context,
        TmbAppLogOperationTypeDTO operationType,
        TmbAppLogSupportTypeDTO supportType,
        String url,
        String body,
        String result,
        String message,
        long duration,
        Integer tiuIntents
    ) {
        // Builds "<manufacturer> <model>" with a single space between them, read from the current
        // device on every call.
        StringBuilder deviceModelBuilder = (new StringBuilder()).append(Build.MANUFACTURER).append(' ');
        String deviceModel = deviceModelBuilder.append(Build.MODEL).toString();
        StringBuilder osVersionBuilder = (new StringBuilder()).append("Android ");
        // The OS version becomes "Android " followed by the release string; for example, release
        // "14" gives "Android 14".
        String osVersion = osVersionBuilder.append(Build.VERSION.RELEASE).toString();
        String newAppModel;
        // This search ignores case. "TMBApp" wins when the name contains both markers, "Hola"
        // alone gives "Holabarcelona", and anything else becomes an empty string.
        if (StringsKt.contains(appModel, "TMBApp", true)) {
            newAppModel = "TMBApp";
        } else {
            newAppModel = StringsKt.contains(appModel, "Hola", true) ? "Holabarcelona" : "";
        }

        // The device type is the fixed literal "Android", independent of Build.
        return new AppLogDTO("Screen: " + context, deviceModel, "Android", osVersion, newAppModel, appVersion, operationType, supportType, url, body, result, message, duration, tiuIntents);
    }

    /**
     * Builds a log entry whose result text describes the outcome held by the given handler.
     */
    public static final AppLogDTO buildAppLogDTOFromResult(
        ResultHandler handler,
        String appModel,
        String appVersion,
        String context,
        TmbAppLogOperationTypeDTO operationType,
        TmbAppLogSupportTypeDTO supportType,
        String url,
        String body,
        String message,
        long duration,
        Integer tiuIntents
    ) {
        Gson gson = new Gson();
        int resultCode = 0;
        String responseString = "";
        // These defaults are kept when a branch sets nothing: code 0, an empty response and an
        // empty exception text.
        String exceptionString = "";
        if (handler instanceof ResultHandler.Success) {
            Object data = ((ResultHandler.Success)handler).getData();
            // Gson serialises the whole success payload into the response part of the result line.
            responseString = gson.toJson(data);
            // Only ECOMMERCE successes record code 200; every other support type keeps code 0.
            if (supportType == TmbAppLogSupportTypeDTO.ECOMMERCE) {
                resultCode = 200;
            }
        } else if (handler instanceof ResultHandler.SuccessEmpty) {
            // An empty success logs the literal "Empty" as its response and no exception part.
            responseString = "Empty";
            if (supportType == TmbAppLogSupportTypeDTO.ECOMMERCE) {
                resultCode = 200;
            }
        } else if (handler instanceof ResultHandler.EcommerceError) {
            // A null code leaves resultCode at 0 instead of failing on unboxing.
            Integer code = ((ResultHandler.EcommerceError)handler).getApiEcommerceError().getCode();
            if (code != null) {
                resultCode = code;
            }
            DescriptionsDTO descriptions = ((ResultHandler.EcommerceError)handler).getApiEcommerceError().getDescriptions();
            // Only the es-ES description is used. A null descriptions object or a null text
            // becomes an empty string, which suppresses the exception suffix.
            String esDescription = descriptions != null ? descriptions.getEsES() : null;
            if (esDescription == null) {
                esDescription = "";
            }

            exceptionString = esDescription;
        } else if (handler instanceof ResultHandler.HttpError) {
            Integer code = ((ResultHandler.HttpError)handler).getCode();
            if (code != null) {
                resultCode = code;
            }
            // Code and message are read independently, so an HttpError with code 500 and no
            // message logs "Result code: 500" and no exception part.
            String httpMessage = ((ResultHandler.HttpError)handler).getMessage();
            if (httpMessage == null) {
                httpMessage = "";
            }

            exceptionString = httpMessage;
        } else if (handler instanceof ResultHandler.GenericError) {
            String genericMessage = ((ResultHandler.GenericError)handler).getMessage();
            if (genericMessage == null) {
                genericMessage = "";
            }

            exceptionString = genericMessage;
        } else if (handler instanceof ResultHandler.Timeout) {
            exceptionString = "Timeout";
        } else if (handler instanceof ResultHandler.NetworkError) {
            exceptionString = "NetworkError";
        } else {
            // PasswordError is handled in this else branch; any other subtype throws
            // NoWhenBranchMatchedException instead of producing a line.
            if (!(handler instanceof ResultHandler.PasswordError)) {
                throw new NoWhenBranchMatchedException();
            }

            exceptionString = "PasswordError";
        }

        // A Timeout traces to "Result code: 0, Response:  , Exception: Timeout", since only the
        // exception text was set.
        String resultString = "Result code: " + resultCode + ", Response: " + responseString + " " + (exceptionString.length() > 0 ? ", Exception: " + exceptionString : "");
        // Context is passed unprefixed, and buildAppLogDTO adds "Screen: ". A caller that prefixes
        // it first would get the prefix twice.
        return buildAppLogDTO(appModel, appVersion, context, operationType, supportType, url, body, resultString, message, duration, tiuIntents);
    }

    /**
     * This is a direct copy with no "Screen: " prefix and no Build lookup, so the DTO keeps the
     * BO's own context and device fields.
     */
    public static final AppLogDTO toAppLogDTO(AppLogBO bo) {
        return new AppLogDTO(bo.getContext(), bo.getDeviceModel(), bo.getDeviceType(), bo.getDeviceOsVersion(), bo.getAppModel(), bo.getAppVersion(), toOperationTypeDTO(bo.getOperationType()), toSupportTypeDTO(bo.getSupportType()), bo.getUrl(), bo.getBody(), bo.getResult(), bo.getMessage(), bo.getDuration(), bo.getTiuIntents());
    }

    /**
     * Default-argument entry point: bit 0x200 of the mask means tiuIntents was omitted and becomes null.
     */
    public static AppLogDTO buildAppLogDTOFromResultWithDefaults(ResultHandler handler, String appModel, String appVersion, String context, TmbAppLogOperationTypeDTO operationType, TmbAppLogSupportTypeDTO supportType, String url, String body, String message, long duration, Integer tiuIntents, int mask, Object marker) {
        // Only tiuIntents is affected by the mask; every other argument is forwarded as received.
        return buildAppLogDTOFromResult(handler, appModel, appVersion, context, operationType, supportType, url, body, message, duration, (mask & 0x200) != 0 ? null : tiuIntents);
    }

    public static final TmbAppLogOperationTypeDTO toOperationTypeDTO(TmbAppLogOperationTypeBO bo) {
        TmbAppLogOperationTypeDTO operationTypeDTO;
        // A null argument makes this switch throw NullPointerException. Each listed constant maps
        // to the DTO constant of the same name.
        switch (bo) {
            case GET -> operationTypeDTO = TmbAppLogOperationTypeDTO.GET;
            case POST -> operationTypeDTO = TmbAppLogOperationTypeDTO.POST;
            case PUT -> operationTypeDTO = TmbAppLogOperationTypeDTO.PUT;
            case DELETE -> operationTypeDTO = TmbAppLogOperationTypeDTO.DELETE;
            case UPDATE -> operationTypeDTO = TmbAppLogOperationTypeDTO.UPDATE;
            case SEND -> operationTypeDTO = TmbAppLogOperationTypeDTO.SEND;
            case RECEIVED -> operationTypeDTO = TmbAppLogOperationTypeDTO.RECEIVED;
            case ACTIVATE_NFC_CARD -> operationTypeDTO = TmbAppLogOperationTypeDTO.ACTIVATE_NFC_CARD;
            case ACTIVATE_INSTANCE -> operationTypeDTO = TmbAppLogOperationTypeDTO.ACTIVATE_INSTANCE;
            case READ_CARD -> operationTypeDTO = TmbAppLogOperationTypeDTO.READ_CARD;
            case WRITE_CARD -> operationTypeDTO = TmbAppLogOperationTypeDTO.WRITE_CARD;
            // A constant without a case above throws rather than leaving operationTypeDTO
            // unassigned.
            default -> throw new NoWhenBranchMatchedException();
        }

        return operationTypeDTO;
    }

    public static final TmbAppLogSupportTypeDTO toSupportTypeDTO(TmbAppLogSupportTypeBO bo) {
        TmbAppLogSupportTypeDTO supportTypeDTO;
        // Each support type maps by name, and a null argument throws NullPointerException before
        // any case is tested.
        switch (bo) {
            case WUS -> supportTypeDTO = TmbAppLogSupportTypeDTO.WUS;
            case NTIU -> supportTypeDTO = TmbAppLogSupportTypeDTO.NTIU;
            case ECOMMERCE -> supportTypeDTO = TmbAppLogSupportTypeDTO.ECOMMERCE;
            case DALBEVAN -> supportTypeDTO = TmbAppLogSupportTypeDTO.DALBEVAN;
            case DELIVERABLES -> supportTypeDTO = TmbAppLogSupportTypeDTO.DELIVERABLES;
            // Any unlisted support type throws, so the method never returns null.
            default -> throw new NoWhenBranchMatchedException();
        }

        return supportTypeDTO;
    }
}

/*
 * Turns the outcome of a remote call, held in a ResultHandler, into an EcommerceLogDTO stamped
 * with the current time. createLog picks a status code, response body and error message for each
 * ResultHandler subtype. It copies the caller's description, operation type, product, url and
 * request body into the DTO, then sets the support type. createLog$default lets callers omit the
 * response and support type by setting bits in a mask before delegating to createLog.
 */
package app.ecommerce;

import com.google.gson.Gson;
import com.melnenex.domain.repositories.models.base.DescriptionsDTO;
import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogDTO;
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogOperationTypeDTO;
import com.melnenex.domain.repositories.models.dalbevan.logs.SupportTypeEnum;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public abstract class EcommerceLogFactory {
    // Bit 64 of the mask defaults the response to null, bit 128 defaults the support type to NONE.
    public static /* synthetic */ EcommerceLogDTO createLog$default(ResultHandler resultHandler, String description, EcommerceLogOperationTypeDTO ecommerceLogOperationTypeDTO, String product, String url, String body, String response, SupportTypeEnum supportTypeEnum, int mask, Object obj) {
        if ((mask & 64) != 0) {
            response = null;
        }
        if ((mask & 128) != 0) {
            supportTypeEnum = SupportTypeEnum.NONE;
        }
        // Mask bits other than 64 and 128 and the obj argument have no effect; all other arguments
        // pass through unchanged.
        return createLog(resultHandler, description, ecommerceLogOperationTypeDTO, product, url, body, response, supportTypeEnum);
    }

    public static final EcommerceLogDTO createLog(ResultHandler resultHandler, String description, EcommerceLogOperationTypeDTO ecommerceLogOperationTypeDTO, String product, String url, String body, String response, SupportTypeEnum supportTypeEnum) {
        int statusCode;
        String errorMessage;
        String responseBody;
        String emptyValue;
        // Gson is used only to serialize Success data when the caller gave no response text.
        Gson gson = new Gson();
        if (resultHandler instanceof ResultHandler.Success) {
            int okCode = 200;
            // A non-null response takes priority over the data. For example, response "{}" logs
            // body "{}" with status 200 whatever getData returns.
            if (response == null) {
                String json = gson.toJson(((ResultHandler.Success) resultHandler).getData());
                emptyValue = "";
                responseBody = json;
                errorMessage = emptyValue;
                statusCode = okCode;
            } else {
                errorMessage = "";
                responseBody = response;
                statusCode = okCode;
            }
        } else if (resultHandler instanceof ResultHandler.SuccessEmpty) {
            // An empty success logs the literal body "Empty" with status 204 and no error message.
            emptyValue = "";
            responseBody = "Empty";
            errorMessage = emptyValue;
            statusCode = 204;
        } else if (resultHandler instanceof ResultHandler.EcommerceError) {
            // A missing API error code is logged as 0.
            Integer code = ((ResultHandler.EcommerceError) resultHandler).getApiEcommerceError().getCode();
            int intValue = code != null ? code.intValue() : 0;
            DescriptionsDTO descriptions = ((ResultHandler.EcommerceError) resultHandler).getApiEcommerceError().getDescriptions();
            // The error message comes from getEsES and becomes "" when either the descriptions or
            // that text is null, so errorMessage is never null.
            String esES = descriptions != null ? descriptions.getEsES() : null;
            if (esES == null) {
                esES = "";
            }
            responseBody = "";
            statusCode = intValue;
            errorMessage = esES;
        } else if (resultHandler instanceof ResultHandler.HttpError) {
            // A null HTTP code becomes 0 and a null message becomes "", matching the API error
            // branch.
            Integer httpCode = ((ResultHandler.HttpError) resultHandler).getCode();
            int httpCodeValue = httpCode != null ? httpCode.intValue() : 0;
            String message = ((ResultHandler.HttpError) resultHandler).getMessage();
            if (message == null) {
                message = "";
            }
            errorMessage = message;
            responseBody = "";
            statusCode = httpCodeValue;
        } else if (resultHandler instanceof ResultHandler.GenericError) {
            String genericMessage = ((ResultHandler.GenericError) resultHandler).getMessage();
            if (genericMessage == null) {
                genericMessage = "";
            }
            errorMessage = genericMessage;
            responseBody = "";
            // GenericError, Timeout, NetworkError and PasswordError all log status 0 and an empty
            // body, so only the error message tells them apart.
            statusCode = 0;
        } else if (resultHandler instanceof ResultHandler.Timeout) {
            errorMessage = "Timeout";
            responseBody = "";
            statusCode = 0;
        } else if (resultHandler instanceof ResultHandler.NetworkError) {
            errorMessage = "NetworkError";
            responseBody = "";
            statusCode = 0;
        } else {
            // Any subtype not handled above reaches this check and throws instead of producing a
            // log.
            if (!(resultHandler instanceof ResultHandler.PasswordError)) {
                throw new NoWhenBranchMatchedException();
            }
            errorMessage = "PasswordError";
            responseBody = "";
            statusCode = 0;
        }
        // The log is timestamped when it is built, not when the call happened; the last
        // constructor argument is always null.
        EcommerceLogDTO ecommerceLogDTO = new EcommerceLogDTO(new Date(), description, ecommerceLogOperationTypeDTO, product, url, body, statusCode, responseBody, errorMessage, null);
        // The support type is set after construction because the constructor takes no such
        // argument.
        ecommerceLogDTO.setSupportTypeEnum(supportTypeEnum);
        return ecommerceLogDTO;
    }
}

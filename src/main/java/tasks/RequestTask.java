package tasks;

import app.async.ErrorResult;
import app.async.Task;
import app.network.ApiModule;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import model.PaymentResponse;

/**
 * Asks for the merchant's result address the gateway's web page was sent to (OK or KO, under the
 * app's backend setting) and reads its reply, the gateway's fields as JSON: a response code from 0000
 * to 0099 is a payment made (onSuccess), anything else, or no reply, a payment not made (onError,
 * with the gateway's error code, or its response code, and the response code as its message, which the
 * app reads: 9915 the customer cancelled, 0101 an expired card, ...).
 */
public final class RequestTask extends Task {

    @Override
    public void process(Task.Input input) {
        Result result = new Result();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiModule.baseUrl(((Input) input).url)).openConnection();
            InputStream stream = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            JsonObject reply;
            try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                reply = JsonParser.parseReader(reader).getAsJsonObject();
            }
            HashMap<String, String> fields = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : reply.entrySet()) {
                fields.put(entry.getKey(), entry.getValue().getAsString());
            }
            result.response = new PaymentResponse(fields);
            String code = fields.get("Ds_Response");
            if (code != null && code.matches("\\d+") && Integer.parseInt(code) <= 99) {
                callback.onSuccess(result);
                return;
            }
            result.error = new ErrorResult(fields.containsKey("errorCode") ? fields.get("errorCode") : code, code);
        } catch (Exception e) {
            result.error = new ErrorResult("SIS0000", e.getMessage());
        }
        callback.onError(result);
    }

    public static final class Input implements Task.Input {
        public final String url;

        public Input(String url) {
            this.url = url;
        }
    }

    public static final class Result implements Task.Output {
        public PaymentResponse response;
        public ErrorResult error;
    }
}

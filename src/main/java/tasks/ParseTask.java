package tasks;

import app.async.AppConfig;
import app.async.ErrorResult;
import app.async.Task;
import app.json.JsonUtils;
import client.ClientFactory;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import payment.lorlavan.LorlavanEnvelope;
import payment.lorlavan.LorlavanRequest;

/**
 * Makes the body the gateway's web page is opened with: the payment AppConfig holds, in the
 * gateway's envelope (this app's package as its bundle), signed as JsonUtils signs every gateway
 * request. No payment set, or one that can't be signed, is the page's data error (5548).
 */
public final class ParseTask extends Task {
    public final ClientFactory client;

    public ParseTask(ClientFactory client) {
        this.client = client;
    }

    @Override
    public void process(Task.Input input) {
        Result result = new Result();
        LorlavanRequest request = AppConfig.getPaymentRequest();
        try {
            if (request == null) {
                throw new IllegalStateException("no payment");
            }
            LorlavanEnvelope envelope = new LorlavanEnvelope();
            envelope.setBundle(client.context.getPackageName());
            envelope.setRequestData(request);
            @SuppressWarnings("unchecked")
            HashMap<String, String> fields = envelope.toMap();
            result.body = JsonUtils.toSignedJsonObject(fields).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            result.error = new ErrorResult("5548", "No se pudo realizar la operaci\u00f3n: Error en datos enviados.");
            callback.onError(result);
            return;
        }
        callback.onSuccess(result);
    }

    public static final class Input implements Task.Input {
    }

    public static final class Result implements Task.Output {
        public byte[] body;
        public ErrorResult error;
    }
}

/*
 * The manager only gathers URLs and headers. Its setters must run before newInstance, which reads
 * the values into the fragment's arguments at that moment. The fragment does both network calls on
 * their own threads, the page's form post and the listener calls on the main thread, and keeps
 * only its WebView as state. Both results and failures reach the listener through a main-thread
 * handler.
 */
package com.belsanex.tmbmobile.managers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs a payment on the gateway's hosted payment page (HPP), in a fragment the screen adds:
 * the page's request is asked of the producer URL, the HPP URL is opened with it in a web view,
 * the page hands its answer back through the "HPPInterface" JavaScript callback, and that answer
 * is posted to the response consumer URL, whose reply reaches the hosting activity (an
 * HPPManagerListener) read as the listener's result type. The producer and consumer requests
 * carry the headers added for each.
 */
public class HPPManager {

    /**
     * Bundle keys under which newInstance passes the configuration to the fragment, which reads
     * them back with requireArguments().
     */
    private static final String ARG_PRODUCER_URL = "hpp:producer_url";
    private static final String ARG_HPP_URL = "hpp:url";
    private static final String ARG_CONSUMER_URL = "hpp:consumer_url";
    private static final String ARG_ORDER_ID = "hpp:order_id";
    private static final String ARG_PRODUCER_HEADERS = "hpp:producer_headers";
    private static final String ARG_CALLBACK_HEADERS = "hpp:callback_headers";

    /**
     * Header name to value; a later add with the same name replaces the earlier value, and entries
     * with a null value are skipped when requests are built.
     */
    private final HashMap<String, String> producerHeaders = new HashMap<>();
    private final HashMap<String, String> callbackHeaders = new HashMap<>();
    /**
     * Stored by the setters and read only when newInstance builds the arguments.
     */
    private String hppRequestProducerURL;
    private String hppURL;
    private String hppResponseConsumerURL;
    private String orderId;

    public void addHppRequestProducerHeader(String name, String value) {
        producerHeaders.put(name, value);
    }

    public void addHppRequestCallbackHeader(String name, String value) {
        callbackHeaders.put(name, value);
    }

    public void setHppRequestProducerURL(String url) {
        hppRequestProducerURL = url;
    }

    public void setHppURL(String url) {
        hppURL = url;
    }

    public void setHppResponseConsumerURL(String url) {
        hppResponseConsumerURL = url;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The fragment that runs this payment.
     */
    public Fragment newInstance() {
        // HashMap is Serializable, which is why the header maps can go into the Bundle with
        // putSerializable; the fragment casts them back to Map<String, String>.
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCER_URL, hppRequestProducerURL);
        args.putString(ARG_HPP_URL, hppURL);
        args.putString(ARG_CONSUMER_URL, hppResponseConsumerURL);
        args.putString(ARG_ORDER_ID, orderId);
        args.putSerializable(ARG_PRODUCER_HEADERS, producerHeaders);
        args.putSerializable(ARG_CALLBACK_HEADERS, callbackHeaders);
        HPPManagerFragment fragment = new HPPManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the hosted payment page and reports its outcome to the activity.
     */
    public static class HPPManagerFragment extends Fragment {

        private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");
        private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        /**
         * A plain client of its own, so only the argument headers go on the producer and consumer
         * requests, nothing configured on the app's other clients.
         */
        private final OkHttpClient client = new OkHttpClient();
        /**
         * Moves outcomes to the main thread, since network work runs on separate threads and the
         * JavaScript callback does not arrive on the main thread either.
         */
        private final Handler main = new Handler(Looper.getMainLooper());
        private WebView webView;

        @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A new WebView is made and requestProducer started on every view creation, so if the
            // fragment's view is rebuilt the producer is asked again.
            webView = new WebView(inflater.getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            // The page reaches callback as HPPInterface.callback(...); only methods marked
            // @JavascriptInterface are callable from the page.
            webView.addJavascriptInterface(this, "HPPInterface");
            requestProducer();
            return webView;
        }

        private Map<String, String> headers(String key) {
            // A missing map yields an empty one, so requests simply go out without extra headers.
            @SuppressWarnings("unchecked")
            Map<String, String> headers = (Map<String, String>) requireArguments().getSerializable(key);
            return headers != null ? headers : new HashMap<>();
        }

        private Request.Builder request(String url, String headersKey) {
            Request.Builder builder = new Request.Builder().url(url);
            // header() replaces any earlier value for the same name; null values are skipped
            // because a header needs a value.
            for (Map.Entry<String, String> header : headers(headersKey).entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            return builder;
        }

        /** Asks the producer for the page's request, then opens the page with it. */
        private void requestProducer() {
            // Built on the calling thread, outside the try below, so a missing or malformed
            // producer URL throws from onCreateView instead of reaching fail.
            final Request request = request(requireArguments().getString(ARG_PRODUCER_URL), ARG_PRODUCER_HEADERS).build();
            // Blocking execute() has to stay off the main thread, where Android refuses network
            // calls.
            new Thread(() -> {
                try (Response response = client.newCall(request).execute()) {
                    // A non-2xx status, or no body, is reported with that status: a 503 gives
                    // message "HPP request producer answered 503" and status 503.
                    if (!response.isSuccessful() || response.body() == null) {
                        fail(new HPPError("HPP request producer answered " + response.code(), response.code()), false);
                        return;
                    }
                    // Converted inside the try, so a reply that is not JSON, or not a JSON object,
                    // lands in the catch below with status 0.
                    final String form = toForm(response.body().string());
                    main.post(() -> {
                        // onDestroyView nulls webView, so a reply that arrives after the view is
                        // gone is dropped instead of loaded into a destroyed view.
                        if (webView != null) {
                            // The form is URL-encoded and therefore pure ASCII, so the platform
                            // charset used by getBytes() does not alter it.
                            webView.postUrl(requireArguments().getString(ARG_HPP_URL), form.getBytes());
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    // Exceptions carry status 0 because no HTTP status exists; e.getMessage() may
                    // be null.
                    fail(new HPPError(e.getMessage(), 0), false);
                }
            }).start();
        }

        /** The producer's JSON fields as the form the page is opened with. */
        private static String toForm(String json) throws UnsupportedEncodingException {
            // The top level must be a JSON object; an array or a primitive makes getAsJsonObject
            // throw.
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, JsonElement> field : object.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                // Strings and numbers go in as their text, and nested objects, arrays and JSON
                // null as their JSON text: {"a":"x y","b":{"c":1}} becomes
                // a=x+y&b=%7B%22c%22%3A1%7D.
                String value = field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString();
                form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
            return form.toString();
        }

        /**
         * The page's answer: posted to the response consumer, whose reply is the payment's result.
         * An empty answer means the payment was left unfinished.
         */
        @JavascriptInterface
        public void callback(final String hppResponse) {
            // Null or empty means the page gave no answer, reported through the incomplete path
            // rather than as an error.
            if (hppResponse == null || hppResponse.isEmpty()) {
                fail(new HPPError("HPP answer empty", 0), true);
                return;
            }
            // The content type follows the first non-blank character: "{...}" goes as JSON,
            // anything else, such as a=1&b=2, as a form. The request is built outside the thread's
            // try, so a bad consumer URL throws into the JavaScript call.
            final Request request = request(requireArguments().getString(ARG_CONSUMER_URL), ARG_CALLBACK_HEADERS)
                    .post(RequestBody.create(hppResponse, hppResponse.trim().startsWith("{") ? JSON : FORM))
                    .build();
            new Thread(() -> {
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        fail(new HPPError("HPP response consumer answered " + response.code(), response.code()), false);
                        return;
                    }
                    // The whole reply is read here on the worker thread; only parsing and the
                    // listener call move to the main thread.
                    final String body = response.body().string();
                    main.post(() -> complete(body));
                } catch (IOException | RuntimeException e) {
                    fail(new HPPError(e.getMessage(), 0), false);
                }
            }).start();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void complete(String body) {
            // A raw listener type, because the result type is only known at runtime from
            // resultType and Gson's result is passed on unchecked.
            HPPManagerListener listener = listener();
            if (listener != null) {
                // For an activity implementing HPPManagerListener<PaymentResult>, the body is read
                // as PaymentResult; with no declared type it stays a JsonElement tree.
                listener.hppManagerCompletedWithResult(new Gson().fromJson(body, resultType(listener)));
            }
        }

        /**
         * Always goes through the main handler, so it can be called from the worker threads and
         * from callback alike; incomplete picks which listener method fires.
         */
        private void fail(final HPPError error, final boolean incomplete) {
            main.post(() -> {
                HPPManagerListener<?> listener = listener();
                // If the activity is not an HPPManagerListener, or getActivity() is null after
                // detaching, the outcome is dropped.
                if (listener == null) {
                    return;
                }
                if (incomplete) {
                    listener.hppManagerFailedPaymentIncomplete(error);
                } else {
                    listener.hppManagerFailedWithError(error);
                }
            });
        }

        private HPPManagerListener<?> listener() {
            return getActivity() instanceof HPPManagerListener ? (HPPManagerListener<?>) getActivity() : null;
        }

        /** The T the listener declares as HPPManagerListener&lt;T&gt;; a JSON tree when it names none. */
        private static Type resultType(Object listener) {
            // Walks from the activity's class up through its superclasses, looking only at the
            // interfaces each class names directly; an interface that merely extends
            // HPPManagerListener is not searched.
            for (Class<?> type = listener.getClass(); type != null; type = type.getSuperclass()) {
                for (Type implemented : type.getGenericInterfaces()) {
                    if (implemented instanceof ParameterizedType
                            && ((ParameterizedType) implemented).getRawType() == HPPManagerListener.class) {
                        // The first matching declaration wins, nearest class first.
                        return ((ParameterizedType) implemented).getActualTypeArguments()[0];
                    }
                }
            }
            // Also reached when the listener implements HPPManagerListener raw, without a type
            // argument.
            return JsonElement.class;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Lets the check in the producer's posted block see that the view is gone.
            webView = null;
        }
    }
}

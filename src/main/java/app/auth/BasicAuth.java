package app.auth;

import java.io.UnsupportedEncodingException;

public abstract class BasicAuth {
    // Builds an HTTP Basic authorization header from ISO-8859-1 encoded credentials.
    public static String buildBasicHeader(String username, String password) {
        try {
            return "Basic " + okio.ByteString.of((username + ":" + password).getBytes("ISO-8859-1")).base64();
        } catch (UnsupportedEncodingException e) {
            // Unreachable, since every Java platform must support the ISO-8859-1 charset.
            throw new AssertionError();
        }
    }
}

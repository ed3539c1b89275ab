/*
 * Builds the whole security header in the constructor, so each envelope carries its own nonce and
 * timestamp, and reusing one envelope resends the same values. The constructor makes 16 random
 * bytes and a UTC creation time, then passes both with the password to digest. The digest's result
 * becomes the Password text, and the raw nonce is sent Base64-encoded beside it. The server
 * recomputes the hash from the Nonce and Created it receives, so the bytes hashed and the strings
 * sent must match exactly.
 */
package com.belsanex.tmbmobile.net.request;

import android.util.Base64;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.alexgilleran.icesoap.xml.XMLParentNode;
import com.alexgilleran.icesoap.xml.XMLTextNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A SOAP 1.1 envelope signed with a WS-Security UsernameToken in digest form: the header carries
 * the user name, a fresh nonce, the creation time and Base64(SHA-1(nonce + created + password)),
 * as the geocoder's secured service (wss_1.0) asks.
 */
public class WSSDigestSOAP11Envelope extends BaseSOAP11Envelope {

    /**
     * Namespaces and type URIs of the OASIS WS-Security 1.0 profiles, used for the header elements
     * and for their Type and EncodingType attributes.
     */
    public static final String NS_WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    public static final String NS_WSU = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
    public static final String PASSWORD_DIGEST = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordDigest";
    public static final String BASE64_BINARY = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-soap-message-security-1.0#Base64Binary";

    public WSSDigestSOAP11Envelope(String username, String password) {
        super();
        // Fresh random bytes for each envelope; the same array is hashed raw and sent as Base64,
        // never hashed as its encoded text.
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        // Millisecond precision with a literal Z; Locale.US keeps the digits ASCII, and the UTC
        // zone set below makes the Z correct.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String created = format.format(new Date());

        // Declaring the prefixes on the envelope lets the header nodes serialize as wsse: and wsu:
        // elements.
        declarePrefix("wsse", NS_WSSE);
        declarePrefix("wsu", NS_WSU);
        XMLParentNode security = getHeader().addNode(NS_WSSE, "Security");
        XMLParentNode token = security.addNode(NS_WSSE, "UsernameToken");
        token.addTextNode(NS_WSSE, "Username", username);
        // Password holds the digest, not the password itself; the Type attribute tells the server
        // to check it as a digest.
        XMLTextNode passwordNode = token.addTextNode(NS_WSSE, "Password", digest(nonce, created, password));
        passwordNode.addAttribute(null, "Type", PASSWORD_DIGEST);
        XMLTextNode nonceNode = token.addTextNode(NS_WSSE, "Nonce", Base64.encodeToString(nonce, Base64.NO_WRAP));
        nonceNode.addAttribute(null, "EncodingType", BASE64_BINARY);
        token.addTextNode(NS_WSU, "Created", created);
    }

    /**
     * The hash takes the nonce bytes, then created, then the password, both strings as UTF-8; any
     * other order or encoding gives a digest that no longer matches the one the server computes.
     */
    private static String digest(byte[] nonce, String created, String password) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(nonce);
            sha1.update(created.getBytes(StandardCharsets.UTF_8));
            sha1.update(password.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sha1.digest(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is a MessageDigest algorithm that every Java platform must provide, so this is
            // not expected in practice.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Sends one HTTPS GET request. execute appends the URL-encoded parameters to the URL, applies any
 * headers added earlier through addHeader, and opens the connection with 10-second connect and
 * read timeouts. It then reads the whole body as UTF-8 text into an HttpResponse. Headers are kept
 * in a per-request map, so addHeader calls must come before execute to take effect.
 */
package http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import com.google.firebase.crashlytics.internal.Logger;

public class HttpGetRequest {

	private final String url;
	private final Map params;
	private final Map headers;

	public HttpGetRequest(String url, Map params) {
		this.url = url;
		this.params = params;
		this.headers = new HashMap();
	}

	/**
	 * Joins pairs as key=value with '&', in the map's own iteration order; a null value gives
	 * 'key=' and an empty map gives an empty string.
	 */
	private String buildQueryString(Map params) {
		StringBuilder sb = new StringBuilder();

		Iterator iterator = params.entrySet().iterator();
		if (!iterator.hasNext()) {
			return "";
		}
		Map.Entry entry = (Map.Entry) iterator.next();
		sb.append(encode(entry.getKey()) + "=" + (entry.getValue()!=null?encode(entry.getValue()):""));

		while (iterator.hasNext()) {
			entry = (Map.Entry)iterator.next();
			sb.append("&" + encode(entry.getKey()) + "=" + (entry.getValue()!=null?encode(entry.getValue()):""));
		}
		return sb.toString();
	}

	private static String encode(Object value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private String appendQuery(String url, Map params) {
		String query = buildQueryString(params);
		if(query.isEmpty()) {
			return url;
		}
		if(url.contains("?")) {
			return url + (url.endsWith("&")?query:("&" + query));
		}
		return url + "?" + query;
	}

	/**
	 * Reads the stream to its end in 8192-char chunks, decoding it as UTF-8.
	 */
	private String readStream(InputStream is) throws IOException {
		final Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		char[] buffer = new char[8192];
		StringBuilder sb = new StringBuilder();
		for (int read; (read = reader.read(buffer)) != -1; ) {
			sb.append(buffer, 0, read);
		}
		return sb.toString();
	}

	public HttpResponse execute() throws IOException {
		int statusCode;
		String body = null;

		InputStream is = null;
		HttpsURLConnection conn = null;

		try {
			String rUrl = appendQuery(url, params);
			Logger.getLogger().i("GET Request URL: " + rUrl);
			// The cast means the URL must use https; other schemes fail here with
			// ClassCastException.
			conn = (HttpsURLConnection) (new URL(rUrl)).openConnection();
			conn.setReadTimeout(10000);
			conn.setConnectTimeout(10000);
			conn.setRequestMethod("GET");

			Set headersEntrySet = headers.entrySet();
			for (Object aHeadersEntrySet : headersEntrySet) {
				Map.Entry headersEntry = (Map.Entry) aHeadersEntrySet;
				conn.addRequestProperty((String) headersEntry.getKey(), (String) headersEntry.getValue());
			}

			conn.connect();
			statusCode = conn.getResponseCode();
			is = statusCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
			// Status codes of 400 and above read the error stream, which can be null and then
			// leaves the body null.
			if (is != null) {
				body = readStream(is);
			}
		} finally {
			// Runs on both success and failure, so the stream is closed and the connection
			// released even when reading throws.
			if (is != null) {
				is.close();
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

		// statusCode is always set here, because any exception before it leaves the method.
		return new HttpResponse(statusCode, body);
	}


	public HttpGetRequest addHeader(String key, String value) {
		headers.put(key, value);
		return this;
	}
}

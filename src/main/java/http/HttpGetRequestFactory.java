/*
 * Wraps the HttpGetRequest constructor in an instance method that returns a new request on each
 * call.
 */
package http;

import java.util.Map;

public class HttpGetRequestFactory {

	public HttpGetRequest create(String url, Map params) {
		return new HttpGetRequest(url, params);
	}
}

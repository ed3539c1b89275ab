/*
 * Holds the status code and body text of one HTTP response; the body may be null.
 */
package http;

public class HttpResponse {

	private final int statusCode;
	private final String body;

	public HttpResponse(int statusCode, String body) {
		this.statusCode = statusCode;
		this.body = body;
	}

	public String getBody() {
		return body;
	}

	public int getStatusCode() {
		return statusCode;
	}

}

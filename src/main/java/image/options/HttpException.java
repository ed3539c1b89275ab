package image.options;

import java.io.IOException;

/**
 * An {@link java.io.IOException} that represents an unsuccessful http status code.
 */
public final class HttpException extends IOException {

  /**
   * The raw code is kept here as well as in the message text.
   */
  private final int statusCode;

  /**
   * Creates a new exception with the given {@code statusCode} and a generic message using the given
   * {@code statusCode}.
   */
  public HttpException(int statusCode) {
    // With 404 the message reads "Http request failed, status code: 404".
    this("Http request failed", statusCode);
  }

  /**
   * Creates a new exception with the given {@code message} and {@code statusCode}.
   */
  public HttpException(String message, int statusCode) {
    this(message, statusCode, /*cause=*/ null);
  }

  /**
   * Creates a new exception with the given {@code message}, {@code statusCode}, and
   * {@code cause}.
   */
  public HttpException(String message, int statusCode, Throwable cause) {
    // The code is always appended, so callers never need to add it to their own message.
    super(message + ", status code: " + statusCode, cause);
    this.statusCode = statusCode;
  }
}

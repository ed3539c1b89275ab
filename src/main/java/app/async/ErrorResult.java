package app.async;

/** A payment not made on the gateway's web page: the gateway's (or the page's) error code and message. */
public final class ErrorResult {
    private final String code;
    private final String message;

    public ErrorResult(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

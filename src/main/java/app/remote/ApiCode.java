package app.remote;

/**
 * The HTTP status codes the use cases compare the ecommerce error's code with.
 */
public final class ApiCode {
    public static final int ERROR_401 = 401;

    private ApiCode() {
    }
}

/*
 * An unchecked exception that carries only a message and no cause.
 */
package localization;

public final class LokaliseException extends RuntimeException {
    public LokaliseException(String msg) {
        super(msg);
    }
}

package app.async;

/**
 * Hands the outcome of the gateway's web page to the app: the payment made (publishResult) or not
 * made (publishError) reaches the listener the app has set; with none set, publishing throws (the
 * page's callers catch it).
 */
public final class ResultPublisher {
    public static ResultPublisher instance = new ResultPublisher();

    public Listener listener;

    public void publishResult(LinesUseCase result) throws Exception {
        listener.onResult(result);
    }

    public void publishError(ErrorResult error) throws Exception {
        listener.onError(error);
    }

    public interface Listener {
        void onResult(LinesUseCase result);

        void onError(ErrorResult error);
    }
}

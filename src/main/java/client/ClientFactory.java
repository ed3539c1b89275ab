package client;

import android.content.Context;

/**
 * The connection side of the gateway's web page: the app it sends payments for (its context, whose
 * package the gateway's request names as its bundle).
 */
public final class ClientFactory {
    public final Context context;

    private ClientFactory(Context context) {
        this.context = context;
    }

    public static ClientFactory create(Context context) {
        return new ClientFactory(context);
    }
}

package playservices;

/**
 * Stands in for Google Play services' Api token (play-services-base) that a client builder adds:
 * names one of the stand-in host's APIs.
 */
public final class Api {
    private final String mName;

    public Api(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}

/*
 * Wraps a Transceiver; the factory rejects null with ReaderException, so a proxy built through of
 * starts with a non-null transceiver.
 */
package es.valsatra.smartcardreader;

public final class TransceiverProxy {
    public Transceiver transceiver;

    public static TransceiverProxy of(Transceiver func) throws ReaderException {
        if (func == null) {
            throw new ReaderException("Proxy can't be null");
        }
        TransceiverProxy it = new TransceiverProxy();
        it.transceiver = func;
        return it;
    }
}

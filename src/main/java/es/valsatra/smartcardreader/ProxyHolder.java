/*
 * Mutable holder for a TransceiverProxy, so the proxy can be replaced after construction.
 */
package es.valsatra.smartcardreader;

public final class ProxyHolder {
    public TransceiverProxy proxy;

    public ProxyHolder(TransceiverProxy proxy) {
        this.proxy = proxy;
    }
}

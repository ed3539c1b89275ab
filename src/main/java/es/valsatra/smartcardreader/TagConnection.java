/*
 * Operations a connected card exposes: identity, ATS data, connection state and raw command
 * exchange.
 */
package es.valsatra.smartcardreader;

public interface TagConnection {
    byte[] getAtsBytes();

    AtsStructure getAtsStructure();

    int getTagHashCode();

    byte[] getUid();

    boolean isConnected();

    byte[] transceive(byte[] data) throws ReaderException;
}

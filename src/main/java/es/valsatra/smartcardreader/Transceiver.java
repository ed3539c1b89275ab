/*
 * Single-method contract that sends command bytes and returns the response bytes.
 */
package es.valsatra.smartcardreader;

public interface Transceiver {
    byte[] transceive(byte[] data) throws ReaderException;
}

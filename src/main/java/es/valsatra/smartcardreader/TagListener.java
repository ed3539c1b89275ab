/*
 * Callbacks for a tag's lifecycle: connection, errors with a code, loss, and each command together
 * with its response.
 */
package es.valsatra.smartcardreader;

import es.valsatra.smartcardreader.exceptions.ETagErrorCode;

public interface TagListener {
    void onTagConnected(TagConnection tagConnection);

    void onTagError(TagConnection tagConnection, ETagErrorCode eTagErrorCode);

    void onTagLost(TagConnection tagConnection);

    void onTransceive(TagConnection tagConnection, byte[] command, byte[] response);
}

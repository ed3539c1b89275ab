/*
 * Re-declares two MessageLiteOrBuilder methods so that an update-card request message can be used
 * through this interface type.
 */
package es.valsatra.smartcardoperationslibrary;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateCardRequestOrBuilder extends
    MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

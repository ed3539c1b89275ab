package es.valsatra.smartcardoperationslibrary.protos.smartcardapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import es.valsatra.smartcardoperationslibrary.UpdateCardRequestOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SmartcardApi$CommandBatchResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int SESSION_FIELD_NUMBER = 1;
    public static final int SEQUENCEID_FIELD_NUMBER = 2;
    public static final int RESPONSELIST_FIELD_NUMBER = 3;
    private static final SmartcardApi$CommandBatchResponse DEFAULT_INSTANCE = new SmartcardApi$CommandBatchResponse();
    private static volatile Parser PARSER;
    private String session_ = "";
    private int sequenceId_;
    private Internal.ProtobufList<SmartcardApi$CommandResponse> responseList_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$CommandBatchResponse.class, DEFAULT_INSTANCE);
    }

    private SmartcardApi$CommandBatchResponse() {
    }

    private void addAllResponseList(Iterable<? extends SmartcardApi$CommandResponse> iterable) {
        ensureResponseListIsMutable();
        AbstractMessageLite.addAll(iterable, responseList_);
    }

    private void addResponseList(int i, SmartcardApi$CommandResponse response) {
        response.getClass();
        ensureResponseListIsMutable();
        responseList_.add(i, response);
    }

    private void addResponseList(SmartcardApi$CommandResponse response) {
        response.getClass();
        ensureResponseListIsMutable();
        responseList_.add(response);
    }

    private void clearResponseList() {
        responseList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSequenceId() {
        sequenceId_ = 0;
    }

    private void clearSession() {
        session_ = getDefaultInstance().getSession();
    }

    private void ensureResponseListIsMutable() {
        Internal.ProtobufList<SmartcardApi$CommandResponse> protobufList = responseList_;
        if (!protobufList.isModifiable()) {
            responseList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static SmartcardApi$CommandBatchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SmartcardApi$CommandBatchResponse.Builder newBuilder() {
        return (SmartcardApi$CommandBatchResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$CommandBatchResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$CommandBatchResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeResponseList(int i) {
        ensureResponseListIsMutable();
        responseList_.remove(i);
    }

    private void setResponseList(int i, SmartcardApi$CommandResponse response) {
        response.getClass();
        ensureResponseListIsMutable();
        responseList_.set(i, response);
    }

    private void setSequenceId(int sequenceId) {
        sequenceId_ = sequenceId;
    }

    private void setSession(String session) {
        session.getClass();
        session_ = session;
    }

    private void setSessionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        session_ = byteString.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$CommandBatchResponse();
            case NEW_BUILDER:
                return new SmartcardApi$CommandBatchResponse.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"session_", "sequenceId_", "responseList_", SmartcardApi$CommandResponse.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0004\u0003\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$CommandBatchResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    
    public SmartcardApi$CommandResponse getResponseList(int i) {
        return (SmartcardApi$CommandResponse) responseList_.get(i);
    }

    
    public int getResponseListCount() {
        return responseList_.size();
    }

    
    public List<SmartcardApi$CommandResponse> getResponseListList() {
        return responseList_;
    }

    
    public UpdateCardRequestOrBuilder getResponseListOrBuilder(int i) {
        return (UpdateCardRequestOrBuilder) responseList_.get(i);
    }

    
    public List<? extends UpdateCardRequestOrBuilder> getResponseListOrBuilderList() {
        return responseList_;
    }

    
    public int getSequenceId() {
        return sequenceId_;
    }

    
    public String getSession() {
        return session_;
    }

    
    public ByteString getSessionBytes() {
        return ByteString.copyFromUtf8(session_);
    }


    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private Builder() {
            super(SmartcardApi$CommandBatchResponse.DEFAULT_INSTANCE);
        }

        public SmartcardApi$CommandBatchResponse.Builder addAllResponseList2(Iterable<? extends SmartcardApi$CommandResponse> iterable) {
            copyOnWrite();
            ((SmartcardApi$CommandBatchResponse) instance).addAllResponseList(iterable);
            return this;
        }

        public SmartcardApi$CommandBatchResponse.Builder setSequenceId2(int sequenceId) {
            copyOnWrite();
            ((SmartcardApi$CommandBatchResponse) instance).setSequenceId(sequenceId);
            return this;
        }

        public SmartcardApi$CommandBatchResponse.Builder setSession2(String session) {
            copyOnWrite();
            ((SmartcardApi$CommandBatchResponse) instance).setSession(session);
            return this;
        }
    }

    
    public static SmartcardApi$CommandBatchResponse.Builder newBuilder(SmartcardApi$CommandBatchResponse prototype) {
        return (SmartcardApi$CommandBatchResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    
    public static SmartcardApi$CommandBatchResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    
    public static SmartcardApi$CommandBatchResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    
    public static SmartcardApi$CommandBatchResponse parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    
    public static SmartcardApi$CommandBatchResponse parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    
    public static SmartcardApi$CommandBatchResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    
    public static SmartcardApi$CommandBatchResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    
    public static SmartcardApi$CommandBatchResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    
    public static SmartcardApi$CommandBatchResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    
    public static SmartcardApi$CommandBatchResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    
    public static SmartcardApi$CommandBatchResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

}

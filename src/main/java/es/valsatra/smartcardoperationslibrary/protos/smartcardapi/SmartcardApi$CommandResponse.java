package es.valsatra.smartcardoperationslibrary.protos.smartcardapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import es.valsatra.smartcardoperationslibrary.UpdateCardRequestOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$CommandResponse extends GeneratedMessageLite implements UpdateCardRequestOrBuilder {

    public static final int RESPONSE_FIELD_NUMBER = 1;
    private static final SmartcardApi$CommandResponse DEFAULT_INSTANCE = new SmartcardApi$CommandResponse();
    private static volatile Parser PARSER;
    private ByteString response_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$CommandResponse.class, DEFAULT_INSTANCE);
    }

    private SmartcardApi$CommandResponse() {
        ByteString byteString = ByteString.EMPTY;
        this.response_ = byteString;
    }

    private void clearResponse() {
        response_ = getDefaultInstance().getResponse();
    }

    public static SmartcardApi$CommandResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SmartcardApi$CommandResponse.Builder newBuilder() {
        return (SmartcardApi$CommandResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$CommandResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$CommandResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponse(ByteString byteString) {
        byteString.getClass();
        response_ = byteString;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$CommandResponse();
            case NEW_BUILDER:
                return new SmartcardApi$CommandResponse.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"response_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$CommandResponse.class) {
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

    
    public ByteString getResponse() {
        return response_;
    }


    public static final class Builder extends GeneratedMessageLite.Builder implements UpdateCardRequestOrBuilder {
        private Builder() {
            super(SmartcardApi$CommandResponse.DEFAULT_INSTANCE);
        }

        public SmartcardApi$CommandResponse.Builder setResponse2(ByteString byteString) {
            copyOnWrite();
            ((SmartcardApi$CommandResponse) instance).setResponse(byteString);
            return this;
        }
    }

    
    public static SmartcardApi$CommandResponse.Builder newBuilder(SmartcardApi$CommandResponse prototype) {
        return (SmartcardApi$CommandResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    
    public static SmartcardApi$CommandResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    
    public static SmartcardApi$CommandResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    
    public static SmartcardApi$CommandResponse parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    
    public static SmartcardApi$CommandResponse parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    
    public static SmartcardApi$CommandResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    
    public static SmartcardApi$CommandResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    
    public static SmartcardApi$CommandResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    
    public static SmartcardApi$CommandResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    
    public static SmartcardApi$CommandResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    
    public static SmartcardApi$CommandResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

}

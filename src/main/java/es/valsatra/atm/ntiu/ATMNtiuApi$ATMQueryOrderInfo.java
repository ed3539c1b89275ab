package es.valsatra.atm.ntiu;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ATMNtiuApi$ATMQueryOrderInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ATMNtiuApi$ATMQueryOrderInfo DEFAULT_INSTANCE = new ATMNtiuApi$ATMQueryOrderInfo();
    public static final int OWNER_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int owner_;

    public static final class ATMQueryOrderInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public ATMQueryOrderInfoBuilder() {
            super(ATMNtiuApi$ATMQueryOrderInfo.DEFAULT_INSTANCE);
        }

        public final ATMQueryOrderInfoBuilder setOwner(int i) {
            copyOnWrite();
            ((ATMNtiuApi$ATMQueryOrderInfo) this.instance).setOwner(i);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ATMNtiuApi$ATMQueryOrderInfo.class, DEFAULT_INSTANCE);
    }

    private ATMNtiuApi$ATMQueryOrderInfo() {
    }

    private void clearOwner() {
        this.owner_ = 0;
    }

    public static ATMNtiuApi$ATMQueryOrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ATMQueryOrderInfoBuilder newBuilder() {
        return (ATMQueryOrderInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOwner(int i) {
        this.owner_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ATMNtiuApi$ATMQueryOrderInfo();
            case NEW_BUILDER:
                return new ATMQueryOrderInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"owner_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ATMNtiuApi$ATMQueryOrderInfo.class) {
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

    public int getOwner() {
        return this.owner_;
    }

    public static ATMQueryOrderInfoBuilder newBuilder(ATMNtiuApi$ATMQueryOrderInfo info) {
        return (ATMQueryOrderInfoBuilder) DEFAULT_INSTANCE.createBuilder(info);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ATMNtiuApi$ATMQueryOrderInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
}

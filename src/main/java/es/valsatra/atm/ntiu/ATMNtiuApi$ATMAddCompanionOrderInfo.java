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

public final class ATMNtiuApi$ATMAddCompanionOrderInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OWNER_FIELD_NUMBER = 1;
    private static final ATMNtiuApi$ATMAddCompanionOrderInfo DEFAULT_INSTANCE = new ATMNtiuApi$ATMAddCompanionOrderInfo();
    private static volatile Parser PARSER;
    private int owner_;

    public static final class ATMAddCompanionOrderInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public ATMAddCompanionOrderInfoBuilder() {
            super(ATMNtiuApi$ATMAddCompanionOrderInfo.DEFAULT_INSTANCE);
        }

        public final ATMAddCompanionOrderInfoBuilder setOwner(int i) {
            copyOnWrite();
            ((ATMNtiuApi$ATMAddCompanionOrderInfo) this.instance).setOwner(i);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ATMNtiuApi$ATMAddCompanionOrderInfo.class, DEFAULT_INSTANCE);
    }

    private ATMNtiuApi$ATMAddCompanionOrderInfo() {
    }

    private void clearOwner() {
        this.owner_ = 0;
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ATMAddCompanionOrderInfoBuilder newBuilder() {
        return (ATMAddCompanionOrderInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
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
                return new ATMNtiuApi$ATMAddCompanionOrderInfo();
            case NEW_BUILDER:
                return new ATMAddCompanionOrderInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"owner_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ATMNtiuApi$ATMAddCompanionOrderInfo.class) {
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

    public static ATMAddCompanionOrderInfoBuilder newBuilder(ATMNtiuApi$ATMAddCompanionOrderInfo info) {
        return (ATMAddCompanionOrderInfoBuilder) DEFAULT_INSTANCE.createBuilder(info);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ATMNtiuApi$ATMAddCompanionOrderInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
}

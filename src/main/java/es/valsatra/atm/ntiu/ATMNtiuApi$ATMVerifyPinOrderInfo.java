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

public final class ATMNtiuApi$ATMVerifyPinOrderInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ATMNtiuApi$ATMVerifyPinOrderInfo DEFAULT_INSTANCE = new ATMNtiuApi$ATMVerifyPinOrderInfo();
    public static final int OWNER_FIELD_NUMBER = 2;
    public static final int PIN_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int owner_;
    private int pin_;

    public static final class ATMVerifyPinOrderInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public ATMVerifyPinOrderInfoBuilder() {
            super(ATMNtiuApi$ATMVerifyPinOrderInfo.DEFAULT_INSTANCE);
        }

        public final ATMVerifyPinOrderInfoBuilder setOwner(int i) {
            copyOnWrite();
            ((ATMNtiuApi$ATMVerifyPinOrderInfo) this.instance).setOwner(i);
            return this;
        }

        public final ATMVerifyPinOrderInfoBuilder setPin(int i) {
            copyOnWrite();
            ((ATMNtiuApi$ATMVerifyPinOrderInfo) this.instance).setPin(i);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ATMNtiuApi$ATMVerifyPinOrderInfo.class, DEFAULT_INSTANCE);
    }

    private ATMNtiuApi$ATMVerifyPinOrderInfo() {
    }

    private void clearOwner() {
        this.owner_ = 0;
    }

    private void clearPin() {
        this.pin_ = 0;
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ATMVerifyPinOrderInfoBuilder newBuilder() {
        return (ATMVerifyPinOrderInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOwner(int i) {
        this.owner_ = i;
    }

    private void setPin(int i) {
        this.pin_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ATMNtiuApi$ATMVerifyPinOrderInfo();
            case NEW_BUILDER:
                return new ATMVerifyPinOrderInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"pin_", "owner_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ATMNtiuApi$ATMVerifyPinOrderInfo.class) {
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

    public int getPin() {
        return this.pin_;
    }

    public static ATMVerifyPinOrderInfoBuilder newBuilder(ATMNtiuApi$ATMVerifyPinOrderInfo info) {
        return (ATMVerifyPinOrderInfoBuilder) DEFAULT_INSTANCE.createBuilder(info);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ATMNtiuApi$ATMVerifyPinOrderInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
}

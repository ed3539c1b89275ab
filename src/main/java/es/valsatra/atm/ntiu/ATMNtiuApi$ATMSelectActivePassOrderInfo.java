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

public final class ATMNtiuApi$ATMSelectActivePassOrderInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 2;
    private static final ATMNtiuApi$ATMSelectActivePassOrderInfo DEFAULT_INSTANCE = new ATMNtiuApi$ATMSelectActivePassOrderInfo();
    public static final int OWNER_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int code_;
    private int owner_;

    public static final class ATMSelectActivePassOrderInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public ATMSelectActivePassOrderInfoBuilder() {
            super(ATMNtiuApi$ATMSelectActivePassOrderInfo.DEFAULT_INSTANCE);
        }

        public final ATMSelectActivePassOrderInfoBuilder setCode(int i) {
            copyOnWrite();
            ((ATMNtiuApi$ATMSelectActivePassOrderInfo) this.instance).setCode(i);
            return this;
        }

        public final ATMSelectActivePassOrderInfoBuilder setOwner(int i) {
            copyOnWrite();
            ((ATMNtiuApi$ATMSelectActivePassOrderInfo) this.instance).setOwner(i);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ATMNtiuApi$ATMSelectActivePassOrderInfo.class, DEFAULT_INSTANCE);
    }

    private ATMNtiuApi$ATMSelectActivePassOrderInfo() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearOwner() {
        this.owner_ = 0;
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ATMSelectActivePassOrderInfoBuilder newBuilder() {
        return (ATMSelectActivePassOrderInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void setOwner(int i) {
        this.owner_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ATMNtiuApi$ATMSelectActivePassOrderInfo();
            case NEW_BUILDER:
                return new ATMSelectActivePassOrderInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"owner_", "code_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ATMNtiuApi$ATMSelectActivePassOrderInfo.class) {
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

    public int getCode() {
        return this.code_;
    }

    public int getOwner() {
        return this.owner_;
    }

    public static ATMSelectActivePassOrderInfoBuilder newBuilder(ATMNtiuApi$ATMSelectActivePassOrderInfo info) {
        return (ATMSelectActivePassOrderInfoBuilder) DEFAULT_INSTANCE.createBuilder(info);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ATMNtiuApi$ATMSelectActivePassOrderInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
}

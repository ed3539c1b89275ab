package es.valsatra.smartcardoperationslibrary.protos.smartcardapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import es.valsatra.smartcardoperationslibrary.SmartcardResponseOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$Command extends GeneratedMessageLite implements SmartcardResponseOrBuilder {
    public static final int COMMANDBYTES_FIELD_NUMBER = 1;
    private static final SmartcardApi$Command DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int RESPONSEREGEX_FIELD_NUMBER = 2;
    private ByteString commandBytes_;
    private String responseRegex_;

    public static final class CommandBuilder extends GeneratedMessageLite.Builder implements SmartcardResponseOrBuilder {
        private CommandBuilder() {
            super(SmartcardApi$Command.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new SmartcardApi$Command();
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$Command.class, DEFAULT_INSTANCE);
    }

    private void clearCommandBytes() {
        this.commandBytes_ = getDefaultInstance().getCommandBytes();
    }

    private void clearResponseRegex() {
        this.responseRegex_ = getDefaultInstance().getResponseRegex();
    }

    public static SmartcardApi$Command getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommandBuilder newBuilder() {
        return (CommandBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$Command parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$Command parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCommandBytes(ByteString value) {
        value.getClass();
        this.commandBytes_ = value;
    }

    private void setResponseRegex(String str) {
        str.getClass();
        this.responseRegex_ = str;
    }

    private void setResponseRegexBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.responseRegex_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$Command();
            case NEW_BUILDER:
                return new CommandBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\n\u0002\u0208",
                        new Object[]{"commandBytes_", "responseRegex_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$Command.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getCommandBytes() {
        return this.commandBytes_;
    }

    public String getResponseRegex() {
        return this.responseRegex_;
    }

    public ByteString getResponseRegexBytes() {
        return ByteString.copyFromUtf8(this.responseRegex_);
    }

    private SmartcardApi$Command() {
        ByteString emptyBytes = ByteString.EMPTY;
        this.commandBytes_ = emptyBytes;
        this.responseRegex_ = "";
    }

    public static CommandBuilder newBuilder(SmartcardApi$Command command) {
        return (CommandBuilder) DEFAULT_INSTANCE.createBuilder(command);
    }

    public static SmartcardApi$Command parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$Command parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartcardApi$Command parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$Command parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$Command parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$Command parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SmartcardApi$Command parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$Command parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$Command parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SmartcardApi$Command parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$Command) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
}

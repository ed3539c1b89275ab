package es.valsatra.smartcardoperationslibrary.protos.smartcardapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import es.valsatra.smartcardoperationslibrary.ProtoEnvironment;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartCardOperationConfigOuterClass$SmartCardOperationConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SmartCardOperationConfigOuterClass$SmartCardOperationConfig DEFAULT_INSTANCE;
    public static final int ENVIRONMENT_FIELD_NUMBER = 3;
    public static final int OWNER_FIELD_NUMBER = 4;
    private static volatile Parser PARSER = null;
    public static final int SMARTCARDAPIHOSTNAME_FIELD_NUMBER = 1;
    public static final int SMARTCARDAPIPORT_FIELD_NUMBER = 2;
    private int environment_;
    private int owner_;
    private int smartCardApiPort_;
    private String smartCardApiHostName_ = "";

    private SmartCardOperationConfigOuterClass$SmartCardOperationConfig() {
    }

    private void clearEnvironment() {
        this.environment_ = 0;
    }

    private void clearOwner() {
        this.owner_ = 0;
    }

    private void clearSmartCardApiHostName() {
        this.smartCardApiHostName_ = getDefaultInstance().getSmartCardApiHostName();
    }

    private void clearSmartCardApiPort() {
        this.smartCardApiPort_ = 0;
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SmartCardOperationConfigBuilder newBuilder() {
        return (SmartCardOperationConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEnvironment(ProtoEnvironment protoEnvironment) {
        this.environment_ = protoEnvironment.getNumber();
    }

    private void setEnvironmentValue(int i) {
        this.environment_ = i;
    }

    private void setOwner(int i) {
        this.owner_ = i;
    }

    private void setSmartCardApiHostName(String str) {
        str.getClass();
        this.smartCardApiHostName_ = str;
    }

    private void setSmartCardApiHostNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.smartCardApiHostName_ = byteString.toStringUtf8();
    }

    private void setSmartCardApiPort(int i) {
        this.smartCardApiPort_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartCardOperationConfigOuterClass$SmartCardOperationConfig();
            case NEW_BUILDER:
                return new SmartCardOperationConfigBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"smartCardApiHostName_", "smartCardApiPort_", "environment_", "owner_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\f\u0004\u0004", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SmartCardOperationConfigOuterClass$SmartCardOperationConfig.class) {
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

    public ProtoEnvironment getEnvironment() {
        ProtoEnvironment environment = ProtoEnvironment.forNumber(this.environment_);
        return environment == null ? ProtoEnvironment.UNRECOGNIZED : environment;
    }

    public int getEnvironmentValue() {
        return this.environment_;
    }

    public int getOwner() {
        return this.owner_;
    }

    public String getSmartCardApiHostName() {
        return this.smartCardApiHostName_;
    }

    public ByteString getSmartCardApiHostNameBytes() {
        return ByteString.copyFromUtf8(this.smartCardApiHostName_);
    }

    public int getSmartCardApiPort() {
        return this.smartCardApiPort_;
    }

    public static final class SmartCardOperationConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private SmartCardOperationConfigBuilder() {
            super(SmartCardOperationConfigOuterClass$SmartCardOperationConfig.DEFAULT_INSTANCE);
        }

        public SmartCardOperationConfigBuilder setEnvironment(ProtoEnvironment protoEnvironment) {
            copyOnWrite();
            ((SmartCardOperationConfigOuterClass$SmartCardOperationConfig) this.instance).setEnvironment(protoEnvironment);
            return this;
        }

        public SmartCardOperationConfigBuilder setOwner(int i) {
            copyOnWrite();
            ((SmartCardOperationConfigOuterClass$SmartCardOperationConfig) this.instance).setOwner(i);
            return this;
        }

        public SmartCardOperationConfigBuilder setSmartCardApiHostName(String str) {
            copyOnWrite();
            ((SmartCardOperationConfigOuterClass$SmartCardOperationConfig) this.instance).setSmartCardApiHostName(str);
            return this;
        }

        public SmartCardOperationConfigBuilder setSmartCardApiPort(int i) {
            copyOnWrite();
            ((SmartCardOperationConfigOuterClass$SmartCardOperationConfig) this.instance).setSmartCardApiPort(i);
            return this;
        }
    }

    static {
        SmartCardOperationConfigOuterClass$SmartCardOperationConfig smartCardOperationConfigOuterClass$SmartCardOperationConfig = new SmartCardOperationConfigOuterClass$SmartCardOperationConfig();
        DEFAULT_INSTANCE = smartCardOperationConfigOuterClass$SmartCardOperationConfig;
        GeneratedMessageLite.registerDefaultInstance(SmartCardOperationConfigOuterClass$SmartCardOperationConfig.class, smartCardOperationConfigOuterClass$SmartCardOperationConfig);
    }

    public static SmartCardOperationConfigBuilder newBuilder(SmartCardOperationConfigOuterClass$SmartCardOperationConfig smartCardOperationConfigOuterClass$SmartCardOperationConfig) {
        return (SmartCardOperationConfigBuilder) DEFAULT_INSTANCE.createBuilder(smartCardOperationConfigOuterClass$SmartCardOperationConfig);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static SmartCardOperationConfigOuterClass$SmartCardOperationConfig parseFrom(byte[] bArr) {
        try {
            return (SmartCardOperationConfigOuterClass$SmartCardOperationConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

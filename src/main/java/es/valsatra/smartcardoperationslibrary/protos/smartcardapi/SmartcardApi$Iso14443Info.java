package es.valsatra.smartcardoperationslibrary.protos.smartcardapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$Iso14443Info extends GeneratedMessageLite<SmartcardApi$Iso14443Info, SmartcardApi$Iso14443Info.Iso14443InfoBuilder> implements MessageLiteOrBuilder {
    public static final int ATS_FIELD_NUMBER = 2;
    private static final SmartcardApi$Iso14443Info DEFAULT_INSTANCE;
    private static volatile Parser<SmartcardApi$Iso14443Info> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private ByteString ats_;
    private ByteString uid_;

    private SmartcardApi$Iso14443Info() {
        ByteString empty = ByteString.EMPTY;
        this.uid_ = empty;
        this.ats_ = empty;
    }

    public static final class Iso14443InfoBuilder extends GeneratedMessageLite.Builder<SmartcardApi$Iso14443Info, Iso14443InfoBuilder> implements MessageLiteOrBuilder {
        private Iso14443InfoBuilder() {
            super(SmartcardApi$Iso14443Info.DEFAULT_INSTANCE);
        }

        public Iso14443InfoBuilder setAts(ByteString value) {
            copyOnWrite();
            ((SmartcardApi$Iso14443Info) this.instance).setAts(value);
            return this;
        }

        public Iso14443InfoBuilder setUid(ByteString value) {
            copyOnWrite();
            ((SmartcardApi$Iso14443Info) this.instance).setUid(value);
            return this;
        }
    }

    private void setUid(ByteString value) {
        if (value != null) {
            this.uid_ = value;
            return;
        }
        throw null;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    public ByteString getUid() {
        return this.uid_;
    }

    private void setAts(ByteString value) {
        if (value != null) {
            this.ats_ = value;
            return;
        }
        throw null;
    }

    private void clearAts() {
        this.ats_ = getDefaultInstance().getAts();
    }

    public ByteString getAts() {
        return this.ats_;
    }

    public static SmartcardApi$Iso14443Info parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$Iso14443Info parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SmartcardApi$Iso14443Info parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SmartcardApi$Iso14443Info parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SmartcardApi$Iso14443Info parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SmartcardApi$Iso14443Info parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static SmartcardApi$Iso14443Info parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$Iso14443Info parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$Iso14443Info parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$Iso14443Info parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$Iso14443Info parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$Iso14443Info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Iso14443InfoBuilder newBuilder() {
        return (Iso14443InfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Iso14443InfoBuilder newBuilder(SmartcardApi$Iso14443Info smartcardApi$Iso14443Info) {
        return (Iso14443InfoBuilder) DEFAULT_INSTANCE.createBuilder(smartcardApi$Iso14443Info);
    }

    static {
        SmartcardApi$Iso14443Info smartcardApi$Iso14443Info = new SmartcardApi$Iso14443Info();
        DEFAULT_INSTANCE = smartcardApi$Iso14443Info;
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$Iso14443Info.class, smartcardApi$Iso14443Info);
    }

    public static SmartcardApi$Iso14443Info getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SmartcardApi$Iso14443Info> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$Iso14443Info();
            case NEW_BUILDER:
                return new Iso14443InfoBuilder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the two bytes fields listed below
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n", new Object[]{"uid_", "ats_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SmartcardApi$Iso14443Info> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$Iso14443Info.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}

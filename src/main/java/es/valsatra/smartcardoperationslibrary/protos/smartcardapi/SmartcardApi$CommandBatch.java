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

import es.valsatra.smartcardoperationslibrary.SmartcardResponseOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SmartcardApi$CommandBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COMMANDLIST_FIELD_NUMBER = 3;
    private static final SmartcardApi$CommandBatch DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SEQUENCEID_FIELD_NUMBER = 2;
    public static final int SESSION_FIELD_NUMBER = 1;
    private Internal.ProtobufList commandList_;
    private int sequenceId_;
    private String session_;

    public static final class CommandBatchBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private CommandBatchBuilder() {
            super(SmartcardApi$CommandBatch.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new SmartcardApi$CommandBatch();
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$CommandBatch.class, DEFAULT_INSTANCE);
    }

    private void addAllCommandList(Iterable<? extends SmartcardApi$Command> iterable) {
        ensureCommandListIsMutable();
        AbstractMessageLite.addAll(iterable, this.commandList_);
    }

    private void addCommandList(int index, SmartcardApi$Command command) {
        command.getClass();
        ensureCommandListIsMutable();
        this.commandList_.add(index, command);
    }

    private void clearCommandList() {
        this.commandList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSequenceId() {
        this.sequenceId_ = 0;
    }

    private void clearSession() {
        this.session_ = getDefaultInstance().getSession();
    }

    private void ensureCommandListIsMutable() {
        Internal.ProtobufList list = this.commandList_;
        if (!list.isModifiable()) {
            this.commandList_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static SmartcardApi$CommandBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommandBatchBuilder newBuilder() {
        return (CommandBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SmartcardApi$CommandBatch parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$CommandBatch parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCommandList(int index) {
        ensureCommandListIsMutable();
        this.commandList_.remove(index);
    }

    private void setCommandList(int index, SmartcardApi$Command command) {
        command.getClass();
        ensureCommandListIsMutable();
        this.commandList_.set(index, command);
    }

    private void setSequenceId(int value) {
        this.sequenceId_ = value;
    }

    private void setSession(String str) {
        str.getClass();
        this.session_ = str;
    }

    private void setSessionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.session_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$CommandBatch();
            case NEW_BUILDER:
                return new CommandBatchBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u0004\u0003\u001b",
                        new Object[]{"session_", "sequenceId_", "commandList_", SmartcardApi$Command.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$CommandBatch.class) {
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

    public SmartcardApi$Command getCommandList(int index) {
        return (SmartcardApi$Command) this.commandList_.get(index);
    }

    public int getCommandListCount() {
        return this.commandList_.size();
    }

    public List<SmartcardApi$Command> getCommandListList() {
        return this.commandList_;
    }

    public SmartcardResponseOrBuilder getCommandListOrBuilder(int index) {
        return (SmartcardResponseOrBuilder) this.commandList_.get(index);
    }

    public List<? extends SmartcardResponseOrBuilder> getCommandListOrBuilderList() {
        return this.commandList_;
    }

    public int getSequenceId() {
        return this.sequenceId_;
    }

    public String getSession() {
        return this.session_;
    }

    public ByteString getSessionBytes() {
        return ByteString.copyFromUtf8(this.session_);
    }

    private SmartcardApi$CommandBatch() {
        this.session_ = "";
        this.commandList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addCommandList(SmartcardApi$Command command) {
        command.getClass();
        ensureCommandListIsMutable();
        this.commandList_.add(command);
    }

    public static CommandBatchBuilder newBuilder(SmartcardApi$CommandBatch batch) {
        return (CommandBatchBuilder) DEFAULT_INSTANCE.createBuilder(batch);
    }

    public static SmartcardApi$CommandBatch parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$CommandBatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmartcardApi$CommandBatch parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$CommandBatch parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$CommandBatch parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$CommandBatch parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SmartcardApi$CommandBatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartcardApi$CommandBatch parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$CommandBatch parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SmartcardApi$CommandBatch parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmartcardApi$CommandBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
}

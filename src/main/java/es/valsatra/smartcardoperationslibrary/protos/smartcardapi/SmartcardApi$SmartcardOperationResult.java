package es.valsatra.smartcardoperationslibrary.protos.smartcardapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$SmartcardOperationResult extends GeneratedMessageLite<SmartcardApi$SmartcardOperationResult, SmartcardApi$SmartcardOperationResult.Builder> implements MessageLiteOrBuilder {
	public static final int COMMANDBATCH_FIELD_NUMBER = 3;
	private static final SmartcardApi$SmartcardOperationResult DEFAULT_INSTANCE;
	public static final int OPERATIONID_FIELD_NUMBER = 1;
	private static volatile Parser<SmartcardApi$SmartcardOperationResult> PARSER;
	public static final int RESULTCODEDEPRECATED_FIELD_NUMBER = 2;
	public static final int RESULTCODE_FIELD_NUMBER = 5;
	public static final int RESULTINFO_FIELD_NUMBER = 4;
	// Oneof case of result_: 3 = commandBatch, 4 = resultInfo, 0 = not set
	private int resultCase_ = 0;
	private int resultCodeDeprecated_;
	private String operationId_ = "";
	private int resultCode_;
	private Object result_;

	private SmartcardApi$SmartcardOperationResult() {
	}

	private void clearCommandBatch() {
		if (this.resultCase_ == 3) {
			this.resultCase_ = 0;
			this.result_ = null;
		}
	}

	private void clearOperationId() {
		this.operationId_ = getDefaultInstance().getOperationId();
	}

	private void clearResult() {
		this.resultCase_ = 0;
		this.result_ = null;
	}

	private void clearResultCode() {
		this.resultCode_ = 0;
	}

	private void clearResultCodeDeprecated() {
		this.resultCodeDeprecated_ = 0;
	}

	private void clearResultInfo() {
		if (this.resultCase_ == 4) {
			this.resultCase_ = 0;
			this.result_ = null;
		}
	}

	public static SmartcardApi$SmartcardOperationResult getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void mergeCommandBatch(SmartcardApi$CommandBatch commandBatch) {
		commandBatch.getClass();
		if (this.resultCase_ == 3 && this.result_ != SmartcardApi$CommandBatch.getDefaultInstance()) {
			this.result_ = ((SmartcardApi$CommandBatch.CommandBatchBuilder) SmartcardApi$CommandBatch.newBuilder((SmartcardApi$CommandBatch) this.result_).mergeFrom(commandBatch)).buildPartial();
		} else {
			this.result_ = commandBatch;
		}
		this.resultCase_ = 3;
	}

	private void mergeResultInfo(SmartcardApi$OperationExecutionResult executionResult) {
		executionResult.getClass();
		if (this.resultCase_ == 4 && this.result_ != SmartcardApi$OperationExecutionResult.getDefaultInstance()) {
			this.result_ = ((SmartcardApi$OperationExecutionResult.Builder) SmartcardApi$OperationExecutionResult.newBuilder((SmartcardApi$OperationExecutionResult) this.result_).mergeFrom(executionResult)).buildPartial();
		} else {
			this.result_ = executionResult;
		}
		this.resultCase_ = 4;
	}

	public static SmartcardApi$SmartcardOperationResult.Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static SmartcardApi$SmartcardOperationResult parseDelimitedFrom(InputStream in) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) parseDelimitedFrom(DEFAULT_INSTANCE, in);
	}

	public static SmartcardApi$SmartcardOperationResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Parser<SmartcardApi$SmartcardOperationResult> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setCommandBatch(SmartcardApi$CommandBatch commandBatch) {
		commandBatch.getClass();
		this.result_ = commandBatch;
		this.resultCase_ = 3;
	}

	private void setOperationId(String value) {
		value.getClass();
		this.operationId_ = value;
	}

	private void setOperationIdBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.operationId_ = value.toStringUtf8();
	}

	private void setResultCode(int value) {
		this.resultCode_ = value;
	}

	private void setResultCodeDeprecated(int value) {
		this.resultCodeDeprecated_ = value;
	}

	private void setResultInfo(SmartcardApi$OperationExecutionResult executionResult) {
		executionResult.getClass();
		this.result_ = executionResult;
		this.resultCase_ = 4;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch(method) {
			case NEW_MUTABLE_INSTANCE:
				return new SmartcardApi$SmartcardOperationResult();
			case NEW_BUILDER:
				return new SmartcardApi$SmartcardOperationResult.Builder();
			case BUILD_MESSAGE_INFO:
				return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003<\u0000\u0004<\u0000\u0005\u0004", new Object[]{"result_", "resultCase_", "operationId_", "resultCodeDeprecated_", SmartcardApi$CommandBatch.class, SmartcardApi$OperationExecutionResult.class, "resultCode_"});
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				// Lazily create the parser with double-checked locking
				Parser<SmartcardApi$SmartcardOperationResult> p = PARSER;
				if (p == null) {
					synchronized(SmartcardApi$SmartcardOperationResult.class){
						p = PARSER;
						if (p == null) {
							p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = p;
						}
					}
				}
				return p;
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte)1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public SmartcardApi$CommandBatch getCommandBatch() {
		return this.resultCase_ == 3 ? (SmartcardApi$CommandBatch) this.result_ : SmartcardApi$CommandBatch.getDefaultInstance();
	}

	public String getOperationId() {
		return this.operationId_;
	}

	public ByteString getOperationIdBytes() {
		return ByteString.copyFromUtf8(this.operationId_);
	}

	public SmartcardApi$SmartcardOperationResult.ResultCase getResultCase() {
		return SmartcardApi$SmartcardOperationResult.ResultCase.forNumber(this.resultCase_);
	}

	public int getResultCode() {
		return this.resultCode_;
	}

	@Deprecated
	public int getResultCodeDeprecated() {
		return this.resultCodeDeprecated_;
	}

	public SmartcardApi$OperationExecutionResult getResultInfo() {
		return this.resultCase_ == 4 ? (SmartcardApi$OperationExecutionResult) this.result_ : SmartcardApi$OperationExecutionResult.getDefaultInstance();
	}

	public boolean hasCommandBatch() {
		return this.resultCase_ == 3;
	}

	public boolean hasResultInfo() {
		return this.resultCase_ == 4;
	}

	public static SmartcardApi$SmartcardOperationResult.Builder newBuilder(SmartcardApi$SmartcardOperationResult prototype) {
		return (SmartcardApi$SmartcardOperationResult.Builder)((SmartcardApi$SmartcardOperationResult.Builder)DEFAULT_INSTANCE.createBuilder(prototype));
	}

	public static SmartcardApi$SmartcardOperationResult parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
	}

	public static SmartcardApi$SmartcardOperationResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static SmartcardApi$SmartcardOperationResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static SmartcardApi$SmartcardOperationResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static SmartcardApi$SmartcardOperationResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static SmartcardApi$SmartcardOperationResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static SmartcardApi$SmartcardOperationResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static SmartcardApi$SmartcardOperationResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static SmartcardApi$SmartcardOperationResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static SmartcardApi$SmartcardOperationResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardOperationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	static {
		SmartcardApi$SmartcardOperationResult defaultInstance = new SmartcardApi$SmartcardOperationResult();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(SmartcardApi$SmartcardOperationResult.class, defaultInstance);
	}

	public static final class Builder extends GeneratedMessageLite.Builder<SmartcardApi$SmartcardOperationResult, SmartcardApi$SmartcardOperationResult.Builder> implements MessageLiteOrBuilder {
		private Builder() {
			super(SmartcardApi$SmartcardOperationResult.DEFAULT_INSTANCE);
		}
	}

	public static enum ResultCase {
		COMMANDBATCH(3),
		RESULTINFO(4),
		RESULT_NOT_SET(0);

		private final int value;

		private ResultCase(int value) {
			this.value = value;
		}

		public static SmartcardApi$SmartcardOperationResult.ResultCase forNumber(int value) {
			switch(value) {
				case 0:
					return RESULT_NOT_SET;
				case 3:
					return COMMANDBATCH;
				case 4:
					return RESULTINFO;
				default:
					return null;
			}
		}
	}
}

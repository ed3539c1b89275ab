package es.valsatra.smartcardoperationslibrary.protos.baseremoteapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$DeviceInfoProto extends
		GeneratedMessageLite<DeviceContextApi$DeviceInfoProto, DeviceContextApi$DeviceInfoProto.Builder>
		implements MessageLiteOrBuilder {
	public static final int APNSTOKEN_FIELD_NUMBER = 14;
	public static final int APPINSTANCEID_FIELD_NUMBER = 2;
	public static final int APPLOCALE_FIELD_NUMBER = 9;
	public static final int APPVERSIONNAME_FIELD_NUMBER = 13;
	public static final int DEVICEID_FIELD_NUMBER = 1;
	public static final int DEVICELOCALE_FIELD_NUMBER = 8;
	public static final int DEVICEMAKER_FIELD_NUMBER = 5;
	public static final int DEVICEMODEL_FIELD_NUMBER = 6;
	public static final int FCMTOKEN_FIELD_NUMBER = 10;
	public static final int OPERATINGSYSTEM_FIELD_NUMBER = 3;
	public static final int OSVERSION_FIELD_NUMBER = 4;
	public static final int SESSIONINFO_FIELD_NUMBER = 11;
	public static final int TAMPERSTATUS_FIELD_NUMBER = 7;
	public static final int VERSIONCODE_FIELD_NUMBER = 12;
	private static final DeviceContextApi$DeviceInfoProto DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	private ByteString apnsToken_;
	private ByteString appInstanceId_;
	private String appLocale_;
	private String appVersionName_;
	private ByteString deviceId_;
	private String deviceLocale_;
	private String deviceMaker_;
	private String deviceModel_;
	private String fcmToken_;
	private int operatingSystem_;
	private String osVersion_;
	private DeviceContextApi$DeviceSessionInfoProto sessionInfo_;
	private String tamperStatus_;
	private int versionCode_;

	static {
		DeviceContextApi$DeviceInfoProto defaultInstance = new DeviceContextApi$DeviceInfoProto();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceInfoProto.class,
				defaultInstance);
	}

	private DeviceContextApi$DeviceInfoProto() {
		ByteString empty = ByteString.EMPTY;
		this.deviceId_ = empty;
		this.appInstanceId_ = empty;
		this.osVersion_ = "";
		this.deviceMaker_ = "";
		this.deviceModel_ = "";
		this.tamperStatus_ = "";
		this.deviceLocale_ = "";
		this.appLocale_ = "";
		this.fcmToken_ = "";
		this.appVersionName_ = "";
		this.apnsToken_ = empty;
	}

	private void clearApnsToken() {
		this.apnsToken_ = getDefaultInstance().getApnsToken();
	}

	private void clearAppInstanceId() {
		this.appInstanceId_ = getDefaultInstance().getAppInstanceId();
	}

	private void clearAppLocale() {
		this.appLocale_ = getDefaultInstance().getAppLocale();
	}

	private void clearAppVersionName() {
		this.appVersionName_ = getDefaultInstance().getAppVersionName();
	}

	private void clearDeviceId() {
		this.deviceId_ = getDefaultInstance().getDeviceId();
	}

	private void clearDeviceLocale() {
		this.deviceLocale_ = getDefaultInstance().getDeviceLocale();
	}

	private void clearDeviceMaker() {
		this.deviceMaker_ = getDefaultInstance().getDeviceMaker();
	}

	private void clearDeviceModel() {
		this.deviceModel_ = getDefaultInstance().getDeviceModel();
	}

	private void clearFcmToken() {
		this.fcmToken_ = getDefaultInstance().getFcmToken();
	}

	private void clearOperatingSystem() {
		this.operatingSystem_ = 0;
	}

	private void clearOsVersion() {
		this.osVersion_ = getDefaultInstance().getOsVersion();
	}

	private void clearSessionInfo() {
		this.sessionInfo_ = null;
	}

	private void clearTamperStatus() {
		this.tamperStatus_ = getDefaultInstance().getTamperStatus();
	}

	private void clearVersionCode() {
		this.versionCode_ = 0;
	}

	public static DeviceContextApi$DeviceInfoProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void mergeSessionInfo(DeviceContextApi$DeviceSessionInfoProto value) {
		value.getClass();
		DeviceContextApi$DeviceSessionInfoProto current = this.sessionInfo_;
		if (current != null
				&& current != DeviceContextApi$DeviceSessionInfoProto
						.getDefaultInstance()) {
			this.sessionInfo_ = ((DeviceContextApi$DeviceSessionInfoProto.DeviceSessionInfoBuilder) ((DeviceContextApi$DeviceSessionInfoProto.DeviceSessionInfoBuilder) DeviceContextApi$DeviceSessionInfoProto
					.newBuilder(this.sessionInfo_)).mergeFrom(value)).buildPartial();
		} else {
			this.sessionInfo_ = value;
		}
	}

	public static DeviceContextApi$DeviceInfoProto.Builder newBuilder() {
		return (DeviceContextApi$DeviceInfoProto.Builder) DEFAULT_INSTANCE
				.createBuilder();
	}

	public static DeviceContextApi$DeviceInfoProto parseDelimitedFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input);
	}

	public static DeviceContextApi$DeviceInfoProto parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static Parser parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setApnsToken(ByteString value) {
		value.getClass();
		this.apnsToken_ = value;
	}

	private void setAppInstanceId(ByteString value) {
		value.getClass();
		this.appInstanceId_ = value;
	}

	private void setAppLocale(String value) {
		value.getClass();
		this.appLocale_ = value;
	}

	private void setAppLocaleBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.appLocale_ = value.toStringUtf8();
	}

	private void setAppVersionName(String value) {
		value.getClass();
		this.appVersionName_ = value;
	}

	private void setAppVersionNameBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.appVersionName_ = value.toStringUtf8();
	}

	private void setDeviceId(ByteString value) {
		value.getClass();
		this.deviceId_ = value;
	}

	private void setDeviceLocale(String value) {
		value.getClass();
		this.deviceLocale_ = value;
	}

	private void setDeviceLocaleBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.deviceLocale_ = value.toStringUtf8();
	}

	private void setDeviceMaker(String value) {
		value.getClass();
		this.deviceMaker_ = value;
	}

	private void setDeviceMakerBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.deviceMaker_ = value.toStringUtf8();
	}

	private void setDeviceModel(String value) {
		value.getClass();
		this.deviceModel_ = value;
	}

	private void setDeviceModelBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.deviceModel_ = value.toStringUtf8();
	}

	private void setFcmToken(String value) {
		value.getClass();
		this.fcmToken_ = value;
	}

	private void setFcmTokenBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.fcmToken_ = value.toStringUtf8();
	}

	private void setOperatingSystem(
			DeviceContextApi$DeviceInfoProto.OperatingSystem value) {
		this.operatingSystem_ = value.getNumber();
	}

	private void setOperatingSystemValue(int value) {
		this.operatingSystem_ = value;
	}

	private void setOsVersion(String value) {
		value.getClass();
		this.osVersion_ = value;
	}

	private void setOsVersionBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.osVersion_ = value.toStringUtf8();
	}

	private void setSessionInfo(DeviceContextApi$DeviceSessionInfoProto value) {
		value.getClass();
		this.sessionInfo_ = value;
	}

	private void setTamperStatus(String value) {
		value.getClass();
		this.tamperStatus_ = value;
	}

	private void setTamperStatusBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.tamperStatus_ = value.toStringUtf8();
	}

	private void setVersionCode(int value) {
		this.versionCode_ = value;
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (
		        method) {
		case NEW_MUTABLE_INSTANCE:
			return new DeviceContextApi$DeviceInfoProto();
		case NEW_BUILDER:
			return new DeviceContextApi$DeviceInfoProto.Builder();
		case BUILD_MESSAGE_INFO: {
			Object[] fieldNames = new Object[] { "deviceId_", "appInstanceId_",
					"operatingSystem_", "osVersion_", "deviceMaker_",
					"deviceModel_", "tamperStatus_", "deviceLocale_",
					"appLocale_", "fcmToken_", "sessionInfo_", "versionCode_",
					"appVersionName_", "apnsToken_" };
			return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
					"\0\u000e\0\0\u0001\u000e\u000e\0\0\0\u0001\n\u0002\n\u0003\f\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\t\f\u0004\r\u0208\u000e\n",
					fieldNames);
		}
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_PARSER: {
			Parser parser = PARSER;
			if (parser == null) {
				Parser newParser;
				synchronized (DeviceContextApi$DeviceInfoProto.class) {
					newParser = PARSER;
					if (newParser == null) {
						newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceContextApi$DeviceInfoProto>(DEFAULT_INSTANCE);
						PARSER = newParser;
					}
				}
				return newParser;
			}
			return parser;
		}
		case GET_MEMOIZED_IS_INITIALIZED:
			return (byte) 1;
		case SET_MEMOIZED_IS_INITIALIZED:
			return null;
		default:
			throw new UnsupportedOperationException();
		}
	}

	public ByteString getApnsToken() {
		return this.apnsToken_;
	}

	public ByteString getAppInstanceId() {
		return this.appInstanceId_;
	}

	public String getAppLocale() {
		return this.appLocale_;
	}

	public ByteString getAppLocaleBytes() {
		return ByteString.copyFromUtf8(this.appLocale_);
	}

	public String getAppVersionName() {
		return this.appVersionName_;
	}

	public ByteString getAppVersionNameBytes() {
		return ByteString.copyFromUtf8(this.appVersionName_);
	}

	public ByteString getDeviceId() {
		return this.deviceId_;
	}

	public String getDeviceLocale() {
		return this.deviceLocale_;
	}

	public ByteString getDeviceLocaleBytes() {
		return ByteString.copyFromUtf8(this.deviceLocale_);
	}

	public String getDeviceMaker() {
		return this.deviceMaker_;
	}

	public ByteString getDeviceMakerBytes() {
		return ByteString.copyFromUtf8(this.deviceMaker_);
	}

	public String getDeviceModel() {
		return this.deviceModel_;
	}

	public ByteString getDeviceModelBytes() {
		return ByteString.copyFromUtf8(this.deviceModel_);
	}

	public String getFcmToken() {
		return this.fcmToken_;
	}

	public ByteString getFcmTokenBytes() {
		return ByteString.copyFromUtf8(this.fcmToken_);
	}

	public DeviceContextApi$DeviceInfoProto.OperatingSystem getOperatingSystem() {
		DeviceContextApi$DeviceInfoProto.OperatingSystem result = DeviceContextApi$DeviceInfoProto.OperatingSystem
				.forNumber(this.operatingSystem_);
		if (result == null) {
			result = DeviceContextApi$DeviceInfoProto.OperatingSystem.UNRECOGNIZED;
		}

		return result;
	}

	public int getOperatingSystemValue() {
		return this.operatingSystem_;
	}

	public String getOsVersion() {
		return this.osVersion_;
	}

	public ByteString getOsVersionBytes() {
		return ByteString.copyFromUtf8(this.osVersion_);
	}

	public DeviceContextApi$DeviceSessionInfoProto getSessionInfo() {
		DeviceContextApi$DeviceSessionInfoProto result = this.sessionInfo_;
		if (result == null) {
			result = DeviceContextApi$DeviceSessionInfoProto.getDefaultInstance();
		}

		return result;
	}

	public String getTamperStatus() {
		return this.tamperStatus_;
	}

	public ByteString getTamperStatusBytes() {
		return ByteString.copyFromUtf8(this.tamperStatus_);
	}

	public int getVersionCode() {
		return this.versionCode_;
	}

	public boolean hasSessionInfo() {
		boolean hasValue;
		if (this.sessionInfo_ != null) {
			hasValue = true;
		} else {
			hasValue = false;
		}

		return hasValue;
	}

	public static DeviceContextApi$DeviceInfoProto.Builder newBuilder(
			DeviceContextApi$DeviceInfoProto prototype) {
		return (DeviceContextApi$DeviceInfoProto.Builder) DEFAULT_INSTANCE
				.createBuilder(prototype);
	}

	public static DeviceContextApi$DeviceInfoProto parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DeviceContextApi$DeviceInfoProto parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static DeviceContextApi$DeviceInfoProto parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static DeviceContextApi$DeviceInfoProto parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DeviceContextApi$DeviceInfoProto parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static DeviceContextApi$DeviceInfoProto parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DeviceContextApi$DeviceInfoProto parseFrom(ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static DeviceContextApi$DeviceInfoProto parseFrom(ByteBuffer data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static DeviceContextApi$DeviceInfoProto parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static DeviceContextApi$DeviceInfoProto parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<DeviceContextApi$DeviceInfoProto, DeviceContextApi$DeviceInfoProto.Builder>
			implements MessageLiteOrBuilder {
		private Builder() {
			super(DeviceContextApi$DeviceInfoProto.DEFAULT_INSTANCE);
		}

		public DeviceContextApi$DeviceInfoProto.Builder setNumericId(int value) {
			this.copyOnWrite();
			((DeviceContextApi$DeviceInfoProto) this.instance).setVersionCode(
					value);
			return this;
		}

		public DeviceContextApi$DeviceInfoProto.Builder setAndroidId(ByteString value) {
			this.copyOnWrite();
			((DeviceContextApi$DeviceInfoProto) this.instance).setDeviceId(value);
			return this;
		}

		public DeviceContextApi$DeviceInfoProto.Builder setOsVersion(String value) {
			this.copyOnWrite();
			((DeviceContextApi$DeviceInfoProto) this.instance).setOsVersion(
					value);
			return this;
		}

		public DeviceContextApi$DeviceInfoProto.Builder setInstanceId(ByteString value) {
			this.copyOnWrite();
			((DeviceContextApi$DeviceInfoProto) this.instance).setAppInstanceId(
					value);
			return this;
		}

		public DeviceContextApi$DeviceInfoProto.Builder setModel(String value) {
			this.copyOnWrite();
			((DeviceContextApi$DeviceInfoProto) this.instance).setDeviceModel(
					value);
			return this;
		}

		public DeviceContextApi$DeviceInfoProto.Builder setOperatingSystem(
				DeviceContextApi$DeviceInfoProto.OperatingSystem value) {
			this.copyOnWrite();
			((DeviceContextApi$DeviceInfoProto) this.instance)
					.setOperatingSystem(value);
			return this;
		}

		public DeviceContextApi$DeviceInfoProto.Builder setSessionInfo(
				DeviceContextApi$DeviceSessionInfoProto value) {
			this.copyOnWrite();
			((DeviceContextApi$DeviceInfoProto) this.instance).setSessionInfo(
					value);
			return this;
		}

		public DeviceContextApi$DeviceInfoProto.Builder setManufacturer(String value) {
			this.copyOnWrite();
			((DeviceContextApi$DeviceInfoProto) this.instance).setDeviceMaker(
					value);
			return this;
		}
	}

	public static enum OperatingSystem implements Internal.EnumLite {
		Undefined(0), Android(1), IOS(2), Fuchsia(3), UNRECOGNIZED(-1);

		private static final Internal.EnumLiteMap VALUE_FINDER;
		private final int number;

		static {
			VALUE_FINDER = new Internal.EnumLiteMap() {
				@Override
				public DeviceContextApi$DeviceInfoProto.OperatingSystem findValueByNumber(int number) {
					return DeviceContextApi$DeviceInfoProto.OperatingSystem
							.forNumber(number);
				}
			};
		}

		private OperatingSystem(int number) {
			this.number = number;
		}

		public static DeviceContextApi$DeviceInfoProto.OperatingSystem forNumber(int number) {
			if (number != 0) {
				if (number != 1) {
					if (number != 2) {
						if (number != 3) {
							return null;
						} else {
							return Fuchsia;
						}
					} else {
						return IOS;
					}
				} else {
					return Android;
				}
			} else {
				return Undefined;
			}
		}

		@Override
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			} else {
				return this.number;
			}
		}
	}
}

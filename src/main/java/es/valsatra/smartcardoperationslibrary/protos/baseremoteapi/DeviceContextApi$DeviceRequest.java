package es.valsatra.smartcardoperationslibrary.protos.baseremoteapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$DeviceRequest extends
    GeneratedMessageLite<DeviceContextApi$DeviceRequest,
        DeviceContextApi$DeviceRequest.Builder> implements
    MessageLiteOrBuilder {
  private DeviceContextApi$DeviceRequest() {
  }
  public static final int DEVICEINFO_FIELD_NUMBER = 1;
  private DeviceContextApi$DeviceInfoProto deviceInfo_;
  public boolean hasDeviceInfo() {
    return deviceInfo_ != null;
  }
  /**
   * @return The deviceInfo.
   */
  public DeviceContextApi$DeviceInfoProto getDeviceInfo() {
    return deviceInfo_ == null ? DeviceContextApi$DeviceInfoProto.getDefaultInstance() : deviceInfo_;
  }
  private void setDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
    value.getClass();
  this.deviceInfo_ = value;
    
    }
  private void mergeDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
    value.getClass();
  if (deviceInfo_ != null &&
        deviceInfo_ != DeviceContextApi$DeviceInfoProto.getDefaultInstance()) {
      deviceInfo_ =
        ((DeviceContextApi$DeviceInfoProto.Builder) DeviceContextApi$DeviceInfoProto.newBuilder(deviceInfo_).mergeFrom(value)).buildPartial();
    } else {
      deviceInfo_ = value;
    }
    
  }
  private void clearDeviceInfo() {  deviceInfo_ = null;
    
  }

  public static DeviceContextApi$DeviceRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceContextApi$DeviceRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceContextApi$DeviceRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceContextApi$DeviceRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceContextApi$DeviceRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceContextApi$DeviceRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceContextApi$DeviceRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeviceContextApi$DeviceRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceContextApi$DeviceRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceContextApi$DeviceRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceContextApi$DeviceRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceContextApi$DeviceRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * @return the default instance of {@link DeviceContextApi$DeviceRequest}
   */
  public static DeviceContextApi$DeviceRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return self new builder
   */
  public static DeviceContextApi$DeviceRequest.Builder newBuilder() {
    return (DeviceContextApi$DeviceRequest.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * @return a new builder initialized from the given message
   */
  public static DeviceContextApi$DeviceRequest.Builder newBuilder(DeviceContextApi$DeviceRequest prototype) {
    return (DeviceContextApi$DeviceRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeviceContextApi$DeviceRequest, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
      copyOnWrite();
      instance.setDeviceInfo(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceContextApi$DeviceRequest();
      }
      case NEW_BUILDER: {
        return new DeviceContextApi$DeviceRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "deviceInfo_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // lazily created parser, double-checked under the class lock
        Parser<DeviceContextApi$DeviceRequest> parser = PARSER;
        if (parser == null) {
          synchronized (DeviceContextApi$DeviceRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceContextApi$DeviceRequest>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  public static Parser<DeviceContextApi$DeviceRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final DeviceContextApi$DeviceRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so
    // we don't need to do anything.
    DeviceContextApi$DeviceRequest defaultInstance = new DeviceContextApi$DeviceRequest();
    GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceRequest.class, defaultInstance);

    DEFAULT_INSTANCE = DeviceContextApi$DeviceRequest.class.cast(defaultInstance);
  }

  private static volatile Parser<DeviceContextApi$DeviceRequest> PARSER;


}

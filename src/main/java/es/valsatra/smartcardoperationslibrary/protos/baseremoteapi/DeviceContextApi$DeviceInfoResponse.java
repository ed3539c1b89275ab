package es.valsatra.smartcardoperationslibrary.protos.baseremoteapi;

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

public final class DeviceContextApi$DeviceInfoResponse extends
    GeneratedMessageLite<DeviceContextApi$DeviceInfoResponse,
        DeviceContextApi$DeviceInfoResponse.Builder> implements
    MessageLiteOrBuilder {
  private DeviceContextApi$DeviceInfoResponse() {
  }
  public enum DeviceInfoStatus
      implements Internal.EnumLite {
    OK(0),
    RESEND_ALL(1),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @return the constant with the given wire number, or null if there is none
     */
    public static DeviceInfoStatus forNumber(int value) {
      switch (value) {
        case 0: return OK;
        case 1: return RESEND_ALL;
        default: return null;
      }
    }

    private static final Internal.EnumLiteMap<
        DeviceInfoStatus> internalValueMap =
          new Internal.EnumLiteMap<DeviceInfoStatus>() {
            @Override
            public DeviceInfoStatus findValueByNumber(int number) {
              return DeviceInfoStatus.forNumber(number);
            }
          };

    private final int value;

    private DeviceInfoStatus(int value) {
      this.value = value;
    }
  }

  public static final int DEVICEINFOSTATUS_FIELD_NUMBER = 1;
  private int deviceInfoStatus_;
  /**
   * @return The enum numeric value on the wire for deviceInfoStatus.
   */
  public int getDeviceInfoStatusValue() {
    return deviceInfoStatus_;
  }
  /**
   * @return The deviceInfoStatus.
   */
  public DeviceContextApi$DeviceInfoResponse.DeviceInfoStatus getDeviceInfoStatus() {
    DeviceContextApi$DeviceInfoResponse.DeviceInfoStatus result = DeviceContextApi$DeviceInfoResponse.DeviceInfoStatus.forNumber(deviceInfoStatus_);
    return result == null ? DeviceContextApi$DeviceInfoResponse.DeviceInfoStatus.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for deviceInfoStatus to set.
   */
  private void setDeviceInfoStatusValue(int value) {
      deviceInfoStatus_ = value;
  }
  /**
   * @param value The deviceInfoStatus to set.
   */
  private void setDeviceInfoStatus(DeviceContextApi$DeviceInfoResponse.DeviceInfoStatus value) {
    deviceInfoStatus_ = value.getNumber();
    
  }
  private void clearDeviceInfoStatus() {
    
    deviceInfoStatus_ = 0;
  }

  public static DeviceContextApi$DeviceInfoResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceContextApi$DeviceInfoResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceContextApi$DeviceInfoResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceContextApi$DeviceInfoResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceContextApi$DeviceInfoResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceContextApi$DeviceInfoResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceContextApi$DeviceInfoResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeviceContextApi$DeviceInfoResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceContextApi$DeviceInfoResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceContextApi$DeviceInfoResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceContextApi$DeviceInfoResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceContextApi$DeviceInfoResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * @return the default instance of {@link DeviceContextApi$DeviceInfoResponse}
   */
  public static DeviceContextApi$DeviceInfoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return self new builder
   */
  public static DeviceContextApi$DeviceInfoResponse.Builder newBuilder() {
    return (DeviceContextApi$DeviceInfoResponse.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * @return a new builder initialized from the given message
   */
  public static DeviceContextApi$DeviceInfoResponse.Builder newBuilder(DeviceContextApi$DeviceInfoResponse prototype) {
    return (DeviceContextApi$DeviceInfoResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeviceContextApi$DeviceInfoResponse, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceContextApi$DeviceInfoResponse();
      }
      case NEW_BUILDER: {
        return new DeviceContextApi$DeviceInfoResponse.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "deviceInfoStatus_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // lazily created parser, double-checked under the class lock
        Parser<DeviceContextApi$DeviceInfoResponse> parser = PARSER;
        if (parser == null) {
          synchronized (DeviceContextApi$DeviceInfoResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceContextApi$DeviceInfoResponse>(DEFAULT_INSTANCE);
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

  public static Parser<DeviceContextApi$DeviceInfoResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final DeviceContextApi$DeviceInfoResponse DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so
    // we don't need to do anything.
    DeviceContextApi$DeviceInfoResponse defaultInstance = new DeviceContextApi$DeviceInfoResponse();
    GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceInfoResponse.class, defaultInstance);

    DEFAULT_INSTANCE = DeviceContextApi$DeviceInfoResponse.class.cast(defaultInstance);
  }

  private static volatile Parser<DeviceContextApi$DeviceInfoResponse> PARSER;


}

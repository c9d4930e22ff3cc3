package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * BLE GFDI response to LTK Reconnect message
 */
public class LtkReconnectResponse extends BaseMessage {
  private static final int REQUEST_ID_OFFSET  = 1;
  /**
   * Both offsets must stay below PAYLOAD_LENGTH, the fixed payload size set in the constructor.
   */
  private static final int RESPONSE_OFFSET    = 7;
  private static final int STATUS_OFFSET      = 8;
  private static final int PAYLOAD_LENGTH     = 10;

  /**
   * @param response whether the ltkReconnect response was successful
   *
   * @see ResponseType
   */
  public void setResponse(byte response) {
    data[RESPONSE_OFFSET] = response;
  }

  /**
   * @return indicates whether the ltkReconnect operation was successful
   *
   * @see ResponseType
   */
  public byte getResponse() {
    return data[RESPONSE_OFFSET];
  }

  /**
   * @see BaseMessage
   */
  public LtkReconnectResponse() {
    // Payload and length are both fixed at 10 bytes for this message.
    super(PAYLOAD_LENGTH);
    super.setLength(PAYLOAD_LENGTH);
    super.setRequestMessageId(5102);
  }

  /**
   * @param m base message
   *
   * @see BaseMessage
   */
  public LtkReconnectResponse(BaseMessage2 m) {
    super(m);
  }

  /**
   * @return string representation for debugging
   */
  @Override
  public String toString() {
    // fromValue gives null for a response byte without a constant, which is then printed as
    // "null".
    return String.format(Locale.getDefault(),
                         "[ltk reconnect response]"
                         + " msg id: %1$d,"
                         + " length: %2$d,"
                         + " request msg id: %3$d,"
                         + " msg status: %4$s,"
                         + " response: %5$d (%6$s),"
                         + " crc: 0x%7$04x",
                         getId(),
                         getLength(),
                         getRequestMessageId(),
                         BaseMessage.statusToString(getStatus()),
                         getResponse(),
                         ResponseType.fromValue(getResponse()),
                         getCrc());
  }

  /**
   * whether the ltkReconnect response was successful
   */
  public enum ResponseType {
    SUCCESSFUL(0),
    NO_MATCH_FOUND(1);

    private final int value;
    ResponseType(int value) {
      this.value = value;
    }
    public byte getValue() {
      // The value is narrowed to one byte to match the single response byte in the payload.
      return (byte) value;
    }

    private static final SparseArray<ResponseType> responseDictionary = new SparseArray<ResponseType>(ResponseType.values().length);
    static {
      for (ResponseType responseType : ResponseType.values()) {
        responseDictionary.put(responseType.value, responseType);
      }
    }
    /**
     * SparseArray.get returns null for values with no constant.
     */
    public static ResponseType fromValue(int value) {
      return responseDictionary.get(value);
    }
  };

  /**
   * @param ResponseType the response type to set
   *
   * @see ResponseType
   */
  public void setResponseType(ResponseType ResponseType) {
    // A null type is rejected here, before the payload is touched.
    if (ResponseType == null) {
      throw new IllegalArgumentException("ResponseType cannot be null");
    }
    setResponse(ResponseType.getValue());
  }

}

package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * Response message for a GPS ephemeris data transfer.
 */
public class EphemerisDataResponse extends BaseMessage
{
  /**
   * Transfer status codes carried in the response byte. fromValue returns null for unlisted codes.
   */
  public enum EphemerisTransferStatus
  {
    TRANSFER_SUCCESSFUL(0x0),
    RESEND_LAST_DATA_PACKET(0x01),
    ABORT_EPHEMERIS_REQUEST(0x02),
    ERROR_CRC_MISMATCH(0x03),
    ERROR_DATA_OFFSET_MISMATCH(0x04);

    private final static SparseArray<EphemerisTransferStatus> dictionary =
        new SparseArray<>(EphemerisTransferStatus.values().length);

    static {
      for (EphemerisTransferStatus type : EphemerisTransferStatus.values()) {
        dictionary.put(type.value, type);
      }
    }

    private final int value;
    private EphemerisTransferStatus(int val) { this.value = val; }

    public byte getValue() { return (byte) this.value; }

    public static EphemerisTransferStatus fromValue(int val) { return dictionary.get(val); }
  }

  //////////////////////////////////////////////////////////////////////////
  // Private static variables
  //////////////////////////////////////////////////////////////////////////
  private static final int PROTOCOL_VERSION = 1;
  /**
   * Byte position of the transfer status within frame.
   */
  private static final int RESPONSE_OFFSET = 7;
  private static final int STATUS_OFFSET = 8;
  private static final int MESSAGE_ID = 10;

  /**
   * Constructs a new, empty {@link EphemerisDataResponse}.
   */
  public EphemerisDataResponse()
  {
    // Builds an outgoing response. The status byte is set afterwards with setResponse.
    super(MESSAGE_ID);
    setMessageLength(MESSAGE_ID);
    setRequestMessageId(5029);
  }

  /**
   * Set the response type of the message.
   * @param response The transfer status.
   */
  public void setResponse(byte response)
  {
    this.frame[RESPONSE_OFFSET] = response;
  }

  /**
   * Returns the response type of the message.
   */
  public byte getResponse()
  {
    return frame[RESPONSE_OFFSET];
  }

  /**
   * Returns the transfer status of the message.
   */
  public EphemerisTransferStatus getResponseType()
  {
    // Null when the byte matches no listed status. Callers must check before dereferencing.
    return EphemerisTransferStatus.fromValue(getResponse());
  }

  @Override
  public String toString()
  {
    // getResponseType() is null for an unlisted status byte, which is shown as "null".
    return (String.format(Locale.getDefault(),
        "[gps ephemeris epo data response] msg id: %1$d, length: %2$d, request msg id: %3$d, response: %4$s, crc: 0x%5$04x",
        getMessageId(), getMessageLength(), getRequestMessageId(), String.valueOf(getResponseType()), getCrc()));
  }

  //////////////////////////////////////////////////////////////////////////
  //  Constructor
  //////////////////////////////////////////////////////////////////////////
  public EphemerisDataResponse(BaseMessage2 obdm)
  {
    // Wraps a received message. The status byte then comes from the device.
    super(obdm);
  }

}

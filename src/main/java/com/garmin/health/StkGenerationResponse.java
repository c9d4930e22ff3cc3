/*
 * Builds and reads a fixed-layout response message whose frame holds a response byte at offset 7
 * and a passkey-mode byte at offset 8. The main constructor fills the header fields first, then
 * writes both bytes from enums; it rejects a null response type but defaults a null passkey mode
 * to VISIBLE. toString decodes the raw bytes back into names for display.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

///////////////////////////////////////////////////////////////////////////
//  StkGenerationResponse
///////////////////////////////////////////////////////////////////////////
public class StkGenerationResponse extends BaseMessage
  {
  public enum ResponseType
    {
    SUCCESSFUL(0x0),
    ENCRYPTION_ALGORITHM_NOT_SUPPORTED(0x1);

    /**
     * Reverse lookup from integer value to constant, filled once when the enum is initialised;
     * fromValue returns null for any value not listed, such as 2.
     */
    private final static SparseArray<ResponseType> responseDictionary =
        new SparseArray<>(ResponseType.values().length);

    static { for (ResponseType type : ResponseType.values()) responseDictionary.put(type.value, type); }

    private final int value;
    private ResponseType(int val) { this.value = val; }

    /**
     * Narrows the value to the single byte stored in the frame.
     */
    public byte getValue() { return (byte)value; }

    public static ResponseType fromValue(int val) { return responseDictionary.get(val); }
    }

  //////////////////////////////////////////////////////////////////////////
  // Private static variables
  //////////////////////////////////////////////////////////////////////////
  static private final int PROTOCOL_VERSION = 1;
  static private final int DATA_VERSION = 1;
  static private final int RESPONSE_OFFSET = 7;
  static private final int PASSKEY_OFFSET = 8;
  static private final int STATUS_OFFSET = 9;
  static private final int MESSAGE_ID = 11;



 //////////////////////////////////////////////////////////////////////////
 //  Constructors
 ///////////////////////////////////////////////////////////////////////
 public StkGenerationResponse(ResponseType responseType, BeginGenerationMessage.PasskeyMode passkeyMode)
   {
   // The same constant, 11, is given as the message id and as the message length; the payload
   // setters run only after this header setup.
   super(MESSAGE_ID);
   setMessageLength(MESSAGE_ID);
   setRequestMessageId(5103);
   setPasskeyModeType(responseType);
   setPasskeyMode(passkeyMode);
   }

  /**
   * Set response type for generation sent to device.
   *
   * @param responseType Set the StkGenerationResponseType
   */
  public void setPasskeyModeType(ResponseType responseType){
    // A null type is rejected outright instead of writing a default byte.
    if (responseType == null) {
      throw new IllegalArgumentException("ResponseType cannot be null");
    }
    setResponse(responseType.getValue());
  }
  /**
   * Set the response type of the message.
   *
   * @param response response value to send.
   */
  public void setResponse(byte response) {
    this.frame[RESPONSE_OFFSET] = response;
  }

  /**
   * Returns the passkey mode.
   */
  public byte getPasskeyMode() {
    return frame[PASSKEY_OFFSET];
  }

  /**
   * Returns the response type of the message.
   */
  public byte getResponse() {
    // The value comes back as a signed byte, so a frame value of 0x80 reads as -128 and matches no
    // ResponseType.
    return frame[RESPONSE_OFFSET];
  }

  @Override
  public String toString()
    {
    // An unlisted response byte makes ResponseType.fromValue return null, which %s prints as
    // "null", while the raw number still appears beside it.
    return (String.format(Locale.getDefault(),
        "[stk begin generation response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), passkey mode: %7$d (%8$s), crc: 0x%9$04x",
        getMessageId(), getMessageLength(), getRequestMessageId(), getStatusName(getMessageStatus()), getResponse(), ResponseType.fromValue(getResponse()),
        getPasskeyMode(), BeginGenerationMessage.PasskeyMode.fromValue(getPasskeyMode()), getCrc()));
    }

  ///////////////////////////////////////////////////////////////////////////
  //  setPasskeyMode
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Set the passkey mode of the message.
   *
   * @param passkeyMode passkeyMode type to send.
   */
  public void setPasskeyMode(byte passkeyMode) {
    frame[PASSKEY_OFFSET] = passkeyMode;
  }

  /**
   * Set passkey mode for generation sent to device.
   *
   * @param passkeyMode enum passkey mode
   */
  public void setPasskeyMode(BeginGenerationMessage.PasskeyMode passkeyMode){
    // Unlike setPasskeyModeType, a null argument here falls back to VISIBLE rather than failing.
    if (passkeyMode == null) {
      passkeyMode = BeginGenerationMessage.PasskeyMode.VISIBLE;
    }
    setPasskeyMode(passkeyMode.toByte());
  }

  //////////////////////////////////////////////////////////////////////////
  //  Constructor
  //////////////////////////////////////////////////////////////////////////
  public StkGenerationResponse(BaseMessage2 obdm)
    {
    // Wraps an already received message; no default response or passkey bytes are written here.
    super(obdm);
    }

}

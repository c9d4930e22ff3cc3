/*
 * Reads and writes two one-byte fields at buffer offsets 1 and 2 of a raw link message, and builds
 * a default message with sequence 15 and a reported size of 3.
 */
package com.garmin.health;

public class ResendMessage extends RawLinkMessage {

  private static final int PARAM_ONE = 1;
  private static final int PARAM_TWO = 1;
  private static final int PARAM_THREE = 2;
  private static final int PARAM_FOUR = 1;
  private static final int PARAM_FIVE = 3;

  public ResendMessage(byte[] data) {
    super(data);
  }

  /**
   * The byte is sign-extended, so stored values above 127 come back negative.
   */
  public int getFieldOne() {
    return buffer[PARAM_TWO];
  }

  public int getFieldTwo() {
    return buffer[PARAM_THREE];
  }

  public void setFieldOne(int fieldOne) {
    buffer[PARAM_TWO] = (byte) fieldOne;
  }

  public void setFieldTwo(int fieldTwo) {
    buffer[PARAM_THREE] = (byte) fieldTwo;
  }

  public ResendMessage() {
    super();
    setSequence(15);
    setFieldOne(PARAM_FIVE);
  }

  @Override
  public int getSize() {
    return PARAM_FIVE;
  }
}

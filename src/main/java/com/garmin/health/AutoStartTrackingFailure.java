/*
 * Reads and writes the one-byte failure reason of an auto-start tracking failure message at data
 * offset 4, and maps that byte to a six-value enum. A message is either wrapped from an existing
 * BaseMessage2 or built with size 7, id 5048 and a reason; toString then shows id, length, reason
 * code and name, and CRC.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class AutoStartTrackingFailure extends BaseMessage2 {
	public static final int MESSAGE_ID = 5048;
	private static final int REASON_OFFSET = 4;
	private static final int FLAG_UNUSED_ONE = 1;

	public AutoStartTrackingFailure(BaseMessage2 bytes) {
		super(bytes);
	}

	/**
	 * Defines possible failure values for an AutoStartTrackingFailure message 
	 */
	public static enum AutoStartFailureReason {
		GENERAL_AUTO_START_FAILURE(1),
		AUTO_START_TRACKING_REQUEST_BEING_PROCESSED(2),
		AUTO_START_TRACKING_REQUEST_NOT_FROM_TARGETED_DEVICE(3),
		TRACKING_ALREADY_IN_PROGRESS(4),
		NETWORK_UNAVAILABLE(5),
		SHARING_FAILURE(6);
		
		private final byte value;
		/**
		 * Keyed by each constant's code. fromValue widens the byte to int, so any code outside
		 * 1–6, such as the -1 written for a null reason, returns null.
		 */
		private static final SparseArray<AutoStartFailureReason> lookupByValue = new SparseArray<AutoStartFailureReason>(values().length);
		static {
			for (AutoStartFailureReason e : values()) {
				lookupByValue.put((int) e.value, e);
			}
	  }
		
		private AutoStartFailureReason(int value) { this.value = (byte)value; }
		
		public byte getValue() { return value; }
		public static AutoStartFailureReason fromValue(byte value) { return lookupByValue.get(value);	};
	}

	public void setReason(byte error) {
		data[REASON_OFFSET] = error;
	}

	public byte getReason() {
		return data[REASON_OFFSET];
	}

	/**
	 * @return Human-readable version of the auto start tracking failure data.
	 */
	@Override
	public String toString() {
		AutoStartFailureReason reasonEnum = AutoStartFailureReason.fromValue(getReason());
		// String.valueOf turns an unknown reason into "null" instead of throwing. For example, a
		// stored 5 prints as "5 (NETWORK_UNAVAILABLE)".
		return String.format(Locale.ENGLISH, "[auto start tracking failure] msg id: %1$d, length: %2$d, reason: %3$d (%4$s), crc: 0x%5$04x", getId(), getLength(), getReason(), String.valueOf(reasonEnum), getCrc());
	}

	public AutoStartTrackingFailure(AutoStartFailureReason error)  {
		super(7);
		setId(MESSAGE_ID);
		// This resolves to the enum overload below, so a null error stores -1.
		setReason(error);
	}

	/**
	 * Sets the reason from the given enumeration value; null writes -1.
	 * @param reason failure reason
	 */
	public void setReason(AutoStartFailureReason reason) {
		if(reason != null) {
			setReason(reason.getValue());
		} else {
			setReason((byte) -1);
		}
	}
}

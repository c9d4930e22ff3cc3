/*
 * Labels a band by side and body position. Helper turns these labels into strings and back, using
 * the enum's simple class name and the constant's ordinal.
 */
package com.dorbelix.scoresys.device;

import java.util.HashMap;
import java.util.Map;

public interface DeviceType {

	enum Left implements DeviceType {
		WRIST_BAND,
		LEG_BAND
	}

	enum Right implements DeviceType {
		WRIST_BAND,
		LEG_BAND
	}

	/**
	 * Has no constants, so no string can decode into it.
	 */
	enum Unoriented implements DeviceType{}

	class Helper{

		private static final String SEPERATOR = "_";

		/**
		 * Maps each enum's simple name to its class for decoding.
		 */
		private static final Map<String, Class<? extends Enum>> ENUM_TABLE = new HashMap<> ();

		static {
			ENUM_TABLE.put(Left.class.getSimpleName(),       Left.class);
			ENUM_TABLE.put(Right.class.getSimpleName(),      Right.class);
			ENUM_TABLE.put(Unoriented.class.getSimpleName(), Unoriented.class);
		}

		/**
		 * Example: "Right_1" splits into "Right" and "1", giving Right.LEG_BAND. An unknown prefix
		 * throws NullPointerException. An ordinal with no constant throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static DeviceType decodeFromString(String enumConstantString) {
			String splittedString[] = enumConstantString.split(SEPERATOR);
			return (DeviceType) ENUM_TABLE.get(splittedString[0]).getEnumConstants()[Integer.parseInt(splittedString[1])];
		}

		/**
		 * Gives only the lowercase side, e.g. "left", so both bands of a side read the same.
		 */
		public static String encodeToReadableString(DeviceType deviceType) {
			return deviceType.getClass().getSimpleName().toLowerCase();
		}

		/**
		 * Depends on declaration order: reordering constants changes the strings.
		 */
		public static String encodeToString(DeviceType deviceType) {
			return deviceType.getClass().getSimpleName() + SEPERATOR + ((Enum)deviceType).ordinal();
		}
	}
}
